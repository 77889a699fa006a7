/*
 * Binds BenefitProviderSessionPresenter wherever the presenter base type is injected, with one
 * instance per activity scope.
 */
package ca.lorleria.feature.benefitprovider

import dagger.Binds
import dagger.Module
import scope.ActivityScope

@Module
abstract class BenefitProviderModule {

    @ActivityScope
    @Binds
    abstract fun bindPresenter(
            presenter: BenefitProviderSessionPresenter
    ): BenefitProviderContract.BenefitProviderPresenterBase
}
