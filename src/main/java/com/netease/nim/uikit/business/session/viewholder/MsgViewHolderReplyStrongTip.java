/*
 * Shows a centred strong-tip chat message from a StrongTipAttachment and picks one of three styles
 * by which keyword its text contains. The anti-scam guide title wins if present: it is tinted and
 * made clickable with 16dp side padding, and a tap opens the guide through the UikitJointService
 * found via ServiceLocator. Otherwise the matchmaking phrase is only recoloured, with 18dp
 * padding, and text with neither keyword gets 35dp padding. Only the first occurrence of a keyword
 * is styled, because indexOf returns the earliest match.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.definemsg.StrongTipAttachment;
import com.netease.nim.uikit.common.jointservice.UikitJointService;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.widget.MyClickableSpan;
import com.netease.nim.uikit.common.util.SizeUtils;

import service.ServiceLocator;

/**
 * 强提示消息
 */

public class MsgViewHolderReplyStrongTip extends MsgViewHolderBase {

    /**
     * Set in inflateContentView, so that must run before bindContentView uses it.
     */
    public TextView tvContent;
    /**
     * 关键词
     */
    public static final String TIP_CONTENT_RISK_GUIDE = "《连心防诈骗指南》";
    public static final String TIP_CONTENT_MATCHMAKING = "红娘牵线";

    public MsgViewHolderReplyStrongTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_strong_tip;
    }

    @Override
    public void inflateContentView() {
        tvContent = findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {

        StrongTipAttachment attachment = (StrongTipAttachment) message.getAttachment();
        final String content = attachment.getContent();
        int horizontalM = SizeUtils.dp2px(context, 16);
        int highlightHorizontalM = SizeUtils.dp2px(context, 18);
        int verticalM = SizeUtils.dp2px(context, 7);
        int plainHorizontalM = SizeUtils.dp2px(context, 35);
        // indexOf gives -1 when the keyword is absent. If the 9-character title starts at index 3,
        // the span covers indices 3 to 12.
        int startIndex = content.indexOf(TIP_CONTENT_RISK_GUIDE);
        if (startIndex > -1) {
            // A ClickableSpan only gets taps while LinkMovementMethod is set; the early return
            // below skips the reset at the end, so it stays on for this message.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // 强提示防骗指南点击跳转h5
            SpannableString styledText = new SpannableString(content);
            int color = ContextCompat.getColor(context,R.color.color_8965fe);
            tvContent.setPadding(horizontalM, verticalM, horizontalM, verticalM);
            styledText.setSpan(new MyClickableSpan(color, () -> {
                UikitJointService uikitJointService = ServiceLocator.getService(UikitJointService.class);
                // If no service is registered, the tap does nothing.
                if (uikitJointService == null) {
                    return;
                }
                uikitJointService.openAntiScamGuideH5(context);
            }), startIndex, startIndex + TIP_CONTENT_RISK_GUIDE.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(styledText);
            return;
        }
        int matchmakingIndex = content.indexOf(TIP_CONTENT_MATCHMAKING);
        if (matchmakingIndex > -1) {
            SpannableString styledText = new SpannableString(content);
            int color = ContextCompat.getColor(context, R.color.color_ff7878);
            // Padding is set in every branch so that a reused view never keeps the padding from an
            // earlier message.
            tvContent.setPadding(highlightHorizontalM, verticalM, highlightHorizontalM, verticalM);
            styledText.setSpan(new ForegroundColorSpan(color), matchmakingIndex, matchmakingIndex + TIP_CONTENT_MATCHMAKING.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(styledText);
        }else {
            tvContent.setPadding(plainHorizontalM, verticalM, plainHorizontalM, verticalM);
            tvContent.setText(attachment.getContent());
        }
        // Both non-link branches clear link handling so that a view reused from a guide message
        // does not keep it.
        tvContent.setMovementMethod(null);
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean onItemLongClick() {
        return true;
    }


}
