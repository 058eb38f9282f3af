/*
 * Binds a FrameLayout root to the RecyclerView it contains under tabs_recyclerview. The inflate
 * overloads build the layout, optionally attach it, and call bind; bind looks up the one required
 * child and builds the binding only if it is found. Errors in any public method, from a missing
 * child to a wrong root type, are passed to HandleExceptionUtils.handleException and turned into a
 * null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class MoreTabsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tabsRecyclerview;

  private MoreTabsViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tabsRecyclerview) {
    this.rootView = rootView;
    this.tabsRecyclerview = tabsRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static MoreTabsViewBinding inflate(@NonNull LayoutInflater inflater) {
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MoreTabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   try {View root = inflater.inflate(R.layout.more_tabs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MoreTabsViewBinding bind(@NonNull View rootView) {
   try {int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children rather than the root itself
      // and returns null when nothing matches, which sends control to the error path.
      RecyclerView tabsRecyclerview = ViewBindings.findChildViewById(rootView, R.id.tabs_recyclerview);
      if (tabsRecyclerview == null) {
        id = R.id.tabs_recyclerview;
        break missingId;
      }
      return new MoreTabsViewBinding((FrameLayout) rootView, tabsRecyclerview);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
