/*
 * Binds the views of the consultation screen layout. Either inflate overload builds the tree from
 * that layout and hands its root to bind, which resolves ten child views by id in a fixed order
 * and stores them in final fields through the private constructor. The progress bar is an included
 * layout and is exposed as its own binding, not as a view. The root must be a ConstraintLayout,
 * and the first missing id stops binding with a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.delivery.OrderSummaryView;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ConsultationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView consultPharmacistRecyclerView;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final LinearLayout continueButtonContainer;

    @NonNull
    public final CardView errorAlertCardView;

    @NonNull
    public final TextView errorAlertTextView;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final OrderSummaryView orderSummaryView;

    /**
     * Binding of the included progress bar layout; the included root view itself is not stored
     * here.
     */
    @NonNull
    public final DlvProgressBarThirdBinding progressBar;

    /**
     * Kept as a plain View, so the lookup accepts any view class registered under that id.
     */
    @NonNull
    public final View separatorLine;

    /**
     * Only bind calls this, and the argument order must line up with bind's call. The parameters
     * mostly differ in type, so a swap here is usually a compile error.
     */
    private ConsultationBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView consultPharmacistRecyclerView,
            @NonNull NestedScrollView contentScrollView, @NonNull Button continueButton,
            @NonNull LinearLayout continueButtonContainer, @NonNull CardView errorAlertCardView,
            @NonNull TextView errorAlertTextView, @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull OrderSummaryView orderSummaryView, @NonNull DlvProgressBarThirdBinding progressBar,
            @NonNull View separatorLine) {
        this.rootView = rootView;
        this.consultPharmacistRecyclerView = consultPharmacistRecyclerView;
        this.contentScrollView = contentScrollView;
        this.continueButton = continueButton;
        this.continueButtonContainer = continueButtonContainer;
        this.errorAlertCardView = errorAlertCardView;
        this.errorAlertTextView = errorAlertTextView;
        this.loadingIndicator = loadingIndicator;
        this.orderSummaryView = orderSummaryView;
        this.progressBar = progressBar;
        this.separatorLine = separatorLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws. The layout is inflated
     * unattached and added by hand so that the returned root is the layout's own ConstraintLayout,
     * not parent.
     */
    @NonNull
    public static ConsultationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_consultation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in declaration order and the first null wins. If both continue_button
            // and separator_line are missing, the message names continue_button only.
            id = R.id.consult_pharmacist_recycler_view;
            RecyclerView consultPharmacistRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (consultPharmacistRecyclerView == null) {
                break missingId;
            }

            id = io.noties.markwon.R.id.content;
            // The field name and id differ: the scroll view is registered under the id content,
            // which is taken from another library's R class.
            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.continue_button_container;
            LinearLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonContainer == null) {
                break missingId;
            }

            id = R.id.error_alert_card_view;
            CardView errorAlertCardView = ViewBindings.findChildViewById(rootView, id);
            if (errorAlertCardView == null) {
                break missingId;
            }

            id = R.id.error_alert_text_view;
            TextView errorAlertTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorAlertTextView == null) {
                break missingId;
            }

            id = R.id.loading_indicator_view;
            // The field is named loadingIndicator, but the id it is found under is
            // loading_indicator_view.
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.order_summary_view;
            OrderSummaryView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (orderSummaryView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Wraps the included view in its own binding. Exceptions thrown by that nested bind
            // propagate out of this method unchanged.
            DlvProgressBarThirdBinding binding_progressBar = DlvProgressBarThirdBinding.bind(progressBar);

            id = R.id.separator_line;
            View separatorLine = ViewBindings.findChildViewById(rootView, id);
            if (separatorLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout. This cast happens only after all ten child lookups have succeeded.
            return new ConsultationBinding((ConstraintLayout) rootView, consultPharmacistRecyclerView,
                    contentScrollView, continueButton, continueButtonContainer, errorAlertCardView,
                    errorAlertTextView, loadingIndicator, orderSummaryView, binding_progressBar,
                    separatorLine);
        }
        // Reached only through a break, with id still holding the value set just before the lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
