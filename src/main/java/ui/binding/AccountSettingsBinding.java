/*
 * Holds typed references to the id-bearing views of the account settings layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * included offline banner in its own binding, and hands the results to the private constructor.
 * The first id that cannot be found aborts binding with a NullPointerException naming that
 * resource, so a binding that is returned has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances are immutable and come only from bind, because the constructor is private. getRoot
 * returns the inflated root, which is also the object held in the animator field.
 */
public final class AccountSettingsBinding implements ViewBinding {
    /**
     * Layout root, and the same instance as animator. It is typed as ContentViewAnimator so
     * getRoot can return that narrower type instead of View.
     */
    @NonNull
    private final ContentViewAnimator rootView;

    @NonNull
    public final ImageView accountChevron;

    @NonNull
    public final TextView accountDescription;

    @NonNull
    public final TextView accountLabel;

    @NonNull
    public final ImageView arrowCreditCards;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it always refers to the
     * same object as rootView.
     */
    @NonNull
    public final ContentViewAnimator animator;

    @NonNull
    public final ConstraintLayout containerAccount;

    @NonNull
    public final ConstraintLayout containerBiometrics;

    /**
     * Typed as SwitchCompat, so the layout must declare that class or a subclass under this id.
     * The generic lookup is cast on assignment, and a different class there fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final SwitchCompat containerBiometricsAccessEnabledSwitch;

    @NonNull
    public final ConstraintLayout containerCreditCards;

    @NonNull
    public final ConstraintLayout containerEditPaymentMethods;

    @NonNull
    public final ConstraintLayout containerManageNotifications;

    /**
     * Binding of the included offline banner layout rather than its container view. The raw
     * included view is not kept as a separate field.
     */
    @NonNull
    public final ViewOfflineBannerBinding containerOfflineBanner;

    @NonNull
    public final ConstraintLayout containerTwoStepVerification;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final TextView creditCardsDescription;

    @NonNull
    public final TextView creditCardsLabel;

    @NonNull
    public final ImageView editPaymentMethodsChevron;

    /**
     * The id name loading_indicator_view is also used by the consultation screen's binding. The
     * lookup is scoped to this root, so the two do not interfere.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicatorView;

    @NonNull
    public final ImageView manageNotificationsChevron;

    @NonNull
    public final TextView notificationDescription;

    @NonNull
    public final TextView notificationsLabel;

    @NonNull
    public final TextView paymentDescription;

    @NonNull
    public final TextView paymentsLabel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView twoStepVerificationChevron;

    @NonNull
    public final TextView twoStepVerificationSubtitle;

    @NonNull
    public final TextView twoStepVerificationTitle;

    private AccountSettingsBinding(@NonNull ContentViewAnimator rootView,
            @NonNull ImageView accountChevron, @NonNull TextView accountDescription,
            @NonNull TextView accountLabel, @NonNull ImageView arrowCreditCards,
            @NonNull ContentViewAnimator animator, @NonNull ConstraintLayout containerAccount,
            @NonNull ConstraintLayout containerBiometrics,
            @NonNull SwitchCompat containerBiometricsAccessEnabledSwitch,
            @NonNull ConstraintLayout containerCreditCards,
            @NonNull ConstraintLayout containerEditPaymentMethods,
            @NonNull ConstraintLayout containerManageNotifications,
            @NonNull ViewOfflineBannerBinding containerOfflineBanner,
            @NonNull ConstraintLayout containerTwoStepVerification, @NonNull NestedScrollView content,
            @NonNull TextView creditCardsDescription, @NonNull TextView creditCardsLabel,
            @NonNull ImageView editPaymentMethodsChevron,
            @NonNull AVLoadingIndicatorView loadingIndicatorView,
            @NonNull ImageView manageNotificationsChevron,
            @NonNull TextView notificationDescription, @NonNull TextView notificationsLabel,
            @NonNull TextView paymentDescription, @NonNull TextView paymentsLabel,
            @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull ImageView twoStepVerificationChevron,
            @NonNull TextView twoStepVerificationSubtitle,
            @NonNull TextView twoStepVerificationTitle) {
        this.rootView = rootView;
        this.accountChevron = accountChevron;
        this.accountDescription = accountDescription;
        this.accountLabel = accountLabel;
        this.arrowCreditCards = arrowCreditCards;
        this.animator = animator;
        this.containerAccount = containerAccount;
        this.containerBiometrics = containerBiometrics;
        this.containerBiometricsAccessEnabledSwitch = containerBiometricsAccessEnabledSwitch;
        this.containerCreditCards = containerCreditCards;
        this.containerEditPaymentMethods = containerEditPaymentMethods;
        this.containerManageNotifications = containerManageNotifications;
        this.containerOfflineBanner = containerOfflineBanner;
        this.containerTwoStepVerification = containerTwoStepVerification;
        this.content = content;
        this.creditCardsDescription = creditCardsDescription;
        this.creditCardsLabel = creditCardsLabel;
        this.editPaymentMethodsChevron = editPaymentMethodsChevron;
        this.loadingIndicatorView = loadingIndicatorView;
        this.manageNotificationsChevron = manageNotificationsChevron;
        this.notificationDescription = notificationDescription;
        this.notificationsLabel = notificationsLabel;
        this.paymentDescription = paymentDescription;
        this.paymentsLabel = paymentsLabel;
        this.subtitle = subtitle;
        this.title = title;
        this.twoStepVerificationChevron = twoStepVerificationChevron;
        this.twoStepVerificationSubtitle = twoStepVerificationSubtitle;
        this.twoStepVerificationTitle = twoStepVerificationTitle;
    }

    /**
     * The covariant return type lets callers use ContentViewAnimator methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public ContentViewAnimator getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. With no parent, the layout root's layout_ attributes are not
     * turned into LayoutParams, so sizing is decided by whatever container the view is later added
     * to.
     */
    @NonNull
    public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand. This lets parent supply
        // LayoutParams from the XML while still returning the layout root, which bind needs;
        // inflating with attach set to true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree built from this layout, not only one from inflate. The view passed must be
     * the layout root, because lookups only search the views beneath it and the root itself is
     * cast to ContentViewAnimator.
     */
    @NonNull
    public static AccountSettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed. For example, if account_label is absent, the two earlier lookups succeed and
            // the error names account_label.
            id = R.id.account_chevron;
            ImageView accountChevron = ViewBindings.findChildViewById(rootView, id);
            if (accountChevron == null) {
                break missingId;
            }

            id = R.id.account_description;
            TextView accountDescription = ViewBindings.findChildViewById(rootView, id);
            if (accountDescription == null) {
                break missingId;
            }

            id = R.id.account_label;
            TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountLabel == null) {
                break missingId;
            }

            id = R.id.arrow_credit_cards;
            ImageView arrowCreditCards = ViewBindings.findChildViewById(rootView, id);
            if (arrowCreditCards == null) {
                break missingId;
            }

            id = R.id.container_account;
            ConstraintLayout containerAccount = ViewBindings.findChildViewById(rootView, id);
            if (containerAccount == null) {
                break missingId;
            }

            id = R.id.containerBiometrics;
            ConstraintLayout containerBiometrics = ViewBindings.findChildViewById(rootView, id);
            if (containerBiometrics == null) {
                break missingId;
            }

            id = R.id.container_biometrics_access_enabled_switch;
            SwitchCompat containerBiometricsAccessEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
            if (containerBiometricsAccessEnabledSwitch == null) {
                break missingId;
            }

            id = R.id.container_credit_cards;
            ConstraintLayout containerCreditCards = ViewBindings.findChildViewById(rootView, id);
            if (containerCreditCards == null) {
                break missingId;
            }

            id = R.id.container_edit_payment_methods;
            ConstraintLayout containerEditPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (containerEditPaymentMethods == null) {
                break missingId;
            }

            id = R.id.container_manage_notifications;
            ConstraintLayout containerManageNotifications = ViewBindings.findChildViewById(rootView, id);
            if (containerManageNotifications == null) {
                break missingId;
            }

            id = R.id.container_offline_banner;
            // Looked up as a plain View because the included layout is represented by its own
            // binding class, which is built from this view on the next step.
            View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
            if (containerOfflineBanner == null) {
                break missingId;
            }
            // Runs as soon as the container is found, before the remaining lookups. Any exception
            // thrown by this nested bind propagates out of this method unchanged rather than
            // through the missing-id message below.
            ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

            id = R.id.container_two_step_verification;
            ConstraintLayout containerTwoStepVerification = ViewBindings.findChildViewById(rootView, id);
            if (containerTwoStepVerification == null) {
                break missingId;
            }

            // This id constant comes from another library's generated R class, not the app's. The
            // lookup matches whatever integer that constant holds.
            id = io.noties.markwon.R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.credit_cards_description;
            TextView creditCardsDescription = ViewBindings.findChildViewById(rootView, id);
            if (creditCardsDescription == null) {
                break missingId;
            }

            id = R.id.credit_cards_label;
            TextView creditCardsLabel = ViewBindings.findChildViewById(rootView, id);
            if (creditCardsLabel == null) {
                break missingId;
            }

            id = R.id.edit_payment_methods_chevron;
            ImageView editPaymentMethodsChevron = ViewBindings.findChildViewById(rootView, id);
            if (editPaymentMethodsChevron == null) {
                break missingId;
            }

            id = R.id.loading_indicator_view;
            AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorView == null) {
                break missingId;
            }

            id = R.id.manage_notifications_chevron;
            ImageView manageNotificationsChevron = ViewBindings.findChildViewById(rootView, id);
            if (manageNotificationsChevron == null) {
                break missingId;
            }

            id = R.id.notification_description;
            TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (notificationDescription == null) {
                break missingId;
            }

            id = R.id.notifications_label;
            TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
            if (notificationsLabel == null) {
                break missingId;
            }

            id = R.id.payment_description;
            TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentDescription == null) {
                break missingId;
            }

            id = R.id.payments_label;
            TextView paymentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentsLabel == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.two_step_verification_chevron;
            ImageView twoStepVerificationChevron = ViewBindings.findChildViewById(rootView, id);
            if (twoStepVerificationChevron == null) {
                break missingId;
            }

            id = R.id.two_step_verification_subtitle;
            TextView twoStepVerificationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (twoStepVerificationSubtitle == null) {
                break missingId;
            }

            id = R.id.two_step_verification_title;
            TextView twoStepVerificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (twoStepVerificationTitle == null) {
                break missingId;
            }

            // Reached only when all 24 child lookups have passed. The cast throws
            // ClassCastException if rootView is not a ContentViewAnimator.
            ContentViewAnimator animator = (ContentViewAnimator) rootView;

            // rootView is cast again for the root field; both casts yield the same object as
            // animator.
            return new AccountSettingsBinding((ContentViewAnimator) rootView, accountChevron,
                    accountDescription, accountLabel, arrowCreditCards, animator, containerAccount,
                    containerBiometrics, containerBiometricsAccessEnabledSwitch,
                    containerCreditCards, containerEditPaymentMethods, containerManageNotifications,
                    binding_containerOfflineBanner, containerTwoStepVerification, content,
                    creditCardsDescription, creditCardsLabel, editPaymentMethodsChevron,
                    loadingIndicatorView, manageNotificationsChevron, notificationDescription,
                    notificationsLabel, paymentDescription, paymentsLabel, subtitle, title,
                    twoStepVerificationChevron, twoStepVerificationSubtitle,
                    twoStepVerificationTitle);
        }
        // Reached only through a break. getResourceName turns the int id into a name of the form
        // package:id/entry for the message, and it throws Resources.NotFoundException if the id is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type matches a failed lookup returning null. No partially filled binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
