/*
 * Coordinates account-user and dependent profile data between a remote data source and a local
 * cache. Writes go to the remote first and update the cache only afterwards, so if a remote call
 * throws, the cache is left unchanged. Reads go through fetchMemCacheOrNetwork with a preferCache
 * flag and three lambdas: the network loader, the cache loader and a saver. Identity info and
 * bulletins skip the cache entirely.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.DependentCache
import ca.lorleria.datasources.remote.UserRemoteDataSource
import ca.lorleria.entity.CacheableValue
import app.result.SharedProfile as IProfile
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.IdentityUserBulletin
import ca.lorleria.network.api.data.IdentityUserInfo
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.User
import ca.lorleria.network.api.messages.CreateDependentRequestBody
import ca.lorleria.util.StringUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * User data source repository. Combines the remote data source with the cache, storing loaded and changed
 * profiles in the cache.
 */
@Singleton
class DependentRepository
/**
 * The singleton keeps no state of its own beyond these two injected sources.
 */
@Inject constructor(private val userRemoteDataSource: UserRemoteDataSource,
                    private val userCacheDataSource: DependentCache) {

    suspend fun createDependent(body: CreateDependentRequestBody): Dependent {
        val data = userRemoteDataSource.createDependent(body)
        userCacheDataSource.saveDependent(data)
        return data
    }

    // The cached dependent is removed only after the remote delete returns, so a thrown remote
    // error leaves it in the cache.
    suspend fun deleteDependent(dependentId: String) {
        userRemoteDataSource.deleteDependent(dependentId)
        userCacheDataSource.deleteDependent(dependentId)
    }

    // The patch call's result is ignored. The dependent is reloaded from the network so the cache
    // and the caller both get the freshly loaded record rather than a locally patched copy.
    suspend fun updateDependent(dependentId: String, body: List<PatchOperation>): Dependent {
        userRemoteDataSource.patchDependent(dependentId, body)
        val refreshedDependent = userRemoteDataSource.loadDependent(dependentId).value
        userCacheDataSource.saveDependent(refreshedDependent)
        return refreshedDependent
    }

    // This is the same patch-then-reload-then-cache sequence as updateDependent, applied to the
    // account user.
    suspend fun updateUser(body: List<PatchOperation>): User {
        userRemoteDataSource.patchUser(body)
        val refreshedUser = userRemoteDataSource.loadUser().value
        userCacheDataSource.saveUser(refreshedUser)
        return refreshedUser
    }

    // The lambdas are, in order, the network loader, the cache loader and a saver that writes a
    // loaded value's payload into the cache.
    suspend fun getDependent(dependentId: String, preferCache: Boolean): CacheableValue<Dependent> {
        return fetchMemCacheOrNetwork(preferCache,
            { userRemoteDataSource.loadDependent(dependentId) },
            { userCacheDataSource.loadDependent(dependentId) },
            { data -> userCacheDataSource.saveDependent(data.value) })
    }

    suspend fun getDependents(preferCache: Boolean): CacheableValue<List<Dependent>> {
        return fetchMemCacheOrNetwork(preferCache,
            { userRemoteDataSource.loadDependents() },
            { userCacheDataSource.loadDependents() },
            { data -> userCacheDataSource.saveDependents(data.value) })
    }

    suspend fun getIdentityUserInfo(): IdentityUserInfo {
        return userRemoteDataSource.getIdentityUserInfo()
    }

    suspend fun getUserProfile(id: String?, preferCache: Boolean): CacheableValue<IProfile> {
        // An id that StringUtils.isBlank reports as blank selects the account user. Any other id
        // is treated as a dependent id, and the id!! assertions are reached only in that branch.
        return if (StringUtils.isBlank(id)) {
            fetchMemCacheOrNetwork(preferCache,
                { userRemoteDataSource.loadUser() },
                { userCacheDataSource.loadUser() },
                { data -> userCacheDataSource.saveUser(data.value as User) }) as CacheableValue<IProfile>
        } else {
            fetchMemCacheOrNetwork(preferCache,
                { userRemoteDataSource.loadDependent(id!!) },
                { userCacheDataSource.loadDependent(id!!) },
                { data -> userCacheDataSource.saveDependent(data.value) }) as CacheableValue<IProfile>
        }
    }

    // The result lists the user entry first, then one entry per dependent. Every dependent entry
    // copies the error of the whole dependents response, so with 3 dependents and an error, all 3
    // carry it. An empty dependents list yields a one-element result.
    suspend fun getProfiles(preferCache: Boolean): List<CacheableValue<IProfile>> {
        val profiles = ArrayList<CacheableValue<IProfile>>()

        val userResponse = getUser(preferCache)
        val resultUserItem = CacheableValue<IProfile>(userResponse.value)
        resultUserItem.error = userResponse.error
        profiles.add(resultUserItem)

        val dependentsResponse = getDependents(preferCache)
        for (dependent in dependentsResponse.value) {
            val resultItem = CacheableValue<IProfile>(dependent)
            resultItem.error = dependentsResponse.error
            profiles.add(resultItem)
        }
        return profiles
    }

    suspend fun clearCache() {
        userCacheDataSource.clear()
    }

    // Dismissal goes only to the remote; nothing cached is touched here.
    suspend fun dismissBulletin(bulletinId: String, dismissalType: String) {
        userRemoteDataSource.dismissUserBulletin(bulletinId, dismissalType)
    }

    suspend fun getUser(preferCache: Boolean): CacheableValue<User> {
        return fetchMemCacheOrNetwork(preferCache,
            { userRemoteDataSource.loadUser() },
            { userCacheDataSource.loadUser() },
            { data -> userCacheDataSource.saveUser(data.value) })
    }

    suspend fun getBulletins(): CacheableValue<List<IdentityUserBulletin>> {
        return userRemoteDataSource.getUserBulletins()
    }
}
