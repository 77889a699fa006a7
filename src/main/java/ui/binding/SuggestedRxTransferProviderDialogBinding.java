/*
 * Binds a dialog body listing suggested prescription-transfer providers: a title text above a
 * RecyclerView inside a LinearLayout. bind finds the two children and throws on the first one
 * absent. The list gets no adapter or items here.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SuggestedRxTransferProviderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rxSuggestedTransferProviderDialogTitle;

  @NonNull
  public final RecyclerView titleRecyclerView;

  private SuggestedRxTransferProviderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rxSuggestedTransferProviderDialogTitle,
      @NonNull RecyclerView titleRecyclerView) {
    this.rootView = rootView;
    this.rxSuggestedTransferProviderDialogTitle = rxSuggestedTransferProviderDialogTitle;
    this.titleRecyclerView = titleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedRxTransferProviderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedRxTransferProviderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. The returned view is the dialog body root,
    // which is added to the parent afterwards when requested.
    View root = inflater.inflate(R.layout.view_suggested_rx_transfer_provider_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedRxTransferProviderDialogBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // id is set before each lookup so the code after this block can report whichever view was
    // missing.
    missingId: {
      id = R.id.rx_suggested_transfer_provider_dialog_title;
      TextView rxSuggestedTransferProviderDialogTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (rxSuggestedTransferProviderDialogTitle == null) {
        break missingId;
      }

      // The field name titleRecyclerView is shorter than the id it comes from, so search by this
      // id when tracing the layout.
      id = R.id.rx_suggested_transfer_provider_dialog_title_recycler_view;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new SuggestedRxTransferProviderDialogBinding((LinearLayout) rootView,
          rxSuggestedTransferProviderDialogTitle, titleRecyclerView);
    }
    // If the title is found but the list is not, id holds the recycler view's id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
