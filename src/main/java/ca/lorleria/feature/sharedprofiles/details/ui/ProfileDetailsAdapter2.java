/*
 * Shows one card per patient profile entry in a RecyclerView and forwards every tap to a
 * ProfileActionListener supplied by the host. setItems sorts the entries so ones without bundle
 * data come first and the rest follow by store name, then copies them into the adapter's list.
 * ProfileViewHolder.bind reads one entry and takes one of two paths: a link-status panel (expired,
 * submitted, failed or mismatched) that hides the editable and sharing sections, or a data path
 * that rebuilds the phone, address, coverage and medical cards and a nested list of shared links.
 * The nested link adapters are tracked in linkedProfileAdapters so refreshLink can later drop one
 * link from whichever nested list holds it.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientAddress;
import ca.lorleria.network.api.data.PatientInsurancePlan;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.PatientPhone;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.CardContentBinding;
import ui.binding.EditInformationCardBinding;
import ui.binding.ProfileDetailsPharmacyItemBinding;

import app.order.PatientBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * The displayed order is the order produced by the sort in setItems; removeItem and the revoke
 * click use positions in that order.
 */
final class ProfileDetailsAdapter2 extends RecyclerView.Adapter<ProfileDetailsAdapter2.ProfileViewHolder> {
    /**
     * Every nested shared-link adapter created during binding is appended here so refreshLink can
     * find the one holding a given link. A holder's previous adapter is removed when it is replaced.
     */
    private final ArrayList<PatientLinkAdapter> linkedProfileAdapters = new ArrayList<>();

    /**
     * Owned by the adapter; setItems clears it and copies the caller's entries in, and removeItem
     * deletes one entry by index.
     */
    private final List<ProfileDetailsWithStore> items;
    private final ProfileActionListener listener;
    /**
     * Used for string lookups and for inflating card rows, and handed to every holder; this is the
     * context given to the constructor, not the RecyclerView's.
     */
    private Context context;
    /**
     * Starts false, so the remove-access button stays hidden until setRevokeEnabled(true) is
     * called.
     */
    private boolean revokeEnabled = false;

    public ProfileDetailsAdapter2(Context context, ProfileActionListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * Each card's cardInfoContainer only ever has rows appended to it, so a recycled holder
     * depends on clearCards running before the card binders on the data path.
     */
    class ProfileViewHolder extends RecyclerView.ViewHolder {
        private final ProfileDetailsPharmacyItemBinding binding;
        private final Context context;

        ProfileViewHolder(ProfileDetailsPharmacyItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        /**
         * Builds the coverage card in two sections: provincial plans, then all other plans, with a
         * placeholder row for a section that has no plans and a single no-information row when
         * neither has any. For example, plans [provincial P, other A, other B] produce three rows:
         * "prov, card" under subtitle 1, A's "description\ncard" under subtitle 2, and B's row
         * with its subtitle hidden. bind calls this only when the patient is non-null, which the
         * unconditional getPlans call below requires.
         */
        private void bindCoverageCard(final ProfileDetailsWithStore item) {
            final PatientBundle patientBundle = item.getPatientLinkData();
            Preconditions.checkNotNull(patientBundle);

            final Patient patient = patientBundle.getPatient();
            // Only the card's pending-update tile depends on this; it shows while a plan change
            // request is pending.
            setCardVisible(binding.coverageDetailsCard, patient != null && patient.getHasPendingAdtPlanRequest());

            binding.coverageDetailsCard.cardTitle.setText(context.getString(R.string.coverage_card_title));
            // The edit button is shown and its listener is set only when the link allows plan
            // changes; otherwise the button is hidden.
            if (item.getPatientLinkData().getPatientLink().getSupportsChangePlan()) {
                binding.coverageDetailsCard.editButton.setVisibility(VISIBLE);
                binding.coverageDetailsCard.editButton.setOnClickListener(v -> onCoverageEditClick(item, v));
            } else {
                binding.coverageDetailsCard.editButton.setVisibility(GONE);
            }

            final List<PatientInsurancePlan> provincialInsurance = new ArrayList<>();
            final List<PatientInsurancePlan> otherInsurance = new ArrayList<>();
            for (PatientInsurancePlan plan : patient.getPlans()) {
                if (plan.isProvincialPlan()) {
                    provincialInsurance.add(plan);
                } else {
                    otherInsurance.add(plan);
                }
            }

            if (provincialInsurance.isEmpty() && otherInsurance.isEmpty()) {
                showNoInfo(binding.coverageDetailsCard.cardInfoContainer);
            } else {
                if (provincialInsurance.isEmpty()) {
                    final CardContentBinding cardBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                    cardBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_1));
                    cardBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
                    binding.coverageDetailsCard.cardInfoContainer.addView(cardBinding.getRoot());
                } else {
                    for (PatientInsurancePlan provincialPlan : provincialInsurance) {
                        // Provincial rows read "province, card number" on a single line.
                        final String insuranceText = provincialPlan.getProv() + ", " + provincialPlan.getCardNumber();

                        final CardContentBinding cardBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                        cardBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_1));
                        cardBinding.cardContent1.setText(insuranceText);
                        binding.coverageDetailsCard.cardInfoContainer.addView(cardBinding.getRoot());
                    }
                }

                if (otherInsurance.isEmpty()) {
                    final CardContentBinding cardBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                    cardBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_2));
                    cardBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
                    binding.coverageDetailsCard.cardInfoContainer.addView(cardBinding.getRoot());
                } else {
                    // An index loop is used instead of for-each because only the first row of this
                    // section gets the subtitle.
                    for (int i = 0; i < otherInsurance.size(); i++) {
                        final PatientInsurancePlan otherPlan = otherInsurance.get(i);

                        final String insuranceText = otherPlan.getDescription() + "\n" + otherPlan.getCardNumber();

                        final CardContentBinding cardBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                        // The subtitle appears once above the whole group of other plans; later
                        // rows hide it so the plans read as one list.
                        if (i == 0) {
                            cardBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_2));
                            cardBinding.cardSubtitle1.setVisibility(VISIBLE);
                        } else {
                            cardBinding.cardSubtitle1.setText(null);
                            cardBinding.cardSubtitle1.setVisibility(GONE);
                        }

                        cardBinding.cardContent1.setText(insuranceText);
                        binding.coverageDetailsCard.cardInfoContainer.addView(cardBinding.getRoot());
                    }
                }
            }
        }

        /**
         * Always adds exactly two rows, conditions and then allergies. Each row joins the entries'
         * text with newlines and no trailing newline (conditions [A, B] give "A\nB"), or shows the
         * no-information text when its list is empty.
         */
        private void bindMedicalCard(final ProfileDetailsWithStore item) {
            final PatientBundle patientBundle = item.getPatientLinkData();
            Preconditions.checkNotNull(patientBundle);

            final Patient patient = patientBundle.getPatient();
            // The pending tile shows if either an allergies request or a medical-conditions
            // request is pending.
            final boolean hasPendingAdtMedicalRequest = patient != null
                                                        && (patient.getHasPendingAdtAllergiesRequest()
                                                            || patient.getHasPendingAdtMedicalConditionsRequest());
            setCardVisible(binding.medicalIssuesCard, hasPendingAdtMedicalRequest);

            binding.medicalIssuesCard.cardTitle.setText(context.getString(R.string.medical_issues_card_title));
            if (item.getPatientLinkData().getPatientLink().getSupportsChangeAllergiesOrConditions()) {
                binding.medicalIssuesCard.editButton.setVisibility(VISIBLE);
                binding.medicalIssuesCard.editButton.setOnClickListener(v -> onMedicalEditClick(item, v));
            } else {
                binding.medicalIssuesCard.editButton.setVisibility(GONE);
            }

            final CardContentBinding conditionsBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            conditionsBinding.cardSubtitle1.setText(context.getString(R.string.medical_issues_card_conditions));
            if (patient.getConditions().isEmpty()) {
                conditionsBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
            } else {
                final StringBuilder conditions = new StringBuilder();
                for (int i = 0; i < patient.getConditions().size(); i++) {
                    conditions.append(patient.getConditions().get(i).getText());
                    // A newline is added only between entries, so the last entry has none after
                    // it.
                    if (i != patient.getConditions().size() - 1) {
                        conditions.append("\n");
                    }
                }
                conditionsBinding.cardContent1.setText(conditions.toString());
            }
            binding.medicalIssuesCard.cardInfoContainer.addView(conditionsBinding.getRoot());

            final CardContentBinding allergiesBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            allergiesBinding.cardSubtitle1.setText(context.getString(R.string.medical_issues_card_allergies));
            if (patient.getAllergies().isEmpty()) {
                allergiesBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
            } else {
                final StringBuilder allergies = new StringBuilder();
                for (int i = 0; i < patient.getAllergies().size(); i++) {
                    allergies.append(patient.getAllergies().get(i).getText());
                    if (i != patient.getAllergies().size() - 1) {
                        allergies.append("\n");
                    }
                }
                allergiesBinding.cardContent1.setText(allergies.toString());
            }
            binding.medicalIssuesCard.cardInfoContainer.addView(allergiesBinding.getRoot());
        }

        /**
         * Adds one row to the phone card, using the phone's description hint as the subtitle and
         * the number joined with its extension as the content.
         */
        private void bindPhone(@NonNull PatientPhone phone) {
            final CardContentBinding cardBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            cardBinding.cardSubtitle1.setVisibility(VISIBLE);
            cardBinding.cardSubtitle1.setText(phone.getDescriptionHint());
            cardBinding.cardContent1.setText(TextFormatUtils.formatPhoneWithExtension(phone.getPhone(), phone.getExtension()));
            binding.phoneNumbersCard.cardInfoContainer.addView(cardBinding.getRoot());
        }

        /**
         * The placeholder text goes in the subtitle slot and the content line is hidden, so the
         * row is a single line of text.
         */
        private void showNoInfo(ViewGroup parent) {
            final CardContentBinding cardBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            cardBinding.cardSubtitle1.setText(context.getString(R.string.no_information_provided));
            cardBinding.cardContent1.setVisibility(GONE);

            parent.addView(cardBinding.getRoot());
        }

        /**
         * The store comes from the bundle when there is one, and otherwise from the new-account
         * self-registration store. With no store, all three parts are empty strings and the bold
         * span has zero length.
         */
        private void bindStore(ProfileDetailsWithStore item) {
            binding.pharmacyDetailsContainer.setVisibility(VISIBLE);
            // Tapping anywhere in the pharmacy block opens the store through the listener.
            binding.pharmacyDetailsContainer.setOnClickListener(v -> onStoreClick(item, v));

            final PatientBundle bundle = item.getPatientLinkData();
            Store store = null;
            if (bundle != null) {
                store = bundle.getStore();
            } else {
                store = item.getNewAccountSelfRegStore();
            }

            String name = "";
            String address1 = "";
            String cityProv = "";
            if (store != null) {
                name = store.getName();
                address1 = store.getAddress1();
                cityProv = TextFormatUtils.joinTwoParts(store.getCity(), store.getProvince());
            }

            // Name, address and city/province are joined with single spaces, with the name first,
            // so a bold span from 0 to name.length() covers exactly the name; "Main" gives "Main 1
            // St City, Prov" with characters 0 to 4 in bold.
            final SpannableString spannable = new SpannableString(String.format("%s %s %s", name, address1, cityProv));
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                              0, name.length(),
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.pharmacyDetailsText.setText(spannable);
        }

        /**
         * Adds one row per phone number, or a single no-information row when the patient is null
         * or has no numbers.
         */
        private void bindPhoneCard(final ProfileDetailsWithStore item) {
            final PatientBundle bundle = item.getPatientLinkData();
            Preconditions.checkNotNull(bundle);

            final Patient patient = bundle.getPatient();
            setCardVisible(binding.phoneNumbersCard, patient != null && patient.getHasPendingAdtPhoneRequest());

            binding.phoneNumbersCard.cardTitle.setText(context.getString(R.string.phone_number_card_title));
            if (bundle.getPatientLink().getSupportsChangePhone()) {
                binding.phoneNumbersCard.editButton.setVisibility(VISIBLE);
                binding.phoneNumbersCard.editButton.setOnClickListener(v -> onPhoneEditClick(item, v));
            } else {
                binding.phoneNumbersCard.editButton.setVisibility(GONE);
            }

            if (patient != null && patient.getPhoneNumbers().size() > 0) {
                for (PatientPhone phone : patient.getPhoneNumbers()) {
                    bindPhone(phone);
                }
            } else {
                showNoInfo(binding.phoneNumbersCard.cardInfoContainer);
            }
        }

        /**
         * Empties the four card containers that the card binders append to; without this,
         * rebinding a recycled holder would stack a second set of rows under the old ones.
         */
        private void clearCards() {
            binding.phoneNumbersCard.cardInfoContainer.removeAllViews();
            binding.addressesCard.cardInfoContainer.removeAllViews();
            binding.coverageDetailsCard.cardInfoContainer.removeAllViews();
            binding.medicalIssuesCard.cardInfoContainer.removeAllViews();
        }

        /**
         * Always adds the primary address row. Next comes either a delivery-address row or, when
         * there is no delivery address, a note row. A billing row is added only when a billing
         * address exists. Each address is address1, then address2 on its own line only if it is
         * not blank, then the joined city, province and postal code line.
         */
        private void bindAddressCard(final ProfileDetailsWithStore item) {
            final PatientBundle bundle = item.getPatientLinkData();
            Preconditions.checkNotNull(bundle);

            final Patient patient = bundle.getPatient();
            setCardVisible(binding.addressesCard, patient != null && patient.getHasPendingAdtAddressRequest());

            binding.addressesCard.cardTitle.setText(context.getString(R.string.addresses_card_title));
            if (item.getPatientLinkData().getPatientLink().getSupportsChangeAddresses()) {
                binding.addressesCard.editButton.setVisibility(VISIBLE);
                binding.addressesCard.editButton.setOnClickListener(v -> onAddressEditClick(item, v));
            } else {
                binding.addressesCard.editButton.setVisibility(GONE);
            }

            // A blank address2 adds nothing, so no empty line appears between address1 and the
            // city line.
            final String primaryAddress2 = StringUtils.isBlank(patient.getAddress2()) ? "" : patient.getAddress2() + "\n";
            final String primaryAddress = patient.getAddress1() + "\n"
                                          + primaryAddress2
                                          + TextFormatUtils.joinCityProvincePostal(patient.getCity(), patient.getProv(), patient.getPostalCode());

            CardContentBinding cardContent = CardContentBinding.inflate(LayoutInflater.from(context));
            cardContent.cardSubtitle1.setText(context.getString(R.string.common_primary_address));
            cardContent.cardContent1.setText(primaryAddress);
            binding.addressesCard.cardInfoContainer.addView(cardContent.getRoot());

            // With no delivery address, a subtitle-only row is added, and its leading newline puts
            // a blank line above the text.
            if (patient.getDeliveryAddress() == null) {
                cardContent = CardContentBinding.inflate(LayoutInflater.from(context));
                final String title = "\n" + context.getString(R.string.used_for_delivery);
                cardContent.cardSubtitle1.setText(title);
                cardContent.cardContent1.setVisibility(GONE);
                binding.addressesCard.cardInfoContainer.addView(cardContent.getRoot());
            } else {
                final PatientAddress deliveryAddress = patient.getDeliveryAddress();
                String address2 = StringUtils.isBlank(deliveryAddress.getAddress2()) ? "" : deliveryAddress.getAddress2() + "\n";
                String fullDeliveryAddress = deliveryAddress.getAddress1() + "\n"
                                             + address2
                                             + TextFormatUtils.joinCityProvincePostal(deliveryAddress.getCity(),
                                                                               deliveryAddress.getProvince(),
                                                                               deliveryAddress.getPostalCode());

                // The phone and extension are appended on their own line only when the delivery
                // phone is non-empty.
                if (!TextUtils.isEmpty(deliveryAddress.getPhone())) {
                    fullDeliveryAddress += "\n" + TextFormatUtils.formatPhoneWithExtension(deliveryAddress.getPhone(),
                                                                                           deliveryAddress.getPhoneExtension());
                }

                cardContent = CardContentBinding.inflate(LayoutInflater.from(context));
                cardContent.cardSubtitle1.setText(context.getString(R.string.common_delivery_address));
                cardContent.cardContent1.setText(fullDeliveryAddress);
                binding.addressesCard.cardInfoContainer.addView(cardContent.getRoot());
            }

            // No billing row at all is added when the patient has no billing address.
            if (patient.getBillingAddress() != null) {
                cardContent = CardContentBinding.inflate(LayoutInflater.from(context));
                cardContent.cardSubtitle1.setText(context.getString(R.string.common_billing_address));
                final String billingAddress2 = StringUtils.isBlank(patient.getBillingAddress().getAddress2())
                        ? ""
                        : patient.getBillingAddress().getAddress2() + "\n";
                String fullBillingAddress = patient.getBillingAddress().getAddress1() + "\n"
                                            + billingAddress2
                                            + TextFormatUtils.joinCityProvincePostal(patient.getBillingAddress().getCity(),
                                                                              patient.getBillingAddress().getProvince(),
                                                                              patient.getBillingAddress().getPostalCode());
                if (!TextUtils.isEmpty(patient.getBillingAddress().getPhone())) {
                    fullBillingAddress += "\n" + TextFormatUtils.formatPhoneWithExtension(patient.getBillingAddress().getPhone(),
                                                                                          patient.getBillingAddress().getPhoneExtension());
                }

                cardContent.cardContent1.setText(fullBillingAddress);
                binding.addressesCard.cardInfoContainer.addView(cardContent.getRoot());
            }
        }

        /**
         * Binds one entry. It first resets the revoke button, the store text, the offline and
         * error banners, every status panel and the pending tile, so nothing stays on screen from
         * a previous entry. It then takes the status path or the data path, and last sets the
         * action banner. The entry must have a bundle or a self-registration store.
         */
        void bind(int position) {
            final ProfileDetailsWithStore item = items.get(position);

            final PatientBundle bundle = item.getPatientLinkData();
            final PatientLink link = bundle != null ? bundle.getPatientLink() : null;
            final Patient patient = bundle != null ? bundle.getPatient() : null;
            // The loading-error container is shown only when a bundle exists and carries a data
            // loading error.
            final boolean canRefresh = bundle != null && bundle.getPatientDataLoadingError() != null;
            Store store = item.getNewAccountSelfRegStore();

            // Neither a bundle nor a self-registration store leaves nothing to show, so binding
            // stops with an exception.
            if (bundle == null && store == null) {
                throw new IllegalStateException("link and pendingStoreRegistration  is null");
            }

            // The bundle's store is preferred for the offline banner, and the self-registration
            // store is used only when there is no bundle.
            final Store linkedStore = bundle != null ? bundle.getStore() : store;

            // The button needs all three: revoke enabled on the adapter, a link present, and that
            // link allowing revocation.
            final boolean showRevoke = revokeEnabled && link != null && link.getCanRevokeProfile();
            if (showRevoke) {
                binding.removeMyAccessButton.setVisibility(VISIBLE);
                // The position is captured when the row is bound; removeItem rebinds the rows
                // after a removal, and that rebinding renews the captured positions.
                binding.removeMyAccessButton.setOnClickListener(v -> onRevokeClick(item, position, v));
            } else {
                binding.removeMyAccessButton.setVisibility(GONE);
            }

            bindStore(item);

            binding.storeOffline.getRoot().setVisibility(linkedStore.getIsOffline() ? View.VISIBLE : View.GONE);
            binding.profileLoadingErrorContainer.setVisibility(canRefresh ? VISIBLE : GONE);
            // Every status panel is hidden first, so at most one panel is shown below and none is
            // left over from a recycled row.
            binding.patientLinkStatus.patientLinkMismatched.setVisibility(GONE);
            binding.patientLinkStatus.patientLinkExpired.setVisibility(GONE);
            binding.patientLinkStatus.patientLinkPending.setVisibility(GONE);
            binding.patientLinkStatus.patientLinkFail.setVisibility(GONE);
            binding.pendingUpdateTile.setVisibility(GONE);

            // The status path runs when any of the four flags is set, and the checks inside go in
            // this order: expired, then submitted or in review, then failed, then mismatched. A
            // link that enters this path and matches none of the inner checks shows no panel, but
            // its editable and sharing sections are still hidden.
            if (link != null
                && (link.isExpired()
                    || link.getHasMismatchedData()
                    || link.isRegistrationInProgress()
                    || link.isFailed())) {
                if (link.isExpired()) {
                    // The expiry string is parsed in the device's default zone and then formatted
                    // for display in the expired message.
                    final LocalDateTime expiryDate = DateTimeUtils.parseLocalDateTime(link.getLinkExpiryDate(), ZoneId.systemDefault());
                    binding.patientLinkStatus.patientLinkExpiredDescription.setText(context
                                                .getString(R.string.profile_details_link_expired_on_x_long,
                                                           DateTimeUtils.formatRegular(expiryDate, context)));
                    binding.patientLinkStatus.patientLinkExpired.setVisibility(VISIBLE);
                } else if (link.isAdtSubmittedOrInReview()) {
                    if (link.isDependent()) {
                        // Dependent links name the dependent in the description.
                        // item.getProfile() is read only on the dependent paths.
                        final String dependentName = TextFormatUtils.getFullDisplayName(item.getProfile());

                        binding.patientLinkStatus.patientLinkPendingTitle.setText(context.getString(R.string.profile_details_link_dependent_submitted));
                        binding.patientLinkStatus.patientLinkPendingDescription.setText(context.getString(R.string.profile_details_link_dependent_submitted_description, dependentName));
                    } else {
                        binding.patientLinkStatus.patientLinkPendingTitle.setText(context.getString(R.string.profile_details_link_submitted));
                        binding.patientLinkStatus.patientLinkPendingDescription.setText(context.getString(R.string.profile_details_link_submitted_description));
                    }

                    binding.patientLinkStatus.patientLinkPending.setVisibility(VISIBLE);
                } else if (link.isFailed()) {
                    if (link.isDependent()) {
                        final String dependentName = TextFormatUtils.getFullDisplayName(item.getProfile());

                        binding.patientLinkStatus.patientLinkFailTitle.setText(context.getString(R.string.profile_details_link_dependent_failed));
                        binding.patientLinkStatus.patientLinkFailDescription.setText(context.getString(R.string.profile_details_link_dependent_failed_description, dependentName));
                    } else {
                        binding.patientLinkStatus.patientLinkFailTitle.setText(context.getString(R.string.profile_details_link_failed));
                        binding.patientLinkStatus.patientLinkFailDescription.setText(context.getString(R.string.profile_details_link_failed_description));
                    }
                    binding.patientLinkStatus.patientLinkFail.setVisibility(VISIBLE);
                    // The close icon on the failed panel hands the link to onLinkFailed.
                    binding.patientLinkStatus.icCloseBtn.setOnClickListener(v -> onFixLinkClick(link, v));
                } else if (link.getHasMismatchedData()) {
                    binding.patientLinkStatus.patientLinkMismatched.setVisibility(VISIBLE);
                }

                // On the status path, the patient data and every sharing view are hidden.
                binding.editableDataContainer.setVisibility(GONE);

                binding.shareProfileContainer.setVisibility(GONE);
                binding.shareProfileButton.setVisibility(GONE);
                binding.sharedProfileRecyclerview.setVisibility(GONE);
                binding.profileSharedEmptyText.setVisibility(GONE);
            } else {
                // The card containers are emptied before the four card binders run, because each
                // binder only appends rows.
                clearCards();

                // All four card binders read the patient directly, so they run only when a patient
                // is present; otherwise the whole editable section is hidden.
                if (patient != null) {
                    bindPhoneCard(item);
                    bindAddressCard(item);
                    bindCoverageCard(item);
                    bindMedicalCard(item);

                    if (patient.getHasPendingAdtRequest()) {
                        binding.pendingUpdateTile.setVisibility(VISIBLE);
                    }

                    binding.editableDataContainer.setVisibility(VISIBLE);
                } else {
                    binding.editableDataContainer.setVisibility(GONE);
                }

                // Sharing is shown only when the link allows it and the profile-sharing feature
                // flag is on; the flag is read again on every bind.
                if (link != null && link.getCanShareProfile() && ApiEndpoints.getFeatureFlags().isProfileSharingEnabled()) {
                    binding.accessLabelText.setVisibility(VISIBLE);
                    binding.shareProfileContainer.setVisibility(VISIBLE);
                    binding.shareProfileButton.setVisibility(VISIBLE);
                    binding.shareProfileButton.setOnClickListener(v -> onShareClick(item, v));

                    if (item.getCaregivers().size() > 0) {
                        binding.profileSharedEmptyText.setVisibility(GONE);
                        binding.sharedProfileRecyclerview.setVisibility(VISIBLE);
                        // A fresh layout manager and nested adapter are installed on every bind,
                        // and the caregivers list is handed to the nested adapter.
                        binding.sharedProfileRecyclerview.setLayoutManager(new InnerRvLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        // The adapter this holder showed before is dropped from the tracking list,
                        // so refreshLink searches only the adapters on screen; the first bind
                        // removes null, which matches nothing.
                        linkedProfileAdapters.remove(binding.sharedProfileRecyclerview.getAdapter());
                        final PatientLinkAdapter adapter = new PatientLinkAdapter(item.getCaregivers(),
                                                                                  getAdapterPosition(),
                                                                                  listener::onLinkSelected);
                        linkedProfileAdapters.add(adapter);
                        binding.sharedProfileRecyclerview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.sharedProfileRecyclerview.setVisibility(GONE);
                        binding.profileSharedEmptyText.setVisibility(VISIBLE);
                    }
                } else {
                    binding.shareProfileButton.setVisibility(GONE);
                    binding.profileSharedEmptyText.setVisibility(GONE);
                    binding.shareProfileContainer.setVisibility(GONE);
                    binding.accessLabelText.setVisibility(GONE);
                }
            }

            // Action banner: mismatched data, pending code confirmation, or a pending store registration
            binding.completeLinking.getRoot().setVisibility(GONE);
            // At most one banner action is chosen. With a link, mismatched data wins over awaiting
            // code confirmation. Without a link, the banner shows only when the global pending
            // store registration has the same store id as this entry's self-registration store,
            // compared ignoring case.
            if (link != null) {
                if (link.getHasMismatchedData()) {
                    binding.completeLinking.getRoot().setOnClickListener(v -> onMismatchClick(item, v));
                    binding.completeLinking.getRoot().setVisibility(VISIBLE);
                } else if (link.isAwaitingCodeConfirmation()) {
                    binding.completeLinking.getRoot().setOnClickListener(v -> onRegisterClick(item, v));
                    binding.completeLinking.getRoot().setVisibility(VISIBLE);
                }
            } else if (store != null) {
                // The pending registration is read from the app-wide GlobalAppState, not from the
                // entry, so its result can change between binds of the same entry.
                final PharmacySelection pendingSelection = GlobalAppState.getInstance().getPendingStoreRegistration();
                if (pendingSelection != null && store.getStoreId().equalsIgnoreCase(pendingSelection.getStoreId())) {
                    binding.completeLinking.getRoot().setOnClickListener(v -> onStoreBannerClick(pendingSelection, v));
                    binding.completeLinking.getRoot().setVisibility(VISIBLE);
                }
            }
        }

        /**
         * The click handlers below ignore the clicked view and only pass the entry, link or
         * selection on to the listener.
         */
        private void onRevokeClick(ProfileDetailsWithStore item, int position, View v) {
            listener.onRevokeRequested(item, position);
        }

        private void onFixLinkClick(PatientLink link, View v) {
            listener.onLinkFailed(link);
        }

        private void onShareClick(ProfileDetailsWithStore item, View v) {
            listener.onShareProfile(item);
        }

        private void onMismatchClick(ProfileDetailsWithStore item, View v) {
            listener.onFixMismatch(item);
        }

        private void onRegisterClick(ProfileDetailsWithStore item, View v) {
            // A PharmacySelection is built from the entry's link, which relies on the bundle being
            // present; bind sets this handler only on the path where a link exists.
            listener.onStoreSelected(new PharmacySelection(item.getPatientLinkData().getPatientLink()));
        }

        private void onStoreBannerClick(PharmacySelection selection, View v) {
            listener.onStoreSelected(selection);
        }

        private void onAddressEditClick(ProfileDetailsWithStore item, View v) {
            listener.onAddressesEdit(item);
        }

        private void onCoverageEditClick(ProfileDetailsWithStore item, View v) {
            listener.onCoverageEdit(item);
        }

        private void onMedicalEditClick(ProfileDetailsWithStore item, View v) {
            listener.onMedicalEdit(item);
        }

        private void onStoreClick(ProfileDetailsWithStore item, View v) {
            listener.onStoreOpen(item);
        }

        private void onPhoneEditClick(ProfileDetailsWithStore item, View v) {
            listener.onPhoneEdit(item);
        }
    }

    /**
     * Implemented by the host screen. Every method is called from a click handler in the holder,
     * except onLinkSelected, which the nested shared-link adapter calls.
     */
    public interface ProfileActionListener {
        void onStoreOpen(ProfileDetailsWithStore item);

        void onCoverageEdit(ProfileDetailsWithStore item);

        void onLinkSelected(PatientLink link);

        void onLinkFailed(PatientLink link);

        void onShareProfile(ProfileDetailsWithStore item);

        void onMedicalEdit(ProfileDetailsWithStore item);

        void onPhoneEdit(ProfileDetailsWithStore item);

        void onStoreSelected(PharmacySelection selection);

        void onFixMismatch(ProfileDetailsWithStore item);

        void onAddressesEdit(ProfileDetailsWithStore item);

        /**
         * The position is the row index captured at bind time, in the same index space removeItem
         * expects.
         */
        void onRevokeRequested(ProfileDetailsWithStore item, int position);
    }

    /**
     * An entry without bundle data is placed before one that has it, checking item1 first; entries
     * that both have a bundle are ordered by Store.compareStoreName on their stores.
     */
    private static int compareItems(ProfileDetailsWithStore item1, ProfileDetailsWithStore item2) {
        if (item1.getPatientLinkData() == null) {
            return -1;
        } else if (item2.getPatientLinkData() == null) {
            return 1;
        }

        return Store.compareStoreName(item1.getPatientLinkData().getStore(), item2.getPatientLinkData().getStore());
    }

    /**
     * Toggles only the card's pending-update tile; the card itself stays visible either way.
     */
    private void setCardVisible(EditInformationCardBinding vb, boolean isVisible) {
        if (isVisible) {
            vb.pendingUpdateTile.setVisibility(VISIBLE);
        } else {
            vb.pendingUpdateTile.setVisibility(GONE);
        }
    }

    /**
     * Searches the tracked nested adapters in the order they were added, removes the link from the
     * first adapter whose indexOfLink is not negative, then rebinds the whole list. For example,
     * with adapters holding [x, y] and [z], refreshLink(z) removes index 0 from the second
     * adapter. When no adapter holds the link, nothing changes.
     */
    public void refreshLink(PatientLink link) {
        for (final PatientLinkAdapter adapter : linkedProfileAdapters) {
            final int pos = adapter.indexOfLink(link);
            if (pos >= 0) {
                adapter.removeAt(pos);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The range-changed call rebinds the rows from the removed index onward, which renews the
     * positions captured in their revoke click handlers; without it, those handlers would still
     * report the old, now wrong, positions.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Collections.sort works in place, so the caller's own list is reordered as well before it is
     * copied in.
     */
    public void setItems(List<ProfileDetailsWithStore> items) {
        this.items.clear();
        Collections.sort(items, (a, b) -> compareItems(a, b));
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound, because each row reads this flag only in bind when deciding whether to
     * show its revoke button.
     */
    public void setRevokeEnabled(boolean revokeEnabled) {
        this.revokeEnabled = revokeEnabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with the parent's context, but the holder gets the adapter's
        // context for its string lookups and row inflation.
        return new ProfileViewHolder(ProfileDetailsPharmacyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), context);
    }
}
