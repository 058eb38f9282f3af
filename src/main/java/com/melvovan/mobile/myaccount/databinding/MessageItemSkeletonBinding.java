/*
 * Wraps the placeholder layout R.layout.message_item_skeleton, a ConstraintLayout holding three
 * required child views kept as plain View fields. inflate loads the layout and passes its root to
 * bind, which looks up the three ids in order, stops at the first one missing, and throws a
 * NullPointerException naming it. Any exception in any public method is passed to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and the method then
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class MessageItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any widget type with id skeleton_tv_content; the same
   * holds for the other two fields.
   */
  @NonNull
  public final View skeletonTvContent;

  @NonNull
  public final View skeletonTvTime;

  @NonNull
  public final View skeletonTvTitle;

  private MessageItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonTvContent, @NonNull View skeletonTvTime,
      @NonNull View skeletonTvTitle) {
    this.rootView = rootView;
    this.skeletonTvContent = skeletonTvContent;
    this.skeletonTvTime = skeletonTvTime;
    this.skeletonTvTitle = skeletonTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, if given, only shapes the layout parameters here; attaching is done by the
      // addView below.
      View root = inflater.inflate(R.layout.message_item_skeleton, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws, and the catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out of the block with its id left in 'id'.
      int id;
      missingId: {
        // Lookup order is content, time, title; e.g. if skeleton_tv_time is missing, id keeps
        // R.id.skeleton_tv_time and skeleton_tv_title is never checked.
        id = R.id.skeleton_tv_content;
        View skeletonTvContent = ViewBindings.findChildViewById(rootView, id);
        if (skeletonTvContent == null) {
          break missingId;
        }

        id = R.id.skeleton_tv_time;
        View skeletonTvTime = ViewBindings.findChildViewById(rootView, id);
        if (skeletonTvTime == null) {
          break missingId;
        }

        id = R.id.skeleton_tv_title;
        View skeletonTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (skeletonTvTitle == null) {
          break missingId;
        }

        // The root is cast only here, after every lookup, so a non-ConstraintLayout root is
        // reported only when all three children exist.
        return new MessageItemSkeletonBinding((ConstraintLayout) rootView, skeletonTvContent,
            skeletonTvTime, skeletonTvTitle);
      }
      // Reached only through a break; the missing id's resource name is put into the exception
      // message before the catch handles it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
