/*
 * Binds the filter_option_tooltip layout: a ConstraintLayout root, three text views and a
 * NestedScrollView, exposed as typed fields. inflate builds the tree, optionally attaches it, and
 * hands the root to bind. bind resolves the four children by id and creates the binding only if
 * all are present. Any failure on these paths goes to HandleExceptionUtils.handleException with
 * the method name and the tag "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FilterOptionTooltipBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view passed to bind rather than looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final NestedScrollView messageWrapper;

  @NonNull
  public final AppCompatTextView title;

  private FilterOptionTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatTextView message,
      @NonNull NestedScrollView messageWrapper, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.messageWrapper = messageWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FilterOptionTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");

      return null;
    }
  }

  @NonNull
  public static FilterOptionTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout parameters only; attaching is done by addView below, which
      // throws for a null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.filter_option_tooltip, parent, false);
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
  public static FilterOptionTooltipBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Children are checked in the order button, message, message_wrapper, title, and the first
      // missing one stops the search.
      missingId: {
        id = R.id.button;
        AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R.id.message;
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.message_wrapper;
        NestedScrollView messageWrapper = ViewBindings.findChildViewById(rootView, id);
        if (messageWrapper == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root; any other root type ends in the catch block
        // with a null result.
        return new FilterOptionTooltipBinding((ConstraintLayout) rootView, button, message,
            messageWrapper, title);
      }
      // id names the view whose lookup failed, for example R.id.message_wrapper when button and
      // message were found but the scroll view was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");

      return null;
    }
  }
}
