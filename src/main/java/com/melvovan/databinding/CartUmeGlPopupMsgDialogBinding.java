/*
 * Binds the cart_ume_gl_popup_msg_dialog layout, whose root is a LinearLayout with a message, a
 * title and two action texts, one to dismiss and one to never show again. bind looks the four
 * views up in that order. It either builds the binding or throws a NullPointerException naming the
 * first id that returned no view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CartUmeGlPopupMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvNeverShowAgain;

  private CartUmeGlPopupMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull TextView tvDismiss, @NonNull TextView tvNeverShowAgain) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvDismiss = tvDismiss;
    this.tvNeverShowAgain = tvNeverShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartUmeGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartUmeGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_ume_gl_popup_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartUmeGlPopupMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The message id comes from com.appsflyer.R rather than the app's R class; findViewById only
      // needs the int to match the id given to the view in this layout.
      id = com.appsflyer.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_never_show_again;
      TextView tvNeverShowAgain = rootView.findViewById(id);
      if (tvNeverShowAgain == null) {
        break missingId;
      }

      return new CartUmeGlPopupMsgDialogBinding((LinearLayout) rootView, message, title, tvDismiss,
          tvNeverShowAgain);
    }
    // getResourceName resolves library ids through the same app resources, so a missing message
    // view is reported by name just like the app's own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
