/*
 * Collects static helpers for views: rounded pressed-state backgrounds, drawable-to-bitmap
 * conversion, keyboard control, recursive tree walks, size callbacks and measure-spec checks.
 * forEachView and setEnabledRecursive recurse depth-first into ViewGroup children, while
 * disableClipping walks upward through parents. The private ColorStateDrawable keeps its two
 * shapes so setRoundedBackground can recolour an existing background instead of replacing it.
 */
package ca.lorleria.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

public final class ViewUtils {

    public static void setRoundedBackground(View view, @ColorInt int normalColor, @ColorInt int pressedColor) {
        Drawable background = view.getBackground();
        // Reusing the drawable avoids creating a new one when only the colours change.
        if (background instanceof ColorStateDrawable) {
            ((ColorStateDrawable) background).setColors(normalColor, pressedColor);
        } else {
            setBackgroundAndReturn(view, new ColorStateDrawable(normalColor, pressedColor));
        }
    }

    public static void disableClipping(View view) {
        // Example: for a view three levels deep, the loop clears clipping on its parent,
        // grandparent and the root ViewGroup, stopping once getParent() is not a ViewGroup.
        while (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);

            view = viewGroup;
        }
    }

    public static Bitmap loadBitmap(Context context, @DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable instanceof BitmapDrawable) {
            return BitmapFactory.decodeResource(context.getResources(), id);

        } else if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable);

        } else {
            // Any other drawable type, for example a ShapeDrawable or a StateListDrawable, throws.
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    @TargetApi(21)
    public static Bitmap vectorToBitmap(VectorDrawable drawable) {
        // The bitmap takes the vector's intrinsic size, and ARGB_8888 keeps transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void scheduleVisibleRectRequest(View view) {
        // The size is captured before posting, so a resize before the post runs is not reflected.
        final Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        view.post(() -> requestRect(view, rect));
    }

    public static void toggleKeyboard(Activity activity, boolean showKeyboard) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        View input = activity.getCurrentFocus();
        if (input == null) {
            // With no focused view, a fresh View made for this call is used; it is not attached,
            // so its window token is null.
            input = new View(activity);
        }

        if (showKeyboard) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    public static void forEachView(View view, ViewVisitor visitor) {
        visitor.visit(view);

        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                forEachView(child, visitor);
            }
        }
    }

    public static void whenMeasured(View view, SizeCallback callback) {
        int w = view.getWidth();
        int h = view.getHeight();
        // An already laid-out view gets the callback synchronously; a zero width or height waits
        // for the next pre-draw.
        if (w > 0 && h > 0) {
            callback.onSized(view, w, h);
        } else {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    if (observer.isAlive()) {
                        // Removing itself makes the callback fire once; the isAlive check avoids
                        // the IllegalStateException a dead observer throws.
                        observer.removeOnPreDrawListener(this);
                    }
                    // Sizes are read at pre-draw time and can still be zero if the view was laid
                    // out empty.
                    callback.onSized(view, view.getWidth(), view.getHeight());
                    return true;
                }
            });
        }
    }

    private ViewUtils() {
    }

    private static class ColorStateDrawable extends StateListDrawable {
        private final ShapeDrawable pressedShape;
        private final ShapeDrawable defaultShape;

        public ColorStateDrawable(@ColorInt int normalColor, @ColorInt int pressedColor) {
            super();
            pressedShape = new ShapeDrawable(roundRectShape(6));
            defaultShape = new ShapeDrawable(roundRectShape(6));
            // The pressed entry is listed first because the empty state set matches any state and
            // must come last.
            addState(new int[]{android.R.attr.state_pressed}, pressedShape);
            addState(new int[]{}, defaultShape);
            setColors(normalColor, pressedColor);
        }

        public void setColors(@ColorInt int normalColor, @ColorInt int pressedColor) {
            pressedShape.getPaint().setColor(pressedColor);
            defaultShape.getPaint().setColor(normalColor);
            invalidateSelf();
        }
    }

    public static RoundRectShape roundRectShape(final int roundness) {
        // Example: roundRectShape(6) gives eight values of 6, the x and y radius of all four
        // corners; the null inset leaves the shape filled, and the radius is in pixels, not dp.
        float r = roundness;
        final float[] outer = new float[]{r, r, r, r, r, r, r, r};
        return new RoundRectShape(outer, null, null);
    }

    public interface ViewVisitor {
        void visit(View view);
    }

    public interface SizeCallback {
        void onSized(View view, int width, int height);
    }

    public static int dpToPx(float dp, Resources resources) {
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        // The cast truncates: 1.5 dp at density 1.5 is 2.25 px and returns 2.
        return (int) pixels;
    }

    /**
     * Enables or disables the view and every view inside it.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The child count is read again on every pass of the loop.
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    public static void setVisibleIf(View view, Function0<Boolean> condition) {
        ViewUtils2.setVisibleWhen(view, condition);
    }

    /**
     * See {@link ViewUtils2#setFocusOnTouch(View)}.
     */
    public static void setFocusOnTouch(View view) {
        ViewUtils2.setFocusOnTouch(view);
    }

    public static int getVisibilityForString(String string) {
        // A string that StringUtils.isBlank reports as blank hides the view with GONE, so it takes
        // no layout space.
        return (StringUtils.isBlank(string)) ? View.GONE : View.VISIBLE;
    }

    public static boolean isExactlyMeasured(int spec) {
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY;
    }

    public static boolean isBothExactlyMeasured(int widthSpec, int heightSpec) {
        return isExactlyMeasured(widthSpec) && isExactlyMeasured(heightSpec);
    }

    private static void requestRect(View view, Rect rect) {
        // false lets parents scroll smoothly instead of jumping at once.
        view.requestRectangleOnScreen(rect, false);
    }

    public static View setBackgroundAndReturn(View view, Drawable background) {
        view.setBackground(background);
        return view;
    }

    public static void trimText(TextView textView) {
        // Trims leading and trailing whitespace and drops any spans, since the text is rebuilt
        // from a plain String.
        textView.setText(textView.getText().toString().trim());
    }
}
