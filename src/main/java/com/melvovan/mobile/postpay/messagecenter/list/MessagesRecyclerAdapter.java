/*
 * Binds a list of messages into RecyclerView rows, with an edit mode in which each row shows a
 * checkbox. Each checkbox's state is kept in a MessageRecyclerModel and reported to
 * MessagesPresenter.addToEdit. The public methods other than the constructor, plus the checkbox
 * handler and the listener accessor, are each split into a thin wrapper and a static Body method.
 * The wrapper builds an AspectJ JoinPoint, packs its arguments into an Object array, and hands a
 * matching AjcClosure to CrashHandleAspect.interceptTryAndCatch; the closure's run calls the Body
 * method. setMessageList supplies the rows, onBindViewHolder fills each holder from them, and a
 * row tap goes through the holder to the listener given to the constructor.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MessagesRecyclerAdapter extends RecyclerView.Adapter<MessagesRecyclerAdapter.ItemViewHolder>
{
    /**
     * There is one StaticPart per wrapped method: 0 setEditMode, 1 getEditMode, 2 unselectAll, 3
     * onCreateViewHolder, 4 onBindViewHolder, 5 getItemCount, 6 setMessageList, 7 the checkbox
     * handler, 8 the listener accessor. Each wrapper passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;

    /**
     * onBindViewHolderBody reads this flag for each row it binds, so a change only affects rows
     * bound after it.
     */
    private boolean isEditMode = false;

    private Context mContext;
    /**
     * The rows in display order. The field is null until setMessageList runs, and every method
     * that reads it treats null as an empty list.
     */
    private List<MessageRecyclerModel> mMessageList;
    /**
     * Receives addToEdit on each checkbox change. It must be non-null before any checkbox is
     * toggled, or the handler throws NullPointerException.
     */
    private MessagesPresenter mMessagePresenter;
    View.OnClickListener mOnClickListener;

    /**
     * Fills the StaticParts when the class initializes, before any wrapper can build a JoinPoint
     * from them.
     */
    static
    {
        ajc$preClinit();
    }

    // Join point descriptions for the crash handling aspect
    private static void ajc$preClinit()
    {
        Factory factory = new Factory("MessagesRecyclerAdapter.java", MessagesRecyclerAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEditMode",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "boolean", "editMode", "",
                "void"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEditMode",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "", "", "", "boolean"), 69);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unselectAll",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "", "", "", "void"), 74);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter$ItemViewHolder"), 86);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter$ItemViewHolder:int",
                "holder:position", "", "void"), 93);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemCount",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "", "", "", "int"), 177);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessageList",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "java.util.List", "mMessageList",
                "", "void"), 182);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter$MessageRecyclerModel:com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface:android.widget.CompoundButton:boolean",
                "messageRecyclerModel:messageModel:compoundButton:b", "", "void"), 157);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter",
                "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter", "x0", "",
                "android.view.View$OnClickListener"), 29);
    }

    /**
     * Pairs one message with its row's checked flag. The flag lives here, not in the CheckBox,
     * because holders are recycled across rows; onBindViewHolderBody copies it back into the
     * checkbox on every bind.
     */
    public static class MessageRecyclerModel
    {
        MessageInterface messageInterface;
        boolean isChecked = false;

        MessageRecyclerModel(MessageInterface messageInterface)
        {
            this.messageInterface = messageInterface;
        }
    }

    /**
     * Gives ItemViewHolder the adapter's click listener through the aspect. The join point has no
     * this or target because the method is static, and the adapter is passed as its only argument.
     */
    static View.OnClickListener accessOnClickListener(MessagesRecyclerAdapter adapter)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, null, null, adapter);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {adapter, point};
            return (View.OnClickListener) aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure17(os)
                    .linkClosureAndJoinPoint(65536));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    static final View.OnClickListener accessOnClickListenerBody(MessagesRecyclerAdapter adapter, JoinPoint point)
    {
        return adapter.mOnClickListener;
    }

    public MessagesRecyclerAdapter(Context context, View.OnClickListener mOnClickListener, MessagesPresenter mMessagePresenter)
    {
        super();
        this.mContext           = context;
        this.mOnClickListener   = mOnClickListener;
        this.mMessagePresenter  = mMessagePresenter;
    }

    /**
     * Leaving edit mode also clears every row's checked flag through the wrapped unselectAll, so
     * the next edit session starts with nothing checked. Entering edit mode changes no flags.
     * Checkboxes already on screen change only when they are rebound.
     */
    static final void setEditModeBody(MessagesRecyclerAdapter adapter, boolean editMode, JoinPoint point)
    {
        adapter.isEditMode = editMode;
        if(!editMode)
            adapter.unselectAll();
    }

    /**
     * This is the wrapper pattern the other methods repeat. It builds a JoinPoint with the boxed
     * argument, packs this, the arguments and the JoinPoint into os in the order the closure casts
     * them, and lets interceptTryAndCatch run the closure. Any Throwable that escapes is passed on
     * unchanged by rethrow.
     */
    public void setEditMode(boolean editMode)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(editMode));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.booleanObject(editMode), point};
            aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    static final boolean getEditModeBody(MessagesRecyclerAdapter adapter, JoinPoint point)
    {
        return adapter.isEditMode;
    }

    /**
     * The closure boxes the flag, and Conversions.booleanValue unboxes what interceptTryAndCatch
     * returns.
     */
    public boolean getEditMode()
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the checked flag to false on every model, or does nothing when no list is set. It does
     * not touch checkbox views or the presenter, so visible rows change only on rebind.
     */
    static final void unselectAllBody(MessagesRecyclerAdapter adapter, JoinPoint point)
    {
        List<MessageRecyclerModel> mMessageList = adapter.mMessageList;
        if(mMessageList != null)
            for(MessageRecyclerModel message : mMessageList)
                message.isChecked = false;
    }

    public void unselectAll()
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inflates message_item with attachToRoot false, leaving RecyclerView to attach the view.
     * Every row uses this one layout whatever viewType is.
     */
    static final ItemViewHolder onCreateViewHolderBody(MessagesRecyclerAdapter adapter, ViewGroup parent, int viewType,
            JoinPoint point)
    {
        View v = LayoutInflater.from(adapter.mContext).inflate(R.layout.message_item, parent, false);

        // adapter.new is needed because ItemViewHolder is an inner class bound to this adapter,
        // which its onClick reaches through outerAdapter.
        return adapter.new ItemViewHolder(v);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, parent, Conversions.intObject(viewType));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, parent, Conversions.intObject(viewType), point};
            return (ItemViewHolder) aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure7(os)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, holder, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, holder, Conversions.intObject(position), point};
            aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills one recycled holder from the model at position. A null holder, a null list or a model
     * without a message returns early, leaving the holder's views as they were. A position at or
     * beyond the list size makes List.get throw.
     */
    static final void onBindViewHolderBody(MessagesRecyclerAdapter adapter, ItemViewHolder holder, int position,
            JoinPoint point)
    {
        if (holder == null) return;
        List<MessageRecyclerModel> mMessageList = adapter.mMessageList;
        if (mMessageList == null) return;

        MessageRecyclerModel recyclerMessage = mMessageList.get(position);
        MessageInterface message = recyclerMessage.messageInterface;

        if (message == null)    return;

        // Title, body and date are set when present and cleared when null or empty, so a recycled
        // holder does not keep the previous row's text.
        if (!StringUtil.isNullOrEmpty(message.getSubject()))
            holder.mTitleTextView.setText(message.getSubject());
        else
            holder.mTitleTextView.setText("");

        if (!StringUtil.isNullOrEmpty(message.getBody()))
        {
            // The body is treated as HTML: Jsoup parses it, and text() yields the visible text
            // without tags.
            Document doc = Jsoup.parse(message.getBody());
            // Cuts the text to at most 255 characters. For example, 300 characters of text keep
            // the first 255, and 40 keep all 40.
            holder.mBodyTextView.setText(doc.text().substring(0, Math.min(doc.text().length(), 255)));
        }
        else
            holder.mBodyTextView.setText("");

        // unread messages are shown in bold
        if (message.getIsRead() == null || message.getIsRead())
        {
            // A null read flag counts as read, so only getIsRead() returning false reaches the
            // bold branch. Each branch sets both views so that a recycled holder never keeps bold
            // from an earlier row.
            holder.mTitleTextView.setTypeface(null, Typeface.NORMAL);
            holder.mBodyTextView.setTypeface(null, Typeface.NORMAL);
        }
        else
        {
            holder.mTitleTextView.setTypeface(null, Typeface.BOLD);
            holder.mBodyTextView.setTypeface(null, Typeface.BOLD);
        }

        if (!StringUtil.isNullOrEmpty(message.getDateCreated()))
        {
            // Starts as the raw string, so that string is shown unchanged if parsing fails or
            // returns null.
            String formattedDate = message.getDateCreated();
            try
            {
                // Parses the value as a UTC timestamp. DateUtils.isToday then compares it with the
                // current day in the device's time zone: a message from today shows the time from
                // getTimeFormat, and an older one shows getThreeDigitMonthAndDayFormat's output.
                Date parsedDate = NonBusinessUtils.getMonthDayYearAndTimeFormatUTC().parse(formattedDate);
                if(parsedDate != null)
                {
                    if(DateUtils.isToday(parsedDate.getTime()))
                        formattedDate = NonBusinessUtils.getTimeFormat().format(parsedDate);
                    else
                        formattedDate = NonBusinessUtils.getThreeDigitMonthAndDayFormat().format(parsedDate);
                }
            }
            catch (ParseException e)
            {
                // A string that does not match the pattern only prints a stack trace, and the row
                // still shows the raw text.
                e.printStackTrace();
            }
            holder.mDateTextView.setText(formattedDate);
        }
        else
            holder.mDateTextView.setText("");

        // The old listener must be removed before setChecked. On a recycled holder it still points
        // at another row's model, and setChecked would fire it, flipping that row's flag and
        // sending a wrong addToEdit to the presenter.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(recyclerMessage.isChecked);
        holder.mCheckBox.setOnCheckedChangeListener((compoundButton, b) ->
                adapter.onMessageCheckedChanged(recyclerMessage, message, compoundButton, b));

        if(adapter.isEditMode)
            holder.mCheckBox.setVisibility(View.VISIBLE);
        else
            holder.mCheckBox.setVisibility(View.GONE);

        // The holder handles taps on the whole row. bind then tags the item view with the model,
        // so the listener that gets this view in onClick can find the tapped row through getTag.
        holder.itemView.setOnClickListener(holder);
        holder.bind(recyclerMessage);
    }

    /**
     * Updates the model's flag first, so a later rebind shows the new state, then reports the
     * message and its new checked state to the presenter's addToEdit.
     */
    static final void onMessageCheckedChangedBody(MessagesRecyclerAdapter adapter, MessageRecyclerModel recyclerMessage,
            MessageInterface message, CompoundButton compoundButton, boolean b, JoinPoint point)
    {
        recyclerMessage.isChecked = b;
        adapter.mMessagePresenter.addToEdit(message, b);
    }

    /**
     * The checkbox handler, wrapped like the public methods. Its JoinPoint is built from an
     * explicit Object array because it has four arguments.
     */
    private void onMessageCheckedChanged(MessageRecyclerModel recyclerMessage, MessageInterface message,
            CompoundButton compoundButton, boolean b)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this,
                    new Object[]{recyclerMessage, message, compoundButton, Conversions.booleanObject(b)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, recyclerMessage, message, compoundButton, Conversions.booleanObject(b), point};
            aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure15(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Holds the four views of one message_item row, looked up once in the constructor and reused
     * on each rebind. As an inner class it keeps a reference to its adapter, which onClick uses to
     * reach the adapter's listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private static JoinPoint.StaticPart ajc$tjp_1 = null;

        TextView mTitleTextView;
        TextView mDateTextView;
        TextView mBodyTextView;
        CheckBox mCheckBox;

        /**
         * The same view as itemView, so the tag set in bind is on the view that onClick receives
         * for a row tap.
         */
        public View v;

        static
        {
            ajc$preClinit();
        }

        private static void ajc$preClinit()
        {
            Factory factory = new Factory("MessagesRecyclerAdapter.java", ItemViewHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bind",
                    "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter$ItemViewHolder",
                    "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter$MessageRecyclerModel",
                    "message", "", "void"), 205);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.melvovan.mobile.postpay.messagecenter.list.MessagesRecyclerAdapter$ItemViewHolder",
                    "android.view.View", "v", "", "void"), 211);
        }

        public ItemViewHolder(View v)
        {
            super(v);

            mTitleTextView = (TextView) v.findViewById(R.id.message_title_textview);
            mDateTextView = (TextView) v.findViewById(R.id.message_date_textview);
            mBodyTextView = (TextView) v.findViewById(R.id.message_body_textview);
            mCheckBox = (CheckBox) v.findViewById(R.id.message_checkbox);

            this.v = v;
        }

        /**
         * Stores the row's model as the view tag, which links a tapped view back to its
         * MessageRecyclerModel.
         */
        static final void bindBody(ItemViewHolder holder, MessageRecyclerModel message, JoinPoint point)
        {
            holder.v.setTag(message);
        }

        /**
         * Use this to bind viewholder object in onBindViewHolder()
         * @param message An object with data to be binded in view holder
         */
        public void bind(MessageRecyclerModel message)
        {
            try
            {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, message);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {this, message, point};
                aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$ItemViewHolder$AjcClosure1(os)
                        .linkClosureAndJoinPoint(69648));
            }
            catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
        }

        /**
         * Forwards the tap to the listener passed to the adapter's constructor, through the
         * wrapped static accessor. If that listener is null, this line throws
         * NullPointerException.
         */
        static final void onClickBody(ItemViewHolder holder, View view, JoinPoint point)
        {
            MessagesRecyclerAdapter.accessOnClickListener(holder.outerAdapter()).onClick(view);
        }

        @Override
        public void onClick(View view)
        {
            try
            {
                JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] os = {this, view, point};
                aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$ItemViewHolder$AjcClosure3(os)
                        .linkClosureAndJoinPoint(69648));
            }
            catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
        }

        /**
         * Lets bind and onClick pass on whatever interceptTryAndCatch throws without declaring it.
         * Callers write throw rethrow(...) so the compiler sees every wrapper path end.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }

        /**
         * Returns the enclosing adapter, which the static onClickBody cannot reach as
         * MessagesRecyclerAdapter.this.
         */
        private MessagesRecyclerAdapter outerAdapter()
        {
            return MessagesRecyclerAdapter.this;
        }
    }

    /**
     * The count is the list's size, or 0 while no list is set, so RecyclerView shows no rows
     * before setMessageList is called.
     */
    static final int getItemCountBody(MessagesRecyclerAdapter adapter, JoinPoint point)
    {
        List<MessageRecyclerModel> mMessageList = adapter.mMessageList;
        if(mMessageList == null)
            return 0;
        else
            return mMessageList.size();
    }

    /**
     * Gets item count in this object
     * @return Item count
     */
    @Override
    public int getItemCount()
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure11(os)
                    .linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list appear in bindings
     * and counts. No change notification is sent to RecyclerView here.
     */
    static final void setMessageListBody(MessagesRecyclerAdapter adapter, List arrayList, JoinPoint point)
    {
        adapter.mMessageList = arrayList;
    }

    /**
     * Sets the list of Messages
     * @param arrayList A list of Messages
     */
    public void setMessageList(List<MessageRecyclerModel> arrayList)
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, arrayList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, arrayList, point};
            aspect.interceptTryAndCatch(new MessagesRecyclerAdapter$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because T is erased, this cast does no check at run time and the original Throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
