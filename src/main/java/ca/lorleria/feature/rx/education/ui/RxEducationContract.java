/*
 * Pairs the rx education view's display, empty-state and loading callbacks with an abstract
 * presenter that attaches to that view through BasePresenter.
 */
package ca.lorleria.feature.rx.education.ui;

public interface RxEducationContract {

    interface RxEducationView extends ca.lorleria.feature.common.ui.ItemCallback<RxEducationPresenter> {
        void showRxDetails(RxEducationWrapper data);
        void showEmptyState();

        void setLoading(boolean loading);
    }

    abstract class RxEducationPresenter extends ca.lorleria.feature.common.ui.BasePresenter<RxEducationView> {

    }
}
