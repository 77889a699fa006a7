/*
 * Lets the user pick one backend from a list and returns its name to the caller. start serializes
 * the list to JSON with Gson and puts it, plus any non-empty current name, into the launch intent.
 * onCreate parses the list back, marks the matching item and hands the items to BackendAdapter. A
 * click reaches onBackendSelected, which sets RESULT_OK with EXTRA_SELECTED_BACKEND and finishes.
 * The activity must be launched through start, since onCreate requires the list extra.
 */
package ca.lorleria.feature.configuration.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.Preconditions;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ui.binding.ChangeBackendBinding;

import app.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChangeBackendActivity extends BaseActivity implements BackendAdapter.BackendSelectionListener {

    public static final String EXTRA_BACKEND_LIST = "extra_backend_list";
    public static final String EXTRA_SELECTED_BACKEND = "extra_selected_backend";
    /**
     * Used only to label the result intent; the caller reads the extra, not the action.
     */
    public static final String ACTION_CHANGE_BACKEND = "action_change_backend";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips all view setup if the activity is already finishing once the base onCreate
        // returns.
        if (isFinishing()) return;

        ChangeBackendBinding binding = ChangeBackendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        Intent backendIntent = getIntent();
        // This is null when start received a null or empty name; then no item is marked, because
        // equals(null) is false.
        String selectedBackendName = backendIntent.getStringExtra(EXTRA_SELECTED_BACKEND);
        List<AppConfig> backends = parseBackendList(backendIntent.getStringExtra(EXTRA_BACKEND_LIST));
        List<BackendItem> items = buildItems(backends, selectedBackendName);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(new BackendAdapter(items, this));
    }

    @Override
    public boolean shouldShowOfflineBanner() {
        return true;
    }

    private List<AppConfig> parseBackendList(String derialized) {
        Preconditions.checkNotNull(derialized, "No serialized backend list in ChangeBackendActivity");
        // The anonymous TypeToken subclass keeps the generic List<AppConfig> type at runtime, so
        // Gson builds AppConfig elements.
        Type listType = new TypeToken<List<AppConfig>>() {
        }.getType();
        return new Gson().fromJson(derialized, listType);
    }

    private List<BackendItem> buildItems(List<AppConfig> backends, @Nullable String selectedBackendName) {
        List<BackendItem> items = new ArrayList<>(backends.size());
        for (AppConfig backend : backends) {
            BackendItem item = BackendItem.create(backend);
            // The match is exact and case-sensitive. For example, backends named dev and qa with
            // qa selected mark only the second item.
            item.setSelected(backend.getName().equals(selectedBackendName));
            items.add(item);
        }
        return items;
    }

    // ── Intent Factory ─────────────────────────────────────────────────────────

    private static String serializeBackends(List<AppConfig> backends) {
        Type listType = new TypeToken<List<AppConfig>>() {
        }.getType();
        return new Gson().toJson(backends, listType);
    }

    public static void start(Activity activity, int requestCode,
                             List<AppConfig> backends,
                             String selectedBackendName) {

        Intent startIntent = new Intent(activity, ChangeBackendActivity.class);
        startIntent.putExtra(EXTRA_BACKEND_LIST, serializeBackends(backends));
        // Empty names are left out, so the picker reads null for both a null and an empty current
        // name.
        if (selectedBackendName != null && !selectedBackendName.isEmpty()) {
            startIntent.putExtra(EXTRA_SELECTED_BACKEND, selectedBackendName);
        }

        activity.startActivityForResult(startIntent, requestCode);
    }

    // ── BackendAdapter.BackendSelectionListener ────────────────────────────────

    @Override
    public void onBackendSelected(BackendItem item) {
        // Ignores clicks that arrive once a selection has begun finishing, so the result is set
        // only once.
        if (isFinishing()) return;

        // The caller stores this label as the new active backend name.
        String selectedBackendBackendName = item.getLabel();

        Intent backendUpdatedIntent = new Intent(ACTION_CHANGE_BACKEND);
        backendUpdatedIntent.putExtra(EXTRA_SELECTED_BACKEND, selectedBackendBackendName);
        setResult(Activity.RESULT_OK, backendUpdatedIntent);
        finish();
    }
}
