/*
 * Fills the injectable fields of an already constructed SecurityQuestionsFragment. injectMembers
 * first sets the three members inherited from the base fragments (the Android injector, the local
 * database helper and the user session) through their own injectors. It then sets the fragment's
 * presenter and flavorUtil fields, each value taken from its provider at call time. The two static
 * inject methods assign the fields directly, so either can be used alone when only that field
 * needs setting.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecurityQuestionsFragment_MembersInjector implements MembersInjector<SecurityQuestionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<SecurityQuestionsContract.Presenter> presenterProvider;

  /**
   * Feeds the fragment's flavorUtil field in injectMembers.
   */
  private final Provider<FlavorUtil> accessCheckerProvider;

  public SecurityQuestionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<SecurityQuestionsContract.Presenter> presenterProvider,
      Provider<FlavorUtil> accessCheckerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.accessCheckerProvider = accessCheckerProvider;
  }

  public static MembersInjector<SecurityQuestionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<SecurityQuestionsContract.Presenter> presenterProvider,
      Provider<FlavorUtil> accessCheckerProvider) {
    return new SecurityQuestionsFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, accessCheckerProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionsFragment instance) {
    // Base-class members go in first, so every inherited member is already in place before
    // presenter and flavorUtil are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, accessCheckerProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment.presenter")
  public static void injectPresenter(SecurityQuestionsFragment instance,
      SecurityQuestionsContract.Presenter presenter) {
    // Writes the field directly, so the field must stay visible to this package. The annotation
    // records which field this method targets.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment.flavorUtil")
  public static void injectFlavorUtil(SecurityQuestionsFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
