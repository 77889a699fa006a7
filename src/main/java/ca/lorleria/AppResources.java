package ca.lorleria;

import ca.walmart.pharmacy.R;

public final class AppResources {

    /**
     * Attribute sets read by the app's custom views, in the index order the views read them.
     */
    public static final class StyleableAttrs {

        /**
         * The ids of the content, progress and secondary children, in that order.
         */
        public static final int[] contentViewAnimator = R.styleable.ContentViewAnimator;

        private StyleableAttrs() {
        }
    }

    private AppResources() {
    }
}
