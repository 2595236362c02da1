/*
 * Fills a RecyclerView with title/value rows built from the qris_component_detail_qr_transaction
 * layout. The adapter owns one list: reloadData replaces its contents and redraws,
 * onCreateViewHolder inflates a row and caches its binding in the holder, and onBindViewHolder
 * copies the title and value of the entry at the given position into the two labels. The list
 * starts empty, so no rows appear until reloadData is called.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.QrisComponentDetailQrTransactionBinding;
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransactionDetailPriceAdapter extends RecyclerView.Adapter<TransactionDetailPriceAdapter.HistoryTransactionViewHolder> {

    private final Context context;
    /**
     * Backing list. Only reloadData changes it, while getItemCount and onBindViewHolder read it,
     * so a bound position always indexes the current contents.
     */
    private final ArrayList<TransactionListViewData> datas;

    public final class HistoryTransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, so rebinding a recycled row reuses the same
         * views.
         */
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

    public TransactionDetailPriceAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.datas = new ArrayList<>();
    }

    @Override
    public HistoryTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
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
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, so
     * later changes to paramData do not show until the next reload. An empty list clears every
     * row.
     */
    public final void reloadData(List<TransactionListViewData> paramData) {
        Intrinsics.checkNotNullParameter(paramData, "paramData");
        this.datas.clear();
        this.datas.addAll(paramData);
        // Old and new lists are not compared, so every row is marked as possibly changed.
        notifyDataSetChanged();
    }
}
