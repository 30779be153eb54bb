/*
 * Lays out the members in a five-column grid and fills the adapter from the group-info request for
 * the intent_id group. The subscription is not tied to the lifecycle, so the reply handler checks
 * isFinishing() before touching the adapter.
 */
package com.elrilor.ax.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrilor.ax.bean.response.GroupInfoResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.TeamMemAdapter;

import api.ApiService;
import app.net.ApiClient;

/** All members of a fan group (extras intent_id: the group, mid: its owner). */
public class TeamMemberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 5));
        final TeamMemAdapter adapter = new TeamMemAdapter(false, Integer.MAX_VALUE);
        list.setAdapter(adapter);
        setContentView(list);
        ApiClient.createApi(ApiService.class).getGroupInfo(getIntent().getStringExtra("intent_id"))
                .compose(new RemoteTransformer<GroupInfoResponse>(this))
                .subscribe(new ToastObserver<GroupInfoResponse>(this) {
                    @Override
                    public void onCatchNext(GroupInfoResponse info) {
                        // The reply can arrive after the user has left, because nothing disposes
                        // the subscription. A finishing screen ignores the reply instead of
                        // filling an adapter that is no longer shown.
                        if (!isFinishing()) {
                            adapter.setNewData(info.getMembers());
                        }
                    }
                });
    }
}
