/*
 * Inflates or binds the subscription list sub-item layout, exposing its ConstraintLayout root, an
 * image view and three text views. Each inflate passes the new tree to bind, which casts the root
 * first and then looks the children up in a fixed order. If every child is found, bind builds the
 * binding; otherwise it throws with the first missing id. clRoot is not a separate child but the
 * root itself, so clRoot and getRoot() return the same object.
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

public final class SubscriptionListSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView: bind fills it from the cast root, not from a lookup,
   * and its id is never checked.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDeliveryEvery;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvQuantity;

  private SubscriptionListSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImage,
      @NonNull TextView tvDeliveryEvery, @NonNull TextView tvProdName,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvDeliveryEvery = tvDeliveryEvery;
    this.tvProdName = tvProdName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.subscription_list_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListSubItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;
    int id;
    // clRoot is cast before this block, so a root of another type throws ClassCastException before
    // any child is looked up.
    missingId: {
      // Children are checked as iv_image, tv_delivery_every, tv_prod_name, tv_quantity, and this
      // order decides which id is reported when several are missing. For example, if both
      // tv_prod_name and tv_quantity are absent, only tv_prod_name appears in the message.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_delivery_every;
      TextView tvDeliveryEvery = rootView.findViewById(id);
      if (tvDeliveryEvery == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot.
      return new SubscriptionListSubItemBinding((ConstraintLayout) rootView, clRoot, ivImage,
          tvDeliveryEvery, tvProdName, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
