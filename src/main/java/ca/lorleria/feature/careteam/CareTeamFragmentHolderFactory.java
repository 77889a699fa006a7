/*
 * Supplies CareTeamContract.CareTeamReducer objects that need no dependencies. create hands out
 * one shared factory, while get and newInstance build a new reducer on every call, so reducers are
 * never shared between callers.
 */
package ca.lorleria.feature.careteam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamFragmentHolderFactory implements Factory<CareTeamContract.CareTeamReducer> {
  public static CareTeamFragmentHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CareTeamContract.CareTeamReducer newInstance() {
    return new CareTeamContract.CareTeamReducer();
  }

  @Override
  public CareTeamContract.CareTeamReducer get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final CareTeamFragmentHolderFactory INSTANCE = new CareTeamFragmentHolderFactory();
  }
}
