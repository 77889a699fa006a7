/*
 * Wires the transfer medication screen. It asks Dagger for AndroidInjector subcomponents for three
 * fragments and binds three contract interfaces to concrete presenters with ActivityScope. Within
 * one component holding these bindings, each interface therefore resolves to a single shared
 * instance, so the activity and its fragments can receive the same presenter.
 */
package ca.lorleria.feature.transfer.medication;

import ca.lorleria.feature.common.successconfirmation.DefaultSuccessPresenter;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class TransferMedicationModule {

    /**
     * ContributesAndroidInjector has Dagger supply a FragmentScope subcomponent and a map entry
     * for this fragment, so no subcomponent has to be written out by hand.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract TransferMedicationFragment contributeTransferMedicationFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TransferMedicationHbmFragment contributeTransferMedicationHbmFragmentInjector();

    /**
     * Binds the interface to TransferMedicationPresenter, the type TransferPresenterFactory
     * builds; ActivityScope keeps one instance per component.
     */
    @Binds
    @ActivityScope
    abstract MedicationContract.MedicationViewModel bindPresenter(TransferMedicationPresenter presenter);

    /**
     * The interface resolves to TransferSubmitPresenter, the type HbmPresenterFactory builds,
     * again one instance per component.
     */
    @Binds
    @ActivityScope
    abstract TransferMedicationContract.TransferMedicationBasePresenter bindHbmPresenter(TransferSubmitPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract SuccessConfirmationFragment contributeSuccessConfirmationFragmentInjector();

    /**
     * Only the binding to DefaultSuccessPresenter is declared here; that class comes from the
     * common successconfirmation package.
     */
    @Binds
    @ActivityScope
    abstract SuccessConfirmationContract.SuccessConfirmationPresenter bindSuccessConfirmationPresenter(DefaultSuccessPresenter presenter);
}
