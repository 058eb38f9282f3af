/*
 * Binds the fragment_brands layout, holding an IndexFastScrollRecyclerView list and a search
 * EditText under a LinearLayout root. inflate inflates the layout and passes the root to bind.
 * bind finds both IDs in order and throws a NullPointerException naming whichever one is missing
 * first.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexFastScrollRecyclerView brandsList;

  @NonNull
  public final EditText brandsSearchText;

  private FragmentBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull IndexFastScrollRecyclerView brandsList, @NonNull EditText brandsSearchText) {
    this.rootView = rootView;
    this.brandsList = brandsList;
    this.brandsSearchText = brandsSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params; addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only brands_list is reported, because it is checked first and the
    // break happens there.
    missingId: {
      id = R.id.brands_list;
      IndexFastScrollRecyclerView brandsList = rootView.findViewById(id);
      if (brandsList == null) {
        break missingId;
      }

      id = R.id.brands_search_text;
      EditText brandsSearchText = rootView.findViewById(id);
      if (brandsSearchText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentBrandsBinding((LinearLayout) rootView, brandsList, brandsSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
