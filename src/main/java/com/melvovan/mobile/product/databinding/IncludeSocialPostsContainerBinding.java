/*
 * Wraps the include_social_posts_container layout: a ConstraintLayout root with a divider, an
 * image post and a text post. Each post has its own LinearLayout and a plain View whose field name
 * ends in Sk. bind looks up all seven children in a fixed order, leaving a labeled block at the
 * first null, and the private constructor receives them only once every lookup has succeeded.
 * Exceptions from any method go to HandleExceptionUtils.handleException with the "Product" tag,
 * after which null is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeSocialPostsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerPost;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final LinearLayout imgPostLayout;

  @NonNull
  public final View imgPostSk;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final LinearLayout txtPostLayout;

  @NonNull
  public final View txtPostSk;

  private IncludeSocialPostsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerPost, @NonNull ImageView imgPost,
      @NonNull LinearLayout imgPostLayout, @NonNull View imgPostSk, @NonNull TextView txtPost,
      @NonNull LinearLayout txtPostLayout, @NonNull View txtPostSk) {
    this.rootView = rootView;
    this.dividerPost = dividerPost;
    this.imgPost = imgPost;
    this.imgPostLayout = imgPostLayout;
    this.imgPostSk = imgPostSk;
    this.txtPost = txtPost;
    this.txtPostLayout = txtPostLayout;
    this.txtPostSk = txtPostSk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeSocialPostsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeSocialPostsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // Inflating with attachToRoot false makes root the ConstraintLayout that bind casts;
        // attachment, when requested, is a separate addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.include_social_posts_container, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeSocialPostsContainerBinding bind(@NonNull View rootView) {
    try{
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The seven lookups run in the order of the constructor's parameters, and each null
            // breaks out with id naming that view. For example, with only txt_post_sk missing, six
            // lookups succeed and the message names txt_post_sk.
            id = R.id.divider_post;
            View dividerPost = ViewBindings.findChildViewById(rootView, id);
            if (dividerPost == null) {
                break missingId;
            }
            id = R.id.img_post;
            ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
            if (imgPost == null) {
                break missingId;
            }
            id = R.id.img_post_layout;
            LinearLayout imgPostLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgPostLayout == null) {
                break missingId;
            }
            id = R.id.img_post_sk;
            // Typed as plain View, so any widget with the img_post_sk id passes; the same holds
            // for divider_post and txt_post_sk.
            View imgPostSk = ViewBindings.findChildViewById(rootView, id);
            if (imgPostSk == null) {
                break missingId;
            }
            id = R.id.txt_post;
            TextView txtPost = ViewBindings.findChildViewById(rootView, id);
            if (txtPost == null) {
                break missingId;
            }
            id = R.id.txt_post_layout;
            LinearLayout txtPostLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtPostLayout == null) {
                break missingId;
            }
            id = R.id.txt_post_sk;
            View txtPostSk = ViewBindings.findChildViewById(rootView, id);
            if (txtPostSk == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only here, after all children are found, so a wrong
            // root type surfaces as a ClassCastException that the catch turns into null.
            return new IncludeSocialPostsContainerBinding((ConstraintLayout) rootView, dividerPost,
                imgPost, imgPostLayout, imgPostSk, txtPost, txtPostLayout, txtPostSk);
        }
        // id still holds the failing lookup from the break; the exception thrown next is caught by
        // this method's catch, so the missing view is reported and null returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
