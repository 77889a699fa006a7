package ca.lorleria.util

object StringUtils {

    /**
     * True for null, empty or whitespace-only text.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Joins the non-blank parts with the separator: ("Store", "", ", ") gives "Store".
     */
    @JvmStatic
    fun concatNonBlank(first: String?, second: String?, separator: String): String =
        listOfNotNull(first, second).filterNot { it.isBlank() }.joinToString(separator)

    /**
     * Returns whenBlank if text is blank, otherwise whenNotBlank.
     */
    @JvmStatic
    fun selectIfBlank(text: String?, whenBlank: String, whenNotBlank: String): String =
        if (isBlank(text)) whenBlank else whenNotBlank
}

fun isBlank(text: CharSequence?): Boolean = StringUtils.isBlank(text)
