/*
 * Turns the view_filter_tab layout into a typed holder of its root ConstraintLayout, clear button
 * and title text. Both inflate overloads end in bind, which finds each child by ID and builds the
 * holder through the private constructor. Every public method wraps its body in a catch that
 * passes the method name, the exception and "Product" to HandleExceptionUtils.handleException,
 * then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewFilterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView tabTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ViewFilterTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton clearButton,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
    
  }

  /**
   * Convenience form with no parent: nothing is attached, and no container supplies layout
   * parameters for the XML root.
   */
  @NonNull
  public static ViewFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the returned View is the layout root
   * itself, which bind expects; the add happens afterwards. attachToParent true with a null parent
   * fails in addView and ends in the catch.
   */
  @NonNull
  public static ViewFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.view_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewFilterTabBinding bind(@NonNull View rootView) {
    try {

    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id always holds the ID just looked up, so after a break it names the missing child; e.g.
    // with clearButton present but tab_title absent, id is R.id.tab_title when the block is left.
    missingId: {
      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException into the catch.
      return new ViewFilterTabBinding((ConstraintLayout) rootView, clearButton, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is raised inside the try, so it too goes to handleException, and the method
    // returns null if that call returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
