/*
 * Shows the privacy text, first or second version, with the two bracketed titles turned into links
 * that open AgreementAcitvity. getParams reads second_show and makes the dialog non-cancelable,
 * then initView picks the texts and wires the buttons. Both buttons go through close, which
 * dismisses and then reports agreed and exitApp to the listener.
 */
package com.elrilor.ax.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.ui.activity.AgreementAcitvity;

import app.binding.PopupPrivacyPolicyBinding;
import bh.ClickSpan;

/**
 * The privacy consent of the first run: the user agreement and privacy policy (both open in AgreementAcitvity),
 * "同意并继续" and "不同意". Shown again after a refusal (argument second_show), where refusing means leaving
 * the app. It can't be closed any other way.
 */
public class PrivacyDialog extends BaseDialogFragment {

    public interface PrivacyListener {
        /** agreed: the user agreed; exitApp: the user refused for the second time and leaves the app. */
        void onPrivacyResult(boolean agreed, boolean exitApp);
    }

    private PrivacyListener privacyListener;
    /**
     * False unless the arguments carry second_show true.
     */
    private boolean secondShow;

    public void setPrivacyListener(PrivacyListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    @Override
    public int setContentViewId() {
        return R.layout.popview_privacy_policy;
    }

    @Override
    public void getParams() {
        Bundle args = getArguments();
        // Missing arguments count as the first showing.
        secondShow = args != null && args.getBoolean("second_show", false);
        // Back and touches outside no longer close the dialog, so only the two buttons can.
        setCancelable(false);
    }

    @Override
    public int width() {
        // The full screen width in pixels.
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void initView() {
        PopupPrivacyPolicyBinding binding = PopupPrivacyPolicyBinding.bind(getView());
        String text = getString(secondShow ? R.string.privacy_content_second : R.string.privacy_content);
        SpannableString content = new SpannableString(text);
        int color = getResources().getColor(R.color.color_007aff);
        // Both titles get the same link colour and a click span that opens its page.
        link(content, text, "《用户协议》", new ClickSpan(color, false, () -> openAgreement(1)));
        link(content, text, "《隐私政策》", new ClickSpan(color, false, () -> openAgreement(17)));
        binding.tvPolicy.setText(content);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickSpans.
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDisagree.setText(secondShow ? R.string.privacy_disagree_exit : R.string.privacy_disagree);
        binding.tvNext.setOnClickListener(v -> close(true, false));
        // Refusing on the first showing reports agreed false and exitApp false; only on the second
        // showing is exitApp true.
        binding.tvDisagree.setOnClickListener(v -> close(false, secondShow));
    }

    private static void link(SpannableString content, String text, String name, ClickSpan span) {
        // Only the first occurrence is linked; a title absent from the text gets no span.
        int start = text.indexOf(name);
        if (start >= 0) {
            content.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** PAY_TYPE 1: the user agreement, 17: the privacy policy. */
    private void openAgreement(int type) {
        startActivity(new Intent(getActivity(), AgreementAcitvity.class).putExtra("PAY_TYPE", type));
    }

    private void close(boolean agreed, boolean exitApp) {
        // Dismissed before the callback so the listener can show the dialog again or leave without
        // this one in the way.
        dismissAllowingStateLoss();
        if (privacyListener != null) {
            privacyListener.onPrivacyResult(agreed, exitApp);
        }
    }
}
