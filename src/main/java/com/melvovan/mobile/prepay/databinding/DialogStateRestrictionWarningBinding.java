/*
 * Gives typed access to the close icon, title text and message list in the
 * dialog_state_restriction_warning layout, whose root must be a LinearLayout. inflate builds the
 * layout unattached, optionally adds it to the parent, and hands it to bind. bind resolves the
 * three child views and constructs the binding only if all of them exist. Any exception in these
 * methods goes to HandleExceptionUtils under the "Checkout" tag, and null is returned if that call
 * returns.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogStateRestrictionWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expressCheckoutClose;

  @NonNull
  public final TextView expressCheckoutErrorsTitle;

  @NonNull
  public final RecyclerView warnginMessageList;

  private DialogStateRestrictionWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expressCheckoutClose,
      @NonNull TextView expressCheckoutErrorsTitle, @NonNull RecyclerView warnginMessageList) {
    this.rootView = rootView;
    this.expressCheckoutClose = expressCheckoutClose;
    this.expressCheckoutErrorsTitle = expressCheckoutErrorsTitle;
    this.warnginMessageList = warnginMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogStateRestrictionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Inflating with attach set to false keeps the returned view the layout root; the
          // attaching is done by addView below, which needs a non-null parent.
          View root = inflater.inflate(R.layout.dialog_state_restriction_warning, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogStateRestrictionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogStateRestrictionWarningBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order close icon, title, list; the first one that returns null leaves
      // the block with id still set to that view's id, which is then named in the exception.
      id = R.id.express_checkout_close;
      AppCompatImageView expressCheckoutClose = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutClose == null) {
        break missingId;
      }

      id = R.id.express_checkout_errors_title;
      TextView expressCheckoutErrorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutErrorsTitle == null) {
        break missingId;
      }

      id = R.id.warngin_message_list;
      RecyclerView warnginMessageList = ViewBindings.findChildViewById(rootView, id);
      if (warnginMessageList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, and the catch reports that under
      // "bind".
      return new DialogStateRestrictionWarningBinding((LinearLayout) rootView, expressCheckoutClose,
          expressCheckoutErrorsTitle, warnginMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so it is reported to the handler rather than propagated, and bind
    // ends by returning null if the handler returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Checkout");
        }
        return null;
  }
}
