/*
 * Wires the add-note screen. It contributes an injector for the fragment and binds the presenter
 * contract to CartItemNotePresenter at activity scope. It also exposes the launch intent's order
 * item and patient profile under named qualifiers, so the presenter can receive them.
 */
package ca.lorleria.feature.cart.note.ui;

import ca.lorleria.network.api.data.OrderItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import app.result.SharedProfile;
import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class AddNotePharmacistModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract AddNotePharmacistFragment contributeAddNoteFragmentInjector();

    @ActivityScope
    @Binds
    abstract AddNotePharmacistContract.Presenter bindPresenter(CartItemNotePresenter cartItemNotePresenter);

    @Provides
    @ActivityScope
    @Named("orderItem")
    static OrderItem provideOrderItem(AddNotePharmacistActivity activity) {
        // getSerializableExtra returns null when the extra is absent, and the provide factories
        // reject that null.
        return (OrderItem) activity.getIntent().getSerializableExtra(AddNotePharmacistActivity.EXTRA_ORDER_ITEM);
    }

    @Provides
    @ActivityScope
    @Named("patientAccount")
    static SharedProfile providePatientAccount(AddNotePharmacistActivity activity) {
        return (SharedProfile) activity.getIntent().getSerializableExtra(AddNotePharmacistActivity.EXTRA_PATIENT_ACCOUNT);
    }
}
