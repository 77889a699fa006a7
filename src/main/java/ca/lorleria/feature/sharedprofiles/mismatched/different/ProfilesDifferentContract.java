/*
 * Pairs the mismatch view, which receives matched profiles and a link-confirmed signal, with a
 * presenter that attaches to it and can clear the mismatch.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface ProfilesDifferentContract {

  interface View2 extends ItemCallback<Presenter> {

    void showProfiles(ResolveProfileMismatchPresenter.PatientLinkMatch profiles);

    void onLinkConfirmed();
  }

  abstract class Presenter extends BasePresenter<View2> {

    abstract void clearMismatch();
  }

}
