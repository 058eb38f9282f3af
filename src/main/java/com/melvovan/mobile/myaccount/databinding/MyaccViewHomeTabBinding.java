/*
 * Binds R.layout.myacc_view_home_tab, whose whole tree is a single TextView that is both the root
 * and the tabTitle field. inflate loads the layout and passes the root to bind, which checks it
 * for null and casts it. Any exception goes to HandleExceptionUtils.handleException with the
 * method name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class MyaccViewHomeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, not a child: bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final TextView tabTitle;

  private MyaccViewHomeTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    }
    return null;
  }

  /**
   * Inflates with no parent, so the tab view comes back unattached and without container layout
   * parameters.
   */
  @NonNull
  public static MyaccViewHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MyaccViewHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.myacc_view_home_tab, parent, false);
      if (attachToParent) {
        // Throws if attachToParent is true and parent is null; the catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MyaccViewHomeTabBinding bind(@NonNull View rootView) {
    try {
      // The only lookup-free check here; a null root becomes a NullPointerException that the catch
      // turns into a null result.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException for a non-TextView root, which the catch also turns into null.
      TextView tabTitle = (TextView) rootView;
      return new MyaccViewHomeTabBinding((TextView) rootView, tabTitle);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
