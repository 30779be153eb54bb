/*
 * Shows the first page of wheel draw records for one tab as a list of text lines. newInstance
 * stores the tab in the arguments, and getParams reads it back into tabType. initView then
 * requests page 1 with 30 records for that tab. The request is bound to the fragment's DESTROY
 * event, so the subscription ends when the fragment is destroyed. Each record becomes "username
 * 获得reward", and the empty label shows when there are no lines.
 */
package com.elrilor.ax.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.response.PageAllRotaryTableDrawRecordResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import api.ChatApi;
import app.config3.DensityUtil;
import app.net.ApiClient;
import butterknife.BindView;

/** The latest prizes won on one wheel tab (page 1, 30 records). */
public class TurntableRecordDialog extends BaseDialogFragment {

    /**
     * ButterKnife view fields; the network callback is the only code here that uses them.
     */
    @BindView(R.id.lv_record)
    public ListView lvRecord;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    /**
     * Read from the "tab_type" argument in getParams; if the argument is missing, Bundle.getInt
     * gives 0.
     */
    public int tabType;

    public static TurntableRecordDialog newInstance(int tabType) {
        Bundle args = new Bundle();
        args.putInt("tab_type", tabType);
        TurntableRecordDialog dialog = new TurntableRecordDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_turntable_record;
    }

    @Override
    public int setDialogStyle() {
        return R.style.CustomBottomDialogStyle2;
    }

    @Override
    public void getParams() {
        tabType = getArguments().getInt("tab_type");
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int height() {
        // The sheet is 400 dp tall, converted to pixels: at density 3 that is 1200 px.
        return DensityUtil.dp2px(400f);
    }

    @Override
    public void initView() {
        // Only page 1 with 30 records is requested, and nothing here loads more.
        ApiClient.createApi(ChatApi.class)
                .pageAllRotaryTableDrawRecord(tabType, 1, 30)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<PageAllRotaryTableDrawRecordResponse>(getContext()) {
                    @Override
                    public void onCatchNext(PageAllRotaryTableDrawRecordResponse result) throws Exception {
                        List<String> lines = new ArrayList<>();
                        // A null record list is handled like an empty one, so the empty label
                        // shows.
                        if (result.getRecords() != null) {
                            for (PageAllRotaryTableDrawRecordResponse.TurntableRecordBean record : result.getRecords()) {
                                // For example, username "Ann" and reward "金币x10" give the line
                                // "Ann 获得金币x10".
                                lines.add(record.getUsername() + " 获得" + record.getRewardDesc());
                            }
                        }
                        // ArrayAdapter with a single resource id needs item_turntable_record to
                        // have a TextView as its root view.
                        lvRecord.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_turntable_record, lines));
                        tvEmpty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
