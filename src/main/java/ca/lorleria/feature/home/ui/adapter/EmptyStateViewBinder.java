/*
 * Binds a PatientGroup into the prescriptions empty-state row. The adapter calls createViewHolder
 * to inflate the layout, then bindViewHolder, which hands the group to the holder's bind. bind
 * picks the body text, button label, click handler and accessibility description from the group's
 * type. Each click handler forwards the group's data to the optional RefillListener that every
 * holder of this binder shares.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.PrescriptionsEmptyStateBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import timber.log.Timber;

class EmptyStateViewBinder implements TypeViewBinder<EmptyStateViewBinder.EmptyStateViewHolder, PatientGroup> {

    /**
     * May be null. Each click handler checks it and then does nothing, so rows still render and
     * accept taps when no listener is given.
     */
    @Nullable
    private RefillAdapter.RefillListener listener;

    EmptyStateViewBinder(@Nullable RefillAdapter.RefillListener listener) {
        this.listener = listener;
    }

    /**
     * Registers PatientGroup as the one item class handled here, so the adapter routes
     * PatientGroup items to this binder.
     */
    @Override
    public SupportedTypes<? extends PatientGroup> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                             .add(PatientGroup.class)
                             .build();
    }

    @Override
    public void bindViewHolder(EmptyStateViewHolder viewHolder, @NonNull PatientGroup patientGroup) {
        viewHolder.bind(patientGroup);
    }

    @Override
    public EmptyStateViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row view itself.
        return new EmptyStateViewHolder(PrescriptionsEmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class EmptyStateViewHolder extends BinderViewHolder {

        private final PrescriptionsEmptyStateBinding binding;
        /**
         * Cached once from the item view so each bind can look up strings without fetching
         * resources again.
         */
        private final Resources resources;

        EmptyStateViewHolder(PrescriptionsEmptyStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.resources = itemView.getResources();
        }

        void bind(PatientGroup patientGroup) {
            String content = null;
            String buttonText = null;

            // Computed before the switch and used only as the format argument of each case's
            // button content description. For example, NO_RX_ITEMS formats this name into the
            // transfer-button description.
            String fullDisplayName = TextFormatUtils.getFullDisplayName(patientGroup.getPatient());

            // Each handled type sets a new listener on the same button, replacing the one a
            // previous bind of this recycled holder set. An unhandled type is only logged, not
            // thrown, so binding continues with content and buttonText still null.
            switch (patientGroup.getType()) {
                case NOT_REGISTERED:
                    content = resources.getString(R.string.prescriptions_empty_state_incomplete_profile_content);
                    buttonText = resources.getString(R.string.complete_profile);
                    binding.button.setOnClickListener(view -> onCompleteProfileClick(patientGroup, view));
                    binding.button.setContentDescription(resources.getString(R.string.home_complete_profile_button_for_x, fullDisplayName));

                    break;
                case NO_RX_ITEMS:
                    content = resources.getString(R.string.prescriptions_empty_state_no_prescriptions_content);
                    buttonText = resources.getString(R.string.transfer_label);
                    binding.button.setOnClickListener(view -> onTransferClick(patientGroup, view));
                    binding.button.setContentDescription(resources.getString(R.string.home_transfer_a_prescription_for_x, fullDisplayName));

                    break;
                case NO_ACTION:
                    content = resources.getString(R.string.prescriptions_empty_state_no_action_content);
                    buttonText = resources.getString(R.string.common_prescriptions);
                    binding.button.setOnClickListener(view -> onPrescriptionsClick(patientGroup, view));
                    binding.button.setContentDescription(resources.getString(R.string.home_prescriptions_button_for_x, fullDisplayName));

                    break;

                default:
                    Timber.e(new IllegalStateException("No message bound for MessageType = " + patientGroup.getType().name()));
            }

            binding.content.setText(content);
            binding.button.setText(buttonText);
        }

        /**
         * Sends the group's count and message, not its patient, to the listener's suggestions
         * request.
         */
        private void onCompleteProfileClick(PatientGroup patientGroup, View view) {
            if (listener != null) {
                listener.onSuggestionsRequested(patientGroup.getCount(), patientGroup.getMessage());
            }
        }

        /**
         * The transfer button passes the group's patient to onDependentSelected.
         */
        private void onTransferClick(PatientGroup patientGroup, View view) {
            if (listener != null) {
                listener.onDependentSelected(patientGroup.getPatient());
            }
        }

        /**
         * The prescriptions button passes the group's patient to onDependentAction.
         */
        private void onPrescriptionsClick(PatientGroup patientGroup, View view) {
            if (listener != null) {
                listener.onDependentAction(patientGroup.getPatient());
            }
        }
    }
}
