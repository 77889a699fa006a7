/*
 * Renders one collapsible education section. Its arguments carry a heading string under
 * HEADING_KEY and, under TEXT_KEY, a map whose keys contain bullet or regular; onCreateView
 * formats the heading into a title and inflates one TextView per map entry into the content
 * container. Tapping the header calls toggleSection, which flips the expandable layout, shows or
 * hides the content and updates the accessibility description to match.
 */
package ca.lorleria.feature.rx.education.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.ExpandableLayout;
import ca.walmart.pharmacy.R;

import ui.binding.DrugInfoSectionFragmentBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RxEducationSectionFragment extends Fragment {

    /**
     * RxEducationFragment builds the arguments with these keys; body keys are a style key plus a
     * counter, which is why addItems matches them with contains.
     */
    public static final String HEADING_KEY = "heading";
    public static final String REGULAR_KEY = "regular";
    public static final String BULLET_KEY = "bullet";
    public static final String TEXT_KEY = "text";

    private String title;
    private DrugInfoSectionFragmentBinding binding;

    @Nullable
    private Listener listener;

    /**
     * Iterates in the map's own order, which for a LinkedHashMap is insertion order; entries whose
     * key contains neither bullet nor regular are ignored.
     */
    private void addItems(HashMap<String, String> bodyText) {
        for (Map.Entry<String, String> entry : bodyText.entrySet()) {
            if(entry.getKey().contains(BULLET_KEY)) {
                addBulletItem(entry.getValue());
            } else if (entry.getKey().contains(REGULAR_KEY)) {
                addRegularItem(entry.getValue());
            }
        }
    }

    private void addBulletItem(String value) {
        value = value + "\n";
        TextView tv = (TextView) View.inflate(getContext(), R.layout.textview_drug_info, null);
        BulletSpan span = new BulletSpan(30 , getResources().getColor(R.color.text_primary));
        SpannableString spannableString = new SpannableString(value);
        // value.indexOf(value) is always 0, so the span covers the first character, which is
        // enough for a bullet on the paragraph; the bullet uses a 30-pixel gap and the primary
        // text colour.
        spannableString.setSpan(span, value.indexOf(value), value.indexOf(value) + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
        binding.drugInfoContent.addView(tv);
    }

    private void addRegularItem(String value) {
        TextView tv = (TextView) View.inflate(getContext(), R.layout.textview_drug_info, null);
        // The trailing newline leaves a blank line after each item, as bullet items also do.
        tv.setText(value + "\n");
        binding.drugInfoContent.addView(tv);
    }

    void toggleSection() {
        // Visibility and the content description follow isExpanded as read right after the toggle.
        binding.expandableDrugSection.toggle();

        if(binding.expandableDrugSection.isExpanded()) {
            binding.drugInfoContent.setVisibility(View.VISIBLE);
            binding.drugInfoCardContent.setContentDescription(title + " section expanded");
        } else {
            binding.drugInfoContent.setVisibility(View.GONE);
            binding.drugInfoCardContent.setContentDescription(title + " section collapsed");
        }

        // The listener is replaced on every toggle; the arrow turns from 0 to -180 degrees as the
        // fraction goes from 0 to 1, so a half-expanded section gives -90.
        binding.expandableDrugSection.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                binding.drugSectionArrow.setRotation(-180.0f * expansionFraction);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DrugInfoSectionFragmentBinding.inflate(inflater, container, false);
        binding.drugInfoCardContent.setOnClickListener(this::onHeaderClicked);

        Bundle arguments = getArguments();

        // Without arguments the section stays empty and title stays null.
        if (this.getArguments() != null) {
            // A missing heading becomes an empty string before it is split on colons.
            String[] heading = Objects.toString(arguments.getString(HEADING_KEY), "").split(":");
            int counter = heading.length - 1;
            title = "";

            // Each piece is trimmed and its first letter capitalised, with ": " between pieces but
            // not after the last, so "side effects: common" becomes "Side effects: Common"; empty
            // pieces stay empty.
            for(String h : heading) {
                String piece = h.trim();
                title += piece.isEmpty() ? piece : piece.substring(0, 1).toUpperCase() + piece.substring(1);
                if(counter > 0) {
                    // Add : if there are more items to add
                    title += ": ";
                    counter--;
                }
            }

            binding.drugSectionHeading.setText(title);

            // The cast expects a HashMap or a subclass such as LinkedHashMap; if the entry is
            // missing, the content stays empty.
            HashMap<String, String> bodyText = (HashMap<String, String>) arguments.getSerializable(TEXT_KEY);
            if (bodyText != null) {
                addItems(bodyText);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Always clear binding in onDestroyView
        binding = null;
        super.onDestroyView();
    }

    private void onHeaderClicked(View view) {
        toggleSection();
    }

    //region Lifecycle
    public RxEducationSectionFragment() {
        // Required empty public constructor
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    //endregion

    //region Interfaces
    interface Listener {}
    //endregion
}
