/*
 * Turns the orderreview_warning_item layout into an object with typed view fields. Both inflate
 * overloads load the layout and hand its root to bind, which finds the message_text child and
 * casts the root itself to LinearLayout. Each method catches any exception, passes it to
 * HandleExceptionUtils with the method name and "Checkout", and returns null, so callers get null
 * instead of an exception when a lookup or cast fails.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderreviewWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * Not a separate child: bind passes the cast root for both this and rootView, so they are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout warningContent;

  private OrderreviewWarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull LinearLayout warningContent) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.warningContent = warningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static OrderreviewWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the layout root receives no layout params
      // from a parent.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static OrderreviewWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the layout params in the XML can be built for it, and false
      // keeps the parent from adding the view; adding is done by hand just below.
      View root = inflater.inflate(R.layout.orderreview_warning_item, parent, false);
      if (attachToParent) {
        // attachToParent true needs a non-null parent; with a null parent the NullPointerException
        // is caught below and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static OrderreviewWarningItemBinding bind(@NonNull View rootView) {
    try {
      // A missing required view breaks out of the block so its ID can be reported.
      int id;
      missingId: {
        id = R.id.message_text;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
          break missingId;
        }

        // Fails with ClassCastException if the layout root is not a LinearLayout, which also ends
        // in a null result.
        LinearLayout warningContent = (LinearLayout) rootView;

        return new OrderreviewWarningItemBinding((LinearLayout) rootView, messageText,
            warningContent);
      }
      // Uses the ID of the lookup that failed and turns it into its full "package:id/name"
      // resource name, for example ending in "id/message_text".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
