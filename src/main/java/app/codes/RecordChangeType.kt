package app.codes

/**
 * Change status values for records.
 */
object RecordChangeType {
    /**
     * The text is identical to EntryChangeType, so values from either object compare equal.
     */
    const val ADD = "Add"
    const val UPDATE = "Update"
    const val DELETE = "Delete"
}
