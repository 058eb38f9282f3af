/*
 * Holds typed references to the views of the item_blog_new_home_page layout. Inflating goes
 * through bind, which treats the root LinearLayout itself as llHomeBlogWrap and then finds three
 * children by id. The first missing child is reported through its resource name. Each method
 * catches any Exception, passes it to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;

public final class ItemBlogNewHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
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
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemBlogNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemBlogNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false so that the inflated item itself comes back; the attachment
      // to the parent is done separately below.
      View root = inflater.inflate(R.layout.item_blog_new_home_page, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemBlogNewHomePageBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // No lookup is needed here, so this step cannot take the missing-id path; a root that is
        // not a LinearLayout throws ClassCastException, which the catch handles.
        LinearLayout llHomeBlogWrap = (LinearLayout) rootView;

        // Lookups run in this order, and the first one that returns null ends the block with id
        // still set to its value.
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

        return new ItemBlogNewHomePageBinding((LinearLayout) rootView, llHomeBlogWrap, roundedImageView,
            tvBlogTitle, tvItemReadMore);
      }
      // Turns the numeric id left by the failed lookup into its resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException built just above, so a missing child ends in
      // handleException and a null result.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
