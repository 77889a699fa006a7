/*
 * Storage contract for the signed-in user and their dependents. Single dependents are loaded and
 * deleted by id, and loads come back as CachedResult.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.User

interface DependentDataSource {
    suspend fun clear()
    suspend fun saveUser(user: User)
    suspend fun loadUser(): CachedResult<User>
    suspend fun saveDependents(dependents: List<Dependent>)
    suspend fun loadDependents(): CachedResult<List<Dependent>>
    suspend fun saveDependent(dependent: Dependent)
    suspend fun loadDependent(dependentId: String): CachedResult<Dependent>
    suspend fun deleteDependent(dependentId: String)
}
