/*
 * Lists report schemas as radio-button rows and reports the chosen type to its host activity.
 * onCreateView reads the schema list from the arguments and installs a ReportTypeAdapter that
 * calls back onReportSelected. The presenter is attached in onViewCreated and triggers
 * showReports, which sorts the list and hands it to the adapter. Choosing a row stores the item's
 * report type under RESULT_SCHEMA_TYPE_KEY, sets RESULT_OK on the activity and finishes it.
 */
package ca.lorleria.feature.reports.type.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.network.api.data.ReportSchemaItem;

import ui.binding.SelectReportTypeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ReportTypeFragment extends BaseFragment implements ReportTypeContract.ReportTypeView, ReportTypeAdapter.OnReportSelectedListener {

    private SelectReportTypeBinding binding;
    @Inject ReportTypeContract.ReportTypePresenter presenter;
    private ReportTypeAdapter adapter;
    /**
     * Key for the schema list in both the launching intent and the fragment arguments;
     * package-private because only ReportTypeActivity shares it.
     */
    static final String REPORT_SCHEMA_ITEMS_KEY = "report_schema_items";
    public static final String RESULT_SCHEMA_TYPE_KEY = "report_result_schema_type";
    public static final int REQUEST_CODE = 99;
    /**
     * Starts as an empty list, so showReports still has a list when no arguments were set.
     */
    private List<ReportSchemaItem> reportSchemaItems = new ArrayList<>();

    @Inject
    public ReportTypeFragment() {
    }

    @Override
    public void onReportSelected(ReportSchemaItem item) {
        // getChildCount counts only the rows currently attached to the RecyclerView, so only their
        // radio buttons are cleared here.
        int itemCount = binding.recyclerViewDependents.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            int finalI = i;
            // The cast assumes every child row uses ReportTypeViewHolder, which holds while
            // ReportTypeAdapter is the adapter set on this list.
            ReportTypeAdapter.ReportTypeViewHolder reportTypeViewHolder = ((ReportTypeAdapter.ReportTypeViewHolder) binding.recyclerViewDependents.getChildViewHolder(binding.recyclerViewDependents.getChildAt(finalI)));
            reportTypeViewHolder.getRadioButton().setChecked(false);
        }
        Activity activity = getActivity();
        // Without a host activity there is nothing to return a result to, so the selection is
        // dropped after the buttons are cleared.
        if (activity == null) return;
        Intent intent = new Intent();
        intent.putExtra(RESULT_SCHEMA_TYPE_KEY, item.getReportType());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SelectReportTypeBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            List<ReportSchemaItem> incomingReports = args.getParcelableArrayList(REPORT_SCHEMA_ITEMS_KEY);
            // A missing list becomes Collections.emptyList(); when the arguments bundle itself is
            // null, the initial empty ArrayList stays.
            reportSchemaItems = incomingReports != null ? incomingReports : Collections.emptyList();
        }
        binding.recyclerViewDependents.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewDependents.setHasFixedSize(true);
        binding.recyclerViewDependents.setNestedScrollingEnabled(false);
        adapter = new ReportTypeAdapter(this);
        adapter.refreshItem(0);
        binding.recyclerViewDependents.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching before the binding is cleared keeps presenter callbacks from reaching a null
        // binding.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is detached whenever the fragment stops, and it is attached again only in
        // onViewCreated.
        presenter.dropView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.takeView(this);
    }

    @Override
    public void clear() {

    }

    @Override
    public void showReports() {
        // Sorts in place by report name, ignoring case: for example "beta", "Alpha", "Gamma"
        // becomes "Alpha", "beta", "Gamma". A null name on either side throws
        // NullPointerException.
        Collections.sort(reportSchemaItems, (item1, item2) -> item1.getReportName().compareToIgnoreCase(item2.getReportName()));
        adapter.setItems(reportSchemaItems);
        // Switches the container from its progress state to the content once the adapter has the
        // items.
        binding.container.showContent();
    }

    @Override
    public void showLoading() {
        binding.container.showProgress();
    }

    @Override
    public void hideLoading() {
        binding.container.showContent();
    }

    @Override
    public void openLinkPatient(String dependentID) {
        LinkPatientActivity.startWithDependentId(getContext(), dependentID);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
