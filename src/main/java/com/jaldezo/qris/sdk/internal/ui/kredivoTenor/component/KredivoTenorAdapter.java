/*
 * Shows tenor options as selectable cards in a RecyclerView and tracks which option is selected.
 * The adapter starts in a loading state that reports six placeholder rows with a shimmer. loadData
 * swaps in real items and leaves the loading state. resetData clears the items and returns to
 * loading. A card click clears every item's selected flag, marks the clicked item and rebinds
 * every row. Each bind of a selected item passes that item to the listener set by
 * setOnItemSelectListener. getSelectedTenor returns the first selected item, or null.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor.component;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.KredivoTenorItemBinding;
import com.jaldezo.qris.sdk.databinding.KredivoTenorViewBinding;
import com.jaldezo.qris.sdk.internal.shared.component.ApCard;
import com.jaldezo.qris.sdk.internal.shared.usersdk.helper.ViewExtensionKt;
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KredivoTenorAdapter extends RecyclerView.Adapter<KredivoTenorAdapter.ViewHolder> {
    /**
     * Starts true and is switched only by loadData (false) and resetData (true). While true,
     * getItemCount returns 6 and onBindViewHolder never reads items.
     */
    private boolean _isLoading;
    private final List<KredivoTenorViewdata> items;
    final Context context;
    /**
     * Stays null until setOnItemSelectListener is called. It can run several times for the same
     * selection, because it fires on every bind of a selected item.
     */
    private Function1<? super KredivoTenorViewdata, Unit> _onItemSelectListener;

    public final int getItemCount() {
        // For example, while loading with no items this returns 6 shimmer rows. After loadData
        // with 3 items it returns 3.
        return this._isLoading ? 6 : this.items.size();
    }

    public void onBindViewHolder(final KredivoTenorAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Attaches the lazily inflated content view to the card on every bind, including shimmer
        // rows. The first call triggers the inflation.
        holder.getBinding().cardTenor.setCardCustomViewContainer(holder.getCustomView().getRoot());
        // Every item gets 12dp bottom spacing; even positions also get 12dp on the right
        if (position % 2 == 0) {
            View shimmer = holder.getBinding().tenorShimmer;
            // Density-independent pixels, using system display metrics. At density 2.0,
            // 12dp becomes 24px.
            float spacing = 12f;
            // setPadding takes left, top, right, bottom, so only the right and bottom sides get
            // the converted 12dp. The shimmer and the card get the same padding.
            shimmer.setPadding(0, 0,
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics()),
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics()));
            holder.getBinding().cardTenor.setPadding(0, 0,
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics()),
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics()));
        } else {
            View shimmer = holder.getBinding().tenorShimmer;
            float spacing = 12f;
            // The right padding is set back to 0 here, so a holder that earlier bound an even
            // position loses its right spacing.
            shimmer.setPadding(0, 0, 0,
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics()));
            holder.getBinding().cardTenor.setPadding(0, 0, 0,
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Resources.getSystem().getDisplayMetrics()));
        }

        // This branch never indexes items, which matters because items is empty while loading.
        if (this._isLoading) {
             ViewExtensionKt.invisible(holder.getBinding().cardTenor);
            ViewExtensionKt.visible(holder.getBinding().tenorShimmer);
            holder.getBinding().tenorShimmer.showShimmer(true);
        } else {
            ViewExtensionKt.visible(holder.getBinding().cardTenor);
            ViewExtensionKt.gone(holder.getBinding().tenorShimmer);
            holder.getBinding().tenorShimmer.stopShimmer();
            // The position is in range because getItemCount returns items.size() whenever the
            // adapter is not loading.
            final KredivoTenorViewdata item = (KredivoTenorViewdata)this.items.get(position);
            boolean selected = item.isSelected();
            holder.getBinding().cardTenor.setCardRadioBtnChecked(selected);
            holder.getCustomView().contentTitle.setText(item.getTenureFormatted());
            holder.getCustomView().contentDescription.setText(item.getMonthlyInstallmentFormatted());
            // Runs during binding. After a click rebinds every row, the listener receives the
            // newly selected item, and it also fires when loadData brings in an item that is
            // already selected.
            if (item.isSelected() && this._onItemSelectListener != null) {
                Function1<? super KredivoTenorViewdata, Unit> selectListener = this._onItemSelectListener;
                if(selectListener != null){
                    selectListener.invoke(item);
                }

            }

            // The background is set on every bind for both states, because a recycled content view
            // may still carry the previous item's color.
            holder.getCustomView().cardTenorView.setBackgroundColor(ContextCompat.getColor(context, item.isSelected() ? R.color.blue_50 : R.color.white));
            // A new click handler is set on each bind and captures the item bound at this moment,
            // so a click always refers to the row's current data.
            holder.getBinding().cardTenor.setOnCardClickListener(new Function3<ApCard, String, Boolean, Unit>() {
                @Override
                public final Unit invoke(ApCard card, String title, Boolean checked) {
                    Intrinsics.checkNotNullParameter(card, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(title, "<anonymous parameter 1>");
                    // Clearing every flag before setting one leaves exactly one item selected
                    // after any click, even if several items were selected when the data was
                    // loaded.
                    for (final KredivoTenorViewdata viewdata : items) {
                        viewdata.setSelected(false);
                    }

                    item.setSelected(true);
              // Rebinding every row refreshes the radio state and background of both the old and
              // new selection, and triggers the listener for the new item.
              KredivoTenorAdapter.this.notifyItemRangeChanged(0, KredivoTenorAdapter.this.items.size());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public KredivoTenorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.kredivo_tenor_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new KredivoTenorAdapter.ViewHolder(view);
    }

    public KredivoTenorAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The adapter starts loading, so the list shows six shimmer rows before any data arrives.
        this._isLoading = true;
        this.items = (List)(new ArrayList());
    }

    public final KredivoTenorViewdata getSelectedTenor() {
        // Scans the items in order and returns the first one whose isSelected is true. Returns
        // null when no item is selected or the list is empty, which is always the case while
        // loading.
        Iterable tenors = (Iterable)this.items;
        Iterator iterator = tenors.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while(!((KredivoTenorViewdata)element).isSelected());

        return (KredivoTenorViewdata)element;
    }

    public final void loadData(List<KredivoTenorViewdata> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the list is copied. The item objects are shared with the caller, so a click's
        // setSelected calls also change the caller's objects.
        this._isLoading = false;
        this.items.clear();
        this.items.addAll((Collection)data);
        this.notifyDataSetChanged();
    }

    /**
     * Afterwards getItemCount returns 6 again and getSelectedTenor returns null until loadData is
     * called.
     */
    public final void resetData() {
        this._isLoading = true;
        this.items.clear();
        this.notifyDataSetChanged();
    }

    public final void setOnItemSelectListener(Function1<? super KredivoTenorViewdata, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this._onItemSelectListener = listener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final KredivoTenorItemBinding binding;
        /**
         * The content binding is created on first access, the first onBindViewHolder for this
         * holder, and reused for that holder's later binds.
         */
        private final Lazy customViewLazy;

        public final KredivoTenorItemBinding getBinding() {
            return this.binding;
        }

        public final KredivoTenorViewBinding getCustomView() {
            return (KredivoTenorViewBinding)this.customViewLazy.getValue();
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            KredivoTenorItemBinding itemBinding = KredivoTenorItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(...)");
            this.binding = itemBinding;
            Lazy lazyCustomView = LazyKt.lazy(new Function0<KredivoTenorViewBinding>() {
                public final KredivoTenorViewBinding invoke() {
                    // The layout is inflated without a parent. The card attaches it in
                    // onBindViewHolder through setCardCustomViewContainer.
                    return KredivoTenorViewBinding.inflate(LayoutInflater.from(KredivoTenorAdapter.this.context));
                }
            });
            this.customViewLazy = lazyCustomView;
        }
    }
}
