/*
 * Binds the customs-information skeleton layout: inflate builds
 * R.layout.panel_orderreview_customsinformation_skeleton, and bind finds three plain views by id
 * under a ConstraintLayout root. Each public method reports any Exception through
 * HandleExceptionUtils.handleException with the tag "Checkout" and returns null rather than
 * throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewCustomsinformationSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three skeleton children are held as plain View, since the binding needs no widget-specific
   * methods.
   */
  @NonNull
  public final View pannelOrderView1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private PanelOrderreviewCustomsinformationSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pannelOrderView1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.pannelOrderView1 = pannelOrderView1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{return rootView;
    }catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent.
    try{return inflate(inflater, null, false);
    }catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the inflated root, not the parent, is what bind receives.
    try{View root = inflater.inflate(R.layout.panel_orderreview_customsinformation_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationSkeletonBinding bind(@NonNull View rootView) {
    try{
      // Breaking out of the block reports the id of the first missing view.
      int id;
      missingId: {
        // id tracks the lookup in progress, so after a break it names the first missing view.
        id = R.id.pannel_order_view1;
        View pannelOrderView1 = ViewBindings.findChildViewById(rootView, id);
        if (pannelOrderView1 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }

        // The cast assumes a ConstraintLayout root; a different root type throws and is caught
        // below, giving null.
        return new PanelOrderreviewCustomsinformationSkeletonBinding((ConstraintLayout) rootView,
            pannelOrderView1, view2, view3);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught by the enclosing catch, so callers get null and the missing-id
      // message goes only to handleException.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
