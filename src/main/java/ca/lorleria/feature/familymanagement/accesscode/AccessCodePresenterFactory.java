/*
 * Creates AccessCodePresenterImpl instances from a user-session provider. get() reads the session
 * and passes it to the constructor, while newInstance lets callers supply a session directly. The
 * factory keeps no instance, so each get() returns a new presenter, and any reuse must come from
 * scoping applied around it.
 */
package ca.lorleria.feature.familymanagement.accesscode;

import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccessCodePresenterFactory implements Factory<AccessCodePresenterImpl> {
  private final Provider<UserSession> currentUser;

  public AccessCodePresenterFactory(Provider<UserSession> currentUser) {
    this.currentUser = currentUser;
  }

  @Override
  public AccessCodePresenterImpl get() {
    return newInstance(currentUser.get());
  }

  public static AccessCodePresenterFactory create(Provider<UserSession> currentUser) {
    return new AccessCodePresenterFactory(currentUser);
  }

  public static AccessCodePresenterImpl newInstance(UserSession currentUser) {
    return new AccessCodePresenterImpl(currentUser);
  }
}
