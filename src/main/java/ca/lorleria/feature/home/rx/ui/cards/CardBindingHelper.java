/*
 * Static helpers that fill the views every prescription card layout shares: drug image, drug line,
 * refills, fill date, pharmacy, custom name, reminder icon and status text, plus showing or hiding
 * an action button. Each branch sets both the shown and the hidden state of its view. RecyclerView
 * reuses one view for different entries, so a field left untouched would keep the previous entry's
 * value.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.order.RxChainEntry;

import ca.lorleria.feature.common.ui.IconWithText;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

final class CardBindingHelper {

    /**
     * Views are looked up by id on each call, so the layout passed in must contain the image,
     * name, refills, last-filled, pharmacy and description views and the label container; a
     * missing one ends in a NullPointerException.
     */
    static void bindCommonFields(View itemView,
                                 RequestManager requestManager,
                                 RxChainEntry entry,
                                 PrescriptionCardAdapter.PrescriptionCardListener listener) throws NullPointerException {
        Rx rx = entry.getRx();
        Resources resources = itemView.getContext().getResources();

        // Set drug image
        Timber.d("Loading drug image");
        ImageView drugImage = itemView.findViewById(R.id.img_pill);

        // A null or empty image array shows the generic drug icon; clear cancels any load still
        // running for this reused view so a late result can't replace the icon.
        if(entry.getImage()==null || entry.getImage().length==0){
            requestManager.clear(drugImage);
            drugImage.setImageResource(R.drawable.ic_drug_image_generic);
        } else {
            // The same generic icon is shown while the bytes load and again if loading fails.
            requestManager.load(entry.getImage())
                    .placeholder(R.drawable.ic_drug_image_generic)
                    .error(R.drawable.ic_drug_image_generic)
                    .into(drugImage);
        }

        // Set drug title
        TextView drugNameTextView = itemView.findViewById(R.id.txt_drug_name);
        String name = RxFormatter.formatDrugLine(resources, rx.getDrugLine1(), rx.getFormAbbreviation(), rx.getDispQty());
        drugNameTextView.setText(name);

        // Set refills remaining
        TextView refillsRemainingText = itemView.findViewById(R.id.txt_refills_remaining);
        Preconditions.checkNotNull(refillsRemainingText);

        if(rx.isRefillable()) {
            refillsRemainingText.setText(RxFormatter.getRefillsRemainingText(rx));
            refillsRemainingText.setVisibility(View.VISIBLE);
        } else {
            refillsRemainingText.setText("");
            refillsRemainingText.setVisibility(View.GONE);
        }

        // Set last filled date
        LocalDateTime fillDate = DateTimeUtils.parseInZone(rx.getFillDate(), entry.getStore().getTimeZone());
        // When parseInZone gives null, the date is an empty string that still goes into the string
        // resource, so the label appears with no date.
        String date = fillDate != null ? fillDate.format(DateTimeUtils.getShortMonthDayYearFormatter(itemView.getContext())) : "";
        String lastFillDateText = resources.getString(R.string.prescription_last_filled, date);
        String unFillDateText = resources.getString(R.string.prescription_on_file, date);

        // Unfilled prescriptions get the on-file wording and all others the last-filled wording;
        // both strings were built above from the same date.
        if(rx.isUnfill()){
            ((TextView) itemView.findViewById(R.id.txt_last_filled_date)).setText(unFillDateText);
        } else {
            ((TextView) itemView.findViewById(R.id.txt_last_filled_date)).setText(lastFillDateText);
        }

        Store store = entry.getStore();
        TextView pharmacyInfo = itemView.findViewById(R.id.pharmacy_info);
        // RxTransferredCardBinder overwrites this pharmacy text after calling this method, so the
        // value set here is not always the one shown.
        pharmacyInfo.setText(StringUtils.concatNonBlank(store.getName(), store.getAddress1(), ", "));
        pharmacyInfo.setVisibility(View.VISIBLE);

        View containerAddLabel = itemView.findViewById(R.id.container_add_label);
        // Set drug description

        TextView drugDescriptionTextView = itemView.findViewById(R.id.txt_drug_description);
        String customDrugName = rx.getCustomDrugName();

        // The label container is shown only when a custom name is present; otherwise the
        // description is emptied and the container is removed from the layout.
        if (!StringUtils.isBlank(customDrugName)) {
            drugDescriptionTextView.setText(customDrugName);
            containerAddLabel.setVisibility(View.VISIBLE);
        } else {
            drugDescriptionTextView.setText("");
            containerAddLabel.setVisibility(View.GONE);
        }

    }

    static void bindNotificationIcon(View itemView,
                                      RxChainEntry entry) {

        ImageView reminderImage = itemView.findViewById(R.id.notification_image);

        // Not every card layout has a reminder image, so a missing view skips this step instead of
        // failing.
        if (reminderImage == null) {
            return;
        }

        IconWithText icon = RxFormatter.getReminderIconFor(entry.getRefillNotifications(), true);

        if (icon != null) {
            reminderImage.setImageResource(icon.getIconRes());
            reminderImage.setContentDescription(itemView.getResources().getString(icon.getTextRes()));
            reminderImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the card doesn't shift between
            // entries with and without reminders.
            reminderImage.setVisibility(View.INVISIBLE);
        }
    }

    static void bindPrescriptionStatus(View itemView,
                                                 RxChainEntry entry) throws NullPointerException {
        // Set message indicating the prescription status
        TextView statusText = itemView.findViewById(R.id.txt_prescription_status);
        statusText.setText(entry.getRx().getRefillabilityMessage());
    }


    /**
     * Clearing the text and the click listener as well as hiding the button keeps a recycled
     * button from carrying over the previous entry's action.
     */
    static void hideButton(Button btn) {
        btn.setVisibility(View.GONE);
        btn.setText("");
        btn.setOnClickListener(null);
    }

    static void showButton(Button btn, @StringRes int textId, View.OnClickListener listener) {
        btn.setVisibility(View.VISIBLE);
        btn.setText(textId);
        btn.setOnClickListener(listener);
    }
}
