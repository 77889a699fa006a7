package flags;

/**
 * An item of type Boolean.
 */

public class BooleanItem {
  /**
   * Fixed at construction; the class has no setter or other state.
   */
  public final boolean enabled;

  public BooleanItem(boolean enabled) {
    this.enabled = enabled;
  }
}
