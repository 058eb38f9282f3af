/*
 * Inflates the bottom_nav_cart_badge_layout layout and keeps references to its LinearLayout root
 * and the TextView inside it. inflate builds the tree and passes the root to bind. bind finds the
 * TextView by id and reuses the root itself as the wrapper. Every method catches any exception,
 * passes it to HandleExceptionUtils.handleException with the method name and package string, and
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BottomNavCartBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBarCartCount;

  /**
   * The same object as rootView, because bind casts the root rather than looking a child up.
   */
  @NonNull
  public final LinearLayout bottomBarCartCountWrapper;

  private BottomNavCartBadgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomBarCartCount, @NonNull LinearLayout bottomBarCartCountWrapper) {
    this.rootView = rootView;
    this.bottomBarCartCount = bottomBarCartCount;
    this.bottomBarCartCountWrapper = bottomBarCartCountWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomNavCartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attaching, leaving the caller to add the root to a view
      // group.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomNavCartBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent supplies layout params while false keeps the inflater from attaching. The addView
      // below attaches only when attachToParent is true, and a null parent in that case makes the
      // call throw and return null.
      View root = inflater.inflate(R.layout.bottom_nav_cart_badge_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomNavCartBadgeLayoutBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // This is the only lookup, so on a break id always names bottom_bar_cart_count.
        id = R.id.bottom_bar_cart_count;
        TextView bottomBarCartCount = ViewBindings.findChildViewById(rootView, id);
        if (bottomBarCartCount == null) {
          break missingId;
        }

        // The cast comes after the lookup. A missing count view is therefore reported by name
        // before a wrong root type could throw ClassCastException here.
        LinearLayout bottomBarCartCountWrapper = (LinearLayout) rootView;

        return new BottomNavCartBadgeLayoutBinding((LinearLayout) rootView, bottomBarCartCount,
            bottomBarCartCountWrapper);
      }
      // getResourceName turns the id into a readable resource name for the message. The exception
      // thrown next is caught below, which makes bind return null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
