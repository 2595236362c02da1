/*
 * Shows payment-method entries as title/amount rows in a RecyclerView. The adapter keeps its own
 * list, which reloadData clears and refills before asking for a full redraw. onCreateViewHolder
 * inflates the qris_component_detail_qr_transaction_payment_method layout, and onBindViewHolder
 * passes the entry at that position to the holder. The holder keeps no binding; each onBind call
 * binds the row view again and then sets the title and amount text.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.QrisComponentDetailQrTransactionPaymentMethodBinding;
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QrTransactionDetailPaymentAdapter extends RecyclerView.Adapter<QrTransactionDetailPaymentAdapter.HistoryTransactionPaymentDetailViewHolder> {

    private final Context context;
    /**
     * Empty until reloadData runs, so getItemCount returns 0 and no rows appear at first.
     */
    private final List<TransactionPaymentMethodListViewData> data;

    public final class HistoryTransactionPaymentDetailViewHolder extends RecyclerView.ViewHolder {
        public HistoryTransactionPaymentDetailViewHolder(View view) {
            super(view);
        }

        public final void onBind(TransactionPaymentMethodListViewData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // A new binding is looked up on every bind, but it always refers to this holder's
            // itemView. Recycling a row therefore just overwrites its two texts.
            QrisComponentDetailQrTransactionPaymentMethodBinding bind = QrisComponentDetailQrTransactionPaymentMethodBinding.bind(this.itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            bind.tvTitle.setText(data.getTitle());
            bind.tvTotal.setText(data.getAmount());
        }
    }

    public QrTransactionDetailPaymentAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.data = new ArrayList();
    }

    @Override
    public HistoryTransactionPaymentDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.qris_component_detail_qr_transaction_payment_method, parent, false);
        Intrinsics.checkNotNull(view);
        return new HistoryTransactionPaymentDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryTransactionPaymentDetailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only passes positions below getItemCount, so get stays within the list.
        holder.onBind(this.data.get(position));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Replaces all rows with a copy of the given entries in their given order. The caller's list
     * is not kept.
     */
    public final void reloadData(List<TransactionPaymentMethodListViewData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
