/*
 * Shows the refill history of one prescription chain as a list. The host hands over a
 * PatientStoreRxDetailWrapper through setState. updateList then turns every dispensed or
 * stock-transferred Rx into one record per workflow, sorts the records by patient-pays and gives
 * them to RefillListAdapter. It runs on resume, or at once if the fragment is already resumed.
 * Selections reported by the adapter come back through onRefillClick and go to the listener taken
 * from the host context at attach. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package ca.lorleria.feature.rx.detail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.refill.history.list.ui.adapter.RefillListAdapter;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxWorkflow;
import ca.lorleria.network.api.data.Store;

import ui.binding.RxDetailRefillHistoryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RefillHistoryFragment extends Fragment implements RefillListAdapter.RefillSelectionListener {
    @Nullable
    private PatientStoreRxDetailWrapper state;
    private RefillListAdapter adapter;
    private RefillHistoryListener listener;
    private RxDetailRefillHistoryBinding binding;

    /**
     * Returns an empty list as soon as any link from the wrapper to the Rx list is null. Status
     * matching ignores case, so "dispense" and "DISPENSE" both pass. An Rx with three workflows
     * yields three records that share the same patient link and store.
     */
    private List<app.order.RxRecord> buildEntries(@Nullable PatientStoreRxDetailWrapper wrapper) {
        if (wrapper == null) return Collections.emptyList();
        if (wrapper.getRxDetail() == null) return Collections.emptyList();
        if (wrapper.getRxDetail().getRxChain() == null) return Collections.emptyList();
        if (wrapper.getRxDetail().getRxChain().getRxList() == null) return Collections.emptyList();

        List<Rx> rxList = wrapper.getRxDetail().getRxChain().getRxList();
        wrapper.getPatient().getPatientId();
        PatientLink patientLink = wrapper.getPatientLink();
        Store store = wrapper.getStore();
        List<app.order.RxRecord> entries = new ArrayList<>();

        for (Rx rx : rxList) {
            // An Rx with any other status adds nothing, even when it has workflows.
            if (rx.getRxStatus().equalsIgnoreCase("Dispense") || rx.getRxStatus().equalsIgnoreCase("StockTransfer")) {
                List<RxWorkflow> wfList = rx.getWorkflows();
                for (RxWorkflow workflow : wfList) {
                    entries.add(new app.order.RxRecord(patientLink, store, rx, workflow));
                }
            }
        }
        return entries;
    }

    /**
     * Records whose workflow has a patient-pays value sort after those without one. Two valued
     * records compare by their values, so 12.75 sorts after 3.20.
     */
    private static int comparePatientPays(app.order.RxRecord r1, app.order.RxRecord r2) {
        RxWorkflow wf1 = r1.getRxWorkflow();
        RxWorkflow wf2 = r2.getRxWorkflow();
        if (wf1 != null && wf1.getPatientPays() != null) {
            if (wf2 != null && wf2.getPatientPays() != null) {
                return Double.compare(wf1.getPatientPays().doubleValue(), wf2.getPatientPays().doubleValue());
            } else {
                return 1;
            }
        } else if (wf2 != null && wf2.getPatientPays() != null) {
            return -1;
        }
        return 0;
    }

    private void updateList() {
        List<app.order.RxRecord> entries = buildEntries(state);
        // Collections.sort is stable, so records with equal or missing patient-pays values keep
        // the order buildEntries produced. Both branches hand the current list to the adapter,
        // even an empty one; only the visibility of the empty-state text differs.
        if (entries.size() > 0) {
            // Sort refills by patient copay
            Collections.sort(entries, (r1, r2) -> comparePatientPays(r1, r2));
            adapter.setRefills(entries);
            binding.noRefillsHistoryTxt.setVisibility(View.GONE);
        } else {
            adapter.setRefills(entries);
            binding.noRefillsHistoryTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefillClick(app.order.RxRecord entry) {
        if (listener != null) {
            listener.onEntrySelected(entry);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching throws a RuntimeException naming the context when the host lacks the expected
        // interface. A misconfigured host therefore fails at attach time rather than on the first
        // selection.
        if (context instanceof RxDetailFragment.RxDetailCallback) {
            listener = (RefillHistoryListener) context;
        } else {
            throw new RuntimeException(context + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RxDetailRefillHistoryBinding.inflate(inflater, container, false);
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        list.setHasFixedSize(true);
        // With nested scrolling disabled, the list hands its scrolling to an enclosing scrolling
        // parent.
        list.setNestedScrollingEnabled(false);
        adapter = new RefillListAdapter(this);
        list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released with the view. updateList must not run again before the next
        // onCreateView, and the isResumed check in setState enforces that.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies any state that was stored while the fragment was not resumed, so background
        // updates appear on return.
        updateList();
    }

    void setState(PatientStoreRxDetailWrapper state) {
        this.state = state;
        // Before resume the view may not exist yet, so the state is only stored here and onResume
        // renders it.
        if (isResumed()) {
            updateList();
        }
    }

    /**
     * Implemented by the host context. It receives the record of the row the user selected.
     */
    interface RefillHistoryListener {
        void onEntrySelected(app.order.RxRecord rx);
    }
}
