/*
 * Maps the title text of the tool_bar_without_search layout onto a typed field, by inflating the
 * layout or by reading an existing RelativeLayout root. Any failure during inflation or binding is
 * passed to HandleExceptionUtils.handleException and yields null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ToolBarWithoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  private ToolBarWithoutSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvToolBarTitle) {
    this.rootView = rootView;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    try {
        return rootView;
    } catch(Exception e){
        HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToolBarWithoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static ToolBarWithoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent supplies layout parameters only; the view joins it below just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tool_bar_without_search, parent, false);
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
  public static ToolBarWithoutSearchBinding bind(@NonNull View rootView) {
      try {
          // Leaves the block with the id of the first missing child view.
          int id;
          missingId:
          {
            // tv_tool_bar_title is the only required child, so the break can carry no other id.
            id = R.id.tv_tool_bar_title;
            AppCompatTextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolBarTitle == null) {
              break missingId;
            }

            // The root is cast after the lookup, so a root that is not a RelativeLayout fails
            // here, and the catch returns null.
            return new ToolBarWithoutSearchBinding((RelativeLayout) rootView, tvToolBarTitle);
          }
          // getResourceName gives the full <package>:id/tv_tool_bar_title form for the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e){
          HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
          return null;
      }
  }
}
