/*
 * Wraps the include_search layout: a LinearLayout root, also exposed as llSearchBox, that holds an
 * AppCompatEditText and two AppCompatImageViews. The inflate overloads pass the inflated root to
 * bind. bind looks up the three children in order, then casts the root for both the root field and
 * llSearchBox. Exceptions in any method reach HandleExceptionUtils.handleException under the
 * "Product" tag, after which null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBox;

  private IncludeSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivClean, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llSearchBox) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llSearchBox = llSearchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // False keeps the returned view as the search layout's root; with attachToParent true a
        // null parent makes addView throw, which ends in a null return.
        View root = inflater.inflate(R.layout.include_search, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    try{
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Order matters for the message: if et_search is present but both icons are missing,
            // the break happens at iv_clean and only iv_clean is named.
            id = R.id.et_search;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.iv_clean;
            AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }
            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            // The root serves as both rootView and llSearchBox because findChildViewById never
            // matches the root; a non-LinearLayout root throws here and ends in null.
            LinearLayout llSearchBox = (LinearLayout) rootView;

            return new IncludeSearchBinding((LinearLayout) rootView, etSearch, ivClean, ivSearch,
                llSearchBox);
        }
        // Only reachable through a break, with id set to the failing lookup; the throw is caught
        // by this method's own catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
