/*
 * Binds a large layout with a ConstraintLayout root to typed fields for its children. These
 * include two buttons, a CameraSourcePreview and GraphicOverlay from a barcode-scan package, three
 * ConstraintLayout containers, five image views, six text views, a loading indicator view, and
 * seven views held only as plain View. The inflate overloads build the tree from the layout
 * resource and delegate to bind. bind resolves 26 ids in a fixed order and stops at the first one
 * missing. The root is stored twice: once privately for getRoot and once as the public contentRoot
 * field.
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

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for fragment_refill_by_scan.xml.
 */
public final class RefillByScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Like every public field, it is assigned once in the constructor and never reassigned. A holder
   * of the binding can keep reading it for as long as it keeps the instance.
   */
  @NonNull
  public final Button btnEnableCameraAccess;

  @NonNull
  public final Button btnEnterRxNumber;

  /**
   * Declared with the concrete preview class, so bind's assignment fails with ClassCastException
   * if the layout puts a different view class under camera_source_preview.
   */
  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  /**
   * The three container fields are typed as ConstraintLayout. Any view under their ids must be
   * that class or a subclass, or bind throws before it reaches the next lookup.
   */
  @NonNull
  public final ConstraintLayout containerCameraPermissionDenied;

  @NonNull
  public final ConstraintLayout containerCameraPermissionGranted;

  @NonNull
  public final ConstraintLayout containerInfo;

  /**
   * Typed as the overlay class from the same package as the preview. The binding only holds the
   * reference and does not link the two views.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfoClose;

  @NonNull
  public final ImageView infoAztecImage;

  @NonNull
  public final ImageView infoLinearBarcodeImage;

  @NonNull
  public final TextView infoSubtitle;

  @NonNull
  public final TextView infoTitle;

  /**
   * Held as plain View, so the layout can use any view class under line_separator without breaking
   * bind. The same holds for the six fields typed View further down.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * Typed as the indicator class from the imported library; only that class or a subclass passes
   * bind's check.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * Refers to the same object as rootLayout, since bind casts rootView once for each. Code holding
   * contentRoot and code calling getRoot therefore act on one view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView txtCameraPermissionDeniedTitle;

  @NonNull
  public final TextView txtCameraPermissionGrantedTitle;

  /**
   * Name kept as the layout id gives it; it must match txt_or_enter_prescritpion exactly, or bind
   * reports that id as missing.
   */
  @NonNull
  public final TextView txtOrEnterPrescritpion;

  @NonNull
  public final TextView txtProcessingScan;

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
   * Private, and reached only from bind once all 26 lookups and the root cast have succeeded.
   * Arguments arrive in the same order as the fields, with rootLayout first and contentRoot in the
   * position after loadingIndicatorView.
   */
  private RefillByScanBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnEnableCameraAccess, @NonNull Button btnEnterRxNumber,
      @NonNull CameraSourcePreview cameraSourcePreview,
      @NonNull ConstraintLayout containerCameraPermissionDenied,
      @NonNull ConstraintLayout containerCameraPermissionGranted,
      @NonNull ConstraintLayout containerInfo, @NonNull GraphicOverlay graphicOverlay,
      @NonNull ImageView imgClose, @NonNull ImageView imgInfo, @NonNull ImageView imgInfoClose,
      @NonNull ImageView infoAztecImage, @NonNull ImageView infoLinearBarcodeImage,
      @NonNull TextView infoSubtitle, @NonNull TextView infoTitle, @NonNull View lineSeparator,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView txtCameraPermissionDeniedTitle,
      @NonNull TextView txtCameraPermissionGrantedTitle, @NonNull TextView txtOrEnterPrescritpion,
      @NonNull TextView txtProcessingScan, @NonNull View viewCorners, @NonNull View viewMiddle,
      @NonNull View viewTransparentBottom, @NonNull View viewTransparentLeft,
      @NonNull View viewTransparentRight, @NonNull View viewTransparentTop) {
    this.rootLayout = rootLayout;
    this.btnEnableCameraAccess = btnEnableCameraAccess;
    this.btnEnterRxNumber = btnEnterRxNumber;
    this.cameraSourcePreview = cameraSourcePreview;
    this.containerCameraPermissionDenied = containerCameraPermissionDenied;
    this.containerCameraPermissionGranted = containerCameraPermissionGranted;
    this.containerInfo = containerInfo;
    this.graphicOverlay = graphicOverlay;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgInfoClose = imgInfoClose;
    this.infoAztecImage = infoAztecImage;
    this.infoLinearBarcodeImage = infoLinearBarcodeImage;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.lineSeparator = lineSeparator;
    this.loadingIndicatorView = loadingIndicatorView;
    this.contentRoot = contentRoot;
    this.txtCameraPermissionDeniedTitle = txtCameraPermissionDeniedTitle;
    this.txtCameraPermissionGrantedTitle = txtCameraPermissionGrantedTitle;
    this.txtOrEnterPrescritpion = txtOrEnterPrescritpion;
    this.txtProcessingScan = txtProcessingScan;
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
    // Returns the view that was passed to bind. Inflate callers get the freshly inflated root, and
    // bind callers get their own view back.
    return rootLayout;
  }

  @NonNull
  public static RefillByScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no layout params from a container. The caller must
    // attach it, as a fragment usually does by returning getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens once, by hand below. A parent,
    // if given, is still used for the root's layout params. attachToParent true with parent null
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_refill_by_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillByScanBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // all 26 ids were found.
    missingId: {
      // With this order, a layout missing both btn_enable_camera_access and view_transparent_top
      // makes the exception name btn_enable_camera_access only. Moving a lookup changes which id
      // is reported when several are missing.
      id = R.id.btn_enable_camera_access;
      Button btnEnableCameraAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableCameraAccess == null) {
        break missingId;
      }

      id = R.id.btn_enter_rx_number;
      Button btnEnterRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterRxNumber == null) {
        break missingId;
      }

      id = R.id.camera_source_preview;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not the missing-view exception.
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = R.id.container_camera_permission_denied;
      ConstraintLayout containerCameraPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (containerCameraPermissionDenied == null) {
        break missingId;
      }

      id = R.id.container_camera_permission_granted;
      ConstraintLayout containerCameraPermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (containerCameraPermissionGranted == null) {
        break missingId;
      }

      id = R.id.container_info;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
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

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_info_close;
      ImageView imgInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoClose == null) {
        break missingId;
      }

      id = R.id.info_aztec_image;
      ImageView infoAztecImage = ViewBindings.findChildViewById(rootView, id);
      if (infoAztecImage == null) {
        break missingId;
      }

      id = R.id.info_linear_barcode_image;
      ImageView infoLinearBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearBarcodeImage == null) {
        break missingId;
      }

      id = R.id.info_subtitle;
      TextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      // This is the last of the first 16 lookups; the root cast follows, then the remaining 10
      // lookups.
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // The root is cast at this point in the sequence. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the later text and frame views are looked up. The
      // cast is done again when the constructor is called.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // The two permission title views are checked separately. Both must exist even though they
      // belong to different containers.
      id = R.id.txt_camera_permission_denied_title;
      TextView txtCameraPermissionDeniedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraPermissionDeniedTitle == null) {
        break missingId;
      }

      id = R.id.txt_camera_permission_granted_title;
      TextView txtCameraPermissionGrantedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraPermissionGrantedTitle == null) {
        break missingId;
      }

      id = R.id.txt_or_enter_prescritpion;
      TextView txtOrEnterPrescritpion = ViewBindings.findChildViewById(rootView, id);
      if (txtOrEnterPrescritpion == null) {
        break missingId;
      }

      id = R.id.txt_processing_scan;
      TextView txtProcessingScan = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessingScan == null) {
        break missingId;
      }

      // The last six lookups assign to View, so any view class satisfies them; only a missing id
      // can fail here.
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

      return new RefillByScanBinding((ConstraintLayout) rootView, btnEnableCameraAccess,
          btnEnterRxNumber, cameraSourcePreview, containerCameraPermissionDenied,
          containerCameraPermissionGranted, containerInfo, graphicOverlay, imgClose, imgInfo,
          imgInfoClose, infoAztecImage, infoLinearBarcodeImage, infoSubtitle, infoTitle,
          lineSeparator, loadingIndicatorView, contentRoot, txtCameraPermissionDeniedTitle,
          txtCameraPermissionGrantedTitle, txtOrEnterPrescritpion, txtProcessingScan, viewCorners,
          viewMiddle, viewTransparentBottom, viewTransparentLeft, viewTransparentRight,
          viewTransparentTop);
    }
    // Runs only after a break. id still holds the resource id of the failing lookup, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
