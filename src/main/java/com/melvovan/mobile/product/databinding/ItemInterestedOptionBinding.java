/*
 * Binds the item_interested_option layout by inflating it or taking an already inflated view,
 * looking up its image and text children by id, and keeping them with the root in one holder. The
 * short inflate calls the long one, which calls bind, so every path ends in the same lookup. Each
 * method passes any exception to HandleExceptionUtils.handleException with its own name and
 * "Product", then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class ItemInterestedOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlendModeImageView imgSelect;

  @NonNull
  public final ConstraintLayout roundedOnboardingOptionContainer;

  @NonNull
  public final TextView txtCategoryName;

  private ItemInterestedOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlendModeImageView imgSelect,
      @NonNull ConstraintLayout roundedOnboardingOptionContainer,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.roundedOnboardingOptionContainer = roundedOnboardingOptionContainer;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemInterestedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemInterestedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflates with attachToRoot false so the result is the layout's own root, not the parent. The
    // view is added by hand below only when asked, so a null parent with attachToParent true fails
    // at addView, and null comes back.
    View root = inflater.inflate(R.layout.item_interested_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemInterestedOptionBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Reaching
    // its end without a break means both required children were found.
    missingId: {
      id = R.id.img_select;
      BlendModeImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The container field is the root itself, cast rather than searched for, so it and getRoot
      // return the same object.
      ConstraintLayout roundedOnboardingOptionContainer = (ConstraintLayout) rootView;

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new ItemInterestedOptionBinding((ConstraintLayout) rootView, imgSelect,
          roundedOnboardingOptionContainer, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is thrown inside the try, so the catch below receives it: the caller gets
    // null, and only handleException sees the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
