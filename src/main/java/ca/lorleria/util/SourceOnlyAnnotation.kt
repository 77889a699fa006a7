package ca.lorleria.util

/**
 * Annotations with RetentionPolicy.SOURCE - annotations that are to be discarded by the compiler.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyAnnotation
