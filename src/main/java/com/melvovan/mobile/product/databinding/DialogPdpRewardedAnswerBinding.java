/*
 * Binds the layout dialog_pdp_rewarded_answer, a CardView root holding a MaterialButton close
 * button and a TextView, to public fields. Both inflate methods end in bind, which looks up the
 * two children and builds the instance. bind rethrows after reporting an error, while getRoot and
 * the inflate methods report and return null. As a result, an error from bind reaches an inflate
 * caller as null, after being reported first as "bind" and then as "inflate".
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogPdpRewardedAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton ibClose;

  @NonNull
  public final TextView tvTooltipContent;

  private DialogPdpRewardedAnswerBinding(@NonNull CardView rootView,
      @NonNull MaterialButton ibClose, @NonNull TextView tvTooltipContent) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvTooltipContent = tvTooltipContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpRewardedAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent, so the result is detached, and a failure in the three-argument form
      // already arrives here as null.
      return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  @NonNull
  public static DialogPdpRewardedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false so that the inflater returns the layout's own root; parent, when non-null,
      // only supplies layout params. If attachToParent is true and parent is null, addView throws
      // a NullPointerException, and the method returns null.
      View root = inflater.inflate(R.layout.dialog_pdp_rewarded_answer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  /**
   * Both children are required. The first missing id is reported in the exception, which is then
   * caught, logged under the tag "Product", and rethrown.
   */
  @NonNull
  public static DialogPdpRewardedAnswerBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.ib_close;
        MaterialButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.tv_tooltip_content;
        TextView tvTooltipContent = ViewBindings.findChildViewById(rootView, id);
        if (tvTooltipContent == null) {
          break missingId;
        }

        // The root cast throws if the layout's root is not a CardView. That exception is also
        // rethrown.
        return new DialogPdpRewardedAnswerBinding((CardView) rootView, ibClose, tvTooltipContent);
      }
      // id holds the id whose lookup failed; for example, it holds tv_tooltip_content when the
      // close button was found but the text view was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      throw e;
    }
    
  }
}
