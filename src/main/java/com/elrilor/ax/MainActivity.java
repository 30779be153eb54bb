/*
 * The home screen reads its tab, sub-tab and a held-back link from the intent extras, both on
 * creation and on every new intent. It opens the link through the same handler that serves
 * JumpEvents posted on the event bus. The link works as a one-shot: openHeldLink clears schemeType
 * before dispatching, and a restored instance starts with it cleared. In pure mode with no tab
 * asked for, the pure-mode home fragment is added once into the main container.
 */
package com.elrilor.ax;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.elrilor.ax.ui.activity.NewRechargeActivity;
import com.elrilor.ax.ui.fragment.MainPureFragment;
import com.netease.nim.uikit.common.bean.event.JumpEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.UserSession;

/**
 * The home screen. It is opened on a tab (intent_type, with intent_sub_type) and may carry a link the start-up
 * screen held back (intent_scheme_type, intent_id), which it opens as a JumpEvent. Its tab pages are not
 * part of this build, except the pure-mode home (MainPureFragment) it opens on in pure mode; it hands the pages that
 * chat screens ask for (JumpEvent) their screens.
 */
public class MainActivity extends BaseActivity {
    /** Tabs: 动态 (moments), 附近 (nearby); ACCUSE_SUB_TYPE is the moments sub-tab the pure-mode home opens. */
    public static final int MOMENT = 1;
    public static final int NEARBY = 2;
    public static final int ACCUSE_SUB_TYPE = 3;

    /**
     * Tab and sub-tab asked for by the intents so far; a new intent without them keeps the old
     * values, and 0 means none was asked for.
     */
    public int tabType;
    public int subTabType;
    /**
     * The held-back link's type and id; a schemeType of 0 means there is no link to open.
     */
    public int schemeType;
    public int schemeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public void initData(Bundle extras, Bundle savedInstanceState) {
        readExtras(extras);
        if (savedInstanceState != null) {
            // A restored screen still has the intent that carried the link, so clearing the type
            // keeps the link from opening a second time.
            schemeType = 0;
        }
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_main_title)).setText(R.string.app_name);
        // Example: pure mode with intent_type absent (0) shows the pure home, while intent_type 1
        // does not.
        if (UserSession.isPureMode() && tabType == 0) {
            showPureHome();
        }
        openHeldLink();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new intent without extras is read from an empty Bundle: the tabs keep their values and
        // the link fields go to 0.
        readExtras(intent.getExtras() != null ? intent.getExtras() : new Bundle());
        openHeldLink();
    }

    private void readExtras(Bundle extras) {
        // The current value is the default, so a missing tab extra keeps the tab; the link fields
        // default to 0 and never carry over.
        tabType = extras.getInt("intent_type", tabType);
        subTabType = extras.getInt("intent_sub_type", subTabType);
        schemeType = extras.getInt("intent_scheme_type", 0);
        schemeId = extras.getInt("intent_id", 0);
    }

    /** A held-back link opens its screen as the chat screens' JumpEvent of that type would; other types stay here. */
    private void openHeldLink() {
        if (schemeType != 0) {
            JumpEvent event = new JumpEvent(schemeType);
            // The id travels as the event's uid, as a string.
            event.setUid(String.valueOf(schemeId));
            // Cleared before dispatch, so the same link is never handled twice.
            schemeType = 0;
            onJumpEvent(event);
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, so starting screens here works wherever the
     * event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpEvent(JumpEvent event) {
        // Example: type 3 with uid "42" opens the report screen for uid 42, and types 4 and 14
        // open that user's homepage. Any other type does nothing.
        switch (event.getType()) {
            case 2:
                startActivity(new Intent(this, NewRechargeActivity.class)
                        .putExtra("MainActivity", true)
                        .putExtra("scene", event.getRecScene()));
                break;
            case 3:
                startActivity(new Intent(this, IMReportActivity.class).putExtra("uid", event.getUid()));
                break;
            case 4:
            case 14:
                // The homepage takes an int id, so the string uid is parsed, and a non-numeric uid
                // becomes 0.
                startActivity(new Intent(this, AxUserInfoDetailActivity.class).putExtra("intent_id", toInt(event.getUid())));
                break;
            default:
                break;
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Pure mode (纯净模式) opens on its own home page, MainPureFragment, in place of the tabs. */
    private void showPureHome() {
        // Checking the container first stops a restored activity, whose fragment the framework
        // brings back, from getting a second copy. commitNow adds it synchronously.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_main_container, new MainPureFragment())
                    .commitNow();
        }
    }
}
