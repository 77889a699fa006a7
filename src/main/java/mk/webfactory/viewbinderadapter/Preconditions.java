/*
 * Argument checks that throw NullPointerException for a null reference, or
 * IndexOutOfBoundsException carrying desc for an index outside 0 to size minus one.
 */
package mk.webfactory.viewbinderadapter;

final class Preconditions {

    private Preconditions() {
    }

    static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    static int checkElementIndex(final int index, final int size, final String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc);
        }
        return index;
    }

}
