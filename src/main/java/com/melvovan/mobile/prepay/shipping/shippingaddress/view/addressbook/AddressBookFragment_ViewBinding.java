/*
 * Connects the address book fragment to its layout. A click on its continue button calls
 * onContinueClick, and the messages for updated and deleted addresses and for an unavailable
 * server are copied from resources into the fragment's fields. unbind detaches the button
 * listener, and calling it a second time throws.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class AddressBookFragment_ViewBinding implements Unbinder {

    private AddressBookFragment target;
    private View continueButton;

    public AddressBookFragment_ViewBinding(final AddressBookFragment target, View source) {
        this.target = target;

        continueButton = Utils.findRequiredView(source, R.id.addressbook_btn_continue, "method 'onContinueClick'");
        // The debouncing listener drops clicks that closely follow a handled one, so
        // onContinueClick is not run twice by a double tap.
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClick();
            }
        });

        // The strings are read once, here, through the view's context, so the fragment keeps the
        // values from bind time until it is bound again.
        Context context = source.getContext();
        Resources resources = context.getResources();

        //noinspection ResourceType
        target.stringAddressUpdated = resources.getString(R.string.address_updated);

        //noinspection ResourceType
        target.stringAddressDeleted = resources.getString(R.string.address_deleted);

        //noinspection ResourceType
        target.stringErrorServerUnavailable = resources.getString(R.string.network_error_server_unavailable);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first makes a repeated unbind hit the exception above, before the
            // listener is touched again.
            target = null;

            continueButton.setOnClickListener(null);
            continueButton = null;
        }
    }
}
