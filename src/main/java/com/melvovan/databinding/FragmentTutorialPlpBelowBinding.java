/*
 * Wraps the fragment_tutorial_plp_below layout in typed, non-null fields. Callers either inflate a
 * fresh copy or pass an existing root to bind, and both paths end in the same lookup routine. That
 * routine resolves seven children, including a Button and a LinearLayout, in declaration order and
 * stops at the first one missing. A missing view makes bind throw, so no instance is ever created.
 * The container view is looked up under R.id.tutorialContainer.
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

public final class FragmentTutorialPlpBelowBinding implements ViewBinding {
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
   * Only bind calls this, after all seven lookups succeed, so every public field is assigned
   * exactly once and never holds null.
   */
  private FragmentTutorialPlpBelowBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTutorialPlpBelowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root has no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPlpBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here even when the caller wants attaching, because addView
    // below does that step. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_plp_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPlpBelowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so when a lookup returns null and the block is left,
    // id names exactly that view. For example, a layout lacking ll_indicator exits with id equal
    // to R.id.ll_indicator, and the later lookups never run.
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

      // This lookup uses the camel-case ID tutorialContainer. The layout must declare the view
      // under that exact name.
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

      // Succeeds only when the layout's root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentTutorialPlpBelowBinding((ConstraintLayout) rootView, arrow, closeBtn,
          indicator, llIndicator, textContainer, tutorialContainer, tvTutorial);
    }
    // Runs only after a break. It turns the failing integer ID into its package:type/entry
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
