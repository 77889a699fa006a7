/*
 * Binds the fragment_document_list screen, whose root is a SwipeRefreshLayout holding a document
 * RecyclerView, an empty-list card, a generate button, a loading indicator and an offline-store
 * section. inflate produces the view tree, and bind resolves each child by id in declaration
 * order, failing on the first one absent. The offline-store section is wrapped in its own
 * OfflineStoreBinding, so callers reach its children through that nested binding. The root is
 * exposed twice, through getRoot and as swipeRefresh.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class DocumentListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding over the included offline-store view, built by OfflineStoreBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final OfflineStoreBinding containerOfflineStore;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView documentRecyclerView;

  @NonNull
  public final CardView emptyListMessage;

  @NonNull
  public final Button generateDocumentButton;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Same object as rootView, exposed publicly so callers can reach the refresh layout by name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView topTextDescription;

  @NonNull
  public final ConstraintLayout viewAnimator;

  private DocumentListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull OfflineStoreBinding containerOfflineStore, @NonNull LinearLayout content,
      @NonNull RecyclerView documentRecyclerView, @NonNull CardView emptyListMessage,
      @NonNull Button generateDocumentButton, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout topContainer,
      @NonNull TextView topTextDescription, @NonNull ConstraintLayout viewAnimator) {
    this.rootView = rootView;
    this.containerOfflineStore = containerOfflineStore;
    this.content = content;
    this.documentRecyclerView = documentRecyclerView;
    this.emptyListMessage = emptyListMessage;
    this.generateDocumentButton = generateDocumentButton;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefresh = swipeRefresh;
    this.topContainer = topContainer;
    this.topTextDescription = topTextDescription;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first missing view in this
    // order, and the exception below reports only that one.
    missingId: {
      id = R.id.container_offline_store;
      View containerOfflineStore = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineStore == null) {
        break missingId;
      }
      // Runs only after the container was found; OfflineStoreBinding.bind then resolves the views
      // inside the container.
      OfflineStoreBinding binding_containerOfflineStore = OfflineStoreBinding.bind(containerOfflineStore);

      // This id is read from the io.noties.markwon R class rather than the app's own R class.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.document_recycler_view;
      RecyclerView documentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_list_message;
      CardView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.generate_document_button;
      Button generateDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (generateDocumentButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup is done and id keeps its previous
      // value. A root of any other type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_text_description;
      TextView topTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (topTextDescription == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ConstraintLayout viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new DocumentListBinding((SwipeRefreshLayout) rootView, binding_containerOfflineStore,
          content, documentRecyclerView, emptyListMessage, generateDocumentButton, loadingIndicator,
          swipeRefresh, topContainer, topTextDescription, viewAnimator);
    }
    // Example: if only top_text_description is missing, every earlier lookup passes and the
    // message names that entry through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
