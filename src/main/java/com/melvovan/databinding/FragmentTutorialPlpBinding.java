/*
 * Binds the fragment_tutorial_plp layout to seven typed, final fields. inflate creates the view
 * tree and then calls bind, and bind can also be used on a tree inflated by other means. bind
 * resolves each child by ID in a fixed order, aborts on the first null, and reports that ID by
 * resource name in a NullPointerException. An object therefore exists only when every view is
 * present, and its fields never change after construction.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentTutorialPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final Button indicator;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * Reachable only from bind, which passes seven non-null lookups plus the cast root.
   */
  private FragmentTutorialPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn,
      @NonNull Button indicator, @NonNull LinearLayout llIndicator,
      @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout tutorialContainer,
      @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.llIndicator = llIndicator;
    this.textContainer = textContainer;
    this.tutorialContainer = tutorialContainer;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false. No parent-derived
    // layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added with addView
    // afterward. Callers must then supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPlpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for all seven checks. Because id is set just before
    // each lookup, it still holds the failing ID after a break. For example, if indicator is
    // absent, only arrow and close_btn were checked, and id equals R.id.indicator.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      Button indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The lookup uses the camel-case tutorialContainer ID, which the layout must match.
      id = R.id.tutorialContainer;
      ConstraintLayout tutorialContainer = rootView.findViewById(id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      AppCompatTextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root view is any other type.
      return new FragmentTutorialPlpBinding((ConstraintLayout) rootView, arrow, closeBtn, indicator,
          llIndicator, textContainer, tutorialContainer, tvTutorial);
    }
    // Only reachable by a break. The exception text is built from the resource name of whichever
    // ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
