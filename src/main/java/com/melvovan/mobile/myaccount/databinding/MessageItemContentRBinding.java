/*
 * Wraps the view tree of R.layout.message_item_content_r, whose root is a ConstraintLayout, in an
 * object holding its check box, two image views, a LinearLayoutCompat container and five text
 * views. inflate loads the layout and passes the root to bind, which looks up each required id in
 * turn and stops at the first one missing. The root itself is also exposed as layout_2. Any
 * exception in any public method goes to HandleExceptionUtils.handleException with the method name
 * and "MyAccount", after which null is returned instead of a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class MessageItemContentRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView ivMessageType;

  @NonNull
  public final AppCompatImageView ivStar;

  /**
   * Not a child: bind stores the cast root here, so layout_2 and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind calls it, and only after all nine child lookups have succeeded.
   */
  private MessageItemContentRBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView ivMessageType,
      @NonNull AppCompatImageView ivStar, @NonNull ConstraintLayout layout_2,
      @NonNull LinearLayoutCompat llContainer, @NonNull TextView tvContent,
      @NonNull TextView tvExpired, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivMessageType = ivMessageType;
    this.ivStar = ivStar;
    this.layout_2 = layout_2;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvExpired = tvExpired;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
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

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent and no container-supplied layout parameters.
   */
  @NonNull
  public static MessageItemContentRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemContentRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used only to build layout parameters; attaching, if asked for, happens in
      // the addView call below.
      View root = inflater.inflate(R.layout.message_item_content_r, parent, false);
      if (attachToParent) {
        // Throws if attachToParent is true and parent is null; the catch then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemContentRBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out of the block with its id left in 'id'.
      int id;
      missingId: {
        // Ids are stored before each lookup so the break leaves the first missing one in id, e.g.
        // if iv_star is absent, id holds R.id.iv_star and ll_container through tv_type are never
        // looked up.
        id = R.id.checkBox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
          break missingId;
        }

        id = R.id.iv_message_type;
        AppCompatImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
        if (ivMessageType == null) {
          break missingId;
        }

        id = R.id.iv_star;
        AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
        if (ivStar == null) {
          break missingId;
        }

        // The root is cast only after the first three lookups, so a root of the wrong type is
        // detected only when checkBox, iv_message_type and iv_star are all present.
        ConstraintLayout layout2 = (ConstraintLayout) rootView;

        id = R.id.ll_container;
        LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContainer == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_expired;
        TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
        if (tvExpired == null) {
          break missingId;
        }

        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_type;
        TextView tvType = ViewBindings.findChildViewById(rootView, id);
        if (tvType == null) {
          break missingId;
        }

        // rootView is passed twice, once as the root and once as layout_2.
        return new MessageItemContentRBinding((ConstraintLayout) rootView, checkBox, ivMessageType,
            ivStar, layout2, llContainer, tvContent, tvExpired, tvTime, tvTitle, tvType);
      }
      // Reached only by a break; the resource name of the missing id goes into the
      // NullPointerException message, which the catch below then handles.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
