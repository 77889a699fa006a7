/*
 * Wraps an inflated row layout whose views are grouped into an amount-due card, a latest-statement
 * card, a recent-transactions card with three numbered transaction slots, and a store block.
 * Callers get an instance from inflate or bind, never from the constructor. Both inflate overloads
 * end in bind, which looks up every child id in a fixed order and hands the found views to the
 * private constructor. After that, the instance holds final references that callers read directly.
 * If any id is absent from the view tree, bind throws instead of returning a partly filled
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Holds one final reference per required child view plus the root, so a non-null instance
 * guarantees that all forty-three child fields point at views found under the same root. The class
 * keeps no other state, and nothing is looked up again after construction.
 */
public final class ArListItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the ConstraintLayout type
     * instead of a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView amountDueCard;

    @NonNull
    public final ConstraintLayout amountDueContainer;

    @NonNull
    public final TextView amountDueLabel;

    @NonNull
    public final TextView amountDueText;

    /**
     * The three numbered chevrons and the unnumbered chevronRight are separate views with separate
     * ids, and bind requires each one.
     */
    @NonNull
    public final ImageView chevron1Right;

    @NonNull
    public final ImageView chevron2Right;

    @NonNull
    public final ImageView chevron3Right;

    @NonNull
    public final ImageView chevronRight;

    @NonNull
    public final CardView latestStatementCard;

    @NonNull
    public final ConstraintLayout latestStatementContainer;

    @NonNull
    public final TextView latestStatementDate;

    @NonNull
    public final ImageView latestStatementIcon;

    @NonNull
    public final TextView latestStatementLabel;

    @NonNull
    public final TextView latestStatements;

    /**
     * Each of the two lists has its own empty-state TextView, so callers can show or hide it apart
     * from the list header text.
     */
    @NonNull
    public final TextView latestStatementsEmpty;

    @NonNull
    public final ImageView lsChevronSmall;

    @NonNull
    public final TextView lsLabelShowmore;

    @NonNull
    public final LinearLayout lsShowmoreButton;

    @NonNull
    public final TextView recentTransactions;

    @NonNull
    public final CardView recentTransactionsCard;

    @NonNull
    public final ConstraintLayout recentTransactionsContainer;

    @NonNull
    public final TextView recentTransactionsEmpty;

    @NonNull
    public final ImageView rtChevronSmall;

    @NonNull
    public final TextView rtLabelShowmore;

    @NonNull
    public final LinearLayout rtShowmoreButton;

    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final TextView storeButton;

    @NonNull
    public final ImageView storeIcon;

    @NonNull
    public final TextView storeName;

    /**
     * The transaction views come in parallel sets numbered 1 to 3 (container, content, icon,
     * label), and the same number means the same slot.
     */
    @NonNull
    public final ConstraintLayout transactionContainer1;

    @NonNull
    public final ConstraintLayout transactionContainer2;

    @NonNull
    public final ConstraintLayout transactionContainer3;

    @NonNull
    public final TextView transactionContent1;

    @NonNull
    public final TextView transactionContent2;

    @NonNull
    public final TextView transactionContent3;

    /**
     * Only two dividers exist for the three slots, and they are typed as plain View because only
     * visibility or layout matters to bind.
     */
    @NonNull
    public final View transactionDivider1;

    @NonNull
    public final View transactionDivider2;

    @NonNull
    public final ImageView transactionIcon1;

    @NonNull
    public final ImageView transactionIcon2;

    @NonNull
    public final ImageView transactionIcon3;

    @NonNull
    public final TextView transactionLabel1;

    @NonNull
    public final TextView transactionLabel2;

    @NonNull
    public final TextView transactionLabel3;

    private ArListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView amountDueCard,
            @NonNull ConstraintLayout amountDueContainer, @NonNull TextView amountDueLabel,
            @NonNull TextView amountDueText, @NonNull ImageView chevron1Right,
            @NonNull ImageView chevron2Right, @NonNull ImageView chevron3Right,
            @NonNull ImageView chevronRight, @NonNull CardView latestStatementCard,
            @NonNull ConstraintLayout latestStatementContainer, @NonNull TextView latestStatementDate,
            @NonNull ImageView latestStatementIcon, @NonNull TextView latestStatementLabel,
            @NonNull TextView latestStatements, @NonNull TextView latestStatementsEmpty,
            @NonNull ImageView lsChevronSmall, @NonNull TextView lsLabelShowmore,
            @NonNull LinearLayout lsShowmoreButton, @NonNull TextView recentTransactions,
            @NonNull CardView recentTransactionsCard,
            @NonNull ConstraintLayout recentTransactionsContainer,
            @NonNull TextView recentTransactionsEmpty, @NonNull ImageView rtChevronSmall,
            @NonNull TextView rtLabelShowmore, @NonNull LinearLayout rtShowmoreButton,
            @NonNull TextView storeAddress, @NonNull TextView storeButton,
            @NonNull ImageView storeIcon, @NonNull TextView storeName,
            @NonNull ConstraintLayout transactionContainer1,
            @NonNull ConstraintLayout transactionContainer2,
            @NonNull ConstraintLayout transactionContainer3, @NonNull TextView transactionContent1,
            @NonNull TextView transactionContent2, @NonNull TextView transactionContent3,
            @NonNull View transactionDivider1, @NonNull View transactionDivider2,
            @NonNull ImageView transactionIcon1, @NonNull ImageView transactionIcon2,
            @NonNull ImageView transactionIcon3, @NonNull TextView transactionLabel1,
            @NonNull TextView transactionLabel2, @NonNull TextView transactionLabel3) {
        // Plain field copies with no validation here, because bind has already rejected nulls
        // before it calls this constructor.
        this.rootView = rootView;
        this.amountDueCard = amountDueCard;
        this.amountDueContainer = amountDueContainer;
        this.amountDueLabel = amountDueLabel;
        this.amountDueText = amountDueText;
        this.chevron1Right = chevron1Right;
        this.chevron2Right = chevron2Right;
        this.chevron3Right = chevron3Right;
        this.chevronRight = chevronRight;
        this.latestStatementCard = latestStatementCard;
        this.latestStatementContainer = latestStatementContainer;
        this.latestStatementDate = latestStatementDate;
        this.latestStatementIcon = latestStatementIcon;
        this.latestStatementLabel = latestStatementLabel;
        this.latestStatements = latestStatements;
        this.latestStatementsEmpty = latestStatementsEmpty;
        this.lsChevronSmall = lsChevronSmall;
        this.lsLabelShowmore = lsLabelShowmore;
        this.lsShowmoreButton = lsShowmoreButton;
        this.recentTransactions = recentTransactions;
        this.recentTransactionsCard = recentTransactionsCard;
        this.recentTransactionsContainer = recentTransactionsContainer;
        this.recentTransactionsEmpty = recentTransactionsEmpty;
        this.rtChevronSmall = rtChevronSmall;
        this.rtLabelShowmore = rtLabelShowmore;
        this.rtShowmoreButton = rtShowmoreButton;
        this.storeAddress = storeAddress;
        this.storeButton = storeButton;
        this.storeIcon = storeIcon;
        this.storeName = storeName;
        this.transactionContainer1 = transactionContainer1;
        this.transactionContainer2 = transactionContainer2;
        this.transactionContainer3 = transactionContainer3;
        this.transactionContent1 = transactionContent1;
        this.transactionContent2 = transactionContent2;
        this.transactionContent3 = transactionContent3;
        this.transactionDivider1 = transactionDivider1;
        this.transactionDivider2 = transactionDivider2;
        this.transactionIcon1 = transactionIcon1;
        this.transactionIcon2 = transactionIcon2;
        this.transactionIcon3 = transactionIcon3;
        this.transactionLabel1 = transactionLabel1;
        this.transactionLabel2 = transactionLabel2;
        this.transactionLabel3 = transactionLabel3;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument, so it is the view that
     * inflate created or the caller passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ArListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the row is added to parent as its last child before binding;
     * when false, parent may still be given so the inflated root picks up matching layout params.
     */
    @NonNull
    public static ArListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, so it returns the layout root
        // itself rather than the parent. That keeps bind working on the row's own tree.
        View root = inflater.inflate(R.layout.view_ar_list_item, parent, false);
        // Attaching by hand after inflation has the same end result as letting the inflater
        // attach, but it keeps the returned view equal to the row root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the lookups search the row's subtree whether or not
        // it now has a parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains every required id; the row root itself must be a
     * ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ArListItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the error message can name it.
        int id;
        // Each break leaves this block at the first missing view, skips the constructor call and
        // falls through to the throw below. A normal pass ends in the return inside the block.
        missingId: {
            // Each step sets id before the lookup. For example, if amount_due_card is found but
            // amount_due_container is not, id holds R.id.amount_due_container at the break, and
            // that is the name reported.
            id = R.id.amount_due_card;
            // ViewBindings.findChildViewById searches rootView's children for the id and returns
            // null when none matches; the result is cast to the declared type.
            CardView amountDueCard = ViewBindings.findChildViewById(rootView, id);
            // A null here means this layout variant lacks the view, and stopping at once keeps
            // later ids from overwriting the one to report.
            if (amountDueCard == null) {
                break missingId;
            }

            id = R.id.amount_due_container;
            ConstraintLayout amountDueContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountDueContainer == null) {
                break missingId;
            }

            id = R.id.amount_due_label;
            TextView amountDueLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountDueLabel == null) {
                break missingId;
            }

            id = R.id.amount_due_text;
            TextView amountDueText = ViewBindings.findChildViewById(rootView, id);
            if (amountDueText == null) {
                break missingId;
            }

            id = R.id.chevron1_right;
            ImageView chevron1Right = ViewBindings.findChildViewById(rootView, id);
            if (chevron1Right == null) {
                break missingId;
            }

            id = R.id.chevron2_right;
            ImageView chevron2Right = ViewBindings.findChildViewById(rootView, id);
            if (chevron2Right == null) {
                break missingId;
            }

            id = R.id.chevron3_right;
            ImageView chevron3Right = ViewBindings.findChildViewById(rootView, id);
            if (chevron3Right == null) {
                break missingId;
            }

            id = R.id.chevron_right;
            ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
            if (chevronRight == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor parameters, so reordering them
            // changes only which missing id gets reported when several are absent.
            id = R.id.latest_statement_card;
            CardView latestStatementCard = ViewBindings.findChildViewById(rootView, id);
            if (latestStatementCard == null) {
                break missingId;
            }

            id = R.id.latest_statement_container;
            ConstraintLayout latestStatementContainer = ViewBindings.findChildViewById(rootView, id);
            if (latestStatementContainer == null) {
                break missingId;
            }

            id = R.id.latest_statement_date;
            TextView latestStatementDate = ViewBindings.findChildViewById(rootView, id);
            if (latestStatementDate == null) {
                break missingId;
            }

            id = R.id.latest_statement_icon;
            ImageView latestStatementIcon = ViewBindings.findChildViewById(rootView, id);
            if (latestStatementIcon == null) {
                break missingId;
            }

            id = R.id.latest_statement_label;
            TextView latestStatementLabel = ViewBindings.findChildViewById(rootView, id);
            if (latestStatementLabel == null) {
                break missingId;
            }

            id = R.id.latest_statements;
            TextView latestStatements = ViewBindings.findChildViewById(rootView, id);
            if (latestStatements == null) {
                break missingId;
            }

            id = R.id.latest_statements_empty;
            TextView latestStatementsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (latestStatementsEmpty == null) {
                break missingId;
            }

            id = R.id.ls_chevron_small;
            ImageView lsChevronSmall = ViewBindings.findChildViewById(rootView, id);
            if (lsChevronSmall == null) {
                break missingId;
            }

            id = R.id.ls_label_showmore;
            TextView lsLabelShowmore = ViewBindings.findChildViewById(rootView, id);
            if (lsLabelShowmore == null) {
                break missingId;
            }

            id = R.id.ls_showmore_button;
            LinearLayout lsShowmoreButton = ViewBindings.findChildViewById(rootView, id);
            if (lsShowmoreButton == null) {
                break missingId;
            }

            id = R.id.recent_transactions;
            TextView recentTransactions = ViewBindings.findChildViewById(rootView, id);
            if (recentTransactions == null) {
                break missingId;
            }

            id = R.id.recent_transactions_card;
            CardView recentTransactionsCard = ViewBindings.findChildViewById(rootView, id);
            if (recentTransactionsCard == null) {
                break missingId;
            }

            id = R.id.recent_transactions_container;
            ConstraintLayout recentTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (recentTransactionsContainer == null) {
                break missingId;
            }

            id = R.id.recent_transactions_empty;
            TextView recentTransactionsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (recentTransactionsEmpty == null) {
                break missingId;
            }

            id = R.id.rt_chevron_small;
            ImageView rtChevronSmall = ViewBindings.findChildViewById(rootView, id);
            if (rtChevronSmall == null) {
                break missingId;
            }

            id = R.id.rt_label_showmore;
            TextView rtLabelShowmore = ViewBindings.findChildViewById(rootView, id);
            if (rtLabelShowmore == null) {
                break missingId;
            }

            id = R.id.rt_showmore_button;
            LinearLayout rtShowmoreButton = ViewBindings.findChildViewById(rootView, id);
            if (rtShowmoreButton == null) {
                break missingId;
            }

            id = R.id.store_address;
            TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }

            id = R.id.store_button;
            TextView storeButton = ViewBindings.findChildViewById(rootView, id);
            if (storeButton == null) {
                break missingId;
            }

            id = R.id.store_icon;
            ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // The three transaction slots are each looked up by id, so a layout that keeps only
            // one or two slots fails here instead of binding.
            id = R.id.transaction_container_1;
            ConstraintLayout transactionContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (transactionContainer1 == null) {
                break missingId;
            }

            id = R.id.transaction_container_2;
            ConstraintLayout transactionContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (transactionContainer2 == null) {
                break missingId;
            }

            id = R.id.transaction_container_3;
            ConstraintLayout transactionContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (transactionContainer3 == null) {
                break missingId;
            }

            id = R.id.transaction_content_1;
            TextView transactionContent1 = ViewBindings.findChildViewById(rootView, id);
            if (transactionContent1 == null) {
                break missingId;
            }

            id = R.id.transaction_content_2;
            TextView transactionContent2 = ViewBindings.findChildViewById(rootView, id);
            if (transactionContent2 == null) {
                break missingId;
            }

            id = R.id.transaction_content_3;
            TextView transactionContent3 = ViewBindings.findChildViewById(rootView, id);
            if (transactionContent3 == null) {
                break missingId;
            }

            // Typed as plain View, so any widget class carrying this id passes the lookup.
            id = R.id.transaction_divider_1;
            View transactionDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (transactionDivider1 == null) {
                break missingId;
            }

            id = R.id.transaction_divider_2;
            View transactionDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (transactionDivider2 == null) {
                break missingId;
            }

            id = R.id.transaction_icon_1;
            ImageView transactionIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (transactionIcon1 == null) {
                break missingId;
            }

            id = R.id.transaction_icon_2;
            ImageView transactionIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (transactionIcon2 == null) {
                break missingId;
            }

            id = R.id.transaction_icon_3;
            ImageView transactionIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (transactionIcon3 == null) {
                break missingId;
            }

            id = R.id.transaction_label_1;
            TextView transactionLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (transactionLabel1 == null) {
                break missingId;
            }

            id = R.id.transaction_label_2;
            TextView transactionLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (transactionLabel2 == null) {
                break missingId;
            }

            id = R.id.transaction_label_3;
            TextView transactionLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (transactionLabel3 == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The root is cast to ConstraintLayout here,
            // after the child checks, so a wrong root type surfaces only once every id has been
            // found.
            return new ArListItemBinding((ConstraintLayout) rootView, amountDueCard,
                    amountDueContainer, amountDueLabel, amountDueText, chevron1Right, chevron2Right,
                    chevron3Right, chevronRight, latestStatementCard, latestStatementContainer,
                    latestStatementDate, latestStatementIcon, latestStatementLabel,
                    latestStatements, latestStatementsEmpty, lsChevronSmall, lsLabelShowmore,
                    lsShowmoreButton, recentTransactions, recentTransactionsCard,
                    recentTransactionsContainer, recentTransactionsEmpty, rtChevronSmall,
                    rtLabelShowmore, rtShowmoreButton, storeAddress, storeButton, storeIcon,
                    storeName, transactionContainer1, transactionContainer2, transactionContainer3,
                    transactionContent1, transactionContent2, transactionContent3,
                    transactionDivider1, transactionDivider2, transactionIcon1, transactionIcon2,
                    transactionIcon3, transactionLabel1, transactionLabel2, transactionLabel3);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message names the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so the @NonNull return type
        // holds for every path that returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
