package com.elrilor.ax.bean.event;

/** Posted after the daily sign-in (签到) succeeded. */
public class SignSuccessEvent {
}
