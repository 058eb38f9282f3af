/*
 * Wraps the view tree of R.layout.layout_whatsapp_notification_panel in an object with one final
 * field per required child, so callers reach those children without their own id lookups. Both
 * inflate overloads end in the three-argument form, which inflates the layout and hands the root
 * to bind. bind checks each required id in a fixed order and builds the object only when every one
 * is found; children with their own layouts are wrapped in nested bindings from those classes'
 * bind methods. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its method name and "MyAccount", then returns null, so
 * callers must expect null despite the @NonNull annotations.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutWhatsappNotificationPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the inflated root and stores it here too, so this is the
   * panel's outer ConstraintLayout, not a child.
   */
  @NonNull
  public final ConstraintLayout layoutSmsNotificationPanel;

  /**
   * Nested binding over the child with id whatsapp_notification_edit_area; that binding's own
   * fields reach the child's inner views.
   */
  @NonNull
  public final ViewEditPreferenceItemBinding whatsappNotificationEditArea;

  @NonNull
  public final ViewTextToggleButtonType2Binding whatsappNotificationLineThree;

  @NonNull
  public final ViewWhatsappTextToggleButtonType2Binding whatsappNotificationLineTwo;

  /**
   * Plain View fields like this one and the two separators are found by id without a cast, so any
   * widget type with that id satisfies bind.
   */
  @NonNull
  public final View whatsappNotificationSeparator0;

  /**
   * Unlike the separators, bind assigns this child to a ConstraintLayout variable, so a child of
   * another type with this id throws ClassCastException and bind returns null.
   */
  @NonNull
  public final ConstraintLayout whatsappNotificationSettings;

  @NonNull
  public final ViewTextTitleButtonBinding whatsappNotificationTitle;

  @NonNull
  public final View whatsappSeparator2;

  @NonNull
  public final View whatsappSeparator3;

  /**
   * Private, so instances come only from bind after every required child has been found.
   */
  private LayoutWhatsappNotificationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSmsNotificationPanel,
      @NonNull ViewEditPreferenceItemBinding whatsappNotificationEditArea,
      @NonNull ViewTextToggleButtonType2Binding whatsappNotificationLineThree,
      @NonNull ViewWhatsappTextToggleButtonType2Binding whatsappNotificationLineTwo,
      @NonNull View whatsappNotificationSeparator0,
      @NonNull ConstraintLayout whatsappNotificationSettings,
      @NonNull ViewTextTitleButtonBinding whatsappNotificationTitle,
      @NonNull View whatsappSeparator2, @NonNull View whatsappSeparator3) {
    this.rootView = rootView;
    this.layoutSmsNotificationPanel = layoutSmsNotificationPanel;
    this.whatsappNotificationEditArea = whatsappNotificationEditArea;
    this.whatsappNotificationLineThree = whatsappNotificationLineThree;
    this.whatsappNotificationLineTwo = whatsappNotificationLineTwo;
    this.whatsappNotificationSeparator0 = whatsappNotificationSeparator0;
    this.whatsappNotificationSettings = whatsappNotificationSettings;
    this.whatsappNotificationTitle = whatsappNotificationTitle;
    this.whatsappSeparator2 = whatsappSeparator2;
    this.whatsappSeparator3 = whatsappSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    }
    return null;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutWhatsappNotificationPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutWhatsappNotificationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false lets the inflater build layout parameters for that parent type
      // while leaving attachment to the explicit addView below, so the root is added at most once.
      View root = inflater.inflate(R.layout.layout_whatsapp_notification_panel, parent, false);
      // If attachToParent is true and parent is null, addView throws a NullPointerException, which
      // the catch turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutWhatsappNotificationPanelBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out of the block with its id left in 'id'.
      int id;
      missingId: {
        // This cast runs before any id is checked and throws ClassCastException if rootView is not
        // a ConstraintLayout.
        ConstraintLayout layoutSmsNotificationPanel = (ConstraintLayout) rootView;

        // Each id is stored before its lookup so a failed check leaves the right id behind. For
        // example, if the edit area is found but whatsapp_notification_line_three is not, the
        // break leaves id holding that id, and line_two and every later id are never checked.
        id = R.id.whatsapp_notification_edit_area;
        View whatsappNotificationEditArea = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationEditArea == null) {
          break missingId;
        }
        ViewEditPreferenceItemBinding binding_whatsappNotificationEditArea = ViewEditPreferenceItemBinding.bind(whatsappNotificationEditArea);

        id = R.id.whatsapp_notification_line_three;
        View whatsappNotificationLineThree = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationLineThree == null) {
          break missingId;
        }
        ViewTextToggleButtonType2Binding binding_whatsappNotificationLineThree = ViewTextToggleButtonType2Binding.bind(whatsappNotificationLineThree);

        id = R.id.whatsapp_notification_line_two;
        View whatsappNotificationLineTwo = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationLineTwo == null) {
          break missingId;
        }
        ViewWhatsappTextToggleButtonType2Binding binding_whatsappNotificationLineTwo = ViewWhatsappTextToggleButtonType2Binding.bind(whatsappNotificationLineTwo);

        id = R.id.whatsapp_notification_separator_0;
        View whatsappNotificationSeparator0 = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationSeparator0 == null) {
          break missingId;
        }

        id = R.id.whatsapp_notification_settings;
        ConstraintLayout whatsappNotificationSettings = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationSettings == null) {
          break missingId;
        }

        id = R.id.whatsapp_notification_title;
        View whatsappNotificationTitle = ViewBindings.findChildViewById(rootView, id);
        if (whatsappNotificationTitle == null) {
          break missingId;
        }
        ViewTextTitleButtonBinding binding_whatsappNotificationTitle = ViewTextTitleButtonBinding.bind(whatsappNotificationTitle);

        id = R.id.whatsapp_separator_2;
        View whatsappSeparator2 = ViewBindings.findChildViewById(rootView, id);
        if (whatsappSeparator2 == null) {
          break missingId;
        }

        id = R.id.whatsapp_separator_3;
        View whatsappSeparator3 = ViewBindings.findChildViewById(rootView, id);
        if (whatsappSeparator3 == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeed; rootView is passed twice, as the root and
        // as layoutSmsNotificationPanel.
        return new LayoutWhatsappNotificationPanelBinding((ConstraintLayout) rootView,
            layoutSmsNotificationPanel, binding_whatsappNotificationEditArea,
            binding_whatsappNotificationLineThree, binding_whatsappNotificationLineTwo,
            whatsappNotificationSeparator0, whatsappNotificationSettings,
            binding_whatsappNotificationTitle, whatsappSeparator2, whatsappSeparator3);
      }
      // Reached only through a break; getResourceName turns the numeric id into its resource name
      // for the message, and if it throws because the id is unknown, the same catch handles it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
