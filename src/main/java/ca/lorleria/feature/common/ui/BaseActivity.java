/*
 * Base for the app's activities: it gates creation on checks made by App, wires dagger.android
 * injection, and adds a toolbar close button, an offline banner and a process-wide back stack of
 * intents. onCreate registers the activity with App and injects only when App allows it. Otherwise
 * it finishes and redirects to the launcher, and onResume repeats a readiness check the same way.
 * The static intent stack is shared by every activity: onResume pops the intent that started the
 * current activity if it is on top, and closeActivity pops the next one and restarts it.
 */
package ca.lorleria.feature.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ca.lorleria.App;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkUtil;
import ca.lorleria.util.ToolbarHelper;
import ca.walmart.pharmacy.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Stack;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * All activities should extends BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Static, so one stack serves every activity in the process. For example, with [A, B] stacked,
     * closing activity C pops B, starts it and finishes C, leaving [A].
     */
    private static final Stack<Intent> intentStack = new Stack<>();

    /**
     * Set only when AndroidInjection.inject runs in onCreate, so it stays null in an activity
     * whose creation App refused.
     */
    @Inject
    UserSession userManager;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Created on first use by getToolbarHelper, then reused for the life of the activity.
     */
    private ToolbarHelper toolbarHelper;

    /**
     * Confirm handler for the close dialog: it first returns to the previous intent and finishes,
     * then dismisses the dialog.
     */
    private void onCancelConfirmed(DialogInterface dialogInterface) {
        closeActivity();
        dialogInterface.dismiss();
    }

    protected ToolbarHelper getToolbarHelperChecked() throws IllegalStateException {
        return getToolbarHelper();
    }

    /**
     * Binds a helper to the view with id toolbar on the first call. Later calls return that same
     * instance.
     */
    protected ToolbarHelper getToolbarHelper() throws IllegalStateException {
        if (toolbarHelper == null) {
            toolbarHelper = ToolbarHelper.attachTo(this, R.id.toolbar);
        }
        return toolbarHelper;
    }

    // trigger offline banner on any activity
    public void onOnlineStatusChanged(boolean isOnline) {
        Timber.d("newChangeEvent called. Online status is now %s", isOnline);
        updateOfflineBanner(isOnline);
    }

    /**
     * Default behavior of closing an activity is to navigate to the top of the stack
     */
    protected void closeActivity() {
        // The previous intent is started before finish(). On an empty stack this only finishes.
        BaseActivity.returnToPrevious(this);
        finish();
    }

    public static void returnToPrevious(Activity act) {
        // An empty stack, or a null on top, leaves the stack untouched and starts nothing.
        if (intentStack.isEmpty() || intentStack.peek() == null) return; // early exit
        Intent prevIntent = intentStack.pop();
        // With CLEAR_TOP, if the target activity is still in the task, the activities above it are
        // closed instead of a second copy being stacked.
        prevIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        act.startActivity(prevIntent);
    }

    /**
     * Pops only when the top entry equals the given intent. Intent does not override equals, so
     * this matches the very same object only. An empty stack is left alone.
     */
    public static void removeIfTop(Intent intent) {
        if (!intentStack.isEmpty()) {
            if (intentStack.peek().equals(intent)) {
                intentStack.pop();
            }
        }
    }

    /**
     * Adds to the top. returnToPrevious later restarts the intent pushed last.
     */
    public static void pushIntent(Intent intent) {
        intentStack.push(intent);
    }

    public static void clearIntentStack() {
        intentStack.clear();
    }

    public boolean shouldShowOfflineBanner(){
        return false;
    }

    public void updateOfflineBanner(boolean isOnline){
        // After destroy or while finishing, the views are no longer worth animating, so nothing is
        // done.
        if(isDestroyed() || isFinishing()){
            return;
        }

        // Layouts without this container get no banner, and the call does nothing.
        LinearLayout viewById = findViewById(R.id.container_offline_banner);
        if (viewById != null) {
            if (!isOnline) {
                Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);
                viewById.setAnimation(pulse);
                pulse.start();
                viewById.animate();
                // Going offline: the banner is placed two heights above its spot, then slides back
                // down by the same amount. With a height of 40 px it starts at -80 and moves by
                // +80. A banner not yet laid out has height 0 and simply appears.
                viewById.setTranslationY(-2 * viewById.getHeight());
                viewById.setVisibility(View.VISIBLE);
                viewById.animate()
                        .translationYBy(2 * viewById.getHeight())
                        .setListener(null);
            } else {
                viewById.clearAnimation();
                // Going online: the banner slides up by two heights, and the listener hides it
                // once the slide ends.
                viewById.animate()
                        .translationYBy(-2 * viewById.getHeight())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // GONE rather than INVISIBLE, so the hidden banner takes no layout
                                // space.
                                viewById.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity is registered with App before the permission check, so App knows the
        // current activity even when creation is refused.
        final App app = App.requireInstance();
        app.setCurrentActivity(this);

        final boolean activityCreationAllowed = app.canShowActivity(this);
        if (activityCreationAllowed) {
            AndroidInjection.inject(this);
        } else {
            // Dropping the saved state keeps super.onCreate from restoring saved fragments and
            // views into an activity that is about to finish.
            savedInstanceState = null;
        }

        // super.onCreate must run even on the refused path, because Android throws if an
        // activity's onCreate skips it.
        super.onCreate(savedInstanceState);

        if (!activityCreationAllowed) {
            // On the refused path the activity finishes and App sends the user to the launcher
            // instead.
            finish();
            app.redirectToLauncher();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The close button is inflated only when the toolbar helper reports that it is shown. The
        // call also creates the helper if it does not exist yet.
        if (getToolbarHelper().isShown()) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_close_button, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The close item asks for confirmation first. Confirming runs onCancelConfirmed.
        if (menuItem.getItemId() == R.id.menu_close) {
            new MessageDialogFragment.Builder(this)
                    .setTitle(getString(R.string.common_cancel_without_saving))
                    .setConfirmText(getString(R.string.common_yes))
                    .setCancelText(getString(R.string.common_no))
                    .setType(DialogType.CONFIRMATION)
                    .setOnConfirmListener(this::onCancelConfirmed)
                    .build().showDialog();
        }
        // Every item, the close item included, still reaches super, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments attached to this activity find this dispatcher through HasAndroidInjector in
        // order to inject themselves. It is null when injection was skipped in onCreate.
        return androidInjector;
    }

    @Nullable
    @Override
    public CharSequence onCreateDescription() {
        return super.onCreateDescription();
    }

    // if the layout has a toolbar, set up its helper and accessibility
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // super runs first, so the subclass layout set in onCreate is already in place when the
        // toolbar is looked up.
        super.onPostCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The helper is created only for layouts that contain a toolbar.
            getToolbarHelper();
            AccessibilityUtils.markToolbarTitles(toolbar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pops the intent that started this activity if it is still on top, so a later close does
        // not restart this same screen.
        BaseActivity.removeIfTop(getIntent());
        App app = App.requireInstance();
        // The readiness check fails the same way as in onCreate: finish, then redirect to the
        // launcher.
        if (!app.isActivityReady(this)) {
            finish();
            app.redirectToLauncher();
            return;
        }
        // Logs the page by its canonical class name on every resume.
        App.getAppLogger().logPage(getClass().getCanonicalName());
        // Syncs the banner with the connectivity at resume time, since changes may have been
        // missed while paused.
        updateOfflineBanner(NetworkUtil.isNetworkConnected(App.getAppContext()));
        // Set again so that App points at this activity after returning from another one.
        app.setCurrentActivity(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (!super.onSupportNavigateUp()) {
            onBackPressed(); // if did not handle, call onBackPressed
        }
        // Always reports the up action as handled. Falls back to onBackPressed when super did not
        // handle it.
        return true;
    }

}
