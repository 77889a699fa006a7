/*
 * Declares an empty final class with no fields or methods.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses;

public final class ApiModule {

}
