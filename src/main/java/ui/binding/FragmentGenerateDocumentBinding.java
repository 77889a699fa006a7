/*
 * Binds the fragment_generate_document layout, which has a ScrollView root, to typed references
 * for its labels, three spinners, four cards, status texts, a loading indicator and a nested
 * ReportTypeLayoutBinding. Callers either call inflate, which creates the layout detached and
 * passes it to bind, or call bind on an existing view. bind looks up sixteen ids in a fixed order,
 * stops at the first one not found and throws NullPointerException naming it. Otherwise it passes
 * every reference to the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentGenerateDocumentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is not a plain view. It is a binding built over the container_report_generate_view child,
   * giving typed access to the views under that container through ReportTypeLayoutBinding.
   */
  @NonNull
  public final ReportTypeLayoutBinding reportGenerateView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final CardView noDocumentsCard;

  @NonNull
  public final TextView noDocumentsText;

  /**
   * Typed as a CardView and found under the id patient_details_spinner_container.
   */
  @NonNull
  public final CardView patientDetailsContainer;

  @NonNull
  public final CardView unlinkedPatientCard;

  @NonNull
  public final TextView pharmacyLabel;

  @NonNull
  public final CardView pharmacyOfflineCard;

  @NonNull
  public final AppCompatSpinner pharmacySpinner;

  @NonNull
  public final TextView profileLabel;

  @NonNull
  public final AppCompatSpinner profilesSpinner;

  @NonNull
  public final TextView reportTypeLabel;

  @NonNull
  public final AppCompatSpinner reportTypeSpinner;

  @NonNull
  public final TextView topTextDescription;

  @NonNull
  public final TextView pharmacyOfflineText;

  @NonNull
  public final TextView unlinkedPatientText;

  /**
   * Arguments follow the same order as the lookups in bind. Each is non-null because bind calls
   * this only after every lookup has succeeded.
   */
  private FragmentGenerateDocumentBinding(@NonNull ScrollView rootView,
      @NonNull ReportTypeLayoutBinding reportGenerateView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull CardView noDocumentsCard,
      @NonNull TextView noDocumentsText, @NonNull CardView patientDetailsContainer,
      @NonNull CardView unlinkedPatientCard, @NonNull TextView pharmacyLabel,
      @NonNull CardView pharmacyOfflineCard, @NonNull AppCompatSpinner pharmacySpinner,
      @NonNull TextView profileLabel, @NonNull AppCompatSpinner profilesSpinner,
      @NonNull TextView reportTypeLabel, @NonNull AppCompatSpinner reportTypeSpinner,
      @NonNull TextView topTextDescription, @NonNull TextView pharmacyOfflineText,
      @NonNull TextView unlinkedPatientText) {
    this.rootView = rootView;
    this.reportGenerateView = reportGenerateView;
    this.loadingIndicator = loadingIndicator;
    this.noDocumentsCard = noDocumentsCard;
    this.noDocumentsText = noDocumentsText;
    this.patientDetailsContainer = patientDetailsContainer;
    this.unlinkedPatientCard = unlinkedPatientCard;
    this.pharmacyLabel = pharmacyLabel;
    this.pharmacyOfflineCard = pharmacyOfflineCard;
    this.pharmacySpinner = pharmacySpinner;
    this.profileLabel = profileLabel;
    this.profilesSpinner = profilesSpinner;
    this.reportTypeLabel = reportTypeLabel;
    this.reportTypeSpinner = reportTypeSpinner;
    this.topTextDescription = topTextDescription;
    this.pharmacyOfflineText = pharmacyOfflineText;
    this.unlinkedPatientText = unlinkedPatientText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, which is the same view the constructor stored.
    return rootView;
  }

  @NonNull
  public static FragmentGenerateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_generate_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run top to bottom. If pharmacy_spinner and profile_label are both absent, id still
    // holds pharmacy_spinner when the block is left, so only that name is reported.
    missingId: {
      id = R.id.container_report_generate_view;
      // Looked up as a plain View. Its typed wrapper comes from ReportTypeLayoutBinding.bind on
      // the next step, which runs only after the null check, so it never receives null.
      View containerReportGenerateView = ViewBindings.findChildViewById(rootView, id);
      if (containerReportGenerateView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before the remaining
      // ids are checked.
      ReportTypeLayoutBinding reportGenerateView = ReportTypeLayoutBinding.bind(containerReportGenerateView);

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The no-documents card and its text are separate lookups, so either one can be the id
      // reported missing.
      id = R.id.no_documents_available_card;
      CardView noDocumentsCard = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentsCard == null) {
        break missingId;
      }

      id = R.id.no_documents_available_text;
      TextView noDocumentsText = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentsText == null) {
        break missingId;
      }

      id = R.id.patient_details_spinner_container;
      CardView patientDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsContainer == null) {
        break missingId;
      }

      id = R.id.patient_unlinked_warning_card;
      CardView unlinkedPatientCard = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedPatientCard == null) {
        break missingId;
      }

      id = R.id.pharmacy_label;
      TextView pharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabel == null) {
        break missingId;
      }

      // The offline card and its text are found separately. txt_pharmacy_offline is checked near
      // the end, so a missing text is reported only once every earlier id has been found.
      id = R.id.pharmacy_offline_error_card_view;
      CardView pharmacyOfflineCard = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOfflineCard == null) {
        break missingId;
      }

      id = R.id.pharmacy_spinner;
      AppCompatSpinner pharmacySpinner = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySpinner == null) {
        break missingId;
      }

      id = R.id.profile_label;
      TextView profileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLabel == null) {
        break missingId;
      }

      id = R.id.profiles_spinner;
      AppCompatSpinner profilesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profilesSpinner == null) {
        break missingId;
      }

      id = R.id.report_type_label;
      TextView reportTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeLabel == null) {
        break missingId;
      }

      id = R.id.report_type_spinner;
      AppCompatSpinner reportTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeSpinner == null) {
        break missingId;
      }

      id = R.id.top_text_description;
      TextView topTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (topTextDescription == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_offline;
      TextView pharmacyOfflineText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOfflineText == null) {
        break missingId;
      }

      id = R.id.unlinked_patient_warning_text;
      TextView unlinkedPatientText = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedPatientText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ScrollView, even when
      // all sixteen children were found.
      return new FragmentGenerateDocumentBinding((ScrollView) rootView, reportGenerateView,
          loadingIndicator, noDocumentsCard, noDocumentsText, patientDetailsContainer,
          unlinkedPatientCard, pharmacyLabel, pharmacyOfflineCard, pharmacySpinner, profileLabel,
          profilesSpinner, reportTypeLabel, reportTypeSpinner, topTextDescription,
          pharmacyOfflineText, unlinkedPatientText);
    }
    // This line is reached only through break, so id names the failed lookup. getResourceName
    // gives the full name, for example one ending in id/loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
