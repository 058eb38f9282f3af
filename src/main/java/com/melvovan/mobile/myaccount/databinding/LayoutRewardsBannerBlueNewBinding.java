/*
 * Gives typed access to the views of the layout_rewards_banner_blue_new layout: a ConstraintLayout
 * root holding one image child and one text child. Callers either inflate the layout, which hands
 * the new view to bind, or call bind on a view that is already inflated. bind looks up each child
 * by id and only then builds the holder. Each entry point catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own method name and the "MyAccount" tag, and
 * returns null instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutRewardsBannerBlueNewBinding implements ViewBinding {
  /**
   * The view given to bind, which getRoot hands back as the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private LayoutRewardsBannerBlueNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsBannerBlueNewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent, so the layout inflates without parent layout params and is never
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsBannerBlueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here so that inflate returns the layout's own root rather than the
      // parent, which bind needs. A non-null parent still supplies layout params, and attaching is
      // done by hand below.
      View root = inflater.inflate(R.layout.layout_rewards_banner_blue_new, parent, false);
      // attachToParent true needs a non-null parent; with null, addView throws and the catch
      // reports it and returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsBannerBlueNewBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is reported below.
      int id;
      // Children are looked up in order and id always holds the last one tried. For example, if
      // iv_icon is found but tv_content is not, the break leaves id = R.id.tv_content and the
      // message names tv_content.
      missingId: {
        id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout, and the catch
        // below reports it.
        return new LayoutRewardsBannerBlueNewBinding((ConstraintLayout) rootView, ivIcon, tvContent);
      }
      // getResourceName gives the full "package:type/entry" name of the id that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
