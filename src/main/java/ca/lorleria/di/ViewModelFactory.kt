/*
 * Builds lifecycle view models from an injected map of providers keyed by view model class, which
 * ViewModelMapModule fills through ViewModelKey bindings.
 */
package ca.lorleria.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match comes first; otherwise the first entry whose class is a subtype of
        // the requested one wins, so a request for ViewModel itself gets whichever entry the map
        // yields first.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { (cls, _) -> modelClass.isAssignableFrom(cls) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: ClassCastException) {
            // Only the original exception's text is carried into the new exception.
            throw ClassCastException(e.toString())
        }
    }
}
