/*
 * Binds the communication_success_item layout to the same four typed fields as the success dialog
 * binding: a banner image, a description, an OK text and a title inside a ConstraintLayout root.
 * inflate creates the views, and bind finds each child by id in turn. A missing child stops
 * construction with a NullPointerException naming that id.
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

public final class CommunicationSuccessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private CommunicationSuccessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvDes, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept unattached at inflate time so bind receives it directly. It is added to the
    // parent only when asked.
    View root = inflater.inflate(R.layout.communication_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationSuccessItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run banner, description, OK, then title. The first null breaks out with id still
    // holding that lookup's id.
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

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The title lookup uses a numeric id rather than a named R.id field. On a miss, the message
      // shows whatever name the resources hold for that number.
      id = 2131299496;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found. The cast needs a ConstraintLayout root.
      return new CommunicationSuccessItemBinding((ConstraintLayout) rootView, ivBanner, tvDes,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
