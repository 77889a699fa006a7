/*
 * Renders a profile-status card for a ProfileStatusItem and routes its two controls, an exit icon
 * and a button, to the HomeListener. bind reads the item's optional patient-link details. It then
 * picks the texts, icon, icon tint, card colour and control visibility from the notification type.
 * Next it applies the colours and icon. Last, it chooses between the generic texts and the
 * dependent-specific ones. Click lambdas capture the link, item and patient of the bind that set
 * them, so a click acts on those values.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ThvpProfileStatusBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.jetbrains.annotations.NotNull;

class ProfileStatusViewBinder implements TypeViewBinder<ProfileStatusViewBinder.ProfileStatusViewHolder, ProfileStatusItem> {

    /**
     * Every click handler calls this without a null check, so it must be non-null whenever a
     * control can be tapped.
     */
    private final HomeAdapter2.HomeListener listener;

    ProfileStatusViewBinder(HomeAdapter2.HomeListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends ProfileStatusItem> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(ProfileStatusItem.class)
                .build();
    }

    @Override
    public void bindViewHolder(ProfileStatusViewHolder viewHolder, @NotNull ProfileStatusItem item) {
        viewHolder.bind(item);
    }

    @Override
    public ProfileStatusViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new ProfileStatusViewHolder(
                ThvpProfileStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ProfileStatusViewHolder extends BinderViewHolder {
        private final ThvpProfileStatusBinding binding;
        private final Resources resources;
        /**
         * Captured from the layout at construction, before any bind changes the button. This lets
         * the partial-information case restore the original label after the payment or identity
         * cases have set their own.
         */
        private final CharSequence defaultButtonText;

        ProfileStatusViewHolder(ThvpProfileStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.resources = itemView.getResources();
            this.defaultButtonText = binding.profileStatusButton.getText();
        }

        void bind(ProfileStatusItem item) {
            // Both patient and link are null when the item has no link details. The link then
            // stays null inside the click lambdas as well.
            Patient patient = item.getPatientLinkDetails() != null ? item.getPatientLinkDetails().getPatient() : null;

            String title = null;
            String detailsTitle = null;
            String message = null;
            String detailsDescription = null;
            PatientLink link = item.getPatientLinkDetails() != null ? item.getPatientLinkDetails().getPatientLink() : null;
            // These defaults are a warning icon, a warning tint and a warning card background.
            // SUBMITTED and FAILED override all three, MISMATCHED and PARTIAL_INFORMATION override
            // only the icon, and REVIEW_AND_PAY and IDENTITY_VALIDATION_REQUIRED keep them all.
            @DrawableRes int imageRes = R.drawable.ic_warning;
            @ColorRes int imageColor = R.color.icons_warning;
            @ColorRes int cardBackground = R.color.alert_warning_background;

            // Every case sets the visibility of both the exit icon and the button. The holder is
            // reused, so an earlier bind may have shown or hidden either control.
            switch (item.getProfileStatusNotification()) {

                case SUBMITTED:
                    title = resources.getString(R.string.profile_pending_title);
                    detailsTitle = resources.getString(R.string.profile_details_pending_title);
                    message = resources.getString(R.string.profile_pending_body);
                    // The detailed texts built here are shown only when the profile name is
                    // non-blank and the link is a dependent one; see the check after the switch.
                    detailsDescription =
                            String.format(resources.getString(R.string.profile_details_pending_description), item.getProfileName());
                    cardBackground = R.color.card_complete_profile_color;
                    imageColor = R.color.icons_primary;
                    binding.imgExit.setVisibility(View.GONE);
                    binding.profileStatusButton.setVisibility(View.GONE);
                    imageRes = R.drawable.ic_person;
                    break;

                case FAILED:
                    title = resources.getString(R.string.profile_failed_title);
                    detailsTitle = resources.getString(R.string.profile_details_rejected_title);
                    message = resources.getString(R.string.profile_failed_body);
                    detailsDescription =
                            String.format(resources.getString(R.string.profile_details_rejected_description), item.getProfileName());
                    imageRes = R.drawable.ic_person_delete;
                    cardBackground = R.color.card_profile_failed;
                    imageColor = R.color.icons_danger;
                    // Only the exit icon is active for a failed link. Tapping it forwards the
                    // captured link to onPatientLinkClick.
                    binding.imgExit.setOnClickListener(view -> onFailedClick(link, view));
                    binding.imgExit.setVisibility(View.VISIBLE);
                    binding.profileStatusButton.setVisibility(View.GONE);
                    break;

                case MISMATCHED:
                case PARTIAL_INFORMATION:
                    title = resources.getString(R.string.profile_details_partial_title);
                    detailsTitle = resources.getString(R.string.profile_details_partial_title);
                    message = resources.getString(R.string.profile_partial_information_body);
                    detailsDescription =
                            String.format(resources.getString(R.string.profile_details_partial_description), item.getProfileName());
                    // Restores the layout's original label, which the payment or identity cases
                    // may have replaced on this recycled view.
                    binding.profileStatusButton.setText(defaultButtonText);
                    // In this state the button calls the listener's cancel method and the exit
                    // icon calls its retry method, both with the same captured link.
                    binding.profileStatusButton.setOnClickListener(view -> onPartialSecondaryClick(link, view));
                    binding.imgExit.setOnClickListener(view -> onPartialPrimaryClick(link, view));
                    binding.imgExit.setVisibility(View.VISIBLE);
                    binding.profileStatusButton.setVisibility(View.VISIBLE);
                    imageRes = R.drawable.ic_person;
                    break;

                case REVIEW_AND_PAY:
                    title = resources.getString(R.string.home_notification_payment_due_title);
                    message = resources.getString(R.string.home_notification_payment_due_text);
                    binding.profileStatusButton.setText(resources.getText(R.string.home_notification_payment_due_button));
                    binding.profileStatusButton.setVisibility(View.VISIBLE);
                    // This handler uses no item data. The click goes straight to the listener's
                    // onAddPatient.
                    binding.profileStatusButton.setOnClickListener(this::onPaymentClick);
                    binding.imgExit.setVisibility(View.GONE);
                    binding.profileStatusButton.setVisibility(View.VISIBLE);
                    break;

                case IDENTITY_VALIDATION_REQUIRED:
                    title = resources.getString(R.string.profile_identity_validation_required_title);
                    detailsTitle = resources.getString(R.string.profile_identity_validation_required_title);
                    message = resources.getString(R.string.profile_main_identity_validation_required);
                    detailsDescription =
                            String.format(resources.getString(R.string.profile_dependent_identity_validation_required),
                                    item.getProfileName());
                    binding.profileStatusButton.setText(resources.getText(R.string.profile_identity_validation_verify));
                    // The lambda captures link, item and patient from this bind.
                    // onIdentityVerifyClick passes the link through Preconditions.checkNotNull
                    // before it reads the store id.
                    binding.profileStatusButton.setOnClickListener(view -> onIdentityVerifyClick(link, item, patient, view));
                    binding.imgExit.setVisibility(View.GONE);
                    binding.profileStatusButton.setVisibility(View.VISIBLE);
                    break;

                default:
                    // Unlike the empty-state and message binders, an unhandled status throws here
                    // instead of being logged.
                    throw new IllegalStateException(
                            "No status bound for ProfileStatusType = " + item.getProfileStatusNotification().name());
            }

            // Colour resource IDs are resolved to colour ints against the item view's context.
            // SRC_IN keeps the icon's shape and replaces its colour with the chosen tint.
            binding.profileStatusCard.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), cardBackground));
            binding.profileStatusIcon.setImageResource(imageRes);
            binding.profileStatusIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), imageColor), PorterDuff.Mode.SRC_IN);

            // Named dependents get the detailed texts.
            if (!StringUtils.isBlank(item.getProfileName()) && link != null && link.isDependent()) {
                binding.profileStatusDescription.setText(detailsDescription);
                binding.profileStatusTitle.setText(detailsTitle);
            } else {
                binding.profileStatusDescription.setText(message);
                binding.profileStatusTitle.setText(title);
            }
        }

        /**
         * link may be null when the item had no link details. It is passed on to the listener
         * unchecked.
         */
        private void onPartialPrimaryClick(@Nullable PatientLink link, View view) {
            listener.onPatientLinkRetry(link);
        }

        private void onPartialSecondaryClick(@Nullable PatientLink link, View view) {
            listener.onPatientLinkCancel(link);
        }

        private void onFailedClick(PatientLink link, View view) {
            listener.onPatientLinkClick(link);
        }

        private void onPaymentClick(View view) {
            listener.onAddPatient();
        }

        /**
         * Passes the link's store id, then true for any non-null profile name (a blank one
         * included), then the patient, which may be null.
         */
        private void onIdentityVerifyClick(@Nullable PatientLink link, ProfileStatusItem item, @Nullable Patient patient,
                                           View view) {
            listener.onPatientSelected(Preconditions.checkNotNull(link).getStoreId(),
                    item.getProfileName() != null ? true : false, patient);
        }
    }
}
