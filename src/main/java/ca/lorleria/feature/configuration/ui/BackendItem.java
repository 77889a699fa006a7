/*
 * Pairs an AppConfig backend with a mutable selected flag for the backend picker list. Instances
 * come only from create, and equality compares backend names, ignoring the selected flag.
 */
package ca.lorleria.feature.configuration.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.util.Preconditions;

import java.util.Objects;

import app.config.AppConfig;

public final class BackendItem {

    @Nullable
    private final AppConfig backend;

    /**
     * Starts false; BackendAdapter clears it on every item before setting it on the clicked one.
     */
    private boolean selected;

    private BackendItem(@Nullable AppConfig backend) {
        this.backend = backend;
    }

    /**
     * Returns the backend's name, or an empty string when no backend is set.
     */
    @NonNull
    public String getLabel() {
        return backend == null ? "" : backend.getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackendItem that = (BackendItem) o;

        if (backend == null) {
            return that.getBackend() == null; // both null = equal
        }

        if (that.getBackend() == null) return false;
        // This is a null-safe name comparison, so two items wrapping different AppConfig objects
        // with the same name are equal.
        return Objects.equals(backend.getName(), that.getBackend().getName());
    }

    // ── Factories ──────────────────────────────────────────────────────────────

    public static BackendItem create(@NonNull AppConfig backend) {
        // This is the only way to build an item, and the backend passes through
        // Preconditions.checkNotNull first.
        return new BackendItem(Preconditions.checkNotNull(backend));
    }

    @Nullable
    public AppConfig getBackend() {
        return backend;
    }

    // ── Selection state ────────────────────────────────────────────────────────

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }
}
