/*
 * Builds a grid of tappable emoji from a list of code points. Each constructor inflates a flexbox
 * layout into this frame and adds one text view per code, and a tap reports that entry's code to
 * whatever listener setCallback installed. Rows are forced to break before the 7th and 13th
 * entries, so 18 entries fill three rows of six. Lists shorter than six are aligned to the start
 * with extra padding. Because each click reads the callback field when it happens, the listener
 * can be set after construction.
 */
package ca.lorleria.feature.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.lorleria.feature.sharedprofiles.add.ui.AnimalEmoji;
import ca.walmart.pharmacy.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class EmojiPickerView extends FrameLayout
{
    /**
     * Null until setCallback is called; taps before then are ignored.
     */
    private EmojiSelectionListener callback;

    public interface EmojiSelectionListener
    {
        void onEmojiSelected(final int unicode);
    }

    public EmojiPickerView(Context context, List<Integer> scopesPassRecognized)
    {
        super(context);
        populateEmojis(scopesPassRecognized);
    }

    /**
     * Every constructor also needs the list, so none matches the (Context, AttributeSet) signature
     * that layout inflation calls; the view has to be created in code.
     */
    public EmojiPickerView(Context context, AttributeSet attrs, List<Integer> scopesPassRecognized)
    {
        super(context, attrs);
        populateEmojis(scopesPassRecognized);
    }
    
    public EmojiPickerView(Context context, AttributeSet attrs, int defStyleAttr, List<Integer> scopesPassRecognized)
    {
        super(context, attrs, defStyleAttr);
        populateEmojis(scopesPassRecognized);
    }

    private void populateEmojis(List<Integer> scopesPassRecognized)
    {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With no inflater the view stays empty and no error is raised.
        if (inflater == null)
        {
            return;
        }

        // Inflating with this as root attaches the layout to the frame, so view is the frame
        // itself and the flexbox is looked up inside it.
        View view = inflater.inflate(R.layout.view_emoji_flexlayout, this);

        FlexboxLayout layout = view.findViewById(R.id.flexbox);

        // start a new row before the 7th and the 13th emoji
        for(int i = 0; i < scopesPassRecognized.size(); i++)
        {
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            params.setMargins(10, 10, 10, 10);

            if(i == 6 || i == 12)
            {
                params.setWrapBefore(true);
            }
            TextView emojiView = new TextView(getContext());

            emojiView.setText(AnimalEmoji.getEmojiStringByUnicode(scopesPassRecognized.get(i)));
            // Text size is in scaled pixels, the default unit of setTextSize, while the margins
            // above and the padding below are raw pixels.
            emojiView.setTextSize(30);
            emojiView.setTextColor(getResources().getColor(R.color.emoji_text));
            emojiView.setLayoutParams(params);

            // Checked on every pass although it depends only on the list size. With 5 entries, for
            // example, every text view gets 20-pixel padding and the row is aligned to the start.
            if(scopesPassRecognized.size() < 6)
            {
                layout.setJustifyContent(JustifyContent.FLEX_START);
                emojiView.setPadding(20, 20, 20, 20);
            }

            // Each listener captures its own code as a plain int, so a tap reports the entry it
            // was built for.
            emojiView.setOnClickListener(new EmojiClickListener(scopesPassRecognized.get(i)));
            layout.addView(emojiView);
        }
    }

    private final class EmojiClickListener implements OnClickListener
    {
        private final int emojiCode;

        EmojiClickListener(int emojiCode)
        {
            this.emojiCode = emojiCode;
        }

        @Override
        public void onClick(View view)
        {
            if (callback != null)
            {
                callback.onEmojiSelected(emojiCode);
            }
        }
    }


    public void setCallback(EmojiSelectionListener callback)
    {
        this.callback = callback;
    }
}
