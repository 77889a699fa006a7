package ca.lorleria.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: a span opened with {@link #openSpan(Object)} covers the text appended until
 * the matching {@link #closeSpan()}. Spans may nest.
 */
public final class SpannableBuilder {

    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final Deque<Object> openSpans = new ArrayDeque<>();
    private final Deque<Integer> openStarts = new ArrayDeque<>();

    public SpannableBuilder openSpan(Object span) {
        openSpans.push(span);
        openStarts.push(text.length());
        return this;
    }

    public SpannableBuilder appendString(CharSequence string) {
        text.append(string);
        return this;
    }

    /**
     * @throws java.util.NoSuchElementException when no span is open
     */
    public SpannableBuilder closeSpan() {
        text.setSpan(openSpans.pop(), openStarts.pop(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
