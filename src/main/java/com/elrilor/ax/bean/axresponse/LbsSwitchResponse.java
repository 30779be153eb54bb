/*
 * Holds two server switches of different types: switchOn is an int flag, while hideOnlineStatus is
 * already a boolean.
 */
package com.elrilor.ax.bean.axresponse;

/** Whether distances (LBS) are shown, and whether online states are hidden. */
public class LbsSwitchResponse {
    private int switchOn;
    private boolean hideOnlineStatus;

    public int getSwitchOn() {
        return switchOn;
    }

    public boolean isHideOnlineStatus() {
        return hideOnlineStatus;
    }
}
