/*
 * Binds R.layout.layout_message_list_tool_bar, whose root is a FrameLayout, to typed fields for
 * its eight child views plus the root itself. Inflate builds the tree and passes the root to bind.
 * Bind looks up the children by id in a fixed order, stops at the first absent one, and otherwise
 * builds the binding. The root is exposed twice, through getRoot and as topMenu. On any exception
 * in a public method, HandleExceptionUtils.handleException gets the method name and "MyAccount",
 * and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutMessageListToolBarBinding implements ViewBinding {
  /**
   * The same object as topMenu, since bind casts the one root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView actionBarTitle;

  @NonNull
  public final AppCompatTextView actionBarTitle2;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or a subclass. Any
   * other type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final LinearLayoutCompat llEditMode;

  @NonNull
  public final LinearLayoutCompat llNormalMode;

  /**
   * Not looked up by id: bind assigns the root view itself here, so no presence check applies to
   * it.
   */
  @NonNull
  public final FrameLayout topMenu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private; bind is the only caller, once every looked-up view has been found.
   */
  private LayoutMessageListToolBarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView actionBarTitle, @NonNull AppCompatTextView actionBarTitle2,
      @NonNull AppCompatImageView ivBack, @NonNull TextView ivEdit,
      @NonNull LinearLayoutCompat llEditMode, @NonNull LinearLayoutCompat llNormalMode,
      @NonNull FrameLayout topMenu, @NonNull TextView tvCancel, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.actionBarTitle2 = actionBarTitle2;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llEditMode = llEditMode;
    this.llNormalMode = llNormalMode;
    this.topMenu = topMenu;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * Delegates with a null parent, so nothing is attached and no container supplies LayoutParams.
   */
  @NonNull
  public static LayoutMessageListToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutMessageListToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only so it can build LayoutParams for the root; attachToRoot false
      // keeps the returned view as the layout root, and attaching is done below if requested.
      View root = inflater.inflate(R.layout.layout_message_list_tool_bar, parent, false);
      // Needs a non-null parent; a null one makes addView throw, and the method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  /**
   * Accepts any root that is a FrameLayout or subclass and contains the eight looked-up ids.
   */
  @NonNull
  public static LayoutMessageListToolBarBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // The fixed lookup order decides which id is reported when more than one is missing; id
        // keeps the failed lookup when the block is left.
        id = R.id.action_bar_title;
        AppCompatTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitle == null) {
          break missingId;
        }

        id = R.id.action_bar_title2;
        AppCompatTextView actionBarTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitle2 == null) {
          break missingId;
        }

        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.iv_edit;
        TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
        if (ivEdit == null) {
          break missingId;
        }

        id = R.id.ll_edit_mode;
        LinearLayoutCompat llEditMode = ViewBindings.findChildViewById(rootView, id);
        if (llEditMode == null) {
          break missingId;
        }

        id = R.id.ll_normal_mode;
        LinearLayoutCompat llNormalMode = ViewBindings.findChildViewById(rootView, id);
        if (llNormalMode == null) {
          break missingId;
        }

        // findChildViewById searches only below the root, so the root's own view is taken
        // directly. Id is left at ll_normal_mode here and no break is possible. A root that is not
        // a FrameLayout throws ClassCastException at this cast, before tv_cancel is checked.
        FrameLayout topMenu = (FrameLayout) rootView;

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_select_all;
        TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectAll == null) {
          break missingId;
        }

        return new LayoutMessageListToolBarBinding((FrameLayout) rootView, actionBarTitle,
            actionBarTitle2, ivBack, ivEdit, llEditMode, llNormalMode, topMenu, tvCancel,
            tvSelectAll);
      }
      // Only reached by a break. The resource name has the form package:type/entry, so a missing
      // tv_select_all gives a message ending in id/tv_select_all.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown so the catch hands the message to handleException and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
