/*
 * Tests the order of NavigatingPresenter's view hooks, using a Recorder subclass that logs each
 * hook call. takeView runs onTakeView, attachView and onViewAttached in that order. dropView with
 * a view other than the held one changes nothing. Dropping the held view runs onDropView while
 * getView still returns it, then onViewDetached. A navigator set before any view is kept across
 * views until clearNavigator, after which navigator() gives null.
 */
package ca.lorleria.feature.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigatingPresenterTest {

    private static class Recorder extends NavigatingPresenter<String, Runnable> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onTakeView(String view) {
            calls.add("take " + view);
        }

        @Override
        protected void attachView(String v) {
            calls.add("attach " + v);
        }

        @Override
        protected void onViewAttached(String v) {
            calls.add("attached " + v);
        }

        @Override
        protected void onDropView() {
            // Logging getView() here shows that the view is still held while onDropView runs.
            calls.add("drop " + getView());
        }

        @Override
        protected void onViewDetached() {
            calls.add("detached");
        }

        void go() {
            // navigator() is null after clearNavigator, so go() then does nothing.
            Runnable navigator = navigator();
            if (navigator != null) navigator.run();
        }
    }

    @Test
    public void viewHooksRunInOrderAndNavigatorIsKeptAcrossViews() {
        Recorder presenter = new Recorder();
        List<String> navigated = new ArrayList<>();
        presenter.setNavigator(() -> navigated.add("next"));

        presenter.takeView("home");
        assertTrue(presenter.isViewAttached());
        // Dropping a view that is not the held one leaves the held view in place and adds no log
        // entry.
        presenter.dropView("other");
        assertTrue(presenter.hasView());
        presenter.dropView("home");
        assertFalse(presenter.isViewAttached());
        assertEquals(List.of("take home", "attach home", "attached home", "drop home", "detached"), presenter.calls);

        presenter.go();
        presenter.clearNavigator();
        presenter.go();
        assertEquals(List.of("next"), navigated);
    }
}
