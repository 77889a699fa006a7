/*
 * Holds a string resource id for a header; toString prints the raw id number, not the resolved
 * text.
 */
package header;

import androidx.annotation.StringRes;

public final class LinkedPharmacyHeader {
  @StringRes
  private int headerRes;

  public LinkedPharmacyHeader(@StringRes int headerRes) {
    this.headerRes = headerRes;
  }

  @StringRes
  public int getHeaderRes() {
    return headerRes;
  }

  @Override
  public String toString() {
    return "LinkedPharmacyHeader{header='"
        + headerRes + '\''
        + '}';
  }
}
