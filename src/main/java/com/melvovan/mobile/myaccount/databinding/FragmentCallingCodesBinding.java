/*
 * Binds fragment_calling_codes, exposing its LinearLayout root, an ImageView under iv_close and a
 * RecyclerView. inflate builds the tree, attaches it to the parent if asked, and passes it to
 * bind, which requires both children; the returned holder keeps them in final fields. Any
 * exception raised in getRoot, inflate or bind is handed to HandleExceptionUtils with the method
 * name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentCallingCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCallingCodesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
    return rootView;
  } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentCallingCodesBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentCallingCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        try {

        
    // false keeps the inflater from attaching, so the returned view is this layout's root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_calling_codes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here; the catch below
      // reports it and returns null.
      parent.addView(root);
    }
    return bind(root);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentCallingCodesBinding bind(@NonNull View rootView) {
    try {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run iv_close first, then recyclerView; if both are missing, only iv_close is named,
    // because the first break ends the search.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException, which the catch turns into null.
      return new FragmentCallingCodesBinding((LinearLayout) rootView, ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Like the cast above, this throw is caught just below, so the caller receives null instead of
    // the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
        return null;
    }
  }
}
