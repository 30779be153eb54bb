/*
 * Robolectric tests that parse JSON with Gson into the response beans, hand it to the two fan
 * cards and read the cards' bindings back. The fan-club test feeds three payloads to one card in
 * turn, so each setData must overwrite what the one before set. It then taps three areas and
 * checks that they reach the action listener in order. The lucky-bag test gives the card a
 * StepCallback that records each registered step listener and passes margin calls back to the
 * card. It then plays steps 1 to 3 on the newest listener.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.FanClubInfoResponse;
import com.elrilor.ax.bean.response.LuckBagInfoResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.StepCallback;

/** The fan-club card and the lucky-bag card show the server's data. */
@RunWith(RobolectricTestRunner.class)
public class FansCardsTest {
    /**
     * The cards are inflated under AppTheme, so their layouts resolve the app's theme attributes
     * rather than only what the bare application context carries.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Gson gson = new Gson();

    @Test
    public void fanClubCardShowsClubAndRank() {
        // A null AttributeSet builds the card from its defaults alone.
        FansClubCardView card = new FansClubCardView(context, null);
        List<String> clicks = new ArrayList<>();
        // Each callback appends a tag, so the final list records both which callbacks fired and in
        // what order. Rank, help and room are wired here but never tapped.
        card.setOnClickListener(new FansClubCardView.FansClubActionListener() {
            public void onClubNameClick(View view) { clicks.add("name"); }
            public void onFansCountClick() { clicks.add("count"); }
            public void onRankClick() { clicks.add("rank"); }
            public void onHelpClick() { clicks.add("help"); }
            public void onRoomClick() { clicks.add("room"); }
            public void onFansTeamClick() { clicks.add("team"); }
        });

        // The seven-character name is cut to five characters plus "..." before the suffix.
        // memberAmt 12 follows the member prefix, and a roomId shows the room row. With rank 1,
        // needRenQi 12345 is given as the gap to second place in units of ten thousand, to one
        // decimal: 1.2万.
        card.setData(gson.fromJson("{\"modelName\":\"一二三四五六七\",\"fensGroupName\":\"七七团\",\"memberAmt\":12,"
                + "\"roomId\":5,\"modelAvatar\":\"a.png\",\"showRank\":1,\"currentRank\":1,\"needRenQi\":12345}",
                FanClubInfoResponse.class));
        assertEquals("一二三四五...的粉丝团", card.binding.tvModelName.getText().toString());
        assertEquals("七七团", card.binding.tvFansName.getText().toString());
        assertEquals("团成员：12", card.binding.tvFansCount.getText().toString());
        assertEquals(View.VISIBLE, card.binding.llRoom.getVisibility());
        assertEquals("1", card.binding.tvFansRank.getText().toString());
        assertEquals("第二名还差1.2万人气值赶超", card.binding.tvRankDifference.getText().toString());
        // The card is measured 720 px wide and laid out so that child heights are real. Without
        // layout every height reads 0 and the club-name check below would fail whatever the data.
        card.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        card.layout(0, 0, 720, card.getMeasuredHeight());
        assertTrue("the club name can be tapped", card.binding.llClubName.getHeight() > 0);

        // Without a roomId the room row is GONE. currentRank 150 reads as 100+, and the gap
        // becomes the distance to getting on the list rather than to second place.
        card.setData(gson.fromJson("{\"modelName\":\"小美\",\"showRank\":1,\"currentRank\":150,\"needRenQi\":800}",
                FanClubInfoResponse.class));
        assertEquals("小美的粉丝团", card.binding.tvModelName.getText().toString());
        assertEquals(View.GONE, card.binding.llRoom.getVisibility());
        assertEquals("100+", card.binding.tvFansRank.getText().toString());
        assertEquals("距上榜还差800人气值", card.binding.tvRankDifference.getText().toString());

        // showRank 0 hides the rank number entirely, while view6 turns INVISIBLE and so keeps its
        // space.
        card.setData(gson.fromJson("{\"modelName\":\"小美\",\"showRank\":0}", FanClubInfoResponse.class));
        assertEquals(View.GONE, card.binding.tvFansRank.getVisibility());
        assertEquals(View.INVISIBLE, card.binding.view6.getVisibility());

        // The taps come after the last setData, so the listener set at the start must survive
        // rebinding.
        card.binding.llClubName.performClick();
        card.binding.tvFansCount.performClick();
        card.binding.tvFansTeam.performClick();
        assertEquals("[name, count, team]", clicks.toString());
    }

    @Test
    public void luckyBagCardShowsRewardAndFollowsSteps() {
        FansDialogLuckyBagInfoView card = new FansDialogLuckyBagInfoView(context, null);
        List<StepCallback.StepListener> listeners = new ArrayList<>();
        // Collecting listeners lets the test play the steps by hand, and setTopMargin loops
        // straight back into the card.
        StepCallback host = new StepCallback() {
            public void addStepListener(StepListener listener) { listeners.add(listener); }
            public void setTopMargin(View view, int topMargin) { card.setTopMargin(view, topMargin); }
        };
        int[] rewardClicks = new int[1];
        // The one-element array gives the lambda a counter it can change.
        card.setListener(() -> rewardClicks[0]++);

        // Type 1 with num 10 and totalNum 5 gives 共50, that is 10 × 5. The count line joins the
        // total shares and joinNum, and this type has no price line.
        card.bindData(bag("{\"type\":1,\"num\":10,\"totalNum\":5,\"joinNum\":3}"), host);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("共50金豆", card.binding.goodName.getText().toString());
        assertEquals("共5份     3人已参与", card.binding.goodCount.getText().toString());
        assertEquals(View.GONE, card.binding.goodPrize.getVisibility());

        // Type 3 puts the typeName in brackets before the name and time, and currency 1 labels the
        // price in 糖豆.
        card.bindData(bag("{\"type\":3,\"typeName\":\"头像框\",\"name\":\"星光\",\"time\":\"7天\","
                + "\"price\":\"66\",\"currency\":1,\"iconH5\":\"http://127.0.0.1:1/f.png\"}"), host);
        assertEquals("[ 头像框 ] 星光7天", card.binding.goodName.getText().toString());
        assertEquals("参考价格：66糖豆", card.binding.goodPrize.getText().toString());

        // Type 4 shows the bare name, and its price is in yuan with the ¥ sign.
        card.bindData(bag("{\"type\":4,\"name\":\"口红\",\"price\":\"199\",\"iconH5\":\"http://127.0.0.1:1/g.png\"}"), host);
        assertEquals("口红", card.binding.goodName.getText().toString());
        assertEquals("参考价格：¥199", card.binding.goodPrize.getText().toString());

        // One tap on goodLayout reaches the reward listener exactly once.
        card.binding.goodLayout.performClick();
        assertEquals(1, rewardClicks[0]);

        // The newest listener is the one registered for the bag that is bound now.
        StepCallback.StepListener steps = listeners.get(listeners.size() - 1);
        // Step 1 shows the bag's timer in place of the share count, step 2 swaps them back, and
        // step 3 hides the whole card.
        steps.onStep(1);
        assertEquals(View.VISIBLE, card.binding.luckyBagTime.getVisibility());
        assertEquals(View.GONE, card.binding.goodCount.getVisibility());
        steps.onStep(2);
        assertEquals(View.GONE, card.binding.luckyBagTime.getVisibility());
        assertEquals(View.VISIBLE, card.binding.goodCount.getVisibility());
        steps.onStep(3);
        assertEquals(View.GONE, card.getVisibility());

        // An ended bag has no info: the card hides without waiting for steps.
        int before = listeners.size();
        // Without an info object the card hides at once and registers no step listener, which the
        // unchanged list size proves.
        card.bindData(gson.fromJson("{\"rewardInfo\":{\"type\":1}}", LuckBagInfoResponse.class), host);
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(before, listeners.size());
    }

    /**
     * Wraps a reward object with an empty info object, which is enough for the card to treat the
     * bag as running.
     */
    private LuckBagInfoResponse bag(String reward) {
        return gson.fromJson("{\"info\":{},\"rewardInfo\":" + reward + "}", LuckBagInfoResponse.class);
    }
}
