/*
 * Pairs a Dependent with a fixed list position and an editable note that starts empty.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.network.api.data.Dependent;

 final class DependentSelection {
    private final Dependent dependent;
    private final int position;
    private String note;

    DependentSelection(Dependent dependent, int position) {
        this.dependent = dependent;
        this.position = position;
        this.note = "";
    }

    public Dependent getDependent() {
        return dependent;
    }

    public int getPosition() {
        return position;
    }

    public String getNote() {
        return note;
    }

     /**
      * No null check, so after setNote(null) getNote returns null rather than an empty string.
      */
     public void setNote(String note) {
         this.note = note;
     }
 }
