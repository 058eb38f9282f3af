package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/** The type Activity event log binding. */
public final class ActivityEventLogBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerLogs;

  private ActivityEventLogBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerLogs) {
    this.rootView = rootView;
    this.recyclerLogs = recyclerLogs;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity event log binding.
   *
   * @param inflater the inflater
   * @return the activity event log binding
   */
  @NonNull
  public static ActivityEventLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * activity event log binding for inflate {@code R.layout.activity_event_log}.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity event log binding
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityEventLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means the returned root is always the
    // inflated view, never the parent.
    View root = inflater.inflate(R.layout.activity_event_log, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity event log binding.
   *
   * @param rootView the root view
   * @return the activity event log binding
   */
  @NonNull
  public static ActivityEventLogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId:
    {
      RecyclerView recyclerLogs = rootView.findViewById(R.id.recycler_logs);
      if (recyclerLogs == null) {
        id = R.id.recycler_logs;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a changed root type fails here
      // rather than at inflation.
      return new ActivityEventLogBinding((ConstraintLayout) rootView, recyclerLogs);
    }
    // Resolving the id to its resource name gives a readable message naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
