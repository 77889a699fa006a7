/*
 * A screen that lets the user pick one option from a list and returns the choice as an activity
 * result. start serializes the options to JSON with Gson and puts them in the Intent extras, along
 * with the current selection and the title. onCreate reads those extras and parses the JSON back.
 * It marks the option whose key matches the initial key and shows the list through OptionAdapter.
 * When a row is tapped, OptionAdapter calls onOptionSelected, which sets RESULT_OK with the chosen
 * key and value and then finishes.
 */
package ca.lorleria.feature.settings.notification.manage.option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.Preconditions;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pharmacy.notifications.PreferenceOption;

import ui.binding.ChangeNotificationOptionBinding;

public class ChangeOptionNotificationActivity extends BaseActivity implements OptionAdapter.OptionSelectListener {

    /**
     * Extra keys the caller reads from the result Intent in onActivityResult.
     */
    public static final String RESULT_OPTION_KEY = "option_key";
    public static final String RESULT_OPTION_VALUE = "option_value";
    public static final String RESULT_OPTION_NAME = "option_name";
    /**
     * The action set on the result Intent, so the caller can tell an option-select result apart.
     */
    public static final String ACTION_OPTION_SELECT = "action_option_select";

    /**
     * Extra keys written by start and read back in onCreate.
     */
    public static final String EXTRA_OPTION_LIST = "extra_option_list";
    public static final String EXTRA_SELECTED_OPTION_KEY = "extra_selected_option_key";
    public static final String EXTRA_SELECTED_OPTION_VALUE = "extra_selected_option_value";
    public static final String EXTRA_SELECTED_OPTION_NAME = "extra_selected_option_name";
    public static final String EXTRA_TITLE = "extra_title";

    private ChangeNotificationOptionBinding binding;
    /**
     * The name received at launch; onOptionSelected returns this name as it came in, not a name
     * taken from the tapped option.
     */
    private String selectedOptionName;

    private List<PreferenceOption> parseOptions(String optionListJson) {
        // The option list extra must be present before parsing.
        Preconditions.checkNotNull(optionListJson, "No serialized store list in ChangeOptionNotificationActivity");

        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds PreferenceOption objects
        // instead of plain maps.
        Type type = new TypeToken<List<PreferenceOption>>(){}.getType();
        return gson.fromJson(optionListJson, type);
    }

    private List<OptionItem> buildOptionItems(List<PreferenceOption> preferenceOptions, @Nullable String selectedOptionKey) {
        List<OptionItem> optionItems = new ArrayList<>(preferenceOptions.size() + 1);

        for (PreferenceOption preferenceOption : preferenceOptions) {
            OptionItem item = OptionItem.of(preferenceOption);
            // The match is by key. If the selected key is "b" among keys "a" and "b", only the
            // second item starts selected; a null selected key selects none.
            item.setSelected(preferenceOption.getKey().equals(selectedOptionKey));

            optionItems.add(item);
        }

        return optionItems;
    }

    private static String serializeOptions(List<PreferenceOption> options) {
        // This uses the same list type as parseOptions, so the JSON written here parses back into
        // the same list.
        Type type = new TypeToken<List<PreferenceOption>>(){}.getType();
        return new Gson().toJson(options, type);
    }

    /**
     * Launches ChangeOptionNotificationActivity, which allows the user to change the active option.
     *
     * @param context Calling activity's context
     * @param resultCode Code for onActivityResult
     * @param options List of available options
     * @param selectedOptionKey Key of initial selected options item
     * @param selectedOptionValue Value of initial selected options item
     * @param selectedOptionName Name of initial selected options item
     * @param title Screen title
     */
    public static void start(Activity context,
                             int resultCode,
                             List<PreferenceOption> options,
                             @NonNull String selectedOptionKey,
                             @NonNull String selectedOptionValue,
                             @NonNull String selectedOptionName,
                             @NonNull String title) {

        Intent intent = new Intent(context, ChangeOptionNotificationActivity.class);
        intent.putExtra(EXTRA_OPTION_LIST, serializeOptions(options));
        intent.putExtra(EXTRA_SELECTED_OPTION_KEY, selectedOptionKey);
        intent.putExtra(EXTRA_SELECTED_OPTION_VALUE, selectedOptionValue);
        intent.putExtra(EXTRA_SELECTED_OPTION_NAME, selectedOptionName);
        intent.putExtra(EXTRA_TITLE, title);

        // The resultCode argument is used as the request code, which the caller matches in
        // onActivityResult.
        context.startActivityForResult(intent, resultCode);
    }

    @Override
    public void onOptionSelected(OptionItem item) {
        // Taps that arrive after finish has been called are ignored, so only one result is set.
        if (isFinishing()) {
            return;
        }

        String selectedPreferenceKey = item.getSource().getKey();
        String selectedPreferenceValue = item.getSource().getValue();

        // Send action select with selected option details
        Intent data = new Intent(ACTION_OPTION_SELECT);
        data.putExtra(RESULT_OPTION_KEY, selectedPreferenceKey);
        data.putExtra(RESULT_OPTION_VALUE, selectedPreferenceValue);
        data.putExtra(RESULT_OPTION_NAME, selectedOptionName);

        // The result must be set before finish so that it is delivered to the caller.
        setResult(Activity.RESULT_OK, data);

        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the activity is already finishing at this point, the view is not inflated and the
        // options are not parsed.
        if (isFinishing()) {
            return;
        }

        binding = ChangeNotificationOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        String screenTitle = getIntent().getStringExtra(EXTRA_TITLE);
        getToolbarHelper().setTitle(screenTitle);

        String initialPreferenceKey = getIntent().getStringExtra(EXTRA_SELECTED_OPTION_KEY);
        selectedOptionName = getIntent().getStringExtra(EXTRA_SELECTED_OPTION_NAME);

        String optionListJson = getIntent().getStringExtra(EXTRA_OPTION_LIST);

        List<PreferenceOption> preferenceOptions = parseOptions(optionListJson);
        // The launch key decides which row starts checked.
        List<OptionItem> optionAdapterItems = buildOptionItems(preferenceOptions, initialPreferenceKey);

        binding.selectNotificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView the list's size does not depend on its contents;
        // turning off nested scrolling keeps it out of nested scrolling with its parent.
        binding.selectNotificationRecyclerView.setHasFixedSize(true);
        binding.selectNotificationRecyclerView.setNestedScrollingEnabled(false);
        // Setup adapter
        binding.selectNotificationRecyclerView.setAdapter(new OptionAdapter(optionAdapterItems, this));
    }
}
