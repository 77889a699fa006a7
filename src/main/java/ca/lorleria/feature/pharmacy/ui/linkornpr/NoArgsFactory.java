/*
 * Supplies LinkOrNprReducer objects that need no dependencies; get() builds a new reducer on every
 * call.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoArgsFactory implements Factory<LinkOrNprContract.LinkOrNprReducer> {
  @Override
  public LinkOrNprContract.LinkOrNprReducer get() {
    return newInstance();
  }

  public static NoArgsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOrNprContract.LinkOrNprReducer newInstance() {
    return new LinkOrNprContract.LinkOrNprReducer();
  }

  /**
   * The holder class is initialized only when create() first touches it, giving one shared factory
   * instance per class loader.
   */
  private static final class InstanceHolder {
    private static final NoArgsFactory INSTANCE = new NoArgsFactory();
  }
}
