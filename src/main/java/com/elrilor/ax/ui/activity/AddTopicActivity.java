/*
 * Loads the topic list from the server, shows each name after a '#' in a multiple-choice list,
 * checks the rows whose ids match the topics passed in, and on 完成 returns the checked ones. Row i
 * of the list is always topics.get(i), and both the checking and the done handler rely on that to
 * map rows back to beans. The request is bound to the activity's destroy event, so a reply that
 * arrives after that is dropped.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.TopicBean;
import com.elrilor.ax.bean.response.TopicListResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.net.ApiClient;

/**
 * Picks the topics of a post from the server's list (extra topic_list: those already picked, checked at the
 * start); 完成 hands the checked ones back under topic_list.
 */
public class AddTopicActivity extends BaseActivity {
    /**
     * Filled only when the reply arrives, and its order is the adapter's row order.
     */
    private final List<TopicBean> topics = new ArrayList<>();
    private ArrayList<TopicBean> picked;
    private ListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_topic;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        // A caller that passes no topic_list gets an empty list, so no row starts checked.
        picked = extras.getParcelableArrayList("topic_list");
        if (picked == null) {
            picked = new ArrayList<>();
        }
    }

    @Override
    public void initViews() {
        listView = findViewById(R.id.lv_topic);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            ArrayList<TopicBean> result = new ArrayList<>();
            for (int i = 0; i < topics.size(); i++) {
                // Until the reply arrives topics is empty, so pressing 完成 then returns an empty
                // list.
                if (listView.isItemChecked(i)) {
                    result.add(topics.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("topic_list", result));
            finish();
        });
        ApiClient.createApi(ApiService.class).getTopicList()
                .compose(new RemoteTransformer<TopicListResponse>(this))
                .compose(this.<TopicListResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<TopicListResponse>(this) {
                    @Override
                    public void onCatchNext(TopicListResponse response) {
                        // Cleared first so that rows and topics stay index-aligned if a reply is
                        // handled again.
                        topics.clear();
                        topics.addAll(response.getTopicList());
                        List<String> names = new ArrayList<>();
                        for (TopicBean topic : topics) {
                            names.add("#" + topic.getTopicName());
                        }
                        listView.setAdapter(new ArrayAdapter<>(AddTopicActivity.this,
                                android.R.layout.simple_list_item_multiple_choice, names));
                        // Matches by topic id rather than by reference. A picked topic that is
                        // absent from the reply is not shown and is not returned.
                        for (int i = 0; i < topics.size(); i++) {
                            for (TopicBean old : picked) {
                                if (old.getTopicId() == topics.get(i).getTopicId()) {
                                    listView.setItemChecked(i, true);
                                }
                            }
                        }
                    }
                });
    }
}
