/*
 * Shows patient tabs as toggle buttons in a RecyclerView and lets a click make one tab the only
 * selected one. setItems and clearItems replace the adapter's own list. Each view holder binds a
 * tab's label, checked state, text color and badge. A click goes through select, which updates the
 * selection flags, redraws every row and then calls the listener. The selection state lives inside
 * the PatientTab objects, which are the same instances the caller passed in, so the caller and the
 * adapter share it.
 */
package ca.lorleria.feature.patient.tabs.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.walmart.pharmacy.R;

import ui.binding.LinkedPatientTabBinding;

import java.util.ArrayList;
import java.util.List;

/** Adapter responsible for presenting a list of {@link PatientTab}s within a RecyclerView. */
public final class PatientTabAdapter extends RecyclerView.Adapter<PatientTabAdapter.TabViewHolder> {

  /**
   * Its order is the adapter position order. It holds references to the caller's PatientTab
   * objects, not copies of them.
   */
  private final List<PatientTab> items;
  private OnTabSelectedListener listener;

  public PatientTabAdapter(OnTabSelectedListener listener) {
    this.listener = listener;
    this.items = new ArrayList<>();
  }

  /**
   * Compares by identity, so only this exact instance stays selected and every other tab is
   * cleared. All rows are then rebound so each button's checked state and color follow the new
   * flags.
   */
  private void selectOnly(PatientTab itemToSelect) {
    for (final PatientTab item : items) {
      item.setSelected(item == itemToSelect);
    }
    notifyDataSetChanged();
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  /**
   * Returns the first selected tab in adapter order. It returns null when the list is empty or no
   * tab has its flag set.
   */
  public PatientTab getSelectedItem() {
    for (final PatientTab tab : items) {
      if (tab.isSelected()) {
        return tab;
      }
    }
    return null;
  }

  /**
   * The caller's list is copied, so later changes to that list do not reach the adapter. The tab
   * objects inside it are still shared.
   */
  public void setItems(List<PatientTab> tabs) {
    items.clear();
    items.addAll(tabs);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(TabViewHolder holder, int position) {
    // Each bind reads the tab's current flags. This is why selectOnly must notify after changing
    // them, or rows would show stale state.
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final LinkedPatientTabBinding binding =
        LinkedPatientTabBinding.inflate(inflater, parent, false);
    return new TabViewHolder(binding);
  }

  public interface OnTabSelectedListener {

    void onTabSelected(PatientTab tab);
  }

  class TabViewHolder extends RecyclerView.ViewHolder {

    private final LinkedPatientTabBinding binding;
    private PatientTab tab;

    TabViewHolder(LinkedPatientTabBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The click listener is set once per holder. bind only swaps the tab field, so a recycled
      // holder acts on whichever tab it last bound.
      binding.tabButton.setOnClickListener(this::onClick);
    }

    void bind(PatientTab tab) {
      this.tab = tab;

      final Resources res = itemView.getResources();
      final Resources.Theme theme = itemView.getContext().getTheme();

      final String tabName = tab.getName();
      // The same label is used as the normal, on and off text. The button therefore keeps its name
      // whether it is checked or not.
      binding.tabButton.setText(tabName);
      binding.tabButton.setTextOn(tabName);
      binding.tabButton.setTextOff(tabName);
      binding.tabButton.setChecked(tab.isSelected());

      // Change the text color depending on the tab's selection state.
      final int labelColorId =
          tab.isSelected() ? R.color.profile_tab_text_selected : R.color.profile_tab_text_unselected;
      // The color is resolved against the item view's theme, so theme-dependent color resources
      // follow the current theme.
      final int labelColor = res.getColor(labelColorId, theme);
      binding.tabButton.setTextColor(labelColor);

      // Controls the visibility of the badge.
      binding.refillBadge.setVisibility(tab.isVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * The toggle flips its own checked state when clicked. Clicking the already selected tab
     * therefore re-checks it instead of leaving it unchecked, and the listener is not called
     * again. Clicking an unselected tab updates every row before the listener runs.
     */
    void select() {
      // Unselect other tabs in the tab group when a tab is selected.
      if (!tab.isSelected()) {
        selectOnly(tab);
        listener.onTabSelected(tab);
      } else {
        binding.tabButton.setChecked(true);
      }
    }

    private void onClick(View view) {
      select();
    }
  }
}
