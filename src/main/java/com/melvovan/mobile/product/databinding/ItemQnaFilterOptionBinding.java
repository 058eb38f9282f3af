/*
 * Binds the item_qna_filter_option layout, whose root is itself an AppCompatRadioButton with no
 * child lookups, so getRoot is the only way to reach the view. Public methods report exceptions
 * through HandleExceptionUtils.handleException with the method name and the "Product" tag and
 * return null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.product.R;

public final class ItemQnaFilterOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private ItemQnaFilterOptionBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemQnaFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemQnaFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Inflated with attach false and added afterwards when asked; a null parent with
          // attachToParent true ends in null from the catch.
          View root = inflater.inflate(R.layout.item_qna_filter_option, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
        }
  }

  @NonNull
  public static ItemQnaFilterOptionBinding bind(@NonNull View rootView) {
    try {
        // With no children to find, the only checks are this null test and the cast below; both
        // failures are caught and turn into null.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatRadioButton fails this cast.
        return new ItemQnaFilterOptionBinding((AppCompatRadioButton) rootView);
      } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
      }
  }
}
