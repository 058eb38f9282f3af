/*
 * Wraps the widget_small layout: a LinearLayout root holding four LinearLayout children for home,
 * scan search, text search and voice search. inflate produces the tree and hands it to bind. bind
 * finds all four children by ID and builds the binding, or throws NullPointerException with the
 * name of the first ID it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class WidgetSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four child fields and the root all share the LinearLayout type, so only the ID tells them
   * apart.
   */
  @NonNull
  public final LinearLayout widgetHomeBtn;

  @NonNull
  public final LinearLayout widgetScanSearchBtn;

  @NonNull
  public final LinearLayout widgetTextSearchBtn;

  @NonNull
  public final LinearLayout widgetVoiceSearchBtn;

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
    return rootView;
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; the actual attach is the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order home, scan search, text search, voice search. If only the
    // voice search button is missing, three lookups succeed and the fourth breaks with id set to
    // its ID.
    missingId: {
      id = R.id.widget_home_btn;
      LinearLayout widgetHomeBtn = rootView.findViewById(R.id.widget_home_btn);
      if (widgetHomeBtn == null) {
        break missingId;
      }

      id = R.id.widget_scan_search_btn;
      LinearLayout widgetScanSearchBtn = rootView.findViewById(R.id.widget_scan_search_btn);
      if (widgetScanSearchBtn == null) {
        break missingId;
      }

      id = R.id.widget_text_search_btn;
      LinearLayout widgetTextSearchBtn = rootView.findViewById(R.id.widget_text_search_btn);
      if (widgetTextSearchBtn == null) {
        break missingId;
      }

      id = R.id.widget_voice_search_btn;
      LinearLayout widgetVoiceSearchBtn = rootView.findViewById(R.id.widget_voice_search_btn);
      if (widgetVoiceSearchBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetSmallBinding((LinearLayout) rootView, widgetHomeBtn, widgetScanSearchBtn,
          widgetTextSearchBtn, widgetVoiceSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
