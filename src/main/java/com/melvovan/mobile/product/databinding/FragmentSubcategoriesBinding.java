/*
 * Binds R.layout.fragment_subcategories, a ConstraintLayout root, to a holder for its divider,
 * search field, search icon, search container, subcategory list and title. Both inflate overloads
 * inflate the layout and then call bind. bind resolves six ids one after another and constructs
 * the holder only when every one is present. An exception in any method goes to
 * HandleExceptionUtils.handleException together with the method name and "Product". The method
 * then returns null if that handler returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup for divider accepts a view of any class with that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etSearchCategory;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout llSearchContainer;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind after all six lookups succeeded. The rootView argument is the very view
   * bind received, cast to ConstraintLayout.
   */
  private FragmentSubcategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatEditText etSearchCategory, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout llSearchContainer, @NonNull RecyclerView rvSubcategories,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearchCategory = etSearchCategory;
    this.ivSearch = ivSearch;
    this.llSearchContainer = llSearchContainer;
    this.rvSubcategories = rvSubcategories;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // A null parent together with false means the returned root is never attached here.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The false flag stops the inflater attaching while still using parent for layout params.
        // Attaching is then done by hand only when attachToParent is true, and a null parent at
        // that point throws into the catch.
        View root = inflater.inflate(R.layout.fragment_subcategories, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSubcategoriesBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
int id;
missingId: {
// Checks run top to bottom and the first absent id ends the block. With both rvSubcategories and
// tvTitle missing, the message names rvSubcategories.
id = R.id.divider;
View divider = ViewBindings.findChildViewById(rootView, id);
if (divider == null) {
  break missingId;
}

id = R.id.et_search_category;
// The assignment casts the found view to AppCompatEditText. A view of another type with this id
// throws ClassCastException, which the catch handles.
AppCompatEditText etSearchCategory = ViewBindings.findChildViewById(rootView, id);
if (etSearchCategory == null) {
  break missingId;
}

id = R.id.iv_search;
AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
if (ivSearch == null) {
  break missingId;
}

id = R.id.ll_search_container;
ConstraintLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
if (llSearchContainer == null) {
  break missingId;
}

id = R.id.rvSubcategories;
RecyclerView rvSubcategories = ViewBindings.findChildViewById(rootView, id);
if (rvSubcategories == null) {
  break missingId;
}

id = R.id.tvTitle;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
  break missingId;
}

// If the root is not a ConstraintLayout this cast throws. That happens only after all children
// were found, and the failure is handled by the catch below.
return new FragmentSubcategoriesBinding((ConstraintLayout) rootView, divider, etSearchCategory,
    ivSearch, llSearchContainer, rvSubcategories, tvTitle);
}
// id still holds the failed lookup's value here. The exception thrown next is caught by this same
// method and reported as "bind".
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e,"Product");
    }
    return null;
  }
}
