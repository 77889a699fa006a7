/*
 * Immutable WorkflowEntry that holds a key and a display label, both stored exactly as passed.
 */
package ca.lorleria.feature.billing;

public final class StringPairListItem implements WorkflowEntry {
    final private String key;
    final private String label;

    public StringPairListItem(String key, String  label) {
        this.key = key;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }
}
