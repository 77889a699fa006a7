/*
 * Shows one payment or credit memo for a patient: who was billed, the pharmacy, the date, the
 * amounts with or without tax, the payment method and a comment. onCreateView inflates the layout,
 * sets up the tax list, and reads the patient id and payment number from the arguments. It then
 * subscribes a handler to each LiveData in the presenter's state and only afterwards asks the
 * presenter to load, so every result reaches a live observer. The handlers fill the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package ca.lorleria.feature.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.ARBillTo;
import ca.lorleria.network.api.data.ARPayment;
import ca.lorleria.network.api.data.ARStore;
import ca.lorleria.network.api.data.ARTax;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.BillingPaymentDetailsBinding;

import java.util.AbstractMap;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class PaymentDetailsFragment extends BaseFragment implements BillingScreen.View {

    @Inject
    BillingScreen.BillingPresenter presenter;
    private BillingPaymentDetailsBinding binding;
    private TaxAdapter adapter;

    @Inject
    public PaymentDetailsFragment() {
    }

    /**
     * Besides hiding the section, this zeroes its margins so it leaves no gap; the layout's parent
     * must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    private void hideLayout(LinearLayout layout) {
        layout.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        layout.setLayoutParams(params);
    }

    private void setupRecycler(Context ctx) {
        binding.paymentTaxRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.paymentTaxRecyclerView.setNestedScrollingEnabled(false);
        adapter = new TaxAdapter();
        binding.paymentTaxRecyclerView.setAdapter(adapter);
    }

    private void showLoading(Boolean shouldShow) {
        // The payment container is hidden on every loading update, true or false; only showBillTo
        // makes it visible again.
        binding.paymentContainer.setVisibility(View.GONE);
        if (shouldShow) {
            // Only the start of loading is announced for accessibility.
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicator.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

    }

    /**
     * The entry's key is the account id shown as the account number, and its value is the billing
     * contact; the name is joined with an empty fallback passed to joinNameWithFallback.
     */
    private void showBillTo(AbstractMap.SimpleEntry<String, ARBillTo> data) {
        String ackId = data.getKey();
        ARBillTo billTo = data.getValue();

        binding.paymentContainer.setVisibility(View.VISIBLE);
        binding.billTo.billingName.setText(TextFormatUtils.joinNameWithFallback(billTo.getFirstName(), billTo.getLastName(), ""));
        binding.billTo.accountNumber.setText(getString(R.string.account_number, ackId));

        binding.billTo.billingStreet.setText(billTo.getAddress1());
        binding.billTo.billingCity.setText(TextFormatUtils.joinCityProvincePostal(billTo.getCity(), billTo.getProv(), billTo.getPostal()));
        binding.billTo.billingPhone.setText(TextFormatUtils.formatNationalPhone(billTo.getPhone1()));
    }

    private void showPayment(ARPayment payment) {

        //load transaction date and type as title
        if (payment.getPaymentType().equals("Payment")) {
            // Only the exact, case-sensitive type "Payment" gets this title; every other type gets
            // the credit memo title, and the same test later decides whether the method row shows.
            presenter.loadTitle(getResources().getString(R.string.ar_payment_payment_title));
        } else {
            presenter.loadTitle(getResources().getString(R.string.credit_memo));
        }

        LocalDateTime date = DateTimeUtils.parseLocalDateTime(payment.getDate(), ZoneId.systemDefault());
        // A date that cannot be parsed is shown as received rather than left out.
        String dateStr = date != null ? date.format(DateTimeUtils.getShortMonthDayYearFormatter(getContext())) : payment.getDate();
        binding.transactionDate.setText(getString(R.string.ar_payment_date, dateStr));

        //handle tax values
        if (payment.hasTax()) {
            // With tax, the single amount row collapses and the tax section shows the subtotal and
            // total; without tax, the tax section collapses and the total goes in the amount row.
            hideLayout(binding.txtAmountSection);
            binding.txtTaxSubtotalValue.setText(TextFormatUtils.formatCurrency(payment.getSubtotal(), true));
            binding.txtTaxTotalValue.setText(TextFormatUtils.formatCurrency(payment.getTotal(), true));
        } else {
            hideLayout(binding.paymentDetailTaxSection);
            binding.txtPaymentAmountValue.setText(TextFormatUtils.formatCurrency(payment.getTotal(), true));
        }

        //load payment method if applicable
        if (Boolean.valueOf(payment.getPaymentType().equals("Payment"))) {
            binding.txtPaymentDetailMethodValue.setText(String.valueOf(payment.getPaymentMethod()));
        } else {
            hideLayout(binding.paymentDetailMethodSection);
        }

        // A comment that StringUtils.isBlank reports as blank collapses the comment row.
        if (!StringUtils.isBlank(payment.getComment())) {
            binding.txtPaymentDetailCommentValue.setText(String.valueOf(payment.getComment()));
        } else {
            hideLayout(binding.paymentDetailCommentSection);
        }
    }

    private void showStore(ARStore pharmacy) {
        binding.pharmacyInfo.txtPharmacyName.setText(pharmacy.getName());
        binding.pharmacyInfo.txtPharmacyStreet.setText(pharmacy.getAddress1());
        binding.pharmacyInfo.txtPharmacyCity.setText(TextFormatUtils.joinCityProvincePostal(pharmacy.getCity(), pharmacy.getProv(), pharmacy.getPostal()));

        // The contact line needs a non-empty phone; a null or empty phone hides it.
        if (pharmacy.getPhone1() != null && !pharmacy.getPhone1().isEmpty()) {
            binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.VISIBLE);
            String phone1Formatted = TextFormatUtils.formatNationalPhone(pharmacy.getPhone1());
            binding.pharmacyInfo.txtContactPharmacy.setText(getString(R.string.contact_pharmacy, phone1Formatted));
        } else {
            binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BillingPaymentDetailsBinding.inflate(inflater, container, false);

        setupRecycler(getContext());
        String patientId = "";
        String paymentNumber = "";
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so the empty defaults hold only
            // when there are no arguments at all.
            patientId = bundle.getString("extra_patient_id");
            paymentNumber = bundle.getString("extra_payment_number");
        }

        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and added afresh if the view is recreated, without piling up.
        presenter.state.loading.observe(getViewLifecycleOwner(), isProgress -> showLoading(isProgress));
        presenter.state.errorMessage.observe(getViewLifecycleOwner(), ToastHelper::showMessage);
        presenter.state.accountBillTo.observe(getViewLifecycleOwner(), pair -> showBillTo(pair));
        presenter.state.store.observe(getViewLifecycleOwner(), invoice -> showStore(invoice));
        presenter.state.payment.observe(getViewLifecycleOwner(), ar -> showPayment(ar));
        presenter.state.taxes.observe(getViewLifecycleOwner(), taxes -> showTaxes(taxes));

        // Loading starts only after all observers are attached, and each onCreateView, including
        // one after the view is recreated, starts a new load.
        presenter.loadPayment(patientId, paymentNumber);

        return binding.getRoot();
    }

    private void showTaxes(List<ARTax> taxes) {
        adapter.setTaxes(taxes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached from the presenter and the binding is released; the observers,
        // bound to the view lifecycle, are removed as the view is destroyed.
        presenter.dropView(this);
        binding = null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
