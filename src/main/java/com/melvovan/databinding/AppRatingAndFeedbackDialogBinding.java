/*
 * Gives typed access to the image and four text views of the app_rating_and_feedback_dialog
 * layout. inflate creates the view tree and passes its root to bind. bind finds each required ID
 * in order, fails on the first one missing, and otherwise creates the binding.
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

public final class AppRatingAndFeedbackDialogBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeaveAMessage;

  @NonNull
  public final TextView tvRate;

  /**
   * Private; bind is the only caller, so every argument is non-null by the time it arrives.
   */
  private AppRatingAndFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView textView2, @NonNull TextView tvCancel,
      @NonNull TextView tvLeaveAMessage, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.textView2 = textView2;
    this.tvCancel = tvCancel;
    this.tvLeaveAMessage = tvLeaveAMessage;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingAndFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; when attachToParent is true the view is added
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static AppRatingAndFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_rating_and_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingAndFeedbackDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found; if
    // only tv_rate is missing, the four earlier lookups succeed and tv_rate is reported.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_leave_a_message;
      TextView tvLeaveAMessage = rootView.findViewById(id);
      if (tvLeaveAMessage == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each view can sit at any depth under the root.
      return new AppRatingAndFeedbackDialogBinding((ConstraintLayout) rootView, ivBanner, textView2,
          tvCancel, tvLeaveAMessage, tvRate);
    }
    // Reached only through a break; the resource name turns the int ID into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
