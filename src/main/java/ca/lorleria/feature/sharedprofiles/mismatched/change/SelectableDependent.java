/*
 * Pairs a dependent with a mutable selected flag, false at construction, which the adapter sets on
 * tap and the fragment reads to choose which dependent to link.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.network.api.data.Dependent;

final class SelectableDependent {
    public final Dependent dependent;
    public boolean selected;

    public SelectableDependent(Dependent dependent) {
        this.dependent = dependent;
    }

    public Dependent getDependent() {
        return dependent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
