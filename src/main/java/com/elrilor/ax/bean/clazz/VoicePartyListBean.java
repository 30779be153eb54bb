/*
 * Mutable wrapper around a list of LiveListBean. The setter stores the given list itself, so later
 * changes the caller makes to that list show here too.
 */
package com.elrilor.ax.bean.clazz;

import com.elrilor.ax.bean.response.AudioLiveResponse;

import java.util.List;

/** One page of the home's party rooms: up to three rooms side by side. */
public class VoicePartyListBean {
    private List<AudioLiveResponse.LiveListBean> listBeans;

    public List<AudioLiveResponse.LiveListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<AudioLiveResponse.LiveListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
