/*
 * Fills a CreateRecordActivity's injected fields from four providers. The two base-class fields,
 * the dispatching injector and the user session, get a value from their providers each time
 * injectMembers runs. The two fragment fields get lazy wrappers, so no fragment is built until the
 * activity calls get(). The constructor and create only store the providers and call none of them.
 * The static inject methods assign the activity's package-visible fields directly.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreateRecordActivityMembersInjector implements MembersInjector<CreateRecordActivity> {
  /**
   * These two providers feed fields declared in BaseActivity, not in the activity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CreateRecordFragment> createRecordFragmentProvider;

  private final Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider;

  public CreateRecordActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<CreateRecordFragment> createRecordFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.createRecordFragmentProvider = createRecordFragmentProvider;
    this.patientLinkSuccessFragmentProvider = patientLinkSuccessFragmentProvider;
  }

  public static MembersInjector<CreateRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<CreateRecordFragment> createRecordFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    return new CreateRecordActivityMembersInjector(androidInjectorProvider, userProvider, createRecordFragmentProvider, patientLinkSuccessFragmentProvider);
  }

  @Override
  public void injectMembers(CreateRecordActivity instance) {
    // Base-class fields are set first through BaseActivity_MembersInjector, then this activity's
    // own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // DoubleCheck.lazy calls the provider once on the first get() and caches the result. Each
    // injectMembers call makes new wrappers, so each activity instance gets its own fragments.
    injectCreateRecordFragmentLazy(instance, DoubleCheck.lazy(createRecordFragmentProvider));
    injectPatientLinkSuccessFragmentLazy(instance, DoubleCheck.lazy(patientLinkSuccessFragmentProvider));
  }

  /**
   * Direct field assignment, so the activity's field must not become private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordActivity.createRecordFragmentLazy")
  public static void injectCreateRecordFragmentLazy(CreateRecordActivity instance,
      Lazy<CreateRecordFragment> createRecordFragmentLazy) {
    instance.createRecordFragmentLazy = createRecordFragmentLazy;
  }

  /**
   * Same direct assignment for the success-fragment holder.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordActivity.patientLinkSuccessFragmentLazy")
  public static void injectPatientLinkSuccessFragmentLazy(CreateRecordActivity instance,
      Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy) {
    instance.patientLinkSuccessFragmentLazy = patientLinkSuccessFragmentLazy;
  }
}
