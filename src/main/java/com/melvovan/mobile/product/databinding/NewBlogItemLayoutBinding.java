/*
 * Binds the new_blog_item_layout layout, an image, a CustomTextView title, an image container and
 * a type icon under a LinearLayout root, to typed fields. inflate creates the views and passes the
 * root to bind. bind looks each child up by id in a fixed order and stops at the first one
 * missing. The private constructor only stores the views. Every public method catches exceptions,
 * reports them via HandleExceptionUtils.handleException with its name and "Product", and returns
 * null.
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

public final class NewBlogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homepageBigBlogImageview;

  @NonNull
  public final CustomTextView homepageBigBlogTitle;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgIconType;

  /**
   * Called only from bind once all four lookups have succeeded, so every stored view is non-null.
   */
  private NewBlogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homepageBigBlogImageview, @NonNull CustomTextView homepageBigBlogTitle,
      @NonNull FrameLayout imgContainer, @NonNull ImageView imgIconType) {
    this.rootView = rootView;
    this.homepageBigBlogImageview = homepageBigBlogImageview;
    this.homepageBigBlogTitle = homepageBigBlogTitle;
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
  public static NewBlogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no layout params from a container and no attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewBlogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that inflate returns this layout's root. The optional attach
      // follows through addView, and a null parent there throws and leads to a null result.
      View root = inflater.inflate(R.layout.new_blog_item_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewBlogItemLayoutBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // id is updated before every lookup, so a break leaves it naming the first view not found
        // beneath rootView.
        id = R.id.homepage_big_blog_imageview;
        ImageView homepageBigBlogImageview = ViewBindings.findChildViewById(rootView, id);
        if (homepageBigBlogImageview == null) {
          break missingId;
        }

        id = R.id.homepage_big_blog_title;
        // The lookup's generic result is cast to CustomTextView here. A view of another class
        // under this id throws ClassCastException, which the catch handles.
        CustomTextView homepageBigBlogTitle = ViewBindings.findChildViewById(rootView, id);
        if (homepageBigBlogTitle == null) {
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

        // The root is cast to LinearLayout only at this point, so a wrong root type fails after
        // all lookups have passed and is handled by the catch.
        return new NewBlogItemLayoutBinding((LinearLayout) rootView, homepageBigBlogImageview,
            homepageBigBlogTitle, imgContainer, imgIconType);
      }
      // getResourceName gives the full package:type/entry name. If only img_icon_type is missing,
      // for example, the message ends in id/img_icon_type.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind" , e, "Product");
      return null;
    }
  }
}
