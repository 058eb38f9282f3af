/*
 * Binds the fragment_explore_compose layout, a LinearLayout root holding one ComposeView exposed
 * as cvExploreContent for Compose content. inflate inflates without attaching, optionally adds the
 * root to the parent, then calls bind. getRoot and both inflate methods catch exceptions, pass
 * them to HandleExceptionUtils with the Product tag and return null. bind has no catch, so its
 * failures reach a direct caller, or the catch in inflate when called from there.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentExploreComposeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView cvExploreContent;

  private FragmentExploreComposeBinding(@NonNull LinearLayout rootView,
                                        @NonNull ComposeView cvExploreContent) {
    this.rootView = rootView;
    this.cvExploreContent = cvExploreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      try {
          return rootView;
      } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
      }
      return null;
  }

  @NonNull
  public static FragmentExploreComposeBinding inflate(@NonNull LayoutInflater inflater) {
      try {
          return inflate(inflater, null, false);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
      }
      return null;
  }

  @NonNull
  public static FragmentExploreComposeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
          View root = inflater.inflate(R.layout.fragment_explore_compose, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
      }
      return null;
  }

  @NonNull
  public static FragmentExploreComposeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only one id is checked, so any missing-view error from this block names cvExploreContent.
    missingId: {
      id = R.id.cvExploreContent;
      ComposeView cvExploreContent = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup; a root of another type throws
      // ClassCastException straight to the caller, since this method catches nothing.
      return new FragmentExploreComposeBinding((LinearLayout) rootView, cvExploreContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unlike the inflate methods, this NullPointerException leaves bind, so code calling bind
    // directly must handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
