/*
 * Binds the view_text_toggle_button_type2 layout, whose ConstraintLayout root contains a Barrier,
 * a divider View, two CustomTextViews and a SwitchAnimView, to typed fields. Callers inflate
 * through either inflate overload, which ends in bind, or call bind on an already inflated view.
 * bind verifies four children by id, reuses the root itself as clLineTwo, and reports the first
 * missing id; all methods hand exceptions to HandleExceptionUtils and return null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;
import com.melvovan.mobile.myaccount.R;

public final class ViewTextToggleButtonType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierVertical2;

  /**
   * Holds the same view as rootView, since bind assigns the root to it rather than looking a child
   * up.
   */
  @NonNull
  public final ConstraintLayout clLineTwo;

  @NonNull
  public final View clLineTwoSplit;

  @NonNull
  public final CustomTextView description2;

  @NonNull
  public final CustomTextView textTitle2;

  @NonNull
  public final SwitchAnimView toggleButtonType2;

  /**
   * Private; arguments arrive from bind already checked, with clLineTwo equal to rootView.
   */
  private ViewTextToggleButtonType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVertical2, @NonNull ConstraintLayout clLineTwo,
      @NonNull View clLineTwoSplit, @NonNull CustomTextView description2,
      @NonNull CustomTextView textTitle2, @NonNull SwitchAnimView toggleButtonType2) {
    this.rootView = rootView;
    this.barrierVertical2 = barrierVertical2;
    this.clLineTwo = clLineTwo;
    this.clLineTwoSplit = clLineTwoSplit;
    this.description2 = description2;
    this.textTitle2 = textTitle2;
    this.toggleButtonType2 = toggleButtonType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewTextToggleButtonType2Binding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws; the catch reports it and
   * the method returns null.
   */
  @NonNull
  public static ViewTextToggleButtonType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_text_toggle_button_type2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Each lookup stores its id before searching so the shared label break reports the right one;
   * for example, if barrier_vertical2 and cl_line_two_split are found but description2 is not, id
   * holds R.id.description2 when the block is left.
   */
  @NonNull
  public static ViewTextToggleButtonType2Binding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.barrier_vertical2;
        Barrier barrierVertical2 = ViewBindings.findChildViewById(rootView, id);
        if (barrierVertical2 == null) {
          break missingId;
        }

        // No lookup is needed here: the root is cast directly, so a root of another type throws
        // ClassCastException, which is caught and turned into a null result.
        ConstraintLayout clLineTwo = (ConstraintLayout) rootView;

        id = R.id.cl_line_two_split;
        View clLineTwoSplit = ViewBindings.findChildViewById(rootView, id);
        if (clLineTwoSplit == null) {
          break missingId;
        }

        id = R.id.description2;
        CustomTextView description2 = ViewBindings.findChildViewById(rootView, id);
        if (description2 == null) {
          break missingId;
        }

        id = R.id.text_title2;
        CustomTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (textTitle2 == null) {
          break missingId;
        }

        id = R.id.toggle_button_type2;
        SwitchAnimView toggleButtonType2 = ViewBindings.findChildViewById(rootView, id);
        if (toggleButtonType2 == null) {
          break missingId;
        }

        return new ViewTextToggleButtonType2Binding((ConstraintLayout) rootView, barrierVertical2,
            clLineTwo, clLineTwoSplit, description2, textTitle2, toggleButtonType2);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown to reach the shared catch, where it is reported as coming from bind.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
