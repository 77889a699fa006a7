/*
 * Fills the injected fields of a ContactActivity after the activity already exists. injectMembers
 * reads one value from each of the four providers it keeps from construction and writes them in
 * turn. The android injector and user session go through BaseActivity's static setters. The flavor
 * utility and a lazily built contact fragment go through this class's own static setters, which
 * other code can also call to set one field alone.
 */
package ca.lorleria.feature.contact;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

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
public final class ContactActivityMembersInjector implements MembersInjector<ContactActivity> {
  /**
   * Keeps providers rather than values, so every injectMembers call asks each provider again;
   * whether that yields a fresh object or a shared one depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  private final Provider<ContactFragment> contactFragmentProvider;

  public ContactActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<FlavorUtil> flavorUtilProvider,
      Provider<ContactFragment> contactFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.flavorUtilProvider = flavorUtilProvider;
    this.contactFragmentProvider = contactFragmentProvider;
  }

  /**
   * Same as calling the constructor with the four providers in the same order.
   */
  public static MembersInjector<ContactActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<FlavorUtil> flavorUtilProvider,
      Provider<ContactFragment> contactFragmentProvider) {
    return new ContactActivityMembersInjector(androidInjectorProvider, userManagerProvider, flavorUtilProvider, contactFragmentProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
    // DoubleCheck.lazy wraps the provider, so no ContactFragment is built here. The first get() on
    // the Lazy calls the provider once, and each later get() returns that cached fragment. Locking
    // ensures that concurrent first calls still produce one instance.
    injectContactFragment(instance, DoubleCheck.lazy(contactFragmentProvider));
  }

  /**
   * Writes the field directly, so ContactActivity.flavorUtil must stay reachable from this
   * package; a private field would not compile here.
   */
  @InjectedFieldSignature("ca.lorleria.feature.contact.ContactActivity.flavorUtil")
  public static void injectFlavorUtil(ContactActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.contact.ContactActivity.contactFragment")
  public static void injectContactFragment(ContactActivity instance,
      Lazy<ContactFragment> contactFragment) {
    instance.contactFragment = contactFragment;
  }
}
