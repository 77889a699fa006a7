/*
 * Shows the created dependent next to the patient found at the pharmacy and asks a yes/no
 * question. The presenter attaches in onStart, detaches in onStop, and while attached pushes data
 * through showProfiles and onLinkConfirmed. On Continue, a yes answer opens
 * MismatchedRecordsActivity with the link, store and found patient, and a no answer asks the
 * presenter to clear the mismatch. The host must implement Callback, and it is told when the link
 * is confirmed so it can show the success screen.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsActivity;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.util.DateTimeUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import ui.binding.ProfilesDifferentRecordsBinding;

public class ProfilesDifferentFragment extends BaseFragment implements ProfilesDifferentContract.View2 {

  public interface Callback {
    void showPatientLinkSuccessFragment();
  }

  @Inject ProfilesDifferentContract.Presenter presenter;

  /**
   * Set in onAttach to the host, which is required to implement Callback.
   */
  private Callback callback;
  private ProfilesDifferentRecordsBinding binding;
  /**
   * Stays null until the presenter calls showProfiles; until then Continue does nothing.
   */
  @Nullable
  private ResolveProfileMismatchPresenter.PatientLinkMatch profilesData;

  @Inject
  public ProfilesDifferentFragment() {
  }

  /**
   * The two radio buttons are kept mutually exclusive by hand. Checking one unchecks the other,
   * and that fires the other's listener with false, which only hides the error again. Any change
   * hides the error.
   */
  void selectYes(boolean yes) {
    binding.txtError.setVisibility(View.GONE);
    binding.radioBtnYes.setChecked(yes);
    if (yes) {
      binding.radioBtnNo.setChecked(false);
    }
  }

  void selectNo(boolean no) {
    binding.txtError.setVisibility(View.GONE);
    binding.radioBtnNo.setChecked(no);
    if (no) {
      binding.radioBtnYes.setChecked(false);
    }
  }

  @Override
  public void onLinkConfirmed() {
    // Guards against a call that arrives before the fragment is attached.
    if (callback != null) {
      callback.showPatientLinkSuccessFragment();
    }
  }

  void onContinueClicked() {
    // Ignores a Continue tap that comes before any profile data has arrived.
    if (profilesData == null)
      return;

    // An answer is required; otherwise show the error and scroll down to it.
    if (!binding.radioBtnYes.isChecked() && !binding.radioBtnNo.isChecked()) {
      binding.txtError.setVisibility(View.VISIBLE);
      binding.nestedScroll.fullScroll(View.FOCUS_DOWN);
      return;
    }

    binding.txtError.setVisibility(View.GONE);
    // Yes leaves this screen for MismatchedRecordsActivity; No stays here and hands the decision
    // to the presenter.
    if (binding.radioBtnYes.isChecked()) {
      MismatchedRecordsActivity.start(
          getContext(), profilesData.getPatientLink(), profilesData.getStore(), profilesData.getDependentPharmacyFound()
      );
    } else {
      presenter.clearMismatch();
    }
  }

  @Override
  public void showProfiles(ResolveProfileMismatchPresenter.PatientLinkMatch profilesData) {
    this.profilesData = profilesData;

    Patient patient = profilesData.getDependentPharmacyFound();
    Dependent dependent = profilesData.getDependentCreated();

    // Each name is first and last name joined by one space, for example "first last".
    binding.txtNameCreated.setText(String.format("%s %s", dependent.getFirstName(), dependent.getLastName()));
    // The date of birth is parsed in the device's default zone; if parsing returns null, the date
    // view keeps its earlier text.
    LocalDateTime createdDob = DateTimeUtils.parseInZone(dependent.getDateOfBirth(), ZoneId.systemDefault().toString());
    if (createdDob != null)
      binding.txtDobCreated.setText(createdDob.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));

    binding.txtNameFound.setText(String.format("%s %s", patient.getFirstName(), patient.getLastName()));
    LocalDateTime foundDob = DateTimeUtils.parseInZone(patient.getBirthDate(), ZoneId.systemDefault().toString());
    if (foundDob != null)
      binding.txtDobFound.setText(foundDob.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time, before any view exists, if the host cannot receive the callback.
    if (context instanceof Callback) {
      callback = (Callback) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement " + getClass().getSimpleName() + ".Callback"
      );
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding = ProfilesDifferentRecordsBinding.inflate(inflater, container, false);

    String app_name = getResources().getString(com.wang.avi.R.string.app_name);
    // The app name fills the placeholder in both the title format and the yes-subtitle format.
    binding.txtTitle.setText(getString(R.string.different_profiles_title, app_name));

    binding.txtYesSubtitle.setText(getString(R.string.different_profiles_yes_subtitle, app_name));

    binding.radioBtnYes.setOnCheckedChangeListener(this::onYesCheckedChanged);
    binding.radioBtnNo.setOnCheckedChangeListener(this::onNoCheckedChanged);

    binding.btnContinue.setOnClickListener(this::onContinueClick);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Releases the view hierarchy; methods that touch binding must run only while a view exists.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The presenter is attached only between onStart and onStop, so its calls into this view find
    // a live binding.
    presenter.takeView(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.dropView(this);
  }

  private void onYesCheckedChanged(CompoundButton button, boolean checked) {
    selectYes(checked);
  }

  private void onNoCheckedChanged(CompoundButton button, boolean checked) {
    selectNo(checked);
  }

  private void onContinueClick(View view) {
    onContinueClicked();
  }
}
