/*
 * Shows each shared pharmacy profile as one card in a RecyclerView. The adapter owns a list of
 * ProfileDetailsState items, which it replaces in full or trims one row at a time.
 * ProfileViewHolder.bindItem either shows a status view (expired, mismatched, failed, offline) or
 * fills the phone, address, coverage and medical cards and the caregiver list, and it sends taps
 * to the ProfileActionListener. Nested caregiver adapters are tracked in a shared list so
 * removeLink can find a link and drop it; holders remove their own adapter from that list when
 * they rebind or are recycled. The revoke button and the pharmacy header depend on adapter-wide
 * state, so a change to either one triggers a full rebind or a range rebind.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import app.codes.PhoneType;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientAddress;
import ca.lorleria.network.api.data.PatientInsurancePlan;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.PatientPhone;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.CardContentBinding;
import ui.binding.EditInformationCardBinding;
import ui.binding.PharmacyDetailsItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Uses a single view type: every row inflates the same item layout and shows or hides sections per
 * item. Rows are known only by their position in items, so positions captured in click listeners
 * must be refreshed after a removal, as removeItem does.
 */
final class ProfileDetailsAdapter extends RecyclerView.Adapter<ProfileDetailsAdapter.ProfileViewHolder> {

    /**
     * Receives user actions raised from a card. Most methods get the ProfileDetailsState that the
     * row held when its click listener was set. onRevoke also gets the position the row was bound
     * at, and onLinkSelected gets a caregiver link chosen in a nested list.
     */
    public interface ProfileActionListener {

        void onStoreClick(ProfileDetailsState item);
        void onEditPhones(ProfileDetailsState item);
        void onEditAddresses(ProfileDetailsState item);
        void onEditMedical(ProfileDetailsState item);
        void onRevoke(ProfileDetailsState item, int position);
        void onEditCoverage(ProfileDetailsState item);
        void onShare(ProfileDetailsState item);
        void onFixMismatch(ProfileDetailsState item);
        void onLinkSelected(PatientLink item);
    }

    private final ProfileActionListener listener;
    /**
     * Owned by the adapter. replaceItems copies the caller's elements into it instead of keeping
     * the caller's list, so later changes to that list are not seen until the next replaceItems.
     */
    private final List<ProfileDetailsState> items;

    /**
     * Nested caregiver adapters attached to bound rows. bindItem removes the holder's previous
     * adapter and then may add a new one, and onViewRecycled removes it when the row is recycled,
     * so removeLink only searches lists that belong to bound rows.
     */
    private final ArrayList<PatientLinkAdapter> innerAdapters = new ArrayList<>();
    /**
     * When false, the revoke button shows only for links that are both revocable and dependent;
     * when true, any revocable link shows it. The flag is read only in bindItem, so a change needs
     * a rebind.
     */
    private boolean revokeAllowed = false;

    /**
     * Used by the holders to inflate content rows and read strings; onCreateViewHolder inflates
     * the row itself with the parent's context instead.
     */
    private Context context;

    public ProfileDetailsAdapter(Context context, ProfileActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Toggles the pending-update tile inside one of the info cards. It uses GONE rather than
     * INVISIBLE, so a hidden tile takes no space.
     */
    private void setCardVisible(EditInformationCardBinding contrasContainer, boolean visibility){
        if(visibility) {
            contrasContainer.pendingUpdateTile.setVisibility(View.VISIBLE);
        } else {
            contrasContainer.pendingUpdateTile.setVisibility(View.GONE);
        }
    }

    /**
     * Removes a caregiver link from the first tracked nested list that holds it, then redraws all
     * rows. The loop stops after the first match, so a link held by two lists is removed from only
     * one. If no list holds it, nothing changes and no refresh is sent.
     */
    public void removeLink(PatientLink link){
        for(PatientLinkAdapter adapter: innerAdapters){
            int pos = adapter.indexOfLink(link);
            if(pos >= 0){
                adapter.removeAt(pos);
                this.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Notifying the changed range after the removal makes every remaining row rebind. Each bound row
     * keeps the position it was bound with in its revoke click listener, and the pharmacy header
     * depends on items.size(), so without this a later revoke would report a stale position. An
     * index outside the list throws from ArrayList.remove.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Clears and refills the final list instead of replacing it, because the holders read items
     * through the outer instance. notifyDataSetChanged then rebinds the visible rows.
     */
    public void replaceItems(List<ProfileDetailsState> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
    /**
     * A full rebind is needed because each row decides whether to show revoke inside bindItem, and
     * already bound rows do not read the flag again.
     */
    public void setRevokeAllowed(boolean revokeAllowed){
        this.revokeAllowed = revokeAllowed;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public void onViewRecycled(@NonNull ProfileViewHolder holder) {
        // Removes the recycled row's nested adapter from tracking, so removeLink does not change a
        // list that no bound row shows. If the row had no nested adapter, getAdapter returns null
        // and the removal matches nothing.
        super.onViewRecycled(holder);
        innerAdapters.remove(holder.binding.sharedProfileRecyclerView.getAdapter());
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the holder's view itself; the
        // parent is still passed so the root's layout params are resolved against it.
        PharmacyDetailsItemBinding binding = PharmacyDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ProfileViewHolder(binding, this.context);
    }

    /**
     * A non-static inner class: it reads the outer items, revokeAllowed, listener and
     * innerAdapters directly.
     */
    class ProfileViewHolder extends RecyclerView.ViewHolder {

        private final PharmacyDetailsItemBinding binding;
        private final Context context;

        /**
         * The card binders only append rows with addView, so without this a reused holder would
         * keep the previous profile's rows. bindItem calls it just before the binders.
         */
        private void clearCardContainers() {
            binding.phoneNumbersCard.cardInfoContainer.removeAllViews();
            binding.addressesCard.cardInfoContainer.removeAllViews();
            binding.coverageDetailsCard.cardInfoContainer.removeAllViews();
            binding.medicalIssuesCard.cardInfoContainer.removeAllViews();
        }
        ProfileViewHolder(PharmacyDetailsItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
        /**
         * Fills the addresses card with a primary-address row, a delivery row and, when one
         * exists, a billing row. bindItem calls it only with a non-null patient, and the patient
         * dereferences below rely on that. The pending tile shows when an address request is
         * pending.
         */
        private void bindAddresses(ProfileDetailsState item) {

            Patient patient = item.getPatientLinkData().getPatient();
            setCardVisible(binding.addressesCard, patient != null && patient.getHasPendingAdtAddressRequest());
            binding.addressesCard.cardTitle.setText(context.getString(R.string.addresses_card_title));

            if (item.getPatientLinkData().getPatientLink().getSupportsChangeAddresses()) {
                binding.addressesCard.editButton.setContentDescription(context.getString(R.string.profile_details_addresses_edit));
                binding.addressesCard.editButton.setVisibility(View.VISIBLE);
                binding.addressesCard.editButton.setOnClickListener(v -> onEditAddressesClick(item, v));
            }
            else {
                binding.addressesCard.editButton.setVisibility(View.GONE);
            }
            // The second address line gets its own line only when it has non-blank text. For
            // example, address1 "12 Main St" with address2 "Unit 4" gives "12 Main St", a break,
            // "Unit 4", a break, then the city/province/postal part. A blank address2 gives "12
            // Main St", a break, then that part.
            String addrLine2 = patient.getAddress2();
            if(!StringUtils.isBlank(addrLine2))
                addrLine2 += "\n";
            else
                addrLine2 = "";
            String primaryAddressString = patient.getAddress1() + "\n" + addrLine2 +
                    TextFormatUtils.joinCityProvincePostal(patient.getCity(), patient.getProv(), patient.getPostalCode());
            CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            contentBinding.cardSubtitle1.setText(context.getString(R.string.common_primary_address));
            contentBinding.cardContent1.setText(primaryAddressString);
            binding.addressesCard.cardInfoContainer.addView(contentBinding.getRoot());

            // With no delivery address, a row holding only a subtitle is added. The leading line
            // break spaces it from the primary address above, and the hidden content line leaves
            // no empty text line.
            if(patient.getDeliveryAddress()==null){
                contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setText("\n" + context.getString(R.string.used_for_delivery));
                contentBinding.cardContent1.setVisibility(View.GONE);
                binding.addressesCard.cardInfoContainer.addView(contentBinding.getRoot());
            } else {
                PatientAddress addr = patient.getDeliveryAddress();
                String delAddrLine2 = addr.getAddress2();
                if(!StringUtils.isBlank(delAddrLine2))
                    delAddrLine2 += "\n";
                else
                    delAddrLine2 = "";

                String deliveryAddressString = addr.getAddress1() + "\n" + delAddrLine2 +
                        TextFormatUtils.joinCityProvincePostal(addr.getCity(), addr.getProvince(), addr.getPostalCode());

                // The delivery phone is added on its own line only when it is non-empty, formatted
                // together with its extension.
                if(!TextUtils.isEmpty(addr.getPhone()))
                    deliveryAddressString += "\n" + TextFormatUtils.formatPhoneWithExtension(addr.getPhone(), addr.getPhoneExtension());

                contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setText(context.getString(R.string.common_delivery_address));
                contentBinding.cardContent1.setText(deliveryAddressString);
                binding.addressesCard.cardInfoContainer.addView(contentBinding.getRoot());
            }

            // With no billing address, no billing row is added at all, unlike delivery, which
            // always adds a row.
            if(patient.getBillingAddress()!=null){
                contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setText(context.getString(R.string.common_billing_address));
                String billAddrLine2 = patient.getBillingAddress().getAddress2();
                if(!StringUtils.isBlank(billAddrLine2))
                    billAddrLine2 += "\n";
                else
                    billAddrLine2 = "";

                // Built the same way as the primary and delivery strings: address1, the optional
                // second line, then city, province and postal code, with the phone on a last line
                // only when present.
                String billAddressString = patient.getBillingAddress().getAddress1() + "\n" + billAddrLine2 +
                                    TextFormatUtils.joinCityProvincePostal(patient.getBillingAddress().getCity(), patient.getBillingAddress().getProvince(), patient.getBillingAddress().getPostalCode());

                if(!TextUtils.isEmpty(patient.getBillingAddress().getPhone()))
                    billAddressString += "\n" + TextFormatUtils.formatPhoneWithExtension(patient.getBillingAddress().getPhone(), patient.getBillingAddress().getPhoneExtension());

                contentBinding.cardContent1.setText(billAddressString);
                binding.addressesCard.cardInfoContainer.addView(contentBinding.getRoot());
            }
        }

        /**
         * Called only with a non-null patient (see bindItem); patient.getPlans() is iterated
         * directly.
         */
        private void bindCoverage(ProfileDetailsState item){
            Patient patient = item.getPatientLinkData().getPatient();
            setCardVisible(binding.coverageDetailsCard, patient != null && patient.getHasPendingAdtPlanRequest());
            binding.coverageDetailsCard.cardTitle.setText(context.getString(R.string.coverage_card_title));

            if (item.getPatientLinkData().getPatientLink().getSupportsChangePlan()) {
                binding.coverageDetailsCard.editButton.setContentDescription(context.getString(R.string.profile_details_coverage_edit));
                binding.coverageDetailsCard.editButton.setVisibility(View.VISIBLE);
                binding.coverageDetailsCard.editButton.setOnClickListener(v -> onEditCoverageClick(item, v));
            }
            else {
                binding.coverageDetailsCard.editButton.setVisibility(View.GONE);
            }

            // divide all patient plans into provincial and other categories
            List<PatientInsurancePlan> provincialPlans = new ArrayList<>();
            List<PatientInsurancePlan> otherPlans = new ArrayList<>();
            for (PatientInsurancePlan plan: patient.getPlans()) {
                if (plan.isProvincialPlan()) {
                    provincialPlans.add(plan);
                } else {
                    otherPlans.add(plan);
                }
            }

            // if both provincial and other plans are not available then
            // display the generic no information message and return
            if (provincialPlans.isEmpty() && otherPlans.isEmpty()) {
                addNoInfoRow(binding.coverageDetailsCard.cardInfoContainer);
                return;
            }

            // below this point we are dealing only with the case where
            // some type of plan information is available

            // if the provincial plan information is not provided then
            // display the generic no information message otherwise display the provincial plans
            if (provincialPlans.isEmpty()) {
                // With plans of only one kind, the missing kind still gets a no-information row
                // under its own subtitle, so both coverage headings appear whenever any plan
                // exists.
                CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_1));
                contentBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
                binding.coverageDetailsCard.cardInfoContainer.addView(contentBinding.getRoot());
            } else {
                for (PatientInsurancePlan provincialPlan : provincialPlans) {
                    // Each provincial plan is a separate row under the same subtitle. For example,
                    // province "ON" with card "123" gives "ON, 123".
                    String planString = String.format("%s, %s", provincialPlan.getProv(), provincialPlan.getCardNumber());
                    CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                    contentBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_1));
                    contentBinding.cardContent1.setText(planString);
                    binding.coverageDetailsCard.cardInfoContainer.addView(contentBinding.getRoot());
                }
            }

            // if the other plan information is not provided then
            // display the generic no information message otherwise display the other plans
            if (otherPlans.isEmpty()) {
                CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_2));
                contentBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
                binding.coverageDetailsCard.cardInfoContainer.addView(contentBinding.getRoot());
            } else {
                // Only the first non-provincial plan shows the section subtitle; later rows clear
                // and hide it, so the plans read as one list under a single heading. For three
                // plans, the subtitle is shown, hidden, hidden.
                int loopIndex = 0;
                for(PatientInsurancePlan insurancePlan: otherPlans) {
                    // Description and card number sit on two lines. For example, "Group plan" and
                    // "A1" show "Group plan" above "A1".
                    String planString = insurancePlan.getDescription() + "\n" + insurancePlan.getCardNumber();
                    CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));

                    if(loopIndex == 0) {
                        contentBinding.cardSubtitle1.setText(context.getString(R.string.coverage_card_subtitle_2));
                        contentBinding.cardSubtitle1.setVisibility(View.VISIBLE);
                    }
                    else {
                        contentBinding.cardSubtitle1.setText(null);
                        contentBinding.cardSubtitle1.setVisibility(View.GONE);
                    }
                    contentBinding.cardContent1.setText(planString);
                    binding.coverageDetailsCard.cardInfoContainer.addView(contentBinding.getRoot());
                    loopIndex++;
                }
            }
        }

        /**
         * Builds two rows, conditions then allergies, and each shows the no-information text when
         * its list is empty. Called only with a non-null patient. The pending tile shows when
         * either an allergies request or a conditions request is pending.
         */
        private void bindMedicalIssues(ProfileDetailsState item) {
            Patient patient = item.getPatientLinkData().getPatient();
            setCardVisible(binding.medicalIssuesCard, patient != null && (patient.getHasPendingAdtAllergiesRequest() || patient.getHasPendingAdtMedicalConditionsRequest()));
            binding.medicalIssuesCard.cardTitle.setText(context.getString(R.string.medical_issues_card_title));

            if (item.getPatientLinkData().getPatientLink().getSupportsChangeAllergiesOrConditions()) {
                binding.medicalIssuesCard.editButton.setContentDescription(context.getString(R.string.profile_details_medical_conditions_and_allergies_edit));
                binding.medicalIssuesCard.editButton.setVisibility(View.VISIBLE);
                binding.medicalIssuesCard.editButton.setOnClickListener(v -> onEditMedicalClick(item, v));
            }
            else {
                binding.medicalIssuesCard.editButton.setVisibility(View.GONE);
            }

            CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            contentBinding.cardSubtitle1.setText(context.getString(R.string.medical_issues_card_conditions));
            if(patient.getConditions().isEmpty()){
                contentBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
            }
            else{
                // Joins the condition texts with line breaks and no trailing break. For example,
                // "Asthma" and "Diabetes" become "Asthma", a break, then "Diabetes".
                StringBuilder sb = new StringBuilder();
                for(int i = 0; i < patient.getConditions().size(); i++) {
                    sb.append(patient.getConditions().get(i).getText());
                    if(i != patient.getConditions().size() - 1){
                        sb.append("\n");
                    }
                }
                contentBinding.cardContent1.setText(sb.toString());
            }
            binding.medicalIssuesCard.cardInfoContainer.addView(contentBinding.getRoot());
            contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
            contentBinding.cardSubtitle1.setText(context.getString(R.string.medical_issues_card_allergies));
            if(patient.getAllergies().isEmpty()){
                contentBinding.cardContent1.setText(context.getString(R.string.no_information_provided));
            }
            else{
                // Same joining as the conditions above, applied to the allergy texts.
                StringBuilder sb = new StringBuilder();
                for(int i = 0; i < patient.getAllergies().size(); i++) {
                    sb.append(patient.getAllergies().get(i).getText());
                    if(i != patient.getAllergies().size() - 1){
                        sb.append("\n");
                    }
                }
                contentBinding.cardContent1.setText(sb.toString());
            }
            binding.medicalIssuesCard.cardInfoContainer.addView(contentBinding.getRoot());

        }

        /**
         * Adds one row per phone with the subtitle hidden. The 8dp bottom padding, converted to
         * pixels for the screen density, separates consecutive phone rows. The text comes from a
         * format resource filled with the type label derived from the description hint and the
         * formatted number with its extension.
         */
        private void bindPhone(@NonNull PatientPhone phone) {
            CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setVisibility(View.GONE);
                contentBinding.cardContent1.setPadding(0,0,0,ViewUtils.dpToPx(8F, context.getResources()));
                contentBinding.cardContent1.setText(context.getString(R.string.profile_details_phone_nr, PhoneType.getPhoneTypeLabel(context,phone.getDescriptionHint()),TextFormatUtils.formatPhoneWithExtension(phone.getPhone(),phone.getExtension()) ));
            binding.phoneNumbersCard.cardInfoContainer.addView(contentBinding.getRoot());
        }

        /**
         * Puts the no-information message in the subtitle slot and hides the content line, so the
         * row is one line of text.
         */
        private void addNoInfoRow(ViewGroup container){
            CardContentBinding contentBinding = CardContentBinding.inflate(LayoutInflater.from(context));
                contentBinding.cardSubtitle1.setText(context.getString(R.string.no_information_provided));
                contentBinding.cardContent1.setVisibility(View.GONE);
            container.addView(contentBinding.getRoot());
        }

        /**
         * Called only when the list holds more than one profile (see bindItem). Tapping the header
         * reports the item through onStoreClick.
         */
        private void bindStore(ProfileDetailsState item){
            binding.pharmacyDetailsContainer.setVisibility(View.VISIBLE);

            binding.pharmacyDetailsContainer.setOnClickListener(v -> onStoreClickView(item, v));
            String name = item.getPatientLinkData().getStore().getName();
            String address1 = item.getPatientLinkData().getStore().getAddress1();
            String cityProv = TextFormatUtils.joinTwoParts(item.getPatientLinkData().getStore().getCity(), item.getPatientLinkData().getStore().getProvince());
            // The header joins the name, address line and city/province with single spaces. The
            // bold span covers characters 0 to name.length(), so only the name is bold: a
            // 9-character name bolds the first 9 characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge of the span from being bolded.
            SpannableString ss = new SpannableString(String.format("%s %s %s", name,address1, cityProv));
            StyleSpan bSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bSpan, 0, name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.pharmacyDetailsText.setText(ss);
        }

        /**
         * Fills the phone card with one row per number, or with a single no-information row when
         * the patient has no numbers.
         */
        private void bindPhones(ProfileDetailsState item){
            Patient patient = item.getPatientLinkData().getPatient();
            setCardVisible(binding.phoneNumbersCard, patient != null && patient.getHasPendingAdtPhoneRequest());
            binding.phoneNumbersCard.cardTitle.setText(context.getString(R.string.phone_number_card_title));

            if (item.getPatientLinkData().getPatientLink().getSupportsChangePhone()) {
                binding.phoneNumbersCard.editButton.setContentDescription(context.getString(R.string.profile_details_phone_numbers_edit));
                binding.phoneNumbersCard.editButton.setVisibility(View.VISIBLE);
                binding.phoneNumbersCard.editButton.setOnClickListener(v -> onEditPhonesClick(item, v));
            }
            else {
                binding.phoneNumbersCard.editButton.setVisibility(View.GONE);
            }

            if(patient.getPhoneNumbers().size() > 0) {
                for (PatientPhone number : patient.getPhoneNumbers()) {
                    bindPhone(number);
                }
            }
            else {
                addNoInfoRow(binding.phoneNumbersCard.cardInfoContainer);
            }
        }

        /**
         * Applies one item's state to this holder, in order: remove the old nested adapter from
         * tracking, reset root visibility, set up revoke and the header, then run status checks
         * that may return early, and finally the cards, sharing and the offline override. Views
         * are set on both branches because holders are reused across items.
         */
        void bindItem(final int position) {
            ProfileDetailsState item = items.get(position);
            PatientLink patientLink = item.getPatientLinkData().getPatientLink();
            Patient patient = item.getPatientLinkData().getPatient();
            Store store = item.getPatientLinkData().getStore();
            boolean hasError = item.getPatientLinkData().getPatientDataLoadingError() != null;
            // The old caregiver adapter is removed from tracking before a new one may be added
            // below, so each bound row has at most one tracked adapter.
            innerAdapters.remove(binding.sharedProfileRecyclerView.getAdapter());
            // Reset because a failed link hides the whole root below, and this holder may later be
            // reused for a visible item.
            binding.getRoot().setVisibility(View.VISIBLE);


            // For example, a revocable link that is not a dependent shows the button only after
            // setRevokeAllowed(true), a revocable dependent shows it either way, and a
            // non-revocable link never shows it.
            boolean showRevoke;
            if(revokeAllowed){
                showRevoke = patientLink.getCanRevokeProfile();
            }
            else {
                showRevoke = patientLink.getCanRevokeProfile() && patientLink.isDependent();
            }
            if(showRevoke){
                binding.removeMyAccessButton.setVisibility(View.VISIBLE);
                // The click reports the position captured at bind time, which is why removeItem
                // rebinds the remaining rows.
                binding.removeMyAccessButton.setOnClickListener((v)-> {
                    onRevokeClick(item, position, v);
                });
            }
            else {
                binding.removeMyAccessButton.setVisibility(View.GONE);
            }

            // With a single profile the pharmacy header is hidden. Because this depends on
            // items.size(), removing items down to one needs the range rebind in removeItem.
            if(items.size() > 1){
                bindStore(item);
            }
            else {
                binding.pharmacyDetailsContainer.setVisibility(View.GONE);
            }


            // The loading-error banner is set apart from the status checks and can show alongside
            // the normal cards.
            binding.profileLoadingErrorContainer.setVisibility(hasError ? View.VISIBLE : View.GONE);
            binding.linkExpiredCardView.setVisibility(View.GONE);
            binding.mismatchedDataContainer.setVisibility(View.GONE);
            // Expired, mismatched and registration-in-progress links hide the editable cards and
            // sharing views and return before the cards are built. Expired wins over mismatched,
            // and a link that is only in registration shows neither banner. The offline-store
            // check below is skipped on this path.
            if (patientLink.isExpired() ||  patientLink.getHasMismatchedData() || patientLink.isRegistrationInProgress()) {
                if(patientLink.isExpired()) {
                    binding.linkExpiredCardView.setVisibility(View.VISIBLE);
                    // The expiry string is parsed in the device's default time zone before it is
                    // formatted for display.
                    LocalDateTime expiredDate = DateTimeUtils.parseLocalDateTime(patientLink.getLinkExpiryDate(), ZoneId.systemDefault());
                    binding.linkExpiredTextView.setText(context.getString(R.string.profile_details_link_expired_on_x_short, DateTimeUtils.formatRegular(expiredDate, context)));
                } else if(patientLink.getHasMismatchedData()) {
                    binding.mismatchedDataContainer.setVisibility(View.VISIBLE);
                    binding.mismatchedDataContainer.setOnClickListener(v-> onMismatchClick(item,v));
                }
                binding.editableDataContainer.setVisibility(View.GONE);
                binding.accessLabelText.setVisibility(View.GONE);
                binding.shareProfileButtonContainer.setVisibility(View.GONE);
                binding.sharedProfileRecyclerView.setVisibility(View.GONE);
                binding.profileSharedEmptyText.setVisibility(View.GONE);
                return;
            }

            // Checked after the expiry block, so a link that is both expired and failed shows the
            // expired banner instead of being hidden.
            if (patientLink.isFailed()) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }

            binding.editableDataContainer.setVisibility(View.VISIBLE);

            // The top-level pending tile starts hidden and stays hidden when there is no patient;
            // otherwise it shows when the patient has any pending request.
            binding.pendingUpdateTile.setVisibility(View.GONE);
            if(patient != null) {
                if(patient.getHasPendingAdtRequest()) {
                    binding.pendingUpdateTile.setVisibility(View.VISIBLE);
                }else {
                    binding.pendingUpdateTile.setVisibility(View.GONE);
                }
            }

            clearCardContainers();

            // The cards are built only when patient data exists, because the card binders
            // dereference the patient without checking it themselves.
            if(patient != null) {
                // build card content
                bindPhones(item);
                bindAddresses(item);
                bindCoverage(item);
                bindMedicalIssues(item);
            }

            if(patientLink.getCanShareProfile()) {
                binding.shareProfileContainer.setVisibility(View.VISIBLE);
                binding.accessLabelText.setVisibility(View.VISIBLE);
                binding.shareProfileButtonContainer.setVisibility(View.VISIBLE);
                binding.shareProfileButton.setOnClickListener((v) -> onShareClick(item, v));
                // A null or empty caregiver list shows the empty-state text instead of the nested
                // list.
                if(item.getCaregivers() != null && item.getCaregivers().size() > 0) {
                    binding.profileSharedEmptyText.setVisibility(View.GONE);
                    binding.sharedProfileRecyclerView.setVisibility(View.VISIBLE);
                    binding.sharedProfileRecyclerView.setLayoutManager(new InnerRvLinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    // A new nested adapter and layout manager are created on each bind.
                    // getAdapterPosition gives the holder's current position in the outer list,
                    // and link taps go straight to the outer listener's onLinkSelected.
                    PatientLinkAdapter caregiersAdapter = new PatientLinkAdapter(item.getCaregivers(), getAdapterPosition(), listener::onLinkSelected);
                    innerAdapters.add(caregiersAdapter);
                    binding.sharedProfileRecyclerView.setAdapter(caregiersAdapter);
                    caregiersAdapter.notifyDataSetChanged();
                } else {
                    binding.sharedProfileRecyclerView.setVisibility(View.GONE);
                    binding.profileSharedEmptyText.setVisibility(View.VISIBLE);
                }
            } else {
                binding.shareProfileButtonContainer.setVisibility(View.GONE);
                binding.profileSharedEmptyText.setVisibility(View.GONE);
                binding.accessLabelText.setVisibility(View.GONE);
                binding.shareProfileContainer.setVisibility(View.GONE);
            }

            // Applied last, so an offline store hides the editable cards and sharing section even
            // after the code above made them visible.
            if(store.getIsOffline()){
                binding.offlineStoreAlertCardView.setVisibility(View.VISIBLE);
                binding.editableDataContainer.setVisibility(View.GONE);
                binding.shareProfileContainer.setVisibility(View.GONE);
            } else {
                binding.offlineStoreAlertCardView.setVisibility(View.GONE);
            }

        }

        /**
         * This helper and the ones below forward to the outer listener with the item captured when
         * the row was bound; this one also passes the position from that bind.
         */
        private void onRevokeClick(ProfileDetailsState item, int position, View v){
            ProfileDetailsAdapter.this.listener.onRevoke(item, position);
        }

        private void onMismatchClick(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onFixMismatch(item);
        }

        private void onShareClick(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onShare(item);
        }

        private void onEditAddressesClick(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onEditAddresses(item);
        }

        private void onEditCoverageClick(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onEditCoverage(item);
        }

        private void onEditMedicalClick(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onEditMedical(item);
        }

        /**
         * Reached only through the pharmacy header, which is shown when the list holds more than
         * one profile.
         */
        private void onStoreClickView(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onStoreClick(item);
        }

        private void onEditPhonesClick(ProfileDetailsState item, View v){
            ProfileDetailsAdapter.this.listener.onEditPhones(item);
        }
    }
}
