/*
 * Creates CartSnackbarPresenter objects for Dagger. get resolves a CartRepository from the
 * provider and passes it to newInstance, so each call yields a new presenter. create builds the
 * factory, and newInstance builds a presenter directly without going through get.
 */
package ca.lorleria.feature.cart.snackbar.ui;

import ca.lorleria.datasources.repository.CartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartSnackbarPresenterFactory implements Factory<CartSnackbarPresenter> {
  // Stays unresolved until get runs, and is read again on every call.
  private final Provider<CartRepository> repositoryProvider;

  public CartSnackbarPresenterFactory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartSnackbarPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartSnackbarPresenterFactory create(
      Provider<CartRepository> repositoryProvider) {
    return new CartSnackbarPresenterFactory(repositoryProvider);
  }

  public static CartSnackbarPresenter newInstance(CartRepository repository) {
    return new CartSnackbarPresenter(repository);
  }
}
