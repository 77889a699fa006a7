/*
 * Lists a patient's insurance plans in a RecyclerView, keeping its own copy of the plans. setPlans
 * replaces the whole list and redraws every row, while removePlan drops one row with an
 * item-removed notification. Each bound row shows the plan's description, card number,
 * relationship text and expiry date.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.PatientInsurancePlan;

import java.util.ArrayList;
import java.util.List;

import ui.binding.InsuranceHealthCardInfoBinding;

/**
 * One row per insurance plan on file, with a remove button that reports the plan to the listener.
 */
public final class InsurancePlanAdapter extends RecyclerView.Adapter<InsurancePlanAdapter.PlanViewHolder> {
    /**
     * Receives the plan whose delete button was tapped.
     */
    private final PlanSelectionListener listener;
    private final List<PatientInsurancePlan> plans = new ArrayList<>();

    public InsurancePlanAdapter(PlanSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not affect what is shown.
     */
    public void setPlans(List<PatientInsurancePlan> plans) {
        this.plans.clear();
        this.plans.addAll(plans);
        notifyDataSetChanged();
    }

    /**
     * indexOf matches by equals and finds only the first match. A plan that is not listed changes
     * nothing.
     */
    public void removePlan(PatientInsurancePlan plan) {
        int position = plans.indexOf(plan);
        if (position >= 0) {
            plans.remove(position);
            // notifyItemRemoved, unlike notifyDataSetChanged, lets only the removed row animate
            // out.
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(InsuranceHealthCardInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        PatientInsurancePlan plan = plans.get(position);
        holder.binding.firstTitle.setText(plan.getDescription());
        holder.binding.firstSubtitle.setText(plan.getCardNumber());
        holder.binding.secondTitle.setText(plan.getRelationshipCodeText());
        holder.binding.secondTitleDetails.setText(plan.getExpiryDate());
        // The listener captures this row's plan when it is bound, so a recycled holder reports the
        // plan it was last bound to.
        holder.binding.deleteButton.setOnClickListener(v -> listener.onPlanSelected(plan));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public interface PlanSelectionListener {
        void onPlanSelected(@NonNull PatientInsurancePlan plan);
    }

    static final class PlanViewHolder extends RecyclerView.ViewHolder {
        final InsuranceHealthCardInfoBinding binding;

        PlanViewHolder(InsuranceHealthCardInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
