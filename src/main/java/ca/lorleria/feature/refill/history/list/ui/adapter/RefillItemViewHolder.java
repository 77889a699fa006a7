/*
 * Base row holder shared by the refill binders. It finds the title, number, name, status, bottom
 * info and custom label views once, and bind fills them from a refill record. bind first sets the
 * title and bottom line from the workflow state, then the number, name and custom label from the
 * prescription. Last it builds a status line from the packaged quantity and payment state, or from
 * the dispensed quantity and form when there is no workflow. ActionViewHolder,
 * InProgressViewHolder and DefaultRefillViewHolder each call super.bind before keeping their own
 * copy of the record.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxWorkflow;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import app.order.RxRecord;

import java.math.BigDecimal;

import mk.webfactory.viewbinderadapter.BinderViewHolder;

class RefillItemViewHolder extends BinderViewHolder {
    private TextView titleView;
    private TextView rxNumberView;
    private TextView rxNameView;
    private TextView statusView;
    private TextView bottomInfoView;
    private TextView customLabelView;

    public RefillItemViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.txt_title);
        this.rxNumberView = itemView.findViewById(R.id.txt_rx_number);
        this.rxNameView = itemView.findViewById(R.id.txt_rx_name);
        this.statusView = itemView.findViewById(R.id.txt_status);
        this.bottomInfoView = itemView.findViewById(R.id.txt_bottom_info);
        this.customLabelView = itemView.findViewById(R.id.txt_custom_label);
    }

    /**
     * Sets the title and bottom info line from the workflow state. A null record leaves both views
     * as they are. Otherwise the bottom line starts hidden, and a null workflow, "Unknown" or any
     * unlisted state leave the title as it is.
     */
    private void updateStatus(RxRecord refill, Resources resources) {
        if (refill == null) {
            return;
        }
        // Hidden before the switch, so a recycled row never keeps the bottom line of an earlier
        // record; only the in-progress and trouble branches show it again.
        bottomInfoView.setVisibility(View.GONE);

        final RxWorkflow workflow = refill.getRxWorkflow();
        if (workflow == null) {
            return;
        }
        // A null state string throws NullPointerException in this switch on a String.
        switch (workflow.getCurrentRxWorkflowState()) {
            case "InProgress":
            case "Entered":
            case "Packaging":
            case "PharmacistVerification":
            case "ReadyingRxForDelivery":
            case "ReadyingRxForPickup":
            case "ReadyingRxForShipping":
            case "Submitted":
            case "WaitingToDeliver":
            case "WaitingToShip":
            case "WorkflowNotSupported":
                // Generic in-progress title; the detailed state goes below unless it is plain "InProgress"
                titleView.setText(R.string.refill_history_in_progress);
                titleView.setTextColor(resources.getColor(R.color.text_primary));

                // Example: state "Packaging" with state text set shows that text on the quaternary
                // background, while state "InProgress" keeps the line hidden even when text
                // exists.
                if (refill.getRxWorkflow().getCurrentRxWorkflowStateText() != null
                        && !refill.getRxWorkflow().getCurrentRxWorkflowState().equalsIgnoreCase("InProgress")) {
                    bottomInfoView.setVisibility(View.VISIBLE);
                    bottomInfoView.setText(refill.getRxWorkflow().getCurrentRxWorkflowStateText());
                    bottomInfoView.setBackgroundResource(R.color.background_quaternary);
                }
                break;

            case "ReadyForPickup":
            case "Delivered":
            case "Delivering":
            case "Completed":
            case "Shipped":
            case "PickedUp":
            case "TransferIn":
                // In these states the title is the state's own text in the success colour, and the
                // bottom line stays hidden.
                titleView.setText(refill.getRxWorkflow().getCurrentRxWorkflowStateText());
                titleView.setTextColor(resources.getColor(R.color.color_theme_text_status_success, itemView.getContext().getTheme()));
                bottomInfoView.setVisibility(View.GONE);
                break;

            case "Trouble":
                titleView.setText(refill.getRxWorkflow().getCurrentRxWorkflowStateText());
                titleView.setTextColor(resources.getColor(R.color.text_primary));

                // Null or blank trouble text leaves the bottom line hidden. Otherwise the text
                // shows on the danger background.
                if (!StringUtils.isBlank(refill.getRxWorkflow().getTroubleTypeText())) {
                    bottomInfoView.setVisibility(View.VISIBLE);
                    bottomInfoView.setText(refill.getRxWorkflow().getTroubleTypeText());
                    bottomInfoView.setBackgroundResource(R.color.alert_danger_background);
                }
                break;

            // "Unknown" and unlisted states leave the title and its colour untouched, so a
            // recycled row keeps whatever title it showed before.
            case "Unknown":
            default:
                break;
        }
    }

    /**
     * The record and its prescription are dereferenced without checks; only the workflow may be
     * null.
     */
    void bind(RxRecord refill, Resources resources) {
        final Rx rx = refill.getRx();
        final RxWorkflow workflow = refill.getRxWorkflow();
        updateStatus(refill, resources);

        this.rxNumberView.setText(rx.getDisplayRxNum());
        this.rxNameView.setText(rx.getDrugLine1());
        this.customLabelView.setText(rx.getCustomDrugName());
        // Blank or null custom names hide the label, so no empty line is left.
        this.customLabelView.setVisibility(StringUtils.isBlank(rx.getCustomDrugName()) ? View.GONE : View.VISIBLE);

        if (workflow != null) {
            // RxFormatter combines the packaged and dispensed quantities with the form
            // abbreviation; the result is the first part of the status.
            final String packaged = RxFormatter.formatQuantityRange(resources,
                    rx.getFormAbbreviation(), workflow.getQtyPackaged(), rx.getDispQty());

            String payment = "";
            // A balance owing takes precedence, so the payment part only says a balance is owed
            // and the paid amount is not read.
            if (workflow.isOweBalance()) {
                payment = resources.getString(R.string.refill_history_balance_owing);
            } else {
                final BigDecimal patientPaid = workflow.getPatientPays();
                if (patientPaid != null) {
                    // Zero or negative amounts show the no-charge text. A positive amount shows
                    // the paid text, with the charged text added when getChargedToAR is true.
                    // Example: 12.50 with getChargedToAR false shows only the paid text for 12.50.
                    // A null amount leaves payment empty.
                    if (patientPaid.compareTo(BigDecimal.ZERO) <= 0) {
                        payment = resources.getString(R.string.prescription_detail_patient_paid_no_charge);
                    } else if ((patientPaid.compareTo(BigDecimal.ZERO) > 0) && !rx.getChargedToAR()) {
                        payment = resources.getString(R.string.prescription_detail_patient_paid, patientPaid);
                    } else if ((patientPaid.compareTo(BigDecimal.ZERO) > 0) && rx.getChargedToAR()) {
                        payment = resources.getString(R.string.prescription_detail_patient_paid, refill.getRxWorkflow().getPatientPays()) + " " + resources.getString(R.string.prescription_detail_charged);
                    }
                }
            }
            // The quantity and payment are joined with "  |  "; when payment is blank, only the
            // quantity text is shown.
            final String status = !StringUtils.isBlank(payment) ? String.format("%1$s  |  %2$s", packaged, payment) : packaged;
            this.statusView.setText(status);
        } else {
            // Without a workflow, the status shows the dispensed quantity and form abbreviation,
            // joined by the same separator.
            final String status = String.format("%1$s  |  %2$s", rx.getDispQty(), rx.getFormAbbreviation());
            this.statusView.setText(status);
        }
    }
}
