/*
 * Binds the sort_by_item layout, a LinearLayout holding a radio button and a name label, to typed
 * fields. bind looks up radioButton and then tvName, and builds the binding only when both exist.
 * On any exception it calls HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SortByItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatRadioButton. If the layout's view under this id is another class, the
   * assignment in bind throws ClassCastException, and bind returns null.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvName;

  private SortByItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SortByItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SortByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached. With attachToParent true the root is added to parent by hand, and a
      // null parent then makes addView throw, giving a null result.
      View root = inflater.inflate(R.layout.sort_by_item, parent, false);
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
  public static SortByItemBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id left in `id`.
      int id;
      // If tvName is absent, radioButton is found first, id is left at R.id.tvName, and that
      // resource name goes into the exception message.
      missingId: {
        id = R.id.radioButton;
        AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
          break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        // The cast requires a LinearLayout root; any other root class throws ClassCastException,
        // which the catch below handles.
        return new SortByItemBinding((LinearLayout) rootView, radioButton, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
