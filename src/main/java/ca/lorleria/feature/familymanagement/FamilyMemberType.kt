/*
 * Lists the three kinds of family member the selection screen can route to.
 */
package ca.lorleria.feature.familymanagement

enum class FamilyMemberType {
    CREATE_NEW_PATIENT_REGISTRATION, CREATE_NEW_DEPENDENT, REQUEST_ACCESS_FAMILY_MEMBER
}
