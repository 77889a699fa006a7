/*
 * Checks that a CompositeValidator passes once its threshold of passing children is met, and that
 * every child's callback still runs.
 */
package ca.lorleria.feature.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositeValidatorTest {

    @Test
    public void passesWhenEnoughChildrenPassAndReportsEveryChild() {
        List<Boolean> reported = new ArrayList<>();
        Validator.ValidationCallback<NonEmptyStringValidator> child = (v, valid) -> reported.add(valid);
        // Threshold 1: the null supplier fails and the single space passes, so the composite
        // passes, and the callbacks record false then true in add order.
        CompositeValidator anyOf = new CompositeValidator(1, null)
                .add(new NonEmptyStringValidator(() -> null, child))
                .add(new NonEmptyStringValidator(() -> " ", child));

        assertTrue(anyOf.validate());
        assertEquals(List.of(false, true), reported);

        // Threshold 2 needs both children to pass, and the first one fails.
        CompositeValidator allOf = new CompositeValidator(2, null)
                .add(new NonEmptyStringValidator(() -> "", null))
                .add(new NonEmptyStringValidator(() -> "Ann", null));
        assertFalse(allOf.validate());
    }
}
