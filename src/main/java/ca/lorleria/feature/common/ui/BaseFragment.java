/*
 * Base for fragments that need a local database helper and the user session, both injected by
 * DaggerFragment. In onCreate it stores the current access token in a static field and sends users
 * who are not logged in to LauncherActivity, finishing the host activity, unless a subclass opts
 * out through isLoginExempt. It also offers helpers for the context theme and the action bar
 * title.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ca.lorleria.config.BiometricStore;
import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.launcher.ui.LauncherActivity;
import ca.lorleria.user.UserSession;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragment extends DaggerFragment {

    /**
     * Static, so the last access token seen by any fragment is kept for the whole process. Only a
     * non-null value overwrites it.
     */
    public static String cachedAccessToken;

    @Inject
    protected LocalDbHelper dbConnection;

    @Inject
    UserSession userManager;

    @Override
    public void onAttach(Context context) {
        // DaggerFragment injects the fields inside super.onAttach, so they are set before onCreate
        // reads them.
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cache the current access token.
        if (userManager != null && BiometricStore.getAccessToken() != null) {
            // The token is cached only when it is non-null, so a missing token keeps the previous
            // value.
            cachedAccessToken = BiometricStore.getAccessToken();
        }

        String currentClassname = getClass().getSimpleName();
        Timber.d("currentClassname = " + currentClassname);

        // This redirect happens in every subclass unless it overrides isLoginExempt to return
        // true.
        if (!userManager.isLoggedIn()) {
            if (!isLoginExempt()) {
                // redirect back to LauncherActivity
                Timber.d("User is not logged in, redirect to login initiated from " + currentClassname);
                // The launcher is started first, then the host activity is finished, which removes
                // this fragment with it.
                LauncherActivity.start(this.getContext());
                requireActivity().finish();
            }
        }
    }


    /**
     * Default is false, so the login check applies. A subclass returns true for screens that must
     * work while logged out.
     */
    protected boolean isLoginExempt() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView called.");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume called.");
    }

    @Nullable
    public Resources.Theme getThemeForContext() {
        final Context context = this.getContext();

        // Returns null while the fragment is not attached to a context.
        if (context == null) {
            return null;
        }

        return context.getTheme();
    }

    protected void setActionBarTitle(String title) {
        // requireActivity() throws if the fragment is not attached. The title is set only for an
        // AppCompat host that has a support action bar.
        if (this.requireActivity() instanceof AppCompatActivity) {
            ActionBar toolbar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
        }
    }
}
