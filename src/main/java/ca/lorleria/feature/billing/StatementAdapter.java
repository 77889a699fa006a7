/*
 * RecyclerView adapter that lists AR statements, one row per statement showing its formatted date.
 * setStatements replaces the whole backing list and triggers a full rebind. onCreateViewHolder
 * inflates a StatementItemBinding for each row, and onBindViewHolder passes the statement at that
 * position to the holder. Tapping a row sends only that statement's id to the StatementListener
 * given at construction.
 */
package ca.lorleria.feature.billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.ARStatement;
import ca.lorleria.util.DateTimeUtils;

import ui.binding.StatementItemBinding;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementViewHolder> {
    /**
     * The adapter's own list: setStatements copies elements into it, so later changes to the
     * caller's list do not appear until setStatements is called again.
     */
    private final List<ARStatement> statements;
    private final StatementListener listener;

    public StatementAdapter(StatementListener listener) {
        statements = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The list is cleared before adding, so passing an empty list empties the display. The whole
     * list is rebound, and the lint warning for notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setStatements(List<ARStatement> statements) {
        this.statements.clear();
        this.statements.addAll(statements);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StatementAdapter.StatementViewHolder holder, int position) {
        ARStatement statement = statements.get(position);
        holder.bind(statement);
    }

    @NonNull
    @Override
    public StatementAdapter.StatementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StatementItemBinding binding = StatementItemBinding.inflate(inflater, parent, false);
        return new StatementViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    class StatementViewHolder extends RecyclerView.ViewHolder {
        private final StatementItemBinding binding;
        /**
         * Taken once from the item view so that bind can build the date formatter.
         */
        private final Context context;

        public StatementViewHolder(@NonNull StatementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();
        }

        /**
         * If parseLocalDateTime returns null, the raw date string is shown. The click listener is
         * replaced on every bind, so a recycled row reports the statement it currently shows.
         */
        void bind(ARStatement statement) {
            LocalDateTime dateTime = DateTimeUtils.parseLocalDateTime(statement.getStatementDate(), ZoneId.systemDefault());
            String date = dateTime != null ? dateTime.format(DateTimeUtils.getShortMonthDayYearFormatter(context)) : statement.getStatementDate();
            binding.statementDate.setText(date);
            binding.container.setOnClickListener((view)->onStatementClick(statement, view));
        }

        private void onStatementClick(ARStatement statement, View view) {
            listener.openStatement(statement.getStatementId());
        }
    }

    /**
     * Receives only the statement id. Supplying any patient context is up to the implementer.
     */
    interface StatementListener {
        void openStatement(String id);
    }
}
