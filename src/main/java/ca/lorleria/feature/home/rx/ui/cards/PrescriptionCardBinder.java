/*
 * Inflates the prescription card layout once per holder and caches its child views. Every state
 * binder in this package fills this one holder type rather than owning a layout of its own. The
 * binders reach the cached views through the getters and the two setters; each setter writes the
 * text and the matching visibility together. Because holders are reused across states, each binder
 * must reset every row it does not use.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

// Creates the shared view holder for prescription cards with a purple action button
final class PrescriptionCardBinder extends SharedViewDynamicTypeBinder<PrescriptionCardBinder.PrescriptionCardViewHolder> {
    @Override
    public PrescriptionCardViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Passing parent lets the layout parameters from the XML apply, and false leaves the
        // attaching to RecyclerView.
        return new PrescriptionCardViewHolder(inflater.inflate(R.layout.view_prescription_title_purple_button, parent, false));
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its enclosing binder
     * instance.
     */
    class PrescriptionCardViewHolder extends BinderViewHolder {
        private TextView statusText;
        private TextView substatusText;
        private TextView refillableOnText;
        private ViewGroup detailsSection;
        private Button actionButton;

        /**
         * The view lookups run once here instead of on every bind. If an id is missing, the field
         * stays null and the failure only appears when a binder uses it.
         */
        public PrescriptionCardViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.txt_prescription_status);
            substatusText = itemView.findViewById(R.id.txt_prescription_substatus);
            refillableOnText = itemView.findViewById(R.id.txt_prescription_refillable_on);
            detailsSection = itemView.findViewById(R.id.v_details_section);
            actionButton = itemView.findViewById(R.id.btn_action);
        }

        /**
         * Blank text sets the row to GONE, so it takes no space; any other text makes it VISIBLE.
         * Binders pass null to clear the row on reused holders.
         */
        void setRefillableOn(String text) {
            refillableOnText.setText(text);
            refillableOnText.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
        }

        /**
         * Same text-and-visibility pairing as setRefillableOn, here for the qualifier row.
         */
        void setSubstatus(String text) {
            substatusText.setText(text);
            substatusText.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
        }

        Button getActionButton() {
            return actionButton;
        }

        ViewGroup getDetailsSection() {
            return detailsSection;
        }

        TextView getStatusText() {
            return statusText;
        }
    }
}
