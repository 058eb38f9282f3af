/*
 * Binds the layout_banners_container layout, which has a single required child, the LinearLayout
 * with id ll_banners_container. The inflate methods end in bind. With only one lookup, bind checks
 * it directly and needs no labeled block. Every public method reports its exceptions through
 * HandleExceptionUtils under "MyAccount" and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutBannersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root; the root is a separate LinearLayout kept in rootView.
   */
  @NonNull
  public final LinearLayout llBannersContainer;

  private LayoutBannersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBannersContainer) {
    this.rootView = rootView;
    this.llBannersContainer = llBannersContainer;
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
  public static LayoutBannersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutBannersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only provides layout params; attachToParent is applied separately below.
      View root = inflater.inflate(R.layout.layout_banners_container, parent, false);
      // With a null parent and true, addView throws, and the method returns null after logging.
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
  public static LayoutBannersContainerBinding bind(@NonNull View rootView) {
    try {
      int id = R.id.ll_banners_container;
      // The search covers the root's children only, so a root whose own id is ll_banners_container
      // does not satisfy this lookup.
      LinearLayout llBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannersContainer == null) {
        // The message names the id through getResourceName, since the number alone would not
        // identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // A root that is not a LinearLayout fails this cast, and the catch below returns null.
      return new LayoutBannersContainerBinding((LinearLayout) rootView, llBannersContainer);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
