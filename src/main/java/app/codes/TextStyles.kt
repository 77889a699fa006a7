/*
 * Keeps nine style names as private constants and exposes each one only through a matching
 * read-only property.
 */
package app.codes

/**
 * Various text styles, used for rendering different text.
 */
object TextStyles {
    /**
     * Private const values can't be read outside this object, so the get-prefixed properties are
     * the only access.
     */
    private const val heading1 = "Heading1"
    private const val heading2 = "Heading2"
    private const val heading3 = "Heading3"
    private const val heading4 = "Heading4"
    private const val heading5 = "Heading5"
    private const val heading6 = "Heading6"
    private const val body = "Body"
    private const val caption1 = "Caption1"
    private const val caption2 = "Caption2"

    /**
     * From Java this property is reached as getGetHeading1(), since the name already starts with
     * get.
     */
    val getHeading1: String
        get() = heading1

    val getHeading2: String
        get() = heading2

    val getHeading3: String
        get() = heading3

    val getHeading4: String
        get() = heading4

    val getHeading5: String
        get() = heading5

    val getHeading6: String
        get() = heading6

    val getBody: String
        get() = body

    val getCaption1: String
        get() = caption1

    val getCaption2: String
        get() = caption2
}
