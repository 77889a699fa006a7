/*
 * Provides ScanPresenterImpl objects to the dependency graph. The presenter takes no dependencies,
 * so the factory holds no state and one shared factory serves every caller, while each get call
 * still builds a new presenter.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ScanPresenterImplFactory implements Factory<ScanPresenterImpl> {
  @Override
  public ScanPresenterImpl get() {
    return newInstance();
  }

  public static ScanPresenterImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanPresenterImpl newInstance() {
    return new ScanPresenterImpl();
  }

  /**
   * The nested holder creates the shared factory only when create first reads INSTANCE, and the
   * JVM's class initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final ScanPresenterImplFactory INSTANCE = new ScanPresenterImplFactory();
  }
}
