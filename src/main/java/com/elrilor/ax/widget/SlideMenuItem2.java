/*
 * The shown description text is the only record of the description. setItemDesc writes either the
 * description or the hint, and the colour setters recover the real value with getRealDesc before
 * redrawing. The title and hint come from XML attributes, read once in the constructor.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elrilor.ax.R;

import app.binding.SlideMenuItemBinding2;

/**
 * A settings row: a title on the left, a description and an arrow on the right. An empty description shows the
 * row's hint (attribute smiDescHint) in the hint colour instead, and getItemDesc then gives that hint.
 */
public class SlideMenuItem2 extends FrameLayout {
    private final SlideMenuItemBinding2 binding;
    private final String descHint;
    private int descColorRes = R.color.color_262626;
    private int descHintColorRes = R.color.color_b3b3b3;

    public SlideMenuItem2(Context context) {
        this(context, null);
    }

    public SlideMenuItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SlideMenuItemBinding2.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideMenuItem2);
        binding.tvTitle.setText(a.getString(R.styleable.SlideMenuItem2_smiTitle));
        descHint = a.getString(R.styleable.SlideMenuItem2_smiDescHint);
        a.recycle();
        // Starting with an empty description makes the row show the hint in the hint colour from
        // the start.
        setItemDesc("");
    }

    public void setDescColor(int colorRes) {
        descColorRes = colorRes;
        setItemDesc(getRealDesc());
    }

    public void setDescHintColor(int colorRes) {
        descHintColorRes = colorRes;
        setItemDesc(getRealDesc());
    }

    public void setItemDesc(String desc) {
        boolean empty = TextUtils.isEmpty(desc);
        binding.tvDesc.setText(empty ? descHint : desc);
        // Both colours are resource ids resolved on each call, so setDescColor and
        // setDescHintColor must get an R.color id, not a colour int.
        binding.tvDesc.setTextColor(ContextCompat.getColor(getContext(), empty ? descHintColorRes : descColorRes));
    }

    public String getItemDesc() {
        return binding.tvDesc.getText().toString();
    }

    private String getRealDesc() {
        String shown = getItemDesc();
        // A real description that equals the hint text cannot be told apart from it, so it is
        // treated as empty.
        return shown.equals(descHint) ? "" : shown;
    }
}
