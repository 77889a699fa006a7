/*
 * Lists the user's notification emails and lets one be unsubscribed after confirmation. In
 * onViewCreated the fragment attaches to the presenter, sets up the RecyclerView adapter and asks
 * the presenter to load emails; the presenter pushes results back through showEmails. The delete
 * menu action reads the adapter's selection, shows a dialog, and on confirm passes that email to
 * presenter.unsubscribe. The presenter can end the screen through close.
 */
package ca.lorleria.feature.settings.notification.email;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.NotificationEmail;
import ca.walmart.pharmacy.R;

import ui.binding.EmailUnsubscribeBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmailUnsubscribeFragment extends BaseFragment implements EmailNotificationsContract2.View2, EmailNotificationsAdapter.Listener {

  @Inject
  EmailNotificationsContract2.Presenter presenter;

  @Inject
  public EmailUnsubscribeFragment() {}

  public interface Callback {
  }

  /**
   * Valid only between onCreateView and onDestroyView.
   */
  private EmailUnsubscribeBinding binding;
  private Callback callback;

  /**
   * Created in onViewCreated; menu handling and showEmails rely on it already existing.
   */
  private EmailNotificationsAdapter adapter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement Callback, or attaching throws.
    if (context instanceof Callback) {
      callback = (Callback) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the delete menu would not be inflated and onOptionsItemSelected would not
    // receive it.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = EmailUnsubscribeBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the binding is cleared, so no presenter callback can reach
    // a null binding.
    presenter.dropView(this);
    binding = null;
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_delete) {
      EmailItem selected = adapter.findSelected();
      // With no selected item, no dialog is shown and the menu event is reported as unhandled.
      if (selected == null) {
        return false;
      }

      // The dialog message is formatted with the selected address; the selection is captured now
      // and used on confirm.
      String message = getString(R.string.notification_email_unsubscribe_dialog_message, selected.getNotificationEmail().getEmail());
      new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        .setTitle(R.string.notification_email_unsubscribe_dialog_title)
        .setMessage(message)
        .setPositiveButton(R.string.action_unsubscribe, (dialog, which) -> this.onUnsubscribeConfirmed(selected, dialog, which))
        .setNegativeButton(R.string.common_cancel, EmailUnsubscribeFragment::onUnsubscribeCancelled)
        .create()
        .show();
    }
    // This is reached after the dialog is shown, so the return value comes from the superclass
    // even for the delete action.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fragment attaches to the presenter before loadEmails below, so loaded results have a
    // view to go to.
    presenter.takeView(this);

    // The toggle starts switched on each time the view is created.
    binding.toggleEmail.setChecked(true);

    //Initialize the emails RecyclerView
    binding.recyclerEmails.setLayoutManager(new LinearLayoutManager(getContext()));
    // Fixed size tells RecyclerView that item changes will not resize the list view itself.
    binding.recyclerEmails.setHasFixedSize(true);
    adapter = new EmailNotificationsAdapter(this);
    binding.recyclerEmails.setAdapter(adapter);

    // Must come after the adapter is set, because showEmails calls adapter.setItems.
    presenter.loadEmails();
  }

  @Override
  public void showEmails(List<NotificationEmail> emails) {
    List<EmailItem> items = new ArrayList<>();
    // Each email is wrapped with an explicit unchecked state before one is chosen.
    for (NotificationEmail email : emails) {
      EmailItem item = new EmailItem(email);
      item.setChecked(false);
      items.add(item);
    }

    // The first item becomes the default selection. For example, three emails give [checked,
    // unchecked, unchecked]; an empty list checks nothing.
    if (items.size() > 0) {
      items.get(0).setChecked(true);
    }

    adapter.setItems(items);
  }

  @Override
  public void close() {
    // Guards against presenter calls that arrive after the fragment has been detached, when
    // requireActivity would throw.
    if (!isAdded()) {
      return;
    }
    requireActivity().finish();
  }

  private void onUnsubscribeConfirmed(EmailItem item, DialogInterface dialog, int which) {
    // Unsubscribes the email captured when the dialog was built, even if the selection changed
    // since.
    presenter.unsubscribe(item.getNotificationEmail());
  }

  /**
   * Static because it only dismisses the dialog and needs no fragment state.
   */
  private static void onUnsubscribeCancelled(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_delete, menu);
  }
}
