/*
 * Binds the view_filter layout, a ConstraintLayout root whose children include a title, a list, a
 * progress bar, apply and cancel buttons, a button container, and two plain views, shadowView and
 * dummyFullScreenView. inflate creates the tree and passes the root to bind, which finds eight
 * children by id in field order and builds the binding only when all exist. A missing view becomes
 * a NullPointerException naming its id. That and any other exception are handed to
 * HandleExceptionUtils.handleException with the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonCancel;

  /**
   * This field is also a ConstraintLayout, so code that needs the root must use getRoot() rather
   * than this field.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View dummyFullScreenView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * bind is the only caller and runs this only after all eight lookups succeed, so every field
   * here is non-null.
   */
  private ViewFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonCancel,
      @NonNull ConstraintLayout buttonContainer, @NonNull View dummyFullScreenView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull View shadowView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.dummyFullScreenView = dummyFullScreenView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.titleView = titleView;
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
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * When attachToParent is false, the view is returned unattached and the caller must add
   * getRoot() itself. When it is true, parent must be non-null.
   */
  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent here but false for attach lets the inflater build matching layout params
      // without returning the parent in place of the layout's root.
      View root = inflater.inflate(R.layout.view_filter, parent, false);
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
  public static ViewFilterBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so the first missing one can be reported by name.
      int id;
      // The ids mix camelCase with progress_bar, matching the names in the layout; renaming an id
      // there changes the R.id name these lookups use.
      missingId: {
        id = R.id.buttonApply;
        AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
        if (buttonApply == null) {
          break missingId;
        }

        id = R.id.buttonCancel;
        AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
          break missingId;
        }

        id = R.id.buttonContainer;
        ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
          break missingId;
        }

        id = R.id.dummyFullScreenView;
        View dummyFullScreenView = ViewBindings.findChildViewById(rootView, id);
        if (dummyFullScreenView == null) {
          break missingId;
        }

        // The id name progress_bar is also used by the uploaded review image layout. The search is
        // limited to rootView's descendants, so another layout's progress bar is not picked up.
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.shadowView;
        View shadowView = ViewBindings.findChildViewById(rootView, id);
        if (shadowView == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        return new ViewFilterBinding((ConstraintLayout) rootView, buttonApply, buttonCancel,
            buttonContainer, dummyFullScreenView, progressBar, recyclerView, shadowView, titleView);
      }
      // For example, if recyclerView is missing, buttonApply through progressBar are found and the
      // break at recyclerView leaves id as R.id.recyclerView. Its resource name then goes into the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
