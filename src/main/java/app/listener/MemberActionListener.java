/*
 * Runs the two actions of a member popup against the group settings screen that created it. One
 * opens the member's homepage; the other is a server call that removes the member and then updates
 * that screen's list and blacklist count. The screen, member and row position are fixed at
 * construction, and the listener reaches into the screen's public adapter, group info and count
 * text.
 */
package app.listener;

import android.content.Intent;

import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.bean.clazz.MemberBean;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.TeamSettingActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import api.ApiService;
import app.net.ApiClient;

/** Carries out the owner's choice in the member popup of the group settings screen. */
public class MemberActionListener {
    private final TeamSettingActivity activity;
    private final MemberBean member;
    /**
     * Row index of the member in the screen's member adapter at the moment the popup was opened.
     */
    private final int position;

    public MemberActionListener(TeamSettingActivity activity, MemberBean member, int position) {
        this.activity = activity;
        this.member = member;
        this.position = position;
    }

    public void onHomepage() {
        // intent_id is the key AxUserInfoDetailActivity reads its user id from.
        activity.startActivity(new Intent(activity, AxUserInfoDetailActivity.class).putExtra("intent_id", member.getUid()));
    }

    /** Removes the member from the group onto its blacklist, then drops the row and counts one more blacklisted. */
    public void onKickOut() {
        // The call is bound to the screen's lifecycle, so a response that arrives after the screen
        // is destroyed is dropped and never touches its views.
        ApiClient.createApi(ApiService.class).removeBlacklist(activity.teamId, member.getMid())
                .compose(new RemoteTransformer<EmptyResponse>(activity))
                .compose(activity.<EmptyResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(activity) {
                    @Override
                    public void onCatchNext(EmptyResponse response) {
                        // Skips the removal when position is past the end of the list. Example:
                        // position 5 in a list that now has 5 rows removes nothing.
                        if (position < activity.memberAdapter.getData().size()) {
                            activity.memberAdapter.remove(position);
                        }
                        // groupInfo may not be loaded yet, in which case only the row is removed.
                        // Example: a count of 3 becomes 4 and the text reads 4人.
                        if (activity.groupInfo != null) {
                            activity.groupInfo.setBlacklistNum(activity.groupInfo.getBlacklistNum() + 1);
                            activity.mTvBlackNum.setText(activity.groupInfo.getBlacklistNum() + "人");
                        }
                    }
                });
    }
}
