/*
 * Fills the three injected fields of InStorePatientLinkActivity: the Android injector and user
 * session on BaseActivity, then the fragment to host. Each injectMembers call takes one value from
 * every provider, so the activity gets whatever fragment its provider returns at that moment. The
 * fragment is only stored here. The activity's onCreate decides whether to attach it or keep one
 * already in the container.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InStorePatientLinkActivityMembersInjector implements MembersInjector<InStorePatientLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Source of the fragment written into injectedFragment. The activity ignores that fragment when
   * its container already holds one.
   */
  private final Provider<InStorePatientLinkFragment> fragmentProvider;

  public InStorePatientLinkActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<InStorePatientLinkFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<InStorePatientLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<InStorePatientLinkFragment> fragmentProvider) {
    return new InStorePatientLinkActivityMembersInjector(androidInjectorProvider, userProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(InStorePatientLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // The fragment is set after the two base-class fields.
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * The signature string names the injectedFragment field, so renaming that field in the activity
   * means changing this too.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity.injectedFragment")
  public static void injectFragment(InStorePatientLinkActivity instance,
      InStorePatientLinkFragment fragment) {
    // Overwrites any earlier value, with no null check.
    instance.injectedFragment = fragment;
  }
}
