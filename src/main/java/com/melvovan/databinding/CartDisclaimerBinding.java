/*
 * Inflates or wraps the cart disclaimer layout, which has an ImageView and a message TextView
 * inside a FrameLayout root. inflate produces the root unattached, adds it to parent on request,
 * and then calls bind. bind resolves the image and then the message by id. If one is missing, it
 * throws with that view's resource name, so any returned binding has both views set.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CartDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cartDisclaimerImage;

  @NonNull
  public final TextView cartDisclaimerMsg;

  private CartDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cartDisclaimerImage, @NonNull TextView cartDisclaimerMsg) {
    this.rootView = rootView;
    this.cartDisclaimerImage = cartDisclaimerImage;
    this.cartDisclaimerMsg = cartDisclaimerMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the FrameLayout
    // root. Attaching is done by addView, which fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cart_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is resolved first. If both views are absent, only cart_disclaimer_image appears
      // in the exception.
      id = R.id.cart_disclaimer_image;
      ImageView cartDisclaimerImage = rootView.findViewById(id);
      if (cartDisclaimerImage == null) {
        break missingId;
      }

      id = R.id.cart_disclaimer_msg;
      TextView cartDisclaimerMsg = rootView.findViewById(id);
      if (cartDisclaimerMsg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes both lookups and then throws ClassCastException at
      // this cast.
      return new CartDisclaimerBinding((FrameLayout) rootView, cartDisclaimerImage,
          cartDisclaimerMsg);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
