/*
 * Binds the brand_item layout, whose ConstraintLayout root doubles as brandContainer and holds a
 * title and a trending label. inflate builds the view tree and passes it to bind. bind checks the
 * two children one at a time and throws with the resource name of whichever is missing first.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class BrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandContainer;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final AppCompatTextView tvTrending;

  private BrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandContainer, @NonNull TextView brandTitle,
      @NonNull AppCompatTextView tvTrending) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.brandTitle = brandTitle;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is left to the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // brandContainer is the root itself, cast rather than looked up, so it needs no null check and
    // is the same object getRoot returns.
    ConstraintLayout brandContainer = (ConstraintLayout) rootView;

    // With only two children, each check throws inline instead of using a labelled block.
    // brand_title is checked before tvTrending, so it is the one reported when both are absent.
    TextView brandTitle = rootView.findViewById(R.id.brand_title);
    if (brandTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.brand_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvTrending = rootView.findViewById(R.id.tvTrending);
    if (tvTrending == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTrending);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BrandItemBinding((ConstraintLayout) rootView, brandContainer, brandTitle,
        tvTrending);
  }
}
