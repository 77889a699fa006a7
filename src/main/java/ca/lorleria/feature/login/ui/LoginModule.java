/*
 * Supplies a BiometricLoginManager built from the user session and auth repository, which
 * LoginModuleProvideRepositoryFactory obtains by calling provideLoginRepository.
 */
package ca.lorleria.feature.login.ui;

import ca.lorleria.network.api.AuthRepository;
import ca.lorleria.user.UserSession;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @Provides
    public BiometricLoginManager provideLoginRepository(UserSession user, AuthRepository api) {
        return new BiometricLoginManager(user, api);
    }
}
