/*
 * Wraps a read-only list of checkout results with a flag that marks whether the whole batch
 * failed. fromEntities builds a failed batch and fromItems builds a normal one.
 */
package app.checkout.result;

import app.order.OrderViewBundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsResult implements Serializable {
  private final List<CheckoutResult> items;
  private final boolean fatalError;

  private ItemsResult(List<CheckoutResult> items, boolean fatalError) {
    // The list is a read-only view backed by the caller's list, so later changes to that list
    // still show through.
    this.items = Collections.unmodifiableList(items);
    this.fatalError = fatalError;
  }

  /**
   * Each bundle becomes a failure with the same message; an empty list still gives a fatal result
   * with no items.
   */
  public static ItemsResult fromEntities(List<OrderViewBundle> entities, String errorMessage) {
    List<CheckoutResult> results = new ArrayList<>(entities.size());

    for (OrderViewBundle orderViewBundle : entities) {
      results.add(CheckoutResult.failure(orderViewBundle, errorMessage));
    }

    return new ItemsResult(results, true);
  }

  public static ItemsResult fromItems(List<CheckoutResult> items) {
    return new ItemsResult(items, false);
  }

  public List<CheckoutResult> getItems() {
    return items;
  }

  public boolean hasFatalError() {
    return fatalError;
  }

  @Override
  public String toString() {
    return ItemsResult.class.getSimpleName()
        + "[items=" + items
        + ", hasFatalError=" + fatalError
        + "]";
  }
}
