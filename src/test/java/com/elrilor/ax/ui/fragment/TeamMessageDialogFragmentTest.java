/*
 * Tests TeamMessageDialogFragment shown in a bare host activity, with a StandInBackend per test
 * and user 6002 logged in. Each test edits the backend's record for group "t100" before showing
 * the sheet, and the sheet's header and requests are checked against those values. The first test
 * starts the member as inactive (state 0). An activation tap without beans sends sendGift and
 * opens the recharge dialog; after beans are granted, a second tap charges the gift's price and
 * makes the member active. The second test pushes a lucky-bag message into the sheet's message
 * observer, confirms the dialog and checks the bag request's mid.
 */
package com.elrilor.ax.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrilor.ax.Waits;
import com.elrilor.ax.widget.dialog.NewRechargeDialog;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.definemsg.CustomAttachParser;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.StandInBackend;

/** The fan-group sheet shows the group the stand-in keeps; an inactive member's activation gift is charged in beans. */
@RunWith(RobolectricTestRunner.class)
public class TeamMessageDialogFragmentTest {

    @Test
    public void headerFromTheServerAndTheActivationGiftChargesBeans() {
        StandInBackend backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "6002").putString("token", backend.issueToken(6002)).commit();
        // The values set on this record feed the header and gift assertions below.
        JsonObject group = backend.group("t100");
        group.addProperty("groupName", "小美的粉丝群");
        group.addProperty("memberNum", 23);
        group.addProperty("mid", 88);
        group.addProperty("uid", 8801);
        JsonObject gift = new JsonObject();
        gift.addProperty("giftId", 5);
        gift.addProperty("giftName", "小心心");
        gift.addProperty("price", 10);
        group.add("fensGift", gift);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        TeamMessageDialogFragment sheet = new TeamMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("account", "t100");
        args.putString("extra_group_name", "小美的粉丝群");
        // State 0 is the inactive member, whose sheet hides the text input and shows the
        // activation prompt.
        args.putInt("extra_fens_group_state", 0);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "TeamMessageDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        // not active yet: no input, the activation prompt instead
        assertEquals(View.GONE, sheet.mRlTextMessage.getVisibility());
        assertEquals(View.VISIBLE, sheet.mFlFansIconInvalid.getVisibility());
        Waits.until(() -> sheet.teamInfo != null);
        // The title is built as the group name followed by the member count in brackets: "小美的粉丝群"
        // and 23 give "小美的粉丝群(23)".
        assertEquals("小美的粉丝群(23)", sheet.mTvName.getText().toString());
        // The prompt combines the gift's name with its price of 10.
        assertEquals("赠送小心心(10豆)激活", sheet.mTvFansIconInvalid.getText().toString());

        sheet.mFlFansIconInvalid.performClick();
        Waits.until(() -> "金豆不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        StandInBackend.Call send = backend.lastCall("sendGift");
        assertEquals("5", send.params.get("giftId"));
        assertEquals("t100", send.params.get("tid"));
        // The gift goes to the group's uid 8801, with sceneType "6".
        assertEquals("6", send.params.get("sceneType"));
        assertEquals("8801", send.params.get("toUidList"));
        shadowOf(Looper.getMainLooper()).idle();
        // The recharge dialog is found by type, by scanning every fragment the host holds.
        boolean rechargeShown = false;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            rechargeShown |= f instanceof NewRechargeDialog;
        }
        assertTrue(rechargeShown);
        // A failed send leaves the member inactive.
        assertEquals(0, sheet.fansGroupState);

        // with the gift's price in beans it is sent, charged, and the member is active
        backend.giveBeans(6002, 15);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        sheet.mFlFansIconInvalid.performClick();
        Waits.until(() -> sheet.fansGroupState == 1);
        assertEquals("礼物已赠送", ShadowToast.getTextOfLatestToast());
        assertEquals(5, backend.beans(6002));
        assertEquals(View.VISIBLE, sheet.mRlTextMessage.getVisibility());
    }

    @Test
    public void openedLuckyBagShowsTheOwnersBag() {
        StandInBackend backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "6002").putString("token", backend.issueToken(6002)).commit();
        backend.group("t100").addProperty("mid", 88);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TeamMessageDialogFragment sheet = new TeamMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("account", "t100");
        // The mid passed here is the value the lucky-bag request is expected to carry.
        args.putInt("mid", 88);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "TeamMessageDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        // A team message whose custom attachment has type 126 and bagId 3 raises a dialog, and its
        // positive button asks the backend for the bag.
        sheet.messageObserver.onEvent(Collections.singletonList(MessageBuilder.createCustomMessage("t100", SessionTypeEnum.Team, "",
                new CustomAttachParser().parse("{\"type\":126,\"data\":{\"bagId\":3,\"tid\":\"t100\"}}"))));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> backend.lastCall("getLuckBagInfo") != null);
        assertEquals("88", backend.lastCall("getLuckBagInfo").params.get("mid"));
    }
}
