/*
 * Binds layout item_sticky_banner, whose root is itself a FragmentContainerView with no child
 * views to look up. bind therefore skips the id search used by the other bindings and passes the
 * same view as both rootView and stickyFragment, so the two fields refer to one object. As in the
 * other methods, any exception is caught, passed to HandleExceptionUtils.handleException with the
 * method name and "Product", and turned into a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemStickyBannerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView stickyFragment;

  private ItemStickyBannerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView stickyFragment) {
      this.rootView = rootView;
      this.stickyFragment = stickyFragment;
  }

  @Override
    @NonNull
  public FragmentContainerView getRoot() {
      try
        {

          return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
      try
        {

          return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try
        {

          View root = inflater.inflate(R.layout.item_sticky_banner, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemStickyBannerBinding bind(@NonNull View rootView) {
      try{

        // A null rootView is rejected explicitly because there is no child lookup to fail on. The
        // exception is caught below and the method returns null.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // A root that is not a FragmentContainerView fails this cast, which also leads to a null
        // result.
        return new ItemStickyBannerBinding((FragmentContainerView) rootView,
            (FragmentContainerView) rootView);
      }catch (Exception e){
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
