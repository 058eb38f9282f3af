/*
 * Wraps the promo_eligible_section layout, a LinearLayout root with one required TextView child
 * found by id. inflate builds the view tree and passes its root to bind. bind returns a binding,
 * or, when the child is missing or anything throws, reports the exception through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class PromoEligibleSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warningMsgSection;

  private PromoEligibleSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView warningMsgSection) {
    this.rootView = rootView;
    this.warningMsgSection = warningMsgSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
     return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is kept false so the returned view is the layout root that bind expects;
      // attaching, when asked for, is done by addView below, which throws on a null parent, so the
      // caller then gets null.
      View root = inflater.inflate(R.layout.promo_eligible_section, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // With a single required view, this block either returns a binding or breaks with id set to
      // R.id.warning_msg_section, whose resource name goes into the error message.
      missingId: {
        id = R.id.warning_msg_section;
        TextView warningMsgSection = ViewBindings.findChildViewById(rootView, id);
        if (warningMsgSection == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout; the catch
        // below turns that into a null return.
        return new PromoEligibleSectionBinding((LinearLayout) rootView, warningMsgSection);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only after the break and caught at once below, so callers see null rather than this
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
