/*
 * Dagger factory that builds a HomePresenter by constructor injection, taking the UserSession from
 * its provider on each get call. newInstance builds one directly from a given session.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<UserSession> userProvider;

  public HomePresenterFactory(Provider<UserSession> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(userProvider.get());
  }

  public static HomePresenterFactory create(Provider<UserSession> userProvider) {
    return new HomePresenterFactory(userProvider);
  }

  public static HomePresenter newInstance(UserSession user) {
    return new HomePresenter(user);
  }
}
