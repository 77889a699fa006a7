/*
 * Drives a RecyclerView of mixed cart rows held in one flat List<Object>. A ViewBinderAdapter with
 * one binder per row kind chooses each row's view type, creates its view and binds it, and the row
 * binders with click actions all receive the same listener. Callers replace the rows with
 * setItems, drop order rows with removeItem and read order rows back with getRxItems; every change
 * refreshes the whole list. The adapter also tells a divider decoration which neighbouring rows
 * get a divider, through shouldDraw.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderLine;
import app.order.OrderRxItem;
import app.order.RxChainEntry;
import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.CallbackDividerDecoration;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.Store;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class CartAdapter extends RecyclerView.Adapter<BinderViewHolder> implements CallbackDividerDecoration.DividerCallback {
  /**
   * getItemViewType, onCreateViewHolder and onBindViewHolder all go through this one instance, so
   * the type ids it hands out stay consistent with the holders it creates.
   */
  private ViewBinderAdapter binderAdapter;
  /**
   * The adapter owns this list. setItems copies elements into it instead of keeping the caller's
   * list, so later edits to the caller's list show only after the next setItems.
   */
  private List<Object> items;

  public CartAdapter(RequestManager glideManager, CartAdapterListener listener, Context context) {
    binderAdapter = new ViewBinderAdapter()
        .addViewBinder(new SectionTitleViewBinder())
        .addViewBinder(new SectionWrapperViewBinder())
        .addViewBinder(new RefillCountViewBinder())
        .addViewBinder(new RxItemViewBinder(listener))
        .addViewBinder(new RxHeaderViewBinder(listener))
        .addViewBinder(new RxPhotoViewBinder(glideManager, listener))
        .addViewBinder(new StoreViewBinder(listener))
        .addViewBinder(new ErrorItemViewBinder(listener))
        .addViewBinder(new CartItemViewBinder());
    items = new ArrayList<>();
  }

  public void setItems(List<Object> newItems) {
    items.clear();
    items.addAll(newItems);
    notifyDataSetChanged();
  }

  /**
   * Only OrderRxItem entries equal to item are dropped. Stepping i back after a removal rechecks
   * the element that shifted into slot i, so two adjacent equal entries are both removed. Header
   * rows such as a profile or store stay even when no order rows remain under them.
   */
  public void removeItem(Object item) {
    for (int i = 0; i < items.size(); i++) {
      Object obj = items.get(i);

      if (obj instanceof OrderRxItem) {
        if (obj.equals(item)) {
          items.remove(i);
          i--;
        }
      }
    }

    notifyDataSetChanged();
  }

  /**
   * Returns a new list in display order holding only OrderRxItem rows. For example, [profile,
   * store, rxA, refillCount, rxB] gives [rxA, rxB].
   */
  public List<OrderRxItem> getRxItems() {
    List<OrderRxItem> rxItems = new ArrayList<>();

    for (int i = 0; i < items.size(); i++) {
      Object obj = items.get(i);

      if (obj instanceof OrderRxItem) {
        rxItems.add((OrderRxItem) obj);
      }
    }

    return rxItems;
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return binderAdapter.createViewHolder(parent, viewType, inflater);
  }

  @Override
  public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
    Object item = items.get(position);
    binderAdapter.bindViewHolder(holder, item);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The type comes from whichever registered binder accepts the item. Order rows with and
    // without an error therefore get different view types.
    Object item = items.get(position);
    return binderAdapter.getItemViewType(item);
  }

  @Override
  public boolean shouldDraw(int position, int nextPosition) {
    if (position >= items.size()) {
      return false;
    }

    // For the last row, nextPosition equals the size, so no divider is drawn after the final item.
    if (nextPosition >= items.size()) {
      return false;
    }

    if (getItemViewType(position) != getItemViewType(nextPosition)) {
      return false;
    }

    Object currItem = items.get(position);
    Object nextItem = items.get(nextPosition);

    if (currItem instanceof OrderRxItem) {
      Rx rx = ((OrderRxItem) currItem).getRx();

      if (rx == null || rx == Rx.NULL || !rx.getRefillability().equals("Ok")) {
        return false;
      }
    }

    if (nextItem instanceof OrderRxItem) {
      Rx rx = ((OrderRxItem) nextItem).getRx();

      if (rx == null || rx == Rx.NULL || !rx.getRefillability().equals("Ok")) {
        return false;
      }
    }

    return true;
  }

  public interface CartAdapterListener {
    void onCustomDrugClicked(RxChainEntry rxChainEntry);

    void onEditNote(OrderLine notable, SharedProfile profile);

    void onAddNote(OrderLine notable, SharedProfile profile);

    void onRemoveItem(OrderLine item, View view);

    void onRemoveStore(Store store);
  }
}
