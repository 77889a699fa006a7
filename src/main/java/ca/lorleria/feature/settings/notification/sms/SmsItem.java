/*
 * Pairs one NotificationSms with a mutable selection flag that starts false. The list adapter
 * reads and flips this flag to track the chosen number.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.network.api.data.NotificationSms;

public final class SmsItem
{
    private final NotificationSms sms;
    private boolean checked = false;

    public SmsItem(final NotificationSms sms)
    {
        this.sms = sms;
    }

    public NotificationSms getSms()
    {
        return sms;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }
}
