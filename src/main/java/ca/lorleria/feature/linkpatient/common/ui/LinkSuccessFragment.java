/*
 * Shows the confirmation screen after a patient is linked, filling the pharmacy name and a
 * multi-line address block from a Store passed in the arguments under "extra_store". The host
 * activity must implement Callback: onAttach enforces this, and onResume asks the host to set the
 * title and show a close icon. Both that close icon and the return-home button end in
 * finishLinking, which marks the global app state ready and calls onLinkDone. The binding exists
 * from onCreateView to onDestroyView, and the listener from onAttach to onDetach.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.PatientLinkSuccessBinding;

import javax.inject.Inject;

public class LinkSuccessFragment extends BaseFragment {
  private Callback listener;
  private PatientLinkSuccessBinding binding;

  @Inject
  public LinkSuccessFragment() {
  }

  private void showStore(Store store) {
    binding.txtPharmacyName.setText(store.getName());
    // The format string is built first, with the second address line added only when it is not
    // blank. A store with a blank second line therefore gets three lines: the first address line,
    // the joined city/province/postal text, then the formatted phone.
    binding.txtPharmacyLocation.setText(String.format("%s\n" +
            (!StringUtils.isBlank(store.getAddress2()) ? store.getAddress2() + "\n" : "") +
            "%s\n%s",
        store.getAddress1(), TextFormatUtils.joinCityProvincePostal(store.getCity(), store.getProvince(), store.getPostal()),
        TextFormatUtils.formatNationalPhone(store.getPhone1())));
  }

  void finishLinking() {
    // After onDetach the listener is null, so a late click neither flags the app ready nor reports
    // completion.
    if (listener != null) {
      GlobalAppState.getInstance().setReady(true);
      listener.onLinkDone();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Callback) {
      listener = (Callback) context;
    } else {
      // Fails at attach time instead of at the first callback use.
      throw new RuntimeException(context.toString() + " must implement " +
          getClass().getSimpleName() + ".Callback");
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = PatientLinkSuccessBinding.inflate(inflater, container, false);
    binding.btnReturnHome.setOnClickListener(this::onCloseClick);
    Bundle args = getArguments();
    if (args != null) {
      Store store = (Store) args.getSerializable("extra_store");
      if (store != null) {
        showStore(store);
      }
    }
    if (getActivity() != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
      }
    }
    return binding.getRoot();
  }

  private void onCloseClick(View view) {
    finishLinking();
  }

  @Override
  public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public void onResume() {
    super.onResume();
    listener.onTitleChanged(getString(R.string.link_patient_successfully_linked));
    listener.showCloseButton(R.drawable.ic_close, this::onDoneClick);
  }

  private void onDoneClick(View view) {
    finishLinking();
  }

  public interface Callback {
    void showCloseButton(@DrawableRes int iconRes, View.OnClickListener listener);

    void onLinkDone();

    void onTitleChanged(String title);
  }
}
