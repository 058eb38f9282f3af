/*
 * Wraps the activity_selectable_list layout, whose root is a LinearLayout. inflate builds the
 * tree, attaches it to a parent when asked, and passes it to bind. bind fetches six child views in
 * order, gives up at the first one that is absent, and names that view in the thrown exception.
 * Each public method routes any exception to HandleExceptionUtils.handleException with its own
 * name and the package, and then returns null if that call returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Built only by bind through the private constructor. The six child views and the root are final,
 * so an instance always refers to the views found at bind time.
 */
public final class ActivitySelectableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView button;

  @NonNull
  public final CustomTextView cancelBtn;

  @NonNull
  public final LinearLayout cancelBtnWrapper;

  @NonNull
  public final ListView list;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private ActivitySelectableListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView button, @NonNull CustomTextView cancelBtn,
      @NonNull LinearLayout cancelBtnWrapper, @NonNull ListView list,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cancelBtn = cancelBtn;
    this.cancelBtnWrapper = cancelBtnWrapper;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no layout parameters taken from a
   * parent.
   */
  @NonNull
  public static ActivitySelectableListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySelectableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Here parent serves only as the source of layout parameters. addView below attaches the
      // view before bind, so a failing bind leaves the view attached. If attachToParent is true
      // while parent is null, addView throws and the method returns null after the handler.
      View root = inflater.inflate(R.layout.activity_selectable_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySelectableListBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // id is set before each search, so whichever view is first absent in this order is the one
      // reported. For example, if button and cancel_btn exist but cancel_btn_wrapper does not, the
      // message names cancel_btn_wrapper and list, subtitle and title are never searched for.
      missingId: {
        id = R.id.button;
        CustomTextView button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        id = R.id.cancel_btn;
        CustomTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn == null) {
          break missingId;
        }

        id = R.id.cancel_btn_wrapper;
        LinearLayout cancelBtnWrapper = ViewBindings.findChildViewById(rootView, id);
        if (cancelBtnWrapper == null) {
          break missingId;
        }

        id = R.id.list;
        // The generic lookup's result is cast on assignment, so a view with this id that is not a
        // ListView raises ClassCastException rather than a missing-view error.
        ListView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
          break missingId;
        }

        id = R.id.subtitle;
        CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast needs the root to be a LinearLayout. A different root raises
        // ClassCastException, which is handled like any other exception here.
        return new ActivitySelectableListBinding((LinearLayout) rootView, button, cancelBtn,
            cancelBtnWrapper, list, subtitle, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }
}
