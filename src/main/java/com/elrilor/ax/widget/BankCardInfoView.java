/*
 * Labelled text-entry row for card details, inflated into this FrameLayout. An optional icon, the
 * label and the hint come from XML attributes. A text watcher on the field grows the font while it
 * holds text and passes the empty or non-empty state to an optional listener. Callers read the
 * entry through getInputString or reach the field directly through getEditText.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BankCardInfoBinding;

import watcher.SimpleTextWatcher;

public class BankCardInfoView extends FrameLayout {
    public BankCardInfoBinding binding;
    /**
     * This may stay null. The watcher checks it on every change, so the listener can be set or
     * replaced at any time.
     */
    public EditInputListener listener;

    public BankCardInfoView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public BankCardInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BankCardInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public EditText getEditText() {
        return binding.edit;
    }

    /**
     * Leading and trailing spaces are cut here, so "  42 " is returned as "42".
     */
    public String getInputString() {
        return binding.edit.getText().toString().trim();
    }

    public void setOnEditInputListener(EditInputListener listener) {
        this.listener = listener;
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = BankCardInfoBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BankCardInfoView);

        String text = a.getString(0);
        String hint = a.getString(1);
        boolean contentVisible = a.getBoolean(2, false);

        a.recycle();

        // The contentVisible attribute controls the icon, not the field, and the icon is hidden by
        // default.
        binding.imageView.setVisibility(contentVisible ? VISIBLE : GONE);
        binding.text.setText(text);
        binding.edit.setHint(hint);

        binding.edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Emptiness is measured on the raw text before any trim, so input of only spaces
                // still counts as non-empty.
                boolean isNotEmpty = binding.edit.getText().length() > 0;
                // These sizes are in scaled pixels: 15 while the field holds text and 13 when it
                // is empty, so the hint shows at the smaller size.
                binding.edit.setTextSize(isNotEmpty ? 15 : 13);
                if (listener != null) {
                    listener.onInputChanged(isNotEmpty);
                }
            }
        });

    }

    public interface EditInputListener {
        /**
         * The argument is true when the field holds at least one character, not whether its
         * content changed.
         */
        void onInputChanged(boolean isInputChanged);
    }
}
