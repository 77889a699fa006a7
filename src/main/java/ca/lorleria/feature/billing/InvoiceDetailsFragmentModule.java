package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class InvoiceDetailsFragmentModule {
  /**
   * Any request for RxWorkflowPresenter gets InvoiceDetailPresenterImpl.
   */
  @scope.ActivityScope
  @Binds
  abstract RxWorkflowContract.RxWorkflowPresenter bindPresenter(InvoiceDetailPresenterImpl invoiceDetailsPresenterImpl);

  /**
   * Creates the BillingDetailsFragment subcomponent and its entry in the injector map.
   */
  @ContributesAndroidInjector
  @scope.FragmentScope
  abstract BillingDetailsFragment contributeInvoiceDetailsFragment();
}
