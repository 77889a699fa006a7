package ca.lorleria.feature.common.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

/**
 * Dialog with up to three buttons.
 */
public class MultiActionDialogFragment extends DialogFragment {
    @NonNull
    private final String title;
    @Nullable
    private final String subtitle;
    @NonNull
    private String firstLabel;
    @Nullable
    private String secondLabel;
    @Nullable
    private String thirdLabel;

    /**
     * Actions are not constructor arguments; they are set through setActions.
     */
    private ActionListener firstAction;
    private ActionListener secondAction;
    private ActionListener thirdAction;

    private boolean titleBold;

    /**
     * The title starts regular weight; setTitleBold changes it before the dialog is built.
     */
    public MultiActionDialogFragment(@NonNull String title,
                                     @Nullable String subtitle,
                                     @NonNull String firstLabel,
                                     @Nullable String secondLabel,
                                     @Nullable String thirdLabel) {
        this.title = title;
        this.subtitle = subtitle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        titleBold = false;
    }

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    public MultiActionDialogFragment() {
        this(null, null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title == null) {
            dismiss();
        }
    }

    /**
     * Dialog with pre-loaded action listeners and labels.
     * @param title title string
     * @param subtitle subtitle (description) string
     * @param first first button label string
     * @param second second button label string
     * @param third third button label string
     * @param firstAction first action callback
     * @param secondAction second action callback
     * @param thirdAction third action callback
     * @return dialog
     */
    public static MultiActionDialogFragment create(@NonNull String title,
                                                   @Nullable String subtitle,
                                                   @NonNull String first,
                                                   @Nullable String second,
                                                   @Nullable String third,
                                                   @NonNull ActionListener firstAction,
                                                   @Nullable ActionListener secondAction,
                                                   @Nullable ActionListener thirdAction) {
        // The factory wires the actions and turns off cancelling, so back presses and outside taps
        // leave the dialog open.
        final MultiActionDialogFragment newPrescriptionAddedDialog =
                new MultiActionDialogFragment(title, subtitle, first, second, third);
        newPrescriptionAddedDialog.setActions(firstAction, secondAction, thirdAction);
        newPrescriptionAddedDialog.setCancelable(false);
        return newPrescriptionAddedDialog;
    }

    /**
     * Title in Dialog for case when Rx is not Refillable.
     * @param rxName name of prescription
     * @return dialog
     */
    public static MultiActionDialogFragment createNotRefillable(@NonNull final Resources resources,
                                                                @NonNull final String rxName,
                                                                @NonNull final String pharmacyName,
                                                                @NonNull final ActionListener firstAction,
                                                                @NonNull final ActionListener secondAction) {
        String title = resources.getString(R.string.refill_by_scan_rx_not_refillable, rxName);
        String subtitle = pharmacyName;
        String firstLabel = resources.getString(R.string.refill_by_scan_another_refill);
        String secondLabel = resources.getString(R.string.refill_by_scan_return_home);
        // The third label is empty and the third action null, so only two buttons show.
        String thirdLabel = "";
        return create(title, subtitle, firstLabel, secondLabel, thirdLabel, firstAction, secondAction, null);
    }

    /**
     * Title in Dialog for case when Rx is not Refillable, with an option to contact the pharmacy.
     * @param rxName name of prescription
     * @return dialog
     */
    public static MultiActionDialogFragment createNotRefillableWithContact(@NonNull final Resources resources,
                                                                           @NonNull final String rxName,
                                                                           @NonNull final String pharmacyName,
                                                                           @NonNull final ActionListener firstAction,
                                                                           @NonNull final ActionListener secondAction,
                                                                           @NonNull final ActionListener thirdAction) {
        String title = resources.getString(R.string.refill_by_scan_rx_not_refillable, rxName);
        String subtitle = pharmacyName;
        // Button order is contact, another refill, then return home, and the listeners must be
        // passed in that same order.
        String firstLabel = resources.getString(R.string.refill_by_scan_contact_pharmacy);
        String secondLabel = resources.getString(R.string.refill_by_scan_another_refill);
        String thirdLabel = resources.getString(R.string.refill_by_scan_return_home);
        return create(title, subtitle, firstLabel, secondLabel, thirdLabel, firstAction, secondAction, thirdAction);
    }

    /**
     * Title in Dialog for case when Rx refill was added successfully in cart.
     * @param rxName name of prescription
     * @return dialog
     */
    public static MultiActionDialogFragment createRxAddedSuccessfully(@NonNull final Resources resources,
                                                                      @NonNull final String rxName,
                                                                      @NonNull final String pharmacyName,
                                                                      @NonNull final ActionListener firstAction,
                                                                      @Nullable final ActionListener secondAction,
                                                                      @Nullable final ActionListener thirdAction) {
        String title = resources.getString(R.string.refill_by_scan_rx_added_successfully, rxName);
        String subtitle = pharmacyName;
        // The first action pairs with another refill, the second with view cart and the third with
        // return home.
        String firstLabel = resources.getString(R.string.refill_by_scan_another_refill);
        String secondLabel = resources.getString(R.string.refill_by_scan_view_cart);
        String thirdLabel = resources.getString(R.string.refill_by_scan_return_home);
        return create(title, subtitle, firstLabel, secondLabel, thirdLabel, firstAction, secondAction, thirdAction);
    }

    /**
     * Dialog shown after new prescription was added to cart. Dialog does not have body text.
     * @param firstAction first action callback
     * @param secondAction second action callback
     * @param thirdAction third action callback
     * @return dialog
     */
    public static MultiActionDialogFragment createNewPrescriptionAdded(@NonNull final Resources resources,
                                                                       @NonNull final ActionListener firstAction,
                                                                       @NonNull final ActionListener secondAction,
                                                                       @NonNull final ActionListener thirdAction) {
        // Passing no subtitle hides the subtitle view. The labels are upper-cased using the
        // default locale.
        String title = resources.getString(R.string.submit_new_prescription_added);
        String firstLabel = resources.getString(R.string.submit_new_add_another).toUpperCase();
        String secondLabel = resources.getString(R.string.submit_new_view_cart).toUpperCase();
        String thirdLabel = resources.getString(R.string.submit_new_return_home).toUpperCase();
        MultiActionDialogFragment newPrescriptionAddedDialog =
                create(title, null, firstLabel, secondLabel, thirdLabel, firstAction, secondAction, thirdAction);
        // Of the factories, only this one makes the title bold.
        newPrescriptionAddedDialog.setTitleBold(true);
        return newPrescriptionAddedDialog;
    }

    /**
     * Set listeners triggered when user presses button. The third button is hidden when it has no listener.
     *
     * @param firstAction       Listener
     * @param secondAction      Listener
     * @param thirdAction       Listener
     */
    public void setActions(ActionListener firstAction,
                           ActionListener secondAction,
                           ActionListener thirdAction) {
        // Visibility of the third button is decided in onCreateDialog, so actions must be set
        // before the dialog is created.
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No root is given because the AlertDialog hosts the view through setView.
        final View contentView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_telus_multi_action, null);
        final Button firstActionButton = (Button) contentView.findViewById(R.id.btn_first);
        final Button secondActionButton = (Button) contentView.findViewById(R.id.btn_second);
        final Button thirdActionButton = (Button) contentView.findViewById(R.id.btn_third);

        firstActionButton.setText(firstLabel);
        secondActionButton.setText(secondLabel);
        // The third label is set even when that button is hidden below.
        thirdActionButton.setText(thirdLabel);

        firstActionButton.setOnClickListener(this::onFirstClick);
        secondActionButton.setOnClickListener(this::onSecondClick);
        // Whether the third button shows depends only on thirdAction, not on thirdLabel.
        if (thirdAction != null) {
            thirdActionButton.setOnClickListener(this::onThirdClick);
        } else {
            thirdActionButton.setOnClickListener(null);
            thirdActionButton.setVisibility(View.GONE);
        }

        final TextView titleView = (TextView) contentView.findViewById(androidx.media.R.id.title);
        final TextView subtitleView = contentView.findViewById(R.id.subtitle);
        titleView.setText(title);
        // When StringUtils.isBlank reports the subtitle as blank, its view is removed so it takes
        // no space.
        if(StringUtils.isBlank(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        }else{
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogTheme);
        builder.setView(contentView);

        AlertDialog dialog = builder.create();
        // Must run before the dialog is shown, because window features cannot be requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (titleBold) {
            // Applied after the title text is set. setTextAppearance with only a style id needs
            // API 23.
            titleView.setTextAppearance(R.style.primary_font_bold);
        }

        return dialog;
    }

    /**
     * @param v a view
     */
    private void onFirstClick(View v) { this.firstAction.onAction(requireDialog()); }

    /**
     * @param v a view
     */
    private void onSecondClick(View v) {
        // The listener gets the dialog. A button press never dismisses it, so the listener must.
        this.secondAction.onAction(requireDialog());
    }

    /**
     * @param v a view
     */
    private void onThirdClick(View v) { this.thirdAction.onAction(requireDialog()); }

    public void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
    }

    /**
     * The dialog is handed over because closing it is left to these callbacks.
     */
    public interface ActionListener {
        void onAction(DialogInterface dialog);
    }
}
