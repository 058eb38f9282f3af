/*
 * Binds the item_qna_filter_container layout: a ConstraintLayout root with a collapse button, a
 * radio group of options, and title and subtitle text views. The inflate overloads produce the
 * root view and pass it to bind, which resolves the four children by ID in a fixed order and
 * constructs the binding only if every one is found. Failures of any kind, whether a missing
 * child, a wrong view type or a null parent when attaching, go to
 * HandleExceptionUtils.handleException and yield null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemQnaFilterContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCollapse;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemQnaFilterContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCollapse, @NonNull RadioGroup rgOptions,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCollapse = btnCollapse;
    this.rgOptions = rgOptions;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static ItemQnaFilterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemQnaFilterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated with attachToRoot false, so parent contributes layout parameters only; a null
      // parent is allowed unless attachToParent is true.
      View root = inflater.inflate(R.layout.item_qna_filter_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemQnaFilterContainerBinding bind(@NonNull View rootView) {
    try {
      // Updated before each lookup so that, after a break, it holds the ID of the first view not
      // found.
      int id;
      missingId: {
        id = R.id.btn_collapse;
        // The generic lookup result is assigned to the declared type, so a view with this ID but
        // of another class fails that cast and ends in the catch.
        AppCompatImageButton btnCollapse = ViewBindings.findChildViewById(rootView, id);
        if (btnCollapse == null) {
          break missingId;
        }

        id = R.id.rg_options;
        RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
        if (rgOptions == null) {
          break missingId;
        }

        id = R.id.tv_subtitle;
        AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle == null) {
          break missingId;
        }

        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Reached only when all four lookups succeeded; the cast to ConstraintLayout throws if the
        // root is of another type.
        return new ItemQnaFilterContainerBinding((ConstraintLayout) rootView, btnCollapse, rgOptions,
            tvSubtitle, tvTitle);
      }
      // For example, a layout lacking tv_subtitle breaks with id equal to R.id.tv_subtitle, and
      // the message ends with that resource's full name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
