/*
 * Builds LocalDbHelper through its no-argument injectable constructor. The get and newInstance
 * methods each return a new, unopened helper, while create always hands back one shared stateless
 * factory.
 */
package ca.lorleria.data.localdb.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalDbHelper_Factory implements Factory<LocalDbHelper> {
  @Override
  public LocalDbHelper get() {
    return newInstance();
  }

  public static LocalDbHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDbHelper newInstance() {
    return new LocalDbHelper();
  }

  /**
   * The holder defers creating the shared factory until create is first called, and the JVM's
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final LocalDbHelper_Factory INSTANCE = new LocalDbHelper_Factory();
  }
}
