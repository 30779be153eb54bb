/*
 * Binds strong-tip custom messages into MsgViewHolderReplyStrongTip and checks how their content
 * is styled and what taps on it do. tip() wraps a text in a StrongTipAttachment on a P2P custom
 * message, and bind() hands that to a fresh holder with a FrameLayout parent. tap() lays the
 * TextView out and dispatches a down and an up over one character, so clicks pass through the
 * view's movement method just as a finger's would. The tests cover the highlighted guide link that
 * opens AgreementAcitvity, the red matchmaking phrase, a plain tip leaving no styling behind when
 * the holder is reused, and a guide tap with no joint service registered.
 */
package com.netease.nim.uikit.business.session.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.netease.nim.uikit.business.session.definemsg.StrongTipAttachment;
import com.netease.nim.uikit.common.jointservice.UikitJointService;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.widget.MyClickableSpan;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so a tap lands on the character it aims at
public class MsgViewHolderReplyStrongTipTest {

    private static IMMessage tip(String content) {
        StrongTipAttachment attachment = new StrongTipAttachment();
        attachment.setContent(content);
        // A P2P custom message to a fixed account with an empty content field; only the
        // attachment's text matters to the assertions.
        return MessageBuilder.createCustomMessage("10086", SessionTypeEnum.P2P, "", attachment);
    }

    /** A finger down and up on the character at offset. */
    private static void tap(TextView tv, int offset) {
        // The TextView is never attached to a window, so it has no Layout until measured and laid
        // out here; a 1080 px exact width with unbounded height lets the text wrap as it would on
        // a phone screen.
        tv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        Layout layout = tv.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the midpoint between the character's left edge and the next character's, shifted by
        // the left padding because Layout coordinates start inside it; for example, edges at 40
        // and 80 with 18 px of padding give 78.
        float x = tv.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2;
        // y is the middle of the character's line, shifted by the top padding in the same way.
        float y = tv.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share time zero; LinkMovementMethod fires the span's onClick on the up
            // event, at the same point as the down.
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            tv.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static MsgViewHolderReplyStrongTip bind(String content) {
        MsgViewHolderReplyStrongTip holder = new MsgViewHolderReplyStrongTip(new BaseMultiItemFetchLoadAdapter());
        holder.bind(new FrameLayout(RuntimeEnvironment.getApplication()), tip(content));
        return holder;
    }

    @Test
    public void antiScamGuideIsHighlightedAndOpensTheGuide() {
        String text = "请勿轻信转账要求，详见《连心防诈骗指南》，谨防受骗";
        MsgViewHolderReplyStrongTip holder = bind(text);

        assertEquals(text, holder.tvContent.getText().toString());
        assertTrue(holder.tvContent.getMovementMethod() instanceof LinkMovementMethod);
        Spanned shown = (Spanned) holder.tvContent.getText();
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertTrue(links[0] instanceof MyClickableSpan);
        // The span must include the book-title marks: it starts at the opening 《 and ends one past
        // the closing 》, since span ends are exclusive.
        assertEquals(text.indexOf("《"), shown.getSpanStart(links[0]));
        assertEquals(text.indexOf("》") + 1, shown.getSpanEnd(links[0]));
        android.text.TextPaint paint = new android.text.TextPaint();
        links[0].updateDrawState(paint);
        // updateDrawState must paint the link opaque 0xFF8965FE; reading the colour through a
        // fresh TextPaint checks the span itself, independent of the TextView's own text colour.
        assertEquals(0xFF8965FE, paint.getColor());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        tap(holder.tvContent, text.indexOf("转账"));
        // A tap on a character outside the span must start nothing, which shows the link does not
        // cover the whole sentence.
        assertNull("a tap beside the link opens nothing", app.getNextStartedActivity());
        tap(holder.tvContent, text.indexOf("防诈骗"));
        Intent guide = app.getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), guide.getComponent().getClassName());
        assertEquals("连心防诈骗指南", guide.getStringExtra("intent_title"));
        assertTrue(holder.isMiddleItem());
    }

    @Test
    public void matchmakingIsRedAndOtherTipsArePlain() {
        Application app = RuntimeEnvironment.getApplication();
        String text = "对方通过红娘牵线与你相识";
        MsgViewHolderReplyStrongTip holder = bind(text);
        Spanned shown = (Spanned) holder.tvContent.getText();
        ForegroundColorSpan[] red = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // Exactly one colour span is expected, covering only the four characters of the phrase, as
        // the start and end checks pin down.
        assertEquals(1, red.length);
        assertEquals(0xFFFF7878, red[0].getForegroundColor());
        assertEquals(text.indexOf("红娘牵线"), shown.getSpanStart(red[0]));
        assertEquals(text.indexOf("红娘牵线") + 4, shown.getSpanEnd(red[0]));
        // A red phrase is not clickable, so no LinkMovementMethod is set and taps are left to the
        // view.
        assertNull(holder.tvContent.getMovementMethod());
        // The padding is expected as 18 dp rounded to pixels: a density of 1 gives 18, while 2.625
        // gives (int)(47.25 + 0.5), which is 47.
        assertEquals((int) (18 * app.getResources().getDisplayMetrics().density + 0.5f), holder.tvContent.getPaddingLeft());

        // the same holder shows the next message: no styling is left over
        holder.bind(new FrameLayout(app), tip("消息已发出，但被对方拒收了"));
        assertEquals("消息已发出，但被对方拒收了", holder.tvContent.getText().toString());
        // After the rebind the text must be a plain String, not a Spanned, so no span from the
        // previous message survives reuse of the holder.
        assertTrue(!(holder.tvContent.getText() instanceof Spanned));
        assertNull(holder.tvContent.getMovementMethod());
        // a long press is consumed: strong tips have no message menu
        assertTrue(holder.view.performLongClick());
    }

    @Test
    public void guideTapWithoutAppServiceDoesNothing() {
        // Registers null as the UikitJointService; the tap below must then neither throw nor
        // change what the view shows.
        ServiceLocator.register(UikitJointService.class, null);
        MsgViewHolderReplyStrongTip holder = bind("《连心防诈骗指南》");
        Spanned shown = (Spanned) holder.tvContent.getText();
        assertEquals(1, shown.getSpans(0, shown.length(), ClickableSpan.class).length);
        // Offset 3 lies inside the link, which spans the whole text here.
        tap(holder.tvContent, 3);
        assertEquals("《连心防诈骗指南》", holder.tvContent.getText().toString());
    }
}
