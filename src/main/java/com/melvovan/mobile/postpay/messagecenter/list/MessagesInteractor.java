/*
 * Wraps the message center calls of the comms preference API for the message list. Every call
 * subscribes on the io scheduler. getMessages and markAsReadByMessages deliver their outcome to
 * the given callback on the main thread, while markAsRead only logs errors.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageRequestBody;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Loads message pages and marks messages read or unread through the message center API.
 */
public class MessagesInteractor implements MessagesContract.Messages.Interactor {

    private final Context mContext;
    private final ApiManager mApiManager;

    public MessagesInteractor(Context context, ApiManager apiManager) {
        mContext = context;
        mApiManager = apiManager;
    }

    /**
     * type is the filter type, from the message type and size the page number; a failed load
     * hands null to the callback.
     */
    @Override
    public void getMessages(int type, int from, int size, MessagesContract.Messages.GetMessageCallback callback) {
        // The loaded page reaches the callback on the main thread.
        mApiManager.getCommsPreferenceApi().getFilterMessages(type, from, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getMessageCallback, throwable -> {
                    Timber.w(throwable);
                    callback.getMessageCallback(null);
                });
    }

    @Override
    public void markAsReadByMessages(List<String> ids, boolean mark,
            MessagesContract.Messages.Presenter.Callback callback) {
        // The ids are copied into an array in list order. When mark is true setRead is sent,
        // otherwise setUnRead. The callback gets true only when the reply equals Boolean.TRUE, so
        // a null or false reply and any error all report false.
        MessageRequestBody body = new MessageRequestBody(ids.toArray(new String[0]));
        (mark ? mApiManager.getCommsPreferenceApi().setRead(body.getRequestBody())
                : mApiManager.getCommsPreferenceApi().setUnRead(body.getRequestBody()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> callback.markCallback(Boolean.TRUE.equals(success)), throwable -> {
                    Timber.w(throwable);
                    callback.markCallback(false);
                });
    }

    /** Fire and forget: the list already shows the message as read. */
    @Override
    public void markAsRead(String id) {
        // Wraps the single id in a one-element array for the same request body used for lists.
        // There is no observeOn, since no reply is delivered to the UI.
        MessageRequestBody body = new MessageRequestBody(Collections.singletonList(id).toArray(new String[0]));
        mApiManager.getCommsPreferenceApi().setRead(body.getRequestBody())
                .subscribeOn(Schedulers.io())
                .subscribe(success -> { }, Timber::w);
    }
}
