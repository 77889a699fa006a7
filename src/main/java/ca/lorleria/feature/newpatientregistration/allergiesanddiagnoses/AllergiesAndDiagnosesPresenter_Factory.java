/*
 * Supplies AllergiesAndDiagnosesPresenter objects through one shared factory. create() always
 * returns the single InstanceHolder.INSTANCE, while each get() builds a new presenter with the
 * no-argument constructor.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses;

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
public final class AllergiesAndDiagnosesPresenter_Factory implements Factory<AllergiesAndDiagnosesPresenter> {
  @Override
  public AllergiesAndDiagnosesPresenter get() {
    return newInstance();
  }

  public static AllergiesAndDiagnosesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllergiesAndDiagnosesPresenter newInstance() {
    return new AllergiesAndDiagnosesPresenter();
  }

  // Holder idiom: INSTANCE is created only when create() first touches this class, and JVM class
  // initialisation runs that just once.
  private static final class InstanceHolder {
    private static final AllergiesAndDiagnosesPresenter_Factory INSTANCE = new AllergiesAndDiagnosesPresenter_Factory();
  }
}
