package app.codes

/**
 * Different types of form fields that can be used within a form section.
 */
object FormFieldTypes {
    /**
     * Casing varies, e.g. comboBox holds "ComboBox" but textbox holds "Textbox"; match text
     * exactly.
     */
    const val comboBox = "ComboBox"
    const val checkbox = "Checkbox"
    const val date = "Date"
    const val dateTime = "DateTime"
    const val dateRange = "DateRange"
    const val textbox = "Textbox"
    const val label = "Label"
    const val labelMarkdown = "LabelMarkdown"
    const val spacer = "Spacer"
    const val radioList = "RadioList"
    const val checkboxList = "CheckboxList"
}
