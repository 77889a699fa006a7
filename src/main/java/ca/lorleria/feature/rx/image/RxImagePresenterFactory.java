/*
 * Creates ImageBytesSource instances, the type bound as the image screen's presenter, from the
 * image bytes provider. get() resolves the bytes at call time and passes them to the
 * ImageBytesSource constructor. This factory caches no instance.
 */
package ca.lorleria.feature.rx.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxImagePresenterFactory implements Factory<ImageBytesSource> {
  private final Provider<byte[]> imageBytesProvider;

  public RxImagePresenterFactory(Provider<byte[]> imageBytesProvider) {
    this.imageBytesProvider = imageBytesProvider;
  }

  @Override
  public ImageBytesSource get() {
    return newInstance(imageBytesProvider.get());
  }

  public static RxImagePresenterFactory create(Provider<byte[]> imageBytesProvider) {
    return new RxImagePresenterFactory(imageBytesProvider);
  }

  /**
   * Takes bytes that are already resolved, so the component can build the object without a factory
   * instance.
   */
  public static ImageBytesSource newInstance(byte[] imageBytes) {
    return new ImageBytesSource(imageBytes);
  }
}
