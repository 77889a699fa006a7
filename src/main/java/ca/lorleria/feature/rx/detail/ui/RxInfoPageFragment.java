/*
 * Renders the detail page of one prescription chain from a PatientStoreRxDetailWrapper passed in
 * through setDetail, and turns taps into calls on an RxInfoPageListener. setDetail stores the
 * wrapper along with its rxDetail, patient and store parts. bindAll then fills the status area and
 * the doctor, pharmacy and patient cards from the chain's most recent item, either at once when
 * the fragment is resumed or later from onResume. The refillable and in-cart flags come from the
 * argument bundle and only switch the cart buttons. The flavor from flavorUtil chooses between a
 * status tile and plain status text, and decides whether the drug-info button and the
 * suggested-refill action appear.
 */
package ca.lorleria.feature.rx.detail.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.ActionButtonAdapter;
import ca.lorleria.feature.common.ui.IconWithText;
import ca.lorleria.feature.rx.education.ui.RxEducationActivity;
import ca.lorleria.network.api.data.Doctor;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxChainItem;
import ca.lorleria.network.api.data.RxDetail;
import ca.lorleria.network.api.data.RxTransferOutInfo;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.SpannableBuilder;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import pharmacy.hours.StoreHoursStatus;

import ui.binding.FragmentRxDetailInfoBinding;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class RxInfoPageFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_REFILLABLE = "arg_refillable";
    private static final String ARG_IN_CART = "arg_in_cart";
    /**
     * Decides the flavor-specific UI; member injection sets it, and onCreateView assigns it again
     * before onViewCreated and the bind methods read it.
     */
    @Inject FlavorUtil flavorUtil;
    /**
     * Compared case-insensitively with the refillability message to pick the on-file wording over
     * the last-filled wording.
     */
    private static final String ON_FILE_STATUS = "On File";


    /**
     * A null flag leaves its key out of the bundle, but the bundle itself is always set. onCreate
     * reads both keys and Bundle.getBoolean gives false for a missing key, so newInstance(null,
     * true) yields refillable false and inCart true.
     */
    public static RxInfoPageFragment newInstance(@Nullable Boolean refillable,
                                                 @Nullable Boolean inCart) {
        RxInfoPageFragment fragment = new RxInfoPageFragment();
        Bundle args = new Bundle();

        if (refillable != null) {
            args.putBoolean(ARG_REFILLABLE, refillable);
        }
        if (inCart != null) {
            args.putBoolean(ARG_IN_CART, inCart);
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every bind and click method
     * dereferences it, so they must only run while the view exists.
     */
    FragmentRxDetailInfoBinding binding;

    @Nullable
    private RxDetail rxDetail;
    @Nullable
    private Patient patient;
    @Nullable
    private Store store;
    @Nullable
    private PatientStoreRxDetailWrapper detailState;

    /**
     * Null until onCreate reads the arguments; onViewCreated only updates the cart buttons when
     * both flags are set.
     */
    @Nullable
    private Boolean refillable;
    @Nullable
    private Boolean inCart;

    /**
     * Receives refresh, refill, renew, remove and reminder-change requests; each method that calls
     * it does nothing when it is null.
     */
    @Nullable
    private RxInfoPageListener listener;

    // Show the latest on file RX's status
    @SuppressWarnings("ConstantConditions")
    void bindAll() {
        // Nothing is drawn until setDetail has supplied all three parts; a later setDetail or
        // onResume tries again.
        if ((rxDetail == null) || (patient == null) || (store == null)) {
            return;
        }

        // Rx.NULL is a sentinel rather than null, so it is compared by identity; when there is no
        // most recent item the page is left as it was.
        Rx mostRecentRx = rxDetail.getRxChain().getMostRecentChainItem();
        if (mostRecentRx == Rx.NULL) {
            return;
        }

        // Status comes first because it also sets up both spinners, the date lines and the
        // transfer container.
        bindRxStatus(mostRecentRx, rxDetail.getRxChain());
        bindRxNumber(mostRecentRx);
        bindDoctorInfo(mostRecentRx);
        bindStoreInfo(store);
        bindPatientInfo(patient);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any instance made by newInstance has arguments, even with no flags, so both fields
        // become non-null here, with a missing key reading as false.
        if (getArguments() != null) {
            refillable = getArguments().getBoolean(ARG_REFILLABLE);
            inCart     = getArguments().getBoolean(ARG_IN_CART);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the returned root to the
        // container.
        binding = FragmentRxDetailInfoBinding.inflate(inflater, container, false);

        binding.doctorInfoCardContent.setOnClickListener(this::onDoctorHeaderClick);
        binding.pharmacyInfoCardContent.setOnClickListener(this::onPharmacyHeaderClick);
        binding.patientInfoCardContent.setOnClickListener(this::onPatientHeaderClick);
        binding.btnCallDoctor.setOnClickListener(this::onCallDoctorClick);
        binding.btnCallPharmacy.setOnClickListener(this::onCallStoreClick);
        binding.btnAddToCart.setOnClickListener(this::onRenewClick);
        binding.btnRemoveFromOrder.setOnClickListener(this::onRemoveClick);

        flavorUtil = new FlavorUtil();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume so data passed through setDetail while the fragment was not
        // resumed still reaches the views.
        bindAll();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both flags come from onCreate; while they are null the cart buttons keep their layout
        // visibility.
        if ((refillable != null) && (inCart != null)) {
            updateRefillableViews(refillable, inCart);
        }
        // In the isThvpFlavor build the drug-info button is hidden and its click listener removed;
        // other builds show it here, and updateDrugInfoButtonVisibility can hide it again later.
        if (flavorUtil.isThvpFlavor()) {
            binding.btnDrugInfo.setVisibility(View.GONE);
            binding.btnDrugInfo.setOnClickListener(null);
        } else {
            binding.btnDrugInfo.setVisibility(View.VISIBLE);
            binding.btnDrugInfo.setOnClickListener(this::onEducationClick);
        }
    }

    /**
     * Maps expansion progress to arrow rotation: progress 0 leaves the arrow at 0 degrees, 0.5
     * gives -90 and 1 gives -180.
     */
    private void rotateDoctorArrow(float progress, int newState) {
        binding.doctorInfoArrow.setRotation(-180f * progress);
    }

    private void rotatePatientArrow(float progress, int newState) {
        binding.patientInfoArrow.setRotation(-180f * progress);
    }

    private void rotatePharmacyArrow(float progress, int newState) {
        binding.pharmacyInfoArrow.setRotation(-180f * progress);
    }

    /**
     * Click handlers may run after detach, when requireContext would throw, so the method returns
     * first.
     */
    private void dialPhone(String phone) {
        if (!isAdded()) {
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));

        // With no app to handle the intent, startActivity would throw ActivityNotFoundException;
        // instead the exception is logged and the tap does nothing.
        if (DialerUtils.isIntentResolvable(callIntent, requireContext().getPackageManager())) {
            startActivity(callIntent);
        } else {
            Timber.e(new ActivityNotFoundException("RxInfoPageFragment: Call screen without call intent."));
        }
    }

    private void onDoctorHeaderClick(View view) {
        updateDoctorExpandedDescription();
    }

    private void onPharmacyHeaderClick(View view) {
        updatePharmacyExpandedDescription();
    }

    private void onPatientHeaderClick(View view) {
        updatePatientExpandedDescription();
    }

    private void onCallDoctorClick(View view) {
        onCallDoctor();
    }

    private void onCallStoreClick(View view) {
        onCallStore();
    }

    private void onRenewClick(View view) {
        onRenewClicked();
    }

    private void onRemoveClick(View view) {
        onRemoveClicked();
    }

    private void onEducationClick(View view) {
        openEducation();
    }

    /**
     * Asks the host to reload the detail; reached from the suggested-refill action through
     * spinnerCallback.
     */
    private void refreshRxDetail() {
        if (listener != null && rxDetail != null) {
            listener.onRefreshRequested(rxDetail);
        }
    }

    private void bindRxNumber(Rx mostRecentRx) {
        binding.txtRxNumber.setText(mostRecentRx.getDisplayRxNum());
        // The DIN line appears only for a non-mixture item that has drug data; mixtures and items
        // whose getDrg is null hide it.
        if (!mostRecentRx.isMixture() && mostRecentRx.getDrg() != null) {
            binding.txtDinNumber.setText(getString(R.string.prescription_detail_din_number,
                    mostRecentRx.getDrg().getDinTypeText(), mostRecentRx.getDrg().getDin()));
            binding.txtDinNumber.setVisibility(View.VISIBLE);
        } else {
            binding.txtDinNumber.setVisibility(View.GONE);
        }
        binding.txtSuggestion.setText(mostRecentRx.getSigExpansionPatientLanguage());
    }

    // n.b. no status tile is shown if suggestion is empty.
    private void bindRxStatus(Rx mostRecentChainItem, RxChainItem rxChain) {
        // requireContext and getString are used below, and both need an attached fragment.
        if (!isAdded()) {
            return;
        }

        // store supplies the time zone for every date parsed below.
        if (store == null) {
            return;
        }

        // Load up the not refillable until date.
        String notRefillUntilDate = mostRecentChainItem.getNotRefillableUntilDate();
        LocalDateTime parsedNotRefillableUntil =
                DateTimeUtils.parseInZone(notRefillUntilDate, store.getTimeZone());
        // When the date does not parse, this stays empty and getRefillMessage receives an empty
        // string.
        String notRefillUntilText = "";

        if (parsedNotRefillableUntil != null) {
            notRefillUntilText = parsedNotRefillableUntil.format(
                    DateTimeUtils.getShortMonthDayYearFormatter(requireContext()));
        }

        String refillSuggestion =
                RxFormatter.getRefillMessage(mostRecentChainItem, requireContext(), notRefillUntilText);

        // A blank message hides the status tile in every flavor.
        if (!StringUtils.isBlank(refillSuggestion)) {
            // isThvpFlavor puts the message in the tile with the refill icon as its start
            // drawable; other flavors hide the tile and show the plain status text instead.
            if (flavorUtil.isThvpFlavor()) {
                binding.contentStatusTile.setVisibility(View.VISIBLE);
                binding.txtPrescriptionStatusLabel.setText(refillSuggestion);
                binding.txtPrescriptionStatusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        RxFormatter.getRefillIcon(mostRecentChainItem),
                        0,
                        0,
                        0);
            } else {
                binding.contentStatusTile.setVisibility(View.GONE);
                binding.txtPrescriptionStatus.setVisibility(View.VISIBLE);
                binding.txtPrescriptionStatus.setText(refillSuggestion);
            }
        } else {
            binding.contentStatusTile.setVisibility(View.GONE);
        }

        // The qualifier message could be empty.
        // If it's not, just display it.
        // For expired prescriptions it is shown in the danger color.
        String qualifierMessage = mostRecentChainItem.getRefillabilityMessageQualifier();
        if (!StringUtils.isBlank(qualifierMessage)) {
            String refillability = mostRecentChainItem.getRefillability();

            // Only the two expired refillability codes get the danger color; any other code shows
            // the qualifier as plain text.
            if (!(refillability.equals("ExpiredPharmacistMayExtendRx")
                    || refillability.equals("ExpiredPharmacistMustContactDoctor"))) {
                binding.txtPrescriptionSubstatus.setText(qualifierMessage);

            } else {
                // SpannableBuilder wraps the whole message in a single ForegroundColorSpan between
                // openSpan and closeSpan.
                binding.txtPrescriptionSubstatus.setText(new SpannableBuilder()
                        .openSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(requireContext(), R.color.color_danger)))
                        .appendString(qualifierMessage)
                        .closeSpan().build());
            }
        }

        // Load the target store that receive the transfer out.
        RxTransferOutInfo transferOut = rxChain.getTransferOutInfo();

        // Transfer details need both the RxTransferred code on the latest item and transfer info
        // on the chain; otherwise the container is hidden so a previous bind does not leave it
        // showing.
        if (mostRecentChainItem.getRefillability().equals("RxTransferred")
                && transferOut != null) {
            binding.txtTransferredPharmacyName.setText(transferOut.getStoreName());
            binding.txtTransferredPharmacyLocationStreet.setText(transferOut.getAddress());
            binding.txtTransferredPharmacyLocationCity.setText(
                    TextFormatUtils.joinCityProvincePostal(
                            transferOut.getCity(),
                            transferOut.getProv(),
                            transferOut.getPostal()));
            binding.containerTransferredPharmacy.setVisibility(View.VISIBLE);
        } else {
            binding.containerTransferredPharmacy.setVisibility(View.GONE);
        }

        // Runs on each bind and replaces the reminder spinner's adapter and listener.
        setupRefillNotificationSpinner(rxChain);

        // Outside isThvpFlavor, the suggested-refill spinner appears only when the item may be
        // hidden. Its single action label follows the current state: excluded items offer
        // show-in-refill and the rest offer hide-from-refill. spinnerCallback, which leads to
        // refreshRxDetail, is passed to the adapter.
        if (!flavorUtil.isThvpFlavor()) {
            binding.spinner.setVisibility(
                    mostRecentChainItem.getCanHideFromSuggestedRefills() ? View.VISIBLE : View.GONE);

            binding.spinner.setAdapter(
                    new ActionButtonAdapter(getContext(),
                            R.layout.view_linked_patient_prescription_spinner,
                            R.layout.view_linked_patient_prescription_spinner_item,
                            mostRecentChainItem.getExcludeRxFromSuggestedRefills() ? R.string.prescription_detail_show_in_refill :
                                    R.string.prescription_detail_hide_from_refill,
                            spinnerCallback));
        } else {
            binding.spinner.setVisibility(View.GONE);
        }

        // Load up the next refill date.
        String nextRefillDate = mostRecentChainItem.getRefillReminderDate();
        LocalDateTime parsedNextRefill =
                DateTimeUtils.parseInZone(nextRefillDate, store.getTimeZone());

        // The next-refill line is hidden when the reminder date does not parse.
        if (parsedNextRefill != null) {
            binding.txtNextRefill.setText(
                    getString(R.string.prescription_next_refill,
                            parsedNextRefill.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext()))));
            binding.txtNextRefill.setVisibility(View.VISIBLE);
        } else {
            binding.txtNextRefill.setVisibility(View.GONE);
        }

        // Load up the last filled date.
        String lastFilledDate = mostRecentChainItem.getFillDate();
        LocalDateTime parsedLastFilled =
                DateTimeUtils.parseInZone(lastFilledDate, store.getTimeZone());
        // Both branches format the same fill date and differ only in wording; a null parse puts
        // the empty-date placeholder into the chosen string.
        if(mostRecentChainItem.getRefillabilityMessage().equalsIgnoreCase(ON_FILE_STATUS)){
            binding.txtLastFilled.setText(parsedLastFilled != null ?
                    getString(R.string.prescription_on_file, parsedLastFilled.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext()))) :
                    getString(R.string.prescription_on_file,
                            getString(R.string.prescription_detail_empty_date)));
        }else{
            binding.txtLastFilled.setText(parsedLastFilled != null ?
                    getString(R.string.prescription_last_filled, parsedLastFilled.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext()))) :
                    getString(R.string.prescription_last_filled,
                            getString(R.string.prescription_detail_empty_date)));
        }

        binding.txtRefillRemaining.setText(RxFormatter.getRefillsRemainingText(mostRecentChainItem));
    }

    /**
     * A method reference bound to this fragment; invoking it runs refreshRxDetail.
     */
    private final ActionButtonAdapter.OnActionListener spinnerCallback =
            this::refreshRxDetail;

    /**
     * Builds the refill-reminder spinner from the chain's reminder value. A null value gives an
     * empty option list, no preselection and no change events; otherwise On and Off options are
     * offered and the matching one is preselected.
     */
    private void setupRefillNotificationSpinner(RxChainItem mostRecentRx) {
        //
        // Set up the refill notification spinner.  The spinner will be hidden if the refill
        // notification is not available
        //

        final String refillNotification = mostRecentRx.getRefillNotifications();

        //noinspection unchecked
        ArrayList<RefillNotificationOption> optionList = new ArrayList();
        if (refillNotification != null) {
            optionList.add(new RefillNotificationOption(requireContext(), "On"));
            optionList.add(new RefillNotificationOption(requireContext(), "Off"));
        }

        //noinspection unchecked
        ArrayAdapter<RefillNotificationOption> adapter =
            new ArrayAdapter<RefillNotificationOption>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                optionList
            ) {
                @Override
                public View getDropDownView(int position, View convertView, @NotNull ViewGroup parent) {
                    final Context context = requireContext();

                    // Reuses the recycled row when one is given; otherwise inflates the custom row
                    // with no parent, since the spinner attaches it.
                    final View view = convertView == null ?
                        View.inflate(
                            context,
                            R.layout.view_linked_patient_prescription_refill_notification_spinner_item,
                            null
                        ) :
                        convertView;

                    // Bind the data
                    final RefillNotificationOption option = getItem(position);
                    // Every position comes from optionList, so getItem is expected to be non-null
                    // here.
                    Preconditions.checkNotNull(option);
                    // Display a bit different if selected
                    final boolean isSelected = binding.refillNotificationSpinner.getSelectedItemPosition() == position;
                    final ImageView image = view.findViewById(R.id.spinner_refill_notification_image);

                    // We need a background, the selected item (ie the background) gets changed on the fly
                    view.setBackgroundResource(R.drawable.bg_dialog_shape);
                    view.setBackgroundColor(option.getBackgroundColor(context, isSelected));

                    image.setImageResource(option.iconRes);

                    // Color, label, description and icon are set on every call because rows are
                    // recycled between positions.
                    final TextView text = view.findViewById(R.id.spinner_refill_notification_text);
                    text.setTextColor(option.getTextColor(context));
                    text.setText(option.label);
                    text.setContentDescription(option.description);

                    return view;
                }

                // this is the "selected" view
                @Override
                public @NotNull View getView(int position, View convertView, @NotNull ViewGroup parent) {
                    // The closed spinner shows no text: ArrayAdapter fills the TextView from
                    // toString, and the text is then cleared so only the icon background set below
                    // is visible.
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setText(null);

                    return view;
                }
            };

        binding.refillNotificationSpinner.setAdapter(adapter);

        if (refillNotification != null) {
            // The match ignores case, so a stored "ON" preselects the On option; with no match the
            // spinner keeps its default first position.
            for (RefillNotificationOption option : optionList) {
                // Values are matched regardless of case
                if (option.value.equalsIgnoreCase(refillNotification)) {
                    final int position = adapter.getPosition(option);
                    binding.refillNotificationSpinner.setSelection(position);
                    break;
                }
            }
        }

        // The spinner's own background is the reminder icon; a null icon from RxFormatter hides
        // the spinner.
        final IconWithText icon = RxFormatter.getReminderIconFor(refillNotification, false);
        if (icon != null) {
            binding.refillNotificationSpinner.setBackgroundResource(icon.getIconRes());
            binding.refillNotificationSpinner.setContentDescription(getString(icon.getTextRes()));
            binding.refillNotificationSpinner.setVisibility(View.VISIBLE);
        } else {
            binding.refillNotificationSpinner.setVisibility(View.GONE);
        }

        binding.refillNotificationSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // With no listener there is no one to notify, and with a null reminder
                        // value there are no options to act on.
                        if (listener == null) {
                            return;
                        }
                        if (refillNotification == null) {
                            return;
                        }
                        RefillNotificationOption option =
                                (RefillNotificationOption) parent.getItemAtPosition(position);

                        //noinspection StatementWithEmptyBody
                        if (option.value.equalsIgnoreCase("On") &&
                                !refillNotification.equalsIgnoreCase("On")) {
                            listener.onRefillNotificationChanged(rxDetail, true);
                        } else if (option.value.equalsIgnoreCase("Off") &&
                                !refillNotification.equalsIgnoreCase("Off")) {
                            listener.onRefillNotificationChanged(rxDetail, false);
                        }
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing.
                    }
                }
        );
    }

    @SuppressWarnings("ConstantConditions")
    private void bindDoctorInfo(Rx mostRecentRx) {
        // A null doctor turns every field into an empty string, and each string then drives its
        // view's visibility.
        Doctor doctor = mostRecentRx.getDoc();
        String docName = doctor != null ? doctor.getFullName() : "";
        String docLicence = doctor != null ? doctor.getLicense1() : "";
        String docAddr1 = doctor != null ? doctor.getAddress1() : "";
        String docAddr2 = doctor != null ? doctor.getAddress2() : "";
        String docAddr3 = doctor != null ?
                doctor.getCity().concat(" ").concat(doctor.getProv()).concat(" ").concat(doctor.getPostalCode()) : "";
        String docPhone = doctor != null ? doctor.getPhone() : "";
        // The headline always contains the licence label, so its visibility is keyed to the bare
        // licence value instead.
        String docLicenceHeadline = getString(R.string.prescription_detail_doctor_license, docLicence);

        binding.txtDoctorName.setText(docName);
        binding.txtDoctorLicence.setText(docLicenceHeadline);
        binding.txtDoctorStreet.setText(docAddr1);
        binding.txtDoctorStreet2.setText(docAddr2);
        binding.txtDoctorCity.setText(docAddr3);

        binding.txtDoctorName.setVisibility(ViewUtils.getVisibilityForString(docName));
        binding.txtDoctorLicence.setVisibility(ViewUtils.getVisibilityForString(docLicence));
        binding.txtDoctorStreet.setVisibility(ViewUtils.getVisibilityForString(docAddr1));
        binding.txtDoctorStreet2.setVisibility(ViewUtils.getVisibilityForString(docAddr2));
        binding.txtDoctorCity.setVisibility(ViewUtils.getVisibilityForString(docAddr3));
        // The call button's visibility follows the phone string; onCallDoctor checks the phone
        // again before dialing.
        binding.btnCallDoctor.setVisibility(ViewUtils.getVisibilityForString(docPhone));

        // Set on every bind; rotateDoctorArrow keeps the arrow in step with the card's expansion.
        binding.expandableDoctorInfo.setOnExpansionUpdateListener(this::rotateDoctorArrow);
    }

    void bindPatientInfo(Patient patient) {

        binding.txtPatientName.setText(String.format("%s %s", patient.getFirstName(), patient.getLastName()));

        binding.txtPatientStreet.setText(patient.getAddress1());
        binding.txtPatientStreet.setVisibility(ViewUtils.getVisibilityForString(patient.getAddress1()));
        binding.txtPatientStreet2.setText(patient.getAddress2());
        binding.txtPatientStreet2.setVisibility(ViewUtils.getVisibilityForString(patient.getAddress2()));

        // The postal code decides the city line's shape: with it the line reads "A B C" (city,
        // province, postal), without it "A B".
        if (patient.getPostalCode() != null) {
            binding.txtPatientCity.setText(String.format("%s %s %s",
                    patient.getCity(),
                    patient.getProv(),
                    patient.getPostalCode()));
        } else {
            binding.txtPatientCity.setText(String.format("%s %s",
                    patient.getCity(),
                    patient.getProv()));
        }

        binding.expandablePatientInfo.setOnExpansionUpdateListener(this::rotatePatientArrow);
    }

    @SuppressWarnings("ConstantConditions")
    private void bindStoreInfo(Store store) {
        binding.txtPharmacyName.setText(store.getName());
        binding.txtPharmacyStreet.setText(store.getAddress1());
        binding.txtPharmacyAddress2.setText(store.getAddress2());
        // The second address line is hidden when blank, while the first line is always set.
        binding.txtPharmacyAddress2.setVisibility(StringUtils.isBlank(store.getAddress2()) ? View.GONE : View.VISIBLE);
        binding.txtPharmacyCity.setText(
                TextFormatUtils.joinCityProvincePostal(
                        store.getCity(), store.getProvince(), store.getPostal()));
        binding.btnCallPharmacy.setVisibility(ViewUtils.getVisibilityForString(store.getPhone1()));

        // StoreHoursStatus turns the hours list, read in the store's zone, into the open or closed
        // text, its color and the hours shown below.
        StoreHoursStatus hoursOfOperation =
                StoreHoursStatus.fromOperationList(
                        requireContext(),
                        store.getHoursOfOperations(),
                        store.getTimeZone(),
                        getResources());
        binding.txtPharmacyWorkingStatus.setText(hoursOfOperation.getStatusText());
        // The color is a resource id chosen by StoreHoursStatus and resolved against the current
        // theme.
        binding.txtPharmacyWorkingStatus.setTextColor(
                getResources().getColor(
                        hoursOfOperation.getTextColorRes(),
                        requireContext().getTheme()));
        binding.txtPharmacyWorkingHours.setText(
                TextFormatUtils.formatHours(hoursOfOperation, getResources()));

        binding.expandablePharmacyInfo.setOnExpansionUpdateListener(this::rotatePharmacyArrow);
    }

    /**
     * Toggles first and then reads isExpanded, so the accessibility description names the state
     * just toggled to; the pharmacy and patient versions follow the same order.
     */
    void updateDoctorExpandedDescription() {
        binding.expandableDoctorInfo.toggle();
        if (binding.expandableDoctorInfo.isExpanded()) {
            binding.doctorInfoCardContent.setContentDescription(
                    getString(R.string.acc_doctor_expanded));
        } else {
            binding.doctorInfoCardContent.setContentDescription(
                    getString(R.string.acc_doctor_collapsed));
        }
    }

    void updatePharmacyExpandedDescription() {
        binding.expandablePharmacyInfo.toggle();
        if (binding.expandablePharmacyInfo.isExpanded()) {
            binding.pharmacyInfoCardContent.setContentDescription(
                    getString(R.string.acc_pharmacy_expanded));
        } else {
            binding.pharmacyInfoCardContent.setContentDescription(
                    getString(R.string.acc_pharmacy_collapsed));
        }
    }

    void updatePatientExpandedDescription() {
        binding.expandablePatientInfo.toggle();
        if (binding.expandablePatientInfo.isExpanded()) {
            binding.patientInfoCardContent.setContentDescription(
                    getString(R.string.acc_patient_expanded));
        } else {
            binding.patientInfoCardContent.setContentDescription(
                    getString(R.string.acc_patient_collapsed));
        }
    }

    @SuppressWarnings("ConstantConditions")
    void onCallDoctor() {
        if(rxDetail != null) {
            rxDetail.getRxChain();
            Rx mostRecentRx = rxDetail.getMostRecentRx();

            if (mostRecentRx != Rx.NULL) {
                if (mostRecentRx.getDoc() != null && !StringUtils.isBlank(mostRecentRx.getDoc().getPhone())) {
                    dialPhone(mostRecentRx.getDoc().getPhone());
                }
            }
        }
    }

    void onCallStore() {
        // Dials the store's first phone number only when it is not blank.
        if (store != null && !StringUtils.isBlank(store.getPhone1())) {
            dialPhone(store.getPhone1());
        }
    }

    /**
     * Needs detailState for the request and a listener to receive it.
     */
    void onRenewClicked() {
        if (detailState == null || listener == null || rxDetail == null) {
            return;
        }

        // Refill if refillable, otherwise request a renewal
        if (detailState.isRefillable()) {
            listener.onRefillRequested(detailState);
        } else {
            listener.onRenewRequested(detailState);
        }
    }

    void showRequestRenewal() {
        // Changes only the add-to-cart label; its click still goes to onRenewClicked, which picks
        // refill or renewal from detailState.
        binding.btnAddToCart.setText(
                getResources().getString(R.string.prescription_request_renewal));
    }

    void updateDrugInfoButtonVisibility(boolean isEligible) {
        // Shown only when the feature flag is on and isEligible is true: flag on and not eligible
        // gives GONE, and flag off gives GONE whatever isEligible is.
        if (ApiEndpoints.getFeatureFlags().isDrugInfoEnabled()) {
            binding.btnDrugInfo.setVisibility(isEligible ? View.VISIBLE : View.GONE);
        } else {
            binding.btnDrugInfo.setVisibility(View.GONE);
        }
    }

    void updateRefillableViews(boolean refillable, boolean inCart) {
        // Refillable and in the cart shows only Remove; refillable and not in the cart shows only
        // Add; not refillable hides both.
        binding.btnRemoveFromOrder.setVisibility((refillable && inCart)? View.VISIBLE: View.GONE);
        binding.btnAddToCart.setVisibility((!refillable || inCart)? View.GONE: View.VISIBLE);
    }

    void onRemoveClicked() {
        if (listener == null || rxDetail == null) {
            return;
        }

        listener.onRemoveRequested(detailState);
    }

    void openEducation() {
        if (!isAdded()) {
            return;
        }

        // These checks assume setDetail has run before the drug-info button is tapped.
        Preconditions.checkNotNull(patient);
        Preconditions.checkNotNull(rxDetail);
        Preconditions.checkNotNull(store);
        Preconditions.checkNotNull(detailState);

        // Opens education with the patient id, the latest Rx, the store id and the drug image.
        RxEducationActivity.start(getActivity(),
                patient.getPatientId(),
                rxDetail.getMostRecentRx(),
                store.getStoreId(),
                detailState.getDrugImage());
        // Replaces the default transition into the started activity with a fade in and fade out.
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * May be called before the view exists; in that case binding waits for onResume, while a
     * resumed fragment rebinds at once.
     */
    void setDetail(@NonNull PatientStoreRxDetailWrapper wrapper) {
        detailState = wrapper;
        rxDetail      = wrapper.getRxDetail();
        patient     = wrapper.getPatient();
        store    = wrapper.getStore();

        if (isResumed()) {
            bindAll();
        }
    }

    public void setListener(@Nullable RxInfoPageListener listener) {
        this.listener = listener;
    }

    /**
     * One reminder choice. Only "On" and "Off", in any case, set the label, description and icon;
     * any other value leaves label and description null and iconRes 0.
     */
    static class RefillNotificationOption {
        String label;
        String description;
        String value;
        @DrawableRes int iconRes;

        RefillNotificationOption(@NonNull Context context, @NonNull String value) {
            this.value = value;
            if (value.equalsIgnoreCase("On")) {
                label       = context.getText(R.string.prescription_detail_refill_reminders_enable).toString();
                description = context.getText(R.string.prescription_detail_refill_reminders_enabled).toString();
                iconRes     = R.drawable.ic_bell_on;
            } else if (value.equalsIgnoreCase("Off")) {
                label       = context.getText(R.string.prescription_detail_refill_reminders_disable).toString();
                description = context.getText(R.string.prescription_detail_refill_reminders_disabled).toString();
                iconRes     = R.drawable.ic_bell_off;
            }
        }

        @ColorInt
        int getBackgroundColor(@NonNull Context context, boolean selected) {
            // The selected row gets the menu selection color and the other rows the primary
            // background.
            return context.getColor(selected ? R.color.menu_item_selected : R.color.background_primary);
        }

        @ColorInt
        int getTextColor(@NonNull Context context) {
            return context.getColor(R.color.color_primary);
        }

        /**
         * ArrayAdapter uses toString for an item's text, so this label is what its default view
         * shows.
         */
        @Override
        public @NonNull String toString() {
            return label;
        }
    }

    /**
     * Callbacks to the host; each one carries the detail wrapper or the RxDetail that the fragment
     * currently holds.
     */
    interface RxInfoPageListener {
        void onRenewRequested(@NonNull PatientStoreRxDetailWrapper rxDetailState);
        void onRefillRequested(@NonNull PatientStoreRxDetailWrapper rxDetailState);
        void onRefillNotificationChanged(
                @SuppressWarnings("SameParameterValue") @NonNull RxDetail rxDetail,
                @SuppressWarnings("SameParameterValue") boolean on);
        void onRemoveRequested(@NonNull PatientStoreRxDetailWrapper rxDetailState);
        void onRefreshRequested(@NonNull RxDetail rxDetail);
    }
}
