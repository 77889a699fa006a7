/*
 * Shows a list of photo attachments in a RecyclerView and reports taps back through
 * ItemSelectionListener. The adapter keeps its own list of attachments and an activePosition. Each
 * PhotoViewHolder reads both when bound and uses activePosition to decide which of its two image
 * buttons is visible. Every mutator calls notifyDataSetChanged, so any change to items or
 * activePosition rebinds all rows.
 */
package ca.lorleria.feature.photo.viewphoto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.entity.rx.RxAttachment;

import java.util.ArrayList;

import timber.log.Timber;
import ui.binding.SlipPagerBinding;

public final class ViewPhotoAdapter
        extends RecyclerView.Adapter<ViewPhotoAdapter.PhotoViewHolder> {

  /**
   * bind compares this against each attachment's id, not against the row index, so callers set it
   * to an attachment id.
   */
  private int activePosition;
  private final ArrayList<RxAttachment> items;
  private ItemSelectionListener listener;

  public ViewPhotoAdapter(ItemSelectionListener onItemSelected) {
    this.listener = onItemSelected;
    items = new ArrayList<>();
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  public void setActivePosition(int activePosition) {
    this.activePosition = activePosition;
    notifyDataSetChanged();
  }

  /**
   * Copies the given list into the adapter's own list, so later changes to the caller's list don't
   * reach the adapter until setItems is called again.
   */
  public void setItems(ArrayList<RxAttachment> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(PhotoViewHolder holder, int position) {
    holder.bind(items.get(position), position, items);
  }

  @Override
  public PhotoViewHolder onCreateViewHolder(
      ViewGroup parent,
      int viewType) {
    SlipPagerBinding binding = SlipPagerBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    return new PhotoViewHolder(binding);
  }

  class PhotoViewHolder extends RecyclerView.ViewHolder {

    private final SlipPagerBinding binding;

    private RxAttachment item;
    private ArrayList<RxAttachment> items;

    PhotoViewHolder(SlipPagerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.items = new ArrayList<>();
      // Both buttons lead to the same selectItem call, so which one is visible changes only the
      // appearance, not the callback.
      binding.imageButtonActive.setOnClickListener(this::onFirstClick);
      binding.imageButtonInactive.setOnClickListener(this::onSecondClick);
    }

    void bind(RxAttachment photo, int position, ArrayList<RxAttachment> photos) {
      this.item = photo;
      this.items = photos;

      // Visibility is set only for uploaded attachments; for any other attachment both buttons
      // keep whatever visibility they last had.
      if (photo.isUploaded()) {
        Timber.d(
            "Processing item: " + photo.getAttachmentId() + "; activeItem: " + activePosition + "; position: " + position);

        if (activePosition == photo.getAttachmentId()) {
          binding.imageButtonActive.setVisibility(View.VISIBLE);
          binding.imageButtonInactive.setVisibility(View.GONE);
        } else {
          binding.imageButtonActive.setVisibility(View.GONE);
          binding.imageButtonInactive.setVisibility(View.VISIBLE);
        }
      }
    }

    void selectItem() {
      // The listener can be null, and then taps are ignored.
      if (listener != null) listener.onItemSelected(item);
    }

    private void onFirstClick(View view) {
      selectItem();
    }

    private void onSecondClick(View view) {
      selectItem();
    }
  }

  public interface ItemSelectionListener {

    void onItemSelected(RxAttachment item);
  }
}
