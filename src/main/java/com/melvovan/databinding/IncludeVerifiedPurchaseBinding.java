/*
 * Binds the verified-purchase layout, rooted in a LinearLayout. inflate builds the tree and passes
 * the root to bind. bind resolves five child views by id in a fixed order and throws, naming the
 * first absent one, before any object is built. Each field is final and set once by the private
 * constructor.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class IncludeVerifiedPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardedContainer;

  @NonNull
  public final TextView qaVerifiedPurchaseTv;

  /**
   * This field is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verifiedLineV;

  @NonNull
  public final TextView verifiedPurchase;

  /**
   * This is an image view type from the Iconics library, stored with its own class so its methods
   * need no cast.
   */
  @NonNull
  public final IconicsImageView verifiedPurchaseIconV;

  /**
   * The constructor only stores what bind resolved and performs no checks of its own.
   */
  private IncludeVerifiedPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardedContainer, @NonNull TextView qaVerifiedPurchaseTv,
      @NonNull View verifiedLineV, @NonNull TextView verifiedPurchase,
      @NonNull IconicsImageView verifiedPurchaseIconV) {
    this.rootView = rootView;
    this.llRewardedContainer = llRewardedContainer;
    this.qaVerifiedPurchaseTv = qaVerifiedPurchaseTv;
    this.verifiedLineV = verifiedLineV;
    this.verifiedPurchase = verifiedPurchase;
    this.verifiedPurchaseIconV = verifiedPurchaseIconV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVerifiedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout params but never used to attach during inflation, so bind
   * receives the new root and not the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static IncludeVerifiedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_verified_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so when the block breaks it holds the id of the view that
   * was not found.
   */
  @NonNull
  public static IncludeVerifiedPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block and reaches the throw. Only when all five lookups succeed does the
    // return inside it run.
    missingId: {
      id = R.id.ll_rewarded_container;
      LinearLayout llRewardedContainer = rootView.findViewById(id);
      if (llRewardedContainer == null) {
        break missingId;
      }

      id = R.id.qa_verified_purchase_tv;
      TextView qaVerifiedPurchaseTv = rootView.findViewById(id);
      if (qaVerifiedPurchaseTv == null) {
        break missingId;
      }

      id = R.id.verified_line_v;
      View verifiedLineV = rootView.findViewById(id);
      if (verifiedLineV == null) {
        break missingId;
      }

      id = R.id.verified_purchase;
      TextView verifiedPurchase = rootView.findViewById(id);
      if (verifiedPurchase == null) {
        break missingId;
      }

      id = R.id.verified_purchase_icon_V;
      IconicsImageView verifiedPurchaseIconV = rootView.findViewById(id);
      if (verifiedPurchaseIconV == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of the wrong class therefore
      // shows up as ClassCastException, not as a missing view.
      return new IncludeVerifiedPurchaseBinding((LinearLayout) rootView, llRewardedContainer,
          qaVerifiedPurchaseTv, verifiedLineV, verifiedPurchase, verifiedPurchaseIconV);
    }
    // getResourceName converts the id into its package:type/entry text, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
