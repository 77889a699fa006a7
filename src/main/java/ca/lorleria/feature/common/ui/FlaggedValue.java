/*
 * Pairs a value with a boolean flag; the value is fixed at construction while the flag can be
 * changed later.
 */
package ca.lorleria.feature.common.ui;

public class FlaggedValue<T>{
    private T value;
    private boolean flag;

    public FlaggedValue(T value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
    public boolean getFlag() { return flag; }
    public T getValue() { return value; }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
