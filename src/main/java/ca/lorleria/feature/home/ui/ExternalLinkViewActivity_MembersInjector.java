/*
 * Fills the injectable fields of ExternalLinkViewActivity from three providers: the inherited
 * android injector and user session fields through the base activity's injector, then the
 * presenter field. The constructor and create only store the providers; each injectMembers call
 * asks every provider for a value with get(), so the bindings' scopes decide whether instances are
 * shared.
 */
package ca.lorleria.feature.home.ui;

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
public final class ExternalLinkViewActivity_MembersInjector implements MembersInjector<ExternalLinkViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the user-manager field inherited from BaseActivity; the activity itself declares no such
   * field.
   */
  private final Provider<UserSession> userManagerProvider;

  private final Provider<ExternalLinkPresenter> presenterProvider;

  public ExternalLinkViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ExternalLinkPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExternalLinkViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ExternalLinkPresenter> presenterProvider) {
    return new ExternalLinkViewActivity_MembersInjector(androidInjectorProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExternalLinkViewActivity instance) {
    // Inherited fields are filled before the activity's own presenter field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.ExternalLinkViewActivity.presenter")
  public static void injectPresenter(ExternalLinkViewActivity instance, ExternalLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
