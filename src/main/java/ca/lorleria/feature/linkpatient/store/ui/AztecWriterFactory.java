/*
 * Supplies the barcode Writer bound under a javax.inject.Named qualifier by delegating to
 * InStorePatientLinkModule.provideAztecWriter. The factory holds no state, so create always
 * returns one shared instance. Each get call builds a new writer rather than caching one.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import com.google.zxing.Writer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AztecWriterFactory implements Factory<Writer> {
  @Override
  public Writer get() {
    return provideInstance();
  }

  public static AztecWriterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Writer provideInstance() {
    // Throws instead of letting a null writer reach the presenter.
    return Preconditions.checkNotNullFromProvides(InStorePatientLinkModule.provideAztecWriter());
  }

  /**
   * Lazy holder: the instance is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AztecWriterFactory INSTANCE = new AztecWriterFactory();
  }
}
