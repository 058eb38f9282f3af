/*
 * Binds the item_view_check_filter_program layout: a checkbox, a tooltip icon and two text views
 * for an option name and a count, on a ConstraintLayout root. inflate builds the views and passes
 * the root to bind, which resolves the four children in order before constructing the instance.
 * Every failure, whether a missing child, a wrong root type or an exception during inflation, goes
 * to HandleExceptionUtils.handleException tagged "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewCheckFilterProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOptionName;

  private ItemViewCheckFilterProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivTooltip,
      @NonNull TextView tvCount, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivTooltip = ivTooltip;
    this.tvCount = tvCount;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemViewCheckFilterProgramBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemViewCheckFilterProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used only to derive layout params. Attaching is left to the explicit
      // addView, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_view_check_filter_program, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemViewCheckFilterProgramBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups go checkbox, tooltip, count, then option name. If, say, tv_count is absent, id
      // still holds R.id.tv_count when the block exits, and the message names it.
      missingId: {
        id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
          break missingId;
        }

        id = R.id.iv_tooltip;
        ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
        if (ivTooltip == null) {
          break missingId;
        }

        id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
          break missingId;
        }

        id = R.id.tv_option_name;
        TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
        if (tvOptionName == null) {
          break missingId;
        }

        // All four children were found non-null before this point, so the instance never holds a
        // null field.
        return new ItemViewCheckFilterProgramBinding((ConstraintLayout) rootView, checkbox,
            ivTooltip, tvCount, tvOptionName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException thrown just above also lands here, so a missing view produces a
      // null return rather than a thrown exception.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
