/*
 * Binds a refill record into the in-progress refill row through a generated view binding, and
 * passes taps on that row's arrow icon to a shared click listener. Holders are made in
 * createViewHolder. bindViewHolder then casts each item to RxRecord and fills the row through the
 * shared base holder, which also keeps the record the tap will report.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.order.RxRecord;

import ui.binding.RefillInProgressBinding;

import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

final class ActionRefillBinder implements DynamicTypeViewBinder<ActionRefillBinder.ActionViewHolder> {
    private MultiBinderRefillAdapter.RefillClickListener listener;

    ActionRefillBinder(MultiBinderRefillAdapter.RefillClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(ActionViewHolder holder, @NonNull Object type) {
        // The item is cast without a check, so binding any object other than an RxRecord throws
        // ClassCastException.
        holder.bind((RxRecord) type, holder.itemView.getResources());
    }

    @Override
    public ActionViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        final RefillInProgressBinding binding = RefillInProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActionViewHolder(binding);
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object t) {
        // Reports no object as supported, whatever its type.
        return false;
    }

    class ActionViewHolder extends RefillItemViewHolder {
        private RxRecord refill;

        ActionViewHolder(final RefillInProgressBinding binding) {
            super(binding.getRoot());
            // The click handler is attached once, when the holder is made, and reports whichever
            // record was bound most recently.
            binding.iconArrow.setOnClickListener(this::onItemClick);
        }

        @Override
        void bind(RxRecord refill, Resources resources) {
            super.bind(refill, resources);
            this.refill = refill;
        }

        void notifyListener() {
            // A null listener makes taps do nothing. If the holder was never bound, the record
            // passed on is still null.
            if (listener != null) {
                listener.onRefillClick(refill);
            }
        }

        private void onItemClick(View view) {
            notifyListener();
        }
    }
}
