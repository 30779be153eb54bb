package com.elrilor.ax.bean.event;

/** Posted when the user logged out. */
public class LogoutEvent {
}
