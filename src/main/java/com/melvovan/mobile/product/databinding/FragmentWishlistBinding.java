/*
 * Binds the fragment_wishlist layout, whose top view is a LinearLayout, to typed fields for two
 * CustomTextView messages, a RelativeLayout and a RecyclerView. inflate builds the layout and
 * passes its root to bind. bind searches for four views and takes the fifth field from the root
 * itself. Any exception is passed to HandleExceptionUtils.handleException with "Product", and the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView emptyFolder;

  @NonNull
  public final CustomTextView emptyWl;

  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final RecyclerView productInfoList;

  /**
   * Holds the same object as rootView. bind assigns it from a cast rather than a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView emptyFolder, @NonNull CustomTextView emptyWl,
      @NonNull RelativeLayout mainview, @NonNull RecyclerView productInfoList,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.emptyFolder = emptyFolder;
    this.emptyWl = emptyWl;
    this.mainview = mainview;
    this.productInfoList = productInfoList;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attach set to false keeps the inflated root as the return value. The
      // optional addView that follows does the attaching.
      View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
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
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds its resource id.
      int id;
      missingId: {
        // Four lookups run in order. For example, if empty_folder and empty_wl exist but mainview
        // does not, the block exits with id equal to R.id.mainview, and product_info_list is not
        // searched.
        id = R.id.empty_folder;
        CustomTextView emptyFolder = ViewBindings.findChildViewById(rootView, id);
        if (emptyFolder == null) {
          break missingId;
        }

        id = R.id.empty_wl;
        CustomTextView emptyWl = ViewBindings.findChildViewById(rootView, id);
        if (emptyWl == null) {
          break missingId;
        }

        id = R.id.mainview;
        RelativeLayout mainview = ViewBindings.findChildViewById(rootView, id);
        if (mainview == null) {
          break missingId;
        }

        id = R.id.product_info_list;
        RecyclerView productInfoList = ViewBindings.findChildViewById(rootView, id);
        if (productInfoList == null) {
          break missingId;
        }

        // No search happens for root; it is rootView itself. If rootView is not a LinearLayout,
        // this cast throws ClassCastException before the constructor runs, and the catch returns
        // null.
        LinearLayout root = (LinearLayout) rootView;

        return new FragmentWishlistBinding((LinearLayout) rootView, emptyFolder, emptyWl, mainview,
            productInfoList, root);
      }
      // The id from the labeled block is turned into a package:type/entry resource name, so the
      // reported message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
