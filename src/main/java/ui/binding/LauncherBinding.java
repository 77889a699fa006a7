/*
 * Binds the activity_launcher layout: a ConstraintLayout root with buttons, a forgot-password
 * text, two images, a button container, a loading indicator and an included offline banner.
 * inflate builds the tree and calls bind. bind resolves each view by id in declaration order. It
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find. The offline banner is held as its own nested binding, built from the included view, rather
 * than as a raw view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class LauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAppConfiguration;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout containerButtons;

  /**
   * Nested binding for the included banner, built by ViewOfflineBannerBinding.bind from the view
   * found under container_offline_banner.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgLauncherBottom;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  private LauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAppConfiguration, @NonNull TextView btnForgotPassword,
      @NonNull Button btnLogin, @NonNull Button btnRegister,
      @NonNull LinearLayout containerButtons,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull ImageView imgCompanyLogo,
      @NonNull ImageView imgLauncherBottom,
      @NonNull AVLoadingIndicatorView loadingIndicatorView) {
    this.rootView = rootView;
    this.btnAppConfiguration = btnAppConfiguration;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.containerButtons = containerButtons;
    this.containerOfflineBanner = containerOfflineBanner;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgLauncherBottom = imgLauncherBottom;
    this.loadingIndicatorView = loadingIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params taken from parent.
    // The manual addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_app_configuration;
      ImageButton btnAppConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (btnAppConfiguration == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method rather than
      // through the break path below.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_launcher_bottom;
      ImageView imgLauncherBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncherBottom == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new LauncherBinding((ConstraintLayout) rootView, btnAppConfiguration, btnForgotPassword,
          btnLogin, btnRegister, containerButtons, binding_containerOfflineBanner, imgCompanyLogo,
          imgLauncherBottom, loadingIndicatorView);
    }
    // id still holds the value set just before the failing lookup. For example, if btn_login is
    // absent, the two views before it were found. The message then ends with that id's resource
    // name in package:id/btn_login form, and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
