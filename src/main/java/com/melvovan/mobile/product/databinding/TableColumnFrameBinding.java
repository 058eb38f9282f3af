/*
 * Binds the table_column_frame layout, whose only bound view is its ConstraintLayout root, so bind
 * does no id lookups. inflate creates the tree, optionally attaches it, and passes the root to
 * bind; any failure goes to HandleExceptionUtils and yields null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TableColumnFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  private TableColumnFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainFrame) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableColumnFrameBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableColumnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout params here; attaching to a null parent makes addView
      // throw and the method return null.
      View root = inflater.inflate(R.layout.table_column_frame, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static TableColumnFrameBinding bind(@NonNull View rootView) {
    try {
      // Needed because casting null succeeds in Java, so without this check a null root would
      // produce a binding whose fields are null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a ConstraintLayout throws ClassCastException, which the catch converts
      // to null.
      ConstraintLayout mainFrame = (ConstraintLayout) rootView;

      return new TableColumnFrameBinding((ConstraintLayout) rootView, mainFrame);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
