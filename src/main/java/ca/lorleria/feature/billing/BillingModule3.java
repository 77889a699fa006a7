/*
 * Dagger module that binds BillingPresenterImpl as the statement-list presenter at activity scope
 * and has Dagger generate a fragment-scoped injector for StatementsFragment.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@SuppressWarnings("unused")
@Module
public abstract class BillingModule3 {

    @Binds
    @ActivityScope
    abstract StatementListContract.StatementListPresenter bindPresenter(BillingPresenterImpl impl);
    @ContributesAndroidInjector
    @FragmentScope
    abstract StatementsFragment contributeInjector();
}
