/*
 * Binds the new_blog_item_layout_small layout to typed fields: two CustomTextViews for category
 * and title, an image, an image container and a type icon, all under a LinearLayout root. The
 * inflate overloads build the view tree and call bind. bind resolves the five children by id in a
 * set order, and the private constructor keeps them. Any exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and "Product", and the method returns
 * null instead of rethrowing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class NewBlogItemLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView homepageSmallBlogCategory;

  @NonNull
  public final ImageView homepageSmallBlogImageview;

  @NonNull
  public final CustomTextView homepageSmallBlogTitle;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgIconType;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a view.
   */
  private NewBlogItemLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView homepageSmallBlogCategory,
      @NonNull ImageView homepageSmallBlogImageview,
      @NonNull CustomTextView homepageSmallBlogTitle, @NonNull FrameLayout imgContainer,
      @NonNull ImageView imgIconType) {
    this.rootView = rootView;
    this.homepageSmallBlogCategory = homepageSmallBlogCategory;
    this.homepageSmallBlogImageview = homepageSmallBlogImageview;
    this.homepageSmallBlogTitle = homepageSmallBlogTitle;
    this.imgContainer = imgContainer;
    this.imgIconType = imgIconType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewBlogItemLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the root is left without parent-generated
      // layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewBlogItemLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used only to build layout params. Attaching is done below through addView,
      // so that bind is handed this layout's root and not the parent.
      View root = inflater.inflate(R.layout.new_blog_item_layout_small, parent, false);
      if (attachToParent) {
        // Needs a non-null parent when attachToParent is true; otherwise the NullPointerException
        // is caught and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewBlogItemLayoutSmallBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // The category is checked first. If both the category and the title are missing, the error
        // therefore names homepage_small_blog_category.
        id = R.id.homepage_small_blog_category;
        CustomTextView homepageSmallBlogCategory = ViewBindings.findChildViewById(rootView, id);
        if (homepageSmallBlogCategory == null) {
          break missingId;
        }

        id = R.id.homepage_small_blog_imageview;
        ImageView homepageSmallBlogImageview = ViewBindings.findChildViewById(rootView, id);
        if (homepageSmallBlogImageview == null) {
          break missingId;
        }

        id = R.id.homepage_small_blog_title;
        // The generic lookup result is cast to CustomTextView at this assignment. A view of
        // another class under this id throws ClassCastException, which is caught below.
        CustomTextView homepageSmallBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (homepageSmallBlogTitle == null) {
          break missingId;
        }

        id = R.id.img_container;
        FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
        if (imgContainer == null) {
          break missingId;
        }

        id = R.id.img_icon_type;
        ImageView imgIconType = ViewBindings.findChildViewById(rootView, id);
        if (imgIconType == null) {
          break missingId;
        }

        // The root must be a LinearLayout. The cast happens only after all five lookups succeed,
        // and it fails into the catch otherwise.
        return new NewBlogItemLayoutSmallBinding((LinearLayout) rootView, homepageSmallBlogCategory,
            homepageSmallBlogImageview, homepageSmallBlogTitle, imgContainer, imgIconType);
      }
      // Reached only by a break, with id naming the first missing child; getResourceName expands
      // it to the full package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      // The throw stays inside the enclosing try, so it is reported under "bind" and the caller
      // receives null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind" , e, "Product");
      return null;
    }
  }
}
