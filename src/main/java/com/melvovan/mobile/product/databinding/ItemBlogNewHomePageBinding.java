/*
 * Holds typed references to the views of the item_blog_new_home_page layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass it to bind, which checks for
 * the image, title and read-more views before building the instance. Any exception in a public
 * method goes to HandleExceptionUtils with the "Product" tag, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemBlogNewHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting the root view, with no id lookup.
   */
  @NonNull
  public final LinearLayout llHomeBlogWrap;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final TextView tvBlogTitle;

  @NonNull
  public final TextView tvItemReadMore;

  private ItemBlogNewHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeBlogWrap, @NonNull ImageView roundedImageView,
      @NonNull TextView tvBlogTitle, @NonNull TextView tvItemReadMore) {
    this.rootView = rootView;
    this.llHomeBlogWrap = llHomeBlogWrap;
    this.roundedImageView = roundedImageView;
    this.tvBlogTitle = tvBlogTitle;
    this.tvItemReadMore = tvItemReadMore;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public static ItemBlogNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemBlogNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the inflater returns the item's own root. A given parent only
      // provides layout params until addView attaches the root.
      View root = inflater.inflate(R.layout.item_blog_new_home_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemBlogNewHomePageBinding bind(@NonNull View rootView) {
    try {
      // When a required view is missing, id holds the one that was not found.
      int id;
      missingId: {
        // The root is cast rather than searched for, because findChildViewById only looks at
        // descendants. A root that is not a LinearLayout throws here, and bind returns null.
        LinearLayout llHomeBlogWrap = (LinearLayout) rootView;

        id = R.id.roundedImageView;
        ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
        if (roundedImageView == null) {
          break missingId;
        }

        id = R.id.tv_blog_title;
        TextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBlogTitle == null) {
          break missingId;
        }

        id = R.id.tv_item_read_more;
        TextView tvItemReadMore = ViewBindings.findChildViewById(rootView, id);
        if (tvItemReadMore == null) {
          break missingId;
        }

        // Reached only when all three lookups succeeded. The root is passed twice, once as the
        // root and once as llHomeBlogWrap.
        return new ItemBlogNewHomePageBinding((LinearLayout) rootView, llHomeBlogWrap,
            roundedImageView, tvBlogTitle, tvItemReadMore);
      }
      // Example: if tv_blog_title is absent, id still holds R.id.tv_blog_title and the message
      // ends with that resource's full name. The thrown exception is caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
