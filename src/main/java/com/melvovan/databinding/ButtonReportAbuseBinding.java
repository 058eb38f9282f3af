/*
 * Wraps the report-abuse layout, whose root is itself a single TextView, so this binding has no
 * child lookups. inflate creates the view and passes it to bind, which checks for null and casts
 * it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ButtonReportAbuseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout's root is this TextView.
   */
  @NonNull
  public final TextView qaReportAbuse;

  private ButtonReportAbuseBinding(@NonNull TextView rootView, @NonNull TextView qaReportAbuse) {
    this.rootView = rootView;
    this.qaReportAbuse = qaReportAbuse;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_report_abuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonReportAbuseBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds, so without this check a null
    // argument would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type throws ClassCastException here.
    TextView qaReportAbuse = (TextView) rootView;

    return new ButtonReportAbuseBinding((TextView) rootView, qaReportAbuse);
  }
}
