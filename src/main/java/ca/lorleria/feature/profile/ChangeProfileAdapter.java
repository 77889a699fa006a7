/*
 * Lists shared profiles as radio-button rows and passes a tapped profile to a
 * ProfileSelectionListener. The adapter keeps the list, the id of the currently active dependent,
 * a selected row index and a naming mode. Each ProfileViewHolder reads these when bound to choose
 * its label and whether its radio button is checked. Rows are only ever appended, through
 * addItems.
 */
package ca.lorleria.feature.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.util.NameUtils;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.SwitchProfileBinding;
import app.result.SharedProfile;

import java.util.ArrayList;
import java.util.List;

final class ChangeProfileAdapter extends RecyclerView.Adapter<ChangeProfileAdapter.ProfileViewHolder> {

  /**
   * Row index shown as checked in addition to the active dependent; the fragment sets it to -1,
   * which matches no row.
   */
  private int selectedPosition;
  private final List<SharedProfile> items;
  private String activeDependentId;
  private boolean showFullName;

  /**
   * Only the new position is refreshed; a row checked under an earlier value stays checked until
   * it is rebound.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;

    notifyItemChanged(selectedPosition);
  }

  /**
   * Appends rather than replaces, so calling it twice with the same list shows each profile twice.
   */
  public void addItems(List<SharedProfile> items) {
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  private ProfileSelectionListener listener;

  public ChangeProfileAdapter(ProfileSelectionListener listener, String activeDependentId,
                              boolean showFullName) {
    this.listener = listener;
    this.items = new ArrayList<>();
    this.activeDependentId = activeDependentId;
    this.showFullName = showFullName;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ProfileViewHolder holder, int position) {
    holder.bind(items.get(position), position);
  }

  @Override
  public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SwitchProfileBinding binding = SwitchProfileBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    return new ProfileViewHolder(binding);
  }

  class ProfileViewHolder extends RecyclerView.ViewHolder {

    private final SwitchProfileBinding binding;

    private SharedProfile profile;

    ProfileViewHolder(SwitchProfileBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.contentLayout.setOnClickListener(this::onItemClick);
    }

    void bind(SharedProfile dependent, int position) {
      this.profile = dependent;

      // With showFullName the full name is used; otherwise NameUtils builds the label from the
      // first name, last name and nickname.
      binding.txtNickname.setText(showFullName ? dependent.getFullName() :
          NameUtils.joinNameWithFallback(dependent.getFirstName(), dependent.getLastName(), dependent.getNickname()));
      // A blank dependent id marks the user's own profile, whose label becomes the "me" string
      // whatever the name mode.
      if (StringUtils.isBlank(dependent.getDependentId()))
        binding.txtNickname.setText(itemView.getResources().getString(R.string._txt_me));

      // Checked when this row is the active dependent or its index equals selectedPosition. For
      // example, with selectedPosition -1 only the active dependent's row is checked.
      binding.radioBtn.setChecked(dependent.getDependentId().equals(activeDependentId) ||
          selectedPosition == position);
    }

    void selectProfile() {
      if(listener != null) {
        listener.onProfileSelected(this.profile);
        // The radio button is checked only when a listener exists; with no listener a tap changes
        // nothing.
        binding.radioBtn.setChecked(true);
      }
    }

    public RadioButton getRadioButton() {
      return binding.radioBtn;
    }

    private void onItemClick(View view) {
      selectProfile();
    }
  }

  public interface ProfileSelectionListener {
    void onProfileSelected(SharedProfile item);
  }
}
