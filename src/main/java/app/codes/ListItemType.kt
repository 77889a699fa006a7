package app.codes

/**
 * Type of an item in a list.
 */
object ListItemType {
    /**
     * header, regular and bulletPointItem are the only item types defined.
     */
    const val header = "Header"
    const val regular = "Regular"
    const val bulletPointItem = "BulletPointItem"
}
