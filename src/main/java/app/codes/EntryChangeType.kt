package app.codes

/**
 * Change status values for entries.
 */
object EntryChangeType {
    /**
     * Same three strings as RecordChangeType, ContactChangeType and ProfileChangeType, so values
     * from any of them compare equal.
     */
    const val ADD = "Add"
    const val UPDATE = "Update"
    const val DELETE = "Delete"
}
