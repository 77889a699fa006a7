/*
 * Binds collapsible group headers and reports taps to an OnHeaderClickListener, which HomeAdapter
 * supplies as itself. The tap handler is registered once per holder and reads the item stored by
 * the latest bind, so a recycled holder reports the header it now shows. Each bind sets the count
 * indicator, flips the arrow, picks the workflow or refill plural text and builds an accessibility
 * description from that text.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.walmart.pharmacy.R;

import ui.binding.HomeItemCollapsableHeaderBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

class ExpandableHeaderViewBinder implements TypeViewBinder<ExpandableHeaderViewBinder.ViewHolder, ExpandableHeaderItem> {

    interface OnHeaderClickListener {
        void onHeaderClicked(ExpandableHeaderItem header);
    }

    private OnHeaderClickListener listener;

    ExpandableHeaderViewBinder(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends ExpandableHeaderItem> getSupportedTypes() {
        return SupportedTypes.newBuilder().add(ExpandableHeaderItem.class).build();
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, @NonNull ExpandableHeaderItem model) {
        viewHolder.bind(model);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new ViewHolder(HomeItemCollapsableHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BinderViewHolder {

        private final HomeItemCollapsableHeaderBinding binding;
        private ExpandableHeaderItem item;

        ViewHolder(HomeItemCollapsableHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder; notifyHeaderClicked sends whatever item the last bind
            // stored.
            this.binding.container.setOnClickListener(this::onHeaderTapped);
        }

        void bind(ExpandableHeaderItem item) {
            this.item = item;
            // INVISIBLE keeps the indicator's space in the layout when the count is zero.
            this.binding.viewIndicator.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            // A scaleY of -1 mirrors the arrow vertically for headers whose expanded flag is
            // false.
            this.binding.collapseArrow.setScaleY(item.isExpanded() ? 1f : -1f);
            Resources resources = this.binding.getRoot().getResources();
            this.binding.titleText.setText(resources.getQuantityString (item.isWorkflow() ? R.plurals.home_workflow_plural : R.plurals.home_refills_plural, item.getCount(), item.getCount()));
            // Read back from the view so the description uses exactly the text just set.
            String title = this.binding.titleText.getText().toString();
            // An expanded header gets the collapsed description string and a collapsed one gets
            // the expanded string, each formatted with the title.
            this.binding.container.setContentDescription(item.isExpanded() ?
                resources.getString(R.string.acc_collapsible_header_collapsed, title) :
                resources.getString(R.string.acc_collapsible_header_expanded, title)
            );
        }

        void notifyHeaderClicked() {
            if (listener != null) {
                listener.onHeaderClicked(item);
            }
        }

        private void onHeaderTapped(View v) {
            notifyHeaderClicked();
        }

    }
}
