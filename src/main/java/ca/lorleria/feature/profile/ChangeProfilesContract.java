/*
 * Defines the screen's request modes, the extra key used to pass a mode, and the presenter and
 * view roles that the screen and its presenter implement.
 */
package ca.lorleria.feature.profile;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.FlaggedValue;
import ca.lorleria.feature.common.ui.ItemCallback;

import java.util.List;

import app.result.SharedProfile;

public interface ChangeProfilesContract {
  enum RequestMode {
    GENERIC,
    REQUESTING_REPORT,
    REQUESTING_PHARMACY_ADDRESS_CHANGES,
    REQUESTING_PHARMACY_PHONE_CHANGES,
    REQUESTING_PHARMACY_PLAN_CHANGES,
  }

  /**
   * ChangeProfilesActivity stores the RequestMode under this key in both of its start methods.
   */
  String modeExtraKey = "EXTRA_MODE";

  abstract class Presenter extends BasePresenter<View> {
    /**
     * The store id and the dependent ids may both be null.
     */
    abstract void setRequest(
        @Nullable String store,
        @Nullable List<String> dependentIds,
        RequestMode mode
    );
  }

  interface View extends ItemCallback<Presenter> {
    void showProgress();
    void showProfiles(List<FlaggedValue<SharedProfile>> dependents);
    void showLoadingState();
    void finishWithResult();
    void openLinkPatient(String dependentId);
  }
}
