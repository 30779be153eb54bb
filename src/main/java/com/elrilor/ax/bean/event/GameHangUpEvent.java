package com.elrilor.ax.bean.event;

/** Posted when a game page asks to be hung up. */
public class GameHangUpEvent {
}
