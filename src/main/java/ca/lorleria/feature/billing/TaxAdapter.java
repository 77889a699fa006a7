/*
 * RecyclerView adapter that shows a list of ARTax entries, one row per tax, with the tax type as
 * the label and the amount formatted as currency. setTaxes copies the given list into the
 * adapter's own list and redraws every row. Rows are inflated from PaymentTaxItemBinding in
 * onCreateViewHolder and filled by TaxViewHolder.bind.
 */
package ca.lorleria.feature.billing;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.ARTax;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.PaymentTaxItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TaxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and changed only by setTaxes.
     */
    private final List<ARTax> taxes = new ArrayList<>();
    
    /**
     * Copies the elements instead of keeping the caller's list, so later changes to the argument
     * do not reach the adapter; a null argument throws from addAll.
     */
    public void setTaxes(List<ARTax> taxes) {
        this.taxes.clear();
        this.taxes.addAll(taxes);
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return taxes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TaxViewHolder)holder).bind(taxes.get(position));
    }
    
    class TaxViewHolder extends RecyclerView.ViewHolder {
        private final PaymentTaxItemBinding binding;
    
        public TaxViewHolder(PaymentTaxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    
        void bind(final ARTax tax) {
            final Resources resources = binding.getRoot().getResources();
            binding.label.setText(tax.getTaxType());
            // Amounts here are formatted with the flag true, while TransactionLinesAdapter passes
            // false for its row amounts.
            binding.value.setText(TextFormatUtils.formatCurrency(tax.getAmount(), true));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaxViewHolder(PaymentTaxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
