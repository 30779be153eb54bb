/*
 * The constructor finds the text box and send button, then wires the send click and the focus
 * listener. Sending builds a text message from the current text, using the account and the
 * container's session type. The text box is cleared only when the proxy accepts the message.
 * appendAt and setQuoteMode both end by raising the keyboard. collapse hides the keyboard and both
 * panels, and onDestroy unhooks the listeners set in the constructor.
 */
package panel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elrilor.ax.R;
import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a chat (editTextMessage and buttonSendMessage under rootView): the typed text goes to the
 * screen's proxy as a text message. The sticker (emoticon_picker_view) and action (actionsLayout) panels
 * fold away with the keyboard.
 */
public class InputPanel {
    protected final Container container;
    protected final FrameLayout rootView;
    protected final String account;
    protected final int mid;
    protected final ModuleProxy proxy;
    protected final EditText editText;
    private final View sendButton;
    private final List<UserCustomExpression> customExpressions = new ArrayList<>();

    public InputPanel(Container container, FrameLayout rootView, String account, int mid, ModuleProxy proxy) {
        this.container = container;
        this.rootView = rootView;
        this.account = account;
        this.mid = mid;
        this.proxy = proxy;
        // rootView must contain both ids; the constructor calls methods on these views at once, so
        // a missing view throws here.
        this.editText = rootView.findViewById(R.id.editTextMessage);
        this.sendButton = rootView.findViewById(R.id.buttonSendMessage);
        sendButton.setOnClickListener(v -> onSend());
        // Gaining focus, including the requestFocus in showInputMethod, tells the proxy the input
        // area is expanding.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                proxy.onInputPanelExpand();
            }
        });
    }

    private void onSend() {
        String text = editText.getText().toString();
        // Whitespace-only text is not sent. Text that is sent keeps its original spacing, because
        // only the check trims.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, container.sessionType, text);
        // When the proxy refuses the message, the text stays in the box so the user can send
        // again.
        if (proxy.sendMessage(message)) {
            editText.setText("");
        }
    }

    /** Puts "@name " for the message's sender into the text (text: the name; empty takes the sender's). */
    public void appendAt(IMMessage message, String text) {
        // The name is chosen in this order: the given text, then the sender's nickname, then the
        // account. For example, text "" with nickname "Ann" inserts "@Ann ".
        String name = !TextUtils.isEmpty(text) ? text
                : !TextUtils.isEmpty(message.getFromNick()) ? message.getFromNick() : message.getFromAccount();
        // Inserts at the cursor rather than appending, so text after the cursor stays after the
        // mention.
        editText.getText().insert(editText.getSelectionStart(), "@" + name + " ");
        showInputMethod(true);
    }

    /** While a quote is attached, the keyboard comes up so the reply can be typed. */
    public void setQuoteMode(boolean quoteMode) {
        if (quoteMode) {
            showInputMethod(true);
        }
    }

    public void showInputMethod(boolean show) {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // Focus is requested before showSoftInput, because the input method shows only for a
            // view that has focus.
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Folds the keyboard and the panels; immediately: no animation (the bar is plain here either way). */
    public void collapse(boolean immediately) {
        showInputMethod(false);
        hideEmojiLayout();
        hideActionPanelLayout();
    }

    public void hideEmojiLayout() {
        hide(R.id.emoticon_picker_view);
    }

    public void hideActionPanelLayout() {
        hide(R.id.actionsLayout);
    }

    /**
     * A missing view is ignored, so a layout without one of the panels still collapses.
     */
    private void hide(int id) {
        View view = rootView.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void addCustomExpression(UserCustomExpression expression) {
        customExpressions.add(expression);
    }

    public void removeCustomExpression(int id) {
        // Walks backwards so that removing an entry does not skip the next one. Every expression
        // with the id is removed, not only the first.
        for (int i = customExpressions.size() - 1; i >= 0; i--) {
            if (customExpressions.get(i).getCustomMemeId() == id) {
                customExpressions.remove(i);
            }
        }
    }

    /** Pickers would answer here; this bar opens none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The fan-group state or quote may have changed: the send button follows the text box. */
    public void refresh() {
        sendButton.setEnabled(editText.isEnabled());
    }

    public void onDestroy() {
        // Clearing both listeners stops the views from calling into this panel after the screen is
        // gone.
        sendButton.setOnClickListener(null);
        editText.setOnFocusChangeListener(null);
    }
}
