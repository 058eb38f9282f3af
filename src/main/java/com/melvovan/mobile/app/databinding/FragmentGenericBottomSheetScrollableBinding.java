/*
 * Holds typed references to the views of the scrollable bottom-sheet layout: a root
 * ConstraintLayout, an arrow ImageView, a RecyclerView and a Space. Both inflate overloads end in
 * bind, which finds each child by id and builds the binding only after every lookup succeeds. Each
 * public method wraps its body in a try block that passes any Exception to
 * HandleExceptionUtils.handleException, with the method name and package string, and then returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentGenericBottomSheetScrollableBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetDownArrowImage;

  @NonNull
  public final RecyclerView bottomSheetOptionList;

  @NonNull
  public final Space space;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentGenericBottomSheetScrollableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetDownArrowImage, @NonNull RecyclerView bottomSheetOptionList,
      @NonNull Space space) {
    this.rootView = rootView;
    this.bottomSheetDownArrowImage = bottomSheetDownArrowImage;
    this.bottomSheetOptionList = bottomSheetOptionList;
    this.space = space;
  }

  @Override
  @NonNull

  public ConstraintLayout getRoot() {
    try { return rootView; }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  /**
   * Passes a null parent, so the inflated root gets no parent-supplied layout params and is not
   * attached anywhere.
   */
  @NonNull

  public static FragmentGenericBottomSheetScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false); }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentGenericBottomSheetScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here, so parent only supplies layout params; attaching is done by
      // hand below so that bind always receives the layout's own root.
      View root = inflater.inflate(R.layout.fragment_generic_bottom_sheet_scrollable, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws NullPointerException, and the
        // catch turns it into a null result.
        parent.addView(root);
      }
      return bind(root);
    }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull

  public static FragmentGenericBottomSheetScrollableBinding bind(@NonNull View rootView) {
    try {
      // Stops at the first missing child view; id then holds its resource id.
      int id;
      // Leaving this labelled block early skips the constructor and reaches the error path with id
      // still naming the view that was not found.
      missingId:
      {
        id = R.id.bottom_sheet_down_arrow_image;
        ImageView bottomSheetDownArrowImage = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetDownArrowImage == null) {
          break missingId;
        }

        id = R.id.bottom_sheet_option_list;
        RecyclerView bottomSheetOptionList = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetOptionList == null) {
          break missingId;
        }

        id = R.id.space;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        // If rootView is not a ConstraintLayout, the cast throws ClassCastException, which also
        // ends in the catch.
        return new FragmentGenericBottomSheetScrollableBinding((ConstraintLayout) rootView,
            bottomSheetDownArrowImage, bottomSheetOptionList, space);
      }
      // For example, if the arrow image is found but the list is not, id still holds
      // R.id.bottom_sheet_option_list, and its package:type/entry name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
        catch (Exception e) {
            // The NullPointerException thrown just above also lands here, so a missing view yields
            // null to the caller instead of an exception.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }
}
