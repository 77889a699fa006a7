/*
 * CacheableValue<T> is another name for CachedResult<T>, and the two are interchangeable.
 */
package ca.lorleria.entity

import app.result.CachedResult

typealias CacheableValue<T> = CachedResult<T>
