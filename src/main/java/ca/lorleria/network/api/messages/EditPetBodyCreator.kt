/*
 * Turns an emoji, nickname and animal type into a patch list for editing a pet. Callers build it
 * through from() and then call create(), which returns three operations. Emoji and animal type are
 * always replaced, even with a null value, while the nickname is replaced or, when empty, removed.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.util.StringUtils
import java.util.Collections

class EditPetBodyCreator private constructor(
    private val emoji: String?,
    private val nickname: String?,
    private val animalType: String?
) {

    fun create(): List<PatchOperation> {
        // Sized for the three operations added below.
        val patchOperations = ArrayList<PatchOperation>(3)

        patchOperations.add(PatchOperation(emoji, PATH_EMOJI, "replace"))
        patchOperations.add(PatchOperation(animalType, PATH_ANIMAL_TYPE, "replace"))
        // An empty nickname is sent as a removal of the field
        if (StringUtils.isEmpty(nickname)) {
            patchOperations.add(PatchOperation(nickname, PATH_NICKNAME, "remove"))
        } else {
            patchOperations.add(PatchOperation(nickname, PATH_NICKNAME, "replace"))
        }

        return Collections.unmodifiableList(patchOperations)
    }

    companion object {
        private const val PATH_EMOJI = "/emoji"
        private const val PATH_NICKNAME = "/nickName"
        private const val PATH_ANIMAL_TYPE = "/animalType"

        fun from(emoji: String?, nickname: String?, animalType: String?) =
            EditPetBodyCreator(emoji, nickname, animalType)
    }
}
