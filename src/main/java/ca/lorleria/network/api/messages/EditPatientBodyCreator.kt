/*
 * Builds the patch operations for a patient edit in a fixed order: first name, last name, date of
 * birth, then nickname. A caller gets an instance through from() and then calls create(), which
 * builds a fresh list each time and returns it read-only.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.util.StringUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Collections

/**
 * Creates the patch operations used to edit a patient's name, date of birth and nickname.
 * A blank nickname is sent as a remove operation.
 */
internal class EditPatientBodyCreator private constructor(private val firstName: String?, private val lastName: String?, private val dateOfBirth:LocalDate?, private val nickname: String?) {

    fun create(): List<PatchOperation> {
        val retval = ArrayList<PatchOperation>(3)

        // Both names are always sent as replace operations, even when the value is null.
        retval.add(PatchOperation(firstName, PATH_FIRST_NAME, "replace"))
        retval.add(PatchOperation(lastName, PATH_LAST_NAME, "replace"))

        // A date of 7 March 1980 becomes "1980-03-07"; a null date leaves the value null in its
        // replace operation.
        val isoDob = dateOfBirth?.format(DateTimeFormatter.ISO_LOCAL_DATE)
        retval.add(PatchOperation(isoDob, PATH_DATE_OF_BIRTH, "replace"))

        // When StringUtils counts the nickname as blank, a remove operation is sent, still
        // carrying that value.
        if (StringUtils.isBlank(nickname)) {
            retval.add(PatchOperation(nickname, PATH_NICKNAME, "remove"))
        } else {
            retval.add(PatchOperation(nickname, PATH_NICKNAME, "replace"))
        }

        // Wrapped so callers cannot add, drop or reorder operations in the returned list.
        return Collections.unmodifiableList<PatchOperation>(retval)
    }

    companion object {

        private const val PATH_FIRST_NAME = "/firstName"
        private const val PATH_LAST_NAME = "/lastName"
        private const val PATH_DATE_OF_BIRTH = "/dateOfBirth"
        private const val PATH_NICKNAME = "/nickName"

        /**
         * Omitting nickName passes null to the constructor.
         */
        fun from(firstName: String?, lastName: String?, dateOfBirth: LocalDate?, nickName: String? = null): EditPatientBodyCreator {
            return EditPatientBodyCreator(firstName, lastName, dateOfBirth, nickName)
        }

    }
}
