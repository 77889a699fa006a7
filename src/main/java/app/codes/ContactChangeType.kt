package app.codes

/**
 * Change status values for contacts.
 */
object ContactChangeType {
    /**
     * Same Add, Update and Delete text as the other change-type objects.
     */
    const val ADD = "Add"
    const val UPDATE = "Update"
    const val DELETE = "Delete"
}
