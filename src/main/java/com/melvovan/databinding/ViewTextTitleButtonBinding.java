/*
 * Binds a ConstraintLayout-rooted layout holding an image under expand_icon and a CustomTextView
 * under title_preference. bind looks them up in that order. It throws a NullPointerException
 * naming the first id that finds nothing, and otherwise casts the root and builds the binding.
 * Both inflate overloads end in bind, so the checks are the same on every path.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ViewTextTitleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final CustomTextView titlePreference;

  private ViewTextTitleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIcon, @NonNull CustomTextView titlePreference) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.titlePreference = titlePreference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching is explicit below and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_title_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTitleButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks past the return to the throw, which resolves the id left by the last
    // assignment.
    missingId: {
      id = R.id.expand_icon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.title_preference;
      // Assigning the generic result casts it, so a view under title_preference of any type other
      // than CustomTextView raises ClassCastException here.
      CustomTextView titlePreference = rootView.findViewById(id);
      if (titlePreference == null) {
        break missingId;
      }

      // The root is cast last; a root of another type fails with ClassCastException after both
      // lookups succeeded.
      return new ViewTextTitleButtonBinding((ConstraintLayout) rootView, expandIcon,
          titlePreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
