/*
 * Gives typed access to the children of the fragment_scan_barcode layout, whose root is a
 * ConstraintLayout holding a CameraSourcePreview, a GraphicOverlay, a title, a close image, a
 * button for entering a code, and six plain View elements named for corners, middle and the
 * transparent top, bottom, left and right. Both inflate overloads lead to bind, which finds each
 * of the eleven children by id and passes them, with the cast root, to the private constructor.
 * The binding holds references only; it starts no camera and draws nothing itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.barcode.scan.CameraSourcePreview;
import ca.lorleria.barcode.scan.GraphicOverlay;
import ca.walmart.pharmacy.R;

public final class ScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterCodePharmacy;

  /**
   * Typed as CameraSourcePreview from ca.lorleria.barcode.scan, so the layout must put that class
   * or a subclass under camera_source_preview, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  /**
   * Same typing rule as the preview: the view under graphic_overlay must be a GraphicOverlay.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * The six fields from here on are typed as plain View, so any widget under those ids binds, and
   * callers needing more than View methods must cast.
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

  /**
   * Stores references only; bind is its only caller and has already checked every argument.
   */
  private ScanBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterCodePharmacy, @NonNull CameraSourcePreview cameraSourcePreview,
      @NonNull GraphicOverlay graphicOverlay, @NonNull ImageView imgClose,
      @NonNull TextView txtTitle, @NonNull View viewCorners, @NonNull View viewMiddle,
      @NonNull View viewTransparentBottom, @NonNull View viewTransparentLeft,
      @NonNull View viewTransparentRight, @NonNull View viewTransparentTop) {
    this.rootView = rootView;
    this.btnEnterCodePharmacy = btnEnterCodePharmacy;
    this.cameraSourcePreview = cameraSourcePreview;
    this.graphicOverlay = graphicOverlay;
    this.imgClose = imgClose;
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
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's layout_ attributes are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_scan_barcode, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id holds the last id tried, so the error after the block names the first missing view in
    // this order. If graphic_overlay were absent, the first two lookups pass, id becomes
    // R.id.graphic_overlay, and control leaves the block without checking img_close or any later
    // id.
    missingId: {
      id = R.id.btn_enter_code_pharmacy;
      Button btnEnterCodePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCodePharmacy == null) {
        break missingId;
      }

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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      // Last check; reaching the return means all eleven children exist.
      id = R.id.view_transparent_top;
      View viewTransparentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentTop == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every child was found.
      return new ScanBarcodeBinding((ConstraintLayout) rootView, btnEnterCodePharmacy,
          cameraSourcePreview, graphicOverlay, imgClose, txtTitle, viewCorners, viewMiddle,
          viewTransparentBottom, viewTransparentLeft, viewTransparentRight, viewTransparentTop);
    }
    // Converts the saved numeric id into a package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it, and a
    // layout missing any of these ids fails the first time bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
