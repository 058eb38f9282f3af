/*
 * Holds the views of the item_l1_all_category_title layout: a RelativeLayout root with a close
 * image and a topic text view. Both inflate paths end in bind, which looks up the two children in
 * a fixed order and builds the holder only when both exist. Failures in any method are reported
 * through HandleExceptionUtils.handleException with the method name and "Product", and the method
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemL1AllCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView textTopicName;

  private ItemL1AllCategoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatTextView textTopicName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static ItemL1AllCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemL1AllCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // The inflater is never told to attach; attaching is done by hand below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_l1_all_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemL1AllCategoryTitleBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // btn_close is checked first, so when both children are missing the reported id is
      // btn_close, not text_topic_name.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.text_topic_name;
      AppCompatTextView textTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textTopicName == null) {
        break missingId;
      }

      return new ItemL1AllCategoryTitleBinding((RelativeLayout) rootView, btnClose, textTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id left in id by the last lookup that ran. The catch below then
    // reports it and returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
