/*
 * Binds the recent-order footer layout, whose LinearLayout root holds one TextView with id
 * tv_order_status_display. Both inflate overloads end in bind, which creates the binding only when
 * that view is present and otherwise throws a NullPointerException naming the id.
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

public final class LayoutItemRecentOrderFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderStatusDisplay;

  private LayoutItemRecentOrderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderStatusDisplay) {
    this.rootView = rootView;
    this.tvOrderStatusDisplay = tvOrderStatusDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent. Attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_recent_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentOrderFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_order_status_display;
      TextView tvOrderStatusDisplay = rootView.findViewById(id);
      if (tvOrderStatusDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when the
      // text view was found.
      return new LayoutItemRecentOrderFooterBinding((LinearLayout) rootView, tvOrderStatusDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
