/*
 * Dagger factory for DefaultSuccessPresenter with no dependencies. create returns one shared
 * factory, built by the holder class the first time it is accessed. get and newPresenter build a
 * new presenter on every call.
 */
package ca.lorleria.feature.common.successconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessConfirmationPresenterFactory implements Factory<DefaultSuccessPresenter> {
  @Override
  public DefaultSuccessPresenter get() {
    return newPresenter();
  }

  public static SuccessConfirmationPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSuccessPresenter newPresenter() {
    return new DefaultSuccessPresenter();
  }

  private static final class InstanceHolder {
    private static final SuccessConfirmationPresenterFactory INSTANCE = new SuccessConfirmationPresenterFactory();
  }
}
