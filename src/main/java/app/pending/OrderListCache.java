/*
 * Pairs a list of Order objects with a LocalDateTime. setOrders stores the caller's list reference
 * itself, so later changes to that list show through getOrders.
 */
package app.pending;

import ca.lorleria.network.api.data.Order;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class OrderListCache {

    private List<Order> orders;

    private LocalDateTime timestamp;

    public List<Order> getOrders() {
        return orders;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }
}
