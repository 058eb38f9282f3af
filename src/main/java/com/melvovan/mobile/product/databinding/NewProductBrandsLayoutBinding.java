/*
 * Holds references to the RecyclerView and the four CustomTextView children of the
 * new_product_brands_layout resource. inflate turns the layout into views, and bind gathers the
 * children by id. bind stops at the first missing child and builds the binding only when all five
 * exist. Every method reports any Exception through HandleExceptionUtils with the "Product" tag
 * and returns null, so callers must check the result for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class NewProductBrandsLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind rather than looked up by id, so a root that is not a
   * ConstraintLayout fails the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is held; no adapter is set here, so whoever uses the binding supplies one.
   */
  @NonNull
  public final RecyclerView brandlistRecyclerview;

  @NonNull
  public final CustomTextView messageTvNewBrands;

  @NonNull
  public final CustomTextView subtitleTvNewBrands;

  @NonNull
  public final CustomTextView timeTvNewBrands;

  @NonNull
  public final CustomTextView titleTvNewBrands;

  private NewProductBrandsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandlistRecyclerview, @NonNull CustomTextView messageTvNewBrands,
      @NonNull CustomTextView subtitleTvNewBrands, @NonNull CustomTextView timeTvNewBrands,
      @NonNull CustomTextView titleTvNewBrands) {
    this.rootView = rootView;
    this.brandlistRecyclerview = brandlistRecyclerview;
    this.messageTvNewBrands = messageTvNewBrands;
    this.subtitleTvNewBrands = subtitleTvNewBrands;
    this.timeTvNewBrands = timeTvNewBrands;
    this.titleTvNewBrands = titleTvNewBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Same as the three-argument form with no parent: the root gets no layout params from a parent
   * and stays detached.
   */
  @NonNull
  public static NewProductBrandsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewProductBrandsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot false keeps the inflated root as the return value; attaching, when requested,
      // is done by hand on the next lines.
      View root = inflater.inflate(R.layout.new_product_brands_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Requires the root of new_product_brands_layout; any other tree fails at the first id it lacks
   * or at the ConstraintLayout cast.
   */
  @NonNull
  public static NewProductBrandsLayoutBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so a missing one can be reported by name.
      int id;
      missingId: {
        // Order affects only the message: if both brandlist_recyclerview and title_tv_new_brands
        // are missing, id still holds brandlist_recyclerview when the block breaks, so that is the
        // one reported.
        id = R.id.brandlist_recyclerview;
        RecyclerView brandlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (brandlistRecyclerview == null) {
          break missingId;
        }

        id = R.id.message_tv_new_brands;
        CustomTextView messageTvNewBrands = ViewBindings.findChildViewById(rootView, id);
        if (messageTvNewBrands == null) {
          break missingId;
        }

        id = R.id.subtitle_tv_new_brands;
        CustomTextView subtitleTvNewBrands = ViewBindings.findChildViewById(rootView, id);
        if (subtitleTvNewBrands == null) {
          break missingId;
        }

        id = R.id.time_tv_new_brands;
        CustomTextView timeTvNewBrands = ViewBindings.findChildViewById(rootView, id);
        if (timeTvNewBrands == null) {
          break missingId;
        }

        id = R.id.title_tv_new_brands;
        CustomTextView titleTvNewBrands = ViewBindings.findChildViewById(rootView, id);
        if (titleTvNewBrands == null) {
          break missingId;
        }

        return new NewProductBrandsLayoutBinding((ConstraintLayout) rootView, brandlistRecyclerview,
            messageTvNewBrands, subtitleTvNewBrands, timeTvNewBrands, titleTvNewBrands);
      }
      // The thrown exception is caught by this method's own handler, so it is reported with the
      // "bind" tag and null is returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
