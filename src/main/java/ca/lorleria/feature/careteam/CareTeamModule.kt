/*
 * A Dagger module that generates an Android injector for CareTeamFragment, scoped with
 * FragmentScope.
 */
package ca.lorleria.feature.careteam

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
internal abstract class CareTeamModule {

	@FragmentScope
	@ContributesAndroidInjector
	abstract fun contributeCareTeamFragment(): CareTeamFragment
}
