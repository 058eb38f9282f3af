/*
 * Maps the view_clear_all_tab layout, whose root is a single TextView, onto a typed field. No
 * child lookup takes place. Errors go to HandleExceptionUtils.handleException, and the method
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ViewClearAllTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, because bind uses the root for both.
   */
  @NonNull
  public final TextView tabTitle;

  private ViewClearAllTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    try {
        return rootView;
    } catch(Exception e){
        HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ViewClearAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ViewClearAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // If attachToParent is true while parent is null, addView throws and null is returned.
        View root = inflater.inflate(R.layout.view_clear_all_tab, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ViewClearAllTabBinding bind(@NonNull View rootView) {
      try {
          // Without child lookups, nothing else would reject a null root; the NullPointerException
          // is caught below, and the method returns null.
          if (rootView == null) {
            throw new NullPointerException("rootView");
          }

          // The root's id is never checked. Any TextView root is accepted, and a root of another
          // type gives a ClassCastException, so the method returns null.
          TextView tabTitle = (TextView) rootView;

          return new ViewClearAllTabBinding((TextView) rootView, tabTitle);
      } catch(Exception e){
          HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
          return null;
      }
  }
}
