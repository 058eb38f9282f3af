/*
 * Wraps the item_l1_all_category_content layout, whose RelativeLayout root must contain one text
 * view with id text_topic_name. inflate builds the view tree and hands it to bind, which checks
 * for that child and stores both references. Any exception in a method goes to
 * HandleExceptionUtils.handleException with that method's name and "Product", and the method
 * returns null instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemL1AllCategoryContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textTopicName;

  private ItemL1AllCategoryContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textTopicName) {
    this.rootView = rootView;
    this.textTopicName = textTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemL1AllCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemL1AllCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.item_l1_all_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemL1AllCategoryContentBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.text_topic_name;
      AppCompatTextView textTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textTopicName == null) {
        break missingId;
      }

      // The cast runs only after the child is found. A root that is not a RelativeLayout throws
      // ClassCastException here, and the catch turns that into a null result.
      return new ItemL1AllCategoryContentBinding((RelativeLayout) rootView, textTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if text_topic_name is absent, id still holds its value and getResourceName
    // yields its full resource name. The message built here goes to handleException, not to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
