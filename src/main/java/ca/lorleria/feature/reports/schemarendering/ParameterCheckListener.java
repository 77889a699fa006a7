/*
 * Click listener for one checkbox in a rendered report-schema check list. When created it captures
 * the renderer, the list's key holder, the parameter value, the checkbox and the parameter. On
 * each click it passes all of them, plus the clicked view, to the static
 * ReportSchemaRenderer.onCheckListClick, which does the work.
 */
package ca.lorleria.feature.reports.schemarendering;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import ca.lorleria.network.api.data.ReportSchemaParameter;
import ca.lorleria.network.api.data.ReportSchemaParameterValue;

public final class ParameterCheckListener implements View.OnClickListener {
    public ParameterCheckListener(ReportSchemaRenderer adapter, ReportSchemaRenderer.CheckListKeys holder, ReportSchemaParameterValue value, AppCompatCheckBox checkBox, ReportSchemaParameter parameter) {
        this.adapter = adapter;
        this.holder = holder;
        this.value = value;
        this.checkBox = checkBox;
        this.parameter = parameter;
    }

    @Override
    public final void onClick(View it) {
        ReportSchemaRenderer.onCheckListClick(adapter, holder, value, checkBox, parameter, it);
    }

    /**
     * All five fields are set once in the constructor, so each listener instance stays tied to one
     * checkbox and one value.
     */
    public final ReportSchemaParameterValue value;
    public final AppCompatCheckBox checkBox;
    public final ReportSchemaParameter parameter;
    public final ReportSchemaRenderer adapter;
    public final ReportSchemaRenderer.CheckListKeys holder;
}
