/*
 * Constructs CartItemNotePresenter from the order-item comment use case, the named order item and
 * the named patient profile, taking each from its provider on every get call. This class keeps no
 * instance, so whether one presenter is shared across a screen depends on how the graph holds this
 * factory.
 */
package ca.lorleria.feature.cart.note.ui;

import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.usecase.OrderItemCommentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.result.SharedProfile;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddNotePharmacistPresenter_Factory implements Factory<CartItemNotePresenter> {
  private final Provider<OrderItemCommentUseCase> useCaseProvider;

  private final Provider<OrderItem> orderItemProvider;

  private final Provider<SharedProfile> patientAccountProvider;

  public AddNotePharmacistPresenter_Factory(Provider<OrderItemCommentUseCase> useCaseProvider,
      Provider<OrderItem> orderItemProvider, Provider<SharedProfile> patientAccountProvider) {
    this.useCaseProvider = useCaseProvider;
    this.orderItemProvider = orderItemProvider;
    this.patientAccountProvider = patientAccountProvider;
  }

  @Override
  public CartItemNotePresenter get() {
    // Each argument is fetched at this call, so the order item and profile are read when the
    // presenter is built, not when this factory is created.
    return newInstance(useCaseProvider.get(), orderItemProvider.get(), patientAccountProvider.get());
  }

  public static AddNotePharmacistPresenter_Factory create(
      Provider<OrderItemCommentUseCase> useCaseProvider, Provider<OrderItem> orderItemProvider,
      Provider<SharedProfile> patientAccountProvider) {
    return new AddNotePharmacistPresenter_Factory(useCaseProvider, orderItemProvider, patientAccountProvider);
  }

  /**
   * get uses this static helper; a caller that already has the three values can build a presenter
   * without providers.
   */
  public static CartItemNotePresenter newInstance(OrderItemCommentUseCase useCase,
      OrderItem orderItem, SharedProfile patientAccount) {
    return new CartItemNotePresenter(useCase, orderItem, patientAccount);
  }
}
