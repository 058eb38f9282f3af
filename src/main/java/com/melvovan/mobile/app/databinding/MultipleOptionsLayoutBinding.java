/*
 * Binds a layout rooted in a LinearLayout that must contain a RecyclerView and a TextView, exposed
 * as multipleoptionsRecyclerview and multipleoptionsTitle. inflate(inflater) forwards with no
 * parent and no attaching; the three-argument inflate inflates, adds the root to parent if asked
 * and calls bind. bind looks up the RecyclerView first and the title second, and constructs the
 * binding only when both exist. Each method catches any Exception, reports it with its name and
 * package to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MultipleOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView multipleoptionsRecyclerview;

  @NonNull
  public final TextView multipleoptionsTitle;

  private MultipleOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView multipleoptionsRecyclerview, @NonNull TextView multipleoptionsTitle) {
    this.rootView = rootView;
    this.multipleoptionsRecyclerview = multipleoptionsRecyclerview;
    this.multipleoptionsTitle = multipleoptionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MultipleOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MultipleOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so parent only shapes the layout params; the addView below attaches
      // the root when attachToParent is true.
      View root = inflater.inflate(R.layout.multiple_options_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MultipleOptionsLayoutBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; on a miss, id holds the one that was not found.
      int id;
      missingId: {
        id = R.id.multipleoptions_recyclerview;
        RecyclerView multipleoptionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (multipleoptionsRecyclerview == null) {
          break missingId;
        }

        // Reaching this line means the RecyclerView was found; if it and the title are both
        // absent, only multipleoptions_recyclerview is reported.
        id = R.id.multipleoptions_title;
        TextView multipleoptionsTitle = ViewBindings.findChildViewById(rootView, id);
        if (multipleoptionsTitle == null) {
          break missingId;
        }

        return new MultipleOptionsLayoutBinding((LinearLayout) rootView,
            multipleoptionsRecyclerview, multipleoptionsTitle);
      }
      // The resource name, in package:type/entry form, makes the exception message readable; the
      // catch then reports it and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
