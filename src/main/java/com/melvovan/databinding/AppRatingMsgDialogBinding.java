/*
 * Gives typed access to the image and four text views of the app_rating_msg_dialog layout. Both
 * inflate overloads end in bind, which resolves every required ID under the root and creates the
 * binding only if all are present; otherwise it throws, naming the first ID not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class AppRatingMsgDialogBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a different top element throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private so that bind, after its null checks, is the only source of instances.
   */
  private AppRatingMsgDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView textView2, @NonNull TextView tvChat, @NonNull TextView tvMaybeLater,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.textView2 = textView2;
    this.tvChat = tvChat;
    this.tvMaybeLater = tvMaybeLater;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so root is the layout's own root; when attachToParent is true the
   * view is added here, and parent must then be non-null.
   */
  @NonNull
  public static AppRatingMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_rating_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingMsgDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups stop at the first miss and id keeps that ID; e.g. with tv_chat absent, iv_banner and
    // textView2 are found, tv_chat is reported, and tv_maybe_later and tv_msg are never checked.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = rootView.findViewById(id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Every view found above has passed its null check, which matches the constructor's non-null
      // contract.
      return new AppRatingMsgDialogBinding((ConstraintLayout) rootView, ivBanner, textView2, tvChat,
          tvMaybeLater, tvMsg);
    }
    // Reached only through a break; the resource name makes the missing ID readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
