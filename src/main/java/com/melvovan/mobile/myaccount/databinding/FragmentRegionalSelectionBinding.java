/*
 * Binds a searchable selection screen: an AppBarLayout with a search EditText and two ImageViews
 * above a RecyclerView, all under a CoordinatorLayout root. inflate builds
 * R.layout.fragment_regional_selection and passes its root to bind. bind looks up the five
 * children by ID, in declaration order, and requires each. Any exception goes to
 * HandleExceptionUtils.handleException with the "MyAccount" tag, and null is returned instead of a
 * binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentRegionalSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  /**
   * bind requires the view with ID ll_search_box to be an AppBarLayout. Another type fails at the
   * typed assignment and ends in a null result.
   */
  @NonNull
  public final AppBarLayout llSearchBox;

  /**
   * A RecyclerView, not a radio group, so its items come from whatever adapter callers attach.
   */
  @NonNull
  public final RecyclerView regionalselectionRadiogroupContainer;

  /**
   * Private, so only bind creates instances, after all five lookups succeed.
   */
  private FragmentRegionalSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivClean, @NonNull ImageView ivSearch,
      @NonNull AppBarLayout llSearchBox,
      @NonNull RecyclerView regionalselectionRadiogroupContainer) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llSearchBox = llSearchBox;
    this.regionalselectionRadiogroupContainer = regionalselectionRadiogroupContainer;
  }

  /**
   * Returns the CoordinatorLayout received by bind. The try block wraps only a field read.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentRegionalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentRegionalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so the inflater returns the layout root, and attaching is handled
      // below when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_regional_selection, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentRegionalSelectionBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block so its ID can be reported.
      int id;
      // Lookups run in field order and stop at the first one that is absent. If iv_search is
      // missing, the message names iv_search, and ll_search_box and the RecyclerView are never
      // searched.
      missingId: {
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
        AppBarLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
        if (llSearchBox == null) {
          break missingId;
        }

        id = R.id.regionalselection_radiogroup_container;
        RecyclerView regionalselectionRadiogroupContainer = ViewBindings.findChildViewById(rootView, id);
        if (regionalselectionRadiogroupContainer == null) {
          break missingId;
        }

        // The cast requires the layout root to be a CoordinatorLayout.
        return new FragmentRegionalSelectionBinding((CoordinatorLayout) rootView, edtSearch,
            ivClean, ivSearch, llSearchBox, regionalselectionRadiogroupContainer);
      }
      // Reached only through a break. The resource name makes the message identify the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught just below, so callers see null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
