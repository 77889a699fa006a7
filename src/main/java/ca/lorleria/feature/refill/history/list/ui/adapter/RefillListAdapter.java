/*
 * Lists a prescription's refill records as history rows. Each row shows the fill date in the
 * store's time zone, the drug name and number, an optional custom label, and a status line built
 * from the packaged quantity and payment. setRefills copies the given records into the adapter's
 * own list and redraws every row. onBindViewHolder passes the record at each position to its
 * holder, which also reports taps on the row to the selection listener.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxWorkflow;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import app.order.RxRecord;

import ui.binding.RxDetailRefillHistoryItemBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class RefillListAdapter extends RecyclerView.Adapter<RefillListAdapter.RefillViewHolder> {

    private final RefillSelectionListener listener;
    /**
     * The adapter's own list: setRefills replaces it as a whole and clearRefills empties it, and
     * both call notifyDataSetChanged so RecyclerView binds every row again.
     */
    private final List<RxRecord> refills;

    public RefillListAdapter(RefillSelectionListener listener) {
        this.listener = listener;
        this.refills = new ArrayList<>();
    }

    public void clearRefills() {
        refills.clear();
        notifyDataSetChanged();
    }

    public void setRefills(List<RxRecord> refills) {
        this.refills.clear();
        this.refills.addAll(refills);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RefillViewHolder holder, int position) {
        holder.bind(refills.get(position), holder.itemView.getResources());
    }

    @NonNull
    @Override
    public RefillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RefillViewHolder(RxDetailRefillHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return refills.size();
    }

    class RefillViewHolder extends RecyclerView.ViewHolder {
        private final RxDetailRefillHistoryItemBinding binding;
        private RxRecord refill;

        RefillViewHolder(final RxDetailRefillHistoryItemBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
            // The click handler is attached once, when the holder is made, and reads whichever
            // record was bound last.
            binding.layout.setOnClickListener(this::onItemClick);
        }

        void bind(final RxRecord refill, final Resources resources) {
            this.refill = refill;

            final RxWorkflow workflow = refill.getRxWorkflow();
            final Rx rx = refill.getRx();

            // The fill date string is parsed in the store's time zone, so the record must have a
            // store. If parsing yields null, the date stays empty and the row shows the filled-on
            // text without a date.
            final LocalDateTime fillDateTime = DateTimeUtils.parseInZone(rx.getFillDate(), refill.getStore().getTimeZone());
            String fillDate = "";
            if (fillDateTime != null) {
                fillDate = fillDateTime.format(DateTimeUtils.getFullMonthDayYearFormatter(itemView.getContext()));
            }
            binding.txtFilledDate.setText(resources.getString(R.string.prescription_detail_filled_on, fillDate));
            binding.txtRxName.setText(rx.getDrugLine1());
            binding.txtRxNum.setText(rx.getDisplayRxNum());
            binding.txtCustomLabel.setText(rx.getCustomDrugName());
            // Blank or null custom names hide the label.
            binding.txtCustomLabel.setVisibility(StringUtils.isBlank(rx.getCustomDrugName()) ? View.GONE : View.VISIBLE);


            if (workflow != null) {
                final String packaged = RxFormatter.formatQuantityRange(resources,
                        rx.getFormAbbreviation(), workflow.getQtyPackaged(), rx.getDispQty());

                String payment = "";
                // A balance owing takes precedence over any paid amount. With no balance and a
                // null paid amount, payment stays empty and the status shows only the quantity.
                if (workflow.isOweBalance()) {
                    payment = resources.getString(R.string.refill_history_balance_owing);
                } else if (workflow.getPatientPays() != null) {
                    BigDecimal patientPaid = refill.getRxWorkflow().getPatientPays();
                    if (patientPaid == null) {
                        patientPaid = BigDecimal.ZERO;
                    }
                    // Positive amounts show the paid text, with the charged text added when
                    // getChargedToAR is true. Zero or negative amounts show the no-charge text;
                    // for example, 0.00 gives the no-charge text.
                    if (patientPaid.compareTo(BigDecimal.ZERO) > 0) {
                        if (refill.getRx().getChargedToAR()) {
                            payment = resources.getString(R.string.prescription_detail_patient_paid, patientPaid) + " " + resources.getString(R.string.prescription_detail_charged);
                        } else {
                            payment = resources.getString(R.string.prescription_detail_patient_paid, patientPaid);
                        }
                    } else {
                        payment = resources.getString(R.string.prescription_detail_patient_paid_no_charge);
                    }
                }
                // The quantity and payment are joined with "  |  " unless payment is blank.
                final String status = !StringUtils.isBlank(payment) ? String.format("%1$s  |  %2$s", packaged, payment) : packaged;
                binding.txtStatus.setText(status);
                binding.txtStatus.setVisibility(View.VISIBLE);
            } else {
                // Rows without a workflow hide the status line entirely, whereas
                // RefillItemViewHolder shows the dispensed quantity and form in that case.
                binding.txtStatus.setVisibility(View.GONE);
            }
        }

        private void onItemClick(View view) {
            notifyClick();
        }

        void notifyClick() {
            // A null listener throws NullPointerException on tap, and a tap before any bind passes
            // a null record.
            listener.onRefillClick(refill);
        }
    }

    public interface RefillSelectionListener {
        void onRefillClick(final RxRecord refill);
    }
}
