/*
 * Connects the fragment_brands layout to typed view references. inflate builds the view tree and
 * hands it to bind, which finds the index fast-scroll list and the search field by id and stores
 * them, with the root, in an immutable holder. Each public method catches any exception and passes
 * it to HandleExceptionUtils.handleException with the method name and the tag "Product". After
 * that, the method returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexFastScrollRecyclerView brandsList;

  @NonNull
  public final EditText brandsSearchText;

  /**
   * Only bind calls this, and only after every required child has been found, so all three fields
   * hold non-null views from the same inflated tree.
   */
  private FragmentBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull IndexFastScrollRecyclerView brandsList, @NonNull EditText brandsSearchText) {
    this.rootView = rootView;
    this.brandsList = brandsList;
    this.brandsSearchText = brandsSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); }
    return null;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Giving parent with attach set to false lets the inflater use parent's layout params
      // without adding the view. Attaching happens on the next lines, so parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_brands, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    try {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id;
      // Each failed lookup breaks out of this block, skipping the return, and id still holds the
      // id that failed. For example, if the list is found but the search field is not, id is
      // R.id.brands_search_text and that name appears in the message.
      missingId: {
        id = R.id.brands_list;
        IndexFastScrollRecyclerView brandsList = ViewBindings.findChildViewById(rootView, id);
        if (brandsList == null) {
          break missingId;
        }

        id = R.id.brands_search_text;
        EditText brandsSearchText = ViewBindings.findChildViewById(rootView, id);
        if (brandsSearchText == null) {
          break missingId;
        }

        // The cast needs the layout's top-level view to be a LinearLayout; otherwise the
        // ClassCastException is caught below and null is returned.
        return new FragmentBrandsBinding((LinearLayout) rootView, brandsList, brandsSearchText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product"); return null; }
  }
}
