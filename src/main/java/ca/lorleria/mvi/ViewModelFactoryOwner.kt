/*
 * Lets holders expose a settable view-model factory for injection to fill.
 */
package ca.lorleria.mvi

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryOwner {

    var viewModelFactory: ViewModelProvider.Factory
}
