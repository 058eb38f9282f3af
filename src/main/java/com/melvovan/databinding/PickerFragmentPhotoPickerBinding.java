/*
 * Binds __picker_fragment_photo_picker: a RelativeLayout root holding a preview Button, a second
 * Button and a RecyclerView of photos. bind resolves them in the order preview button, button,
 * photo list. The first lookup that returns null aborts with a NullPointerException naming that
 * ID. Both inflate overloads route through bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to RelativeLayout after all three children are found, and
   * returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView rvPhotos;

  private PickerFragmentPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPreview, @NonNull Button button, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.button = button;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.__picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_preview;
      Button btnPreview = (Button) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      // The ID for button is read from the Facebook login library's R class rather than
      // com.melvovan.R. The layout's view must carry that exact ID for this lookup to succeed.
      id = com.facebook.login.R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      // The RecyclerView is returned as found; this binding sets no adapter or layout manager on
      // it.
      RecyclerView rvPhotos = (RecyclerView) rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      return new PickerFragmentPhotoPickerBinding((RelativeLayout) rootView, btnPreview, button,
          rvPhotos);
    }
    // If rv_photos is absent while both buttons exist, id holds R.id.rv_photos here, so the
    // message names rv_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
