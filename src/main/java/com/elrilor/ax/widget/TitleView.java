/*
 * A title bar with an optional back icon, right icon, centred bold title and right-hand text,
 * configured from XML attributes at construction. initView reads every attribute into the fields,
 * optionally pads the top by the system status bar height, then calls one update method per part.
 * Each update method shows its part only when it has content. The setters for the title, right
 * text and right icon store the new value and then run the matching update. The click setters
 * attach a listener only to parts that are currently visible, so they must be called after the
 * content is set.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.binding.TitleBarBinding;

import com.elrilor.ax.R;

public class TitleView extends RelativeLayout {
    public Context context;
    public TitleBarBinding binding;
    /**
     * After construction, the size and padding fields hold pixel values from the XML attributes or
     * dpToPx, not the dp numbers written here.
     */
    public int backIconRes = 0;
    public int rightIconRes = 0;
    public int backIconPadding = 5;
    public int rightIconPadding = 10;
    public String title = "";
    public String rightTitle = "";
    public int titleColor = 0;
    public int rightTitleColor = 0;
    public int titleSize = 18;
    public int rightTitleSize = 15;
    public int rightTitlePadding = 6;
    public boolean statusBarAware = true;
    public boolean showBackButton = true;
    public boolean showDivider = false;

    public TitleView(Context context) {
        super(context);
        initView(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The context must be stored first, because dpToPx below reads it for the screen density.
        this.context = context;
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);

        // Each number is a position in the TitleView styleable array. A missing back icon falls
        // back to R.mipmap.return_1, so the back icon shows unless the XML supplies a resource id
        // of 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        backIconRes = typedArray.getResourceId(3, R.mipmap.return_1);
        showBackButton = typedArray.getBoolean(2, true);
        backIconPadding = typedArray.getDimensionPixelSize(4, dpToPx(5f));

        rightIconRes = typedArray.getResourceId(5, 0);
        rightIconPadding = typedArray.getDimensionPixelSize(6, dpToPx(10f));

        title = typedArray.getString(11);
        titleSize = typedArray.getDimensionPixelSize(13, dpToPx(18f));
        titleColor = typedArray.getColor(12, Color.BLACK);

        rightTitle = typedArray.getString(7);
        rightTitleSize = typedArray.getDimensionPixelSize(10, dpToPx(15f));
        rightTitleColor = typedArray.getColor(8, Color.BLACK);
        rightTitlePadding = typedArray.getDimensionPixelSize(9, dpToPx(6f));

        statusBarAware = typedArray.getBoolean(0, true);
        showDivider = typedArray.getBoolean(1, false);

        typedArray.recycle();

        // The top padding lifts the bar contents below the status bar when the bar is drawn under
        // it.
        if (statusBarAware) {
            applyStatusBarPadding();
        }
        if (showDivider) {
            binding.divider.setVisibility(VISIBLE);
        }
        updateBackIcon();
        updateRightIcon();
        updateTitle();
        updateRightTitle();
    }

    private void updateBackIcon() {
        if (backIconRes != 0) {
            binding.imgLeft.setVisibility(VISIBLE);
            binding.imgLeft.setImageResource(backIconRes);
            binding.imgLeft.setPadding(backIconPadding, backIconPadding, backIconPadding, backIconPadding);
            // When showBackButton is false the icon still shows but gets no default action. The
            // default action requires the view's context to be an AppCompatActivity for the cast
            // to succeed.
            if (showBackButton) {
                binding.imgLeft.setOnClickListener(v -> ((AppCompatActivity) getContext()).onBackPressed());
            }
        } else {
            binding.imgLeft.setVisibility(GONE);
        }
    }

    private void updateRightIcon() {
        // A zero resource leaves the right icon in whatever visibility the layout gives it.
        if (rightIconRes != 0) {
            binding.imgRight.setVisibility(VISIBLE);
            binding.imgRight.setImageResource(rightIconRes);
            binding.imgRight.setPadding(rightIconPadding, rightIconPadding, rightIconPadding, rightIconPadding);
        }
    }

    private void updateRightTitle() {
        // The right text only becomes visible when it is non-empty. Its size is applied in pixels
        // because rightTitleSize already holds pixels.
        if (!TextUtils.isEmpty(rightTitle)) {
            binding.tvRight.setVisibility(VISIBLE);
            binding.tvRight.setTextColor(rightTitleColor);
            binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTitleSize);
            binding.tvRight.setPadding(rightTitlePadding, 0, rightTitlePadding, 0);
            binding.tvRight.setText(rightTitle);
        }
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(VISIBLE);
            binding.tvTitle.setTextColor(titleColor);
            // The title is always drawn bold, and its size is applied in pixels like the right
            // text.
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            binding.tvTitle.setText(title);
        }
    }

    private void applyStatusBarPadding() {
        int statusBarHeight = 0;
        // The platform dimen is looked up by name. If it is not found the id is 0 and the padding
        // stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // This replaces all padding, so left, right and bottom become 0.
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
        updateRightIcon();
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        updateRightTitle();
    }

    public void setTitle(String title) {
        this.title = title;
        updateTitle();
    }

    // 设置右侧图标（无图标时为右侧文字）的点击事件
    public void setRightClickListener(OnClickListener listener) {
        // The icon takes priority over the text. If neither is visible yet, the listener is not
        // attached anywhere.
        if (binding.imgRight.getVisibility() == VISIBLE) {
            binding.imgRight.setOnClickListener(listener);
        } else if (binding.tvRight.getVisibility() == VISIBLE) {
            binding.tvRight.setOnClickListener(listener);
        }
    }

    // 设置标题文字的点击事件
    public void setRightTitleClickListener(OnClickListener listener) {
        // Despite the method name, the listener goes on the centre title.
        binding.tvTitle.setOnClickListener(listener);
    }

    public void setBackClickListener(OnClickListener listener) {
        // This only takes effect when a back icon is showing. It replaces the default back-press
        // listener.
        if (binding.imgLeft.getVisibility() == VISIBLE) {
            binding.imgLeft.setOnClickListener(listener);
        }
    }

    private int dpToPx(float dp) {
        // The 0.5 rounds to the nearest pixel: 5dp at density 3 gives 15.5, which truncates to 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
