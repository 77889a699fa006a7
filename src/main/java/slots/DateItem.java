/*
 * Pairs a ReadyDate that is fixed at creation with a selected flag that starts false and can
 * change afterwards.
 */
package slots;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.ReadyDate;
import ca.lorleria.util.Preconditions;

public final class DateItem {
  private boolean selected;
  private final ReadyDate date;

  private DateItem(ReadyDate date) {
    this.date = date;
  }

  public static DateItem of(@NonNull ReadyDate date) {
    // Preconditions.checkNotNull is the only check on the date before the private constructor
    // stores it.
    return new DateItem(Preconditions.checkNotNull(date));
  }

  public ReadyDate getDate() {
    return date;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public String toString() {
    return "DateItem{"
        + "date=" + date
        + ", isSelected=" + selected
        + "}";
  }
}
