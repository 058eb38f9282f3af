/*
 * Gives typed access to the views of the bottom_mylist_sort_by layout, so callers do not have to
 * look them up themselves. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by id, casts the root and calls the private constructor. If a lookup
 * fails or any step throws, the error goes to HandleExceptionUtils with the method name and the
 * "Product" tag, and the method returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BottomMylistSortByBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomMylistSortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnHolder, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.btnSubmit = btnSubmit;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); return null;}
  }

  @NonNull
  public static BottomMylistSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and is
    // left detached.
    try { return inflate(inflater, null, false); } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null;}
  }

  @NonNull
  public static BottomMylistSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against parent without attaching lets the parent supply layout params, and the
      // root is added only on request; with attachToParent true and a null parent, addView throws
      // and the catch turns that into null.
      View root = inflater.inflate(R.layout.bottom_mylist_sort_by, parent, false);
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
  public static BottomMylistSortByBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each failed lookup breaks out of this labeled block and skips the constructor call; id
      // still holds the id being sought, so the message below names it. If btnHolder is found but
      // btnSubmit is not, id equals R.id.btnSubmit at the break.
      missingId: {
        id = R.id.btnHolder;
        FrameLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
        if (btnHolder == null) {
          break missingId;
        }

        id = R.id.btnSubmit;
        TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        // The root is cast, not looked up, since findChildViewById searches only below the root; a
        // root of another type throws here and ends in null.
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

        id = R.id.ivClose;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.rvItems;
        RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
        if (rvItems == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        return new BottomMylistSortByBinding((ConstraintLayout) rootView, btnHolder, btnSubmit,
            constraintRoot, ivClose, rvItems, tvTitle);
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // The catch just below catches this, so callers get null after it is reported.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
