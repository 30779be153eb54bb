/*
 * Receives the account check made before a chat opens and picks, from its status, whether the
 * launcher shows a notice or the chat itself. On every path except opening the chat, the
 * launcher's context is cleared, so a later entry starts fresh.
 */
package app.chat;

import android.content.Context;

import com.elrilor.ax.bean.response.CheckChatAccountResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;

import app.config3.ToastUtil;

/**
 * The answer to a chat entry's account check: a banned or cancelled account gets its notice, any other opens the
 * chat (the sheet when the entry asked for the limit check, else the full chat).
 */
public class ChatLauncherObserver extends ToastObserver<CheckChatAccountResponse> {
    private final ChatLauncher launcher;
    private final Context host;
    private final int entryMode;
    private final String account;
    private final boolean needCheckLimit;

    public ChatLauncherObserver(ChatLauncher launcher, Context host, int entryMode, String account, boolean needCheckLimit) {
        super(host);
        this.launcher = launcher;
        this.host = host;
        this.entryMode = entryMode;
        this.account = account;
        this.needCheckLimit = needCheckLimit;
    }

    @Override
    public void onCatchNext(CheckChatAccountResponse response) {
        // Banned and cancelled accounts stop here: the notice is shown first, then clearContext,
        // so the launcher no longer holds this entry.
        switch (response.getStatus()) {
            case CheckChatAccountResponse.BANNED:
                launcher.showBannedDialog(host, account);
                launcher.clearContext();
                break;
            case CheckChatAccountResponse.CANCELLED:
                launcher.showDeactivatedDialog(host, account);
                launcher.clearContext();
                break;
            default:
                // Any other status, including ones this code does not name, opens the chat,
                // passing the follow state and the entry's mode along.
                launcher.showMessageDialog(account, response.isFollow(), needCheckLimit, entryMode);
                break;
        }
    }

    @Override
    public void onError(ErrorException e) {
        super.onError(e);
        if (e.type == ErrorException.NETWORK_ERROR) {
            ToastUtil.showLong("【无法连接到网络】");
        }
        launcher.clearContext();
    }
}
