/*
 * Injects the members of a PDFFragment that already exists, such as one the fragment manager
 * recreated, instead of one built by the factory. injectMembers sets the inherited DaggerFragment
 * and BaseFragment fields before the fragment's own presenter. It takes a fresh value from each
 * provider on every call. PDFFragment_Factory also uses the static injectPresenter, so both paths
 * assign the presenter the same way.
 */
package ca.lorleria.feature.reports.pdf.ui;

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

@QualifierMetadata
@DaggerGenerated
public final class PDFFragment_MembersInjector implements MembersInjector<PDFFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PDFContract.PDFPresenter> presenterProvider;

  public PDFFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PDFContract.PDFPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PDFFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PDFContract.PDFPresenter> presenterProvider) {
    return new PDFFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PDFFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Runs last, after the base-class fields, so the order matches the factory's get().
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. This works only because presenter is package-private and this
   * class sits in the same package, so making the field private would break this line.
   */
  @InjectedFieldSignature("ca.lorleria.feature.reports.pdf.ui.PDFFragment.presenter")
  public static void injectPresenter(PDFFragment instance, PDFContract.PDFPresenter presenter) {
    instance.presenter = presenter;
  }
}
