/*
 * Binds the interested banner layout, exposing its card and close image as typed fields alongside
 * the root cast to InterestedBannerView. inflate creates the tree and passes it to bind. bind
 * looks up the card first and the close image second, and builds the binding only if both exist.
 * Any exception in a public method goes to HandleExceptionUtils.handleException with the method
 * name, after which null is returned if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.interested.InterestedBannerView;

/**
 * A view binding class for the layout 'item_interested_banner.xml'.
 */
public final class ItemInterestedBannerBinding implements ViewBinding {
  @NonNull
  private final InterestedBannerView rootView;

  @NonNull
  public final MaterialCardView cardInterestedIn;

  @NonNull
  public final ImageView imgInterestClose;

  private ItemInterestedBannerBinding(@NonNull InterestedBannerView rootView,
      @NonNull MaterialCardView cardInterestedIn, @NonNull ImageView imgInterestClose) {
    this.rootView = rootView;
    this.cardInterestedIn = cardInterestedIn;
    this.imgInterestClose = imgInterestClose;
  }

  @Override
  @NonNull
  public InterestedBannerView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemInterestedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attach, giving a detached root.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemInterestedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates against the parent for layout params but does not attach here; the addView below
      // is the only attach.
      View root = inflater.inflate(R.layout.item_interested_banner, parent, false);
      if (attachToParent) {
        // Throws on a null parent when attaching is requested, which the catch turns into null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemInterestedBannerBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its ID kept for the error message.
      int id;
      missingId: {
        id = R.id.card_interested_in;
        // If the card is missing, the close image is not searched and the error names
        // card_interested_in.
        MaterialCardView cardInterestedIn = ViewBindings.findChildViewById(rootView, id);
        if (cardInterestedIn == null) {
          break missingId;
        }

        id = R.id.img_interest_close;
        ImageView imgInterestClose = ViewBindings.findChildViewById(rootView, id);
        if (imgInterestClose == null) {
          break missingId;
        }

        // A root that is not an InterestedBannerView causes a ClassCastException, caught below.
        return new ItemInterestedBannerBinding((InterestedBannerView) rootView, cardInterestedIn,
            imgInterestClose);
      }
      // id still holds the ID whose lookup broke out of the block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
