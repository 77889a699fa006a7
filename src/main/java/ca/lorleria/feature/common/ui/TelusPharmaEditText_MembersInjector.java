/*
 * Injects a FlavorUtil into TelusPharmaEditText by calling its setter. Each injectMembers call
 * asks the provider once, and create is a static factory equal to the constructor.
 */
package ca.lorleria.feature.common.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ca.lorleria.util.FlavorUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TelusPharmaEditText_MembersInjector implements MembersInjector<TelusPharmaEditText> {
  private final Provider<FlavorUtil> flavorUtilProvider;

  public TelusPharmaEditText_MembersInjector(Provider<FlavorUtil> flavorUtilProvider) {
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<TelusPharmaEditText> create(Provider<FlavorUtil> flavorUtilProvider) {
    return new TelusPharmaEditText_MembersInjector(flavorUtilProvider);
  }

  @Override
  public void injectMembers(TelusPharmaEditText instance) {
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  public static void injectFlavorUtil(TelusPharmaEditText instance, FlavorUtil flavorUtil) {
    // Injection goes through the setter rather than a field write, so any logic in setFlavorUtil
    // runs when the value arrives.
    instance.setFlavorUtil(flavorUtil);
  }
}
