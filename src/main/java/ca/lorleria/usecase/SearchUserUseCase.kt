/*
 * Finds a user by name and birth date through the session's updateUserDetails, passing each
 * nullable argument unchanged and returning its possibly null result.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.User
import ca.lorleria.user.UserSession
import org.threeten.bp.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchUserUseCase @Inject constructor(
    private val userManager: UserSession
) {
    suspend fun searchUser(firstName: String?, lastName: String?, dateOfBirth: LocalDate?): User? {
        return userManager.updateUserDetails(firstName, lastName, dateOfBirth)
    }
}
