/*
 * Binds a layout whose root is itself a DrawerLayout, exposing that root, an included drawer view
 * wrapped in its own binding, and the frame that holds the main content. inflate produces the view
 * tree, and bind checks the two required children in order, throwing with the name of the first
 * one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * View binding for {@code R.layout.activity_common_drawer_thvp}.
 */
public final class CommonDrawerBinding implements ViewBinding {
    /**
     * Same object as drawer; both come from the one cast of the root view.
     */
    @NonNull
    private final DrawerLayout root;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final DrawerBinding2 drawerMain;

    @NonNull
    public final FrameLayout mainContentContainer;

    private CommonDrawerBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawer,
            @NonNull DrawerBinding2 drawerMain, @NonNull FrameLayout mainContentContainer) {
        this.root = root;
        this.drawer = drawer;
        this.drawerMain = drawerMain;
        this.mainContentContainer = mainContentContainer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens below when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_drawer_thvp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDrawerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a DrawerLayout fails with a
            // ClassCastException before the missing-view checks run.
            DrawerLayout rootView2 = (DrawerLayout) rootView;
            View drawerMain = ViewBindings.findChildViewById(rootView, R.id.drawer_main);
            if (drawerMain != null) {
                // A fault inside the included drawer layout surfaces from its own bind before
                // main_content_container is checked.
                DrawerBinding2 drawerMainBinding = DrawerBinding2.bind(drawerMain);
                FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, R.id.main_content_container);
                if (mainContentContainer != null) {
                    return new CommonDrawerBinding(rootView2, rootView2, drawerMainBinding, mainContentContainer);
                }
                id = R.id.main_content_container;
                break missingId;
            }
            id = R.id.drawer_main;
        }
        // Both failure paths meet here; id holds the first ID found missing, which is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
