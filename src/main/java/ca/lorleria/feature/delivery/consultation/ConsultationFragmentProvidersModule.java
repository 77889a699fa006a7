/*
 * Declares two bindings: a FragmentScope injector for ConsultationFragment, and the
 * ConsultationPresenter interface backed by CounselingPresenter.
 */
package ca.lorleria.feature.delivery.consultation;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ConsultationFragmentProvidersModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract ConsultationFragment contributeConsultationFragment();

    /**
     * ActivityScope makes the component carrying that scope keep one CounselingPresenter and hand
     * that same object to every request for ConsultationPresenter within it.
     */
    @ActivityScope
    @Binds
    abstract ConsultationContract.ConsultationPresenter bindConsultationPresenter(CounselingPresenter presenter);
}
