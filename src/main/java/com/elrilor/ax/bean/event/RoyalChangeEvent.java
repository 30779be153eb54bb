package com.elrilor.ax.bean.event;

/** Posted when the user's noble (royal) level or expiry changed. */
public class RoyalChangeEvent {
}
