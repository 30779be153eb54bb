/*
 * Extends the chat input bar with sending saved stickers as text messages carrying extension
 * fields. stop reuses the parent's collapse.
 */
package pg;

import android.widget.FrameLayout;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import panel.InputPanel;

/** The input bar of the private-chat sheet: text, and the user's saved stickers. */
public class ChatInputHelper extends InputPanel {

    public ChatInputHelper(int mid, Container container, FrameLayout rootView, String uid, int voiceAnchor, ModuleProxy proxy) {
        // Takes mid before container, unlike the parent, and passes uid on as the chat account.
        super(container, rootView, uid, mid, proxy);
    }

    /** Sends a saved sticker: text shown where stickers can't be, with the sticker's id and picture. */
    public void sendCustomExpression(String text, String url, int id) {
        IMMessage message = MessageBuilder.createTextMessage(account, container.sessionType, text);
        // The extension holds the sticker's id and picture URL under customExpressId and emojiUrl.
        // Receivers that cannot draw stickers show the message text instead.
        Map<String, Object> ext = new HashMap<>();
        ext.put("customExpressId", id);
        ext.put("emojiUrl", url);
        message.setRemoteExtension(ext);
        // The result is not checked here, and the text box is not touched, since the sticker never
        // came from it.
        proxy.sendMessage(message);
    }

    /** Leaves the bar: keyboard and panels folded. */
    public void stop() {
        collapse(true);
    }
}
