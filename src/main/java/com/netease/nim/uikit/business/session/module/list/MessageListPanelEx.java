/*
 * Keeps one chat's messages in items and shows them through the inner MessageAdapter. The
 * constructor starts an asynchronous history query whose result goes in front of items. The screen
 * then feeds in received and sent messages, removals, redraws and delayed failures, each found by
 * uuid, and every change updates items before the matching adapter notify call. A message whose
 * attachment class is registered is drawn by its view holder; any other message is one TextView
 * line from describe.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.definemsg.TeamWelcomeAttachment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat (the RecyclerView messageListView under rootView): the session's history on this
 * device, then the messages sent and received while it is open.
 */
public class MessageListPanelEx {
    /**
     * Size of the single history query; loadHistory runs only from the constructor.
     */
    private static final int HISTORY_LIMIT = 50;

    protected final Container container;
    protected final View rootView;
    protected final RecyclerView listView;
    /**
     * Rows in display order: history first, then later arrivals. uuid is the key every update uses
     * to find a row.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    /** anchor: the message to show history up to (null: now); recordOnly and remote are not used here. */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.listView = rootView.findViewById(R.id.messageListView);
        listView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        listView.setAdapter(adapter);
        loadHistory(anchor);
    }

    private void loadHistory(IMMessage anchor) {
        // Without an anchor, an empty message stamped with the current time is the query's
        // starting point, so the query reaches back from now.
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> history) {
                        // Prepended, not appended: messages that arrived or were sent while the
                        // query ran are already in items and must stay below the history.
                        items.addAll(0, history);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }

                    // On failure or exception no history is shown, and items keeps only the live
                    // messages.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    /** The messages of this session in a received batch are shown. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            // Rows from other sessions are skipped and uuids already shown are not added again;
            // for example, a batch of three with one from another chat and one already shown adds
            // one row.
            if (isMyMessage(message) && indexOf(message.getUuid()) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /** A message just sent (or the tip that replaced it) is shown, or redrawn when it is already there. */
    public void onMsgSend(IMMessage message) {
        int index = indexOf(message.getUuid());
        // A known uuid means the row is already shown, such as the same message coming back with a
        // new status, so it is replaced in place; otherwise it goes at the end.
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    public void removeMessage(String uuid) {
        int index = indexOf(uuid);
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void refreshMessageItem(String uuid) {
        int index = indexOf(uuid);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /** Marks a message as failed to send, delay ms from now (so queued ones fail one after another). */
    public void markSendFailed(final IMMessage message, long delay) {
        // Posted on rootView, so it runs on the main thread, where items and the adapter are
        // changed.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                message.setStatus(MsgStatusEnum.fail);
                // The fail status also goes to the SDK through updateIMMessageStatus, not only
                // onto this object. If the row was removed in the meantime, only that stored
                // status changes.
                NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                int index = indexOf(message.getUuid());
                if (index >= 0) {
                    items.set(index, message);
                    adapter.notifyItemChanged(index);
                }
            }
        }, delay);
    }

    /** Everything shown has been seen: the session's unread count is cleared. */
    public void sendReceipt() {
        NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Clears the unread count every time the chat comes back to the front.
     */
    public void onResume() {
        sendReceipt();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // After this, notify calls from a late history result or a pending markSendFailed reach no
        // view.
        listView.setAdapter(null);
    }

    private boolean isMyMessage(IMMessage message) {
        // Both the session type and the session id must match, so a Container with a null account
        // accepts nothing.
        return message.getSessionType() == container.sessionType && container.account != null
                && container.account.equals(message.getSessionId());
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /** The line shown for a message: its text, or the kind of message. */
    static String describe(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        String text;
        // A tip shows its content like text. A failed message of any kind gets the "发送失败 " prefix,
        // so a failed image reads "发送失败 [图片]".
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            text = message.getContent();
        } else if (type == MsgTypeEnum.image) {
            text = "[图片]";
        } else if (type == MsgTypeEnum.audio) {
            text = "[语音]";
        } else if (type == MsgTypeEnum.video) {
            text = "[视频]";
        } else if (message.getAttachment() instanceof TeamWelcomeAttachment) {
            text = ((TeamWelcomeAttachment) message.getAttachment()).getWelcome();
        } else {
            text = "[消息]";
        }
        return message.getStatus() == MsgStatusEnum.fail ? "发送失败 " + text : text;
    }

    /** A custom message is drawn by the view holder registered for its attachment, anything else as a line of text. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            MsgAttachment attachment = items.get(position).getAttachment();
            // The view type is the attachment class's position in the registered holder map's key
            // set, plus one. A message with no attachment, or whose exact class isn't registered
            // (indexOf gives -1), gets 0 and is drawn as text.
            return attachment == null ? 0 : new ArrayList<>(NimUIKit.getMsgItemViewHolders().keySet()).indexOf(attachment.getClass()) + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A positive type takes the holder class at position viewType - 1 of the map's values.
            // This relies on keySet and values walking the map in the same order, and on the map
            // not changing while the list is shown.
            if (viewType > 0) {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                try {
                    // Each frame gets its own holder instance, built through the constructor that
                    // takes a BaseMultiItemFetchLoadAdapter and stored as the frame's tag for
                    // onBindViewHolder.
                    frame.setTag(new ArrayList<>(NimUIKit.getMsgItemViewHolders().values()).get(viewType - 1)
                            .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(new BaseMultiItemFetchLoadAdapter()));
                } catch (ReflectiveOperationException e) {
                    // A holder class without that constructor ends in IllegalStateException when
                    // its first row is created.
                    throw new IllegalStateException(e);
                }
                return new RecyclerView.ViewHolder(frame) {
                };
            }
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 8 dp scaled by screen density: at density 2.0 the text gets 16 px on the left and
            // right and 8 px on the top and bottom.
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IMMessage message = items.get(position);
            if (holder.itemView.getTag() instanceof MsgViewHolderBase) {
                FrameLayout frame = (FrameLayout) holder.itemView;
                View content = ((MsgViewHolderBase) frame.getTag()).bind(frame, message);
                // A recycled frame may already hold the view that bind returned, and adding a view
                // that has a parent throws, so the view is added only once.
                if (content.getParent() == null) {
                    frame.addView(content);
                }
                return;
            }
            TextView view = (TextView) holder.itemView;
            view.setText(describe(message));
            view.setGravity(message.getMsgType() == MsgTypeEnum.tip ? Gravity.CENTER
                    : message.getDirect() == MsgDirectionEnum.Out ? Gravity.END : Gravity.START);
            // The listener is set again on every bind so that a recycled row acts for the message
            // it now shows. Only incoming messages open the sender, and only when a session
            // listener is registered.
            view.setOnClickListener(v -> {
                if (message.getDirect() == MsgDirectionEnum.In && NimUIKit.getSessionListener() != null) {
                    NimUIKit.getSessionListener().onAvatarClicked(v.getContext(), message);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
