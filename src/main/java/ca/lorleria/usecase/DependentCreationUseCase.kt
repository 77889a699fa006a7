/*
 * Builds the request body for a new human or animal dependent and sends it to DependentRepository,
 * returning the Dependent it creates. The two typed entry points fill a CreateDependentRequestBody
 * and then delegate to createDependent, which can also be called directly with a prepared body.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.messages.CreateDependentRequestBody
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class DependentCreationUseCase @Inject constructor(
    private val userRepository: DependentRepository
) {
    suspend fun createDependent(body: CreateDependentRequestBody): Dependent {
        return userRepository.createDependent(body)
    }

    /**
     * A birth date of 7 March 2015 is sent as 2015-03-07 through ISO_LOCAL_DATE. A null nickname
     * or date of birth becomes an empty string, and the type is fixed to the HUMAN value.
     */
    suspend fun createHumanDependent(request: HumanRequest): Dependent {
        return createDependent(
            CreateDependentRequestBody(
                firstName = request.firstName,
                lastName = request.lastName,
                nickname = request.nickname ?: "",
                dateOfBirth = request.dateOfBirth?.format(DateTimeFormatter.ISO_LOCAL_DATE) ?: "",
                dependentType = DependentType.HUMAN.type
            )
        )
    }

    /**
     * Sets no first name, last name or date of birth. A null animalType or nickname becomes an
     * empty string, while emoji is passed through as given and cannot be null.
     */
    suspend fun createAnimalDependent(request: AnimalRequest): Dependent {
        return createDependent(
            CreateDependentRequestBody(
                animalType = request.animalType ?: "",
                nickname = request.nickname ?: "",
                emoji = request.emoji,
                dependentType = DependentType.ANIMAL.type
            )
        )
    }



    class HumanRequest(val firstName: String, val lastName: String, val nickname: String?, val dateOfBirth: LocalDate?)
    class AnimalRequest(val nickname: String?, val animalType: String?, val emoji: String)
}
