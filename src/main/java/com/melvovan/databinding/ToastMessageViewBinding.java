/*
 * Binds the toast_message_view layout: a LinearLayout root holding an AppCompat icon, an AppCompat
 * close button and an AppCompat message text. The inflate overloads inflate and pass the tree to
 * bind, which finds the three children by id and throws naming the first one missing. The root is
 * exposed as messageContainer and through getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ToastMessageViewBinding implements ViewBinding {
  /**
   * Same object as messageContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Only assigns fields; bind resolves and null-checks each view first.
   */
  private ToastMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout messageContainer, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.messageContainer = messageContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller decides where the view is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the LinearLayout root; attaching happens below
    // if requested.
    View root = inflater.inflate(R.layout.toast_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMessageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnClose and ivIcon are checked before the root cast, then tvMessage; the first null breaks
    // out with its id.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself, with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout messageContainer = (LinearLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ToastMessageViewBinding((LinearLayout) rootView, btnClose, ivIcon,
          messageContainer, tvMessage);
    }
    // getResourceName turns the failing id into its resource name; for example, if only tvMessage
    // is missing, that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
