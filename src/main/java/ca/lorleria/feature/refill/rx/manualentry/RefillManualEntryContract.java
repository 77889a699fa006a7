package ca.lorleria.feature.refill.rx.manualentry;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

import org.threeten.bp.LocalDate;

/**
 * Contract between the refill-by-prescription-number presenter and its view.
 */

public interface RefillManualEntryContract
{
   /**
    * The presenter is typed to BaseView, so anything it attaches must implement that view
    * interface.
    */
   abstract class Presenter extends ca.lorleria.feature.common.ui.BasePresenter<BaseView>
   {
      /**
       * Opens the pharmacy selection to change the pharmacy.
       */
      abstract void onChangePharmacyClicked();

      /**
       * Adds a refill to the cart as a prescription.
       */
      abstract void submitRefill(String rxNumber, String lastName, LocalDate dateOfBirth);

      /**
       * Loads and shows the store picked for the refill.
       */
      abstract void selectStore(String storeId);
   }

   interface BaseView extends ItemCallback<Presenter>, ManualEntryRefiller.View
   {
      /**
       * Sets a flag making an "element not found" message either visible or not.
       */
      @Override
      void setNotFoundVisible(boolean visible);

      /**
       * Indicates an error loading a view.
       */
      @Override
      void showError(Throwable error);

      /**
       * Sets the continue button text.
       */
      void setContinueButtonText(boolean forRefill);

      /**
       * Indicates an error in the last name input.
       */
      void showLastNameError(RxNumberError error);

      /**
       * Opens the pharmacy selection.
       */
      void openPharmacySelection();

      /**
       * Binds the pharmacy view holder to the store.
       */
      void showStore(Store store);

      /**
       * Clears the latest prescription input error.
       */
      void hideInputError();

      /**
       * Clears the date of birth input error.
       */
      void hideDateOfBirthError();

      /**
       * Indicates an error in the date of birth input.
       */
      void showDateOfBirthError(RxNumberError error);

      /**
       * Clears the prescription text input.
       */
      void clearInput();

      /**
       * Fills in the patient's last name and date of birth.
       */
      void showPatientDetails(String lastName, LocalDate dateOfBirth);

      /**
       * Indicates an error in the prescription number input.
       */
      void showInputError(RxNumberError error);
   }
}
