/*
 * Dagger bindings for the manual entry activity: the dependent id read from the launching intent,
 * an injector for each of the two fragments, and the presenter implementation behind each
 * fragment's presenter interface. Both presenters are activity-scoped, so a fragment that is
 * swapped out and shown again within the same activity instance gets the same presenter back.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import android.content.Intent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class RefillManualEntryActivityModule {

    @Provides
    @Named("dependentId")
    static String provideDependentId(RefillManualEntryActivity activity) {
        Intent intent = activity.getIntent();
        return intent.getStringExtra(RefillManualEntryActivity.EXTRA_DEPENDENT_ID);
    }

    @FragmentScope
    @ContributesAndroidInjector
    abstract RefillManualEntryCurrentFragment contributeCurrentFragment();

    @ActivityScope
    @Binds
    abstract ManualEntryPresenterContract.EntryPresenter bindRxManualEntryPresenter(RxManualEntryPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract RefillManualEntryAltFragment contributeAltFragment();

    @ActivityScope
    @Binds
    abstract RefillManualEntryContract.Presenter bindManualEntryPresenter(ManualEntryPresenter presenter);
}
