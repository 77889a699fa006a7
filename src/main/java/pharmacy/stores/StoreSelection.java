/*
 * Pairs a shared profile with a store and a selected flag, none of which can change after
 * construction. The getter marks the profile nullable, and the constructor checks no argument.
 */
package pharmacy.stores;

import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.Store;

import app.result.SharedProfile;

public final class StoreSelection {

  private final SharedProfile entry;
  private final Store store;
  private final boolean selected;

  public StoreSelection(SharedProfile entry, Store store, boolean selected) {
    this.entry = entry;
    this.store = store;
    this.selected = selected;
  }

  @Nullable
  public SharedProfile getEntry() {
    return entry;
  }

  public Store getStore() {
    return store;
  }

  public boolean isSelected() {
    return selected;
  }
}
