/*
 * Binds the activity_event_log layout, a ConstraintLayout root holding one RecyclerView with id
 * recycler_logs. inflate creates the view tree, optionally adds it to a parent, and hands the root
 * to bind, which finds recycler_logs and wraps both views. On any exception each method calls
 * HandleExceptionUtils.handleException with its name and package and returns null, so a missing
 * view reaches callers as null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityEventLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLogs;

  private ActivityEventLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLogs) {
    this.rootView = rootView;
    this.recyclerLogs = recyclerLogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityEventLogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflation never attaches here, so the result is always the layout root; addView then
      // attaches it only when asked, and a null parent with attachToParent true ends in the catch.
      View root = inflater.inflate(R.layout.activity_event_log, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityEventLogBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        // If recycler_logs is absent, id still holds its value at the break, so the thrown message
        // names recycler_logs via getResourceName.
        id = R.id.recycler_logs;
        RecyclerView recyclerLogs = ViewBindings.findChildViewById(rootView, id);
        if (recyclerLogs == null) {
          break missingId;
        }

        // The cast requires a ConstraintLayout root; otherwise ClassCastException is caught and
        // null returned.
        return new ActivityEventLogBinding((ConstraintLayout) rootView, recyclerLogs);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }
}
