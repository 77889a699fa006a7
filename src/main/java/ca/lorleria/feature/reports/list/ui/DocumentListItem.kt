/*
 * Models the rows of the document list: a section header, or one of three document rows that each
 * wrap a ReportDetailsData2. Each subclass computes its stableId once, when built, from a hash.
 * Header ids follow the enum constant and document ids follow the wrapped data's hashCode. So two
 * rows of the same kind holding equal data get the same id, and rows of different kinds wrapping
 * equal data do too.
 */
package ca.lorleria.feature.reports.list.ui

sealed class DocumentListItem {

    abstract val stableId: Int

    data class HeaderItem(val type: HeaderType) : DocumentListItem() {

        private val cachedHash = type.hashCode()

        override val stableId: Int
            get() = cachedHash

        enum class HeaderType {
            NEEDS_TO_BE_ANSWERED,
            SUBMITTED,
            COMPLETED
        }
    }

    data class DocumentItemConsent(val reportData: ReportDetailsData2) : DocumentListItem() {

        private val cachedHash = reportData.hashCode()

        override val stableId: Int
            get() = cachedHash
    }

    data class DocumentItemReport(val reportData: ReportDetailsData2) : DocumentListItem() {

        private val cachedHash = reportData.hashCode()

        override val stableId: Int
            get() = cachedHash
    }

    data class DocumentItemPatientDocument(val reportData: ReportDetailsData2) : DocumentListItem() {
        private val cachedHash = reportData.hashCode()

        override val stableId: Int
            get() = cachedHash
    }
}
