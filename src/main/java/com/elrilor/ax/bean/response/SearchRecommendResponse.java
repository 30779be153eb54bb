/*
 * Three recommendation lists whose element types are nested in other response classes. A change to
 * AudioLiveResponse.LiveListBean, ListChooseModelResponse.ModelListBean or
 * ListContentNewResponse.ContentBean therefore changes what this answer holds.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** What the search page recommends before a search: party rooms, models and posts. */
public class SearchRecommendResponse {
    private List<AudioLiveResponse.LiveListBean> hotPartyList;
    /**
     * An int mode beside the lists, read as given.
     */
    private int partCoverMode;
    private List<ListChooseModelResponse.ModelListBean> hotModelList;
    private List<ListContentNewResponse.ContentBean> hotContentList;

    public List<AudioLiveResponse.LiveListBean> getHotPartyList() {
        return hotPartyList;
    }

    public int getPartCoverMode() {
        return partCoverMode;
    }

    public List<ListChooseModelResponse.ModelListBean> getHotModelList() {
        return hotModelList;
    }

    public List<ListContentNewResponse.ContentBean> getHotContentList() {
        return hotContentList;
    }
}
