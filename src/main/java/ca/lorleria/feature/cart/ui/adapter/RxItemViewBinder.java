/*
 * Renders cart order rows without errors. Each row shows a name taken from the Rx or the order
 * description, a transfer marker, an optional custom label, a pharmacist note with an add or edit
 * action, a remove button, accessibility descriptions and an offline marker. Clicks go to the
 * shared cart listener. The note action chooses add or edit from the note text seen at bind time.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.order.OrderRxItem;
import ca.lorleria.App;
import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.CartMedicineItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

public class RxItemViewBinder implements DynamicTypeViewBinder<RxItemViewBinder.RxItemViewHolder> {
  private CartAdapter.CartAdapterListener listener;

  RxItemViewBinder(CartAdapter.CartAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public RxItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new RxItemViewHolder(CartMedicineItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(RxItemViewHolder holder, @NonNull Object item) {
    holder.bind((OrderRxItem) item);
  }

  @Override
  public boolean isSupportedForBind(@NonNull Object item) {
    // Accepts exactly the order items ErrorItemViewBinder rejects, those without an error. The
    // cast assumes the item is an OrderRxItem.
    OrderItem orderItem = ((OrderRxItem) item).getOrderItem();
    return !orderItem.hasError();
  }

  class RxItemViewHolder extends BinderViewHolder {
    private final CartMedicineItemBinding binding;

    RxItemViewHolder(CartMedicineItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(OrderRxItem item) {
      Resources res = itemView.getResources();
      Rx rx = item.getRx();
      // These defaults stand when no real Rx exists: the order description becomes the name and no
      // custom label is shown.
      String name = item.getOrderItem().getDescription();
      String customName = "";

      if (rx != null && rx != Rx.NULL) {
        name = rx.getDrugLine1();
        customName = rx.getCustomDrugName();
      }

      // The type check ignores case, so "transferrx" also matches. The template wraps the drug
      // name, and that wrapped name also feeds the remove-button accessibility text below.
      boolean isTransferRx = (item.getOrderItem().getItemType().equalsIgnoreCase("TransferRx"));
      if (isTransferRx) {
        name = res.getString(R.string.transfer_text_template_for_cart, name);
        binding.imgTransfer.setVisibility(View.VISIBLE);
      } else {
        binding.imgTransfer.setVisibility(View.GONE);
      }

      binding.txtMedicineName.setText(name);
      binding.txtCustomLabel.setText(customName);
      binding.txtCustomLabel.setVisibility(StringUtils.isBlank(customName) ? View.GONE : View.VISIBLE);

      //Image loading
      Resources resources = itemView.getResources();
      // The icon is set again on every bind because holders are reused across rows.
      Drawable drawable = resources.getDrawable(R.drawable.ic_label_add_edit_small, itemView.getContext().getTheme());
      binding.imgNote.setImageDrawable(drawable);

      String noteText = item.getOrderItem().getComment();
      // A blank note hides the note line and sets the add label along with a spoken hint naming
      // the drug. Otherwise the note is shown and the label switches to edit.
      if (StringUtils.isBlank(noteText)) {
        //Note TextView
        binding.txtNote.setVisibility(View.GONE);

        //Accessibility
        binding.txtAddEditNote.setText(resources.getString(R.string.cart_add_note_pharmacist_label));
        String hintText = resources.getString(R.string.cart_add_note_pharmacist_label_x, name); //Add Note

        AccessibilityUtils.setAccessibilityInfo(binding.txtAddEditNote, hintText, AccessibilityInfoType.INFO_TEXT);
      } else {
        binding.txtNote.setVisibility(View.VISIBLE);
        binding.txtNote.setText(resources.getString(R.string.cart_note, item.getOrderItem().getComment()));

        binding.txtAddEditNote.setText(resources.getString(R.string.cart_edit_note));
      }

      // noteText is captured here, so the listener gets add or edit depending on the note at bind
      // time. After a note changes, the row must be bound again before the action switches.
      binding.txtAddEditNote.setOnClickListener((v) -> this.onNoteClick(noteText, item, v));
      binding.imgRemoveMedicine.setOnClickListener(v -> onRemoveClick(item, v));

      //Accessibility
      AccessibilityUtils.setAccessibilityInfo(binding.imgRemoveMedicine, itemView.getContext().getString(R.string.acc_remove_label_x, name), AccessibilityInfoType.INFO_TEXT);

      boolean isConnected = NetworkChecker.isNetworkConnected(App.getAppContext());
      binding.cartItemOffline.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    /**
     * Both actions pass the row together with its profile, so the listener knows which patient the
     * note belongs to.
     */
    private void onNoteClick(String note, OrderRxItem item, View view) {
      if (StringUtils.isBlank(note)) {
        listener.onAddNote(item, item.getProfile());
      } else {
        listener.onEditNote(item, item.getProfile());
      }
    }

    private void onRemoveClick(OrderRxItem item, View view) {
      listener.onRemoveItem(item, view);
    }
  };
}
