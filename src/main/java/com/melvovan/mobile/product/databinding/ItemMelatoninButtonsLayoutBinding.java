/*
 * Binds the item_melatonin_buttons_layout layout, a ConstraintLayout root holding two Space views
 * and two text views. Both inflate overloads end in bind, which requires all four children to be
 * present before building the holder. Every method wraps its body in a try. Its catch hands the
 * exception to HandleExceptionUtils.handleException with the method's name and "Product" and
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemMelatoninButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space btnSpace;

  @NonNull
  public final Space btnSpace2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  private ItemMelatoninButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnSpace, @NonNull Space btnSpace2, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSpace = btnSpace;
    this.btnSpace2 = btnSpace2;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemMelatoninButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Same as calling the three-argument inflate with no parent; the result is detached.
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemMelatoninButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Layout params come from parent when it is non-null, but the view is attached only through
    // the addView below. This keeps root as the inflated layout's own root.
    View root = inflater.inflate(R.layout.item_melatonin_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemMelatoninButtonsLayoutBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The Space views are as required as the text views: if either is missing, binding fails
      // even when both text views exist.
      id = R.id.btnSpace;
      Space btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btnSpace2;
      Space btnSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace2 == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All four children have been found when control gets here; the cast of the root to
      // ConstraintLayout is the last step that can fail.
      return new ItemMelatoninButtonsLayoutBinding((ConstraintLayout) rootView, btnSpace, btnSpace2,
          tvAgree, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout lacking tvCancel passes the first three checks and leaves id at
    // tvCancel. This message then carries its resource name into the catch below.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
