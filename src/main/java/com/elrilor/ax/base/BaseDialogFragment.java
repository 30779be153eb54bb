/*
 * Base dialog that splits the fragment lifecycle into hooks. onCreate sets a no-title style and
 * calls getParams, and onCreateView inflates setContentViewId and binds ButterKnife. onViewCreated
 * registers EventBus when asked and calls initView, and onStart sizes and places the window.
 * onDestroyView unregisters and unbinds. Subclasses can rely on arguments being read before
 * initView and on getView() being set inside it.
 */
package com.elrilor.ax.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends RxDialogFragment {

    /** Told the dialog's result when it closes (null when closed without one). */
    public interface OnCloseListener {
        void onClose(Object result);
    }

    private Unbinder unbinder;

    public abstract int setContentViewId();

    public abstract void initView();

    /** Reads the arguments; called in onCreate. */
    public void getParams() {
    }

    /** The dialog's theme, 0 for the default one. */
    public int setDialogStyle() {
        return 0;
    }

    /** Window width in px; 0 or less fills the screen width. */
    public int width() {
        return 0;
    }

    /** Window height in px, used when useCustomHeight() is true. */
    public int height() {
        return 0;
    }

    public boolean useCustomHeight() {
        // True whenever height() is positive, so a subclass usually overrides height alone.
        return height() > 0;
    }

    /** Sits at the bottom of the screen. */
    public boolean bottom() {
        return false;
    }

    /** Sits at the right edge of the screen. */
    public boolean isFromRight() {
        return false;
    }

    /** true registers this dialog with EventBus while its view exists. */
    public boolean shouldBindEvent() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, so it runs here and not in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, setDialogStyle());
        getParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects.
        if (shouldBindEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) {
            return;
        }
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width() > 0 ? width() : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = useCustomHeight() ? height() : WindowManager.LayoutParams.WRAP_CONTENT;
        // The right edge wins over the bottom, so isFromRight and bottom both true give END, and
        // neither gives CENTER. The defaults give full width, wrapped height and a centered
        // window.
        params.gravity = isFromRight() ? Gravity.END : bottom() ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView does not unbind twice.
            unbinder = null;
        }
        super.onDestroyView();
    }

    public String logTag = getClass().getSimpleName();
}
