/*
 * Pairs the add-email view with its presenter: the view shows loading and error state and hands
 * back the created email, and the presenter receives the submitted address.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface AddEmailContract {
  interface View2 extends ItemCallback<Presenter> {
    void setLoadingVisible(boolean visible);
    /**
     * In AddEmailFragment, errorCode is a string resource id, and -1 means no message.
     */
    void setErrorText(boolean error, int errorCode);
    void returnEmail(String emailId, String emailAdress, Boolean isEmailConfirmed);
  }

  abstract class Presenter extends BasePresenter<View2> {
    abstract void submitEmail(String email);
  }
}
