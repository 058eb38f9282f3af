/*
 * Binds the item_new_home_selected_for_you layout, whose root is a MaterialCardView containing one
 * text view with id txt_category. Both inflate overloads lead to bind, which checks that this
 * child exists before building the holder. Each method catches any exception, reports it to
 * HandleExceptionUtils.handleException under its own name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemNewHomeSelectedForYouBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView txtCategory;

  private ItemNewHomeSelectedForYouBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView txtCategory) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemNewHomeSelectedForYouBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemNewHomeSelectedForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflating with attachToRoot false keeps root as the card itself. The optional attach happens
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_home_selected_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemNewHomeSelectedForYouBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.txt_category;
      AppCompatTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Reached only when txt_category was found. The root must be a MaterialCardView or the cast
      // throws, and the catch returns null.
      return new ItemNewHomeSelectedForYouBinding((MaterialCardView) rootView, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its full resource name for the message, which
    // handleException receives instead of the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
