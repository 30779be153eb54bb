/*
 * Base screen that runs a fixed set-up in onCreate, driven by overridable hooks: window flags,
 * content view, ButterKnife binding, action bar, EventBus, then initData and initViews. Subclasses
 * supply a layout id and initViews, and override the boolean hooks to change the window. onDestroy
 * undoes the EventBus and ButterKnife work. It also offers small start-activity helpers and a
 * check and request for the start-up storage permissions.
 */
package com.elrilor.ax.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Both tags hold the runtime class's simple name, so each subclass gets its own name without
     * setting it.
     */
    public String TAG = getClass().getSimpleName();
    public String pageTag = getClass().getSimpleName();
    private Unbinder unbinder;

    public abstract int getLayoutId();

    /** Called before initViews with the intent's extras (an empty Bundle when there are none). */
    public void initData(Bundle extras, Bundle savedInstanceState) {
    }

    public abstract void initViews();

    public boolean isFullScreen() {
        return false;
    }

    /** false drops the window's title feature. */
    public boolean isFeatureEnabled() {
        return true;
    }

    public boolean isTitleBarShown() {
        return true;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    /** Lays the content out under a transparent status bar. */
    public boolean useImmersionBar() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isBackAllowed() {
        return true;
    }

    /** Whether this screen can be closed by a swipe from its edge. */
    public boolean supportSlideBack() {
        return true;
    }

    /** Whether this screen may be slid aside to reveal the one above it being swiped back. */
    public boolean canBeSlideBack() {
        return true;
    }

    /** Width in px of the edge area that starts a swipe back. */
    public int getEdgeSize() {
        // 20 dp in px, for example 60 on a density-3 screen; the cast drops any fraction.
        return (int) (20 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content is set, which is why this runs
        // ahead of initContentView.
        if (!isFeatureEnabled()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Only from Lollipop up, since setStatusBarColor needs API 21; on older systems the status
        // bar is left as it is.
        if (useImmersionBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        initContentView();
        // Binds after the content view is set, because ButterKnife looks up the views it injects.
        unbinder = ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The bar shows only when isTitleBarShown is true and isTitleBarHidden is false;
            // either hook alone can hide it.
            if (isTitleBarShown() && !isTitleBarHidden()) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
        // Registered before initData and initViews, so subscriber methods can receive events from
        // the start of set-up.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        Bundle extras = getIntent().getExtras();
        initData(extras != null ? extras : new Bundle(), savedInstanceState);
        initViews();
    }

    protected void initContentView() {
        setContentView(getLayoutId());
    }

    @Override
    protected void onDestroy() {
        // Checks registration rather than useEventBus, so a screen that registered itself
        // elsewhere is also unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When isBackAllowed is false, the back key does nothing.
        if (isBackAllowed()) {
            super.onBackPressed();
        }
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** The started screen is not kept in the back stack once the user leaves it. */
    public void startActivityNoHistory(Class<?> cls) {
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle extras) {
        // With null extras, the screen is started without any.
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /** The request transformer bound to this screen (see RemoteTransformer). */
    public <T> com.elrilor.ax.net.transformer.RemoteTransformer<T> getRemoteTransformer() {
        // Each call builds a new transformer for this screen.
        return new com.elrilor.ax.net.transformer.RemoteTransformer<>(this);
    }

    /** The permissions the app asks for once at start-up (storage, for pictures and voices). */
    public static final String[] START_PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_START_PERMISSIONS = 0x100;

    /** Whether one of the start-up permissions is not yet granted, so they are worth asking for. */
    public boolean checkPermission(Context context) {
        for (String permission : START_PERMISSIONS) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // Stops at the first permission that is not granted.
                return true;
            }
        }
        return false;
    }

    public void requestPermissions() {
        // Results come back to onRequestPermissionsResult with REQUEST_START_PERMISSIONS as the
        // request code.
        android.support.v4.app.ActivityCompat.requestPermissions(this, START_PERMISSIONS, REQUEST_START_PERMISSIONS);
    }
}
