/*
 * Activity-level bindings for the scan screen: the contract presenter, the named dependent id from
 * the launch intent, and an Android injector for the fragment.
 */
package ca.lorleria.feature.refill.rx.scan;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.annotation.Nullable;
import javax.inject.Named;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class RefillByScanModule {

    @Binds
    @ActivityScope
    abstract RefillByScanContract.Presenter bindPresenter(ScanRxPresenter presenter);

    @Provides
    @Named("dependentId")
    @Nullable
    @ActivityScope
    static String provideDependentId(RefillByScanActivity activity) {
        // Returns null when the activity was started without the extra.
        return activity.getIntent().getStringExtra(RefillByScanActivity.EXTRA_DEPENDENT_ID);
    }

    @ContributesAndroidInjector
    @FragmentScope
    abstract RefillByScanFragment bindFragmentInjector();
}
