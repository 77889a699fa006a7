/*
 * Tests ActivityLifecycleTracker registered on the application as both activity lifecycle
 * callbacks and component callbacks. The listener records every foreground and background call in
 * order. The first resumed activity reports foreground and becomes the current activity, and a
 * second activity adds no further event. A UI_HIDDEN memory trim reports background, and the next
 * resume reports foreground again. Pausing the current activity clears it.
 */
package ca.lorleria.feature.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLifecycleTrackerTest {

    @Test
    public void foregroundOnFirstResumeBackgroundWhenUiHidden() {
        List<String> events = new ArrayList<>();
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(new ActivityLifecycleTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                events.add("foreground");
            }

            @Override
            public void onBackground() {
                events.add("background");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(tracker);
        app.registerComponentCallbacks(tracker);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), tracker.getCurrentActivity());
        // A second activity that also resumes adds no second foreground event.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("foreground"), events);

        first.pause();
        // onTrimMemory is called directly with UI_HIDDEN after a pause, which gives exactly one
        // background event.
        tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(List.of("foreground", "background"), events);

        first.resume();
        assertEquals(List.of("foreground", "background", "foreground"), events);
        first.pause();
        // After the first activity resumed and paused again, no current activity is left.
        assertNull(tracker.getCurrentActivity());
    }
}
