/*
 * Binds the item_order_search_list layout, whose ConstraintLayout root holds a CheckBox and a
 * TextView found under R.id.cb and R.id.tv_filter. If either is missing, bind throws a
 * NullPointerException with its resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemOrderSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvFilter;

  private ItemOrderSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row itself comes back. It is added to parent only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The CheckBox is checked first, so when both views are absent the error names id/cb.
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ItemOrderSearchListBinding((ConstraintLayout) rootView, cb, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
