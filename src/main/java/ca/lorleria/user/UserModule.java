/*
 * Declares a Dagger module with no bindings that holds the package-private UserQualifier
 * annotation.
 */
package ca.lorleria.user;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@dagger.Module
public class UserModule {

    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface UserQualifier {

    }
}
