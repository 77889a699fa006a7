/*
 * Shows one RxChainEntry as a prescription row with drug names, cart state, a selection checkbox,
 * refill-due text and an optional hide-from-refills spinner. Checkbox changes and row clicks are
 * forwarded to a HomeAdapter.HomeActionListener. The listener may be null, and every callback
 * checks for that before calling it. Each bind sets the visibility of every view it touches, so
 * reused holders show no stale state.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import ca.lorleria.feature.common.ui.ActionButtonAdapter;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.DateTimeParser;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.LinkedPatientPrescriptionItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

class PrescriptionBinder implements TypeViewBinder<PrescriptionBinder.PrescriptionViewHolder, RxChainEntry> {

    /**
     * May be null. Then row clicks, checkbox changes and spinner actions report nothing.
     */
    private HomeAdapter.HomeActionListener listener;

    PrescriptionBinder(HomeAdapter.HomeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends RxChainEntry> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(RxChainEntry.class)
                .build();
    }

    @Override
    public void bindViewHolder(PrescriptionViewHolder holder, @NonNull RxChainEntry item) {
        holder.bindPrescription(item);
    }

    @Override
    public PrescriptionViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new PrescriptionViewHolder(LinkedPatientPrescriptionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    class PrescriptionViewHolder extends BinderViewHolder {

        private RxChainEntry entry;

        private final LinkedPatientPrescriptionItemBinding binding;

        PrescriptionViewHolder(final LinkedPatientPrescriptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Both listeners are attached once. They act on whatever entry is bound when the event
            // fires.
            binding.checkbox.setOnCheckedChangeListener(this::onCheckedChanged);

            binding.getRoot().setOnClickListener(this::onRowClick);
        }

        void bindPrescription(RxChainEntry prescription) {
            this.entry = prescription;
            Rx rx = prescription.getRx();

            binding.txtPrescriptionName.setText(rx.getDrugLine1());
            binding.txtPrescriptionType.setText(rx.getCustomDrugName());
            // An entry already in the cart shows a check image and an "added to cart" label
            // instead of the checkbox. The else branch sets all three views back so a reused
            // holder does not keep the cart state.
            if (prescription.isInCart()) {
                binding.checkbox.setVisibility(View.GONE);
                binding.imgRoundedCheckon.setVisibility(View.VISIBLE);
                binding.imgRoundedCheckon.setContentDescription(itemView.getResources().getString(R.string.acc_item_added_to_cart));
                binding.imgRoundedCheckon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.txtRxAddedToCart.setText(R.string.home_refill_rx_added_to_cart);
                binding.txtRxAddedToCart.setVisibility(View.VISIBLE);
            } else {
                binding.checkbox.setVisibility(View.VISIBLE);
                binding.imgRoundedCheckon.setVisibility(View.GONE);
                binding.imgRoundedCheckon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                binding.txtRxAddedToCart.setVisibility(View.GONE);
            }

            // setChecked can fire the change listener during binding. entry is already set above,
            // so setSelected sees isChecked equal to entry.isSelected() and reports nothing for
            // this programmatic change.
            binding.checkbox.setChecked(prescription.isSelected());

            // The fill date is read in the store's time zone. Preconditions.checkNotNull is
            // applied to the parsed date before it is used for the day count.
            LocalDateTime dispenseDate = DateTimeParser.parseInZone(rx.getFillDate(), prescription.getStore().getTimeZone());

            Preconditions.checkNotNull(dispenseDate);

            // The default text is built from the days left between today and the fill date, given
            // the days supply and whether the rx is a suggested refill. A non-blank refillability
            // message from the rx replaces it.
            String refillStatusText = RxFormatter.getRefillStatusText(itemView.getResources(),
                    RxFormatter.daysRemaining(LocalDate.now(), dispenseDate.toLocalDate(), rx.getDaysSupply()),
                    rx.isSuggestedRefill());

            if (!StringUtils.isBlank(rx.getRefillabilityMessage())) {
                refillStatusText = rx.getRefillabilityMessage();
            }

            // A blank result hides the label instead of showing an empty line.
            if (!StringUtils.isBlank(refillStatusText)) {
                binding.txtRefillDue.setText(refillStatusText);
                binding.txtRefillDue.setVisibility(View.VISIBLE);
            } else {
                binding.txtRefillDue.setVisibility(View.GONE);
            }


            // The spinner appears only for prescriptions that can be hidden from suggested
            // refills.
            binding.spinner.setVisibility(rx.getCanHideFromSuggestedRefills() ? View.VISIBLE : View.GONE);

            // A new single-action adapter is built on each bind. Its callback reports the
            // prescription captured from this bind, not the holder's entry field.
            ActionButtonAdapter adapter = new ActionButtonAdapter(itemView.getContext(),
                    R.layout.view_linked_patient_prescription_spinner,
                    R.layout.view_linked_patient_prescription_spinner_item,
                    R.string.home_linked_prescription_hide_from_refill,
                    new ActionButtonAdapter.OnActionListener() {
                        @Override
                        public void onAction() {
                            if (listener != null) {
                                listener.onHideFromRefillsClicked(prescription);
                            }
                        }
                    });

            binding.spinner.setAdapter(adapter);
        }

        /**
         * A callback is sent only when the checked state really differs from the entry and a
         * listener exists.
         */
        void setSelected(boolean isChecked) {
            if (entry.isSelected() != isChecked && listener != null) {
                listener.onItemCheckedChanged(entry, isChecked);
            }
        }

        void notifyPrescriptionClick() {
            if (listener != null) {
                // A click on the row is reported as onPrescriptionClicked for the bound entry.
                listener.onPrescriptionClicked(entry);
            }
        }

        private void onCheckedChanged(final CompoundButton button, boolean isChecked) {
            setSelected(isChecked);
        }

        private void onRowClick(final View view) {
            notifyPrescriptionClick();
        }
    }
}
