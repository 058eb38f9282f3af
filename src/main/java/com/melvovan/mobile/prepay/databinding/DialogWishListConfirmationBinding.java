/*
 * Gives typed access to the two buttons, close button, title and message of the
 * dialog_wish_list_confirmation layout. inflate creates the layout unattached, adds it to the
 * parent when asked, and passes the root to bind. bind looks up the five required children by id
 * and builds the binding once all of them are found. Exceptions in any of these methods go to
 * HandleExceptionUtils with the method name and "Checkout", after which null is returned if that
 * call returns.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class DialogWishListConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogWishListConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull LinearLayout dialogContent, @NonNull ImageButton ivClose,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.message = message;
    this.title = title;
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
  public static DialogWishListConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Attach is false so the inflater returns this layout's root; addView below performs the
          // attachment and needs a non-null parent.
          View root = inflater.inflate(R.layout.dialog_wish_list_confirmation, parent, false);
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
  public static DialogWishListConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  @NonNull
  public static DialogWishListConfirmationBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById never matches the root's own id. This
      // cast runs before ivClose is looked up, so a root that is not a LinearLayout is reported as
      // a ClassCastException under "bind".
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogWishListConfirmationBinding((LinearLayout) rootView, btn0, btn1,
          dialogContent, ivClose, message, title);
    }
    // id still holds the id of the failed lookup. For example, a missing ivClose makes the message
    // carry the resource name of R.id.ivClose, and the exception is then caught by this method's
    // own catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Checkout");
        }
        return null;
  }
}
