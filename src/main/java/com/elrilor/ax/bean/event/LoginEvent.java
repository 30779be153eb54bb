package com.elrilor.ax.bean.event;

/** Posted when the user logged in. */
public class LoginEvent {
}
