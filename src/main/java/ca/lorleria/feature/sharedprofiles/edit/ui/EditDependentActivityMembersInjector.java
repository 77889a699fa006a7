/*
 * Sets the injectable fields of EditDependentActivity from six providers. injectMembers fills the
 * base activity's Android injector and user session first, then the eager fragment and
 * DependentType fields, and finally the two Lazy fragment fields. The lazy fields receive
 * DoubleCheck wrappers around their providers, so injection builds neither of those fragments. The
 * first get() on a wrapper builds its fragment, and later calls return that same object.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditDependentActivityMembersInjector implements MembersInjector<EditDependentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Read eagerly during injectMembers, so this EditDependentFragment already exists once injection
   * finishes.
   */
  private final Provider<EditDependentFragment> dependentFragmentProvider;

  /**
   * Its value decides in onCreate which lazy fragment gets built, so it must be injected before
   * the activity's onCreate reaches that check.
   */
  private final Provider<DependentType> personTypeProvider;

  /**
   * A separate provider of the same type as dependentFragmentProvider. Whether the eager field and
   * the lazy one hold the same fragment depends on how EditDependentFragment is scoped.
   */
  private final Provider<EditDependentFragment> dependentFragmentLazyProvider;

  private final Provider<EditPetFragment> petFragmentLazyProvider;

  public EditDependentActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<EditDependentFragment> dependentFragmentProvider,
      Provider<DependentType> personTypeProvider,
      Provider<EditDependentFragment> dependentFragmentLazyProvider,
      Provider<EditPetFragment> petFragmentLazyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.dependentFragmentProvider = dependentFragmentProvider;
    this.personTypeProvider = personTypeProvider;
    this.dependentFragmentLazyProvider = dependentFragmentLazyProvider;
    this.petFragmentLazyProvider = petFragmentLazyProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same argument order and returning a new
   * injector on each call.
   */
  public static MembersInjector<EditDependentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<EditDependentFragment> dependentFragmentProvider,
      Provider<DependentType> personTypeProvider,
      Provider<EditDependentFragment> dependentFragmentLazyProvider,
      Provider<EditPetFragment> petFragmentLazyProvider) {
    return new EditDependentActivityMembersInjector(androidInjectorProvider, userProvider, dependentFragmentProvider, personTypeProvider, dependentFragmentLazyProvider, petFragmentLazyProvider);
  }

  @Override
  public void injectMembers(EditDependentActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectDependentFragment(instance, dependentFragmentProvider.get());
    injectPersonType(instance, personTypeProvider.get());
    // DoubleCheck.lazy defers the provider call until the first get() and caches the result.
    // Repeated get() calls in the activity therefore return one fragment.
    injectDependentFragmentLazy(instance, DoubleCheck.lazy(dependentFragmentLazyProvider));
    injectPetFragmentLazy(instance, DoubleCheck.lazy(petFragmentLazyProvider));
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity.editDependentFragment")
  public static void injectDependentFragment(EditDependentActivity instance,
      EditDependentFragment dependentFragment) {
    instance.editDependentFragment = dependentFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity.personType")
  public static void injectPersonType(EditDependentActivity instance, DependentType personType) {
    instance.personType = personType;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity.editDependentFragmentLazy")
  public static void injectDependentFragmentLazy(EditDependentActivity instance,
      Lazy<EditDependentFragment> dependentFragmentLazy) {
    instance.editDependentFragmentLazy = dependentFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity.editPetFragmentLazy")
  public static void injectPetFragmentLazy(EditDependentActivity instance,
      Lazy<EditPetFragment> petFragmentLazy) {
    instance.editPetFragmentLazy = petFragmentLazy;
  }
}
