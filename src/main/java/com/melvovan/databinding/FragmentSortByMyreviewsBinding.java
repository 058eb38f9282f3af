/*
 * Binds fragment_sort_by_myreviews, a ScrollView root around one required RadioGroup. Both inflate
 * overloads end in bind. bind looks up radiogroup under the root, casts the root to ScrollView and
 * hands both to the private constructor. If the group is absent, it raises a NullPointerException
 * carrying the group's resource name.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSortByMyreviewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup radiogroup;

  private FragmentSortByMyreviewsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortByMyreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout parameters are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortByMyreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only shapes layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.fragment_sort_by_myreviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortByMyreviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast with ClassCastException, after
      // the group was already found.
      return new FragmentSortByMyreviewsBinding((ScrollView) rootView, radiogroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the numeric ID into its full package:type/entry name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
