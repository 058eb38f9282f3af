/*
 * Binds the category grid cell layout, a LinearLayout root with one image view and one text view
 * that bind finds by ID after inflate builds the tree. Both children are required; the first one
 * not found makes bind throw with its resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class GridviewCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridviewItemImageview;

  @NonNull
  public final TextView gridviewItemTextview;

  private GridviewCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridviewItemImageview, @NonNull TextView gridviewItemTextview) {
    this.rootView = rootView;
    this.gridviewItemImageview = gridviewItemImageview;
    this.gridviewItemTextview = gridviewItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; addView below attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gridview_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so the message after the block names whichever of the
    // two lookups returned null first.
    missingId: {
      id = R.id.gridview_item_imageview;
      ImageView gridviewItemImageview = rootView.findViewById(id);
      if (gridviewItemImageview == null) {
        break missingId;
      }

      id = R.id.gridview_item_textview;
      TextView gridviewItemTextview = rootView.findViewById(id);
      if (gridviewItemTextview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new GridviewCategoryItemBinding((LinearLayout) rootView, gridviewItemImageview,
          gridviewItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
