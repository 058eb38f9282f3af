/*
 * Binds the fragment_intermediary_page_compose layout to typed fields. inflate turns the layout
 * into a view tree and passes its root to bind, which finds the one required ComposeView and
 * builds the holder. The root ConstraintLayout is stored twice, as rootView and as
 * bottomSheetContainer. bind has no catch block, so a missing view reaches its direct callers as a
 * NullPointerException. Inside inflate, that same exception is passed to HandleExceptionUtils
 * under the "Product" tag and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentIntermediaryPageComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ComposeView composeView;

  private FragmentIntermediaryPageComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    // Same object as rootView, because bind passes the root cast to ConstraintLayout for both
    // arguments.
    this.bottomSheetContainer = bottomSheetContainer;
    this.composeView = composeView;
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
  public static FragmentIntermediaryPageComposeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent, so the inflated root gets no layout params from a parent and is
      // never attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentIntermediaryPageComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent while attachToRoot is false lets the inflater build layout params from
      // parent without adding the view. Attachment happens separately below, so bind always
      // receives the inflated root itself.
      View root = inflater.inflate(R.layout.fragment_intermediary_page_compose, parent, false);
      if (attachToParent) {
        // Needs a non-null parent when attachToParent is true; otherwise the resulting
        // NullPointerException is caught below and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentIntermediaryPageComposeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The bottom sheet container is the root itself, not a looked-up child. A root of another
      // type throws ClassCastException here, which bind does not catch.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentIntermediaryPageComposeBinding((ConstraintLayout) rootView,
          bottomSheetContainer, composeView);
    }
    // Reached only through the break, so id still holds the lookup that failed, here
    // R.id.compose_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
