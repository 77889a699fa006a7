/*
 * Caches one User and the dependents keyed by dependentId. A loaded flag tells "never loaded"
 * apart from "loaded but empty". loadDependents throws until saveDependents or saveDependent has
 * run; after that, an empty list is a valid result. clear resets the user, the flag and the map
 * together.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.DependentDataSource
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.User
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class DependentCache @Inject constructor() : DependentDataSource {
    private var user: User? = null
    /**
     * For example, saveDependents(emptyList()) sets this, so loadDependents then returns an empty
     * list instead of throwing.
     */
    private var dependentsLoaded = false
    private val dependents = ConcurrentHashMap<String, Dependent>()

    override suspend fun saveUser(user: User) {
        this.user = user
    }

    override suspend fun loadUser(): CachedResult<User> {
        return user?.let {
            CachedResult(it)
        } ?: throw DataNotAvailableException()
    }

    override suspend fun saveDependents(dependents: List<Dependent>) {
        synchronized(this.dependents) {
            // Replaces the cached entries: entries absent from the new list are dropped.
            this.dependents.clear()
            dependents.forEach { dependent ->
                this.dependents[dependent.dependentId] = dependent
            }

            dependentsLoaded = true
        }
    }

    /**
     * Also sets the loaded flag, so after only this call loadDependents returns just this one
     * dependent.
     */
    override suspend fun saveDependent(dependent: Dependent) {
        synchronized(dependents) {
            dependents[dependent.dependentId] = dependent
            dependentsLoaded = true
        }
    }

    /**
     * Leaves the loaded flag set, so deleting the last dependent yields an empty list, not a miss.
     */
    override suspend fun deleteDependent(dependentId: String) {
        synchronized(dependents) {
            dependents.remove(dependentId)
        }
    }

    override suspend fun loadDependents(): CachedResult<List<Dependent>> {
        return synchronized(dependents) {
            if (!dependentsLoaded) {
                throw DataNotAvailableException()
            } else {
                CachedResult(dependents.values.toList())
            }
        }
    }

    /**
     * Does not check the loaded flag; only the presence of the id decides a hit.
     */
    override suspend fun loadDependent(dependentId: String): CachedResult<Dependent> {
        return synchronized(dependents) {
            dependents[dependentId]?.let {
                CachedResult(it)
            } ?: throw DataNotAvailableException()
        }
    }

    /**
     * After this, both loadUser and loadDependents throw until new data is saved.
     */
    override suspend fun clear() {
        synchronized(dependents) {
            user = null
            dependentsLoaded = false
            dependents.clear()
        }
    }
}
