/*
 * Immutable event carrying one permission code, fixed at construction, for whoever loads the
 * matching noble offers.
 */
package com.netease.nim.uikit.common.bean.event;

/** Asks for the noble offers of one permission (5: private chat). */
public class GetNobleDialogResponseEvent {
    private final int permissionCode;

    public GetNobleDialogResponseEvent(int permissionCode) {
        this.permissionCode = permissionCode;
    }

    public int getPermissionCode() {
        return permissionCode;
    }
}
