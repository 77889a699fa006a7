/*
 * Supplies the screen's activity-scoped values by reading the extras of the launching intent,
 * under the keys that RxNumberActivity.start writes. It binds RxLookupPresenter as the screen's
 * presenter in the same scope and contributes the fragment injector.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.annotation.Nullable;
import javax.inject.Named;

import org.threeten.bp.LocalDate;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class RxNumberModule {
    @ActivityScope
    @Provides
    @Named("rxNum")
    static int provideRxNum(RxNumberActivity activity) {
        // Falls back to 0 when the extra is absent.
        return activity.getIntent().getIntExtra(RxNumberActivity.EXTRA_RX_NUM, 0);
    }

    @ActivityScope
    @Provides
    @Named("lastName")
    static String provideLastName(RxNumberActivity activity) {
        return activity.getIntent().getStringExtra(RxNumberActivity.EXTRA_LASTNAME);
    }

    @ActivityScope
    @Provides
    @Named("dateOfBirth")
    @Nullable
    static LocalDate provideDateOfBirth(RxNumberActivity activity) {
        // Cast from the Serializable extra; null when start was given no date.
        return (LocalDate) activity.getIntent().getSerializableExtra(RxNumberActivity.EXTRA_DATE_OF_BIRTH);
    }

    @ActivityScope
    @Provides
    @Named("barcode")
    static String provideBarcode(RxNumberActivity activity) {
        return activity.getIntent().getStringExtra(RxNumberActivity.EXTRA_BARCODE);
    }

    @FragmentScope
    @ContributesAndroidInjector
    abstract RxNumberFragment contributeRxNumberFragment();

    @ActivityScope
    @Binds
    abstract RxNumberContract.Presenter bindPresenter(RxLookupPresenter presenter);

}
