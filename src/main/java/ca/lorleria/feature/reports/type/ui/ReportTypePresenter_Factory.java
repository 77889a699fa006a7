/*
 * Dagger factory for ReportTypePresenter, which has a no-argument constructor. One stateless
 * factory is shared, and get builds a new presenter on every call.
 */
package ca.lorleria.feature.reports.type.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReportTypePresenter_Factory implements Factory<ReportTypePresenter> {
  @Override
  public ReportTypePresenter get() {
    return newInstance();
  }

  public static ReportTypePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportTypePresenter newInstance() {
    return new ReportTypePresenter();
  }

  /**
   * The holder class is initialized on the first call to create, so the shared factory is built
   * lazily and only once under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final ReportTypePresenter_Factory INSTANCE = new ReportTypePresenter_Factory();
  }
}
