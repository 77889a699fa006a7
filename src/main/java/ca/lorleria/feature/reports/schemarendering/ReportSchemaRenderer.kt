package ca.lorleria.feature.reports.schemarendering

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import ca.walmart.pharmacy.R
import app.codes.TextStyles
import ca.lorleria.feature.common.ui.LabeledSpinnerAdapter
import ca.lorleria.feature.common.ui.SpinnerUtils
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.ReportSchemaParameterValue
import ca.lorleria.network.api.messages.ReportParameter
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.ViewUtils
import ca.lorleria.util.ViewUtils2

import ui.binding.ReportTypeCheckboxBinding
import ui.binding.ReportTypeCheckboxListBinding
import ui.binding.ReportTypeComboboxBinding
import ui.binding.ReportTypeDateBinding
import ui.binding.ViewReportTypeDateRangeBinding
import ui.binding.ViewReportTypeDateTimeBinding
import ui.binding.ReportTypeLabelBinding
import ui.binding.ReportTypeMarkdownBinding
import ui.binding.ReportTypeRadiolistBinding
import ui.binding.ReportTypeTextboxBinding

import io.noties.markwon.Markwon
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.recycler.MarkwonAdapter

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import org.commonmark.node.Node
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Render parameter rendering information to a linear layout
 */
class ReportSchemaRenderer(private val dataChangedObserver: DataChangedObserver) : CoroutineScope {
    /**
     * With a supervisor job, one failing validation collector does not cancel the others launched
     * by this renderer.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Collectors write to views, so they run on the main thread.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    interface DataChangedObserver {
        /**
         * Called when data answer has changed
         */
        fun onAnswerChanged(schemaParameter: ReportSchemaParameter, answerValue: String?)
    }

    /**
     * Model class that wraps the various data required to render a parameter form
     *
     * @property schemaParameterList The parameter rendering metadata.
     * @property minVersion the version of UI metadata required to draw the form
     * @property answerData the previous answers selected.
     * @property isReadOnly if the form will be readonly, and selected values not changed
     */
    class ReportFormModel(
        val schemaParameterList: List<ReportSchemaParameter>,
        val minVersion: Int,
        val answerData: List<ReportParameter>,
        val isReadOnly: Boolean
    ) {
        /** Hot flow that emits parameter and message pairs */
        val answerFlow = MutableSharedFlow<List<Map.Entry<ReportSchemaParameter, String?>>>()

    }

    /**
     * Render a date select box which resolves to a date object
     *
     * @param containerView The container the view is created for
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createDateField(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeDateBinding {
        val context = containerView.context
        // A blank stored answer falls back to the schema default.
        val previousSelection = getParameterValue(schemaParameter, model)
        val dateViewBinding = ReportTypeDateBinding.inflate(layoutInflater)

        // Disabling the view in read-only mode also blocks the click that opens the picker.
        dateViewBinding.reportDate.isEnabled = !model.isReadOnly
        dateViewBinding.dateLabel.text = schemaParameter.parameterNameText

        val datePattern = context.getString(R.string.date_format_short_month_day_year)
        if (previousSelection != null) {
            // The parse result is nullable. A value that cannot be parsed shows the select-date
            // prompt instead.
            val date = DateTimeParser.parseDateTime(previousSelection)
            val localDateTime = date?.format(DateTimeFormatter.ofPattern(datePattern))
                ?: context.getString(R.string.report_select_date)
            dateViewBinding.reportDate.text = localDateTime
        } else {
            dateViewBinding.reportDate.text = context.getString(R.string.report_select_date)
        }

        ViewUtils2.setFocusOnTouch(dateViewBinding.reportDate)
        dateViewBinding.reportDate.setOnClickListener {
            openDatePicker(
                this,
                context,
                dateViewBinding,
                datePattern,
                schemaParameter,
                it
            )
        }

        val errorField = dateViewBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return dateViewBinding
    }

    /**
     * Open a date picker that stores the selected day of a date field
     */
    private fun openDatePicker(
        renderer: ReportSchemaRenderer,
        context: Context,
        dateViewBinding: ReportTypeDateBinding,
        datePattern: String,
        schemaParameter: ReportSchemaParameter,
        view: View
    ) {
        renderer.showDatePicker(context) { _, year, month, dayOfMonth ->
            val time = LocalDateTime.of(year, month + 1, dayOfMonth, 0, 0)
            dateViewBinding.reportDate.text = time.format(DateTimeFormatter.ofPattern(datePattern))
            val answer = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            renderer.dataChangedObserver.onAnswerChanged(schemaParameter, answer)
        }
    }

    /**
     * Render a label text
     *
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createLabelField(
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeLabelBinding {
        val labelBinding = ReportTypeLabelBinding.inflate(layoutInflater)
        labelBinding.label.text = schemaParameter.parameterNameText ?: ""

        // label styles require minimum schema version
        if (model.minVersion >= 2) {
            val labelStyle = schemaParameter.labelStyle
            if (!labelStyle.isNullOrBlank()) {
                // update label style
                val localeStyle = labelStyle.uppercase(Locale.ROOT)
                // Styles match case-insensitively. An unknown style falls back to Body, while a
                // blank or missing style leaves the layout's own appearance.
                when (localeStyle) {
                    TextStyles.getHeading1.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Heading1
                    )
                    TextStyles.getHeading2.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Heading2
                    )
                    TextStyles.getHeading3.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Heading3
                    )
                    TextStyles.getHeading4.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Heading4
                    )
                    TextStyles.getHeading5.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Heading5
                    )
                    TextStyles.getHeading6.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Heading6
                    )
                    TextStyles.getCaption1.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Caption1
                    )
                    TextStyles.getCaption2.uppercase(Locale.ROOT) -> labelBinding.label.setTextAppearance(
                        R.style.Caption2
                    )
                    else -> labelBinding.label.setTextAppearance(R.style.Body)
                }
            }
        }
        return labelBinding
    }

    /**
     * Render a label text rendered as markdown using the parameter name text
     *
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createMarkdownLabel(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeMarkdownBinding? {
        // labels require minimum schema version
        if (model.minVersion < 2) {
            // requires later version
            return null
        }

        val context = containerView.context
        val item = ReportTypeMarkdownBinding.inflate(layoutInflater)

        val adapter = MarkwonAdapter.builder(
            R.layout.view_report_type_markdown_item,
            R.id.text_view
        ).build()
        item.reportRecyclerView.layoutManager = LinearLayoutManager(context)
        // The height depends on the markdown content, so the size is not fixed.
        item.reportRecyclerView.setHasFixedSize(false)
        // Nested scrolling is off so the markdown list scrolls with the surrounding form.
        item.reportRecyclerView.isNestedScrollingEnabled = false
        item.reportRecyclerView.itemAnimator = DefaultItemAnimator()
        item.reportRecyclerView.adapter = adapter

        val markwon = createMarkwon(context)
        // A null name parses as an empty document.
        val node: Node = markwon.parse(schemaParameter.parameterNameText ?: "")
        adapter.setParsedMarkdown(markwon, node)
        // setParsedMarkdown does not refresh the list by itself, so the adapter is notified
        // explicitly.
        adapter.notifyDataSetChanged()

        return item
    }

    /**
     * Render a list of radio buttons that resolves to the selected key
     *
     * @param containerView The container the view is created for
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createRadioList(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeRadiolistBinding? {

        // radio lists require minimum schema version
        if (model.minVersion < 2) {
            // requires later version
            return null
        }

        val context = containerView.context
        val previousSelection = getParameterValue(schemaParameter, model)

        val radioListBinding = ReportTypeRadiolistBinding.inflate(layoutInflater)
        radioListBinding.label.text = schemaParameter.parameterNameText

        // perform view update
        val visibility = { !radioListBinding.label.text.isNullOrBlank() }
        // The predicate holds only while the label text is not blank.
        ViewUtils2.setVisibleWhen(radioListBinding.label, visibility)

        // create a radio button for each item in the parameter list
        for (item in schemaParameter.parameterValueList) {
            // Views created in code get no XML style attribute, so the style is applied through a
            // themed context.
            val radioButton: RadioButton = AppCompatRadioButton(
                ContextThemeWrapper(
                    context,
                    R.style.RadioButtonStyle
                )
            )
            // RadioGroup tracks the checked button by view id, so each button needs a unique id
            // for exclusive selection.
            radioButton.id = View.generateViewId()
            radioButton.isEnabled = !model.isReadOnly
            radioButton.tag = item.getKey()
            radioButton.text = item.getValue()

            // check the element if it's the selected value
            if (item.getKey().equals(previousSelection, ignoreCase = true)) {
                radioButton.isChecked = true
            }

            // A click listener, not a checked-change listener, so restoring the selection is not
            // reported. Clicking an already selected button reports its key again.
            radioButton.setOnClickListener {
                onRadioSelected(this, schemaParameter, item, it)
            }
            radioListBinding.radioGroup.addView(radioButton)
        }

        val errorField = radioListBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return radioListBinding
    }

    /**
     * Render a blank space
     *
     * @param layoutInflater The layout inflater used to inflate the layout
     */
    private fun createSpacer(
        layoutInflater: LayoutInflater,
        model: ReportFormModel
    ): ReportTypeLabelBinding? {

        // spacers require minimum schema version
        if (model.minVersion < 2) {
            // requires later version
            return null
        }

        // The spacer reuses the label layout with no text, so its height comes from that layout
        // alone.
        val labelBinding = ReportTypeLabelBinding.inflate(layoutInflater)
        labelBinding.label.text = null
        return labelBinding
    }

    /**
     * Invoked when a radiobutton is selected in a group
     *
     * @param schemaParameter The schema parameter
     * @param item The parameter value item selected
     * @param radioButton The button that was selected
     */
    private fun onRadioSelected(
        renderer: ReportSchemaRenderer,
        schemaParameter: ReportSchemaParameter,
        item: ReportSchemaParameterValue,
        radioButton: View
    ) {
        renderer.dataChangedObserver.onAnswerChanged(schemaParameter, item.getKey())
    }

    /**
     * Render a text box
     *
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createTextBox(
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeTextboxBinding {

        val textBoxBinding = ReportTypeTextboxBinding.inflate(layoutInflater)

        val textInput = textBoxBinding.reportTextBox.editText
        if (textInput != null) {
            textInput.isEnabled = !model.isReadOnly
            // The stored value is set before the watcher is attached, so restoring it is not
            // reported.
            textInput.setText(getParameterValue(schemaParameter, model))

            // update the parameters in the request on change
            val editText = textInput
            // Every edit reports the whole text. A cleared box reports "", never null.
            textInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    dataChangedObserver.onAnswerChanged(
                        schemaParameter,
                        editText.text.toString()
                    )
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })
        }

        // setup the label field
        textBoxBinding.textBoxLabel.text = schemaParameter.parameterNameText
        // The label is removed from layout when the name text is blank.
        textBoxBinding.textBoxLabel.visibility =
            if (!schemaParameter.parameterNameText.isNullOrBlank())
                View.VISIBLE
            else
                View.GONE

        val errorField = textBoxBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return textBoxBinding
    }

    /**
     * Render a list of checkboxes that resolves to the selected keys separated by ";"
     *
     * @param containerView The container the view is created for
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createCheckboxList(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeCheckboxListBinding? {

        // this requires a minimum version to be set
        if (model.minVersion < 2) {
            // requires later version
            return null
        }

        val context = containerView.context
        val checkboxListBinding = ReportTypeCheckboxListBinding.inflate(layoutInflater)

        // The selection is parsed once, and every checkbox listener below shares and mutates this
        // same CheckListKeys. So each click sees the keys left by earlier clicks in the same list,
        // not the original answer.
        val checkListSelection = parseCheckListKeys(schemaParameter, model)
        checkboxListBinding.label.text = schemaParameter.parameterNameText
        val checkboxVisibility = { !checkboxListBinding.label.text.isNullOrBlank() }
        ViewUtils2.setVisibleWhen(checkboxListBinding.label, checkboxVisibility)

        // create a checkbox for each item in the parameter list
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = ViewUtils.dpToPx(8f, context.resources)
        }

        for (item in schemaParameter.parameterValueList) {
            // A defStyleAttr of 0 skips the theme's default checkbox style, so the look comes from
            // the R.style.Checkbox wrapper.
            val checkBox = AppCompatCheckBox(ContextThemeWrapper(context, R.style.Checkbox), null, 0)
            checkBox.layoutParams = layoutParams
            checkBox.isEnabled = !model.isReadOnly
            checkBox.tag = item.getKey()
            checkBox.text = item.getValue()

            // check the element if it's the selected value
            val isChecked = checkListSelection.keys.any {
                it.equals(item.getKey(), ignoreCase = true)
            }
            checkBox.isChecked = isChecked

            // The click listener runs after the box has toggled, so isChecked already holds the
            // new state.
            checkBox.setOnClickListener {
                // update the item has been selected or unselected
                val newKeys = updateCheckListKeys(
                    checkListSelection,
                    item.getKey(),
                    checkBox.isChecked
                )
                // The answer is the full ";"-joined key list, or "" when nothing is checked.
                dataChangedObserver.onAnswerChanged(schemaParameter, newKeys)
            }
            checkboxListBinding.checkboxContainer.addView(checkBox)
        }

        val errorField = checkboxListBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return checkboxListBinding
    }

    /**
     * Render a checkbox that resolves to "true" or "false" string if selected
     *
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createCheckbox(
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeCheckboxBinding {

        val checkboxBinding = ReportTypeCheckboxBinding.inflate(layoutInflater)

        checkboxBinding.reportCheckbox.isEnabled = !model.isReadOnly
        checkboxBinding.reportCheckbox.text = schemaParameter.parameterNameText

        // load previous selection value
        val previousSelection = getParameterValue(schemaParameter, model)
        // Only "true", in any case, checks the box. Null or any other text leaves it unchecked.
        val isChecked = previousSelection != null && previousSelection.equals(
            "true",
            ignoreCase = true
        )
        // The state is set before the change listener is attached, so loading the previous value
        // does not emit an answer.
        checkboxBinding.reportCheckbox.isChecked = isChecked

        // update the checkbox value and on change
        checkboxBinding.reportCheckbox.setOnCheckedChangeListener { checkBox, isChecked ->
            onCheckboxChanged(this, schemaParameter, checkBox, isChecked)
        }

        val errorField = checkboxBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return checkboxBinding
    }

    /**
     * Invoked when a checkbox is checked or unchecked
     */
    private fun onCheckboxChanged(
        renderer: ReportSchemaRenderer,
        schemaParameter: ReportSchemaParameter,
        checkBox: CompoundButton,
        isChecked: Boolean
    ) {
        // The answer is always the literal "true" or "false".
        val answer = if (isChecked) "true" else "false"
        renderer.dataChangedObserver.onAnswerChanged(schemaParameter, answer)
    }

    /**
     * Render a combo-box that resolves to a specified key value
     *
     * @param containerView The container the view is created for
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createComboBox(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ReportTypeComboboxBinding {

        val context = containerView.context
        val previousSelection = getParameterValue(schemaParameter, model)
        val comboBoxBinding = ReportTypeComboboxBinding.inflate(layoutInflater)

        ViewUtils2.setFocusOnTouch(comboBoxBinding.comboBoxSpinner)
        comboBoxBinding.comboBoxSpinner.isEnabled = !model.isReadOnly
        comboBoxBinding.comboBoxLabel.text = schemaParameter.parameterNameText

        // combo box has a label field that displays the localized text to display
        val serviceTypeAdapter = LabeledSpinnerAdapter<ReportSchemaParameterValue>(context) { it.getValue() }
        serviceTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        comboBoxBinding.comboBoxSpinner.adapter = serviceTypeAdapter
        // The items are added in the same order as getParameterValueList, so the index found below
        // is also the spinner position.
        serviceTypeAdapter.addAll(schemaParameter.parameterValueList)

        // update selection
        val selectedIndex = schemaParameter.parameterValueList.indexOfFirst { previousSelection.equals(it.getKey(), ignoreCase = true) }
        // The index is -1 when there is no previous value or no key matches, and the spinner then
        // stays at its first item.
        if (selectedIndex >= 0) {
            comboBoxBinding.comboBoxSpinner.setSelection(selectedIndex)
        }

        // listen for selection changed events
        SpinnerUtils.setSpinnerSelectionListener(comboBoxBinding.comboBoxSpinner) {
            onComboItemSelected(serviceTypeAdapter, this, schemaParameter, it)
        }

        val errorField = comboBoxBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return comboBoxBinding
    }

    /**
     * Invoked when an item of a combo-box is selected
     */
    private fun onComboItemSelected(
        adapter: LabeledSpinnerAdapter<ReportSchemaParameterValue>,
        renderer: ReportSchemaRenderer,
        schemaParameter: ReportSchemaParameter,
        position: Int
    ) {
        // A null item is reported as an empty key rather than null.
        val item = adapter.getItem(position)
        renderer.dataChangedObserver.onAnswerChanged(schemaParameter, item?.getKey() ?: "")
    }

    /**
     * Data class to represent a date range
     */
    private data class DateRange(
        var startDate: String = "",
        var endDate: String = ""
    )

    /**
     * Render a date range selector that resolves to a "start~end" value
     *
     * @param containerView The container the view is created for
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createDateRange(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ViewReportTypeDateRangeBinding {

        val context = containerView.context
        val dateRangeBinding = ViewReportTypeDateRangeBinding.inflate(layoutInflater)
        ViewUtils2.setFocusOnTouch(dateRangeBinding.rangeTypeSpinner)
        dateRangeBinding.rangeTypeSpinner.isEnabled = !model.isReadOnly
        dateRangeBinding.reportDateFrom.isEnabled = !model.isReadOnly
        dateRangeBinding.reportDateTo.isEnabled = !model.isReadOnly

        /**
         * The list order must match the positions handled in onRangeTypeSelected: 0 is year to
         * date, 1 is last year, 2 is custom.
         */
        val dateRangeTypes = listOf(
            context.getString(R.string.year_to_date),
            context.getString(R.string.last_year),
            context.getString(R.string.custom_range)
        )

        val dateRange = parseDateRange(schemaParameter, model)
        val datePattern = context.getString(R.string.date_format_short_month_day_year)

        // combo box has a label field that displays the localized text to display
        val serviceTypeAdapter = LabeledSpinnerAdapter<String>(context) { it }

        serviceTypeAdapter.addAll(dateRangeTypes)
        /**
         * When both ends of the stored range are present, the spinner is set to custom (index 2).
         * Otherwise it stays at index 0, year to date.
         */
        dateRangeBinding.rangeTypeSpinner.adapter = serviceTypeAdapter

        // if the custom range has been set, select the custom range option
        if (dateRange.startDate.isNotBlank() && dateRange.endDate.isNotBlank()) {
            // set the spinner to custom
            dateRangeBinding.rangeTypeSpinner.setSelection(2)
            DateTimeParser.parseDateTime(dateRange.startDate)?.let {
                dateRangeBinding.reportDateFrom.text = it.format(DateTimeFormatter.ofPattern(datePattern))
            }
            DateTimeParser.parseDateTime(dateRange.endDate)?.let {
                dateRangeBinding.reportDateTo.text = it.format(DateTimeFormatter.ofPattern(datePattern))
            }
        }

        // listen for selection changed events
        SpinnerUtils.setSpinnerSelectionListener(dateRangeBinding.rangeTypeSpinner) {
            onRangeTypeSelected(dateRangeBinding, this, dateRange, schemaParameter, it)
        }

        ViewUtils2.setFocusOnTouch(dateRangeBinding.reportDateFrom)
        dateRangeBinding.reportDateFrom.setOnClickListener {
            openCustomStartPicker(this, context, datePattern, dateRangeBinding, dateRange, schemaParameter, it)
        }

        ViewUtils2.setFocusOnTouch(dateRangeBinding.reportDateTo)
        dateRangeBinding.reportDateTo.setOnClickListener {
            openCustomEndPicker(this, context, datePattern, dateRangeBinding, dateRange, schemaParameter, it)
        }

        val errorField = dateRangeBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return dateRangeBinding
    }

    /**
     * Invoked when a range type is selected: 0 is year to date, 1 is last year, 2 is a custom range
     */
    private fun onRangeTypeSelected(
        dateRangeBinding: ViewReportTypeDateRangeBinding,
        renderer: ReportSchemaRenderer,
        dateRange: DateRange,
        schemaParameter: ReportSchemaParameter,
        position: Int
    ) {
        // Positions 0 and 1 hide the pickers and emit a computed range right away. Position 2 only
        // reveals the pickers and emits nothing; its answer comes from the picker callbacks.
        when (position) {
            0 -> {
                dateRangeBinding.fromDateLabel.visibility = View.GONE
                dateRangeBinding.toDateLabel.visibility = View.GONE
                dateRangeBinding.reportDateFrom.visibility = View.GONE
                dateRangeBinding.reportDateTo.visibility = View.GONE
                // The start is 1 January of the current year at 00:00:00 and the end is the
                // current moment, both in ISO local date-time form.
                val now = LocalDateTime.now()
                val startOfYear = now.with(TemporalAdjusters.firstDayOfYear()).withHour(0).withMinute(0).withSecond(0)
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
                // Both ends are overwritten here, so earlier custom picks are replaced in the
                // shared DateRange.
                val value = renderer.updateDateRangeValue(dateRange, startOfYear.format(formatter), now.format(formatter))
                renderer.dataChangedObserver.onAnswerChanged(schemaParameter, value)
            }

            1 -> {
                dateRangeBinding.fromDateLabel.visibility = View.GONE
                dateRangeBinding.toDateLabel.visibility = View.GONE
                dateRangeBinding.reportDateFrom.visibility = View.GONE
                dateRangeBinding.reportDateTo.visibility = View.GONE
                // The end is the last day of last year at 00:00:00, which is the start of that
                // day, not its end.
                val lastYear = LocalDateTime.now().minusYears(1L)
                val startOfYear = lastYear.with(TemporalAdjusters.firstDayOfYear()).withHour(0).withMinute(0)
                    .withSecond(0)
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
                val value = renderer.updateDateRangeValue(
                    dateRange,
                    startOfYear.format(formatter),
                    lastYear.with(TemporalAdjusters.lastDayOfYear()).withHour(0).withMinute(0).withSecond(0)
                        .format(formatter)
                )
                renderer.dataChangedObserver.onAnswerChanged(schemaParameter, value)
            }

            // The shared DateRange keeps whatever the previous option stored until a picker
            // replaces one side.
            2 -> {
                dateRangeBinding.fromDateLabel.visibility = View.VISIBLE
                dateRangeBinding.toDateLabel.visibility = View.VISIBLE
                dateRangeBinding.reportDateFrom.visibility = View.VISIBLE
                dateRangeBinding.reportDateTo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Open a date picker that sets the start of a custom date range
     */
    private fun openCustomStartPicker(
        renderer: ReportSchemaRenderer,
        context: Context,
        customRangePattern: String,
        dateRangeBinding: ViewReportTypeDateRangeBinding,
        dateRange: DateRange,
        schemaParameter: ReportSchemaParameter,
        view: View
    ) {
        // DatePicker months are zero-based, so month index 2 becomes month 3 for LocalDate.
        renderer.showDatePicker(context) { _, year, month, dayOfMonth ->
            val monthOfYear = month + 1
            val dateText = LocalDate.of(year, monthOfYear, dayOfMonth)
                .format(DateTimeFormatter.ofPattern(customRangePattern))
            dateRangeBinding.reportDateFrom.text = dateText
            val startDateTime = LocalDateTime.of(year, monthOfYear, dayOfMonth, 0, 0)
                .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            // Null leaves the end untouched, so the emitted value keeps any earlier end, or an
            // empty one.
            val value = renderer.updateDateRangeValue(dateRange, startDateTime, null)
            renderer.dataChangedObserver.onAnswerChanged(schemaParameter, value)
        }
    }

    /**
     * Open a date picker that sets the end of a custom date range
     */
    private fun openCustomEndPicker(
        renderer: ReportSchemaRenderer,
        context: Context,
        customRangePattern: String,
        dateRangeBinding: ViewReportTypeDateRangeBinding,
        dateRange: DateRange,
        schemaParameter: ReportSchemaParameter,
        view: View
    ) {
        renderer.showDatePicker(context) { _, year, month, dayOfMonth ->
            val monthOfYear = month + 1
            val dateText = LocalDate.of(year, monthOfYear, dayOfMonth)
                .format(DateTimeFormatter.ofPattern(customRangePattern))
            dateRangeBinding.reportDateTo.text = dateText
            val endDateTime = LocalDateTime.of(year, monthOfYear, dayOfMonth, 0, 0)
                .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            // Null leaves the start untouched, so the emitted value keeps any earlier start, or an
            // empty one.
            val value = renderer.updateDateRangeValue(dateRange, null, endDateTime)
            renderer.dataChangedObserver.onAnswerChanged(schemaParameter, value)
        }
    }

    /**
     * Render a date and time select box which resolves to a date time value
     *
     * @param containerView The container the view is created for
     * @param layoutInflater The layout inflater used to inflate the layout
     * @param schemaParameter The schema parameter data for the field
     */
    private fun createDateTime(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): ViewReportTypeDateTimeBinding {
        val context = containerView.context
        val previousSelection = getParameterValue(schemaParameter, model)
        val datePattern = context.getString(R.string.date_format_short_month_day_year_hour_minute)
        val dateTimeBinding = ViewReportTypeDateTimeBinding.inflate(layoutInflater)

        dateTimeBinding.reportDate.isEnabled = !model.isReadOnly
        dateTimeBinding.dateLabel.text = schemaParameter.parameterNameText

        if (previousSelection != null) {
            // load previously selected date
            val date = DateTimeParser.parseDateTime(previousSelection)
            // An unparseable stored value shows the select-date prompt.
            val localDateTime = date?.format(DateTimeFormatter.ofPattern(datePattern))
                ?: context.getString(R.string.report_select_date)
            dateTimeBinding.reportDate.text = localDateTime
        } else {
            dateTimeBinding.reportDate.text = context.getString(R.string.report_select_date)
        }

        // One Calendar per field, created when the field is built. Only its hour and minute are
        // updated later, so the date dialog always opens on the day the field was created, while
        // the time dialog reopens at the last chosen time.
        val calendar = Calendar.getInstance()
        ViewUtils2.setFocusOnTouch(dateTimeBinding.reportDate)
        dateTimeBinding.reportDate.setOnClickListener {
            showDatePickerForDateTime(
                context,
                calendar,
                this,
                schemaParameter,
                dateTimeBinding,
                datePattern,
                it
            )
        }

        val errorField = dateTimeBinding.validationError
        showValidationError(schemaParameter, model, errorField)

        return dateTimeBinding
    }

    /**
     * Open a date picker followed by a time picker and store the combined date time
     */
    private fun showDatePickerForDateTime(
        context: Context,
        calendar: Calendar,
        renderer: ReportSchemaRenderer,
        schemaParameter: ReportSchemaParameter,
        dateTimeBinding: ViewReportTypeDateTimeBinding,
        datePattern: String,
        view: View
    ) {
        // The time dialog opens only after a date is chosen. Cancelling either dialog emits
        // nothing. The false argument shows the time picker in 12-hour mode.
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                TimePickerDialog(
                    context,
                    { _, hourOfDay, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)
                        // The zero-based month is shifted, and the answer keeps hour and minute
                        // with seconds at zero.
                        val time = LocalDateTime.of(year, month + 1, dayOfMonth, hourOfDay, minute)
                        val answer = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        // The observer is notified before the displayed text is updated.
                        renderer.dataChangedObserver.onAnswerChanged(schemaParameter, answer)
                        dateTimeBinding.reportDate.text = time.format(DateTimeFormatter.ofPattern(datePattern))
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false
                ).show()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Render the parameters to the specified container view
     *
     * @param containerView The linear layout container
     * @param layoutInflater the activity layout inflater
     * @param model the loaded form information to render
     */
    fun renderParameters(
        containerView: ViewGroup,
        layoutInflater: LayoutInflater,
        model: ReportFormModel
    ) {
        // erase existing elements
        containerView.removeAllViews()

        // create a form element for each value.
        for (parameter in model.schemaParameterList) {

            // Render types are compared uppercased with Locale.ROOT, so matching ignores case
            // without depending on the device locale. Types not listed here add no view.
            when (parameter.parameterValueRenderType.uppercase(Locale.ROOT)) {

                "ComboBox".uppercase(Locale.ROOT) -> {
                    val item = createComboBox(containerView, layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "Checkbox".uppercase(Locale.ROOT) -> {
                    val item = createCheckbox(layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "Textbox".uppercase(Locale.ROOT) -> {
                    val item = createTextBox(layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "Date".uppercase(Locale.ROOT) -> {
                    val item = createDateField(containerView, layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "DateTime".uppercase(Locale.ROOT) -> {
                    val item = createDateTime(containerView, layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "DateRange".uppercase(Locale.ROOT) -> {
                    val item = createDateRange(containerView, layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "Label".uppercase(Locale.ROOT) -> {
                    val item = createLabelField(layoutInflater, parameter, model)
                    containerView.addView(item.root)
                }

                "Spacer".uppercase(Locale.ROOT) -> {
                    // Spacer, radio list, checkbox list and markdown label return null below
                    // schema version 2 and are then skipped.
                    val item = createSpacer(layoutInflater, model)
                    item?.let {
                        containerView.addView(item.root)
                    }
                }

                "RadioList".uppercase(Locale.ROOT) -> {
                    val item =createRadioList(containerView, layoutInflater, parameter, model)
                    item?.let {
                        containerView.addView(item.root)
                    }
                }

                "CheckboxList".uppercase(Locale.ROOT) -> {
                    val item = createCheckboxList(containerView, layoutInflater, parameter, model)
                    item?.let {
                        containerView.addView(item.root)
                    }
                }

                "LabelMarkdown".uppercase(Locale.ROOT) -> {
                    val item = createMarkdownLabel(containerView, layoutInflater, parameter, model)
                    item?.let {
                        containerView.addView(item.root)
                    }
                }
            }
        }
    }

    private fun showValidationError(
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel,
        errorField: TextView
    ) {
        // The collector runs on the main dispatcher and starts after the current main-thread work.
        // answerFlow is a MutableSharedFlow with no replay, so emissions made before it subscribes
        // are not seen.
        launch {
            model.answerFlow.collect { parameters ->
                // show the message paired with this parameter, if any
                val message = parameters.firstOrNull { it.key == schemaParameter }?.value
                errorField.text = message
                errorField.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    data class CheckListKeys(val keys: MutableList<String>)

    /**
     * Checking adds the key only if no case-insensitive match is already present. Unchecking
     * removes every case-insensitive match. Example: keys [A, b]; unchecking "B" gives "A", then
     * checking "c" gives "A;c". When nothing is left the result is "", never null.
     */
    private fun updateCheckListKeys(
        selection: CheckListKeys,
        parameterValueItemKey: String,
        status: Boolean
    ): String {
        // if event is true, then add key if not already in list
        if (status) {
            val alreadyExists = selection.keys.any { it.equals(parameterValueItemKey, ignoreCase = true) }
            if (!alreadyExists) {
                selection.keys.add(parameterValueItemKey)
            }
        } else {
            // if event status is false, then remove all keys from list that match
            selection.keys.removeIf { it.equals(parameterValueItemKey, ignoreCase = true) }
        }

        // serialize keys separated by ;
        return selection.keys.joinToString(";")
    }

    private fun updateDateRangeValue(
        dateRange: DateRange,
        startDateTime: String?,
        endDateTime: String?
    ): String {
        // A null argument keeps the stored end, so a single picker changes its own side only. The
        // mutated DateRange is shared by the spinner and both pickers of one field.
        dateRange.startDate = startDateTime ?: dateRange.startDate
        dateRange.endDate = endDateTime ?: dateRange.endDate

        // The value is start and end joined by "~", for example "S~E". If only the start has been
        // picked, the result is "S~" with an empty end.
        return "${dateRange.startDate}~${dateRange.endDate}"
    }

    /**
     * Read the selected keys of a checkbox list from the previous answer or the default value
     */
    private fun parseCheckListKeys(
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): CheckListKeys {
        // The first answer whose name matches case-insensitively wins, and later duplicates are
        // ignored.
        val parameter = model.answerData.firstOrNull {
            it.parameterName.equals(schemaParameter.parameterName, ignoreCase = true)
        }
        // Unlike getParameterValue, a blank stored answer does not fall back to the default.
        // Splitting "" yields [""], which the filter turns into an empty selection.
        val parameterValue = parameter?.parameterValue
            ?: schemaParameter.defaultParameterValue
            ?: ""
        return CheckListKeys(parameterValue.split(";").filter { it.isNotEmpty() }.toMutableList())
    }

    /**
     * Read a "start~end" date range from the previous answer or the default value
     */
    private fun parseDateRange(
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): DateRange {
        val parameter = model.answerData.firstOrNull {
            it.parameterName.equals(schemaParameter.parameterName, ignoreCase = true)
        }
        val parameterValue = parameter?.parameterValue
            ?: schemaParameter.defaultParameterValue
            ?: ""
        // Only a value with exactly one "~" yields a range. A value with no "~", or with several,
        // gives two blanks. "S~" gives start "S" and end "", and the custom option is not
        // preselected because the end is blank.
        val parts = parameterValue.split("~")
        return if (parts.size == 2) {
            DateRange(parts[0], parts[1])
        } else {
            DateRange("", "")
        }
    }

    /**
     * Get the previous answer of a parameter, or its default value when the answer is blank
     */
    private fun getParameterValue(
        schemaParameter: ReportSchemaParameter,
        model: ReportFormModel
    ): String? {
        val parameter = model.answerData.firstOrNull {
            it.parameterName.equals(schemaParameter.parameterName, ignoreCase = true)
        }
        val parameterValue = parameter?.parameterValue
        // A stored answer that is blank or absent falls back to the schema default, which may
        // itself be null. Callers must handle null.
        return if (parameterValue.isNullOrBlank()) schemaParameter.defaultParameterValue else parameterValue
    }

    /**
     * A new Markwon instance is built for each markdown label. The Glide plugin lets image nodes
     * in the markdown load.
     */
    private fun createMarkwon(context: Context): Markwon {
        return Markwon.builder(context)
            .usePlugin(GlideImagesPlugin.create(context))
            .build()
    }

    /**
     * Show a date picker starting at the current date
     */
    private fun showDatePicker(
        context: Context,
        listener: (DatePicker, Int, Int, Int) -> Unit
    ) {
        // The dialog always opens on today's date, not on the field's current value.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            context,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
