/*
 * Activity base whose default view-model factory is the injected one.
 */
package ca.lorleria.mvi

import androidx.lifecycle.ViewModelProvider
import ca.lorleria.feature.common.ui.BaseActivity
import javax.inject.Inject

abstract class MviFragment<N : NavDirection> : BaseActivity(), Navigator<N>,
    ViewModelFactoryOwner {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Throws if read before injection sets the lateinit factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory
}
