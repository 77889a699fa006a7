/*
 * Wires the scan screen by requesting an injector for ScanQRFragment and binding the ScanPresenter
 * interface to ScanPresenterImpl.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan;

import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanContract.ScanPresenter;
import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ScanQRFragmentModule {
  /**
   * This leads to a fragment-scoped subcomponent and map entry of the same form as those in
   * ScanQRFragmentInjectorModule.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract ScanQRFragment contributeScanQRFragmentInjector();

  /**
   * The binding is activity-scoped, so within one such component the activity and its fragment
   * receive the same presenter instance.
   */
  @ActivityScope
  @Binds
  abstract ScanPresenter bindScanPresenter(ScanPresenterImpl scanPresenterImpl);
}
