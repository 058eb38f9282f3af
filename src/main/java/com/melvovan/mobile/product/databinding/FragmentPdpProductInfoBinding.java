/*
 * Binds the fragment_pdp_product_info layout, whose LinearLayout root holds a close icon, a
 * ConstraintLayout title bar, a title TextView and a WebView. inflate builds the view tree and
 * hands it to bind, which resolves the four children by id before building the object. If any step
 * fails, including a missing child, the exception is reported through HandleExceptionUtils with
 * the "Product" tag and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentPdpProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvProductInfo;

  private FragmentPdpProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout title,
      @NonNull TextView tvTitle, @NonNull WebView wvProductInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
    this.tvTitle = tvTitle;
    this.wvProductInfo = wvProductInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      // Gives back the stored root, the same instance the other fields were found under.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Shorthand for inflating without a parent and without attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that inflate returns the layout's root rather than parent;
      // attaching is done separately with addView below.
      View root = inflater.inflate(R.layout.fragment_pdp_product_info, parent, false);
      if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true; otherwise the resulting
        // exception ends in the catch and the method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpProductInfoBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out with its id kept for the error message below.
      int id;
      // id is reassigned before every lookup, so breaking out leaves it holding the id of the view
      // that was missing.
      missingId: {
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.title;
        // The field named title is a ConstraintLayout, while the text itself is in tvTitle, looked
        // up next.
        ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.wv_product_info;
        WebView wvProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (wvProductInfo == null) {
          break missingId;
        }

        // Runs only if all four views were found; the root is cast to LinearLayout, so any other
        // root type ends in the catch.
        return new FragmentPdpProductInfoBinding((LinearLayout) rootView, ivClose, title, tvTitle,
            wvProductInfo);
      }
      // Resolves the failing id to its resource name so that the message names the view instead of
      // showing a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Handles both the missing-view exception above and any lookup or cast failure, returning
      // null in every case.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
