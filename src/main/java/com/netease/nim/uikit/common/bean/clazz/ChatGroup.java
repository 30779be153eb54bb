/*
 * Read-only holder of a fan group's names and icons. The class never assigns its fields, so the
 * getters return null or 0 unless the fields are populated directly.
 */
package com.netease.nim.uikit.common.bean.clazz;

/** A fan group as a chat entry lists it. */
public class ChatGroup {
    private String groupName;
    private int useSmallFensIcon;
    private String fensGroupIcon;
    private String fensGroupIconIm;
    private String fensGroupName;

    public String getGroupName() {
        return groupName;
    }

    public int getUseSmallFensIcon() {
        return useSmallFensIcon;
    }

    public String getFensGroupIcon() {
        return fensGroupIcon;
    }

    public String getFensGroupIconIm() {
        return fensGroupIconIm;
    }

    public String getFensGroupName() {
        return fensGroupName;
    }
}
