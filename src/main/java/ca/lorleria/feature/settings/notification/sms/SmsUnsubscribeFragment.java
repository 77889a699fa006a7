/*
 * Lists the user's SMS numbers and lets one be unsubscribed. Once the view exists, the fragment
 * attaches itself to the presenter, sets up the adapter and asks for the list. showSmsList wraps
 * each number in an SmsItem, preselects the first and hands them to the adapter. The delete action
 * reads the checked item, asks for confirmation and passes the number to unsubscribe, and
 * closeScreen finishes the host activity. On view destruction the presenter is dropped and the
 * binding released.
 */
package ca.lorleria.feature.settings.notification.sms;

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
import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.SmsUnsubscribeBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SmsUnsubscribeFragment extends BaseFragment implements SmsContract.View, NotificationSmsAdapter.Listener
{
    public interface Listener
    {
    }

    @Inject
    SmsContract.Presenter presenter;

    private SmsUnsubscribeBinding binding;
    private NotificationSmsAdapter adapter;
    private Listener listener;

    @Inject
    public SmsUnsubscribeFragment()
    {

    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must implement Listener; any other context fails with a RuntimeException at
        // attach time.
        if (context instanceof Listener)
        {
            this.listener = (Listener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu is called and the delete action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = SmsUnsubscribeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Clearing the binding lets the view hierarchy be freed while the fragment instance lives
        // on. Dropping the view here mirrors takeView in onViewCreated.
        binding = null;
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // takeView and the adapter setup both happen before loadSmsList, because showSmsList
        // writes into the adapter.
        presenter.takeView(this);

        binding.recyclerSms.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSms.setHasFixedSize(true);
        adapter = new NotificationSmsAdapter(this);
        binding.recyclerSms.setAdapter(adapter);

        presenter.loadSmsList();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        if (!isAdded())
        {
            return false;
        }

        int id = item.getItemId();
        if (id == R.id.action_delete)
        {
            final SmsItem checkedItem = adapter.getCheckedItem();

            // When nothing is checked, for example with an empty list, the action is reported as
            // not handled and no dialog appears.
            if (checkedItem == null)
            {
                return false;
            }

            String message = getString(
                R.string.notification_sms_unsubscribe_dialog_message,
                TextFormatUtils.formatNationalPhone(checkedItem.getSms().getPhoneNumber()));

            // The positive-button lambda captures checkedItem, so the number unsubscribed is the
            // same one named in the message.
            AlertDialog alertDialog = new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(R.string.notification_sms_unsubscribe_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.action_unsubscribe,
                    (dialog, which) -> onUnsubscribeConfirmed(checkedItem, dialog, which))
                .setNegativeButton(R.string.common_cancel,
                    (dialog, which) -> onUnsubscribeCancelled(dialog, which))
                .create();
            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void onUnsubscribeConfirmed(final SmsItem item, DialogInterface dialog, int which)
    {
        presenter.unsubscribe(item.getSms());
    }

    private static void onUnsubscribeCancelled(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    @Override
    public void showSmsList(final List<NotificationSms> smsList)
    {
        List<SmsItem> items = new ArrayList<>();
        for (NotificationSms sms : smsList)
        {
            SmsItem item = new SmsItem(sms);
            item.setChecked(false);
            items.add(item);
        }

        // Preselecting the first entry means a non-empty list always has a checked item for the
        // delete action, while an empty list leaves nothing checked.
        if (items.size() > 0)
        {
            items.get(0).setChecked(true);
        }

        adapter.setItems(items);
    }

    @Override
    public void closeScreen()
    {
        // Ignores the call when the fragment is no longer attached, since requireActivity would
        // throw in that state.
        if (!isAdded())
        {
            return;
        }
        requireActivity().finish();
    }
}
