/*
 * Gives typed access to the toolbar_with_title_learn_and_win layout: an AppBarLayout root holding
 * a title TextView and a Toolbar. The inflate overloads inflate the layout and pass it to bind.
 * bind reuses the root as appBar, then looks up learn_and_win_toolbar_title and toolbar in that
 * order, and builds the binding only when both are present. Every public method reports any
 * exception to HandleExceptionUtils.handleException with its name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ToolbarWithTitleLearnAndWinBinding implements ViewBinding {
  /**
   * Holds the same object as appBar and is exposed through getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView learnAndWinToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarWithTitleLearnAndWinBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView learnAndWinToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.learnAndWinToolbarTitle = learnAndWinToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToolbarWithTitleLearnAndWinBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attachment, so the AppBarLayout gets no layout params from a parent.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToolbarWithTitleLearnAndWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Returns the inflated AppBarLayout itself; parent, if given, only supplies layout params.
      View root = inflater.inflate(R.layout.toolbar_with_title_learn_and_win, parent, false);
      // True with a null parent makes addView throw; the exception is reported and null returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static ToolbarWithTitleLearnAndWinBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // The cast runs before any id is assigned. A root that is not an AppBarLayout throws
        // ClassCastException straight to the catch, never reaching the missing-id path.
        AppBarLayout appBar = (AppBarLayout) rootView;

        // Title is checked before toolbar, so with both missing the message names
        // learn_and_win_toolbar_title.
        id = R.id.learn_and_win_toolbar_title;
        TextView learnAndWinToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (learnAndWinToolbarTitle == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        return new ToolbarWithTitleLearnAndWinBinding((AppBarLayout) rootView, appBar,
            learnAndWinToolbarTitle, toolbar);
      }
      // Only a break reaches here, with id holding the first view not found; getResourceName gives
      // its full name.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught just below, so the caller sees null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
