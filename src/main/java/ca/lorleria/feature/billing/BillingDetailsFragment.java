/*
 * Shows one invoice: the bill-to account, the pharmacy and a list of line items, all fed by
 * LiveData on the injected RxWorkflowPresenter. onCreateView builds the list and reads the patient
 * and invoice ids from the arguments. It then subscribes setLoading, bindBillTo, bindStore and
 * showDetails to the presenter's state under the view lifecycle, and asks the presenter to load
 * the invoice. A tap on an Rx number in a row comes back through onRxNumberClick and goes on to
 * the presenter. The binding exists only between onCreateView and onDestroyView.
 */
package ca.lorleria.feature.billing;

import static ca.lorleria.util.FormatUtils.formatNationalPhone;
import static ca.lorleria.util.FormatUtils.joinNameWithFallback;
import static ca.lorleria.util.FormatUtils.joinCityProvincePostal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.ARBillTo;
import ca.lorleria.network.api.data.ARStore;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.BillingInvoiceDetailsBinding;

import java.util.AbstractMap;
import java.util.List;

import javax.inject.Inject;

public class BillingDetailsFragment extends BaseFragment
    implements RxWorkflowContract.RxWorkflowView, BillingItemAdapter.OnRxNumberClickListener {
  /**
   * Set by the Dagger factory before any lifecycle callback; onCreateView reads presenter.state
   * right away, so the fragment needs to be obtained through injection.
   */
  @Inject
  RxWorkflowContract.RxWorkflowPresenter presenter;

  /**
   * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
   * keep the old view hierarchy.
   */
  private BillingInvoiceDetailsBinding binding;
  private BillingItemAdapter adapter;

  @Inject
  public BillingDetailsFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated first because setupRecyclerView reads the binding.
    binding = BillingInvoiceDetailsBinding.inflate(inflater, container, false);
    setupRecyclerView(getContext());

    // The empty-string defaults apply only when there is no arguments Bundle; if a Bundle is
    // present but lacks a key, getString yields null instead.
    String patientId = "";
    String invoiceNumber = "";

    Bundle extras = getArguments();
    if (extras != null) {
      patientId = extras.getString("extra_patient_id");
      invoiceNumber = extras.getString("extra_invoice_number");
    }

    // Observers are tied to the view lifecycle, so they stop delivering after onDestroyView and
    // never touch a nulled binding.
    presenter.state.loading.observe(getViewLifecycleOwner(), this::setLoading);
    presenter.state.errorMessage.observe(getViewLifecycleOwner(), ToastHelper::showMessage);
    presenter.state.accountInfo.observe(getViewLifecycleOwner(), this::bindBillTo);
    presenter.state.store.observe(getViewLifecycleOwner(), this::bindStore);
    presenter.state.items.observe(getViewLifecycleOwner(), this::showDetails);

    // Runs on every view creation, so coming back from the back stack requests the invoice again.
    presenter.loadInvoiceDetails(patientId, invoiceNumber);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.dropView(this);
    binding = null;
  }

  private void setupRecyclerView(Context context) {
    binding.invoicesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.invoicesRecyclerView.setHasFixedSize(true);
    // Nested scrolling is off so the list scrolls with its parent layout rather than on its own.
    binding.invoicesRecyclerView.setNestedScrollingEnabled(false);

    // The fragment is the row listener, so Rx number taps come back to onRxNumberClick.
    adapter = new BillingItemAdapter(this);
    binding.invoicesRecyclerView.setAdapter(adapter);
  }

  /**
   * True hides the invoice content and shows and announces the spinner; false reverses both
   * visibilities.
   */
  private void setLoading(Boolean loading) {
    binding.invoiceContainer.setVisibility(loading ? View.GONE : View.VISIBLE);

    if (loading) {
      //Accessibility
      binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
    }

    binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  /**
   * The entry's key is the account number placed into the account_number string; the value
   * supplies the name, address and phone.
   */
  private void bindBillTo(AbstractMap.SimpleEntry<String, ARBillTo> entry) {
    String accountNumber = entry.getKey();
    ARBillTo billTo = entry.getValue();

    binding.billTo.billingName.setText(joinNameWithFallback(billTo.getFirstName(), billTo.getLastName(), ""));
    binding.billTo.accountNumber.setText(getString(R.string.account_number, accountNumber));
    binding.billTo.billingStreet.setText(billTo.getAddress1());

    // A blank second address line is set to GONE so no empty row remains.
    if (!StringUtils.isBlank(billTo.getAddress2())) {
      binding.billTo.billingAddress2.setVisibility(View.VISIBLE);
      binding.billTo.billingAddress2.setText(billTo.getAddress2());
    } else {
      binding.billTo.billingAddress2.setVisibility(View.GONE);
    }

    binding.billTo.billingCity.setText(joinCityProvincePostal(billTo.getCity(), billTo.getProv(), billTo.getPostal()));

    // Uses the formatted phone when it is not blank; if formatNationalPhone returns blank, the raw
    // phone1 value is shown as is.
    binding.billTo.billingPhone.setText(!StringUtils.isBlank(formatNationalPhone(billTo.getPhone1()))
        ? formatNationalPhone(billTo.getPhone1()) : billTo.getPhone1());
  }

  /**
   * Name, street and city lines are always set; only the contact line depends on phone1.
   */
  private void bindStore(ARStore store) {
    binding.pharmacyInfo.txtPharmacyName.setText(store.getName());
    binding.pharmacyInfo.txtPharmacyStreet.setText(store.getAddress1());
    binding.pharmacyInfo.txtPharmacyCity.setText(joinCityProvincePostal(store.getCity(), store.getProv(), store.getPostal()));

    // The contact line is shown only for a non-blank phone1, with the formatted number inserted
    // into the contact_pharmacy string.
    if (!StringUtils.isBlank(store.getPhone1())) {
      binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.VISIBLE);
      String phone = formatNationalPhone(store.getPhone1());
      binding.pharmacyInfo.txtContactPharmacy.setText(getString(R.string.contact_pharmacy, phone));
    } else {
      binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.GONE);
    }
  }

  private void showDetails(List<WorkflowEntry> details) {
    adapter.setItems(details);
  }

  @Override
  public void onRxNumberClick(String rxNumber, int rxOrderId) {
    presenter.loadRxWorkflow(rxNumber, rxOrderId);
  }
}
