/*
 * Fills the injected fields of a ChooseProfileActivity from three providers. The Android injector
 * and user session are fields that BaseActivity declares, and they are set through its members
 * injector. The activity's own chooseProfileFragment field is set last. Each provider is asked
 * once per injectMembers call, so the activity gets whatever instance that provider yields at that
 * moment.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChooseProfileActivity_MembersInjector implements MembersInjector<ChooseProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChooseProfileFragment> fragmentProvider;

  public ChooseProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Only wraps the three providers; the argument order matches the constructor.
   */
  public static MembersInjector<ChooseProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<ChooseProfileFragment> fragmentProvider) {
    return new ChooseProfileActivity_MembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ChooseProfileActivity instance) {
    // Fields of the base class are set before the field declared on ChooseProfileActivity itself.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectChooseProfileFragment(instance, fragmentProvider.get());
  }

  /**
   * Public and static so other injection code can set this one field; the annotation string
   * records which field that is, and it relies on chooseProfileFragment staying non-private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileActivity.chooseProfileFragment")
  public static void injectChooseProfileFragment(ChooseProfileActivity instance,
      ChooseProfileFragment chooseProfileFragment) {
    instance.chooseProfileFragment = chooseProfileFragment;
  }
}
