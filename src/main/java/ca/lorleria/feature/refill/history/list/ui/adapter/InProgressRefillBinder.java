/*
 * Inflates the in-progress refill layout, binds a refill record into it, and reports taps on the
 * row's parent view to a shared click listener. Holders come from createViewHolder. bindViewHolder
 * casts each item to RxRecord, fills the common views through the base holder, then stores the
 * record and wires the click handler.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.walmart.pharmacy.R;

import app.order.RxRecord;

import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

final class InProgressRefillBinder implements DynamicTypeViewBinder<InProgressRefillBinder.InProgressViewHolder> {

    private MultiBinderRefillAdapter.RefillClickListener listener;

    InProgressRefillBinder(MultiBinderRefillAdapter.RefillClickListener listener) {
        this.listener = listener;
    }

    @Override
    public InProgressViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.view_refill_in_progress, parent, false);
        return new InProgressViewHolder(view);
    }

    @Override
    public void bindViewHolder(InProgressViewHolder holder, @NonNull Object type) {
        // Unchecked cast: any item that is not an RxRecord throws ClassCastException here.
        holder.bind((RxRecord) type, holder.itemView.getResources());
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object t) {
        // Claims no object as supported, whatever its type.
        return false;
    }

    class InProgressViewHolder extends RefillItemViewHolder {
        private RxRecord refill;
        private View itemParent;

        InProgressViewHolder(final View itemView) {
            super(itemView);
            itemParent = itemView.findViewById(R.id.item_parent);
        }

        /**
         * There is one listener instance per holder, and it reads the holder's current record at
         * tap time, so binding a different record needs no new listener. Taps before the first
         * bind, or with a null listener, are ignored.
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
            // Setting it again on each bind replaces the handler with the same instance.
            itemParent.setOnClickListener(clickListener);
        }
    }
}
