package com.elrilor.ax.bean.event;

/** Asks the user list screen to show its greeting guide. */
public class UserListGuideEvent {
}
