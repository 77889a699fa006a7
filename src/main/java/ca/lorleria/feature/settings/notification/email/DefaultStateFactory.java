/*
 * Supplies the reducer to Dagger: each get() builds a new
 * NotificationEmailVerificationContract.Reducer, which needs no dependencies, while the factory
 * itself is one shared instance.
 */
package ca.lorleria.feature.settings.notification.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultStateFactory implements Factory<NotificationEmailVerificationContract.Reducer> {
  @Override
  public NotificationEmailVerificationContract.Reducer get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder; the JVM builds it on first access and runs
  // that class initialization only once, even if several threads call at the same time.
  public static DefaultStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationEmailVerificationContract.Reducer newInstance() {
    return new NotificationEmailVerificationContract.Reducer();
  }

  private static final class InstanceHolder {
    private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();
  }
}
