/*
 * Pairs a ReadyTime that is fixed at creation with a selected flag that starts false and can be
 * toggled later.
 */
package slots;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.ReadyTime;
import ca.lorleria.util.Preconditions;

public final class TimeItem {
  private boolean selected;
  private final ReadyTime time;

  private TimeItem(ReadyTime time) {
    this.time = time;
  }

  public static TimeItem of(@NonNull ReadyTime time) {
    // The constructor is private, so this is the only way in, and the time always passes
    // Preconditions.checkNotNull first.
    return new TimeItem(Preconditions.checkNotNull(time));
  }

  public ReadyTime getTime() {
    return time;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public String toString() {
    return "TimeItem{"
        + "time=" + time
        + ", isSelected=" + selected
        + "}";
  }
}
