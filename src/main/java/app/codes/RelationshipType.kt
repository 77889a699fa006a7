/*
 * Lists family relationship kinds as enum entries, each carrying its string code in the
 * relationship property.
 */
package app.codes

enum class RelationshipType(val relationship: String){
    CARDHOLDER("Cardholder"),
    SPOUSE("Spouse"),
    CHILD_UNDERAGE("ChildUnderage"),
    CHILD_OVERAGE("ChildOverage"),
    DISABLED_DEPENDENT("DisabledDependent"),
    DEPENDENT_STUDENT("DependentStudent")
}
