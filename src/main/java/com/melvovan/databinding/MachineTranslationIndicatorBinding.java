/*
 * Binds a RelativeLayout that holds an IconicsImageView exclamation mark. The root is exposed
 * twice, through getRoot and as machineTranslationContainer, and bind looks up only the icon by
 * ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class MachineTranslationIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as the root; bind fills it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout machineTranslationContainer;

  @NonNull
  public final IconicsImageView machineTranslationExclamationMark;

  private MachineTranslationIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout machineTranslationContainer,
      @NonNull IconicsImageView machineTranslationExclamationMark) {
    this.rootView = rootView;
    this.machineTranslationContainer = machineTranslationContainer;
    this.machineTranslationExclamationMark = machineTranslationExclamationMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineTranslationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineTranslationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.machine_translation_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineTranslationIndicatorBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when the icon is present. A null rootView passes the cast and fails
    // at the findViewById call with NullPointerException.
    RelativeLayout machineTranslationContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.machine_translation_exclamation_mark;
      IconicsImageView machineTranslationExclamationMark = rootView.findViewById(id);
      if (machineTranslationExclamationMark == null) {
        break missingId;
      }

      return new MachineTranslationIndicatorBinding((RelativeLayout) rootView,
          machineTranslationContainer, machineTranslationExclamationMark);
    }
    // Only the icon lookup can break out of the block, so id here always holds
    // R.id.machine_translation_exclamation_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
