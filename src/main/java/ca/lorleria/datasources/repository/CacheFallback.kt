/*
 * Chooses the order in which suspend loaders are tried for one value. The cache-first path tries
 * the in-memory cache, then disk when there is one, and goes to the network only after each cache
 * throws DataNotAvailableException. The network-first path falls back to the caches only when
 * ErrorMessages.isNetworkError accepts the thrown exception, and rethrows anything else. postData
 * only ever receives network results, never cached ones.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.util.ErrorMessages

/**
 * When [preferCache] is true, try memCache -> disk -> network; otherwise network -> memCache -> disk.
 */
internal suspend fun <T> fetchWithCachePreference(
    preferCache: Boolean,
    getNetworkData: suspend () -> T,
    getMemCacheData: suspend () -> T,
    getDiskData: suspend () -> T,
    postData: suspend (T) -> Unit = {},
): T {
    return if (preferCache) {
        fetchMemDiskThenNetwork(getMemCacheData, getDiskData, getNetworkData, postData)
    } else {
        fetchNetworkThenMemDisk(getNetworkData, getMemCacheData, getDiskData, postData)
    }
}

/**
 * Same preference as [fetchWithCachePreference] but without a disk cache.
 */
internal suspend fun <T> fetchMemCacheOrNetwork(
    preferCache: Boolean,
    getNetworkData: suspend () -> T,
    getMemCacheData: suspend () -> T,
    postData: suspend (T) -> Unit = {},
): T = if (preferCache) {
    fetchCacheThenNetwork(getMemCacheData, getNetworkData, postData)
} else {
    fetchNetworkThenCache(getNetworkData, getMemCacheData, postData)
}

internal suspend fun <T> fetchCacheThenNetwork(
    cacheGetter: suspend () -> T,
    networkGetter: suspend () -> T,
    postData: suspend (T) -> Unit = {},
): T {
    return try {
        cacheGetter()
    } catch (e: DataNotAvailableException) {
        // If networkGetter fails, that exception reaches the caller, and postData is not called.
        networkGetter().also { postData(it) }
    }
}

internal suspend fun <T> fetchMemDiskThenNetwork(
    memCacheGetter: suspend () -> T,
    diskGetter: suspend () -> T,
    networkGetter: suspend () -> T,
    postData: suspend (T) -> Unit = {},
): T {
    try {
        return memCacheGetter()
    } catch (e: DataNotAvailableException) {
        // ignore
    }
    try {
        return diskGetter()
    } catch (e: DataNotAvailableException) {
        // Only a disk miss reaches the network, because the memory miss above is swallowed so that
        // disk is tried next.
        val d = networkGetter()
        postData(d)
        return d
    }
}

internal suspend fun <T> fetchNetworkThenCache(
    networkGetter: suspend () -> T,
    cacheGetter: suspend () -> T,
    postData: suspend (T) -> Unit = {},
): T {
    return try {
        val d = networkGetter()
        postData(d)
        d
    } catch (e: Exception) {
        // Exceptions thrown by postData are caught here too, so a network-type failure while
        // posting still returns the cached value.
        if (ErrorMessages.isNetworkError(e)) {
            cacheGetter()
        } else {
            throw e
        }
    }
}


internal suspend fun <T> fetchNetworkThenMemDisk(
    networkGetter: suspend () -> T,
    memCacheGetter: suspend () -> T,
    diskGetter: suspend () -> T,
    postData: suspend (T) -> Unit = {},
): T {
    try {
        val d = networkGetter()
        postData(d)
        return d
    } catch (e: Exception) {
        if (ErrorMessages.isNetworkError(e)) {
            // do nothing
        } else {
            throw e
        }
    }

    try {
        // Only a memory miss falls through to disk; any other cache exception propagates.
        return memCacheGetter()
    } catch (e: DataNotAvailableException) {
        // fall through to disk
    }

    // A disk miss throws to the caller, which then sees the disk's exception instead of the
    // network error.
    return diskGetter()
}
