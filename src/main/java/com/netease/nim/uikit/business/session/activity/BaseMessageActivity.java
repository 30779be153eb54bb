/*
 * A chat activity that subclasses give a session type. onCreate reads the "account", "nickname"
 * and "mid" extras, builds a Container with this activity as the ModuleProxy, and adds the list
 * and input panels to fl_root. It then registers the incoming-message observer. onResume tells
 * MsgService that this chat is open, and onPause resets that to "all" with SessionTypeEnum.None.
 * onDestroy unregisters the observer before it destroys the panels. Panel actions come back
 * through the ModuleProxy overrides below; sending hands each message to MsgService and then adds
 * it to the list.
 */
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.bean.response.NimGroupChatInfoResponse;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import panel.InputPanel;

/** A full-screen chat (extra "account", title extra "nickname"): the session's messages and an input bar. */
public abstract class BaseMessageActivity extends AppCompatActivity implements ModuleProxy {
    /**
     * Taken from the "account" extra; it is null if the extra is missing.
     */
    protected String account;
    protected MessageListPanelEx messageListPanel;
    protected InputPanel inputPanel;

    /**
     * Called in onCreate and again in every onResume, so it must always return the same value.
     */
    protected abstract SessionTypeEnum getSessionType();

    /**
     * A single field instance lets onDestroy unregister exactly the observer that onCreate
     * registered. The lambda reads messageListPanel when messages arrive and passes the batch on
     * unchanged.
     */
    private final Observer<List<IMMessage>> incoming = messages -> messageListPanel.onIncomingMessage(messages);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        account = getIntent().getStringExtra("account");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("nickname"));
        FrameLayout root = findViewById(R.id.fl_root);
        Container container = new Container(this, account, getSessionType(), this, true);
        messageListPanel = new MessageListPanelEx(container, root, null, false, false);
        // A missing "mid" extra gives 0.
        inputPanel = new InputPanel(container, root, account, getIntent().getIntExtra("mid", 0), this);
        // Registered only after the list panel exists, because the observer passes messages
        // straight to it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so MsgService is told this chat is open only while the activity is
        // in the foreground.
        NIMClient.getService(MsgService.class).setChattingAccount(account, getSessionType());
        messageListPanel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the panels are destroyed stops new messages from reaching a
        // destroyed list panel.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        inputPanel.onDestroy();
        messageListPanel.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // false sends the message as a new one, not as a resend. The message is added to the list
        // right away, and the method returns true without waiting for delivery.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    @Override
    public boolean sendMessages(List<IMMessage> messages) {
        // Sent and added to the list one by one, in list order. The method always returns true.
        for (IMMessage message : messages) {
            sendMessage(message);
        }
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public boolean isClickEnabled() {
        return true;
    }

    /**
     * Quoting, following and footer taps do nothing in this class.
     */
    @Override
    public void quoteMessage(IMMessage message) {
    }

    @Override
    public void at(IMMessage message, String text) {
        inputPanel.appendAt(message, text);
    }

    @Override
    public void followUser(IMMessage message) {
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void addCustomExpression(UserCustomExpression expression) {
        inputPanel.addCustomExpression(expression);
    }

    @Override
    public void removeCustomExpression(int id) {
        inputPanel.removeCustomExpression(id);
    }

    /**
     * Fixed answers to the ModuleProxy: fan-group state 1, no fragment and no team info.
     */
    @Override
    public int getFansGroupState() {
        return 1;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public NimGroupChatInfoResponse getTeamInfoResponse() {
        return null;
    }
}
