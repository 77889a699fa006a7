package ca.lorleria.feature.common.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.walmart.pharmacy.R;

/**
 * Full screen dialog with a title and banner.
 * User can close the dialog (no action taken), link an account or tap "Find a pharmacy" link to open map.
 */
public class LinkPharmacyDialogFragment extends DialogFragment {
    @NonNull
    private final String title;
    @NonNull
    private final Drawable banner;

    /**
     * Title and banner live only in fields.
     */
    public LinkPharmacyDialogFragment(@NonNull String title,
                                      @NonNull Drawable banner) {
        this.title = title;
        this.banner = banner;
    }

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    public LinkPharmacyDialogFragment() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title == null) {
            dismiss();
        }
    }

    /**
     * Link account button clicked.
     *
     * @param v Pressed view
     */
    private void onLinkAccountClick(View v) {
        // A click can arrive after the fragment is detached, when requireDialog and requireContext
        // would throw.
        if (!isAdded()) {
            return;
        }

        final Dialog dialog = requireDialog();
        dialog.dismiss();

        LinkPatientActivity.start(requireContext());
    }



    /**
     * "Find a pharmacy" link clicked.
     *
     * @param v Pressed view
     */
    private void onFindPharmacyClick(View v) {
        if (!isAdded()) {
            return;
        }

        final Dialog dialog = requireDialog();
        dialog.dismiss();

        PharmaciesMapActivity.start(getContext());
    }

    /**
     * Close icon is clicked.
     *
     * @param v Pressed view
     */
    private void onCloseClick(View v) {
        if (!isAdded()) {
            return;
        }

        final Dialog dialog = requireDialog();
        dialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No root is given because the dialog attaches the view in setContentView.
        final View contentView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_link_pharmacy_cta, null);
        ImageView bannerImageView = (ImageView) contentView.findViewById(R.id.banner);
        bannerImageView.setBackground(banner);
        ImageView closeIcon = (ImageView) contentView.findViewById(R.id.close);
        closeIcon.setOnClickListener(this::onCloseClick);

        final Button btnLinkAccount = (Button) contentView.findViewById(R.id.btn_link_account);
        final TextView btnFindPharmacy = (TextView) contentView.findViewById(R.id.btn_find_a_pharmacy);

        btnLinkAccount.setOnClickListener(this::onLinkAccountClick);
        // The integer resource is passed as a visibility constant, so it must hold View.VISIBLE,
        // INVISIBLE or GONE.
        btnFindPharmacy.setVisibility(getResources().getInteger(R.integer.isShownFindPharmacyButton));
        btnFindPharmacy.setOnClickListener(this::onFindPharmacyClick);

        // This id comes from the androidx.media R class; the layout must use that same id for its
        // title view.
        final TextView txtTitle = contentView.findViewById(androidx.media.R.id.title);
        txtTitle.setText(title);

        // Full-screen theme without a title bar.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(contentView);
        return dialog;
    }


    @NonNull
    public static LinkPharmacyDialogFragment newInstance(
            @NonNull String title,
            @NonNull Drawable banner) {
        return new LinkPharmacyDialogFragment(title, banner);
    }
}
