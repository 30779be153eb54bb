// Stand-in for QiYu's chat-page look: the two avatars and whether the voice button is hidden.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public String leftAvatar;
    public boolean hideAudio;
}
