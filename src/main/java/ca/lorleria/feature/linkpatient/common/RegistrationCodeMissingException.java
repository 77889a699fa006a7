/*
 * Unchecked exception type with no fields, message or constructors of its own.
 */
package ca.lorleria.feature.linkpatient.common;

public final class RegistrationCodeMissingException extends RuntimeException {}
