/*
 * Immutable holder for a single refill count. toString prints it with the class name, for example
 * RefillCount[refillCount=2].
 */
package ca.lorleria.feature.cart.ui;

/**
 * Number of refills
 *
 */

public final class RefillCount {

    private final int refillCount;

    public RefillCount(int refillCount) {
        this.refillCount = refillCount;
    }

    public int getRefillCount() {
        return refillCount;
    }

    @Override
    public String toString() {
        return RefillCount.class.getSimpleName()
                + "[refillCount=" + refillCount + "]";
    }
}
