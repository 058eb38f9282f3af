/*
 * Binds the fragment_address_book layout, whose root is a ConstraintLayout. It holds a continue
 * button and its container, an empty-state container with an icon, a nested binding for an
 * included header button, and a RecyclerViewWithEmptyView list. inflate builds the tree and hands
 * its root to bind; bind can also be called on a tree that is already inflated. bind checks the
 * six required IDs in a fixed order and throws a NullPointerException naming the first one absent,
 * so any binding it returns holds every view it declares.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addressbookBtnContinue;

  @NonNull
  public final RelativeLayout addressbookContainerContinue;

  @NonNull
  public final RelativeLayout addressbookEmptyview;

  /**
   * A binding, not a view: the include found under addressbook_emptyview_addnewaddress is wrapped
   * by HeaderviewButtonBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final HeaderviewButtonBinding addressbookEmptyviewAddnewaddress;

  @NonNull
  public final ImageView addressbookEmptyviewIcon;

  @NonNull
  public final RecyclerViewWithEmptyView addressbookRecylerview;

  private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addressbookBtnContinue,
      @NonNull RelativeLayout addressbookContainerContinue,
      @NonNull RelativeLayout addressbookEmptyview,
      @NonNull HeaderviewButtonBinding addressbookEmptyviewAddnewaddress,
      @NonNull ImageView addressbookEmptyviewIcon,
      @NonNull RecyclerViewWithEmptyView addressbookRecylerview) {
    this.rootView = rootView;
    this.addressbookBtnContinue = addressbookBtnContinue;
    this.addressbookContainerContinue = addressbookContainerContinue;
    this.addressbookEmptyview = addressbookEmptyview;
    this.addressbookEmptyviewAddnewaddress = addressbookEmptyviewAddnewaddress;
    this.addressbookEmptyviewIcon = addressbookEmptyviewIcon;
    this.addressbookRecylerview = addressbookRecylerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView
    // below, so a null parent in that case fails on the addView call.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw at its end. The id
    // variable is set before each search, so it names the view that was not found.
    missingId: {
      id = R.id.addressbook_btn_continue;
      Button addressbookBtnContinue = rootView.findViewById(id);
      if (addressbookBtnContinue == null) {
        break missingId;
      }

      id = R.id.addressbook_container_continue;
      RelativeLayout addressbookContainerContinue = rootView.findViewById(id);
      if (addressbookContainerContinue == null) {
        break missingId;
      }

      id = R.id.addressbook_emptyview;
      RelativeLayout addressbookEmptyview = rootView.findViewById(id);
      if (addressbookEmptyview == null) {
        break missingId;
      }

      id = R.id.addressbook_emptyview_addnewaddress;
      // Looked up as a plain View because it is the root of an included layout; its typed binding
      // is built from it on the next line.
      View addressbookEmptyviewAddnewaddress = rootView.findViewById(id);
      if (addressbookEmptyviewAddnewaddress == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A view missing inside the included layout therefore
      // throws from there, naming that inner ID, before the rest of this layout's IDs are checked.
      HeaderviewButtonBinding binding_addressbookEmptyviewAddnewaddress = HeaderviewButtonBinding.bind(addressbookEmptyviewAddnewaddress);

      id = R.id.addressbook_emptyview_icon;
      ImageView addressbookEmptyviewIcon = rootView.findViewById(id);
      if (addressbookEmptyviewIcon == null) {
        break missingId;
      }

      id = R.id.addressbook_recylerview;
      RecyclerViewWithEmptyView addressbookRecylerview = rootView.findViewById(id);
      if (addressbookRecylerview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAddressBookBinding((ConstraintLayout) rootView, addressbookBtnContinue,
          addressbookContainerContinue, addressbookEmptyview,
          binding_addressbookEmptyviewAddnewaddress, addressbookEmptyviewIcon,
          addressbookRecylerview);
    }
    // getResourceName turns the int left in id into its full resource name, so a missing
    // addressbook_recylerview appears in the message by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
