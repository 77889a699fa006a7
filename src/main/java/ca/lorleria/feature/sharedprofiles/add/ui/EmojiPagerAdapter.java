/*
 * Feeds the emoji picker ViewPager with exactly two pages, each an EmojiPickerView that reports
 * taps to the listener passed in. The 24 AnimalEmoji codes are split into chunks of 18: page 0
 * gets the first 18 in enum order and page 1 the last 6 reversed. Pages are built on demand and
 * removed when the pager destroys them.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ca.lorleria.feature.common.ui.EmojiPickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

	private List<Integer> emojis;

	private Context context;

    private EmojiPickerView.EmojiSelectionListener callback;

	public EmojiPagerAdapter(Context context, EmojiPickerView.EmojiSelectionListener callback) {
	    emojis = AnimalEmoji.getEmojiUnicodeList();
	    this.context = context;
        this.callback = callback;
	}

    /**
     * Chunks of up to size items, with the last one shorter; 24 items at size 18 give [0,18) and
     * [18,24). Each chunk is copied out of subList, so later changes never reach back into items.
     * size must be positive, or the loop never advances.
     */
    private <T>List<List<T>> partition(List<T> items, int size) {
	    List<List<T>> partitions = new ArrayList<>();
	    for (int i = 0, j = items.size(); i < j; i+= size) {
            partitions.add(new ArrayList<>(items.subList(i, Math.min(j, i + (size)))));
        }
	    return partitions;
    }

	@Override
	@NonNull
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
	    EmojiPickerView pickerView;
		if (position == 0) {
            pickerView = new EmojiPickerView(context, partition(emojis, 18).get(0));
            pickerView.setCallback(callback);

		} else if (position == 1){
			// Reverses a copy of the codes after the first 18, so emojis keeps enum order. Page 1
			// shows SHRIMP, TROPICAL_FISH, SHARK, FISH, LIZARD and SNAKE.
			List<Integer> rest = new ArrayList<>(partition(emojis, 18).get(1));
			Collections.reverse(rest);
            pickerView = new EmojiPickerView(context, rest);
            pickerView.setCallback(callback);

		} else {
            // Only positions 0 and 1 exist, matching getCount.
            throw new IllegalStateException(String.format("instantiateItem: invalid position %d", position));
        }

        // The returned key is the view itself, which is why isViewFromObject compares by identity.
        container.addView(pickerView);
		return pickerView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, @NonNull Object viewObject) {
		View view = (View)viewObject;
		container.removeView(view);
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object viewObject) {
		return view == viewObject;
	}
}
