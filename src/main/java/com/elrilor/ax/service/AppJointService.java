package com.elrilor.ax.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.netease.nim.uikit.common.jointservice.UikitJointService;

import api.ApiService;
import app.config3.AppConstants;
import app.net.ApiClient;
import io.reactivex.schedulers.Schedulers;

/** What the app does for the IM uikit; setup.Initializer registers it with service.ServiceLocator. */
public class AppJointService implements UikitJointService {

    @Override
    public void reportRemoveChatHistory(Activity activity, String sessionId, int type) {
        ApiClient.createApi(ApiService.class).reportRemoveChatHistory(sessionId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, error -> { });
    }

    @Override
    public void openAntiScamGuideH5(Context context) {
        Intent intent = new Intent(context, AgreementAcitvity.class)
                .putExtra("intent_title", "连心防诈骗指南")
                .putExtra("web_url", AppConstants.ANTI_SCAM_GUIDE_URL);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
