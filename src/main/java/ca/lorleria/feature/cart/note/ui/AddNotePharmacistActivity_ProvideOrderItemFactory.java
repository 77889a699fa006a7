/*
 * Supplies the order item bound under the name orderItem. get takes the activity from its provider
 * and hands it to AddNotePharmacistModule.provideOrderItem, which reads the item from the launch
 * intent.
 */
package ca.lorleria.feature.cart.note.ui;

import ca.lorleria.network.api.data.OrderItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddNotePharmacistActivity_ProvideOrderItemFactory implements Factory<OrderItem> {
  private final Provider<AddNotePharmacistActivity> activityProvider;

  public AddNotePharmacistActivity_ProvideOrderItemFactory(
      Provider<AddNotePharmacistActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderItem get() {
    return provideOrderItem(activityProvider.get());
  }

  public static AddNotePharmacistActivity_ProvideOrderItemFactory create(
      Provider<AddNotePharmacistActivity> activityProvider) {
    return new AddNotePharmacistActivity_ProvideOrderItemFactory(activityProvider);
  }

  public static OrderItem provideOrderItem(AddNotePharmacistActivity activity) {
    // If the intent lacks the extra, the module returns null, and checkNotNullFromProvides throws
    // a NullPointerException here rather than passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(AddNotePharmacistModule.provideOrderItem(activity));
  }
}
