/*
 * Fetches the whole topic list and shows, after a '#', the name of the entry whose id equals
 * intent_id. The request is bound to the activity's destroy event, so a late reply is dropped.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.TopicBean;
import com.elrilor.ax.bean.response.TopicListResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import api.ApiService;
import app.net.ApiClient;

/** A topic's page (extra intent_id: the topic's id): its name. */
public class TopicActivity extends BaseActivity {
    private int topicId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // A missing intent_id reads as 0, and then only a topic with id 0 can match.
        topicId = extras.getInt("intent_id");
    }

    @Override
    public void initViews() {
        final TextView name = findViewById(R.id.tv_topic_name);
        ApiClient.createApi(ApiService.class).getTopicList()
                .compose(new RemoteTransformer<TopicListResponse>(this))
                .compose(this.<TopicListResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<TopicListResponse>(this) {
                    @Override
                    public void onCatchNext(TopicListResponse response) {
                        // Scans every entry without stopping at a match. If nothing matches, the
                        // name view keeps its layout text; if several match, the last one wins.
                        for (TopicBean topic : response.getTopicList()) {
                            if (topic.getTopicId() == topicId) {
                                name.setText("#" + topic.getTopicName());
                            }
                        }
                    }
                });
    }
}
