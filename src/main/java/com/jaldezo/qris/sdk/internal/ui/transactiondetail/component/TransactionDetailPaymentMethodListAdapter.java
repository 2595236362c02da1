/*
 * Lists payment methods in a RecyclerView as rows with a logo and a title. reloadData clears the
 * adapter's own list, refills it with a sorted copy of the given entries and redraws every row.
 * onCreateViewHolder inflates component_payment_method_transaction_detail and caches its binding.
 * onBindViewHolder reads the entry at the given position, taking the logo resource from its type
 * and the text from its title.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.ComponentPaymentMethodTransactionDetailBinding;
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shows payment-method rows with a logo and a title, ordered so entries titled "JaldeZo" come
 * last.
 */
public final class TransactionDetailPaymentMethodListAdapter
        extends RecyclerView.Adapter<TransactionDetailPaymentMethodListAdapter.TransactionDetailPaymentMethodViewHolder> {

    private final Context context;
    /**
     * Holds the entries in sorted order. Positions in onBindViewHolder refer to this order, not to
     * the order passed to reloadData.
     */
    private final ArrayList<TransactionPaymentMethodListViewData> datas;

    public final class TransactionDetailPaymentMethodViewHolder extends RecyclerView.ViewHolder {
        private final ComponentPaymentMethodTransactionDetailBinding binding;

        public TransactionDetailPaymentMethodViewHolder(View view) {
            super(view);
            ComponentPaymentMethodTransactionDetailBinding bind = ComponentPaymentMethodTransactionDetailBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
        }

        public final ComponentPaymentMethodTransactionDetailBinding getBinding() {
            return this.binding;
        }
    }

    public TransactionDetailPaymentMethodListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.datas = new ArrayList<>();
    }

    @Override
    public TransactionDetailPaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.component_payment_method_transaction_detail, parent, false);
        Intrinsics.checkNotNull(view);
        return new TransactionDetailPaymentMethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionDetailPaymentMethodViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The image is a drawable resource id that the entry's type supplies through logo().
        holder.getBinding().ivPaymentMethodLogo.setImageResource(this.datas.get(position).getType().logo());
        holder.getBinding().tvPaymentMethod.setText(this.datas.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    public final void reloadData(List<TransactionPaymentMethodListViewData> paramData) {
        Intrinsics.checkNotNullParameter(paramData, "paramData");
        // Clearing first is safe because sortedWith builds a new list from paramData and leaves
        // paramData in its own order.
        this.datas.clear();
        // Sorted by whether the title is "JaldeZo"; those entries come after the others
        List<TransactionPaymentMethodListViewData> sortedWith = CollectionsKt.sortedWith(
            paramData,
            new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    // Each side is reduced to a single Boolean match. Entries are therefore
                    // ordered only by that match, never by the rest of the title text.
                    Boolean a = Intrinsics.areEqual(((TransactionPaymentMethodListViewData) o1).getTitle(), "JaldeZo");
                    Boolean b = Intrinsics.areEqual(((TransactionPaymentMethodListViewData) o2).getTitle(), "JaldeZo");
                    // Compares the boxed match results. false sorts before true, so [JaldeZo,
                    // Card] becomes [Card, JaldeZo], and two non-JaldeZo entries compare as 0.
                    return a == b ? 0 : a == null ? -1 : b == null ? 1 : ((Comparable) a).compareTo((Object) b);
                }
            }
        );
        // sortedWith is stable, so entries that compare as 0 keep their input order. For example,
        // [A, match, B] becomes [A, B, match].
        this.datas.addAll(sortedWith);
        // Rows are not diffed, so the whole sorted list is redrawn.
        notifyDataSetChanged();
    }
}
