package ca.lorleria.feature.reports.list.ui

/**
 * Returns the sort position of this header type.
 */
fun DocumentListItem.HeaderItem.HeaderType.sortOrder(): Int = when (this) {
    DocumentListItem.HeaderItem.HeaderType.NEEDS_TO_BE_ANSWERED -> 0
    DocumentListItem.HeaderItem.HeaderType.SUBMITTED -> 1
    DocumentListItem.HeaderItem.HeaderType.COMPLETED -> 2
}
