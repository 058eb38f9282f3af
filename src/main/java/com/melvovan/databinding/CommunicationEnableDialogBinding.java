/*
 * Binds the communication_enable_dialog layout, a ConstraintLayout with four text views, to typed
 * final fields. The inflate overloads create the views and then call bind, which finds each text
 * view by id. A returned binding therefore has every field non-null, and a layout missing any of
 * them fails with a NullPointerException naming the id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CommunicationEnableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private CommunicationEnableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvMaybeLater, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMaybeLater = tvMaybeLater;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationEnableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so that bind still sees the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.communication_enable_dialog, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationEnableDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The four text views are looked up in a fixed order. The first null jumps past the return
    // with id still set to the id it failed on.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = rootView.findViewById(id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout.
      return new CommunicationEnableDialogBinding((ConstraintLayout) rootView, tvContent,
          tvMaybeLater, tvTitle, tvYes);
    }
    // Converts the failed id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
