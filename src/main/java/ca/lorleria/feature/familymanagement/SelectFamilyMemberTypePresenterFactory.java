/*
 * Supplies SelectFamilyMemberTypePresenter objects, which need no dependencies. create() hands
 * back one shared factory held in InstanceHolder instead of allocating a new one. get() still
 * builds a new presenter on every call, so any sharing comes from a scope applied outside this
 * class.
 */
package ca.lorleria.feature.familymanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectFamilyMemberTypePresenterFactory implements Factory<SelectFamilyMemberTypePresenter> {
  @Override
  public SelectFamilyMemberTypePresenter get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, because the factory has no state that could differ
   * between callers.
   */
  public static SelectFamilyMemberTypePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectFamilyMemberTypePresenter newInstance() {
    return new SelectFamilyMemberTypePresenter();
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, the first time create() reads it, and runs
   * that initialization only once even when calls are concurrent.
   */
  private static final class InstanceHolder {
    private static final SelectFamilyMemberTypePresenterFactory INSTANCE = new SelectFamilyMemberTypePresenterFactory();
  }
}
