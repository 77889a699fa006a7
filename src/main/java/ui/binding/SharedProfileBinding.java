/*
 * Binds view_shared_profile, a RelativeLayout row with a profile button, arrow and reorder icons,
 * a nickname layout, and three TextViews for emoji, link count and nickname. Both inflate
 * overloads end in bind, which resolves the seven child views in a fixed order and stops at the
 * first one missing. The root is exposed twice, privately through getRoot and publicly as
 * container, so both refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SharedProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnProfile;

    @NonNull
    public final ImageView iconArrow;

    @NonNull
    public final ImageView imgReorder;

    @NonNull
    public final LinearLayout nicknameLayout;

    /**
     * This is the same object getRoot returns; it is not looked up by id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView txtEmoji;

    @NonNull
    public final TextView txtLinksCount;

    @NonNull
    public final TextView txtNickname;

    private SharedProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnProfile,
            @NonNull ImageView iconArrow,
            @NonNull ImageView imgReorder,
            @NonNull LinearLayout nicknameLayout,
            @NonNull RelativeLayout container,
            @NonNull TextView txtEmoji,
            @NonNull TextView txtLinksCount,
            @NonNull TextView txtNickname) {
        this.rootView = rootView;
        this.btnProfile = btnProfile;
        this.iconArrow = iconArrow;
        this.imgReorder = imgReorder;
        this.nicknameLayout = nicknameLayout;
        this.container = container;
        this.txtEmoji = txtEmoji;
        this.txtLinksCount = txtLinksCount;
        this.txtNickname = txtNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharedProfileBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, inflation creates no layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharedProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params during inflation. Attaching happens in the following
        // step and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_shared_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharedProfileBinding bind(
            @NonNull View rootView) {
                int id;
        // Each lookup stores its id first, so a break leaves id on the failing view. The order
        // btn_profile, icon_arrow, img_reorder, nickname_layout, txt_emoji, txt_links_count,
        // txt_nickname decides which one is reported when several are missing.
        missingId: {
            id = R.id.btn_profile;
            Button btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }

            id = R.id.icon_arrow;
            ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconArrow == null) {
                break missingId;
            }

            id = R.id.img_reorder;
            ImageView imgReorder = ViewBindings.findChildViewById(rootView, id);
            if (imgReorder == null) {
                break missingId;
            }

            id = R.id.nickname_layout;
            LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            // Taken from rootView by cast rather than searched for, so it needs no null check. The
            // cast also fails early, before the remaining lookups run, if the root is not a
            // RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.txt_emoji;
            TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
            if (txtEmoji == null) {
                break missingId;
            }

            id = R.id.txt_links_count;
            TextView txtLinksCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLinksCount == null) {
                break missingId;
            }

            id = R.id.txt_nickname;
            TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
            if (txtNickname == null) {
                break missingId;
            }

            return new SharedProfileBinding((RelativeLayout) rootView, btnProfile, iconArrow,
                    imgReorder, nicknameLayout, container, txtEmoji, txtLinksCount, txtNickname);
        }
        // Reached only through a break. For example, if btn_profile and txt_nickname are both
        // absent, the first check breaks with id still at btn_profile, so only that name appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
