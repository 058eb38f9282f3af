/*
 * Binds the country-level delay message layout, a warning icon and three text views under a
 * ConstraintLayout, to typed fields. inflate creates the tree, attaches it to the parent only when
 * asked, and passes the root to bind. bind looks up the four ids in order and calls the private
 * constructor only if all are present. Any exception in these methods is handed to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class CountryLevelDelayMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowLessMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after each view lookup succeeded.
   */
  private CountryLevelDelayMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull TextView tvContent,
      @NonNull TextView tvShowLessMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvContent = tvContent;
    this.tvShowLessMore = tvShowLessMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { 
     return rootView;
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CountryLevelDelayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
     // Passes no parent and no attach, so layout params from a container are not applied and the
     // caller places the root.
     return inflate(inflater, null, false);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CountryLevelDelayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
     // Inflates with attach off so the result is the layout root rather than the parent; a null
     // parent with attachToParent true fails in addView and yields null.
     View root = inflater.inflate(R.layout.country_level_delay_message, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CountryLevelDelayMessageBinding bind(@NonNull View rootView) {
    try { 
     // A missing view breaks out with its id kept for the error message.
     int id;
      // The first absent view ends the search; if tv_content and tv_title were both missing, the
      // message would name tv_content, because it is checked earlier.
      missingId: {
        id = R.id.iv_warning;
        ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
        if (ivWarning == null) {
          break missingId;
        }
  
        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }
  
        id = R.id.tv_show_less_more;
        TextView tvShowLessMore = ViewBindings.findChildViewById(rootView, id);
        if (tvShowLessMore == null) {
          break missingId;
        }
  
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }
  
        // Reached only when all four lookups succeeded; the cast throws ClassCastException unless
        // the root is a ConstraintLayout.
        return new CountryLevelDelayMessageBinding((ConstraintLayout) rootView, ivWarning, tvContent,
            tvShowLessMore, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so this exception goes to the catch and handleException rather than
      // to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("bind", e, "MyAccount");
   } return null;
  }
}
