/*
 * Binds the fragment_tutorial_sort layout to six typed fields. inflate creates the tree and passes
 * it to bind, which can also be given an existing root. bind resolves the six children in a fixed
 * order and aborts with a NullPointerException naming the first missing ID. Any instance returned
 * therefore holds only non-null, final references.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentTutorialSortBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView imageGif;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * Private, so bind is the sole creator, and only once all six views are found.
   */
  private FragmentTutorialSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView imageGif, @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout tutorialContainer, @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeBtn = closeBtn;
    this.imageGif = imageGif;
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
  public static FragmentTutorialSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller adds the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so at a break it identifies the view that was null. For
    // example, a missing text_container stops the checks after arrow, close_btn and image_gif,
    // with id equal to R.id.text_container.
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

      id = R.id.image_gif;
      AppCompatImageView imageGif = rootView.findViewById(id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // Uses the camel-case tutorialContainer ID, which the layout must declare under that name.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new FragmentTutorialSortBinding((ConstraintLayout) rootView, arrow, closeBtn, imageGif,
          textContainer, tutorialContainer, tvTutorial);
    }
    // Only reached through a break. The exception text carries the resource name of the failing ID
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
