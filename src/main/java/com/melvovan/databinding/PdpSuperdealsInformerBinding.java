/*
 * Binds the pdp_superdeals_informer layout, giving typed access to its image and message views
 * under a ConstraintLayout root. inflate builds the view tree and delegates to bind, which looks
 * up both children by id and throws with the name of the first one missing. Only when both exist
 * does the private constructor store them.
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

public final class PdpSuperdealsInformerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdpSuperdealsImage;

  @NonNull
  public final TextView pdpSuperdealsMsg;

  private PdpSuperdealsInformerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdpSuperdealsImage, @NonNull TextView pdpSuperdealsMsg) {
    this.rootView = rootView;
    this.pdpSuperdealsImage = pdpSuperdealsImage;
    this.pdpSuperdealsMsg = pdpSuperdealsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpSuperdealsInformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSuperdealsInformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false only shapes the root's LayoutParams; the addView
    // below performs the attach when asked.
    View root = inflater.inflate(R.layout.pdp_superdeals_informer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpSuperdealsInformerBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    // pdp_superdeals_image is checked first, so if both views are absent the message names the
    // image, not pdp_superdeals_msg.
    missingId: {
      id = R.id.pdp_superdeals_image;
      ImageView pdpSuperdealsImage = rootView.findViewById(id);
      if (pdpSuperdealsImage == null) {
        break missingId;
      }

      id = R.id.pdp_superdeals_msg;
      TextView pdpSuperdealsMsg = rootView.findViewById(id);
      if (pdpSuperdealsMsg == null) {
        break missingId;
      }

      return new PdpSuperdealsInformerBinding((ConstraintLayout) rootView, pdpSuperdealsImage,
          pdpSuperdealsMsg);
    }
    // id still holds the id of the failed lookup, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
