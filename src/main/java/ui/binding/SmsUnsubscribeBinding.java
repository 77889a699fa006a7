/*
 * Binds a layout whose root is a LinearLayout and exposes its one RecyclerView child as a field.
 * Either inflate overload builds the tree from the layout resource and passes it to bind, which
 * finds the list, casts the root and builds the wrapper. A missing list id makes bind throw with
 * that id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * View binding for fragment_sms_unsubscribe.xml.
 */
public final class SmsUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerSms;

  /**
   * Private, so instances come only from bind, with both views non-null.
   */
  private SmsUnsubscribeBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerSms) {
    this.rootLayout = rootLayout;
    this.recyclerSms = recyclerSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SmsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_sms_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsUnsubscribeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_sms;
      // A view under recycler_sms that is not a RecyclerView throws ClassCastException here rather
      // than the missing-view exception.
      RecyclerView recyclerSms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSms == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws for any other class, even after the child
      // was found.
      return new SmsUnsubscribeBinding((LinearLayout) rootView, recyclerSms);
    }
    // Reached only by the break above, so id is recycler_sms and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
