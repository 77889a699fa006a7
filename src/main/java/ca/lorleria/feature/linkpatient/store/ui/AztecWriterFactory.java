package ca.lorleria.feature.linkpatient.store.ui;

import ca.lorleria.barcode.generate.zxing.BarcodeWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AztecWriterFactory implements Factory<BarcodeWriter> {
  @Override
  public BarcodeWriter get() {
    return provideInstance();
  }

  public static AztecWriterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeWriter provideInstance() {
    // Throws if provideAztecWriter returns null, because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(InStorePatientLinkModule.provideAztecWriter());
  }

  private static final class InstanceHolder {
    private static final AztecWriterFactory INSTANCE = new AztecWriterFactory();
  }
}
