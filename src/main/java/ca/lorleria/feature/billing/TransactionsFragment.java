/*
 * Shows a patient's account transactions under bill-to and pharmacy headers, driven by LiveData on
 * the injected BillingPresenter. onCreateView builds the list, reads the patient id from the
 * arguments, wires pull-to-refresh and subscribes setLoading, bindBillTo, bindStore and
 * showTransactions to the presenter state. It then attaches with takeView and requests
 * loadAccount. The same patient id is reused for refresh and for every invoice or payment click,
 * all of which go back to the presenter. onDestroyView releases the view with dropView.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.ARBillTo;
import ca.lorleria.network.api.data.ARStore;
import ca.lorleria.network.api.data.TransactionModel;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import ui.binding.FragmentTransactionsBinding;

import java.util.AbstractMap;
import java.util.List;

import javax.inject.Inject;

public class TransactionsFragment extends BaseFragment
    implements BillingContract.BillingView, TransactionsAdapter.TransactionListener {

  /**
   * Non-null only from onCreateView until onDestroyView.
   */
  private FragmentTransactionsBinding binding;
  private TransactionsAdapter adapter;
  /**
   * Package-private so TransactionsFragment_MembersInjector can assign it directly.
   */
  @Inject BillingContract.BillingPresenter presenter;
  /**
   * Stays null when there are no arguments or the extra is missing; that null then reaches
   * loadAccount, loadPayments and the click handlers.
   */
  private String patientId;

  @Inject
  public TransactionsFragment() {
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
    binding = FragmentTransactionsBinding.inflate(inflater, container, false);
    setupRecyclerView(getContext());

    Bundle extras = getArguments();
    if (extras != null) {
      patientId = extras.getString("extra_patient_id");
    }

    // The spinner colour is resolved against the theme from getThemeForContext.
    binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, getThemeForContext()));
    binding.refreshLayout.setOnRefreshListener(this::onRefresh);

    // View-lifecycle observers stop delivering after onDestroyView, so none touch the nulled
    // binding.
    presenter.state.loading.observe(getViewLifecycleOwner(), this::setLoading);
    presenter.state.errorMessage.observe(getViewLifecycleOwner(), ToastHelper::showMessage);
    presenter.state.accountBillTo.observe(getViewLifecycleOwner(), this::bindBillTo);
    presenter.state.store.observe(getViewLifecycleOwner(), this::bindStore);
    presenter.state.transactions.observe(getViewLifecycleOwner(), this::showTransactions);
    // takeView comes before loadAccount, so the presenter has its view before loading starts.
    presenter.takeView(this);
    presenter.loadAccount(patientId);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.dropView(this);
    binding = null;
  }

  private void setupRecyclerView(Context context) {
    binding.transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    binding.transactionsRecyclerView.setHasFixedSize(true);
    // Nested scrolling is off so the list scrolls with its parent layout.
    binding.transactionsRecyclerView.setNestedScrollingEnabled(false);

    // Draws a vertical-list divider between rows.
    DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    binding.transactionsRecyclerView.addItemDecoration(divider);

    adapter = new TransactionsAdapter(this);
    binding.transactionsRecyclerView.setAdapter(adapter);
  }

  private void setLoading(Boolean loading) {
    // Every emission stops the pull-to-refresh spinner; while loading, the content is hidden and
    // the full-screen indicator is shown and announced.
    binding.refreshLayout.setRefreshing(false);
    binding.transactionsContainer.setVisibility(loading ? View.GONE : View.VISIBLE);

    if (loading) {
      //Accessibility
      binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
    }

    binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  private void onRefresh() {
    // Pull-to-refresh calls loadPayments, not the loadAccount used on first display, with the same
    // patientId.
    presenter.loadPayments(patientId);
  }

  /**
   * Key is the account number and value the bill-to record; a blank second address line is hidden,
   * and a blank formatted phone falls back to the raw phone1.
   */
  private void bindBillTo(AbstractMap.SimpleEntry<String, ARBillTo> entry) {
    String accountNumber = entry.getKey();
    ARBillTo billTo = entry.getValue();

    binding.billTo.billingName.setText(joinNameWithFallback(billTo.getFirstName(), billTo.getLastName(), ""));
    binding.billTo.accountNumber.setText(getString(R.string.account_number, accountNumber));
    binding.billTo.billingStreet.setText(billTo.getAddress1());

    if (!StringUtils.isBlank(billTo.getAddress2())) {
      binding.billTo.billingAddress2.setVisibility(View.VISIBLE);
      binding.billTo.billingAddress2.setText(billTo.getAddress2());
    } else {
      binding.billTo.billingAddress2.setVisibility(View.GONE);
    }

    binding.billTo.billingCity.setText(joinCityProvincePostal(billTo.getCity(), billTo.getProv(), billTo.getPostal()));

    binding.billTo.billingPhone.setText(!StringUtils.isBlank(formatNationalPhone(billTo.getPhone1()))
        ? formatNationalPhone(billTo.getPhone1()) : billTo.getPhone1());
  }

  /**
   * The contact line appears only when phone1 is non-blank, with the formatted number inserted
   * into the contact_pharmacy string.
   */
  private void bindStore(ARStore store) {
    binding.pharmacyInfo.txtPharmacyName.setText(store.getName());
    binding.pharmacyInfo.txtPharmacyStreet.setText(store.getAddress1());
    binding.pharmacyInfo.txtPharmacyCity.setText(joinCityProvincePostal(store.getCity(), store.getProv(), store.getPostal()));

    if (!StringUtils.isBlank(store.getPhone1())) {
      binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.VISIBLE);
      String phone = formatNationalPhone(store.getPhone1());
      binding.pharmacyInfo.txtContactPharmacy.setText(getString(R.string.contact_pharmacy, phone));
    } else {
      binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.GONE);
    }
  }

  private void showTransactions(List<TransactionModel> transactions) {
    // The presenter's list is passed to the adapter as received.
    adapter.setTransactions(transactions);
  }

  /**
   * Both clicks pass the fragment's patientId together with the row's invoice or payment number.
   */
  @Override
  public void onInvoiceClicked(String invoiceNumber) {
    presenter.viewInvoice(patientId,invoiceNumber);
  }

  @Override
  public void onPaymentClicked(String paymentNumber) {
    presenter.viewPayment(patientId, paymentNumber);
  }
}
