/*
 * Wraps a layout whose root is itself the title TextView, so the binding needs no child lookups
 * and cannot fail for an absent id. Both inflate overloads inflate the view and pass it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

/**
 * Provides references to the views of the view_report_type_title.xml layout.
 */
public final class ReportTypeTitleBinding implements ViewBinding {
   @NonNull
   private final TextView root;

   @NonNull
   public final TextView reportTypeTitle;

   /**
    * Callers always pass the same view twice, so getRoot and reportTypeTitle refer to one object.
    */
   private ReportTypeTitleBinding(@NonNull TextView root, @NonNull TextView reportTypeTitle) {
     this.root = root;
     this.reportTypeTitle = reportTypeTitle;
   }

   @Override
   @NonNull
   public TextView getRoot() {
     return root;
   }

   @NonNull
   public static ReportTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ReportTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, if given, supplies only layout parameters; attaching happens below, and a null
     // parent with attachToParent true throws there.
     View root = inflater.inflate(R.layout.view_report_type_title, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ReportTypeTitleBinding bind(@NonNull View rootView) {
     // An explicit null check, since this bind has no child lookup that would otherwise fail
     // first.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // No lookup is done; the root is the title, and a root of another type throws
     // ClassCastException.
     TextView reportTypeTitle = (TextView) rootView;

     return new ReportTypeTitleBinding((TextView) rootView, reportTypeTitle);
   }
}
