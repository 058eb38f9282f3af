/*
 * Binds a LinearLayout row that pairs a RadioButton with an ImageView. The inflate overloads
 * inflate the row and pass its root to bind, which looks up both children by ID before it
 * constructs the binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LlRadioButtonWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton llradioButton;

  @NonNull
  public final ImageView llradioImage;

  private LlRadioButtonWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton llradioButton, @NonNull ImageView llradioImage) {
    this.rootView = rootView;
    this.llradioButton = llradioButton;
    this.llradioImage = llradioImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlRadioButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlRadioButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; the attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ll_radio_button_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlRadioButtonWithImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the most recent lookup, so a break here leaves it naming the child that
    // was missing; the button is checked before the image.
    missingId: {
      id = R.id.ll_radioButton;
      RadioButton llradioButton = rootView.findViewById(id);
      if (llradioButton == null) {
        break missingId;
      }

      id = R.id.ll_radioImage;
      ImageView llradioImage = rootView.findViewById(id);
      if (llradioImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after both lookups have succeeded.
      return new LlRadioButtonWithImageBinding((LinearLayout) rootView, llradioButton, llradioImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
