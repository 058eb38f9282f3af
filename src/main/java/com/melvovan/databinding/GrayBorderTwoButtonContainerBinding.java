/*
 * Binds the two-button container layout. inflate builds the view tree and hands it to bind, which
 * looks up both buttons and the text view by ID and returns a binding holding them. The container
 * field is the RelativeLayout root itself, and bind throws if any of the three children is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class GrayBorderTwoButtonContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout twoButtonContainer;

  private GrayBorderTwoButtonContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull TextView text,
      @NonNull RelativeLayout twoButtonContainer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.text = text;
    this.twoButtonContainer = twoButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayBorderTwoButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrayBorderTwoButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gray_border_two_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrayBorderTwoButtonContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in the
    // order button1, button2, text.
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout twoButtonContainer = (RelativeLayout) rootView;

      return new GrayBorderTwoButtonContainerBinding((RelativeLayout) rootView, button1, button2,
          text, twoButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
