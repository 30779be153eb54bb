/*
 * Dialog fragment where the user types a link and submits it with the done icon or the keyboard's
 * send action. The hint and a prefilled link must be set before the view is built, because
 * onCreateView applies them only once. A submit that passes the empty check and the fast-click
 * guard goes to the LinkIssueListener and closes the dialog. Cancel and the outside area close it
 * with no callback. The listener and the ButterKnife bindings are released in onDestroyView.
 */
package com.elrilor.ax.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.dialog.NoLeakDialog;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;

import androidx.annotation.Nullable;

import app.config3.ClickGuard;
import app.config3.ToastUtil;

public class DynamicLinkInputDialog extends DialogFragment {

    @BindView(R.id.et_input)
    public EditText mLinkInput;

    public Unbinder unbinder;
    public LinkIssueListener issueListener;
    public View rootView;
    /**
     * Both values are applied only in onCreateView. A value set after the view exists does not
     * reach the input field.
     */
    public String hint, initialLink;


    public void setInitialLink(String link) {
        // A null argument is ignored, so a link set earlier stays in place.
        if (link == null) return;
        initialLink = link;
    }

    public void setHint(String hint) {
        if (hint == null) return;
        this.hint = hint;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called in onCreate so that the style is set before onCreateDialog reads
        // getTheme().
        setStyle(R.style.CommentDialogStyle, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), getTheme(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_dynamic_link_inout, container);
        // Binding fills mLinkInput and attaches the @OnClick handler. The returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        Window w = getDialog().getWindow();
        if (w != null) {
            // A transparent window background means only the inflated layout is drawn, with no
            // default dialog frame.
            w.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        }
        mLinkInput.requestFocus();
        if (mLinkInput != null && !TextUtils.isEmpty(hint)) mLinkInput.setHint(hint);
        if (mLinkInput != null && !TextUtils.isEmpty(initialLink)) {
            mLinkInput.setText(initialLink);
            // The cursor goes after the prefilled text, so typing continues at its end.
            mLinkInput.setSelection(initialLink.length());
        }
        showSoftKeyboard();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the view is torn down, so a dialog whose view is rebuilt
        // needs setIssueListener to be called again.
        issueListener = null;
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLinkInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits and is consumed. Every other editor action returns
                // false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitLink();
                    return true;
                }
                return false;
            }
        });
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) MApplication.getInstance().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard's state, so it shows the keyboard here only if it
            // was hidden.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.view_dismiss, R.id.iv_done, R.id.tv_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.view_dismiss:
            case R.id.tv_cancel:
                //用户手动取消时，不处理任何业务
                dismissAllowingStateLoss();
                break;
            case R.id.iv_done:
                submitLink();
                break;
        }
    }

    private void submitLink() {
        // The link is trimmed first, so input of only spaces counts as empty and only brings up
        // the toast.
        String link = mLinkInput.getText().toString().trim();
        if (TextUtils.isEmpty(link)) {
            ToastUtil.show(getActivity(), "还未输入地址哦");
            return;
        }

        // A rapid second submit is dropped by the click guard. With no listener set, a valid link
        // is also dropped and the dialog stays open.
        if (!ClickGuard.isFastClick()) {
            if (issueListener != null) {
                issueListener.onIssue(link);
                dismissAllowingStateLoss();
            }
        }
    }

    public void setIssueListener(LinkIssueListener issueListener) {
        this.issueListener = issueListener;
    }

    public interface LinkIssueListener {
        void onIssue(String link);
    }
}
