/*
 * Shows transaction detail rows as title/value pairs in a RecyclerView, each with an optional copy
 * control. reloadData fills the adapter's own list and redraws every row. onCreateViewHolder
 * inflates the qris_component_detail_qr_transaction layout and caches its binding.
 * onBindViewHolder sets both labels, and bindAdditionalData then adjusts the title width and the
 * copy control. For a copyable entry, a tap on rvClipboard builds a HistoryClipboardHelper for the
 * tapped view and passes it the entry's title, value and holder. setOnItemCopyListener wraps a
 * Kotlin two-argument function as an OnItemClipboardListener and stores it in listener.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.QrisComponentDetailQrTransactionBinding;
import com.jaldezo.qris.sdk.internal.helpers.HistoryClipboardHelper;
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class TransactionDetailListAdapter extends RecyclerView.Adapter<TransactionDetailListAdapter.HistoryTransactionViewHolder> {

    private final Context context;
    private final ArrayList<TransactionListViewData> datas;
    /**
     * Null until setOnItemCopyListener is called. After that it holds the wrapped callback.
     */
    private OnItemClipboardListener listener;

    public final class HistoryTransactionViewHolder extends RecyclerView.ViewHolder {
        private final QrisComponentDetailQrTransactionBinding binding;

        public HistoryTransactionViewHolder(View view) {
            super(view);
            QrisComponentDetailQrTransactionBinding bind = QrisComponentDetailQrTransactionBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        public final QrisComponentDetailQrTransactionBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Callback shape for a copy action; it receives the row's title and value.
     */
    public interface OnItemClipboardListener {
        void onItemCopy(String title, String value);
    }

    public TransactionDetailListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.datas = new ArrayList<>();
    }

    @Override
    public HistoryTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.qris_component_detail_qr_transaction, parent, false);
        Intrinsics.checkNotNull(view);
        return new HistoryTransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryTransactionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TransactionListViewData data = this.datas.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "get(...)");
        TransactionListViewData data2 = data;
        holder.getBinding().labelName.setText(data2.getTitle());
        holder.getBinding().labelValue.setText(data2.getValue());
        // Runs after both labels are set, so the width change and the copy control apply to the
        // row just filled.
        bindAdditionalData(holder, data2);
    }

    private final void bindAdditionalData(HistoryTransactionViewHolder holder, TransactionListViewData data) {
        // Long titles share the row width with the value instead of wrapping to their content
        if (data.getTitle().length() > 25) {
            // The test is strictly greater than 25. A 26-character title gets width 0 and weight
            // 1.0, while a title of exactly 25 characters keeps whatever params the label already
            // has.
            holder.getBinding().labelName.setLayoutParams(new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        if (data.isCopyable()) {
            // The listener captures this entry and holder and is set again on every bind. A
            // recycled row therefore copies the entry it was last bound to.
            holder.getBinding().rvClipboard.setOnClickListener(view -> {
                Intrinsics.checkNotNull(view);
                new HistoryClipboardHelper(this.context, view).historyCopyToClipboardV1(data.getTitle(), data.getValue(), holder);
            });
            View rvClipboard = holder.getBinding().rvClipboard;
            Intrinsics.checkNotNullExpressionValue(rvClipboard, "rvClipboard");
            rvClipboard.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a non-copyable row gives up the control's space. A
            // recycled row that was copyable before is hidden again here.
            holder.getBinding().rvClipboard.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    public final void reloadData(List<TransactionListViewData> paramData) {
        Intrinsics.checkNotNullParameter(paramData, "paramData");
        this.datas.clear();
        this.datas.addAll(paramData);
        notifyDataSetChanged();
    }

    /**
     * Wraps the Kotlin function so it can be stored as the Java listener type, and each call
     * replaces any earlier listener. A null function fails the check, which reports it under the
     * name callback. title and value are checked for null before they are passed on.
     */
    public final void setOnItemCopyListener(Function2<? super String, ? super String, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "callback");
        this.listener = new OnItemClipboardListener() {
            @Override
            public void onItemCopy(String title, String value) {
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(value, "value");
                function.invoke(title, value);
            }
        };
    }
}
