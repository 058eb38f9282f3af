/*
 * Gives typed access to the title_desc_switch_view layout: a LinearLayout root with a title text,
 * a description text and a Switch. The inflate overloads build the tree and pass it to bind, which
 * finds the three children by id and fails on the first missing one, naming it in a
 * NullPointerException.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class TitleDescSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView titleView;

  /**
   * The LinearLayout root is stored only as rootView; unlike sibling bindings, it has no second
   * public field.
   */
  private TitleDescSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull Switch switchBtn, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.switchBtn = switchBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDescSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the view handed to bind is the inflated root itself.
    View root = inflater.inflate(R.layout.title_desc_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescSwitchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order description, switch, title; the first null breaks out with id
    // naming the view that is missing.
    missingId: {
      id = R.id.description_view;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new TitleDescSwitchViewBinding((LinearLayout) rootView, descriptionView, switchBtn,
          titleView);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
