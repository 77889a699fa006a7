/*
 * Exposes ViewModelFactory to anything that injects a ViewModelProvider.Factory.
 */
package ca.lorleria.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
