/*
 * Inflates or wraps the tablayout_cart layout and returns an object holding typed references to
 * its root LinearLayout and four child views, so callers read fields instead of repeating
 * findViewById. Both inflate overloads end in bind, which looks up each child by id once and
 * either builds the binding or throws an exception naming the first id it could not find. The root
 * view is held twice: privately as rootView and publicly as actionbarCartBtnWrapper.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class TablayoutCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarCartBtnWrapper;

  @NonNull
  public final ImageView actionbarCartCountBackgroundCircle;

  @NonNull
  public final ImageView cartTablayoutCartImage;

  @NonNull
  public final FrameLayout cartTablayoutContainer;

  @NonNull
  public final TextView cartTablayoutCount;

  /**
   * Only stores references; bind resolves and checks every argument first, so each field is
   * non-null once construction finishes.
   */
  private TablayoutCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarCartBtnWrapper,
      @NonNull ImageView actionbarCartCountBackgroundCircle,
      @NonNull ImageView cartTablayoutCartImage, @NonNull FrameLayout cartTablayoutContainer,
      @NonNull TextView cartTablayoutCount) {
    this.rootView = rootView;
    this.actionbarCartBtnWrapper = actionbarCartBtnWrapper;
    this.actionbarCartCountBackgroundCircle = actionbarCartCountBackgroundCircle;
    this.cartTablayoutCartImage = cartTablayoutCartImage;
    this.cartTablayoutContainer = cartTablayoutContainer;
    this.cartTablayoutCount = cartTablayoutCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false here so that the returned root is the layout's own root and not
    // the parent; the parent is still passed so its layout params can be applied to the root.
    View root = inflater.inflate(R.layout.tablayout_cart, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and the code after the block reports it.
    missingId: {
      // The root itself is the wrapper, so no lookup is done; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout actionbarCartBtnWrapper = (LinearLayout) rootView;

      id = R.id.actionbar_cart_count_background_circle;
      ImageView actionbarCartCountBackgroundCircle = rootView.findViewById(id);
      if (actionbarCartCountBackgroundCircle == null) {
        break missingId;
      }

      id = R.id.cart_tablayout_cart_image;
      ImageView cartTablayoutCartImage = rootView.findViewById(id);
      if (cartTablayoutCartImage == null) {
        break missingId;
      }

      id = R.id.cart_tablayout_container;
      FrameLayout cartTablayoutContainer = rootView.findViewById(id);
      if (cartTablayoutContainer == null) {
        break missingId;
      }

      id = R.id.cart_tablayout_count;
      TextView cartTablayoutCount = rootView.findViewById(id);
      if (cartTablayoutCount == null) {
        break missingId;
      }

      return new TablayoutCartBinding((LinearLayout) rootView, actionbarCartBtnWrapper,
          actionbarCartCountBackgroundCircle, cartTablayoutCartImage, cartTablayoutContainer,
          cartTablayoutCount);
    }
    // getResourceName turns the numeric id into a readable package:type/name string; for example,
    // if only cart_tablayout_count is absent, the first three lookups pass and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
