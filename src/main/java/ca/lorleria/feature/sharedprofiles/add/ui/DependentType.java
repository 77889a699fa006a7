/*
 * Names the two kinds of dependent a profile can be, each with a display string that fromString
 * matches regardless of case.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import java.io.Serializable;

public enum DependentType implements Serializable {
    HUMAN("Human"),
    ANIMAL("Animal");

    private final String type;

    DependentType(String typeName) {
        type = typeName;
    }

    public static DependentType fromString(String input) {
        for (DependentType t : DependentType.values()) {
            // For example "animal" gives ANIMAL; unmatched or null input returns null, because
            // equalsIgnoreCase(null) is false.
            if (t.type.equalsIgnoreCase(input)) {
                return t;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }
}
