/*
 * Injects dependencies into an existing PatientLinkingErrorFragment, unlike the factory, which
 * also creates one. injectMembers sets the dagger-android and BaseFragment members through their
 * own injectors, then assigns the presenter and flavorUtil fields directly. Two static setters let
 * other code set one field at a time; PatientLinkingErrorFragmentFactory.get uses both. Providers
 * stay unresolved until injection.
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

@DaggerGenerated
@QualifierMetadata
public final class PatientLinkingErrorFragmentMembersInjector implements MembersInjector<PatientLinkingErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PatientLinkingErrorContract.PatientLinkingErrorPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public PatientLinkingErrorFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PatientLinkingErrorContract.PatientLinkingErrorPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Each call resolves all five providers again and overwrites the fields. Both injected fields
   * are used in onCreateView, so injection has to happen before the view is created.
   */
  @Override
  public void injectMembers(PatientLinkingErrorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Direct writes are possible because presenter and flavorUtil are package-private and this
    // class shares their package.
    instance.presenter = presenterProvider.get();
    instance.flavorUtil = flavorUtilProvider.get();
  }

  /**
   * Returns the injector behind its MembersInjector interface; it is equivalent to calling the
   * constructor.
   */
  public static MembersInjector<PatientLinkingErrorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PatientLinkingErrorContract.PatientLinkingErrorPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new PatientLinkingErrorFragmentMembersInjector(
        androidInjectorProvider,
        localDbHelperProvider,
        userSessionProvider,
        presenterProvider,
        flavorUtilProvider);
  }

  /**
   * Sets only the presenter field; the annotation records the targeted field by its full name.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorFragment.presenter")
  public static void injectPresenter(PatientLinkingErrorFragment instance,
      PatientLinkingErrorContract.PatientLinkingErrorPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only flavorUtil, which onCreateView uses to choose the main image's visibility.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorFragment.flavorUtil")
  public static void injectFlavorUtil(PatientLinkingErrorFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
