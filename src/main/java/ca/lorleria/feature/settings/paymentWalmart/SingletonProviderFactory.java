/*
 * Supplies CardContract.Reducer instances. Every caller of create() shares one factory object, but
 * each get() call still builds a new reducer, so the factory is shared while the reducers are not.
 */
package ca.lorleria.feature.settings.paymentWalmart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingletonProviderFactory implements Factory<CardContract.Reducer> {
  @Override
  public CardContract.Reducer get() {
    return newInstance();
  }

  public static SingletonProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardContract.Reducer newInstance() {
    return new CardContract.Reducer();
  }

  /**
   * Holder idiom: the shared factory is created only when create() first loads this class. JVM
   * class initialization guarantees it is created once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();
  }
}
