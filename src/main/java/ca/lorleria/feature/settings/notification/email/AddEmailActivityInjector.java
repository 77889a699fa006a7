/*
 * Injects the fields of AddEmailActivity: the Android injector and user session declared on
 * BaseActivity, then the activity's injectedFragment. The field named presenter actually holds an
 * AddEmailFragment provider. get() is called on each provider during every injectMembers pass.
 */
package ca.lorleria.feature.settings.notification.email;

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
public final class AddEmailActivityInjector implements MembersInjector<AddEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<UserSession> userManager;

  /**
   * Despite its name, this provider yields the AddEmailFragment that goes into injectedFragment.
   */
  private final Provider<AddEmailFragment> presenter;

  public AddEmailActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userManager, Provider<AddEmailFragment> presenter) {
    this.androidInjector = androidInjector;
    this.userManager = userManager;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(AddEmailActivity instance) {
    // BaseActivity fields are set before the activity's own field, following supertype-first
    // injection order.
    BaseActivity_MembersInjector.<AddEmailActivity>injectAndroidInjector(instance, androidInjector.get());
    BaseActivity_MembersInjector.<AddEmailActivity>injectUserManager(instance, userManager.get());
    // The fragment is obtained here, before onCreate adds it, so AddEmailActivity can use
    // injectedFragment only after injection has run.
    injectFragment(instance, presenter.get());
  }

  public static MembersInjector<AddEmailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userManager, Provider<AddEmailFragment> presenter) {
    // Static builder that component code uses; it returns the injector as a MembersInjector.
    return new AddEmailActivityInjector(androidInjector, userManager, presenter);
  }

  /**
   * The signature annotation ties this static setter to the AddEmailActivity.injectedFragment
   * field.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.AddEmailActivity.injectedFragment")
  public static void injectFragment(AddEmailActivity instance, AddEmailFragment fragment) {
    instance.injectedFragment = fragment;
  }
}
