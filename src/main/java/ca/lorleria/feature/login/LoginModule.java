/*
 * Dagger module that reads the login screen's launch options from the LoginActivity's starting
 * intent and exposes them as named, activity-scoped bindings. Each boolean flag defaults to false
 * when its extra is absent, while the store id is a nullable String that is null whenever its
 * extra is missing, so anything injecting it must accept null.
 */
package ca.lorleria.feature.login;

import androidx.annotation.Nullable;

import scope.ActivityScope;
import ca.lorleria.feature.login.ui.LoginActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class LoginModule {

    @ActivityScope
    @Provides
    @Named("skipBiometricLogin")
    static boolean provideSkipBiometricLogin(LoginActivity activity) {
        return activity.getIntent().getBooleanExtra("extra_skip_biometrics_login", false);
    }

    @ActivityScope
    @Provides
    @Named("isForgotPassword")
    static boolean provideIsForgotPassword(LoginActivity activity) {
        return activity.getIntent().getBooleanExtra("extra_is_forgot_password", false);
    }

    @ActivityScope
    @Provides
    @Named("isExistingAccount")
    static boolean provideIsExistingAccount(LoginActivity activity) {
        return activity.getIntent().getBooleanExtra("extra_is_existing_account", false);
    }

    @ActivityScope
    @Provides
    @Named("storeId")
    @Nullable
    static String provideStoreId(LoginActivity activity) {
        return activity.getIntent().getStringExtra("extra_store_id");
    }
}
