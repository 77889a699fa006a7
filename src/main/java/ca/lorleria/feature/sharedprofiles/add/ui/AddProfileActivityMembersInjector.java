/*
 * Fills the injectable fields of an AddProfileActivity from five providers that are stored at
 * construction and only queried inside injectMembers. injectMembers first sets the two
 * base-activity fields through BaseActivity_MembersInjector, then the dependent type, then the two
 * fragment fields. The fragment fields are wrapped so that each fragment is built only when the
 * activity first asks for it. The static inject methods each write one field directly, so they can
 * also be used without an injector instance.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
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
public final class AddProfileActivityMembersInjector implements MembersInjector<AddProfileActivity> {
  /**
   * Each provider is called at most once per injectMembers call; the fragment providers are not
   * called there at all.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<DependentType> dependentTypeProvider;

  private final Provider<AddProfileFragment> humanFragmentProvider;

  private final Provider<AddPetFragment> animalFragmentProvider;

  public AddProfileActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<DependentType> dependentTypeProvider,
      Provider<AddProfileFragment> humanFragmentProvider,
      Provider<AddPetFragment> animalFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.dependentTypeProvider = dependentTypeProvider;
    this.humanFragmentProvider = humanFragmentProvider;
    this.animalFragmentProvider = animalFragmentProvider;
  }

  /**
   * Static counterpart of the constructor; no provider is resolved here, only stored.
   */
  public static MembersInjector<AddProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<DependentType> dependentTypeProvider,
      Provider<AddProfileFragment> humanFragmentProvider,
      Provider<AddPetFragment> animalFragmentProvider) {
    return new AddProfileActivityMembersInjector(androidInjectorProvider, userManagerProvider, dependentTypeProvider, humanFragmentProvider, animalFragmentProvider);
  }

  @Override
  public void injectMembers(AddProfileActivity instance) {
    // Base-class fields are filled before the subclass's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The value is fetched eagerly, so a failing DependentType provider makes the whole injection
    // fail at this point.
    injectDependentType(instance, dependentTypeProvider.get());
    // DoubleCheck.lazy memoizes: the first get() on the Lazy calls humanFragmentProvider once, and
    // later calls return that same fragment, so a fragment the activity never shows is never
    // created.
    injectHumanFragment(instance, DoubleCheck.lazy(humanFragmentProvider));
    injectAnimalFragment(instance, DoubleCheck.lazy(animalFragmentProvider));
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity.personType")
  public static void injectDependentType(AddProfileActivity instance,
      DependentType dependentType) {
    // Writes the field directly, so the field must be visible from this package.
    instance.dependentType = dependentType;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity.addProfileFragment")
  public static void injectHumanFragment(AddProfileActivity instance,
      Lazy<AddProfileFragment> humanFragment) {
    instance.humanFragment = humanFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity.addPetFragment")
  public static void injectAnimalFragment(AddProfileActivity instance,
      Lazy<AddPetFragment> animalFragment) {
    instance.animalFragment = animalFragment;
  }
}
