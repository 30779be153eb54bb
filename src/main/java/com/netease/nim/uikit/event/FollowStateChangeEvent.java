package com.netease.nim.uikit.event;

/** Posted when the user followed or unfollowed someone (FollowManager holds the new state). */
public class FollowStateChangeEvent {
}
