/*
 * Groups the package-private interfaces for the message list screen. The presenter drives a View
 * and calls the Interactor. The Interactor sends fetched messages back through GetMessageCallback
 * and the outcome of marking through Presenter.Callback. ActivityView is for the hosting screen's
 * counts, filter colour and edit menu.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import com.melvovan.mobile.base.ui.views.interfaces.BaseView;
import com.melvovan.mobile.content.wishlist.legacy.wishlist.EditActionView;
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi;
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import java.util.List;

public class MessagesContract {

    interface Messages {

        interface View extends BaseView, EditActionView {

            void setAdapterModel(List<MessagesRecyclerAdapter.MessageRecyclerModel> messages);

            void openMessageDetail(MessageInterface message);

            void showEmptyMessage();

            void showList();

            void showToast(String message);

            void toggleMark(boolean select);

            void unselectAll();

            void update();
        }

        interface Presenter {

            void init();

            void messageClicked(MessageInterface message);

            void markAsReadByMessages(boolean read);

            void filterClicked();

            interface Callback {

                void markCallback(boolean isSuccess);
            }
        }

        interface Interactor {

            /**
             * Results are delivered to the callback and not returned, and from and size choose
             * which slice of messages is requested.
             */
            void getMessages(int type, int from, int size,  GetMessageCallback callback);

            /**
             * Marking reports only a success flag through markCallback, with no per-message
             * result.
             */
            void markAsReadByMessages(List<String> ids, boolean mark, Presenter.Callback callback);

            void markAsRead(String id);
        }

        interface GetMessageCallback {

            void getMessageCallback(MessageApi messageApi);
        }

        interface ActivityView {

            void updateImportantMessageCount(String count);

            void updateAccountMessageCount(String count);

            void updateOrderMessageCount(String count);

            void setFilterColor(int colorResId);

            void displayEditMenu(boolean display);
        }
    }
}
