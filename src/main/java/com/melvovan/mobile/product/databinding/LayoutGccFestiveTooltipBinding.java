/*
 * Inflates the layout_gcc_festive_tooltip layout, or wraps an existing view of it, and exposes two
 * image views, two text views and the root ConstraintLayout. Both inflate overloads end in bind.
 * bind looks up the four children by ID in a fixed order and passes them to the private
 * constructor. Every method catches any exception, reports it to
 * HandleExceptionUtils.handleException with its own name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class LayoutGccFestiveTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTooltip;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tooltipContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutGccFestiveTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTooltip,
      @NonNull ConstraintLayout tooltipContainer, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTooltip = ivTooltip;
    this.tooltipContainer = tooltipContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutGccFestiveTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
// Calls the three-argument form with no parent and no attaching, so the root gets no layout
// parameters from a container.
return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutGccFestiveTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
// Here the inflater reads parent only for layout parameters. Adding the view to parent happens in
// the branch below and needs a non-null parent.
View root = inflater.inflate(R.layout.layout_gcc_festive_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutGccFestiveTooltipBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the child that was not
      // found.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tooltip;
      AppCompatImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after iv_close and iv_tooltip are
      // found, so a root of another type fails only when both exist, and the failure goes through
      // the catch, not the missing-ID message.
      ConstraintLayout tooltipContainer = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGccFestiveTooltipBinding((ConstraintLayout) rootView, ivClose, ivTooltip,
          tooltipContainer, tvContent, tvTitle);
    }
    // Example: if iv_close and iv_tooltip are present but tv_content is missing, id is
    // R.id.tv_content here and its full resource name goes into the exception message. The catch
    // below then handles that exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e,"Product");
    return null;
  }
  }
}
