/*
 * Binds the banner layout, a RelativeLayout that is itself exposed as the banner field, with two
 * images and two text views inside it. inflate creates the view unattached and then calls bind.
 * bind takes the root as banner without a lookup, then resolves four children by ID in order. It
 * throws a NullPointerException naming the first missing child.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same instance as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView startShoppingTextview;

  @NonNull
  public final TextView welcomeToTextview;

  private BannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull ImageView bannerImage, @NonNull ImageView logo,
      @NonNull TextView startShoppingTextview, @NonNull TextView welcomeToTextview) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerImage = bannerImage;
    this.logo = logo;
    this.startShoppingTextview = startShoppingTextview;
    this.welcomeToTextview = welcomeToTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root itself, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.banner, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This is assigned before any ID is set. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before any lookup runs.
      RelativeLayout banner = (RelativeLayout) rootView;

      // Every break below comes after id has been set, so the error path never reads an unassigned
      // id. Any new lookup must follow the same set-then-check pattern.
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.start_shopping_textview;
      TextView startShoppingTextview = rootView.findViewById(id);
      if (startShoppingTextview == null) {
        break missingId;
      }

      id = R.id.welcome_to_textview;
      TextView welcomeToTextview = rootView.findViewById(id);
      if (welcomeToTextview == null) {
        break missingId;
      }

      // The repeated RelativeLayout cast cannot fail at this point, because the same cast already
      // succeeded for banner.
      return new BannerBinding((RelativeLayout) rootView, banner, bannerImage, logo,
          startShoppingTextview, welcomeToTextview);
    }
    // The name reported is always one of the four looked-up IDs, never the root, because the root
    // involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
