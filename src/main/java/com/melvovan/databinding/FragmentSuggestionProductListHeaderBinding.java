/*
 * Binds a layout that consists of a single TextView, the header for a list of suggested products.
 * Unlike the other bindings, bind does no child lookups: the root itself is the only bound view,
 * so the only failures are a null argument or a root that is not a TextView.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSuggestionProductListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView suggestedProductTitle;

  private FragmentSuggestionProductListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView suggestedProductTitle) {
    this.rootView = rootView;
    this.suggestedProductTitle = suggestedProductTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggestion_product_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionProductListHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check reports it before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // suggestedProductTitle and rootView end up as the same TextView object.
    TextView suggestedProductTitle = (TextView) rootView;
    return new FragmentSuggestionProductListHeaderBinding((TextView) rootView, suggestedProductTitle);
  }
}
