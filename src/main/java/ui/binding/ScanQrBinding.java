/*
 * Binds the QR scan fragment layout: a ConstraintLayout root holding a camera preview, a graphic
 * overlay, a title, and plain View pieces named for the corners, the middle and four transparent
 * edge regions. The inflate overloads build the tree and pass it to bind. bind finds all nine
 * children by ID in a fixed order and builds the binding only when each is present. Otherwise it
 * throws with the resource name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.barcode.scan.CameraSourcePreview;
import ca.lorleria.barcode.scan.GraphicOverlay;
import ca.walmart.pharmacy.R;

public final class ScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * Uses the same txt_title ID as CartConfirmationBinding. Each bind searches only its own root,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * This field and the five View fields after it carry no narrower type, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewCorners;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTransparentBottom;

  @NonNull
  public final View viewTransparentLeft;

  @NonNull
  public final View viewTransparentRight;

  @NonNull
  public final View viewTransparentTop;

  private ScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSourcePreview cameraSourcePreview, @NonNull GraphicOverlay graphicOverlay,
      @NonNull TextView txtTitle, @NonNull View viewCorners, @NonNull View viewMiddle,
      @NonNull View viewTransparentBottom, @NonNull View viewTransparentLeft,
      @NonNull View viewTransparentRight, @NonNull View viewTransparentTop) {
    this.rootView = rootView;
    this.cameraSourcePreview = cameraSourcePreview;
    this.graphicOverlay = graphicOverlay;
    this.txtTitle = txtTitle;
    this.viewCorners = viewCorners;
    this.viewMiddle = viewMiddle;
    this.viewTransparentBottom = viewTransparentBottom;
    this.viewTransparentLeft = viewTransparentLeft;
    this.viewTransparentRight = viewTransparentRight;
    this.viewTransparentTop = viewTransparentTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The explicit
    // addView below attaches the view, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is camera_source_preview, graphic_overlay, txt_title, view_corners, view_middle,
   * then the transparent bottom, left, right and top views. If graphic_overlay is missing, id
   * still holds R.id.graphic_overlay when the break runs and the remaining seven lookups are
   * skipped.
   */
  @NonNull
  public static ScanQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the code after the labeled block knows which view was
      // missing.
      id = R.id.camera_source_preview;
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_corners;
      View viewCorners = ViewBindings.findChildViewById(rootView, id);
      if (viewCorners == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_transparent_bottom;
      View viewTransparentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentBottom == null) {
        break missingId;
      }

      id = R.id.view_transparent_left;
      View viewTransparentLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentLeft == null) {
        break missingId;
      }

      id = R.id.view_transparent_right;
      View viewTransparentRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentRight == null) {
        break missingId;
      }

      id = R.id.view_transparent_top;
      View viewTransparentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ScanQrBinding((ConstraintLayout) rootView, cameraSourcePreview, graphicOverlay,
          txtTitle, viewCorners, viewMiddle, viewTransparentBottom, viewTransparentLeft,
          viewTransparentRight, viewTransparentTop);
    }
    // getResourceName turns the failed int ID into a readable name of the form package:id/entry,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
