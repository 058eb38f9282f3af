/*
 * Binds the view_editor layout: a FrameLayout root containing a TextInputLayout, a
 * FixedTextInputEditText input and an error-tip TextView. The inflate overloads create the tree
 * and call bind. bind locates the three children by id in a fixed order and builds the binding
 * only once all are found. Any exception, including a missing view, is passed to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.product.R;

public final class ViewEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixedTextInputEditText etInput;

  @NonNull
  public final TextInputLayout tilEditorLayout;

  @NonNull
  public final TextView tvErrorTip;

  private ViewEditorBinding(@NonNull FrameLayout rootView,
      @NonNull FixedTextInputEditText etInput, @NonNull TextInputLayout tilEditorLayout,
      @NonNull TextView tvErrorTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tilEditorLayout = tilEditorLayout;
    this.tvErrorTip = tvErrorTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, which leaves the
   * caller to add getRoot() to a hierarchy.
   */
  @NonNull
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ViewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_editor, parent, false);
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
  public static ViewEditorBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so the first missing one can be reported by name.
      int id;
      // The order et_input, til_editor_layout, tv_error_tip decides which id is reported. For
      // example, if both til_editor_layout and tv_error_tip are missing, only til_editor_layout is
      // named.
      missingId: {
        id = R.id.et_input;
        FixedTextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
        if (etInput == null) {
          break missingId;
        }

        id = R.id.til_editor_layout;
        TextInputLayout tilEditorLayout = ViewBindings.findChildViewById(rootView, id);
        if (tilEditorLayout == null) {
          break missingId;
        }

        id = R.id.tv_error_tip;
        TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorTip == null) {
          break missingId;
        }

        return new ViewEditorBinding((FrameLayout) rootView, etInput, tilEditorLayout, tvErrorTip);
      }
      // getResourceName turns the integer id into a package:type/entry name for the message. The
      // resulting NullPointerException is caught by the handler below, not thrown to the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
