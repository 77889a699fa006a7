/*
 * Wraps a PreferenceOption with a mutable selected flag for the option list. Items are created
 * only through of, which checks that the source is non-null. The flag starts as false until
 * setSelected changes it.
 */
package ca.lorleria.feature.settings.notification.manage.option;

import androidx.annotation.NonNull;

import ca.lorleria.util.Preconditions;

import pharmacy.notifications.PreferenceOption;

final class OptionItem {

	@NonNull private final PreferenceOption source;

	/**
	 * OptionAdapter changes this flag; buildOptionItems in ChangeOptionNotificationActivity sets
	 * its starting value.
	 */
	private boolean selected;

	private OptionItem(@NonNull PreferenceOption source) {
		this.source = source;
	}

	static OptionItem of(@NonNull PreferenceOption source) {
		return new OptionItem(Preconditions.checkNotNull(source));
	}

	@NonNull
	public PreferenceOption getSource() {
		return source;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
