/*
 * Binds the third-party authorization dialog layout: a RelativeLayout root and eight required
 * children, including a title bar with its text, a back control, a share control, a follow section
 * with a CheckBox, a progress container and a WebView. The inflate overloads create the view and
 * pass it to bind, which looks up every child in a fixed order and builds the holder only when all
 * eight are found. Every field is final, so a holder stays bound to one view tree. getRoot returns
 * the same RelativeLayout passed to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * @brief 友盟第三方授权弹窗布局视图绑定
 */

public final class SocializeOauthDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Container found by progress_bar_parent; it is typed RelativeLayout, not ProgressBar.
     */
    @NonNull
    public final RelativeLayout progressBar;

    /**
     * Back control bound from umeng_back; it is a RelativeLayout, not a Button.
     */
    @NonNull
    public final RelativeLayout backButton;

    /**
     * Share control bound from umeng_share_btn, typed as TextView.
     */
    @NonNull
    public final TextView shareButton;

    @NonNull
    public final RelativeLayout followLayout;

    /**
     * Follow checkbox nested in the follow section; read its checked state through this reference.
     */
    @NonNull
    public final CheckBox followCheck;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleText;

    /**
     * WebView bound from the webView ID; bind looks it up last.
     */
    @NonNull
    public final WebView webView;

    public SocializeOauthDialogBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout progressBar,
                                        @NonNull RelativeLayout backButton, @NonNull TextView shareButton, @NonNull RelativeLayout followLayout,
                                        @NonNull CheckBox followCheck, @NonNull RelativeLayout titleBar, @NonNull TextView titleText,
                                        @NonNull WebView webView) {
        // The constructor stores its arguments without null checks; only bind verifies that each
        // view exists.
        this.root = root;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.followLayout = followLayout;
        this.followCheck = followCheck;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the dialog root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocializeOauthDialogBinding bind(@NonNull View rootView) {
        // Children are checked one at a time in a fixed nested order, and the first missing one
        // throws. For example, if both umeng_back and webView are absent, the message names only
        // umengBack, because the webView check is never reached.
        RelativeLayout progressBar = rootView.findViewById(R.id.progress_bar_parent);
        if (progressBar != null) {
            RelativeLayout backButton = rootView.findViewById(R.id.umeng_back);
            if (backButton != null) {
                TextView shareButton = rootView.findViewById(R.id.umeng_share_btn);
                if (shareButton != null) {
                    RelativeLayout followLayout = rootView.findViewById(R.id.umeng_socialize_follow);
                    if (followLayout != null) {
                        CheckBox followCheck = rootView.findViewById(R.id.umeng_socialize_follow_check);
                        if (followCheck != null) {
                            RelativeLayout titleBar = rootView.findViewById(R.id.umeng_socialize_titlebar);
                            if (titleBar != null) {
                                TextView titleText = rootView.findViewById(R.id.umeng_title);
                                if (titleText != null) {
                                    WebView webView = rootView.findViewById(R.id.webView);
                                    if (webView != null) {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // throws ClassCastException if rootView is not a
                                        // RelativeLayout.
                                        return new SocializeOauthDialogBinding((RelativeLayout) rootView, progressBar, backButton,
                                                shareButton, followLayout, followCheck, titleBar, titleText, webView);
                                    } else {
                                        // The last check in the chain; every earlier view was
                                        // found.
                                        throw new NullPointerException("Missing required view with ID: ".concat("webView"));
                                    }
                                } else {
                                    // The title text is looked up only after the title bar was
                                    // found.
                                    throw new NullPointerException("Missing required view with ID: ".concat("umengTitle"));
                                }
                            } else {
                                // The title bar check comes after the follow CheckBox check.
                                throw new NullPointerException("Missing required view with ID: ".concat("umengSocializeTitlebar"));
                            }
                        } else {
                            // The follow CheckBox is checked after its enclosing follow layout.
                            throw new NullPointerException("Missing required view with ID: ".concat("umengSocializeFollowCheck"));
                        }
                    } else {
                        // The follow section is checked only after the share control was found.
                        throw new NullPointerException("Missing required view with ID: ".concat("umengSocializeFollow"));
                    }
                } else {
                    // The share control check runs only when both earlier views were found.
                    throw new NullPointerException("Missing required view with ID: ".concat("umengShareBtn"));
                }
            } else {
                // The back control check runs only after the progress container was found.
                throw new NullPointerException("Missing required view with ID: ".concat("umengBack"));
            }
        } else {
            // progress_bar_parent is checked first, so a layout missing it fails here before any
            // other lookup.
            throw new NullPointerException("Missing required view with ID: ".concat("progressBarParent"));
        }
    }
}
