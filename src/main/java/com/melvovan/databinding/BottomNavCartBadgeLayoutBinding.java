/*
 * Binds the small bottom_nav_cart_badge_layout, whose LinearLayout root is also exposed as
 * bottomBarCartCountWrapper and holds a single count TextView. inflate creates the view tree and
 * passes it to bind, which finds the count view and fails fast with its resource name if it is
 * absent.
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

public final class BottomNavCartBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBarCartCount;

  @NonNull
  public final LinearLayout bottomBarCartCountWrapper;

  private BottomNavCartBadgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomBarCartCount,
      @NonNull LinearLayout bottomBarCartCountWrapper) {
    this.rootView = rootView;
    this.bottomBarCartCount = bottomBarCartCount;
    this.bottomBarCartCountWrapper = bottomBarCartCountWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavCartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavCartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_nav_cart_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavCartBadgeLayoutBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block; the missing-view check and its error are
    // written inline.
    TextView bottomBarCartCount = rootView.findViewById(R.id.bottom_bar_cart_count);
    if (bottomBarCartCount == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bottom_bar_cart_count);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The wrapper is the root view cast to LinearLayout, so wrapper and root are the same object;
    // any other root type fails with a ClassCastException.
    LinearLayout bottomBarCartCountWrapper = (LinearLayout) rootView;

    return new BottomNavCartBadgeLayoutBinding((LinearLayout) rootView, bottomBarCartCount,
        bottomBarCartCountWrapper);
  }
}
