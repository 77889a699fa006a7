/*
 * Supplies a LinkOrNprViewModel built around a LinkOrNprReducer taken from the given provider.
 * Every get() pulls a reducer and constructs a new view model, so no instance is cached here.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOrNprPresenterFactory implements Factory<LinkOrNprViewModel> {
  private final Provider<LinkOrNprContract.LinkOrNprReducer> provider;

  public LinkOrNprPresenterFactory(Provider<LinkOrNprContract.LinkOrNprReducer> provider) {
    this.provider = provider;
  }

  @Override
  public LinkOrNprViewModel get() {
    return provideInstance(provider.get());
  }

  public static LinkOrNprPresenterFactory create(
      Provider<LinkOrNprContract.LinkOrNprReducer> provider) {
    return new LinkOrNprPresenterFactory(provider);
  }

  /**
   * Lets a caller that already holds a reducer build the view model without a provider.
   */
  public static LinkOrNprViewModel provideInstance(
      LinkOrNprContract.LinkOrNprReducer reducer) {
    return new LinkOrNprViewModel(reducer);
  }
}
