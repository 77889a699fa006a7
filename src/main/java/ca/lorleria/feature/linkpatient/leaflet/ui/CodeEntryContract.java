/*
 * Pairs a code-entry view with its presenter. The presenter receives a typed code through
 * confirmCode. The view exposes the outcomes it can be told about: a link error, a dependent found
 * or submitted, a chosen store or a chosen patient. The view also reports whether system
 * credentials are in use.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

import app.order.PatientLinkRequest;
import app.security.SecurityQuiz;

public interface CodeEntryContract {

      interface CodeEntryView extends ItemCallback<CodeEntryPresenter> {
          void showLinkError(@NonNull String subtitle, @NonNull String message, boolean callUnlink);

          void submitDependent(String storeId, @Nullable Store store, String registrationCode,
                  String dependentId, SecurityQuiz securityQuiz, boolean verifyCodeAtStore, boolean callUnlink);

          boolean isUsingSystemCredentials();

          void onDependentFound(String storeId, @Nullable Store store, String registrationCode, SecurityQuiz securityQuiz);

          void onStoreSelected(String storeId, @Nullable Store store, String registrationCode);

          void onPatientSelected(PatientLinkRequest patientLinkRequest, String registrationCode);
      }

      abstract class CodeEntryPresenter extends BasePresenter<CodeEntryView> {
          /**
           * dependentId may be null, and the action is passed along with the code so the presenter
           * gets both in one call.
           */
          abstract void confirmCode(@Nullable String dependentId, String code, RegistrationCodeAction registrationCodeAction);
      }
}
