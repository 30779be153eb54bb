/*
 * Getter-only holder for a model's poster card: avatar, cover, name, fan count and rank, with the
 * server's underscore names kept in two getters.
 */
package com.elrilor.ax.bean.response;

/** A model's card, as the poster share shows it. */
public class ModelInfoResponse {
    private String avatar;
    private String cover_url_new;
    private String nickname;
    private int fens_num;
    private int rank;

    public String getAvatar() {
        return avatar;
    }

    public String getCover_url_new() {
        return cover_url_new;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFens_num() {
        return fens_num;
    }

    public int getRank() {
        return rank;
    }
}
