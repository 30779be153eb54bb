/*
 * A horizontal row with a left and a right text, both readable from XML attributes at construction
 * and changeable later; each setter updates the stored field and the bound TextView together.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.LuckyBagItemBinding;

import com.elrilor.ax.R;

import androidx.annotation.Nullable;


public class LuckyBagItemView extends LinearLayout {
    /**
     * These empty defaults are replaced by the styled attribute values during construction, which
     * become null when an attribute is absent.
     */
    public String leftText = "";
    public String rightText = "";
    public LuckyBagItemBinding binding;

    public LuckyBagItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public LuckyBagItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LuckyBagItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = LuckyBagItemBinding.inflate(LayoutInflater.from(context), this, true);
        // In the single-argument constructor attrs is null, and the TypedArray then returns
        // defaults, so both texts end up null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LuckyBagItemView);
        // Index 0 of the LuckyBagItemView styleable is the left text and index 1 the right text.
        leftText = ta.getString(0);
        rightText = ta.getString(1);
        setTexts(leftText, rightText);
        ta.recycle();
    }

    public String getRightText() {
        return rightText;
    }


    public void setLeftText(String leftText) {
        this.leftText = leftText;
        binding.leftText.setText(leftText);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        binding.rightText.setText(rightText);
    }

    public void setTexts(String leftText, String rightText) {
        setLeftText(leftText);
        setRightText(rightText);
    }
}
