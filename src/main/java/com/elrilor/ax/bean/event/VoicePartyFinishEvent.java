package com.elrilor.ax.bean.event;

/** Posted when the voice party the user was in ended, so the chat sheets over it close. */
public class VoicePartyFinishEvent {
}
