/*
 * Fills one prescription card from an RxChainEntry: the drug image, name and number line, last
 * fill date, reminder icon, and a status tile whose icon, text, body and buttons depend on the
 * entry's refillability code. The list library calls createViewHolder and then bindViewHolder,
 * which hands the entry to the holder's bind. The inner holder reads the outer binder's actions
 * and requestManager, so every card shares one click receiver and one image loader. Views are
 * recycled, so bind first resets the status tile and the button row and then lets a single branch
 * turn on only what that status needs. Button taps and card taps are forwarded to the
 * RxItemActions passed to the constructor.
 */
package ca.lorleria.feature.home.rx.ui.cards.prescription;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.codes.RefillabilityCode;
import app.order.RxChainEntry;

import ca.lorleria.feature.common.ui.IconWithText;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxTransferOutInfo;
import ca.lorleria.util.DateTimeParser;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.threeten.bp.LocalDateTime;

import ui.binding.PrescriptionCardItemBinding2;

/**
 * Declares RxChainEntry as its only type, so the binder adapter sends only those entries here.
 * Holders are inner-class instances so that they can reach actions and requestManager.
 */
public class PrescriptionCardBinder implements TypeViewBinder<PrescriptionCardBinder.PrescriptionViewHolder, RxChainEntry> {

    /**
     * Receives every tap from the cards. The add, remove, renewal and open handlers in the holder
     * all forward the entry here.
     */
    private RxItemActions actions;

    /**
     * Glide request manager used to start the image load for a card and to clear it when there is
     * no image.
     */
    private RequestManager requestManager;

    public PrescriptionCardBinder(RxItemActions actions, RequestManager requestManager) {
        this.actions = actions;
        this.requestManager = requestManager;
    }

    /**
     * Builds its own inflater from the parent's context. It passes attachToParent false because
     * the RecyclerView attaches the row root itself.
     */
    @Override
    public PrescriptionViewHolder createViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        return new PrescriptionViewHolder(
                PrescriptionCardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    /**
     * Hides the button row and the divider. bind calls it as a reset before the status branches,
     * again in the pending, too-soon and doctor-callback branches, and at the end for inactive
     * entries. Buttons therefore show only where a branch sets them VISIBLE and the entry is not
     * inactive.
     */
    public void hideSecondaryViews(PrescriptionCardItemBinding2 binding) {
        binding.contentButtons.setVisibility(View.GONE);
        binding.dividerLine.setVisibility(View.GONE);
    }

    @Override
    public SupportedTypes<? extends RxChainEntry> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(RxChainEntry.class)
                .build();
    }

    /**
     * Delegates the work to the holder, which holds the binding for this row.
     */
    @Override
    public void bindViewHolder(final PrescriptionViewHolder holder, @NonNull final RxChainEntry item) {
        holder.bind(item);
    }

    class PrescriptionViewHolder extends BinderViewHolder {

        private final PrescriptionCardItemBinding2 binding;
        private final Resources resources;

        PrescriptionViewHolder(PrescriptionCardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Resources are cached once per holder and reused for every string lookup in bind.
            this.resources = this.itemView.getResources();
        }

        /**
         * Rewrites every view that any branch changes, because a recycled holder still carries the
         * previous entry's state. The steps are image, drug details, fill date, reminder, then
         * status tile, then the inactive override, then the card click.
         */
        void bind(final RxChainEntry item) {

            final Rx rx = item.getRx();

            // A null image and an empty byte array both go to the placeholder branch. Clearing in
            // that branch cancels any Glide load still pending from a previous entry on this view,
            // so it cannot later replace the placeholder.
            if (item.getImage() != null && item.getImage().length != 0) {
                // Rounds the corners with a 10 px radius. The same placeholder drawable is shown
                // while loading and if loading fails.
                requestManager.load(item.getImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .placeholder(R.drawable.ic_drug_image_placeholder)
                        .error(R.drawable.ic_drug_image_placeholder)
                        .into(binding.imgPill);
            } else {
                // set placeholder image if no image specified
                requestManager.clear(binding.imgPill);
                binding.imgPill.setImageResource(R.drawable.ic_drug_image_placeholder);
            }

            // drug details
            binding.txtDrugName.setText(rx.getDrugLine1());
            // The number line combines the display Rx number, the form abbreviation and the
            // dispensed quantity through RxFormatter.
            binding.txtDescription.setText(RxFormatter.formatRxNumberLine(resources,
                    rx.getDisplayRxNum(),
                    rx.getFormAbbreviation(),
                    rx.getDispQty()));

            // fill history
            binding.txtRefillsRemaining.setText(RxFormatter.getRefillsRemainingText(rx));

            // Stays empty when the fill date cannot be parsed, and the date strings below are then
            // formatted with an empty date.
            String fillDate = "";
            // The fill date is read in the store's time zone and then formatted as a short month,
            // day and year for the device's locale.
            LocalDateTime date = DateTimeParser.parseInZone(rx.getFillDate(), item.getStore().getTimeZone());
            if (date != null) {
                fillDate = date.format(DateTimeParser.getShortMonthDayYearFormatter(itemView.getContext()));
            }

            // Both texts are built, but only one is shown. An entry with isUnfill true reads "on
            // file since" the date, and any other entry reads as the date of last refill.
            String dateOfLastRefillText = resources.getString(R.string.prescription_date_of_last_refill, fillDate);
            String onFileSinceText = resources.getString(R.string.prescription_on_file_since, fillDate);
            if (rx.isUnfill()) {
                binding.txtLastFilledDate.setText(onFileSinceText);
            } else {
                binding.txtLastFilledDate.setText(dateOfLastRefillText);
            }

            // show reminder icon
            IconWithText data = RxFormatter.getReminderIcon(item.getRefillNotifications());
            // When a reminder icon exists, its text is appended to the drug name's content
            // description, for example drug line + " " + reminder text, so screen readers announce
            // it. Otherwise the description is reset to null and the icon is made INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            if (data != null) {
                binding.notificationImage.setImageResource(data.getIconRes());
                binding.txtDrugName.setContentDescription(rx.getDrugLine1() + " " + resources.getString(data.getTextRes()));
                binding.notificationImage.setVisibility(View.VISIBLE);
            } else {
                binding.txtDrugName.setContentDescription(null);
                binding.notificationImage.setVisibility(View.INVISIBLE);
            }

            // next refill date
            LocalDateTime nextRefillDate = DateTimeParser.parseInZone(rx.getNotRefillableUntilDate(), item.getStore().getTimeZone());

            // Used only by the RefillTooSoon branch. It stays empty when there is no parsable
            // not-refillable-until date.
            String formattedDate = "";
            if (nextRefillDate != null) {
                formattedDate = nextRefillDate.format(DateTimeParser.getShortMonthDayYearFormatter(itemView.getContext()));
            }

            // update refillability status
            String refillability = rx.getRefillability();

            // The server's refillability message is the default title. The RefillTooSoon,
            // NotRefillableContactYourDoctor, delivery-blocked and RxTransferred branches
            // overwrite it.
            binding.prescriptionStatusTitle.setText(rx.getRefillabilityMessage());
            // Resets the tile to visible for recycled views. Only the final else branch hides it
            // again.
            binding.contentStatusTile.setVisibility(View.VISIBLE);
            hideSecondaryViews(binding);

            // The first matching branch wins, and the string codes are compared ignoring case. A
            // code accepted by an earlier RefillabilityCode check never reaches a later string
            // comparison. The last check catches codes that are not permitted, and everything else
            // gets no tile.
            if (RefillabilityCode.isOk(refillability)) {
                // Refillable
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_circle_check,
                        0, 0, 0);

                // Only one of the two buttons is visible at a time. An entry already in the cart
                // gets the secondary "remove from order" button, and any other entry gets the
                // primary "add to order" button. Each button's content description prefixes the
                // drug name.
                binding.prescriptionStatusBody.setVisibility(View.GONE);
                binding.contentButtons.setVisibility(View.VISIBLE);
                binding.dividerLine.setVisibility(View.VISIBLE);

                if (item.isInCart()) {
                    binding.btnActionSecondary.setVisibility(View.VISIBLE);
                    binding.btnActionSecondary.setText(resources.getString(R.string.prescription_remove_from_order));
                    binding.btnActionSecondary.setContentDescription(rx.getDrugLine1() + " " + resources.getString(R.string.prescription_remove_from_order));
                    binding.btnActionPrimary.setVisibility(View.GONE);
                    binding.btnActionSecondary.setOnClickListener(view -> removeFromOrder(item, view));
                } else {
                    binding.btnActionPrimary.setVisibility(View.VISIBLE);
                    binding.btnActionPrimary.setText(resources.getString(R.string.prescription_add_to_order));
                    binding.btnActionPrimary.setContentDescription(rx.getDrugLine1() + " " + resources.getString(R.string.prescription_add_to_order));
                    binding.btnActionSecondary.setVisibility(View.GONE);
                    binding.btnActionPrimary.setEnabled(true);
                    binding.btnActionPrimary.setOnClickListener(view -> addToOrder(item, view));
                }
            } else if ("RefillAlreadyPending".equalsIgnoreCase(refillability)) {
                // A refill is already pending: no body and no buttons, just the pill icon beside
                // the server message.
                binding.prescriptionStatusBody.setVisibility(View.GONE);

                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_pill_thvp,
                        0, 0, 0);

                hideSecondaryViews(binding);
            } else if ("RefillTooSoon".equalsIgnoreCase(refillability)) {
                binding.prescriptionStatusBody.setVisibility(View.GONE);
                // The title is replaced with the next available refill date, which reads with an
                // empty date if parsing failed.
                binding.prescriptionStatusTitle.setText(resources.getString(R.string.prescription_next_available_refill, formattedDate));

                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_alarm,
                        0, 0, 0);

                hideSecondaryViews(binding);
            } else if (RefillabilityCode.requiresPharmacistAction(refillability)) {
                // show renew button
                binding.prescriptionStatusBody.setVisibility(View.GONE);
                // Same button pair as the refillable branch, but the primary button requests a
                // renewal and the secondary one is wired to removeRenewalFromOrder.
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_refresh,
                        0, 0, 0);

                binding.contentButtons.setVisibility(View.VISIBLE);
                binding.dividerLine.setVisibility(View.VISIBLE);
                if (item.isInCart()) {
                    binding.btnActionSecondary.setVisibility(View.VISIBLE);
                    binding.btnActionSecondary.setText(resources.getString(R.string.prescription_remove_from_order));
                    binding.btnActionSecondary.setContentDescription(rx.getDrugLine1() + " " + resources.getString(R.string.prescription_remove_from_order));
                    binding.btnActionPrimary.setVisibility(View.GONE);
                    binding.btnActionSecondary.setOnClickListener(view -> removeRenewalFromOrder(item, view));
                } else {
                    binding.btnActionPrimary.setVisibility(View.VISIBLE);
                    binding.btnActionPrimary.setText(resources.getString(R.string.prescription_request_renewal));
                    binding.btnActionPrimary.setContentDescription(rx.getDrugLine1() + " " + resources.getString(R.string.prescription_request_renewal));
                    binding.btnActionSecondary.setVisibility(View.GONE);
                    binding.btnActionPrimary.setEnabled(true);
                    binding.btnActionPrimary.setOnClickListener(view -> requestRenewal(item, view));
                }
            } else if ("DoctorCallbackPending".equalsIgnoreCase(refillability)) {
                // A doctor callback is pending: no body and no buttons, just the server message
                // with the "more" icon.
                binding.prescriptionStatusBody.setVisibility(View.GONE);

                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_more,
                        0, 0, 0);

                hideSecondaryViews(binding);
            } else if ("NotRefillableContactYourDoctor".equalsIgnoreCase(refillability)) {
                // Both the title and the body are replaced with fixed not-renewed strings, and the
                // server message is not shown.
                binding.prescriptionStatusTitle.setText(resources.getString(R.string.prescription_not_renewed_title));
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_not_renewed,
                        0, 0, 0);

                binding.prescriptionStatusBody.setVisibility(View.VISIBLE);
                binding.prescriptionStatusBody.setText(resources.getString(R.string.prescription_not_renewed_body));
            } else if ("NotRefillableManagedByThirdParty".equalsIgnoreCase(refillability)) {
                // Third-party-managed prescriptions keep the server message as the title, with no
                // body.
                binding.prescriptionStatusBody.setVisibility(View.GONE);
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_more,
                        0, 0, 0);
            } else if ("NotRefillableNursingHomeRx".equalsIgnoreCase(refillability)) {
                binding.prescriptionStatusBody.setVisibility(View.GONE);
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_more,
                        0, 0, 0);
            } else if ("NotRefillableNoRefillsRemaining".equalsIgnoreCase(refillability)) {
                // The title keeps the server message with the refresh icon, and the body explains
                // that a renewal is required. No buttons are shown.
                binding.prescriptionStatusBody.setVisibility(View.VISIBLE);

                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_refresh,
                        0, 0, 0);

                binding.prescriptionStatusBody.setText(resources.getString(R.string.prescription_renewal_required_body));
            } else if (RefillabilityCode.isDeliveryBlocked(refillability)) {
                // The title and the body are replaced with fixed contact-pharmacy strings.
                binding.prescriptionStatusTitle.setText(resources.getString(R.string.prescription_contact_pharmacy_title));
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_more,
                        0, 0, 0);

                binding.prescriptionStatusBody.setVisibility(View.VISIBLE);
                binding.prescriptionStatusBody.setText(resources.getString(R.string.prescription_contact_pharmacy_body));
            } else if ("RxTransferred".equalsIgnoreCase(refillability)) {
                // transferred Rx
                binding.prescriptionStatusTitle.setText(rx.getRefillabilityMessageQualifier());

                // A transferred prescription shows the message qualifier as its title instead of
                // the refillability message.
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_send,
                        0, 0, 0);

                // A null store name or address becomes an empty string before the join, and the
                // third part is always empty. For example, store "X" with a null address is joined
                // as ("X", "", "").
                RxTransferOutInfo transferOutInfo = item.getRxChainItem().getTransferOutInfo();
                if (transferOutInfo != null) {

                    String address = "";
                    if (transferOutInfo.getAddress() != null) {
                        address = item.getRxChainItem().getTransferOutInfo().getAddress();
                    }

                    String storeName = "";
                    if (transferOutInfo.getStoreName() != null) {
                        storeName = item.getRxChainItem().getTransferOutInfo().getStoreName();
                    }

                    binding.prescriptionStatusBody.setVisibility(View.VISIBLE);
                    binding.prescriptionStatusBody.setText(TextFormatUtils.joinThreeParts(storeName, address, ""));
                } else {
                    // Without transfer-out info there is nothing to show, so the body is hidden.
                    binding.prescriptionStatusBody.setVisibility(View.GONE);
                }
            } else if ("NotRefillableExpired".equalsIgnoreCase(refillability)) {
                // prescription is expired
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_more,
                        0, 0, 0);

                // An expired prescription reuses the not-renewed body text under the server
                // message.
                binding.prescriptionStatusBody.setVisibility(View.VISIBLE);
                binding.prescriptionStatusBody.setText(resources.getString(R.string.prescription_not_renewed_body));
            } else if (!RefillabilityCode.isPermitted(refillability)) {
                // unauthorized
                binding.prescriptionStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_more,
                        0, 0, 0);

                // The body explains that only an authorized user can refill this prescription.
                binding.prescriptionStatusBody.setVisibility(View.VISIBLE);
                binding.prescriptionStatusBody.setText(resources.getString(R.string.prescription_only_authorized_user_can_refill));
            } else {
                // no status message to show
                binding.contentStatusTile.setVisibility(View.GONE);
            }

            // Runs after the branch chain so that inactive entries lose their buttons whatever
            // their status, including refillable ones.
            if (item.isInactive()) {
                hideSecondaryViews(binding);
            }

            // The listener is set again on every bind so that it captures the entry now shown, not
            // one from an earlier use of the recycled view.
            itemView.setOnClickListener(v -> openRx(item, v));
        }

        /**
         * Removes an item from the order.
         */
        private void removeFromOrder(RxChainEntry rx, View v) {
            PrescriptionCardBinder.this.actions.onDetailsRequest(rx);
        }

        /**
         * Add an item to the order.
         */
        private void addToOrder(RxChainEntry rx, View v) {
            PrescriptionCardBinder.this.actions.onRefillRequest(rx);
        }

        /**
         * Remove a renewal request from the order.
         */
        private void removeRenewalFromOrder(RxChainEntry rx, View v) {
            PrescriptionCardBinder.this.actions.onDetailsRequest(rx);
        }

        /**
         * Request renewal of an item.
         */
        private void requestRenewal(RxChainEntry rx, View v) {
            PrescriptionCardBinder.this.actions.onTransferRequest(rx);
        }

        /**
         * Opens the Rx details view.
         */
        private void openRx(RxChainEntry rx, View v) {
            PrescriptionCardBinder.this.actions.onCardClick(rx);
        }
    }
}
