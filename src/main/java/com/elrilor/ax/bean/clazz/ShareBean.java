package com.elrilor.ax.bean.clazz;

/** One entry of a share sheet: its icon and its label. */
public class ShareBean {
    private final int icon;
    private final String name;

    public ShareBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
