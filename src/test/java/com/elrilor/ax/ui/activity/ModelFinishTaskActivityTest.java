/*
 * Builds ModelFinishTaskActivity from a Gson-parsed reward list passed as a parcelable list under
 * "intent_content", and checks how it shows rewards and where its buttons lead. Only the first two
 * rewards get rows, and the second row hides when there is one reward. The "more" view opens
 * ModelLevelActivity and finishes, while the cancel view only finishes. Destroying the activity
 * clears YmCache.isTaskFinishShow.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elrilor.ax.bean.response.BaseResponse.ErrorResponse.RewardListBean;
import com.google.gson.Gson;
import com.netease.nim.uikit.YmCache;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ModelFinishTaskActivityTest {

    /**
     * Gson builds the RewardListBean array, which is copied into an ArrayList because
     * putParcelableArrayListExtra needs one; the controller is returned so a test can drive later
     * lifecycle steps.
     */
    private static ActivityController<ModelFinishTaskActivity> start(String rewardsJson) {
        RewardListBean[] rewards = new Gson().fromJson(rewardsJson, RewardListBean[].class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelFinishTaskActivity.class)
                .putParcelableArrayListExtra("intent_content", new ArrayList<>(Arrays.asList(rewards)));
        return Robolectric.buildActivity(ModelFinishTaskActivity.class, intent).setup();
    }

    @Test
    public void showsFirstTwoRewardsAndMoreOpensLevelPage() {
        // Set beforehand so the final assertion can show that destroying the activity is what
        // clears it.
        YmCache.isTaskFinishShow = true;
        ActivityController<ModelFinishTaskActivity> controller = start("["
                + "{\"rewardPic\":\"/g1.png\",\"rewardName\":\"经验\",\"rewardNum\":50,\"rewardContent\":\"等级经验值\"},"
                + "{\"rewardPic\":\"/g2.png\",\"rewardName\":\"金币\",\"rewardNum\":10,\"rewardContent\":\"可兑换礼物\"},"
                + "{\"rewardPic\":\"/g3.png\",\"rewardName\":\"徽章\",\"rewardNum\":1,\"rewardContent\":\"不显示\"}]");
        ModelFinishTaskActivity activity = controller.get();

        // Each row name is rewardName plus "+" plus rewardNum, so "经验" with 50 reads "经验+50"; the
        // value line is rewardContent, and the third reward's content appears nowhere.
        assertEquals("经验+50", activity.tvName1.getText().toString());
        assertEquals("等级经验值", activity.tvValue1.getText().toString());
        assertEquals("金币+10", activity.tvName2.getText().toString());
        assertEquals("可兑换礼物", activity.tvValue2.getText().toString());
        assertEquals(View.VISIBLE, activity.rl2.getVisibility());

        activity.viewClickMore.performClick();
        // Idling runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModelLevelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Runs the remaining lifecycle to destroyed, which is where the flag is reset.
        controller.pause().stop().destroy();
        assertFalse(YmCache.isTaskFinishShow);
    }

    @Test
    public void oneRewardHidesSecondRow() {
        ModelFinishTaskActivity activity = start("[{\"rewardPic\":\"/g1.png\",\"rewardName\":\"经验\","
                + "\"rewardNum\":5,\"rewardContent\":\"等级经验值\"}]").get();
        assertEquals("经验+5", activity.tvName1.getText().toString());
        // With a single reward the second row is GONE, not merely empty.
        assertEquals(View.GONE, activity.rl2.getVisibility());

        // Cancel only finishes; no next page is started.
        activity.findViewById(com.elrilor.ax.R.id.iv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
