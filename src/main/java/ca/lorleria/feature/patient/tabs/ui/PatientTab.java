/*
 * Holds one patient profile together with its tab position, selection flag and badge visibility
 * flag. The name and subtitle are not stored; they are computed from the profile on every call
 * through TextFormatUtils.
 */
package ca.lorleria.feature.patient.tabs.ui;

import ca.lorleria.util.Preconditions;
import ca.lorleria.util.TextFormatUtils;

import app.result.SharedProfile;

/** Represents a single tab in a tab group containing patient profiles. */
public final class PatientTab {

  private final SharedProfile profile;
  private int index;
  private boolean selected;
  private boolean visible;

  public PatientTab(SharedProfile profile) {
    // The profile goes through Preconditions.checkNotNull and is never reassigned. Index,
    // selection and visibility start at 0 and false until a caller sets them.
    this.profile = Preconditions.checkNotNull(profile);
  }

  public int getIndex() {
    return index;
  }

  public String getName() {
    return TextFormatUtils.getProfileDisplayName(profile);
  }

  public String getSubtitle() {
    return TextFormatUtils.getFullDisplayName(profile);
  }

  public SharedProfile getProfile() {
    return profile;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }
}
