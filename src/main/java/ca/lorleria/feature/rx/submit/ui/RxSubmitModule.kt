/*
 * Wires the submit screen and its success confirmation into Dagger, giving each an injected
 * fragment and a presenter bound to its abstract type.
 */
package ca.lorleria.feature.rx.submit.ui

import ca.lorleria.feature.common.successconfirmation.DefaultSuccessPresenter
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.ActivityScope
import scope.FragmentScope

@Module
abstract class RxSubmitModule {

    // Submit rx screen components
    @ContributesAndroidInjector @FragmentScope
    abstract fun bindRxSubmitFragment(): NewRxSubmitFragment

    /**
     * With activity scope, every injection of the abstract presenter within one activity gets the
     * same RxSubmitViewModel instance.
     */
    @Binds @ActivityScope
    abstract fun bindRxSubmitPresenter(presenter: RxSubmitViewModel): RxSubmitContract.RxSubmitPresenter

    // confirmation screen components
    @ContributesAndroidInjector @FragmentScope
    abstract fun bindSuccessConfirmationFragment(): SuccessConfirmationFragment

    /**
     * Uses the default success presenter for the confirmation shown after a photo upload.
     */
    @Binds @ActivityScope
    abstract fun bindSuccessConfirmationPresenter(
        rxSuccessConfirmationPresenter: DefaultSuccessPresenter
    ):
        SuccessConfirmationContract.SuccessConfirmationPresenter

}
