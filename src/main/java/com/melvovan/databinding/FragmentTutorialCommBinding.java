/*
 * Binds a tutorial overlay layout: a ConstraintLayout root with two arrow images, a close-button
 * image, an image with ID image_gif, an indicator LinearLayout, two nested ConstraintLayouts and
 * two text views. Both inflate overloads produce a detached root and pass it to bind. bind
 * resolves the nine children in a fixed order and throws a NullPointerException naming the first
 * one absent. The root itself is cast, not looked up.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentTutorialCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow and ivArrow are distinct views under IDs arrow and iv_arrow; arrow must be an
   * AppCompatImageView, while iv_arrow accepts any ImageView, AppCompat ones included.
   */
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView imageGif;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Found under the camelCase ID tutorialContainer while the other eight IDs are snake_case, so
   * renaming in the layout must keep this spelling in step.
   */
  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * AppCompatTextView, whereas tvTitle is typed only as TextView, so the view under tv_tutorial
   * must be an AppCompatTextView or subclass.
   */
  @NonNull
  public final AppCompatTextView tvTutorial;

  private FragmentTutorialCommBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView imageGif, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout tutorialContainer, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeBtn = closeBtn;
    this.imageGif = imageGif;
    this.ivArrow = ivArrow;
    this.llIndicator = llIndicator;
    this.textContainer = textContainer;
    this.tutorialContainer = tutorialContainer;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_comm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added after inflation
      // so bind still receives the layout root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialCommBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in field order; with close_btn and tv_title both missing, the exception
      // names close_btn because the block exits on the first null.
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

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.tutorialContainer;
      ConstraintLayout tutorialContainer = rootView.findViewById(id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      AppCompatTextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      return new FragmentTutorialCommBinding((ConstraintLayout) rootView, arrow, closeBtn,
          imageGif, ivArrow, llIndicator, textContainer, tutorialContainer, tvTitle, tvTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
