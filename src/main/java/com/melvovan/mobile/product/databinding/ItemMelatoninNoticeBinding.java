/*
 * Wraps the item_melatonin_notice layout, a ScrollView root with one text view,
 * tv_melatonin_notice. inflate builds the tree and delegates to bind, which finds that child,
 * casts the root and builds the holder. Any exception within a method goes to
 * HandleExceptionUtils.handleException with the method's name and "Product", and the method
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemMelatoninNoticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView tvMelatoninNotice;

  private ItemMelatoninNoticeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView tvMelatoninNotice) {
    this.rootView = rootView;
    this.tvMelatoninNotice = tvMelatoninNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemMelatoninNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemMelatoninNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflating with false and adding by hand keeps root as the ScrollView rather than the parent,
    // and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.item_melatonin_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemMelatoninNoticeBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_melatonin_notice;
      AppCompatTextView tvMelatoninNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMelatoninNotice == null) {
        break missingId;
      }

      // The root must be a ScrollView. The cast comes after the child lookup, so a missing child
      // is reported before a wrong root type.
      return new ItemMelatoninNoticeBinding((ScrollView) rootView, tvMelatoninNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so it is caught below and the caller sees null rather than this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
