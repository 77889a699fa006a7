/*
 * Shows price lines in a RecyclerView, each pairing a price-type label with an amount text. The
 * list is kept by reference as given, not copied, so its size and contents are read again at each
 * getItemCount and bind.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.Price;
import ca.walmart.pharmacy.R;

import java.util.List;

public final class PriceBreakdownAdapter extends RecyclerView.Adapter<PriceBreakdownAdapter.PriceBreakdownViewHolder> {
    private List<Price> prices;
    private PriceBreakdownListener listener;

    public PriceBreakdownAdapter(final List<Price> prices, final PriceBreakdownListener listener) {
        this.prices = prices;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PriceBreakdownViewHolder holder, int position) {
        // Only the type and amount texts are set; the dots view found by the holder keeps whatever
        // the layout defines.
        final Price price = prices.get(position);
        holder.typeView.setText(price.getPriceTypeText());
        holder.amountView.setText(price.getAmountText());
    }

    @Override
    public PriceBreakdownViewHolder onCreateViewHolder(ViewGroup group, int position) {
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.view_refill_payment_breakdown_item, group, false);
        return new PriceBreakdownViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return prices.size();
    }

    public class PriceBreakdownViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView typeView;
        public TextView dotsView;

        public PriceBreakdownViewHolder(final View itemView) {
            super(itemView);
            this.amountView = itemView.findViewById(R.id.txt_insurance_price);
            this.typeView = itemView.findViewById(R.id.txt_insurance_text);
            this.dotsView = itemView.findViewById(R.id.txt_insurance_dots);

        }
    }

    public interface PriceBreakdownListener {

    }
}
