/*
 * Gives typed access to a layout whose root is a single TextView used as the document list header.
 * bind casts that root and stores it as both root and header, so the two fields refer to one view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

import java.util.Objects;

public final class DocumentListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private DocumentListHeaderBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListHeaderBinding bind(@NonNull View view) {
    // A null view throws NullPointerException with the message rootView. A root that is not a
    // TextView fails the next cast with ClassCastException.
    Objects.requireNonNull(view, "rootView");
    // The root view is the header itself.
    TextView header = (TextView) view;
    return new DocumentListHeaderBinding(header, header);
  }

  @NonNull
  public static DocumentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it by hand after
    // inflation.
    View root = inflater.inflate(R.layout.view_document_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DocumentListHeaderBinding.bind(root);
  }
}
