/*
 * Holds a list of Preference entries as Gson reads or writes them, with one accessor.
 */
package ca.lorleria.network.api.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Preferences {
    /**
     * Gson maps the JSON key preferencesList, not the field name, to this field.
     */
    @SerializedName("preferencesList")
    private final List<Preference> preferenceList;

    public Preferences(List<Preference> preferenceList) {
        this.preferenceList = preferenceList;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<Preference> getPreferenceList() {
        return preferenceList;
    }
}
