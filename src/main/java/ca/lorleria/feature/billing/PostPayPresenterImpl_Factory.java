/*
 * Supplies PostPayPresenterImpl instances by constructor injection, passing in one
 * AccountsReceivableUseCase taken from its provider.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.usecase.AccountsReceivableUseCase;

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
public final class PostPayPresenterImpl_Factory implements Factory<PostPayPresenterImpl> {
  private final Provider<AccountsReceivableUseCase> useCaseProvider;

  public PostPayPresenterImpl_Factory(Provider<AccountsReceivableUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static PostPayPresenterImpl_Factory create(
      Provider<AccountsReceivableUseCase> useCaseProvider) {
    return new PostPayPresenterImpl_Factory(useCaseProvider);
  }

  // Static path for callers that already hold the use case; get() delegates here.
  public static PostPayPresenterImpl newInstance(AccountsReceivableUseCase useCase) {
    return new PostPayPresenterImpl(useCase);
  }

  // Reads the provider on every call and returns a new presenter each time; any sharing depends on
  // the scope the component applies.
  @Override
  public PostPayPresenterImpl get() {
    return newInstance(useCaseProvider.get());
  }
}
