/*
 * Carries out the IM uikit's requests by starting app screens, calling the server and showing
 * dialogs. The private start helper is the shared path for launching screens and works from any
 * Context. showMessageMoreDialog builds a MoreMenu whose pick is dispatched to saveFollowState,
 * the report screen or goChatSettingActivity. showOpenLuckyBagDialog can lead on to
 * getToLuckyBagDetailPage, which fetches the bag from the server and only then shows its dialog.
 */
package com.elrilor.ax.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrilor.ax.bean.response.LuckBagInfoResponse;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.ChatSettingActivity;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.elrilor.ax.widget.FansDialogLuckyBagInfoView;
import com.netease.nim.uikit.business.session.definemsg.LuckyBagOpenAttachment;
import com.netease.nim.uikit.common.jointservice.ImMoreOperateCallback;
import com.netease.nim.uikit.common.jointservice.SimpleOperateCallback;
import com.netease.nim.uikit.common.jointservice.UikitJointService;

import api.ApiService;
import app.chat.FollowHelper;
import app.config3.AppConstants;
import app.net.ApiClient;
import io.reactivex.schedulers.Schedulers;
import util.StepCallback;

/** What the app does for the IM uikit; setup.Initializer registers it with service.ServiceLocator. */
public class AppJointService implements UikitJointService {

    @Override
    public void openAntiScamGuideH5(Context context) {
        // The title and URL go in as extras, which AgreementAcitvity reads to show the guide page.
        Intent intent = new Intent(context, AgreementAcitvity.class)
                .putExtra("intent_title", "连心防诈骗指南")
                .putExtra("web_url", AppConstants.ANTI_SCAM_GUIDE_URL);
        start(context, intent);
    }

    @Override
    public void reportRemoveChatHistory(Context context, String sessionId, int type) {
        // Runs the request on RxJava's io scheduler and ignores both the result and any error. The
        // empty error handler keeps a failure from reaching RxJava's global error handler as an
        // unhandled error.
        ApiClient.createApi(ApiService.class).reportRemoveChatHistory(sessionId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, error -> { });
    }

    @Override
    public void saveFollowState(Activity activity, String from, int id, boolean isModel, final SimpleOperateCallback callback,
                                boolean showToast) {
        // Adapts FollowHelper's callback to the uikit's. The exception's code, type and msg become
        // the uikit callback's code, subCode and message.
        FollowHelper.FollowCallback followCallback = new FollowHelper.FollowCallback() {
            @Override
            public void onSuccess(SaveFollowResponse response) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorException e) {
                callback.onException(e.code, e.type, e.msg);
            }
        };
        // isModel decides whether id is treated as a model's mid or a user's uid.
        if (isModel) {
            FollowHelper.followModel(activity, from, id, followCallback);
        } else {
            FollowHelper.followUser(activity, from, id, 1, followCallback);
        }
    }

    @Override
    public void goChatSettingActivity(Context context, int mid, String avatar, String nickname, String uid, int hasHomepage) {
        // The uid goes under the "account" key, and the nickname and avatar go under model_name
        // and model_avatar_url.
        start(context, new Intent(context, ChatSettingActivity.class)
                .putExtra("account", uid)
                .putExtra("model_name", nickname)
                .putExtra("model_avatar_url", avatar)
                .putExtra("mid", mid)
                .putExtra("intent_has_homepage", hasHomepage));
    }

    /** Follow, report or block, a menu shown through the given manager: the first reports back as type 1, the others open their screens. */
    @Override
    public void showMessageMoreDialog(FragmentManager manager, final int mid, final int uid, final int hasHomepage,
                                      final String nickname, final ImMoreOperateCallback callback) {
        final MoreMenu menu = new MoreMenu();
        // onPick must be set before show, because onCreateDialog hands the listener to the
        // AlertDialog when it builds the dialog.
        menu.onPick = (dialog, which) -> {
            // The activity is read from the fragment when the item is picked, so it is the one the
            // menu is attached to at that moment.
            Activity activity = menu.getActivity();
            if (which == 0) {
                // A positive mid wins. For mid 5 and uid 42 the model 5 is followed; for mid 0 and
                // uid 42 the user 42 is followed.
                saveFollowState(activity, "", mid > 0 ? mid : uid, mid > 0, new SimpleOperateCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess(1);
                    }

                    // A failed follow leaves the caller's callback uncalled, so callback only ever
                    // hears onSuccess(1).
                    @Override
                    public void onException(int code, int subCode, String msg) {
                    }
                }, true);
            } else if (which == 1) {
                // The report screen takes the uid as a String under the "uid" key.
                start(activity, new Intent(activity, IMReportActivity.class).putExtra("uid", String.valueOf(uid)));
            } else {
                // The third item goes to the chat settings screen with an empty avatar, because
                // none is passed into this method.
                goChatSettingActivity(activity, mid, "", nickname, String.valueOf(uid), hasHomepage);
            }
        };
        menu.show(manager, "MessageMoreDialog");
    }

    /** The more menu; the item picked goes to onPick. */
    public static class MoreMenu extends DialogFragment {
        DialogInterface.OnClickListener onPick;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The order of the items fixes the which values: 0 is follow, 1 is report and 2 is
            // block, matching the branches in showMessageMoreDialog.
            return new AlertDialog.Builder(getActivity()).setItems(new String[]{"关注", "举报", "拉黑"}, onPick).create();
        }
    }

    /** The fan group's lucky bag: its prize and how far it has got, from the server. */
    @Override
    public void getToLuckyBagDetailPage(final Activity activity, String teamId, int mid, String from) {
        // Only mid goes into the request. RemoteTransformer and ToastObserver, built with the
        // activity, handle the response before onCatchNext runs.
        ApiClient.createApi(ApiService.class).getLuckBagInfo(mid)
                .compose(new RemoteTransformer<LuckBagInfoResponse>(activity))
                .subscribe(new ToastObserver<LuckBagInfoResponse>(activity) {
                    @Override
                    public void onCatchNext(LuckBagInfoResponse info) {
                        FansDialogLuckyBagInfoView view = new FansDialogLuckyBagInfoView(activity);
                        // The bag's view gets a StepCallback whose setTopMargin hands the call
                        // straight back to the same view.
                        view.bindData(info, new StepCallback() {
                            @Override
                            public void addStepListener(StepListener listener) {
                                // the bag's stage doesn't change while this dialog shows it
                            }

                            @Override
                            public void setTopMargin(View v, int topMargin) {
                                view.setTopMargin(v, topMargin);
                            }
                        });
                        // The dialog is built only after the data arrives, so if the request fails
                        // no dialog appears.
                        new AlertDialog.Builder(activity).setTitle("福袋").setView(view).show();
                    }
                });
    }

    @Override
    public void showOpenLuckyBagDialog(final AppCompatActivity activity, final LuckyBagOpenAttachment attachment, final int mid, boolean grab) {
        // The negative button has a null listener, so pressing it only dismisses the dialog, which
        // AlertDialog buttons do by default.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage("福袋已开启").setNegativeButton("关闭", null);
        if (grab) {
            // Only when grab is true is there a way on to the detail page. That path passes the
            // attachment's team id, the given mid and "open_dialog" as from.
            builder.setPositiveButton("去看看", (dialog, which) ->
                    getToLuckyBagDetailPage(activity, attachment.getTid(), mid, "open_dialog"));
        }
        builder.show();
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a Context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
