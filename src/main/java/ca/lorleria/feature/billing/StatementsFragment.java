/*
 * Shows a patient's billing statements in a list next to bill-to and pharmacy panels, all driven
 * by an injected presenter. onCreateView sets up the list and swipe-to-refresh and subscribes to
 * five presenter state streams. It then attaches itself with takeView and asks for the statements
 * of the patient id found in its arguments. The state callbacks only render, while list taps and
 * refresh gestures go back to the presenter. The view binding exists from onCreateView until
 * onDestroyView, where the presenter is detached.
 */
package ca.lorleria.feature.billing;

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
import ca.lorleria.network.api.data.ARStatement;
import ca.lorleria.network.api.data.ARStore;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastUtil;
import ca.walmart.pharmacy.R;

import ui.binding.StatementsFragmentBinding;

import java.util.AbstractMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays the account statements together with the bill-to and pharmacy details.
 */
public class StatementsFragment extends BaseFragment implements StatementListContract.StatementListView,
    StatementAdapter.StatementListener {

  /**
   * Set in onCreateView and cleared in onDestroyView; every render method assumes it is non-null.
   */
  private StatementsFragmentBinding binding;

  @Inject
  StatementListContract.StatementListPresenter presenter;

  /**
   * Read from the argument key extra_patient_id. It stays null when no arguments were set, and
   * that null is still passed to the presenter.
   */
  private String patientId;
  private StatementAdapter adapter;

  @Inject
  public StatementsFragment() {
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Must be inflated before setupRecyclerView, which reads the recycler view from the binding.
    binding = StatementsFragmentBinding.inflate(inflater, container, false);

    setupRecyclerView(getContext());

    Bundle bundle = getArguments();
    if (bundle != null) {
      patientId = bundle.getString("extra_patient_id");
    }

    binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, getThemeForContext()));

    // refresh list
    binding.swipeRefresh.setOnRefreshListener(this::refresh);

    // Observers use the view's lifecycle owner, so they stop with the view rather than with the
    // fragment.
    presenter.state.loading.observe(getViewLifecycleOwner(), this::showLoading);
    presenter.state.errorMessage.observe(getViewLifecycleOwner(), ToastUtil::showMessage);
    presenter.state.account.observe(getViewLifecycleOwner(), this::showBillTo);
    presenter.state.store.observe(getViewLifecycleOwner(), this::showStore);
    presenter.state.statements.observe(getViewLifecycleOwner(), this::showStatements);

    // Observers are registered and the view is attached before the first load is requested.
    presenter.takeView(this);

    presenter.loadStatements(patientId);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Balances the takeView call made in onCreateView.
    presenter.dropView(this);
    binding = null;
  }

  private void setupRecyclerView(Context context) {

    binding.statementsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Fixed size means content changes do not resize the list, and nested scrolling is turned off
    // for it.
    binding.statementsRecyclerView.setHasFixedSize(true);
    binding.statementsRecyclerView.setNestedScrollingEnabled(false);
    DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    binding.statementsRecyclerView.addItemDecoration(itemDecorator);
    // The fragment is the adapter's listener, so taps arrive in openStatement.
    adapter = new StatementAdapter(this);
    binding.statementsRecyclerView.setAdapter(adapter);
  }

  private void refresh() {
    presenter.refreshStatements(patientId);
  }

  private void showLoading(final Boolean visible) {
    // Every loading change stops the swipe spinner, so the full-screen indicator takes over while
    // loading. The Boolean is unboxed and must not be null.
    binding.swipeRefresh.setRefreshing(false);
    binding.statementsContainer.setVisibility(visible ? View.GONE : View.VISIBLE);

    if (visible) {
      binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
    }

    binding.loadingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void showBillTo(final AbstractMap.SimpleEntry<String, ARBillTo> patientEntry) {

    // The entry key is the account id shown as the account number; this local hides the patientId
    // field without changing it.
    String patientId = patientEntry.getKey();
    ARBillTo patient = patientEntry.getValue();

    String patientName = TextFormatUtils.joinNameWithFallback(patient.getFirstName(), patient.getLastName(), "");
    binding.billTo.billingName.setText(patientName);
    binding.billTo.accountNumber.setText(getString(R.string.account_number, patientId));
    binding.billTo.billingStreet.setText(patient.getAddress1());
    // The second address line is shown only when it is non-blank, and is hidden otherwise, so a
    // line shown for an earlier account is hidden again.
    if (!StringUtils.isBlank(patient.getAddress2())) {
      binding.billTo.billingAddress2.setVisibility(View.VISIBLE);
      binding.billTo.billingAddress2.setText(patient.getAddress2());
    } else {
      binding.billTo.billingAddress2.setVisibility(View.GONE);
    }
    binding.billTo.billingCity.setText(TextFormatUtils.joinCityProvincePostal(patient.getCity(), patient.getProv(), patient.getPostal()));
    // main number
    String formattedPhoneNumber = TextFormatUtils.formatNationalPhone(patient.getPhone1());
    // Falls back to the raw phone1 value when formatting gives a blank result.
    if (!StringUtils.isBlank(formattedPhoneNumber)) {
      binding.billTo.billingPhone.setText(formattedPhoneNumber);
    } else {
      binding.billTo.billingPhone.setText(patient.getPhone1());
    }
  }

  private void showStore(final ARStore store) {

    binding.pharmacyInfo.txtPharmacyName.setText(store.getName());
    binding.pharmacyInfo.txtPharmacyStreet.setText(store.getAddress1());
    binding.pharmacyInfo.txtPharmacyCity.setText(TextFormatUtils.joinCityProvincePostal(store.getCity(), store.getProv(), store.getPostal()));
    // The contact line appears only when phone1 is non-blank. Unlike the bill-to panel, it does
    // not fall back to the raw number.
    if (!StringUtils.isBlank(store.getPhone1())) {
      binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.VISIBLE);

      String formattedPhoneNumber = TextFormatUtils.formatNationalPhone(store.getPhone1());
      binding.pharmacyInfo.txtContactPharmacy.setText(getString(R.string.contact_pharmacy, formattedPhoneNumber));
    } else {
      binding.pharmacyInfo.txtContactPharmacy.setVisibility(View.GONE);
    }
  }

  private void showStatements(final List<ARStatement> statements) {
    adapter.setStatements(statements);
  }

  // a statement was selected in the list
  @Override
  public void openStatement(final String statementId) {
    presenter.selectStatement(statementId);
  }
}
