/*
 * Value holder built by one of three constructors: key and value are always set, plus either
 * hidden or label; the field that is not given stays null.
 */
package com.elrilor.ax.bean;

/** One item of the user details handed to the QiYu customer service (key, optional label, value, hidden). */
public class QiYuUserInfo {
    private String key;
    private String label;
    private String value;
    /**
     * Boxed, so it stays null unless the constructor that takes hidden sets it.
     */
    private Boolean hidden;

    public QiYuUserInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public QiYuUserInfo(String key, String value, boolean hidden) {
        this(key, value);
        this.hidden = hidden;
    }

    public QiYuUserInfo(String key, String label, String value) {
        this(key, value);
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
