package com.elrilor.ax.bean.event;

/** Posted when the user's position reached the server (location permission granted). */
public class LocationPermissionOpenEvent {
}
