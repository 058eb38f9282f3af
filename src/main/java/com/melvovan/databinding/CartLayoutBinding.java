/*
 * Binds the cart action-bar widget layout. inflate builds the tree from R.layout.cart_layout and
 * hands it to bind. bind looks up five child views by id and stores them, with the root, in final
 * fields. The RelativeLayout root also serves as the button wrapper, so bind accepts only a tree
 * whose top view is a RelativeLayout. bind fails fast with a NullPointerException naming the first
 * id it cannot find, so callers get either a fully populated binding or none.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionBarCartCountWrapper;

  /**
   * Same object as rootView: bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout actionbarCartBtnWrapper;

  @NonNull
  public final CustomTextView actionbarCartCount;

  @NonNull
  public final ImageView actionbarCartCountBackgroundCircle;

  @NonNull
  public final AppCompatImageButton actionbarCartImg;

  @NonNull
  public final ImageView actionbarCartSpinner;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked
   * non-null.
   */
  private CartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionBarCartCountWrapper,
      @NonNull RelativeLayout actionbarCartBtnWrapper, @NonNull CustomTextView actionbarCartCount,
      @NonNull ImageView actionbarCartCountBackgroundCircle,
      @NonNull AppCompatImageButton actionbarCartImg, @NonNull ImageView actionbarCartSpinner) {
    this.rootView = rootView;
    this.actionBarCartCountWrapper = actionBarCartCountWrapper;
    this.actionbarCartBtnWrapper = actionbarCartBtnWrapper;
    this.actionbarCartCount = actionbarCartCount;
    this.actionbarCartCountBackgroundCircle = actionbarCartCountBackgroundCircle;
    this.actionbarCartImg = actionbarCartImg;
    this.actionbarCartSpinner = actionbarCartSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params from it, while attaching stays a
   * separate step. parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLayoutBinding bind(@NonNull View rootView) {
    // id always holds the lookup last attempted, so a break out of the labeled block leaves it
    // pointing at the missing view for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_cart_count_wrapper;
      FrameLayout actionBarCartCountWrapper = rootView.findViewById(id);
      if (actionBarCartCountWrapper == null) {
        break missingId;
      }

      // This is a cast, not a lookup: it throws ClassCastException if the given root is not a
      // RelativeLayout.
      RelativeLayout actionbarCartBtnWrapper = (RelativeLayout) rootView;

      id = R.id.actionbar_cart_count;
      CustomTextView actionbarCartCount = rootView.findViewById(id);
      if (actionbarCartCount == null) {
        break missingId;
      }

      id = R.id.actionbar_cart_count_background_circle;
      ImageView actionbarCartCountBackgroundCircle = rootView.findViewById(id);
      if (actionbarCartCountBackgroundCircle == null) {
        break missingId;
      }

      id = R.id.actionbar_cart_img;
      AppCompatImageButton actionbarCartImg = rootView.findViewById(id);
      if (actionbarCartImg == null) {
        break missingId;
      }

      id = R.id.actionbar_cart_spinner;
      ImageView actionbarCartSpinner = rootView.findViewById(id);
      if (actionbarCartSpinner == null) {
        break missingId;
      }

      return new CartLayoutBinding((RelativeLayout) rootView, actionBarCartCountWrapper,
          actionbarCartBtnWrapper, actionbarCartCount, actionbarCartCountBackgroundCircle,
          actionbarCartImg, actionbarCartSpinner);
    }
    // Example: if actionbar_cart_img is absent, the break at that check leaves id set to it, and
    // the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
