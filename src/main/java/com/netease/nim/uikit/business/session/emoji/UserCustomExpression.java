/*
 * Immutable pair of a saved sticker's numeric id and its URL string, set once in the constructor
 * and read through the getters.
 */
package com.netease.nim.uikit.business.session.emoji;

/** A sticker the user saved (自定义表情): its id and picture. */
public class UserCustomExpression {
    private int customMemeId;
    private String originMemeUrl;

    public UserCustomExpression(int customMemeId, String originMemeUrl) {
        this.customMemeId = customMemeId;
        this.originMemeUrl = originMemeUrl;
    }

    public int getCustomMemeId() {
        return customMemeId;
    }

    public String getOriginMemeUrl() {
        return originMemeUrl;
    }
}
