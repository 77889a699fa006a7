/*
 * Turns patient or pet edit requests into request bodies and sends both kinds through one
 * repository update call keyed by dependent ID. Each request class carries the ID plus the fields
 * its body creator takes, and the repository's returned Dependent is passed back unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.messages.EditPatientBodyCreator
import ca.lorleria.network.api.messages.EditPetBodyCreator
import org.threeten.bp.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase for dependent (patient/pet) related operations.
 * Centralizes dependent update logic including body transformation and repository calls.
 */
@Singleton
class DependentUseCase @Inject constructor(
    private val userRepository: DependentRepository
) {

    /**
     * Only first and last name are required; nickname and date of birth may be null.
     */
    class PatientRequest(
        val dependentId: String,
        val firstName: String,
        val lastName: String,
        val nickname: String?,
        val dateOfBirth: LocalDate?
    )

    /**
     * Every pet field except the dependent ID may be null.
     */
    class PetRequest(
        val dependentId: String,
        val emoji: String?,
        val nickname: String?,
        val animalType: String?
    )


    /**
     * Update a patient's information.
     */
    suspend fun updatePatient(request: PatientRequest): Dependent {
        /**
         * Arguments go in the order first name, last name, date of birth, nickname, which differs
         * from the field order of PatientRequest.
         */
        val body = EditPatientBodyCreator.from(
            request.firstName,
            request.lastName,
            request.dateOfBirth,
            request.nickname
        ).create()

        return userRepository.updateDependent(
            dependentId = request.dependentId,
            body = body
        )
    }

    /**
     * Update a pet's information.
     */
    suspend fun updatePet(request: PetRequest): Dependent {
        val body = EditPetBodyCreator.from(
            request.emoji,
            request.nickname,
            request.animalType
        ).create()

        return userRepository.updateDependent(
            dependentId = request.dependentId,
            body = body
        )
    }
}
