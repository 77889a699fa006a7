/*
 * Supplies fragment injection and the presenter binding for the profile-and-pharmacy screen. A
 * request for the contract's Presenter receives one activity-scoped
 * SpecifyProfileAndPharmacyPresenter.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class TransferProfileAndPharmacyFragmentModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract SpecifyProfileAndPharmacyFragment contributeFragmentInjector();

    @Binds
    @ActivityScope
    abstract TransferProfileAndPharmacyContract.Presenter bindPresenter(SpecifyProfileAndPharmacyPresenter specifyProfileAndPharmacyPresenter);

}
