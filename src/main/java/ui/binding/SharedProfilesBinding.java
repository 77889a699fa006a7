/*
 * Binds the shared profiles screen, whose root is a SwipeRefreshLayout. It gathers the twenty-two
 * objects the screen needs: buttons, labels, the own-profile row, a list of dependent profiles, a
 * loading indicator, a view animator and an included offline banner. inflate creates the view tree
 * and passes it to bind. bind resolves each child by id in a fixed order, wraps the included
 * banner in its own binding, and reuses the root itself as the swipe-refresh field. A missing id
 * stops binding with a NullPointerException naming it, so the constructor always receives non-null
 * arguments.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class SharedProfilesBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView addFamilyMemberBody;

  @NonNull
  public final Button addNewPet;

  @NonNull
  public final Button addNewProfile;

  /**
   * Holds a nested binding rather than a view, built in bind from the included layout found under
   * container_offline_banner.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  /**
   * Bound by an id from the io.noties.markwon R class, not the app's own R class.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView manageBody;

  @NonNull
  public final TextView manageTitle;

  @NonNull
  public final Button myProfileBtn;

  @NonNull
  public final ImageView myProfileIconArrow;

  @NonNull
  public final ImageView myProfileImgReorder;

  @NonNull
  public final LinearLayout myProfileNicknameLayout;

  @NonNull
  public final TextView myProfileTxtEmoji;

  @NonNull
  public final TextView myProfileTxtLinksCount;

  @NonNull
  public final TextView myProfileTxtNickname;

  @NonNull
  public final TextView otherProfiles;

  @NonNull
  public final RecyclerView recyclerViewDependents;

  /**
   * Bound from the id root, not from a root_layout id. It is a child RelativeLayout, distinct from
   * the SwipeRefreshLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView refer
   * to one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Uses the app's ContentViewAnimator type; bind only requires that it exists under
   * view_animator.
   */
  @NonNull
  public final ContentViewAnimator viewAnimator;

  @NonNull
  public final ConstraintLayout viewMyProfile;

  @NonNull
  public final TextView yourProfileLabel;

  /**
   * Private; bind is the only caller, and it passes swipeRefresh and rootView as the same object.
   */
  private SharedProfilesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView addFamilyMemberBody, @NonNull Button addNewPet, @NonNull Button addNewProfile,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull NestedScrollView content,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView manageBody,
      @NonNull TextView manageTitle, @NonNull Button myProfileBtn,
      @NonNull ImageView myProfileIconArrow, @NonNull ImageView myProfileImgReorder,
      @NonNull LinearLayout myProfileNicknameLayout, @NonNull TextView myProfileTxtEmoji,
      @NonNull TextView myProfileTxtLinksCount, @NonNull TextView myProfileTxtNickname,
      @NonNull TextView otherProfiles, @NonNull RecyclerView recyclerViewDependents,
      @NonNull RelativeLayout rootLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ContentViewAnimator viewAnimator, @NonNull ConstraintLayout viewMyProfile,
      @NonNull TextView yourProfileLabel) {
    this.rootView = rootView;
    this.addFamilyMemberBody = addFamilyMemberBody;
    this.addNewPet = addNewPet;
    this.addNewProfile = addNewProfile;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.loadingIndicatorView = loadingIndicatorView;
    this.manageBody = manageBody;
    this.manageTitle = manageTitle;
    this.myProfileBtn = myProfileBtn;
    this.myProfileIconArrow = myProfileIconArrow;
    this.myProfileImgReorder = myProfileImgReorder;
    this.myProfileNicknameLayout = myProfileNicknameLayout;
    this.myProfileTxtEmoji = myProfileTxtEmoji;
    this.myProfileTxtLinksCount = myProfileTxtLinksCount;
    this.myProfileTxtNickname = myProfileTxtNickname;
    this.otherProfiles = otherProfiles;
    this.recyclerViewDependents = recyclerViewDependents;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.viewAnimator = viewAnimator;
    this.viewMyProfile = viewMyProfile;
    this.yourProfileLabel = yourProfileLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the SwipeRefreshLayout root is returned directly, then
    // attaches by hand if asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_shared_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedProfilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom. The first null result breaks out with id still holding the failed
    // id, so ordering decides which id is reported when several are missing.
    missingId: {
      id = R.id.add_family_member_body;
      TextView addFamilyMemberBody = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberBody == null) {
        break missingId;
      }

      // The field names addNewPet and addNewProfile drop the btn_ prefix of their ids.
      id = R.id.btn_add_new_pet;
      Button addNewPet = ViewBindings.findChildViewById(rootView, id);
      if (addNewPet == null) {
        break missingId;
      }

      id = R.id.btn_add_new_profile;
      Button addNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (addNewProfile == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // Found as a plain View because the id marks an included layout whose children are resolved
      // by that layout's own binding.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // The field stores this nested binding. id is not changed here, so a later error message
      // names only ids from this method.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      // The content id is taken from the io.noties.markwon R class; the layout's NestedScrollView
      // must use that id.
      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.manage_body;
      TextView manageBody = ViewBindings.findChildViewById(rootView, id);
      if (manageBody == null) {
        break missingId;
      }

      id = R.id.manage_title;
      TextView manageTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle == null) {
        break missingId;
      }

      id = R.id.my_profile_btn;
      Button myProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (myProfileBtn == null) {
        break missingId;
      }

      id = R.id.my_profile_icon_arrow;
      ImageView myProfileIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileIconArrow == null) {
        break missingId;
      }

      id = R.id.my_profile_img_reorder;
      ImageView myProfileImgReorder = ViewBindings.findChildViewById(rootView, id);
      if (myProfileImgReorder == null) {
        break missingId;
      }

      id = R.id.my_profile_nickname_layout;
      LinearLayout myProfileNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNicknameLayout == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_emoji;
      TextView myProfileTxtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtEmoji == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_links_count;
      TextView myProfileTxtLinksCount = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtLinksCount == null) {
        break missingId;
      }

      id = R.id.my_profile_txt_nickname;
      TextView myProfileTxtNickname = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTxtNickname == null) {
        break missingId;
      }

      id = R.id.other_profiles;
      TextView otherProfiles = ViewBindings.findChildViewById(rootView, id);
      if (otherProfiles == null) {
        break missingId;
      }

      id = R.id.recycler_view_dependents;
      RecyclerView recyclerViewDependents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDependents == null) {
        break missingId;
      }

      // The id root resolves to a RelativeLayout child, not to the swipe-refresh root.
      // ViewBindings.findChildViewById searches only below rootView, so it would not return
      // rootView itself.
      id = R.id.root;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is itself the swipe-refresh view, so it is taken by cast with no lookup. A root
      // of any other type throws ClassCastException here, before the remaining lookups run.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.view_my_profile;
      ConstraintLayout viewMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewMyProfile == null) {
        break missingId;
      }

      id = R.id.your_profile_label;
      TextView yourProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileLabel == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested banner binding succeeded. The second cast
      // of rootView repeats the one that produced swipeRefresh.
      return new SharedProfilesBinding((SwipeRefreshLayout) rootView, addFamilyMemberBody,
          addNewPet, addNewProfile, binding_containerOfflineBanner, content, loadingIndicatorView,
          manageBody, manageTitle, myProfileBtn, myProfileIconArrow, myProfileImgReorder,
          myProfileNicknameLayout, myProfileTxtEmoji, myProfileTxtLinksCount, myProfileTxtNickname,
          otherProfiles, recyclerViewDependents, rootLayout, swipeRefresh, viewAnimator,
          viewMyProfile, yourProfileLabel);
    }
    // For example, if view_my_profile is the first missing view, all earlier lookups pass, id is
    // R.id.view_my_profile, and the message ends in id/view_my_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
