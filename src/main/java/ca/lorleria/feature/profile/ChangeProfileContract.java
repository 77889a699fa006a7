package ca.lorleria.feature.profile;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

import java.util.List;

import app.result.SharedProfile;

public interface ChangeProfileContract {

  abstract class Presenter extends BasePresenter<View> {
    /**
     * The fragment passes its active-link flag first and its human-inactive flag as
     * onlyUnlinkedHumanDependent.
     */
    abstract void loadDependents(boolean onlyPatientsWithActiveLinks, boolean onlyUnlinkedHumanDependent);
  }

  interface View extends ItemCallback<Presenter> {
    void showProgress();
    void showDependents(List<SharedProfile> sharedProfiles);
    void showEmptyState();
  }
}
