/*
 * Renders one prescription refill's details and relays user actions. The presenter attaches in
 * onViewCreated and pushes data through showRefillDetail. That method caches the Rx, patient and
 * store in fields, then runs the bind helpers for status, mark-as-completed, store, drug details,
 * doctor, patient and prices, each writing into the view binding. Button taps and swipe-to-refresh
 * either launch dial and map intents from the cached store or call back into the presenter. The
 * binding exists only between onCreateView and onDestroyView, and the presenter is dropped before
 * the binding is cleared.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.App;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.refill.history.list.ui.adapter.PriceBreakdownAdapter;
import ca.lorleria.network.api.data.Doctor;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.Price;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxWorkflow;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.ViewUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.RefillDetailBinding;

import pharmacy.hours.StoreHoursStatus;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.order.RxRecord;

import timber.log.Timber;

public class RefillDetailFragment extends BaseFragment implements RefillDetailContract.RefillDetailView, PriceBreakdownAdapter.PriceBreakdownListener {

    /**
     * Cached by showRefillDetail so the call and directions actions can use the store later; these
     * stay null until the first data arrives.
     */
    @Nullable Rx rx;
    @Nullable Patient patient;
    @Nullable Store store;

    @Inject RefillDetailContract.RefillDetailPresenter presenter;
    @Inject FlavorUtil flavorUtil;

    /**
     * Set in onCreateView and cleared in onDestroyView. Every bind method dereferences it, so they
     * must only run while the view exists.
     */
    private RefillDetailBinding binding;
    private PriceBreakdownAdapter priceBreakdownAdapter;
    private ClipboardManager clipboardManager;

    /**
     * The name and city lines are always set through %s formatting, so a null part prints as the
     * text null. Each street line's visibility comes from ViewUtils.getVisibilityForString on the
     * same value.
     */
    private void bindPatient(@NonNull Patient patient) {
        binding.txtPrescribedToName.setText( String.format("%s %s", patient.getFirstName(), patient.getLastName()) );
        binding.txtPrescribedToStreet.setText(patient.getAddress1());
        binding.txtPrescribedToStreet.setVisibility(ViewUtils.getVisibilityForString(patient.getAddress1()));
        binding.txtPrescribedToStreet2.setText(patient.getAddress2());
        binding.txtPrescribedToStreet2.setVisibility(ViewUtils.getVisibilityForString(patient.getAddress2()));
        binding.txtPrescribedToCity.setText( String.format("%s %s %s", patient.getCity(), patient.getProv(), patient.getPostalCode()) );
    }


    /**
     * Fills the pharmacy block. The call button's visibility follows the store's first phone,
     * matching callPharmacy, which does nothing without that phone.
     */
    private void bindStore(@NonNull Store store) {
        binding.txtPharmacyName.setText(store.getName());
        binding.txtPharmacyStreet.setText(store.getAddress1());
        binding.txtPharmacyStreet.setVisibility(ViewUtils.getVisibilityForString(store.getAddress1()));
        binding.txtPharmacyStreet2.setText(store.getAddress2());
        binding.txtPharmacyStreet2.setVisibility(ViewUtils.getVisibilityForString(store.getAddress2()));
        binding.btnCallPharmacy.setVisibility(ViewUtils.getVisibilityForString(store.getPhone1()));

        binding.txtPharmacyPhoneNumber.setText(TextFormatUtils.formatNationalPhone(store.getPhone1()));
        binding.txtPharmacyCity.setText(TextFormatUtils.joinCityProvincePostal(store.getCity(), store.getProvince(), store.getPostal()));

        // The open or closed text, its color and the hours summary all come from one
        // StoreHoursStatus built from the store's hours list and time zone, so the three stay
        // consistent.
        StoreHoursStatus status = StoreHoursStatus.fromOperationList(requireContext(), store.getHoursOfOperations(), store.getTimeZone(), getResources());
        binding.txtPharmacyWorkingStatus.setText(status.getStatusText());
        binding.txtPharmacyWorkingStatus.setTextColor(getResources().getColor(status.getTextColorRes()));
        binding.txtPharmacyWorkingHours.setText(TextFormatUtils.formatHours(status, getResources()));
    }
    /**
     * Shows a picked-up-on line for a date string parsed in the record store's time zone. A null
     * parse result hides the line. So does any exception, for example from a record without a
     * store, instead of failing the screen.
     */
    private void bindPickedUpDate(RxRecord workflowItem, String dateToFormat) {
        String dateText = "";
        try {
            // LLLL is the standalone full month name, so the output reads as full month, two-digit
            // day, a comma, then a four-digit year, using the default locale.
            DateTimeFormatter month_date = DateTimeFormatter.ofPattern("LLLL dd, yyyy");
            LocalDateTime filledDate = DateTimeUtils.parseInZone(dateToFormat, workflowItem.getStore().getTimeZone());
            if (filledDate != null) {
                String filledDateString = "" + filledDate.format(month_date);
                dateText = getResources().getString(R.string.refill_history_picked_up_on_date, filledDateString);
                binding.txtRefillDetail.setVisibility(View.VISIBLE);
                binding.txtRefillDetail.setText(dateText);
            } else {
                binding.txtRefillDetail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
            binding.txtRefillDetail.setVisibility(View.GONE);
        }

    }

    private void setHeadings() {
        AccessibilityUtils.setHeading(binding.txtPrescriptionStatus);
        AccessibilityUtils.setHeading(binding.txtInstructionTitle);
        AccessibilityUtils.setHeading(binding.txtCommentTitle);
    }

    /**
     * Callers pass the tracking number first and the carrier second. Both the detail and carrier
     * views are forced visible before their text is set.
     */
    private void bindTracking(String txtRefillDetail, String txtShippedVia, String deliveryTrackingUrl) {
        binding.txtRefillDetail.setVisibility(View.VISIBLE);
        binding.txtShippedVia.setVisibility(View.VISIBLE);

        String trackingDataText = getString(R.string.refill_history_tracking_number, txtRefillDetail);

        SpannableString spannableString = new SpannableString(trackingDataText);

        // Without a tracking URL, the tracking text is only underlined. With one, the whole text
        // becomes a clickable span that opens the URL through an ACTION_VIEW intent.
        if (deliveryTrackingUrl == null || deliveryTrackingUrl.isEmpty()) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        } else {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deliveryTrackingUrl));
                    startActivity(intent);
                }
            };

            // LinkMovementMethod is what lets the ClickableSpan receive taps, and it is set only
            // in the link branch.
            binding.txtRefillDetail.setMovementMethod(LinkMovementMethod.getInstance());
            spannableString.setSpan(clickableSpan,0, spannableString.length(), 0);
        }

        binding.txtRefillDetail.setText(spannableString, TextView.BufferType.SPANNABLE);

        binding.txtShippedVia.setText(getString(R.string.refill_history_via_carrier, txtShippedVia));
    }

    /**
     * Sets status text for finished-looking states. It starts from the workflow's own state text,
     * or the unknown string when there is no workflow. It then overrides the text for PickedUp,
     * and adds a date line for PickedUp and Completed. The text color is set to the success color
     * on every path.
     */
    private void bindCompletedStatus(RxRecord workflowItem) {
        String stateText = requireContext().getString(R.string.common_unknown);
        // The default Unknown matches neither check below, so without a workflow no date line is
        // added.
        String currentRxWorkflowState = "Unknown";
        RxWorkflow rxWorkflow = workflowItem.getRxWorkflow();
        if (rxWorkflow != null) {
            stateText = rxWorkflow.getCurrentRxWorkflowStateText();
            currentRxWorkflowState = rxWorkflow.getCurrentRxWorkflowState();
        }
        binding.txtPrescriptionStatus.setText(stateText);
        // PickedUp matches case-sensitively and uses the delivered-to-patient date. Completed
        // matches ignoring case and uses the Rx fill date.
        if (currentRxWorkflowState.equals("PickedUp")) {
            bindPickedUpDate(workflowItem, workflowItem.getRxWorkflow().getDeliveredToPatientOnDate());
            binding.txtPrescriptionStatus.setText(getResources().getString(R.string.refill_history_picked_up));
        }

        if (currentRxWorkflowState.equalsIgnoreCase("Completed")) {
            bindPickedUpDate(workflowItem, workflowItem.getRx().getFillDate());

        }

        binding.txtPrescriptionStatus.setTextColor(getResources().getColor(R.color.color_theme_text_status_success, getThemeForContext()));
    }

    /**
     * Picks the status line from the workflow. A record with both a non-blank tracking number and
     * a non-blank carrier shows as Shipped whatever its state. Otherwise the state string chooses
     * among the shipped, trouble, blank, completed-style and in-progress displays.
     */
    private void bindStatus(RxRecord workflowItem) {
        if (workflowItem.getRxWorkflow() == null) {
            binding.txtPrescriptionStatus.setText("");
            return;
        }

        String trackingNumber = workflowItem.getRxWorkflow().getDeliveryTrackingNumber();
        String deliveryCarrier = workflowItem.getRxWorkflow().getDeliveryCarrier();
        String deliveryTrackingUrl = workflowItem.getRxWorkflow().getDeliveryTrackingUrl();
        if (!StringUtils.isBlank(trackingNumber) && !StringUtils.isBlank(deliveryCarrier)) {
            bindTracking(trackingNumber, deliveryCarrier, deliveryTrackingUrl);
            binding.txtPrescriptionStatus.setText("Shipped");
            binding.txtPrescriptionStatus.setTextColor(getResources().getColor(R.color.text_primary));
        } else {
            String currentRxWorkflowState = workflowItem.getRxWorkflow().getCurrentRxWorkflowState();
            // States not listed here change nothing, leaving the status view as the layout or an
            // earlier bind left it.
            switch (currentRxWorkflowState) {
                case "Shipped":
                    bindTracking(trackingNumber, deliveryCarrier, deliveryTrackingUrl);
                    binding.txtPrescriptionStatus.setText(workflowItem.getRxWorkflow().getCurrentRxWorkflowStateText());
                    binding.txtPrescriptionStatus.setTextColor(getResources().getColor(R.color.text_primary));
                    break;
                case "Trouble":
                    binding.txtPrescriptionStatus.setText(workflowItem.getRxWorkflow().getCurrentRxWorkflowStateText());
                    binding.txtPrescriptionStatus.setTextColor(getResources().getColor(R.color.text_primary));
                    break;
                case "Unknown":
                    binding.txtPrescriptionStatus.setText("");
                    break;
                case "Completed":
                case "Delivered":
                case "PickedUp":
                case "TransferIn":
                case "Delivering":
                case "ReadyForPickup":
                    bindCompletedStatus(workflowItem);
                    break;
                case "Submitted":
                case "InProgress":
                case "Entered":
                case "WorkflowNotSupported":
                case "PharmacistVerification":
                case "Packaging":
                case "WaitingToShip":
                case "ReadyingRxForShipping":
                case "WaitingToDeliver":
                case "ReadyingRxForPickup":
                case "ReadyingRxForDelivery":
                    binding.txtPrescriptionStatus.setText(R.string.refill_history_in_progress);
                    binding.txtPrescriptionStatus.setTextColor(getResources().getColor(R.color.text_primary));
                    break;
            }
        }
    }

    /**
     * Hides the whole patient-pays container in three cases: there are no prices, the workflow
     * reports an owed balance, or total, payments and patient-pays all come to nothing. Otherwise
     * it fills the total, cost, markup and fee lines and the payment list, hiding each line whose
     * price type is missing.
     */
    private void bindPrices(Rx rx, RxRecord workflowItem) {
        if (rx.getPrices() == null) {
            binding.containerPatientPays.setVisibility(View.GONE);
            return;
        } else {
            if (rx.getPrices().size() <= 0) {
                binding.containerPatientPays.setVisibility(View.GONE);
                return;
            }
        }
        float paidPrice = 0f;
        float owePrice = 0f;

        // The owed-balance check runs before any line is filled, so those views keep their layout
        // defaults while hidden.
        RxWorkflow rwf = workflowItem.getRxWorkflow();
        if (rwf != null && rwf.isOweBalance()) {
            binding.containerPatientPays.setVisibility(View.GONE);
            return;
        }

        Price totalPrice = rx.getPrice("Total");
        if (totalPrice != null) {
            // The amount is narrowed to float only for the zero test at the end; the visible text
            // comes from getAmountText.
            paidPrice = totalPrice.getAmount().floatValue();
            binding.txtTotal.setText( String.format("%s %s", totalPrice.getPriceTypeText(), totalPrice.getAmountText()) );
        }

        Price costPrice = rx.getPrice("Cost");
        if (costPrice != null) {
            binding.txtCostText.setText(costPrice.getPriceTypeText());
            binding.txtCostPrice.setText(costPrice.getAmountText());
        } else {
            binding.txtCostText.setVisibility(View.GONE);
            binding.txtCostDots.setVisibility(View.GONE);
            binding.txtCostPrice.setVisibility(View.GONE);
        }
        Price markupPrice = rx.getPrice("Markup");
        if (markupPrice != null) {
            binding.txtMarkupText.setText(markupPrice.getPriceTypeText());
            binding.txtMarkupDots.setVisibility(View.VISIBLE);
            binding.txtMarkupPrice.setText(markupPrice.getAmountText());
        } else {
            binding.txtMarkupText.setVisibility(View.GONE);
            binding.txtMarkupDots.setVisibility(View.GONE);
            binding.txtMarkupPrice.setVisibility(View.GONE);
        }
        Price feePrice = rx.getPrice("Fee");
        if (feePrice != null) {
            binding.txtFeeText.setText(feePrice.getPriceTypeText());
            binding.txtFeePrice.setText(feePrice.getAmountText());
        } else {
            binding.txtFeeText.setVisibility(View.GONE);
            binding.txtFeeDots.setVisibility(View.GONE);
            binding.txtFeePrice.setVisibility(View.GONE);
        }

        // if no fee or cost than no need for the expand container as well
        if (costPrice == null && feePrice == null) {
            binding.costFeeContainer.setVisibility(View.GONE);
        }

        List<Price> payments = rx.getPayments();

        if (payments != null && !payments.isEmpty()) {
            bindPaymentBreakdown(payments);
            binding.txtPaymentBreakdown.setVisibility(View.VISIBLE);
            binding.paymentBreakdownList.setVisibility(View.VISIBLE);
        } else {
            binding.txtPaymentBreakdown.setVisibility(View.GONE);
            binding.paymentBreakdownList.setVisibility(View.GONE);
        }

        // Patient pays is read from the plan breakdown rather than from the price list used by the
        // other lines.
        Price patientPaysPrice = rx.getPlanBreakdown("PatientPays");
        if (patientPaysPrice != null) {
            owePrice = patientPaysPrice.getAmount().floatValue();
            binding.txtPatientPaysText.setText(patientPaysPrice.getPriceTypeText());
            binding.txtPatientPaysPrice.setText( patientPaysPrice.getAmountText() );
        } else {
            binding.txtPatientPaysText.setVisibility(View.GONE);
            binding.txtPatientPaysPrice.setVisibility(View.GONE);
        }

        // Example: a total of 0, no payments and a patient-pays of 0 hide the container, while a
        // total of 12.50 keeps it visible even with no payments.
        if (paidPrice == 0 && (payments == null || payments.isEmpty()) && owePrice == 0) {
            binding.containerPatientPays.setVisibility(View.GONE);
        }
    }

    /**
     * Every doctor field falls back to an empty string when there is no doctor, and each view's
     * visibility then follows its own string. The licence is wrapped in a resource format before
     * being set, but its visibility is judged on the raw licence.
     */
    private void bindDoctor(@NonNull Rx rx) {

        Doctor doc = rx.getDoc();

        String name = (doc != null)? doc.getFullName() : "";
        String licence = (doc != null)? doc.getLicense1() : "";
        String address1 = (doc != null)? doc.getAddress1() : "";
        String address2 = (doc != null)? doc.getAddress2() : "";
        String cityProvince = (doc != null)? String.format("%s %s %s", doc.getCity(), doc.getProv(), doc.getPostalCode()) : "";

        binding.txtDoctorName.setText(name);
        binding.txtDoctorLicence.setText(getString(R.string.prescription_detail_doctor_license, licence));
        binding.txtDoctorAddress1.setText(address1);
        binding.txtDoctorAddress2.setText(address2);
        binding.txtDoctorCityProvince.setText(cityProvince);

        binding.txtDoctorName.setVisibility(ViewUtils.getVisibilityForString(name));
        binding.txtDoctorLicence.setVisibility(ViewUtils.getVisibilityForString(licence));
        binding.txtDoctorAddress1.setVisibility(ViewUtils.getVisibilityForString(address1));
        binding.txtDoctorAddress2.setVisibility(ViewUtils.getVisibilityForString(address2));
        binding.txtDoctorCityProvince.setVisibility(ViewUtils.getVisibilityForString(cityProvince));
    }

    /**
     * Fills the drug section. The fill date is parsed in the store's time zone and formatted with
     * the full-month formatter; when parsing yields null, an empty string goes into the filled
     * label instead.
     */
    @SuppressWarnings("Duplicates")
    private void bindRxDetails(@NonNull Rx rx, @Nullable RxWorkflow workflow, @NonNull Store store) {

        LocalDateTime filledDate = DateTimeUtils.parseInZone(rx.getFillDate(), store.getTimeZone());
        String filledDateString = filledDate != null ? filledDate.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())) : "";

        binding.txtPrescriptionSubstatus.setText(getString(R.string.prescription_detail_filled, filledDateString));

        binding.drugNameTxt.setText(rx.getDrugLine1());
        binding.drugNameTxt.setVisibility(ViewUtils.getVisibilityForString(rx.getDrugLine1()));

        binding.drugGenericNameTxt.setText(rx.getDrugLine2());
        binding.drugGenericNameTxt.setVisibility(ViewUtils.getVisibilityForString(rx.getDrugLine2()));

        binding.drugCustomLabel.setText(rx.getCustomDrugName());
        binding.drugCustomLabel.setVisibility(ViewUtils.getVisibilityForString(rx.getCustomDrugName()));

        // Quantity needs the workflow's packaged quantity, so the line is hidden when there is no
        // workflow.
        if (workflow != null) {
            binding.drugQuantityTxt.setText(RxFormatter.formatQuantityRange(getResources(), rx.getFormAbbreviation(),
                    workflow.getQtyPackaged(), rx.getDispQty()));
            binding.drugQuantityTxt.setVisibility(View.VISIBLE);
        } else {
            binding.drugQuantityTxt.setVisibility(View.GONE);
        }

        binding.txtRxNumber.setText(rx.getDisplayRxNum());

        // daysSupply both selects the plural form and fills the placeholder. For example, 1
        // selects the one form and 30 the other form, each with the number substituted.
        binding.txtDays.setText(getResources().getQuantityString(R.plurals.day_plural, rx.getDaysSupply().intValue(), rx.getDaysSupply()));
        binding.txtRefillsRemaining.setText(RxFormatter.getRefillsRemainingText(rx));

        // DIN/UPC
        binding.txtDinNumber.setVisibility(rx.isMixture() ? View.GONE : View.VISIBLE);
        // The DIN line is hidden for mixtures, and its text is set only when drug info exists.
        if (rx.getDrg() != null) {
            binding.txtDinNumber.setText(getString(R.string.prescription_detail_din_number, rx.getDrg().getDinTypeText(), rx.getDrg().getDin()));
        }

        // MFR
        if (rx.getDrg() == null) {
            binding.txtMfr.setVisibility(View.GONE);
        } else if (!StringUtils.isBlank(rx.getDrg().getManufacturerAbbreviation())){
            binding.txtMfr.setVisibility(View.VISIBLE);
            binding.txtMfr.setText(getString(R.string.refill_history_mfr, rx.getDrg().getManufacturerAbbreviation()));
        } else {
            binding.txtMfr.setVisibility(View.GONE);
        }

        binding.txtInstruction.setText(rx.getSigExpansionPatientLanguage());

        // Each comment is prefixed with a newline, so two comments A and B produce newline, A,
        // newline, B. With no comments, the comment title and body are both hidden.
        if (rx.getCommentsForPatient() != null && rx.getCommentsForPatient().size() > 0) {
            String commentsTxt = "";
            for (String comment : rx.getCommentsForPatient()) {
                commentsTxt += "\n" + comment;
            }
            binding.txtComment.setText(commentsTxt);
        } else {
            binding.txtCommentTitle.setVisibility(View.GONE);
            binding.txtComment.setVisibility(View.GONE);
        }
    }

    /**
     * Controls the mark-as-completed row and changes nothing when there is no workflow. For the
     * Thvp flavor it only hides the row in the WaitingToShip state. For other flavors it shows the
     * row only when the patient may mark the item and the workflow is in progress, labelled picked
     * up for pickups and delivered otherwise.
     */
    private void bindMarkAsCompleted(RxRecord workflowItem) {
        if (workflowItem.getRxWorkflow() != null) {
            if (flavorUtil.isThvpFlavor()) {
                if (workflowItem.getRxWorkflow().getCurrentRxWorkflowState().equals("WaitingToShip")) {
                    binding.separatorLineMarkAsCompleted.setVisibility(View.GONE);
                    binding.txtMarkAsCompleted.setVisibility(View.GONE);
                }

            }
            else if (workflowItem.getRxWorkflow().canPatientMarkAsCompleted() && workflowItem.getRxWorkflow().isInProgress()) {
                binding.separatorLineMarkAsCompleted.setVisibility(View.VISIBLE);
                binding.txtMarkAsCompleted.setVisibility(View.VISIBLE);

                if (workflowItem.getRxWorkflow().isPickup() == true) {
                    binding.txtMarkAsCompleted.setText(getString(R.string.prescription_detail_mark_prescription_as_picked_up));
                } else
                    binding.txtMarkAsCompleted.setText(getString(R.string.prescription_detail_mark_prescription_as_delivered));
            } else {
                binding.separatorLineMarkAsCompleted.setVisibility(View.GONE);
                binding.txtMarkAsCompleted.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Entry point from the presenter. It caches the record's Rx and store and the patient before
     * binding, and callPharmacy and openDirections read these fields later. The last-update footer
     * is always hidden.
     */
    @Override
    public void showRefillDetail(RxRecord workflowItem, Patient patient) {
        // bindStore, bindRxDetails and bindDoctor are annotated @NonNull, so the record is
        // expected to carry both an Rx and a store.
        this.rx = workflowItem.getRx();
        this.patient = patient;
        this.store = workflowItem.getStore();
        bindStatus(workflowItem);
        bindMarkAsCompleted(workflowItem);
        bindStore(store);
        bindRxDetails(rx, workflowItem.getRxWorkflow(), store);
        bindDoctor(rx);
        bindPatient(patient);
        bindPrices(rx, workflowItem);

        binding.lastUpdateDate.getRoot().setVisibility(View.GONE);
    }

    /**
     * Opens the dialer with the store's first phone prefilled rather than placing a call. Returns
     * early when there is no store or the number is blank.
     */
    void callPharmacy() {
        if (store == null || StringUtils.isBlank(store.getPhone1()))
            return;

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + store.getPhone1()));
        startActivity(intent);
    }

    void openDirections() {
        if (store == null)
            return;

        // Builds a Google Maps directions URL with the store's latitude and longitude as the
        // destination. The system resolves it to a maps app or a browser.
        String uri = "https://www.google.com/maps/dir/?api=1&destination=" + store.getLatitude() + "," + store.getLongitude();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * Confirming calls presenter.markAsCompleted when a presenter is set; either button dismisses
     * the dialog.
     */
    void showMarkAsCompleteDialog() {
        new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                .setTitle(R.string.mark_as_complete_title)
                .setMessage(R.string.mark_as_complete_subtitle)
                .setPositiveButton(R.string.mark_as_complete_button_complete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (presenter != null) {
                            presenter.markAsCompleted();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * The loading flag only triggers an accessibility announcement. The swipe indicator is cleared
     * on every call, whatever the flag.
     */
    @Override
    public void showLoading(boolean loading) {

        if (loading) {
            binding.mainProgressView.announceForAccessibility(getString(R.string.acc_loading));
        }

        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Builds a fresh adapter and linear layout manager on each call, so repeated binds replace the
     * list rather than append to it. The fragment is passed as the adapter's listener.
     */
    public void bindPaymentBreakdown(List<Price> payments) {
        if (payments == null)
            return;
        priceBreakdownAdapter = new PriceBreakdownAdapter(payments, this);
        LinearLayoutManager localLayoutManager = new LinearLayoutManager(getActivity());
        binding.paymentBreakdownList.setLayoutManager(localLayoutManager);
        binding.paymentBreakdownList.setAdapter(priceBreakdownAdapter);
        priceBreakdownAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideMarkAsComplete() {
        binding.txtMarkAsCompleted.setVisibility(View.GONE);
        binding.separatorLineMarkAsCompleted.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Creates the binding and wires every click and refresh listener to private handlers. Headings
     * are marked for accessibility here, so they apply before any data arrives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefillDetailBinding.inflate(inflater, container, false);
        binding.btnCallPharmacy.setOnClickListener(this::onCallPharmacyClicked);
        binding.txtMarkAsCompleted.setOnClickListener(this::onMarkAsCompleteClicked);
        binding.btnDirections.setOnClickListener(this::onDirectionsClicked);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        setHeadings();
        return binding.getRoot();
    }

    /**
     * Drops the presenter before clearing the binding, so the presenter stops targeting this view
     * before the binding its methods write to becomes null.
     */
    @Override
    public void onDestroyView() {
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    /**
     * The flavor rules run before takeView, so the directions button is set up before the
     * presenter can push data. It is hidden for Thvp; otherwise it is shown and, if the network is
     * offline at this moment, disabled together with mark-as-completed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (flavorUtil.isThvpFlavor()) {
            binding.btnDirections.setVisibility(View.GONE);
        } else {
            binding.btnDirections.setVisibility(View.VISIBLE);
            //Disable UI buttons, when the network is not available
            if (!NetworkChecker.isNetworkConnected(App.getAppContext())) {
                binding.txtMarkAsCompleted.setEnabled(false);
                binding.btnDirections.setEnabled(false);
            }
        }
        // From takeView onward, the presenter may call showRefillDetail and the other view
        // methods.
        presenter.takeView(this);
    }


    /**
     * The injectable no-arg constructor lets this fragment be provided for the activity's injected
     * field.
     */
    @Inject
    public RefillDetailFragment() {}

    private void onCallPharmacyClicked(View unused) {
        callPharmacy();
    }

    private void onMarkAsCompleteClicked(View view) {
        showMarkAsCompleteDialog();
    }

    private void onDirectionsClicked(View view) {
        openDirections();
    }

    private void onRefresh() {
        presenter.refresh();
    }

    /**
     * Reports any failure with one generic toast; the screen content stays as it was last bound.
     */
    @Override
    public void showError() {
        ToastHelper.showResToast(R.string.common_error_occurred, requireContext());
    }

}
