/*
 * Base for a chat message's content view. On first use, bind() inflates the layout named by
 * getContentResId(), attaches a long-press handler and lets the subclass find its views. On every
 * call it stores the message and asks the subclass to show it. Subclasses override the background,
 * middle-item and long-press hooks; the adapter is fixed at construction.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows one chat message: inflates the subclass's content layout once, then binds each message to it.
 */
public abstract class MsgViewHolderBase {
    public final BaseMultiItemFetchLoadAdapter adapter;
    public Context context;
    /** The inflated content layout. */
    public View view;
    /** The message being shown. */
    public IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    @LayoutRes
    public abstract int getContentResId();

    /** Finds the content views, once after inflating. */
    public abstract void inflateContentView();

    /** Shows {@link #message} in the content views. */
    public abstract void bindContentView();

    /** Bubble background of a received message, 0 for none. */
    public int leftBackground() {
        return 0;
    }

    /** Bubble background of a sent message, 0 for none. */
    public int rightBackground() {
        return 0;
    }

    /** true: shown in the middle of the list, without avatar or bubble (notices). */
    public boolean isMiddleItem() {
        return false;
    }

    /** Long press on the item; true consumes it (no message menu). */
    public boolean onItemLongClick() {
        return false;
    }

    /** Shows the message in parent's context, inflating the content layout on first use; returns it. */
    public View bind(ViewGroup parent, IMMessage message) {
        // The view is made once per holder; later binds reuse it and keep the context of the first
        // parent.
        if (view == null) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
            // The hook's return value decides whether the long press is consumed.
            view.setOnLongClickListener(v -> onItemLongClick());
            // Runs after view is assigned, so the subclass's findViewById calls have a layout to
            // search.
            inflateContentView();
        }
        // Set before bindContentView so the subclass reads the new message, not the previous one.
        this.message = message;
        bindContentView();
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Valid only after the first bind(). The cast is unchecked, so asking for the wrong view
        // type fails with ClassCastException where the result is used.
        return (T) view.findViewById(id);
    }
}
