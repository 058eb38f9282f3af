/*
 * Binds the item_view_payment_doku layout, whose root is a LinearLayout, to twelve child views:
 * three EditTexts, six TextViews and three LinearLayouts, one of each kind for email, first name
 * and last name. inflate creates the view tree and hands it to bind, which resolves each child id
 * in turn and only then calls the private constructor. The fields are public and final, so callers
 * reach the views directly and the set of views never changes after creation. Any exception in
 * these methods goes to HandleExceptionUtils.handleException, and the method returns null in place
 * of a binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ItemViewPaymentDokuBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorFirstName;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final LinearLayout viewEmail;

  @NonNull
  public final LinearLayout viewFirstName;

  @NonNull
  public final LinearLayout viewLastName;

  /**
   * Private so that instances come only from bind, after all twelve children were found.
   */
  private ItemViewPaymentDokuBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName, @NonNull TextView errorEmail,
      @NonNull TextView errorFirstName, @NonNull TextView errorLastName, @NonNull TextView tvEmail,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull LinearLayout viewEmail, @NonNull LinearLayout viewFirstName,
      @NonNull LinearLayout viewLastName) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.errorEmail = errorEmail;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Delegates with a null parent, so the root's layout_ attributes produce no layout params until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ItemViewPaymentDokuBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemViewPaymentDokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the returned view is the layout root, which bind casts to
      // LinearLayout; attaching is done separately below.
      View root = inflater.inflate(R.layout.item_view_payment_doku, parent, false);
      if (attachToParent) {
        // A null parent here throws NullPointerException, which the catch turns into a null
        // return.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * rootView must be a LinearLayout for the final cast to succeed; any failure along the way ends
   * in the catch and a null result.
   */
  @NonNull
  public static ItemViewPaymentDokuBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, leaves the block with that view's id in "id".
      int id;
      missingId: {
        // Lookups run in declaration order, and only the first missing id reaches the error
        // message.
        id = R.id.edt_email;
        EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
        if (edtEmail == null) {
          break missingId;
        }

        id = R.id.edt_first_name;
        EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
        if (edtFirstName == null) {
          break missingId;
        }

        id = R.id.edt_last_name;
        EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
        if (edtLastName == null) {
          break missingId;
        }

        id = R.id.error_email;
        TextView errorEmail = ViewBindings.findChildViewById(rootView, id);
        if (errorEmail == null) {
          break missingId;
        }

        id = R.id.error_first_name;
        TextView errorFirstName = ViewBindings.findChildViewById(rootView, id);
        if (errorFirstName == null) {
          break missingId;
        }

        id = R.id.error_last_name;
        TextView errorLastName = ViewBindings.findChildViewById(rootView, id);
        if (errorLastName == null) {
          break missingId;
        }

        id = R.id.tv_email;
        TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) {
          break missingId;
        }

        id = R.id.tv_first_name;
        TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
        if (tvFirstName == null) {
          break missingId;
        }

        id = R.id.tv_last_name;
        TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
        if (tvLastName == null) {
          break missingId;
        }

        id = R.id.view_email;
        // findChildViewById is generic, so a view with this id that is not a LinearLayout throws
        // ClassCastException on this assignment, caught below.
        LinearLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
        if (viewEmail == null) {
          break missingId;
        }

        id = R.id.view_first_name;
        LinearLayout viewFirstName = ViewBindings.findChildViewById(rootView, id);
        if (viewFirstName == null) {
          break missingId;
        }

        id = R.id.view_last_name;
        LinearLayout viewLastName = ViewBindings.findChildViewById(rootView, id);
        if (viewLastName == null) {
          break missingId;
        }

        // Reached only if none of the twelve lookups returned null.
        return new ItemViewPaymentDokuBinding((LinearLayout) rootView, edtEmail, edtFirstName,
            edtLastName, errorEmail, errorFirstName, errorLastName, tvEmail, tvFirstName,
            tvLastName, viewEmail, viewFirstName, viewLastName);
      }
      // Example: a layout without error_first_name passes the three EditText lookups and
      // error_email, sets id to R.id.error_first_name, breaks out, and names that resource here.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below handles it and the method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches ClassCastException from the root cast and Resources.NotFoundException from
      // getResourceName.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
