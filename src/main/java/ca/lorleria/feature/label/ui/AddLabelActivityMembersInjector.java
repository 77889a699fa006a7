/*
 * Fills the injected fields of an AddLabelActivity from three providers. The Android injector and
 * user session go into the base-activity fields through BaseActivity_MembersInjector, and the
 * fragment goes straight into the activity's own field. Each injectMembers call asks every
 * provider for a value once.
 */
package ca.lorleria.feature.label.ui;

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
public final class AddLabelActivityMembersInjector implements MembersInjector<AddLabelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddLabelFragment> fragmentProvider;

  public AddLabelActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<AddLabelFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<AddLabelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<AddLabelFragment> fragmentProvider) {
    return new AddLabelActivityMembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  /**
   * Sets the base-activity fields first, then the fragment field that onCreate reads when the
   * container is empty.
   */
  @Override
  public void injectMembers(AddLabelActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.label.ui.AddLabelActivity.injectedFragment")
  public static void injectFragment(AddLabelActivity instance, AddLabelFragment fragment) {
    instance.injectedFragment = fragment;
  }
}
