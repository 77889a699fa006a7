/*
 * Counts started activities to tell subclasses when the app as a whole becomes visible or hidden.
 * The first start and the last stop call onVisible and onHidden, posted on a Handler after
 * getDelayMillis() so a quick stop-then-start between activities does not report a hide. Each
 * transition removes the opposite pending one before posting, and a delay of zero calls the hook
 * at once.
 */
package ca.lorleria.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class DelayedLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    protected static final int DELAY_MS = 1500;

    /**
     * Started activities not yet stopped; it goes from 0 to 1 on the first start and back to 0 on
     * the last stop.
     */
    private int startedCount = 0;

    private final Handler handler;
    private Runnable visibleRunnable = new Runnable() {
        @Override
        public void run() {
            onVisible();
        }
    };
    private Runnable hiddenRunnable = new Runnable() {
        @Override
        public void run() {
            onHidden();
        }
    };

    public DelayedLifecycleCallbacks() {
        // The default handler uses the main looper, so the delayed hooks run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public DelayedLifecycleCallbacks(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            int delay = getDelayMillis();
            if (delay != 0) {
                // Example: the last stop at t=0 posts onHidden for t=1500; a start at t=800
                // removes it, so onHidden never runs, and posts onVisible, which runs at t=2300.
                handler.removeCallbacks(hiddenRunnable);
                handler.postDelayed(visibleRunnable, delay);
            } else {
                onVisible();
            }
        }
    }

    protected void onVisible() {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            int delay = getDelayMillis();
            if (delay != 0) {
                // Removing the pending onVisible means a start followed by a stop within the delay
                // never reports visible.
                handler.removeCallbacks(visibleRunnable);
                handler.postDelayed(hiddenRunnable, delay);
            } else {
                onHidden();
            }
        }
    }

    protected void onHidden() {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    protected int getDelayMillis() {
        return DELAY_MS;
    }
}
