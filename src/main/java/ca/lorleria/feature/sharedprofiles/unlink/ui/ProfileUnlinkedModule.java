/*
 * Wires the unlinked-profile screen. It supplies a store id read from the activity's intent, binds
 * UnlinkStorePresenter behind the contract's presenter type, and contributes a fragment injector.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class ProfileUnlinkedModule {
	@Provides
	@ActivityScope
	@Named("storeId")
	static String provideStoreId(ProfileUnlinkedActivity activity) {
		// Returns null when the extra is missing, which StoreIdFactory then rejects.
		return activity.getIntent().getStringExtra(ProfileUnlinkedActivity.STORE_ID_EXTRA);
	}

	@Binds
	@ActivityScope
	abstract ProfileUnlinkedContract.ProfileUnlinkedPresenter bindProfileUnlinkedPresenter(UnlinkStorePresenter presenter);

	@FragmentScope
	@ContributesAndroidInjector
	abstract ProfileUnlinkedFragment contributeProfileUnlinkedFragment();

}
