/*
 * Inflates or wraps the cart popup dialog layout and gives typed access to its four TextViews, a
 * title, two message lines and an OK label, under a LinearLayout root. inflate produces the root
 * unattached, attaches it if asked, and then calls bind. bind resolves the four ids in order and
 * throws on the first one missing, so any returned binding has all four views set.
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

public final class CartGlPopupMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  private CartGlPopupMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView message2, @NonNull TextView title, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.message = message;
    this.message2 = message2;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGlPopupMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog root is inflated with attachToRoot false, so the inflater returns the
    // LinearLayout root itself. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cart_gl_popup_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGlPopupMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant comes from com.appsflyer.R rather than the app's R. findViewById matches
      // only on its integer value.
      id = com.appsflyer.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // message2 is checked only after message is found. If both are missing, the reported name is
      // that of the message id.
      id = R.id.message2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four lookups, so a missing view is reported before a
      // root of the wrong type.
      return new CartGlPopupMsgDialogBinding((LinearLayout) rootView, message, message2, title,
          tvOk);
    }
    // getResourceName is resolved through the root's Resources. For example, a missing OK label
    // gives a message ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
