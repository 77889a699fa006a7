/*
 * Injects the same three members as LinkOrNprFragmentFactory into a LinkOrNprFragment that was
 * created elsewhere, for example one recreated by the fragment manager. The Android injector,
 * database helper and user session are fetched from their providers on each injectMembers call and
 * written through the static injectors of the fragment base classes.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LinkOrNprFragmentMembersInjector implements MembersInjector<LinkOrNprFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<UserSession> userProvider;

  public LinkOrNprFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbProvider = localDbProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<LinkOrNprFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userProvider) {
    return new LinkOrNprFragmentMembersInjector(androidInjectorProvider, localDbProvider, userProvider);
  }

  @Override
  public void injectMembers(LinkOrNprFragment instance) {
    // The order matches LinkOrNprFragmentFactory.get(), so a fragment ends up with the same
    // members whichever path built it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
  }
}
