/*
 * A bottom-style input dialog for a greeting whose text lives in two places: the content field,
 * which holds it while no view exists, and the EditText, which holds it while shown. onCreateView
 * copies content into the field and keeps a live "n/30" counter, and onDestroyView drops the view
 * references so setContent falls back to the field alone. Submit trims the text, refuses it when
 * empty and otherwise hands it to the listener without closing.
 */
package com.elrilor.ax.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.netease.nim.uikit.common.dialog.NoLeakDialog;

import app.config3.ToastUtil;

/**
 * Input for the text greeting (at most 30 characters, counted as "n/30"). Submit hands the trimmed text to the
 * listener and leaves the dialog open; the caller closes it once the server took the text. Empty text is refused.
 */
public class TextGreetInputDialog extends DialogFragment {
    public static final int MAX_LENGTH = 30;

    public interface OnIssueListener {
        void onIssue(String content);
    }

    public EditText mEtContent;
    public TextView mTvCount;
    /**
     * Never null: setContent turns null into "", so setText in onCreateView always gets a string.
     */
    public String content = "";
    public OnIssueListener issueListener;

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // Before onCreateView or after onDestroyView the field is null; then only the stored text
        // changes, and the next onCreateView puts it into the box.
        if (mEtContent != null) {
            mEtContent.setText(this.content);
        }
    }

    public void setOnIssueListener(OnIssueListener listener) {
        issueListener = listener;
    }

    public void clearContent() {
        setContent("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before onCreateDialog asks getTheme for the theme it builds the
        // dialog with.
        setStyle(R.style.CommentDialogStyle, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), getTheme(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text_greet_input, container);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        }
        mEtContent = view.findViewById(R.id.et_content);
        mTvCount = view.findViewById(R.id.tv_count);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, spaces included, while submit trims: "  hi " shows "5/30"
                // but submits "hi".
                mTvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mEtContent.setText(content);
        // Puts the cursor after the restored text so typing continues at its end.
        mEtContent.setSelection(mEtContent.length());
        mTvCount.setText(mEtContent.length() + "/" + MAX_LENGTH);
        view.findViewById(R.id.view_dismiss).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so setContent after the view is gone does not touch a dead EditText.
        mEtContent = null;
        mTvCount = null;
    }

    private void submit() {
        String text = mEtContent.getText().toString().trim();
        // Text of spaces only trims to empty and gets the toast instead of reaching the listener.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show(getContext(), "请输入打招呼内容");
            return;
        }
        // The dialog stays open here; the caller decides when to dismiss.
        if (issueListener != null) {
            issueListener.onIssue(text);
        }
    }
}
