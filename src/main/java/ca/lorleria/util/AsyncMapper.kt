/*
 * Maps an Iterable by running transform in one async coroutine per element and awaiting every
 * result. All the other entry points delegate to the deprecated extension, so a failing transform
 * cancels its siblings and the exception surfaces from the call.
 */
package ca.lorleria.util

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 对每个元素并发执行 transform,并等待全部结果.
 */
@Deprecated("Avoid using this helper." +
        " Due to the forced \"coroutineScope\"," +
        " it can have unexpected consequences when trying to catch exceptions",
    ReplaceWith("map { xyz -> async { .... } }"))
/**
 * The results keep the source order: for example, [1, 2] yields [f(1), f(2)] whichever finishes
 * first.
 */
suspend fun <T, V> Iterable<T>.mapConcurrently(transform: suspend (T) -> V) : List<V> = coroutineScope {
    map { async { transform(it) } }.awaitAll()
}

@Suppress("DEPRECATION")
@JvmName("mapConcurrentlyIn")
suspend fun <T, V> mapConcurrently(items: Iterable<T>, transform: suspend (T) -> V): List<V> =
    items.mapConcurrently(transform)

@Suppress("DEPRECATION")
suspend fun <T, V> Iterable<T>.mapAsync(transform: suspend (T) -> V): List<V> = mapConcurrently(transform)

object AsyncMapper {

    // The fully qualified name is required, since an unqualified call would resolve to this member
    // and recurse.
    suspend fun <T, V> mapConcurrently(items: Iterable<T>, transform: suspend (T) -> V): List<V> =
        ca.lorleria.util.mapConcurrently(items, transform)

    suspend fun <T, V> mapAsync(items: Iterable<T>, transform: suspend (T) -> V): List<V> = items.mapAsync(transform)
}
