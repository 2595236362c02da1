/*
 * Fills a RecyclerView with confirmation detail rows, each showing a title and a value formatted
 * by PriceFormatter.formatIdr. The adapter owns its own ArrayList. reloadData and
 * reloadDataWithoutNotify replace that list's contents with a copy of the caller's list and do not
 * keep the caller's list itself. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder styles the row based on its TransactionDetailEnum type. Rows of type
 * TOTALAMOUNT get a visible separator and bold title and value. Every other row resets all three,
 * because RecyclerView reuses holders.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.ConfirmationDetailItemBinding;
import com.jaldezo.qris.sdk.internal.enums.TransactionDetailEnum;
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter;
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationDetailViewData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConfirmationDetailAdapter extends RecyclerView.Adapter<ConfirmationDetailAdapter.ConfirmationDetailViewHolder> {
    /**
     * Holds the only rows the adapter reads. getItemCount and onBindViewHolder must see the same
     * contents, so change it only through the reload methods.
     */
    private final ArrayList<ConfirmationDetailViewData> datas;
    private final Context context;

    public final int getItemCount() {
        return this.datas.size();
    }

    public void onBindViewHolder(ConfirmationDetailAdapter.ConfirmationDetailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.datas.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ConfirmationDetailViewData data = (ConfirmationDetailViewData)item;
        // Both branches set separator visibility and both typefaces. If one branch skipped them, a
        // holder recycled from a total row would keep the bold text and separator on an ordinary
        // row.
        if (data.getType() == TransactionDetailEnum.TOTALAMOUNT) {
            holder.getBinding().separatorLine.setVisibility(View.VISIBLE);
            holder.getBinding().labelTitle.setTypeface(Typeface.DEFAULT_BOLD);
            holder.getBinding().labelValue.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.getBinding().separatorLine.setVisibility(View.GONE);
            holder.getBinding().labelTitle.setTypeface(Typeface.DEFAULT);
            holder.getBinding().labelValue.setTypeface(Typeface.DEFAULT);
        }

        holder.getBinding().labelTitle.setText(data.getTitle());
        holder.getBinding().labelValue.setText((CharSequence)PriceFormatter.INSTANCE.formatIdr(data.getValue()));
    }

    public ConfirmationDetailAdapter.ConfirmationDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(R.layout.confirmation_detail_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ConfirmationDetailAdapter.ConfirmationDetailViewHolder(view);
    }

    public final void reloadData(List<ConfirmationDetailViewData> paramData) {
        Intrinsics.checkNotNullParameter(paramData, "paramData");
        // Clearing first makes this a replacement rather than an append. An empty paramData leaves
        // an empty list.
        this.datas.clear();
        this.datas.addAll((Collection)paramData);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents without notifying. The caller must notify the adapter itself,
     * otherwise the RecyclerView keeps showing rows laid out for the old contents.
     */
    public final void reloadDataWithoutNotify(List<ConfirmationDetailViewData> paramData) {
        Intrinsics.checkNotNullParameter(paramData, "paramData");
        this.datas.clear();
        this.datas.addAll((Collection)paramData);
    }

    public ConfirmationDetailAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.datas = new ArrayList();
    }

    public final class ConfirmationDetailViewHolder extends RecyclerView.ViewHolder {
        private final ConfirmationDetailItemBinding binding;

        public final ConfirmationDetailItemBinding getBinding() {
            return this.binding;
        }

        public ConfirmationDetailViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The binding is resolved once when the holder is created, so each bind reuses the
            // same child view references.
            ConfirmationDetailItemBinding itemBinding = ConfirmationDetailItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(...)");
            this.binding = itemBinding;
        }
    }
}
