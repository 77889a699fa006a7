/*
 * Base for a boolean setting kept in a PreferencesStore under one key, with the default value and
 * change callback supplied by subclasses. A subclass must override isStorageBypassed to return
 * false before reads reach the store.
 */
package ca.lorleria.config;

import ca.lorleria.util.PreferencesStore;

public abstract class BooleanPreference {
    private final PreferencesStore store;
    private final String key;

    protected BooleanPreference(PreferencesStore store, String key) {
        this.store = store;
        this.key = key;
    }

    protected abstract boolean getDefaultValue();

    /**
     * Returns true here, so unless a subclass overrides it, isEnabled always returns the default
     * and setEnabled writes nothing.
     */
    protected boolean isStorageBypassed() {
        return true;
    }

    protected abstract void onValueChanged();

    public boolean isEnabled() {
        if (isStorageBypassed()) {
            return getDefaultValue();
        }
        return store.getBooleanOrDefault(key, getDefaultValue());
    }

    /**
     * onValueChanged runs after the store write, and only when storage is in use.
     */
    public void setEnabled(boolean enabled) {
        if (isStorageBypassed()) {
            return;
        }
        store.setBoolean(key, enabled);
        onValueChanged();
    }
}
