/*
 * Typed binder for RxRecord items in the multi-binder adapter; it inflates the in-progress refill
 * layout and fills it through the shared base holder. getSupportedTypes declares RxRecord as the
 * one type this binder accepts. bindViewHolder receives the record already typed, so unlike the
 * dynamic binders it needs no cast. Each holder stores its latest record and reports taps on the
 * row's parent view to the shared click listener.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.walmart.pharmacy.R;

import app.order.RxRecord;

import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public final class RefillTypeBinder implements TypeViewBinder<RefillTypeBinder.DefaultRefillViewHolder, RxRecord> {
    private MultiBinderRefillAdapter.RefillClickListener listener;

    public RefillTypeBinder(MultiBinderRefillAdapter.RefillClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DefaultRefillViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.view_refill_in_progress, parent, false);
        return new DefaultRefillViewHolder(view);
    }

    @Override
    public SupportedTypes<? extends RxRecord> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(RxRecord.class)
                .build();
    }

    @Override
    public void bindViewHolder(DefaultRefillViewHolder holder, @NonNull RxRecord type) {
        // Resources come from the row's own view, so they follow that view's context.
        holder.bind(type, holder.itemView.getResources());
    }

    class DefaultRefillViewHolder extends RefillItemViewHolder {
        private RxRecord refill;
        private View itemParent;

        DefaultRefillViewHolder(final View itemView) {
            super(itemView);
            itemParent = itemView.findViewById(R.id.item_parent);
        }

        /**
         * The listener reads the holder's record at tap time, so one instance serves every rebind.
         * Taps with no listener, or before the first bind, are ignored.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && refill != null) {
                    listener.onRefillClick(refill);
                }
            }
        };

        @Override
        void bind(RxRecord refill, Resources resources) {
            super.bind(refill, resources);
            this.refill = refill;
            // Each bind sets the same listener instance again, so binding a new record needs no
            // new handler.
            itemParent.setOnClickListener(clickListener);
        }
    }
}
