/*
 * Binds the communication_choice_dialog layout, a ConstraintLayout with a banner image and four
 * text views, to typed fields. The inflate overloads build the view tree and delegate to bind.
 * bind resolves each child by id in turn and throws if one is not found, so a returned instance
 * always has all five children set.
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

public final class CommunicationChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private CommunicationChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvDes, @NonNull TextView tvMaybeLater,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDes = tvDes;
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
  public static CommunicationChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root gets no parent layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root rather than the
    // parent. It is added to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.communication_choice_dialog, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationChoiceDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = rootView.findViewById(id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      // The title uses its R.id constant, so it always matches the id on the title view in the
      // layout.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new CommunicationChoiceDialogBinding((ConstraintLayout) rootView, ivBanner, tvDes,
          tvMaybeLater, tvTitle, tvYes);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message. It throws
    // Resources.NotFoundException itself if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
