/*
 * Binds the category layout, whose one required child is the category_model_gridview GridView
 * under a LinearLayout root. bind either returns the holder or throws when the grid is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView categoryModelGridview;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull GridView categoryModelGridview) {
    this.rootView = rootView;
    this.categoryModelGridview = categoryModelGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here, and the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only hold R.id.category_model_gridview when the block is left
    // by the break.
    missingId: {
      id = R.id.category_model_gridview;
      GridView categoryModelGridview = rootView.findViewById(R.id.category_model_gridview);
      if (categoryModelGridview == null) {
        break missingId;
      }

      // bind also accepts a root inflated elsewhere, but that root must be a LinearLayout for this
      // cast to succeed.
      return new FragmentCategoryBinding((LinearLayout) rootView, categoryModelGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
