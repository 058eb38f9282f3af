/*
 * Binds view_menu_item_r: a ConstraintLayout root, a FrameLayout, an ImageView and a TextView. The
 * root appears twice, as rootView for getRoot and as clRootView for callers, because bind casts
 * the same view into both. bind checks fl_extra_view, iv_arrow and tv_title in that order and
 * builds the binding only when all are present. Every path reports exceptions through
 * HandleExceptionUtils under "MyAccount" and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewMenuItemRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. It has no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final FrameLayout flExtraView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuItemRBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull FrameLayout flExtraView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.flExtraView = flExtraView;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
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
  public static ViewMenuItemRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewMenuItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_menu_item_r, parent, false);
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
  public static ViewMenuItemRBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // The cast comes before any lookup, so a root of the wrong type fails at once with
        // ClassCastException. id is still unassigned here, which compiles because no break occurs
        // before the next assignment.
        ConstraintLayout clRootView = (ConstraintLayout) rootView;

        id = R.id.fl_extra_view;
        FrameLayout flExtraView = ViewBindings.findChildViewById(rootView, id);
        if (flExtraView == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Second cast of the same root, so both constructor arguments end up as one object.
        return new ViewMenuItemRBinding((ConstraintLayout) rootView, clRootView, flExtraView, ivArrow,
            tvTitle);
      }
      // Only fl_extra_view, iv_arrow or tv_title can appear in this message. The root needs no id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
