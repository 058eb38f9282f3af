/*
 * Builds a dialog from an optional argument Bundle and an OnDialogAction, both stored by
 * newInstance. init shows an HTML message from a string resource, with link movement so any links
 * in it respond to taps. When the Bundle holds an "rmaReferenceNumber" list, init adds a second
 * message with the joined references, coloured green, underlined and tappable. A tap opens the
 * order detail intent for the Bundle's "orderNumber". Button0 gets the close label last.
 */
package com.melvovan.mobile.myaccount.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.service.MyAccountService;

import org.koin.java.KoinJavaComponent;

@SuppressWarnings("unused")
public class SuccessfulRmaDialog extends CustomDialogFragment2 {

    public static CustomDialogFragment2 newInstance(OnDialogAction del, Bundle arg) {
        try {
            CustomDialogFragment2 frag = new SuccessfulRmaDialog();
            // A null Bundle leaves the arguments unset, so getArguments in init returns null and
            // the reference line is skipped.
            if (arg != null) {
                frag.setArguments(arg);
            }
            frag.setOnDialogAction(del);
            return frag;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance",e,"MyAccount");
            return null;
        }
    }

    public SuccessfulRmaDialog() {
    }

    @Override
    public void init() {
        try {
            final Context context = getActivity();
            if (context == null) {
                return;
            }
            final Bundle arguments = getArguments();
            // mMessageTextView is inherited from CustomDialogFragment2. When it is null, the HTML
            // message is skipped, but the reference line and button are still set.
            if (mMessageTextView != null) {
                // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. LinkMovementMethod is what lets
                // links inside the parsed HTML react to taps.
                mMessageTextView.setText(HtmlCompat.fromHtml(context.getString(R.string.ids_txt_rma_confirmation),0));
                mMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                mMessageTextView.setVisibility(View.VISIBLE);
            }

            // getStringArrayList returns null when the key is absent or holds another type, and in
            // either case no second message is set.
            if (arguments != null && arguments.getStringArrayList("rmaReferenceNumber") != null) {

                // The list is joined by commaConcatStrings, and the result replaces the "{0}"
                // placeholder in the reference string.
                String refNumber = StringUtil.commaConcatStrings(arguments.getStringArrayList("rmaReferenceNumber"));
                String text = context.getString(R.string.ids_lbl_rma_request_references).replace("{0}", refNumber);
                Spannable spanRefNumber = new SpannableString(text);
                // All three spans run from 0 to text.length(), so the whole sentence is green,
                // underlined and clickable, not just the numbers. The exclusive flags keep the
                // spans from growing over text inserted at either end.
                spanRefNumber.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(context, R.color.primary_green)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanRefNumber.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanRefNumber.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View view) {

                        try {
                            // The intent comes from the MyAccountService resolved through Koin,
                            // with "FROM_RMA" passed along. The order number is read from the
                            // captured arguments at tap time.
                            Intent inte = KoinJavaComponent.get(MyAccountService.class).provideOrderDetailIntent(context,"FROM_RMA");
                            inte.putExtra("orderNumber", arguments.getString("orderNumber"));
                            // This is the fragment's startActivity, which throws when the fragment
                            // is no longer attached. That error, like any other here, is reported
                            // and goes no further.
                            startActivity(inte);
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("onClick",e,"MyAccount");
                        }

                    }
                }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                setMessage2(spanRefNumber);
                setMessage2Clickable();
            }

            super.setButton0(context.getString(R.string.ids_lnk_close));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init",e,"MyAccount");
        }
    }
}
