/*
 * Inflates the layout_melatonin_notice layout, or wraps a view of it, and exposes a checkbox, a
 * text view and the root ConstraintLayout. Both inflate overloads end in bind, which finds the two
 * children by ID, casts the root and calls the private constructor. Every method passes any
 * exception to HandleExceptionUtils.handleException with its name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutMelatoninNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxMelatoninNotice;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout melatoninNoticeLayout;

  @NonNull
  public final AppCompatTextView tvMelatoninNotice;

  private LayoutMelatoninNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxMelatoninNotice,
      @NonNull ConstraintLayout melatoninNoticeLayout,
      @NonNull AppCompatTextView tvMelatoninNotice) {
    this.rootView = rootView;
    this.checkboxMelatoninNotice = checkboxMelatoninNotice;
    this.melatoninNoticeLayout = melatoninNoticeLayout;
    this.tvMelatoninNotice = tvMelatoninNotice;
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
  public static LayoutMelatoninNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
// No parent is given, so the inflated root gets no layout parameters from a container.
return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutMelatoninNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
// Parent is used only for layout parameters here. The view is attached by addView below, so parent
// must be non-null whenever attachToParent is true.
View root = inflater.inflate(R.layout.layout_melatonin_notice, parent, false);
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
  public static LayoutMelatoninNoticeBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // The checkbox is looked up before the root is cast. If the root is not a ConstraintLayout
      // and the checkbox is missing, the missing-ID message is produced. If the checkbox is
      // present, the cast throws instead.
      id = R.id.checkbox_melatonin_notice;
      AppCompatCheckBox checkboxMelatoninNotice = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMelatoninNotice == null) {
        break missingId;
      }

      ConstraintLayout melatoninNoticeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_melatonin_notice;
      AppCompatTextView tvMelatoninNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMelatoninNotice == null) {
        break missingId;
      }

      return new LayoutMelatoninNoticeBinding((ConstraintLayout) rootView, checkboxMelatoninNotice,
          melatoninNoticeLayout, tvMelatoninNotice);
    }
    // Example: if the checkbox is found but tv_melatonin_notice is not, id is
    // R.id.tv_melatonin_notice here. Its resource name is appended to the message, and the catch
    // below handles the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e,"Product");
    return null;
  }
  }
}
