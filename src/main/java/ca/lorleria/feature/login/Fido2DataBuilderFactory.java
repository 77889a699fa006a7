/*
 * Supplies WebAuthnJsonConverter instances to Dagger through a stateless factory; get and
 * newInstance each build a new converter, while create always hands back the single shared factory
 * held by a lazily initialised holder class.
 */
package ca.lorleria.feature.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Fido2DataBuilderFactory implements Factory<WebAuthnJsonConverter> {
  @Override
  public WebAuthnJsonConverter get() {
    return newInstance();
  }

  public static Fido2DataBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebAuthnJsonConverter newInstance() {
    return new WebAuthnJsonConverter();
  }

  private static final class InstanceHolder {
    private static final Fido2DataBuilderFactory INSTANCE = new Fido2DataBuilderFactory();
  }
}
