/*
 * Wraps the view_text_toggle_button_type2 layout and exposes its children as non-null final
 * fields: a ConstraintLayout root, a barrier, two CustomTextViews and a SwitchAnimView. Callers
 * can inflate the layout through either inflate overload, both of which end in bind, or pass an
 * existing view tree straight to bind. bind finds every child by ID before the constructor runs,
 * so a binding object exists only once all four views were found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;

public final class ViewTextToggleButtonType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final SwitchAnimView toggleButtonType2;

  private ViewTextToggleButtonType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVertical, @NonNull CustomTextView description,
      @NonNull CustomTextView textTitle, @NonNull SwitchAnimView toggleButtonType2) {
    this.rootView = rootView;
    this.barrierVertical = barrierVertical;
    this.description = description;
    this.textTitle = textTitle;
    this.toggleButtonType2 = toggleButtonType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextToggleButtonType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextToggleButtonType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is
    // always left false here and done by hand below, so when attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_text_toggle_button_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextToggleButtonType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first view not
    // found. The lookups run in this fixed order, so when several views are missing the earliest
    // one is reported.
    missingId: {
      id = R.id.barrier_vertical;
      Barrier barrierVertical = rootView.findViewById(R.id.barrier_vertical);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.text_title;
      CustomTextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toggle_button_type2;
      SwitchAnimView toggleButtonType2 = rootView.findViewById(R.id.toggle_button_type2);
      if (toggleButtonType2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ViewTextToggleButtonType2Binding((ConstraintLayout) rootView, barrierVertical,
          description, textTitle, toggleButtonType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
