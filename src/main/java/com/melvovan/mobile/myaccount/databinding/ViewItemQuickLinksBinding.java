/*
 * Binds view_item_quick_links, a LinearLayout root holding one RecyclerView found by
 * R.id.quick_links_recyclerview. Inflating always goes through bind. bind either returns a binding
 * with both views set or, on any failure, reports the exception through HandleExceptionUtils with
 * the method name and "MyAccount" and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewItemQuickLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required. bind builds the binding only after finding this view under the root.
   */
  @NonNull
  public final RecyclerView quickLinksRecyclerview;

  private ViewItemQuickLinksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView quickLinksRecyclerview) {
    this.rootView = rootView;
    this.quickLinksRecyclerview = quickLinksRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Convenience overload, equivalent to the three-argument form with a null parent and no
      // attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_item_quick_links, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewItemQuickLinksBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // With a single required view, a failure can only report quick_links_recyclerview.
        id = R.id.quick_links_recyclerview;
        RecyclerView quickLinksRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (quickLinksRecyclerview == null) {
          break missingId;
        }

        // The cast happens after the lookup. A root of the wrong type still fails, but through a
        // ClassCastException caught below rather than the missing-id message.
        return new ViewItemQuickLinksBinding((LinearLayout) rootView, quickLinksRecyclerview);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
