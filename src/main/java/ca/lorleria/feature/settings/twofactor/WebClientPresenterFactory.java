/*
 * Supplies TwoFactorSettingsPresenter objects. get and newInstance build a new presenter on every
 * call, while create returns one shared factory.
 */
package ca.lorleria.feature.settings.twofactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebClientPresenterFactory implements Factory<TwoFactorSettingsPresenter> {
  @Override
  public TwoFactorSettingsPresenter get() {
    return newInstance();
  }

  public static WebClientPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoFactorSettingsPresenter newInstance() {
    return new TwoFactorSettingsPresenter();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final WebClientPresenterFactory INSTANCE = new WebClientPresenterFactory();
  }
}
