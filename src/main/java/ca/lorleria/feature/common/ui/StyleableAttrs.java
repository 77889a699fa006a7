package ca.lorleria.feature.common.ui;

import ca.walmart.pharmacy.R;

/**
 * The attribute sets the common views read from their layouts.
 */
final class StyleableAttrs {

    static final int[] validatedEditText = R.styleable.TelusPharmaEditText;

    static final int[] contentViewAnimator = R.styleable.ContentViewAnimator;

    private StyleableAttrs() {
    }
}
