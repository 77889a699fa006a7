/*
 * Tests that ExpandableLayout.toggle changes isExpanded at once, while the open or close runs as
 * an animation on the main looper. Advancing the looper clock by 500 ms lets that animation
 * finish. The last state sent to the update listener is then EXPANDED or COLLAPSED, and visibility
 * is VISIBLE or GONE.
 */
package ca.lorleria.feature.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableLayoutTest {

    @Test
    public void toggleOpensAndClosesThroughTheAnimation() {
        ExpandableLayout layout = new ExpandableLayout(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        // Each update's state is appended, so the last entry is the state after the animation
        // ends.
        layout.setOnExpansionUpdateListener((fraction, state) -> states.add(state));
        assertFalse(layout.isExpanded());

        layout.toggle();
        assertTrue(layout.isExpanded());
        // The main looper's clock is moved forward 500 ms so the queued animation frames run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ExpandableLayout.EXPANDED, (int) states.get(states.size() - 1));
        assertEquals(View.VISIBLE, layout.getVisibility());

        layout.toggle();
        assertFalse(layout.isExpanded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ExpandableLayout.COLLAPSED, (int) states.get(states.size() - 1));
        assertEquals(View.GONE, layout.getVisibility());
    }
}
