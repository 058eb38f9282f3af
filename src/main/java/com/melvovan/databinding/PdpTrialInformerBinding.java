/*
 * Binds the pdp_trial_informer layout, exposing its image and message views beneath a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the two children by id,
 * throws naming the first absent one, and otherwise stores them through the private constructor.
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

public final class PdpTrialInformerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdpTrialImage;

  @NonNull
  public final TextView pdpTrialMsg;

  private PdpTrialInformerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdpTrialImage, @NonNull TextView pdpTrialMsg) {
    this.rootView = rootView;
    this.pdpTrialImage = pdpTrialImage;
    this.pdpTrialMsg = pdpTrialMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpTrialInformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpTrialInformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's LayoutParams; the root joins the parent solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_trial_informer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpTrialInformerBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    // pdp_trial_image is searched before pdp_trial_msg, so when both are missing the error reports
    // the image id.
    missingId: {
      id = R.id.pdp_trial_image;
      ImageView pdpTrialImage = rootView.findViewById(id);
      if (pdpTrialImage == null) {
        break missingId;
      }

      id = R.id.pdp_trial_msg;
      TextView pdpTrialMsg = rootView.findViewById(id);
      if (pdpTrialMsg == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown, not the missing-view error.
      return new PdpTrialInformerBinding((ConstraintLayout) rootView, pdpTrialImage,
          pdpTrialMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
