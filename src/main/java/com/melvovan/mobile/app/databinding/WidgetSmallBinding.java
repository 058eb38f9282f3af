/*
 * Wraps the small widget layout, exposing its home, scan search, text search and voice search
 * buttons as typed LinearLayout fields. Both inflate overloads end in bind, which looks up the
 * four buttons under the root in a fixed order and builds the object only when all are found. The
 * fields are final and set once by the private constructor. Each public method catches any
 * exception, hands it, its method name and the package name to
 * HandleExceptionUtils.handleException, and returns null instead.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

public final class WidgetSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetHomeBtn;

  @NonNull
  public final LinearLayout widgetScanSearchBtn;

  @NonNull
  public final LinearLayout widgetTextSearchBtn;

  @NonNull
  public final LinearLayout widgetVoiceSearchBtn;

  /**
   * Private, so each instance comes from bind after all four buttons were found non-null.
   */
  private WidgetSmallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetHomeBtn,
      @NonNull LinearLayout widgetScanSearchBtn, @NonNull LinearLayout widgetTextSearchBtn,
      @NonNull LinearLayout widgetVoiceSearchBtn) {
    this.rootView = rootView;
    this.widgetHomeBtn = widgetHomeBtn;
    this.widgetScanSearchBtn = widgetScanSearchBtn;
    this.widgetTextSearchBtn = widgetTextSearchBtn;
    this.widgetVoiceSearchBtn = widgetVoiceSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no layout parameters come from a container and nothing is attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates without attaching so that the addView below attaches only when asked; the parent
      // still supplies layout parameters, and a null parent with attachToParent true throws there
      // and ends in the handler.
      View root = inflater.inflate(R.layout.widget_small, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first child view that is missing.
      int id;
      missingId: {
        id = R.id.widget_home_btn;
        LinearLayout widgetHomeBtn = ViewBindings.findChildViewById(rootView, id);
        if (widgetHomeBtn == null) {
          break missingId;
        }

        id = R.id.widget_scan_search_btn;
        LinearLayout widgetScanSearchBtn = ViewBindings.findChildViewById(rootView, id);
        if (widgetScanSearchBtn == null) {
          break missingId;
        }

        id = R.id.widget_text_search_btn;
        LinearLayout widgetTextSearchBtn = ViewBindings.findChildViewById(rootView, id);
        if (widgetTextSearchBtn == null) {
          break missingId;
        }

        id = R.id.widget_voice_search_btn;
        LinearLayout widgetVoiceSearchBtn = ViewBindings.findChildViewById(rootView, id);
        if (widgetVoiceSearchBtn == null) {
          break missingId;
        }

        // The root cast requires the layout's top view to be a LinearLayout; otherwise
        // ClassCastException is thrown and handled below.
        return new WidgetSmallBinding((LinearLayout) rootView, widgetHomeBtn, widgetScanSearchBtn,
            widgetTextSearchBtn, widgetVoiceSearchBtn);
      }
      // Example: with the home and scan buttons found but widget_text_search_btn absent, id holds
      // R.id.widget_text_search_btn and the message names it; the voice button is never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the missing-view NullPointerException thrown above, so a missing button gives
      // null, not an exception.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
