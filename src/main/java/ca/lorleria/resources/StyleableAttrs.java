package ca.lorleria.resources;

import ca.walmart.pharmacy.R;

/**
 * Attribute sets read by the app's custom views, in the index order the views read them.
 */
public final class StyleableAttrs {

    /**
     * Index 1 is the error text's hidden visibility (2 = gone).
     */
    public static final int[] validatedEditText = R.styleable.TelusPharmaEditText;

    private StyleableAttrs() {
    }
}
