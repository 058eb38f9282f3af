/*
 * Binds the full-screen location-search layout, rooted at a ConstraintLayout, to nine typed view
 * fields. These cover a search box, cancel and clear controls, a result list and a no-result text.
 * inflate builds the view tree and routes its root through bind, which looks up each child by ID
 * in a fixed order and constructs the holder only when every one is found. Unlike the inflate
 * methods elsewhere in this package, which return null, inflate and bind here report a failure to
 * HandleExceptionUtils under the "Checkout" tag and then rethrow it. Callers of these two methods
 * therefore get either a binding or an exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentSearchLocationFsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResult;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * a binding exists.
   */
  private FragmentSearchLocationFsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountries, @NonNull ConstraintLayout clTitleBar,
      @NonNull EditText edtSearch, @NonNull ImageView ivClean, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchBox, @NonNull RecyclerView rvLocation,
      @NonNull TextView tvCancel, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.clCountries = clCountries;
    this.clTitleBar = clTitleBar;
    this.edtSearch = edtSearch;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llSearchBox = llSearchBox;
    this.rvLocation = rvLocation;
    this.tvCancel = tvCancel;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
    }
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params. Any exception is reported
   * and rethrown, not replaced by null.
   */
  @NonNull
  public static FragmentSearchLocationFsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        // Rethrowing the caught Exception needs no throws clause, because the try block can only
        // throw unchecked exceptions and Java's precise rethrow recognizes this.
        throw e;
    }
  }

  @NonNull
  public static FragmentSearchLocationFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent is used only to build layout params. Attaching is done separately below, so
        // bind sees the inflated root in both cases.
        View root = inflater.inflate(R.layout.fragment_search_location_fs, parent, false);
        if (attachToParent) {
          // A null parent with attachToParent true throws NullPointerException here, which is
          // logged and rethrown.
          parent.addView(root);
        }
        // An exception from bind has already been reported inside bind before it reaches this
        // catch. The same failure is therefore handed to HandleExceptionUtils twice, once tagged
        // "bind" and once "inflate".
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        throw e;
    }
  }

  @NonNull
  public static FragmentSearchLocationFsBinding bind(@NonNull View rootView) {
    // Every failure in bind, including the explicit missing-view exception below, is logged and
    // rethrown.
    try {
    // After a break, id still holds the ID whose lookup failed, so the message below names that
    // view. Lookups stop at the first missing view: with both iv_search and tv_cancel absent, only
    // iv_search is named.
    int id;
    missingId: {
      // IDs are read from R.id exactly as declared; clCountries and rvLocation use camel case
      // while the others use underscores.
      id = R.id.clCountries;
      ConstraintLayout clCountries = ViewBindings.findChildViewById(rootView, id);
      if (clCountries == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The root cast throws if the layout root is not a ConstraintLayout, which is likewise
      // logged and rethrown.
      return new FragmentSearchLocationFsBinding((ConstraintLayout) rootView, clCountries,
          clTitleBar, edtSearch, ivClean, ivSearch, llSearchBox, rvLocation, tvCancel, tvNoResult);
    }
    // getResourceName returns the package:type/entry form, so a failure of the last lookup gives a
    // message ending in ":id/tv_no_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        throw e;
    }
  }
}
