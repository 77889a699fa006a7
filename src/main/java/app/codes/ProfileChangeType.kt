package app.codes

/**
 * Change status values for profiles.
 */
object ProfileChangeType {
    /**
     * The strings match EntryChangeType exactly and compare equal to its values.
     */
    const val ADD = "Add"
    const val UPDATE = "Update"
    const val DELETE = "Delete"
}
