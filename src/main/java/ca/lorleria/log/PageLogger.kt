package ca.lorleria.log

/**
 * Keeps the names of the pages the user opened, oldest first, to go with crash reports.
 */
interface PageLogger {

    fun logPage(page: String)

    fun getPageHistory(): List<String>
}
