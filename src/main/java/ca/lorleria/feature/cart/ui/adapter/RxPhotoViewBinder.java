/*
 * Renders OrderFilesItem rows, which hold attached prescription files. Each row shows a nested
 * image list loaded through the shared Glide RequestManager, an optional note with an add or edit
 * action, a remove button and an offline marker. Clicks go to the shared cart listener.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.order.OrderFilesItem;
import ca.lorleria.App;
import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import ui.binding.CartPhotoRxItemBinding;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class RxPhotoViewBinder implements TypeViewBinder<RxPhotoViewBinder.RxPhotoViewHolder, OrderFilesItem> {
  private final RequestManager glideManager;
  private CartAdapter.CartAdapterListener listener;

  RxPhotoViewBinder(RequestManager glideManager, CartAdapter.CartAdapterListener listener) {
    this.glideManager = glideManager;
    this.listener = listener;
  }

  @Override
  public SupportedTypes<? extends OrderFilesItem> getSupportedTypes() {
    return SupportedTypes.newBuilder().add(OrderFilesItem.class).build();
  }

  @Override
  public RxPhotoViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new RxPhotoViewHolder(CartPhotoRxItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(RxPhotoViewHolder holder, @NonNull OrderFilesItem item) {
    holder.bind(item);
  }

  class RxPhotoViewHolder extends BinderViewHolder {
    private final CartPhotoRxItemBinding binding;

    RxPhotoViewHolder(CartPhotoRxItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(OrderFilesItem item) {
      List<String> fileUrls = item.getFileUrls();
      Resources resources = itemView.getResources();

      //Setup file display
      PrescriptionPhotoAdapter adapter = new PrescriptionPhotoAdapter(glideManager);
      // A new nested adapter is created on every bind, so a reused holder never shows the previous
      // row's images.
      binding.recyclerImageDisplay.setAdapter(adapter);

      ArrayList<RxAttachment> attachments = new ArrayList<>();
      // Each URL becomes an attachment whose id is its position. For example, two URLs give ids 0
      // and 1, in list order.
      for (int i = 0; i < fileUrls.size(); i++) {
        attachments.add(new RxAttachment(i, Uri.parse(fileUrls.get(i)), true, ""));
      }

      adapter.setItems(attachments);

      //Note display
      String note = item.getOrderItem().getComment();
      // A blank note hides the note line and offers "add". Any other note is shown and the button
      // offers "edit".
      if (StringUtils.isBlank(note)) {
        binding.note.setVisibility(View.GONE);
        binding.addEditNoteButton.setText(resources.getString(R.string.cart_add_note_pharmacist_label));
      } else {
        binding.note.setVisibility(View.VISIBLE);
        binding.note.setText(itemView.getResources().getString(R.string.cart_note, item.getOrderItem().getComment()));
        binding.addEditNoteButton.setText(resources.getString(R.string.cart_edit_note));
      }

      //Action handlers
      binding.addEditNoteButton.setOnClickListener((v) -> this.onNoteClick(note, item, v));
      // Like the note action above, the remove action reports the item bound at this moment; the
      // view argument is passed through to the listener.
      binding.removeMedicineButton.setOnClickListener(v -> onRemoveClick(item, v));

      //Accessibility
      AccessibilityUtils.setAccessibilityInfo(binding.removeMedicineButton, //set remove icon accessibility info
          itemView.getContext().getString(R.string.acc_remove_label_x, itemView.getContext().getString(R.string.cart_photo_rx_item_title)),
          AccessibilityInfoType.INFO_TEXT);

      boolean isOnline = NetworkChecker.isNetworkConnected(App.getAppContext());
      // Connectivity is read at bind time, so the marker updates only when the row is bound again.
      binding.cartItemOffline.setVisibility(isOnline ? View.GONE : View.VISIBLE);
    }

    private void onRemoveClick(OrderFilesItem item, View view) {
      listener.onRemoveItem(item, view);
    }

    private void onNoteClick(String note, OrderFilesItem item, View view) {
      if (StringUtils.isBlank(note)) {
        listener.onAddNote(item, item.getProfile());
      } else {
        listener.onEditNote(item, item.getProfile());
      }
    }
  };
}
