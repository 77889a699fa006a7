/*
 * Declares the pharmacy profile screens' injection graph in pairs. Each ContributesAndroidInjector
 * method has Dagger create a FragmentScope subcomponent so that fragment can be injected. Each
 * Binds method maps a contract's presenter interface to a concrete presenter under ActivityScope.
 * Within one activity-scoped component, everything that asks for a given contract presenter gets
 * the same instance. This is how the presenter an activity gives its navigator to can be the one
 * its fragment drives.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesPresenter;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessFragment;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessPresenter;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class PharmacyActivitiesModule {
    /**
     * Despite its name, this contributes an injector for PharmacyDemographicsFragment, the
     * fragment UpdatePharmacyProfileAddressActivity hosts.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract PharmacyDemographicsFragment bindAddressActivityInjector();

    /**
     * Requests for the address contract's presenter receive PatientLinkEditPresenter.
     */
    @Binds
    @ActivityScope
    abstract UpdatePharmacyProfileAddressContract.Presenter bindAddressPresenter(PatientLinkEditPresenter presenter);

    /**
     * Contributes an injector for HealthCardCoverageFragment, the fragment
     * UpdatePharmacyProfileInsuranceActivity hosts.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract HealthCardCoverageFragment bindInsuranceActivityInjector();

    /**
     * ProfileEditPresenter, built by InsurancePresenterFactory, answers requests for the insurance
     * presenter.
     */
    @Binds
    @ActivityScope
    abstract UpdatePharmacyProfileInsuranceContract.Presenter bindInsurancePresenter(ProfileEditPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract UpdatePharmacyProfilePhonesFragment bindPhonesActivityInjector();

    /**
     * PatientLinkPhonesPresenter, built by PhonesPresenterFactory, answers requests for the phones
     * presenter.
     */
    @Binds @ActivityScope
    abstract UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter bindPhonesPresenter(PatientLinkPhonesPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract UpdatePharmacyProfileSuccessFragment bindSuccessActivityInjector();

    @Binds
    @ActivityScope
    abstract UpdateProfileContract.UpdateProfilePresenter bindSuccessPresenter(UpdatePharmacyProfileSuccessPresenter presenter);

    /**
     * AllergiesAndDiagnosesModule also declares a subcomponent for this same fragment class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract AllergiesAndDiagnosesFragment bindAllergiesActivityInjector();

    @Binds
    @ActivityScope
    abstract AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter bindAllergiesPresenter(AllergiesAndDiagnosesPresenter presenter);
}
