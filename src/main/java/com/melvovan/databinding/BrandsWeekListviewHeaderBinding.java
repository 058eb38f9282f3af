/*
 * Binds the brands_week_listview_header layout: a LinearLayout root holding an
 * ExpandableHeightGridView and a CustomTextView. inflate creates the tree and delegates to bind.
 * bind resolves both children before building the binding and throws with the resource name of the
 * first one it cannot find. The root is exposed only through getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.ExpandableHeightGridView;

public final class BrandsWeekListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView brandsWeekGridGridview;

  @NonNull
  public final CustomTextView brandsWeekMessageTextview;

  private BrandsWeekListviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView brandsWeekGridGridview,
      @NonNull CustomTextView brandsWeekMessageTextview) {
    this.rootView = rootView;
    this.brandsWeekGridGridview = brandsWeekGridGridview;
    this.brandsWeekMessageTextview = brandsWeekMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsWeekListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsWeekListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but defers attachment to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.brands_week_listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandsWeekListviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The grid is looked up before the message view and id tracks the current lookup, so when both
    // are missing the grid's id is the one reported.
    missingId: {
      id = R.id.brands_week_grid_gridview;
      ExpandableHeightGridView brandsWeekGridGridview = rootView.findViewById(id);
      if (brandsWeekGridGridview == null) {
        break missingId;
      }

      id = R.id.brands_week_message_textview;
      CustomTextView brandsWeekMessageTextview = rootView.findViewById(id);
      if (brandsWeekMessageTextview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new BrandsWeekListviewHeaderBinding((LinearLayout) rootView, brandsWeekGridGridview,
          brandsWeekMessageTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
