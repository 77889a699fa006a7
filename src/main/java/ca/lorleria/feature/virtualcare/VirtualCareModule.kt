/*
 * Has Dagger generate an injector for VirtualCareFragment, scoped with FragmentScope.
 */
package ca.lorleria.feature.virtualcare

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class VirtualCareModule {

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindVirtualCareFragment(): VirtualCareFragment

}
