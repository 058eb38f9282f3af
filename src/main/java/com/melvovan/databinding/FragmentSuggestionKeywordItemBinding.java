/*
 * View binding for the suggestion keyword item layout, with a ConstraintLayout root. bind looks up
 * four required children by id, in order: a content text, a Guideline, an item-number text and an
 * image. It stops with a NullPointerException naming the first id that is missing. inflate creates
 * the layout without attaching it by default and then calls bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSuggestionKeywordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires one under this id.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final ImageView leftArrowImage;

  private FragmentSuggestionKeywordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull Guideline guideline4, @NonNull TextView itemNumber,
      @NonNull ImageView leftArrowImage) {
    this.rootView = rootView;
    this.content = content;
    this.guideline4 = guideline4;
    this.itemNumber = itemNumber;
    this.leftArrowImage = leftArrowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller is responsible for attaching getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind receives the item's own
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_suggestion_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionKeywordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are resolved in the layout's own namespace, and the first failure leaves id set
      // for the error message.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.leftArrowImage;
      ImageView leftArrowImage = rootView.findViewById(id);
      if (leftArrowImage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSuggestionKeywordItemBinding((ConstraintLayout) rootView, content,
          guideline4, itemNumber, leftArrowImage);
    }
    // Example: if only leftArrowImage is absent, the three earlier lookups pass, and the message
    // names R.id.leftArrowImage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
