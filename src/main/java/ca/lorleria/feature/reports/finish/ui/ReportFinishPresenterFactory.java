/*
 * Supplies ReportFinishPresenter through its no-argument constructor. get() makes a new presenter
 * on every call; any sharing comes from the scope where the presenter is bound.
 */
package ca.lorleria.feature.reports.finish.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFinishPresenterFactory implements Factory<ReportFinishPresenter> {
  @Override
  public ReportFinishPresenter get() {
    return newInstance();
  }

  public static ReportFinishPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFinishPresenter newInstance() {
    return new ReportFinishPresenter();
  }

  // Holder idiom: INSTANCE is created on the first create() call under the JVM's
  // class-initialisation guarantee. The factory has no state, so that one instance is shared.
  private static final class InstanceHolder {
    private static final ReportFinishPresenterFactory INSTANCE = new ReportFinishPresenterFactory();
  }
}
