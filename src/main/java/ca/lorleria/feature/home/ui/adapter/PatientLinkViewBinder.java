/*
 * Renders PharmacySelection items as a "complete pharmacy linking" card with a link button. The
 * binder requires a listener, passes it to each holder, and each holder forwards button clicks
 * with the selection it last bound. The holder sets the description text on every bind, so a
 * reused holder never keeps the text of an earlier item.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ViewHomeCompleteLinkingBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class PatientLinkViewBinder implements TypeViewBinder<PatientLinkViewBinder.PatientLinkViewHolder, PharmacySelection> {

    private final PatientLinkListener listener;

    public PatientLinkViewBinder(@NonNull PatientLinkListener listener) {
        // A null listener is rejected here, at construction, not later at click time.
        this.listener = Preconditions.checkNotNull(listener);
    }

    @Override
    public SupportedTypes<? extends PharmacySelection> getSupportedTypes() {
        // Only PharmacySelection items are routed to this binder.
        return SupportedTypes.newBuilder()
                .add(PharmacySelection.class)
                .build();
    }

    @Override
    public void bindViewHolder(PatientLinkViewHolder holder, @NonNull PharmacySelection item) {
        holder.bindItem(item);
    }

    @Override
    public PatientLinkViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new PatientLinkViewHolder(ViewHomeCompleteLinkingBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ), listener);
    }

    /**
     * A static nested class, so the holder keeps its own reference to the listener instead of
     * reading the binder's.
     */
    public static class PatientLinkViewHolder extends BinderViewHolder {

        private final ViewHomeCompleteLinkingBinding binding;
        private final PatientLinkListener listener;

        /**
         * Set on each bind and read when a click happens. A click before the first bind would pass
         * null.
         */
        private PharmacySelection item;

        PatientLinkViewHolder(final ViewHomeCompleteLinkingBinding binding,
                              @NonNull final PatientLinkListener listener) {
            // Horizontal padding comes from a dimension resource. Vertical padding is 12dp
            // converted to pixels with ViewUtils.dpToPx, and both are handed to the four-argument
            // constructor.
            this(binding, binding.getRoot().getResources().getDimensionPixelSize(
                    R.dimen.default_screen_horizontal_padding),
                    ViewUtils.dpToPx(12.0F, binding.getRoot().getResources()),
                    listener);
        }

        void bindItem(PharmacySelection item) {
            this.item = item;

            // Both branches set the same title. Only the description depends on the type. A
            // PATIENT_LINK selection must carry a patient link, which Preconditions.checkNotNull
            // checks.
            if (item.getType() == PharmacySelection.SelectionType.PATIENT_LINK) {
                final PatientLink link = Preconditions.checkNotNull(item.getPatientLink());

                binding.txtVerifyProfile.setText(R.string.link_patient_complete_pharmacy_linking);
                // The description shows only for mismatched data or a pending code confirmation.
                // Otherwise it is set to null, which clears text left by an earlier item on a
                // reused holder.
                if (link.getHasMismatchedData() || link.isAwaitingCodeConfirmation()) {
                    binding.txtVerifyProfileDescription.setText(R.string.link_patient_complete_pharmacy_linking_description);
                } else {
                    binding.txtVerifyProfileDescription.setText(null);
                }
            } else {
                binding.txtVerifyProfile.setText(R.string.link_patient_complete_pharmacy_linking);
                binding.txtVerifyProfileDescription.setText(null);
            }
        }

        PatientLinkViewHolder(final ViewHomeCompleteLinkingBinding binding,
                              final int horizontalPadding,
                              final int verticalPadding,
                              @NonNull final PatientLinkListener listener) {
            super(binding.getRoot());
            this.binding = binding;

            this.listener = Preconditions.checkNotNull(listener);

            // The same value goes on left and right, and another on top and bottom, so the card
            // gets symmetric insets.
            itemView.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
            );

            // The click listener is attached once at creation. It reads item when the click
            // happens, so it always reports the most recently bound selection.
            binding.btnLinkToPharmacy.setOnClickListener(this::onItemClick);
        }

        void notifyListener() {
            listener.onPatientLinkClick(item);
        }

        private void onItemClick(final View view) {
            notifyListener();
        }
    }

    public interface PatientLinkListener {
        void onPatientLinkClick(@NonNull PharmacySelection ps);
    }
}
