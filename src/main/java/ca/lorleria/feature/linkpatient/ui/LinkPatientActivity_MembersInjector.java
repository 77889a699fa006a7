/*
 * Fills the activity's injected fields from four providers, each of which is read once per
 * injectMembers call. The two base activity dependencies are set through the BaseActivity injector
 * first, then the presenter and navigator through the static setters below. Those setters write
 * the fields directly, which is why the activity's presenter and interactionHandler fields are
 * package-private rather than private.
 */
package ca.lorleria.feature.linkpatient.ui;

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
public final class LinkPatientActivity_MembersInjector implements MembersInjector<LinkPatientActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<DependentLinkPresenter> presenterProvider;

  private final Provider<PatientLinkNavigator> interactionHandlerProvider;

  public LinkPatientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<DependentLinkPresenter> presenterProvider,
      Provider<PatientLinkNavigator> interactionHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.interactionHandlerProvider = interactionHandlerProvider;
  }

  public static MembersInjector<LinkPatientActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<DependentLinkPresenter> presenterProvider,
      Provider<PatientLinkNavigator> interactionHandlerProvider) {
    return new LinkPatientActivity_MembersInjector(androidInjectorProvider, userSessionProvider, presenterProvider, interactionHandlerProvider);
  }

  /**
   * The base class fields are set before this class's own fields, and each provider's get() runs
   * at this point, so the activity receives whatever instance its provider's scope yields.
   */
  @Override
  public void injectMembers(LinkPatientActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInteractionHandler(instance, interactionHandlerProvider.get());
  }

  /**
   * The annotation names the exact field that is written, so renaming or moving the field in the
   * activity must be matched here.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.ui.LinkPatientActivity.presenter")
  public static void injectPresenter(LinkPatientActivity instance,
      DependentLinkPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.ui.LinkPatientActivity.interactionHandler")
  public static void injectInteractionHandler(LinkPatientActivity instance,
      PatientLinkNavigator interactionHandler) {
    instance.interactionHandler = interactionHandler;
  }
}
