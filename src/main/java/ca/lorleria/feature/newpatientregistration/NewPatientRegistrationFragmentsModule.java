/*
 * Declares two kinds of bindings for the new patient registration screens. Each of the six
 * contributor methods makes dagger-android create a fragment-scoped subcomponent and register its
 * injector factory under the fragment's class, so that fragment can be member-injected. Each of
 * the six @Binds methods maps a presenter interface to one concrete class under @ActivityScope.
 * Within one activity-scoped component, every request for such an interface therefore returns the
 * same object.
 */
package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.common.successconfirmation.DefaultSuccessPresenter;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesPresenter;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicContract;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicFragment;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicPresenter;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationContract;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationPresenter;
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceContract;
import ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsuranceFragment;
import ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsurancePresenter;
import app.verification.IdConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

/**
 * Has only abstract methods, so Dagger reads it for bindings and never instantiates it.
 */
@Module
public abstract class NewPatientRegistrationFragmentsModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract GeneralDemographicFragment contributeGeneralDemographicFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract AllergiesAndDiagnosesFragment contributeAllergiesAndDiagnosesFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract NewPatientInsuranceFragment contributeInsuranceFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract IdentityValidationFragment contributeIdentityValidationFragment();

    /**
     * Registers injection for IdConfirmationFragment, a fragment from another package, under the
     * same fragment scope.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract IdConfirmationFragment contributeNewPatientRegistrationSuccessFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract SuccessConfirmationFragment contributeSuccessConfirmationFragment();

    @Binds
    @ActivityScope
    abstract CompleteProfileContract.CompleteProfileBase bindNewPatientRegistrationPresenter(NewPatientRegistrationViewModel presenter);

    @Binds
    @ActivityScope
    abstract GeneralDemographicContract.GeneralDemographicPresenter bindGeneralDemographicPresenter(GeneralDemographicPresenter presenter);

    @Binds
    @ActivityScope
    abstract InsuranceContract.InsurancePresenter bindInsurancePresenter(NewPatientInsurancePresenter presenter);

    @Binds
    @ActivityScope
    abstract AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter bindAllergiesAndDiagnosesPresenter(AllergiesAndDiagnosesPresenter presenter);

    @Binds
    @ActivityScope
    abstract IdentityValidationContract.IdentityValidationPresenter bindIdentityValidationPresenter(IdentityValidationPresenter presenter);

    /**
     * The shared success screen's presenter interface resolves to DefaultSuccessPresenter in this
     * activity's graph.
     */
    @Binds
    @ActivityScope
    abstract SuccessConfirmationContract.SuccessConfirmationPresenter bindSuccessConfirmationPresenter(DefaultSuccessPresenter presenter);
}
