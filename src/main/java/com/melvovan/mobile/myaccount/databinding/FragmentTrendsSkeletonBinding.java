/*
 * Binds the fragment_trends_skeleton layout, a LinearLayoutCompat root holding four child views
 * held as plain View, so callers can reach them without further lookups. inflate creates the tree
 * and hands it to bind. bind resolves the four children in a fixed order and builds the binding
 * only when none is missing. Every public method reports an exception through HandleExceptionUtils
 * with its own name and the "MyAccount" tag, then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentTrendsSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View skeletonDesc;

  @NonNull
  public final View skeletonSpinner1;

  @NonNull
  public final View skeletonSpinner2;

  @NonNull
  public final View skeletonTitle;

  private FragmentTrendsSkeletonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View skeletonDesc, @NonNull View skeletonSpinner1, @NonNull View skeletonSpinner2,
      @NonNull View skeletonTitle) {
    this.rootView = rootView;
    this.skeletonDesc = skeletonDesc;
    this.skeletonSpinner1 = skeletonSpinner1;
    this.skeletonSpinner2 = skeletonSpinner2;
    this.skeletonTitle = skeletonTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentTrendsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentTrendsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false here and adding the view afterwards lets parent shape the layout params even
      // when the view is not attached. A null parent with attachToParent true fails in addView and
      // returns null through the catch.
      View root = inflater.inflate(R.layout.fragment_trends_skeleton, parent, false);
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
  public static FragmentTrendsSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; the first missing one is reported by its ID.
      int id;
      // Lookups run desc, spinner 1, spinner 2, title. The first null breaks out with id left at
      // that view's ID, so later views are never searched.
      missingId: {
        id = R.id.skeleton_desc;
        View skeletonDesc = ViewBindings.findChildViewById(rootView, id);
        if (skeletonDesc == null) {
          break missingId;
        }

        id = R.id.skeleton_spinner_1;
        View skeletonSpinner1 = ViewBindings.findChildViewById(rootView, id);
        if (skeletonSpinner1 == null) {
          break missingId;
        }

        id = R.id.skeleton_spinner_2;
        View skeletonSpinner2 = ViewBindings.findChildViewById(rootView, id);
        if (skeletonSpinner2 == null) {
          break missingId;
        }

        id = R.id.skeleton_title;
        View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
        if (skeletonTitle == null) {
          break missingId;
        }

        // A root that is not a LinearLayoutCompat makes this cast throw, which the catch turns
        // into a logged failure and a null result.
        return new FragmentTrendsSkeletonBinding((LinearLayoutCompat) rootView, skeletonDesc,
            skeletonSpinner1, skeletonSpinner2, skeletonTitle);
      }
      // For example, with skeleton_spinner_2 missing, id is R.id.skeleton_spinner_2 and the
      // message ends with its resource name; the throw is caught just below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
