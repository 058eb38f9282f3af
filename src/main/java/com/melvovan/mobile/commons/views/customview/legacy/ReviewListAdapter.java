/*
 * Binds a list of IReviewsItem entries to review rows. Each row shows a title, a posted-by line
 * with a tappable nickname, review text cut to 200 characters, a star rating, images with a share
 * URL, an optional manufacturer response and a verified-purchase icon. setToTranslate,
 * setLoginCallback, getView, onReportAbuseClick and getStringWithCount each build a join point,
 * pack this, their arguments and the join point into a closure, and hand it to CrashHandleAspect.
 * The closure then calls the matching static Body method, which does the work. setToTranslate
 * changes a flag that getViewBody reads on every bind. setLoginCallback stores the callback that
 * each bind passes to ReviewHelper.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.ui.views.interfaces.FeedbackListener;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.commons.utils.StarUtil;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.pdp.productdetail.ReviewHelper;
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView;
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ReviewListAdapter extends ArrayAdapter<IReviewsItem> {
    private int m_layoutResourceId;
    private List<IReviewsItem> mList;
    private FragmentActivity m_fragmentActivity;
    private FeedbackListener m_feedbackListener;
    /**
     * When true, a bound row whose item is marked translated and has a non-empty title and text
     * shows the machine-translation view.
     */
    private boolean mToTranslate = false;
    /**
     * Stays null until setLoginCallback is called; each bind passes the current value, null
     * included, to ReviewHelper.
     */
    private LoginCallback loginCallback = null;

    /**
     * getViewBody reads items from mList by position. toTranslate sets the starting value of the
     * translation flag.
     */
    public ReviewListAdapter( FragmentActivity m_fragmentActivity, int resourceId, List<IReviewsItem> list, FeedbackListener feedbackListener, boolean toTranslate ) {
        super( m_fragmentActivity, resourceId, list );
        this.m_layoutResourceId = resourceId;
        this.m_fragmentActivity = m_fragmentActivity;
        this.mList = list;
        this.m_feedbackListener = feedbackListener;
        this.mToTranslate = toTranslate;
    }

    private static JoinPoint.StaticPart jpSetToTranslate;

    public void setToTranslate( final boolean toTranslate ) {
        try {
            // Primitive arguments are boxed with Conversions before they go into the join point
            // and the closure state, and the closure unboxes them again.
            JoinPoint point = Factory.makeJP( jpSetToTranslate, this, this, Conversions.booleanObject( toTranslate ) );
            // The state array order here (adapter, flag, join point) must match the indexes
            // SetToTranslateClosure reads.
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass( new SetToTranslateClosure( new Object[]{this, Conversions.booleanObject( toTranslate ), point} ).linkClosureAndJoinPoint( 69648 ) );
        } catch (Throwable throwable){
            throw rethrow(throwable);
        }

    }

    static final void setToTranslateBody( ReviewListAdapter adapter, boolean toTranslate, JoinPoint point ) {
        adapter.mToTranslate = toTranslate;
        // notifyDataSetChanged makes the list rebind its visible rows, so the translation view is
        // shown or hidden at once.
        adapter.notifyDataSetChanged();
    }

    private static JoinPoint.StaticPart jpSetLoginCallback;

    public void setLoginCallback( final LoginCallback callback ) {
        try {
            JoinPoint point = Factory.makeJP( jpSetLoginCallback, this, this, callback );
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass( new SetLoginCallbackClosure( new Object[]{this, callback, point} ).linkClosureAndJoinPoint( 69648 ) );
        } catch (Throwable throwable){
            throw rethrow(throwable);
        }

    }
    static final void setLoginCallbackBody( ReviewListAdapter adapter, LoginCallback callback, JoinPoint point ) {
        // Nothing is refreshed here. Rows bound earlier were handed the previous callback, and
        // only later binds pass this one to ReviewHelper.
        adapter.loginCallback = callback;
    }

    private static JoinPoint.StaticPart jpGetView;
    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        try {
            JoinPoint point = Factory.makeJP( jpGetView, this, this, new Object[]{Conversions.intObject( position ), convertView, parent} );
            // The aspect returns the closure's result as Object, so it is cast back to View.
            return (View)CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass( new GetViewClosure( new Object[]{this, Conversions.intObject( position ), convertView, parent, point} ).linkClosureAndJoinPoint( 69648 ) );
        } catch (Throwable throwable){
            throw rethrow(throwable);
        }
    }

    static final View getViewBody( ReviewListAdapter adapter, int position, View convertView, ViewGroup parent, JoinPoint point ) {
        ReviewListAdapter.ItemHolder holder;
        // A null convertView means there is no recycled row. The layout is inflated with parent
        // for layout params but not attached, and each child view is looked up once.
        if( convertView == null ) {
            LayoutInflater inflater = adapter.m_fragmentActivity.getLayoutInflater();
            convertView = inflater.inflate( adapter.m_layoutResourceId, parent, false );
            holder = new ReviewListAdapter.ItemHolder();
            // Children are found by numeric id once per inflated row and kept in the holder, so
            // recycled rows skip these lookups.
            holder.vMachineTranslation = convertView.findViewById( 2131297815 );
            holder.tvReviewTitle = (TextView)convertView.findViewById( 2131298818 );
            holder.btnReportAbuse = (TextView)convertView.findViewById( 2131298763 );
            holder.ivRating = (ImageView)convertView.findViewById( 2131298720 );
            holder.tvCustInfo = (TextView)convertView.findViewById( 2131297019 );
            holder.tvReviewContent = (TextView)convertView.findViewById( 2131298817 );
            holder.tvMore = (TextView)convertView.findViewById( 2131297869 );
            holder.llReviewImagesContainer = (ReviewImagesScrollView)convertView.findViewById( 2131298795 );
            holder.vendorContainer = convertView.findViewById( 2131299680 );
            holder.txtVendorReviewText = (TextView)convertView.findViewById( 2131299682 );
            holder.txtVendorInfo = (TextView)convertView.findViewById( 2131299681 );
            holder.verifiedPurchaseIndicator = convertView.findViewById( R.id.qa_verified_purchase );
            holder.shareView = convertView.findViewById( R.id.share_img );
            // The holder is stored under the review_row tag key, and the reuse branch reads it
            // back with the same key.
            convertView.setTag(R.id.review_row, holder );
        } else {
            holder = (ReviewListAdapter.ItemHolder)convertView.getTag(R.id.review_row);
        }

        // Everything below sits in one try. An exception anywhere stops the remaining fields from
        // binding and is logged as getView 2, and the partly bound row is still returned.
        try {
            IReviewsItem item = adapter.mList.get( position );
            // showNewItems needs a BaseActivity, so a host of any other activity type skips it.
            if( adapter.m_fragmentActivity instanceof BaseActivity ) {
                ReviewHelper.Companion.showNewItems( (BaseActivity)adapter.m_fragmentActivity, convertView, item, adapter.loginCallback );
            }

            // The item id goes on the row under a numeric key of its own, apart from the holder's
            // review_row tag.
            convertView.setTag(2131298818, item.getItemId() );
            String nickname = null;
            String vendorInfo = null;
            String reviewText;
            String reviewTitle;
            // The machine-translation view is shown only when all of these hold: the flag is set,
            // isItemTranslated is non-null and true, and both title and text are non-empty. In
            // every other case it is hidden, so a recycled row never keeps an old state.
            if( adapter.mToTranslate && item.isItemTranslated() != null && item.isItemTranslated().booleanValue() && !StringUtil.isNullOrEmpty( item.getItemReviewTitle() ) && !StringUtil.isNullOrEmpty( item.getItemReviewText() ) ) {
                reviewTitle = item.getItemReviewTitle();
                reviewText = item.getItemReviewText();
                holder.vMachineTranslation.setVisibility( View.VISIBLE );
            } else {
                reviewTitle = item.getItemReviewTitle();
                reviewText = item.getItemReviewText();
                holder.vMachineTranslation.setVisibility( View.GONE );
            }

            holder.tvReviewTitle.setText( reviewTitle );
            // A new span on each bind captures this row's item, so a nickname tap opens the
            // profile of the review now shown.
            ReviewNicknameSpan nicknameSpan = new ReviewNicknameSpan( adapter, item );
            // A null or empty nickname falls back to a generic customer string resource.
            if( !StringUtil.isNullOrEmpty( item.getItemCustomerNickname() ) ) {
                nickname = item.getItemCustomerNickname();
            } else {
                nickname = adapter.m_fragmentActivity.getResources().getString( R.string.melvovan_customer );
            }

            // The posted_by_on format takes the nickname first, then the posted date in
            // short-month form.
            String postedBy = String.format( adapter.m_fragmentActivity.getString( R.string.posted_by_on ), nickname, Utils.getFormattedDateShortMonth( item.getItemPostedDate() ) );
            // Gives the nickname inside postedBy the clickable span, coloured with the theme's
            // colorPrimary.
            Spannable spannable = StringUtil.formatSubstringInText( postedBy, nickname, nicknameSpan, true, ColorUtilsKt.attrColor( adapter.getContext().getTheme(), R.attr.colorPrimary));
            // LinkMovementMethod is what lets a ClickableSpan receive taps. With no spannable, the
            // line is shown as plain text with no link.
            if( spannable != null ) {
                holder.tvCustInfo.setMovementMethod( LinkMovementMethod.getInstance() );
                holder.tvCustInfo.setBackgroundResource( R.drawable.transparent_rectangle );
                holder.tvCustInfo.setText( spannable, TextView.BufferType.SPANNABLE );
            } else {
                holder.tvCustInfo.setText( postedBy );
            }

            // Null text becomes empty, and the text is trimmed before its length is checked.
            String content = reviewText == null ? "" : reviewText.trim();
            // Text over 200 characters shows its first 200 plus an ellipsis, keeps the full text
            // as the view's tag and shows the more label. For example, 250 characters show 200;
            // exactly 200 characters show in full and hide more.
            if( content.length() > 200 ) {
                holder.tvReviewContent.setText( content.substring( 0, 200 ) + "..." );
                holder.tvReviewContent.setTag( content );
                holder.tvMore.setText( adapter.m_fragmentActivity.getString( R.string.more ) );
                holder.tvMore.setVisibility( View.VISIBLE );
            } else {
                holder.tvReviewContent.setText( content );
                holder.tvMore.setVisibility( View.GONE );
            }

            // The listener is replaced on every bind and calls onReportAbuseClick, so the tap also
            // goes through the crash aspect.
            holder.btnReportAbuse.setOnClickListener( v -> adapter.onReportAbuseClick( v ) );

            String rating;
            // The rating has its own try, so a failure here is logged as getView 1 and the rest of
            // the row still binds.
            try {
                // Integer division by 10 gives the star count as a string, e.g. a value of 45
                // gives 4. A null value gives null, which clears the stars.
                rating = item.getItemRatingValue() != null ? String.valueOf( item.getItemRatingValue().intValue() / 10 ) : null;
                if( !StringUtil.isNullOrEmpty( rating ) ) {
                    // The remote-config flag picks the drawing style. The new style clears the
                    // image and draws on the background; the old style sets only the image.
                    if (RemoteConfigKt.isNewRatingStarEnable()) {
                        holder.ivRating.setImageDrawable(null);
                        holder.ivRating.setBackground(StarUtil.getNewRatingDrawable(adapter.getContext(), rating));
                    }else{
                        holder.ivRating.setImageDrawable(StarUtil.getRatingDrawable(adapter.getContext(), rating));
                    }

                } else {
                    // Clears both the image and the background so a recycled row shows no stale
                    // rating.
                    holder.ivRating.setImageDrawable(null);
                    holder.ivRating.setBackground(null);
                }
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("ReviewListAdapter", "getView 1", e.getMessage());
            }

            String shareUrl = null;
            // A share URL is built only when there is a product id, from the mobile web base URL,
            // product id, review id and profile link. Otherwise populateData receives null.
            if( item.getItemProductId() != null ) {
                shareUrl = String.format( adapter.m_fragmentActivity.getString( R.string.share_review ), Paths.getMobileWebUrl(), item.getItemProductId().toString(), item.getItemId(), item.getItemCustomerProfileLink() );
            }

            holder.llReviewImagesContainer.populateData( item.getItemImages(), shareUrl );
            // A non-null vendor comment shows the manufacturer block: the comment text plus a
            // dated heading rendered from HTML. Otherwise the block is hidden.
            if( item.getItemVendorCommentContent() != null ) {
                holder.txtVendorReviewText.setText( item.getItemVendorCommentContent() );
                vendorInfo = String.format( adapter.m_fragmentActivity.getString( R.string.response_from_manufacturer ), Utils.getFormattedDateShortMonth( item.getItemVendorCommentPostedDate() ) );
                holder.txtVendorInfo.setText( Html.fromHtml( vendorInfo ) );
                holder.vendorContainer.setVisibility( View.VISIBLE );
            } else {
                holder.vendorContainer.setVisibility( View.GONE );
            }

            ReviewHelper.Companion.showVerifiedPurchaseIcon( holder.verifiedPurchaseIndicator, item );
        } catch (Exception e) {
            Utils.setLog( "ReviewListAdapter", "getView 2", e.getMessage() );
        }

        return convertView;
    }

    private static JoinPoint.StaticPart jpLambdaGetView;

    /**
     * Target of the report-abuse lambda. It builds its join point from jpLambdaGetView and runs
     * lambdaGetViewBody through the aspect.
     */
    private void onReportAbuseClick( View view ) {
        try {
            JoinPoint point = Factory.makeJP( jpLambdaGetView, this, this, view );
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass( new LambdaGetViewClosure( new Object[]{this, view, point} ).linkClosureAndJoinPoint( 69648 ) );
        } catch (Throwable throwable){
            throw rethrow(throwable);
        }
    }

    static final void lambdaGetViewBody( ReviewListAdapter adapter, View view, JoinPoint point ) {
        // Needs the feedbackListener passed to the constructor to be non-null; false is always
        // passed as the second argument.
        adapter.m_feedbackListener.feedbackRequest( view, false );
    }

    /**
     * Holds one row's child views, filled at inflation and found again through the review_row tag.
     */
    static class ItemHolder {
        View vMachineTranslation;
        TextView tvReviewTitle;
        TextView tvReviewContent;
        TextView tvMore;
        TextView tvCustInfo;
        ImageView ivRating;
        TextView btnReportAbuse;
        ReviewImagesScrollView llReviewImagesContainer;
        View vendorContainer;
        TextView txtVendorReviewText;
        TextView txtVendorInfo;
        View verifiedPurchaseIndicator;
        View shareView;
    }
    private String getStringWithCount( final String text, final String count ) {
        try {
            JoinPoint point = Factory.makeJP( jpGetStringWithCount, this, this, text, count );
            return (String)CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass( new GetStringWithCountClosure( new Object[]{this, text, count, point} ).linkClosureAndJoinPoint( 69648 ) );
        } catch (Throwable throwable){
            throw rethrow(throwable);
        }
    }

    static final String getStringWithCountBody( ReviewListAdapter adapter, String text, String count, JoinPoint point ) {
        // This is plain concatenation, e.g. Reviews and 12 give Reviews (12); a null count appears
        // as the text null.
        return text + " (" + count + ")";
    }

    // AOP
    private static JoinPoint.StaticPart jpGetStringWithCount;

    static {
        // Runs once when the class loads, so every jp field is set before any instance method
        // builds a join point from it.
        initJoinPoints();
    }

    /**
     * Each static part describes one method's signature. The lambda's entry describes the
     * report-abuse click handler that onReportAbuseClick wraps.
     */
    private static void initJoinPoints() {
        Factory factory;
        factory = new Factory("ReviewListAdapter.java", ReviewListAdapter.class);
        jpSetToTranslate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToTranslate", "com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter", "boolean", "toTranslate", "", "void"), 60);
        jpSetLoginCallback = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoginCallback", "com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter", "com.melvovan.mobile.base.ui.views.interfaces.LoginCallback", "loginCallback", "", "void"), 65);
        jpGetView = factory.makeSJP("method-execution", factory.makeMethodSig("1","getView", "com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 71);
        jpGetStringWithCount = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStringWithCount", "com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter", "java.lang.String:java.lang.String", "text:count", "", "java.lang.String"), 233);
        jpLambdaGetView = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$getView$0", "com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter", "android.view.View", "v", "", "void"), 175);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }

    // aop end
}
