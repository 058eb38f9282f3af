/*
 * Binds the item_home_banner layout: an image view and a progress bar inside a CardView root.
 * Inflating builds the tree and passes the root to bind. bind looks up both children by id and
 * constructs the binding. Every method catches exceptions, reports them to HandleExceptionUtils
 * with its own method name and the "Product" tag, and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class ItemHomeBannerBinding implements ViewBinding {
  /**
   * Root typed as CardView, matching the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHomeBanner;

  /**
   * Although its name starts like an image field, this is typed ProgressBar, and bind requires it
   * to be present.
   */
  @NonNull
  public final ProgressBar ivHomeBannerLoading;

  private ItemHomeBannerBinding(@NonNull CardView rootView, @NonNull ImageView ivHomeBanner,
      @NonNull ProgressBar ivHomeBannerLoading) {
    this.rootView = rootView;
    this.ivHomeBanner = ivHomeBanner;
    this.ivHomeBannerLoading = ivHomeBannerLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and leaves the view detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used for layout params only. Attachment happens afterward, and only when
      // attachToParent is true. A null parent with true throws, which yields a null return.
      View root = inflater.inflate(R.layout.item_home_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // The image is resolved first. When both children are absent, the reported id is
      // R.id.ivHomeBanner.
      missingId: {
        id = R.id.ivHomeBanner;
        ImageView ivHomeBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivHomeBanner == null) {
          break missingId;
        }

        id = R.id.ivHomeBannerLoading;
        ProgressBar ivHomeBannerLoading = ViewBindings.findChildViewById(rootView, id);
        if (ivHomeBannerLoading == null) {
          break missingId;
        }

        // Casting to CardView fails for any other root type. That exception is caught like the
        // rest, and null is returned.
        return new ItemHomeBannerBinding((CardView) rootView, ivHomeBanner, ivHomeBannerLoading);
      }
      // The message names the resource of the child that was missing. The exception is then caught
      // below, and the method returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
