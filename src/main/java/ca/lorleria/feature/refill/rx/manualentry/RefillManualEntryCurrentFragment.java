/*
 * Shows the prescription-number entry screen for the current profile: it forwards user input to
 * the injected presenter and renders what the presenter reports back. onAttach requires the host
 * to implement Callback, and onCreateView inflates the binding and wires the controls.
 * onViewCreated hands this view to the presenter and asks it to load the dependent profile;
 * onDestroyView takes the view away before the binding is cleared. Results arrive as input errors,
 * a store card, the patient name, a profile switcher, or dialogs whose actions open the scanner,
 * the cart or the dialer and finish the host activity.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.MultiActionDialogFragment;
import ca.lorleria.feature.pharmacy.ui.helpers.PharmacyViewHolder;
import ca.lorleria.feature.refill.rx.scan.RefillByScanActivity;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.ErrorMessages;
import ca.lorleria.util.ToastHelper;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.RefillManualEntryCurrentBinding;

import javax.inject.Inject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class RefillManualEntryCurrentFragment extends BaseFragment
   implements ManualEntryPresenterContract.ManualEntryView
{
   // Host activity, cast in onAttach; every navigation that leaves the fragment goes through it.
   private Callback callback;

   @Inject
   ManualEntryPresenterContract.EntryPresenter presenter;

   public interface Callback
   {
      void openChangeProfile(String dependentId);

      void openPharmacySelection();

      void onCancelRequested();

      void onManualEntryRequested();
   }

   // Set in onCreateView and nulled in onDestroyView, so view methods that touch it are only valid
   // between those two calls.
   private RefillManualEntryCurrentBinding binding;
   private PharmacyViewHolder storeHelper;

   // Built once in the constructor and shared by every result dialog this fragment shows.
   private MultiActionDialogFragment.ActionListener scanListener;
   private MultiActionDialogFragment.ActionListener cartListener;
   private MultiActionDialogFragment.ActionListener dismissListener;

   @Inject
   public RefillManualEntryCurrentFragment()
   {
      scanListener = di -> navigateToScanRefill(di);
      cartListener = di -> navigateToCart(di);
      dismissListener = di -> finishOnDismiss(di);
   }

   @Override
   public void showError(Throwable error)
   {
      ToastHelper.showMessageIn(ErrorMessages.getUserFriendlyMessage(error), requireContext());
   }

   @Override
   public void onAttach(Context context)
   {
      super.onAttach(context);
      if (context instanceof Callback)
      {
         callback = (Callback)context;
      }
      else
      {
         // Fails fast, because without a Callback the cancel, manual-entry, pharmacy and profile
         // actions would have nowhere to go.
         throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
      }
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState)
   {
      binding = RefillManualEntryCurrentBinding.inflate(inflater, container, false);

      binding.continueButton.setOnClickListener(this::onSubmitClicked);
      binding.pharmacyInfo.btnChangePharmacy.setOnClickListener(this::onChangePharmacyClick);
      binding.cancelButton.setOnClickListener(this::onCancelClick);
      binding.changeButton.setOnClickListener(this::onChangeClick);
      binding.manuallyEnterButton.setOnClickListener(this::onManuallyEnterClick);

      // Numeric keyboard plus a LengthFilter, so a longer paste is cut to its first 10 characters.
      binding.rxNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
      binding.rxNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
      binding.rxNumberInput.addTextChangedListener(new TextWatcher()
      {
         // Any edit hides both the number error and the not-found message, so a stale error never
         // sits beside changed input.
         public void afterTextChanged(Editable s)
         {
            binding.rxNumberInputError.setVisibility(View.GONE);
            binding.pharmacyInformationError.setVisibility(View.GONE);
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after)
         {
         }

         public void onTextChanged(CharSequence s, int start, int before, int count)
         {
         }
      });

      // The pharmacy card and not-found message start hidden; showStore and setNotFoundVisible
      // reveal them.
      storeHelper = new PharmacyViewHolder(binding.pharmacyInfo, true, false);
      binding.pharmacyInfo.getRoot().setVisibility(View.GONE);
      binding.pharmacyInformationError.setVisibility(View.GONE);

      return binding.getRoot();
   }

   @Override
   public void onDestroyView()
   {
      // Detaches from the presenter before binding is cleared; the view methods here dereference
      // binding and would throw if called after that.
      presenter.dropView(this);
      binding = null;
      super.onDestroyView();
   }

   @Override
   public void onDetach()
   {
      super.onDetach();
      // After detach the callback is null, so openPharmacySelection, openChangeProfile and the
      // click handlers must only run while attached.
      callback = null;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      // takeView comes first so the presenter already has this view when loadDependentProfile
      // runs.
      presenter.takeView(this);
      presenter.loadDependentProfile();
   }

   @Override
   public void showInputError(RxNumberError error)
   {
      // Only REQUIRED_INPUT and INPUT_INVALID set a message; any other value leaves the label as
      // it was.
      switch (error)
      {
         case REQUIRED_INPUT:
            binding.rxNumberInputError.setVisibility(View.VISIBLE);
            binding.rxNumberInputError.setText(R.string.home_refill_rx_number_empty_error);
            break;
         case INPUT_INVALID:
            binding.rxNumberInputError.setVisibility(View.VISIBLE);
            binding.rxNumberInputError.setText(R.string.home_refill_rx_number_invalid_error);
            break;
      }
   }

   @Override
   public void setNotFoundVisible(boolean visible)
   {
      if (visible)
      {
         binding.pharmacyInformationError.setVisibility(View.VISIBLE);
         ViewUtils.scheduleVisibleRectRequest(binding.pharmacyInformationError);
      }
      else
      {
         binding.pharmacyInformationError.setVisibility(View.GONE);
      }
   }

   private void onSubmitClicked(View v)
   {
      submitRxNumber();
   }

   void submitRxNumber()
   {
      // The text goes to the presenter as typed, at most 10 digits; an empty field is sent as an
      // empty string, and this class does no validation of its own.
      String rxNumber = binding.rxNumberInput.getText().toString();
      presenter.onRxNumberEntered(rxNumber);
   }

   private void onChangePharmacyClick(View v)
   {
      onChangePharmacyClicked();
   }

   private void onCancelClick(View v)
   {
      onCancelClicked();
   }

   private void onChangeClick(View v)
   {
      onChangeProfileClicked();
   }

   private void onManuallyEnterClick(View v)
   {
      onManuallyEnterClicked();
   }

   @Override
   public void showRefillable(String rx, String ndc)
   {
      // When the fragment is not added, getResources and requireFragmentManager would throw
      // IllegalStateException, so the dialog is skipped.
      if (!isAdded())
      {
         return;
      }

      MultiActionDialogFragment
         .createRxAddedSuccessfully(getResources(), rx, ndc, scanListener, cartListener, dismissListener)
         .show(requireFragmentManager(), "TelusMultiActionDialog");
   }

   @Override
   public void setContinueButtonText(boolean forRefill)
   {
      // false labels the button for continuing to the pharmacy, true for adding to the cart.
      if (!forRefill)
      {
         binding.continueButton.setText(R.string.home_refill_continue_to_pharmacy);
      }
      else
      {
         binding.continueButton.setText(R.string.prescription_add_to_cart);
      }
   }

   @Override
   public void showNotRefillable(String eaRefill, String nextRefill)
   {
      if (!isAdded())
      {
         return;
      }

      MultiActionDialogFragment
         .createNotRefillable(getResources(), eaRefill, nextRefill, scanListener, dismissListener)
         .show(requireFragmentManager(), "TelusMultiActionDialog");
   }

   @Override
   public void setLoading(boolean loading)
   {
      // The accessibility announcement is made only when loading starts, not when it ends.
      if (loading)
      {
         binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
      }

      binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
   }

   @Override
   public void showStore(Store store)
   {
      // The card stays hidden from onCreateView until the first store arrives.
      binding.pharmacyInfo.getRoot().setVisibility(View.VISIBLE);
      storeHelper.bindStore(store);
   }

   @Override
   public void showCallPharmacy(String ea,
                                String next,
                                String pharmacyPhoneNumber)
   {
      if (!isAdded())
      {
         return;
      }

      // The confirm action dials pharmacyPhoneNumber; the scan and dismiss actions use the shared
      // listeners.
      MultiActionDialogFragment
         .createNotRefillableWithContact(getResources(), ea, next, (di) -> onDialogActionConfirmed(pharmacyPhoneNumber, di), scanListener, dismissListener)
         .show(requireFragmentManager(), "TelusMultiActionDialog");
   }

   @Override
   public void showPatientName(String firstName, String lastName, String patientName)
   {
      // Example: "Ana" and "" give "Ana " with a trailing space; patientName is shown only when
      // both names are empty. Both names must be non-null, since isEmpty is called on them.
      String fullName = String.format("%s %s", firstName, lastName);
      binding.prescriptionOwner.setText(!firstName.isEmpty() || !lastName.isEmpty() ? fullName : patientName);
   }

   @Override
   public void showProfileCount(int profileCount)
   {
      // The change-profile button appears only with more than one profile; a count of 0 or 1 hides
      // it.
      if (profileCount > 1)
      {
         binding.changeButton.setVisibility(View.VISIBLE);
      }
      else
      {
         binding.changeButton.setVisibility(View.GONE);
      }
   }

   // Passes a dependent or store choice made outside this fragment on to the presenter.
   public void onDependentChanged(String dependentId)
   {
      presenter.onDependentChanged(dependentId);
   }

   public void onStoreSelected(String storeId)
   {
      presenter.onStoreSelected(storeId);
   }

   public void onChangeProfileClicked()
   {
      presenter.onDependentClicked();
   }

   private void onDialogActionConfirmed(String pharmacyPhoneNumber, DialogInterface di)
   {
      showErrorAndDismiss(di, pharmacyPhoneNumber);
   }

   // Dismisses the dialog when one is given, then passes message to DialerUtils.dialNumber as the
   // number to dial.
   private void showErrorAndDismiss(@Nullable DialogInterface di, String message)
   {
      if (!isAdded())
      {
         return;
      }

      if (di != null)
      {
         di.dismiss();
      }

      DialerUtils.dialNumber(requireContext(), message);
   }

   void onChangePharmacyClicked()
   {
      presenter.onChangePharmacyClicked();
   }

   void onManuallyEnterClicked()
   {
      callback.onManualEntryRequested();
   }

   @Override
   public void openPharmacySelection()
   {
      callback.openPharmacySelection();
   }

   public void onCancelClicked()
   {
      callback.onCancelRequested();
   }

   @Override
   public void openChangeProfile(String dependentId)
   {
      callback.openChangeProfile(dependentId);
   }

   @Override
   public void hideInputError()
   {
      binding.rxNumberInputError.setVisibility(View.GONE);
   }

   private void navigateToScanRefill(DialogInterface di)
   {
      if (!isAdded())
      {
         return;
      }
      if (di != null)
      {
         di.dismiss();
      }

      // Starts the scan screen with an empty string argument, then finishes the host activity so
      // back navigation does not return to this entry screen.
      RefillByScanActivity.start(getContext(), "");
      requireActivity().finish();
   }

   private void navigateToCart(DialogInterface di)
   {
      if (!isAdded())
      {
         return;
      }

      // Opens the cart and finishes the host activity; the dialog is not dismissed here and goes
      // away with the finished activity.
      ShoppingCartActivity.start(requireContext());
      requireActivity().finish();
   }

   private void finishOnDismiss(DialogInterface di)
   {
      if (!isAdded())
      {
         return;
      }

      // Closing a result dialog ends the whole entry flow by finishing the host activity.
      requireActivity().finish();
   }
}
