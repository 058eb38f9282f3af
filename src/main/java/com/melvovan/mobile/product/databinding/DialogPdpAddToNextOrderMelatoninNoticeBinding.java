/*
 * Binds the dialog_pdp_add_to_next_order_melatonin_notice layout, whose root is a CardView holding
 * three included sub-layouts. Each sub-layout is bound through its own binding class, so a caller
 * reaches inner views through fields such as melatoninButtons. The inflate overloads build the
 * tree and pass it to bind, which locates each included root by id, binds it, and then constructs
 * this class. As in the sibling bindings, any exception in a public method is reported with the
 * tag "Product" and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogPdpAddToNextOrderMelatoninNoticeBinding implements ViewBinding {
  /**
   * Refers to the same CardView object as melatoninNoticeDrawer; both are set from the one root
   * passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ItemMelatoninNoticeBinding contentMelatoninNotice;

  @NonNull
  public final ItemMelatoninButtonsLayoutBinding melatoninButtons;

  /**
   * Not looked up by id. It is the root itself, so it can never be reported as missing.
   */
  @NonNull
  public final CardView melatoninNoticeDrawer;

  @NonNull
  public final TitleLayoutSubscriptionDrawerMelatoninWithWarningIconBinding titleLayoutMelatoninNotice;

  /**
   * Called only from bind, with all three nested bindings already created.
   */
  private DialogPdpAddToNextOrderMelatoninNoticeBinding(@NonNull CardView rootView,
      @NonNull ItemMelatoninNoticeBinding contentMelatoninNotice,
      @NonNull ItemMelatoninButtonsLayoutBinding melatoninButtons,
      @NonNull CardView melatoninNoticeDrawer,
      @NonNull TitleLayoutSubscriptionDrawerMelatoninWithWarningIconBinding titleLayoutMelatoninNotice) {
    this.rootView = rootView;
    this.contentMelatoninNotice = contentMelatoninNotice;
    this.melatoninButtons = melatoninButtons;
    this.melatoninNoticeDrawer = melatoninNoticeDrawer;
    this.titleLayoutMelatoninNotice = titleLayoutMelatoninNotice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try{
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static DialogPdpAddToNextOrderMelatoninNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpAddToNextOrderMelatoninNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // attachToParent is handled separately below. Asking to attach while passing a null parent
      // leads to a NullPointerException that the catch reports, returning null.
      View root = inflater.inflate(R.layout.dialog_pdp_add_to_next_order_melatonin_notice, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Only three ids are searched for: the notice content, the buttons and the title. A missing one
   * stops the labelled block and is named in the exception message.
   */
  @NonNull
  public static DialogPdpAddToNextOrderMelatoninNoticeBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.content_melatonin_notice;
        View contentMelatoninNotice = ViewBindings.findChildViewById(rootView, id);
        if (contentMelatoninNotice == null) {
          break missingId;
        }
        // The found view is the root of an included layout. Its own binding class resolves the
        // children inside it, and this happens before the next lookup runs.
        ItemMelatoninNoticeBinding binding_contentMelatoninNotice = ItemMelatoninNoticeBinding.bind(contentMelatoninNotice);

        id = R.id.melatonin_buttons;
        View melatoninButtons = ViewBindings.findChildViewById(rootView, id);
        if (melatoninButtons == null) {
          break missingId;
        }
        ItemMelatoninButtonsLayoutBinding binding_melatoninButtons = ItemMelatoninButtonsLayoutBinding.bind(melatoninButtons);

        // Cast here rather than found by id. If the root is not a CardView, this throws
        // ClassCastException, which is caught below and yields null.
        CardView melatoninNoticeDrawer = (CardView) rootView;

        id = R.id.title_layout_melatonin_notice;
        View titleLayoutMelatoninNotice = ViewBindings.findChildViewById(rootView, id);
        if (titleLayoutMelatoninNotice == null) {
          break missingId;
        }
        TitleLayoutSubscriptionDrawerMelatoninWithWarningIconBinding binding_titleLayoutMelatoninNotice = TitleLayoutSubscriptionDrawerMelatoninWithWarningIconBinding.bind(titleLayoutMelatoninNotice);

        // The root CardView is passed twice, once as rootView and once as melatoninNoticeDrawer.
        return new DialogPdpAddToNextOrderMelatoninNoticeBinding((CardView) rootView,
            binding_contentMelatoninNotice, binding_melatoninButtons, melatoninNoticeDrawer,
            binding_titleLayoutMelatoninNotice);
      }
      // Runs only after a break. The id of the first absent include, in the order content,
      // buttons, title, is turned into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
