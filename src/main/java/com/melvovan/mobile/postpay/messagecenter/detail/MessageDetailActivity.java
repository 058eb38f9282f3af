/*
 * Detail screen for one message-center message. onCreate parses the JSON extra into mMessage with
 * Jackson and opens MessageDetailFragment with it. The options menu wires up the mark-as-unread
 * item only when parsing produced a message. Choosing that item sends the unread request in the
 * background, sets the result and closes the screen without waiting for the reply.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageRequestBody;
import com.melvovan.mobile.postpay.messagecenter.models.message.Message;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Shows one message from the message center. The message arrives as JSON under "message"; the
 * mark-as-unread action marks it unread and returns "markAsUnread" to the list.
 */
public class MessageDetailActivity extends BaseToolBarActivity {

    private Message mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or extra leaves mMessage null, and the fragment is still opened with
        // null.
        String json = getIntent() != null ? getIntent().getStringExtra("message") : null;
        if (json != null) {
            try {
                // Unknown JSON properties are ignored. Any other parse failure is logged, and
                // mMessage stays null.
                mMessage = new ObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        .readValue(json, Message.class);
            } catch (Exception e) {
                Timber.w(e);
            }
        }
        openFragment(MessageDetailFragment.newInstance(mMessage), "MessageDetailFragment");
    }

    @Override
    protected boolean enableBackArrow() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        MenuItem markAsUnread = menu.findItem(R.id.action_mark_as_unread);
        // Without a parsed message the item keeps its default visibility and gets no listener,
        // because markAsUnread reads mMessage.
        if (markAsUnread != null && mMessage != null) {
            markAsUnread.setVisible(true);
            markAsUnread.setOnMenuItemClickListener(item -> {
                markAsUnread();
                return true;
            });
        }
        return result;
    }

    private void markAsUnread() {
        MessageRequestBody body = new MessageRequestBody(new String[]{mMessage.getMessageId()});
        // Runs on the io scheduler. The outcome is never shown to the user, and errors are only
        // logged.
        getApiManager().getCommsPreferenceApi().setUnRead(body.getRequestBody())
                .subscribeOn(Schedulers.io())
                .subscribe(success -> { }, Timber::w);
        // The result is set at once, before the request finishes, so the list sees markAsUnread
        // true even if the request later fails.
        setResult(RESULT_OK, new Intent().putExtra("markAsUnread", true));
        finish();
    }
}
