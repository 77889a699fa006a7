/*
 * Fills the injected fields of an SmsUnsubscribeFragment that already exists, using the same four
 * providers as its factory. Providers are stored at construction and each is read once per
 * injectMembers call. The factory calls the same injectPresenter setter, so both paths write the
 * presenter field the same way.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsUnsubscribeFragment_MembersInjector implements MembersInjector<SmsUnsubscribeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SmsContract.Presenter> presenterProvider;

  public SmsUnsubscribeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SmsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsUnsubscribeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SmsContract.Presenter> presenterProvider) {
    return new SmsUnsubscribeFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  // Order runs from the most basic class outward: the Android injector, then the base fragment's
  // database helper and user session, then the presenter. Each call overwrites any values set
  // before.
  @Override
  public void injectMembers(SmsUnsubscribeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The presenter field is package-private, so this setter works only because the class lives in
  // the fragment's package. The annotation records which field it targets.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.sms.SmsUnsubscribeFragment.presenter")
  public static void injectPresenter(SmsUnsubscribeFragment instance, SmsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
