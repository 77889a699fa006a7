/*
 * Supplies the RxRecord named "workflowItem" by getting the current RefillDetailActivity and
 * passing it to RefillDetailModule.provideWorkflowItem, which reads the record from the intent's
 * serializable extras. Null means the extra was not set, and an extra of another type fails with
 * ClassCastException inside the module.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import app.order.RxRecord;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WorkflowItemFactory implements Factory<RxRecord> {
  private final Provider<RefillDetailActivity> activityProvider;

  public WorkflowItemFactory(Provider<RefillDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public RxRecord get() {
    return provideWorkflowItem(activityProvider.get());
  }

  public static WorkflowItemFactory create(Provider<RefillDetailActivity> activityProvider) {
    return new WorkflowItemFactory(activityProvider);
  }

  /**
   * Static form for callers holding the activity; it reads the same extra as get() and may return
   * null.
   */
  @Nullable
  public static RxRecord provideWorkflowItem(RefillDetailActivity activity) {
    return RefillDetailModule.provideWorkflowItem(activity);
  }
}
