/*
 * Runs a screen where the user writes a new product review or edits their existing one. The screen
 * collects a star rating, a title, a body, up to five photos and three guideline checkboxes, and
 * it also shows rewards eligibility. The fragment has two sources of data. The presenter loads the
 * existing review and the product info and then calls back updateView, updateProductInfo and the
 * handle* methods. The view model pushes content-score, keyword and rewards states through
 * LiveData into render. Setup happens in order: onCreate gets the presenter, the photo picker and
 * the permission listener ready; onCreateView binds views and reads the arguments; onViewCreated
 * registers observers and starts the requests. Most method bodies catch their own exceptions and
 * pass them to HandleExceptionUtils, so a failing step is skipped rather than crashing the screen.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.PhotoPicker
import com.melvovan.mobile.commons.utils.PhotoPickerTracker
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentEditReviewRBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.showErrorToast
import com.melvovan.mobile.product.pdp.helper.assembleImageURLFromCatalogParts
import com.melvovan.mobile.product.review.dialog.HelpfulTipPopupWindow
import com.melvovan.mobile.product.review.dialog.ReviewDialog
import com.melvovan.mobile.product.reviewkt.ReviewsContract
import com.melvovan.mobile.product.reviewkt.UploadedReviewImagesAdapter
import com.melvovan.mobile.product.reviewkt.WriteReviewViewModule
import com.melvovan.mobile.product.reviewkt.model.ReviewsRefreshModel
import com.melvovan.mobile.product.reviewkt.writereview.HideProgressBarViewState
import com.melvovan.mobile.product.reviewkt.writereview.ShowContentScoreKeywordsViewState
import com.melvovan.mobile.product.reviewkt.writereview.UpdateContentScoreViewState
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.writereview.HideRewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidateResponse
import com.melvovan.mobile.product.reviews.models.writereview.RewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ShowRewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ViewState
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel
import com.melvovan.mobile.service.MyAccountService
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Implements the write-review view contract, so the presenter drives this fragment. It is open,
 * and reviewMode is protected, so subclasses can read the mode.
 */
open class WriteReviewFragmentR : BaseNetworkErrorFragment(), ReviewsContract.WriteReview.View,
    ProductComponent {

    /**
     * The mode is WRITE_NEW when no loaded review has an id, and EDIT otherwise. It decides the
     * button text, whether Delete is shown, whether rewards are looked up, and which refresh
     * callback runs after a save.
     */
    enum class ReviewMode {
        EDIT, WRITE_NEW
    }

    /**
     * Product id from the "pid" argument. While it is null, no review, product info, keywords or
     * rewards are requested. On save it is parsed with toInt(), so a non-numeric id throws inside
     * the try and nothing is sent.
     */
    private var sPid: String? = null
    /**
     * Selected star count times ten, and only setStars writes it; for example, 4 stars gives 40.
     * Zero means no rating, which isFormValid rejects. On save, editRating / 10 is sent.
     */
    private var editRating: Int = 0
    /**
     * Holds the translated messages of the business violations from the last content validation,
     * joined together. It is null when the response or its violation list is null.
     */
    private var reviewErrorValidated: String? = null
    @JvmField
    var writeReviewPresenter: ReviewsContract.WriteReview.Presenter? = null
    /**
     * Set in onAttach only when the host activity implements the ActivityView contract. It is used
     * to change the screen title for each mode.
     */
    private var activityView: ReviewsContract.WriteReview.ActivityView? = null
    /**
     * The host as BaseActionable, used for the saved and deleted toasts. If the host doesn't
     * implement it, those toasts are skipped.
     */
    private var baseActionable: BaseFragment.BaseActionable? = null
    /**
     * Y of the body field's bottom-right corner, recorded when keywords are rendered. While it is
     * 0, the focus listener in onCreateView never scrolls.
     */
    private var originalBodyPointY: Float = 0f
    /**
     * From the "screen_name" argument, defaulting to empty. It is passed to the
     * rating-and-feedback prompt that follows a save with four or more stars.
     */
    private var mScreenName: String? = null

    private var starsWrapEdit: LinearLayout? = null
    private var ratingLabelLeftV: TextView? = null
    private var ratingLabelRightV: TextView? = null
    private var warningRatingV: TextView? = null

    private var reviewTitleEdit: FixedTextInputEditText? = null
    private var warningTitleTV: TextView? = null

    var reviewContentEdit: FixedTextInputEditText? = null
    private var warningContentTV: TextView? = null

    private var photoPickerView: ConstraintLayout? = null
    private var reviewCheckboxButton: TextView? = null

    var uploadedImagesRecyclerView: RecyclerView? = null
    /**
     * Holds both the server images of an existing review and newly picked photos. Its item count
     * enforces MAXIMUM_IMAGES. Its added paths and deleted asset ids feed both the save model and
     * hasReviewChanged.
     */
    internal var adapter: UploadedReviewImagesAdapter? = null

    private var cameraOutputFileUri: Uri? = null

    /**
     * Preset star count from the "ratingCount" argument, 0 when absent. updateView applies it when
     * it is larger than the current rating.
     */
    private var starCountFromLink: Int = 0

    private var submitTV: TextView? = null
    private var deleteReviewTV: TextView? = null
    private var contentView: ScrollView? = null

    companion object {
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2

        private const val REQUEST_CAMERA_PERMISSIONS = 1
        private const val REQUEST_STORAGE_PERMISSIONS = 2

        /**
         * The max number images that user can upload when write a new review
         */
        private const val MAXIMUM_IMAGES = 5

        /**
         * Copies every intent extra into the fragment arguments, so the intent must carry "pid"
         * and may carry "ratingCount" and "screen_name". Returns null only when building the
         * fragment throws.
         */
        fun newInstance(intent: Intent): Fragment? {

            return try {
                val myReviewsFragment = WriteReviewFragmentR()

                intent.let {
                    val bundle = it.extras
                    myReviewsFragment.arguments = bundle
                }
                myReviewsFragment
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newInstance", exception, "Product")
                null
            }
        }

        /**
         * Returns the trimmed text, or "" when the field or its editable is null. It returns null
         * only if reading throws. Callers treat empty as no text, so a body of only spaces counts
         * as empty.
         */
        fun getEditTextContent(reviewContentEdit: EditText?):String? {

            return try {
                reviewContentEdit?.editableText?.toString()?.trim() ?: ""
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getEditTextContent", exception, "Product")
                null
            }

        }


    }

    /**
     * Stays WRITE_NEW until updateView picks the mode from the loaded review.
     */
    protected var reviewMode: ReviewMode = ReviewMode.WRITE_NEW
    /**
     * Binding over the same root that bindViews searches. Only the three guideline checkboxes and
     * the message flow layout are read through it.
     */
    var mBinding: FragmentEditReviewRBinding? = null


    /**
     * Resolves the presenter from Koin, passing it an interactor built with the host activity,
     * then binds this view. The photo picker callbacks and the permission listener are set here,
     * before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            super.onCreate(savedInstanceState)

            writeReviewPresenter = get {
                parametersOf(
                    get<ReviewsContract.WriteReview.Interactor>(parameters = {
                        parametersOf(activity)
                    })
                )

            }
            writeReviewPresenter?.bind(this)
            // Pan mode keeps the window size and shifts the content, so the focused field stays
            // above the keyboard.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            initPhotoPicker();
            initPermissionHelper();

        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreate", exception, "Product")
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, which exists only once a view has been created, so
     * this runs from onViewCreated. They stop with the view and are registered again if the view
     * is recreated.
     */
    private fun initObserver() {
        try {

            viewModule.viewState?.observe(viewLifecycleOwner, viewStateObserver)
            viewModule.contentValidateLiveData?.observe(
                viewLifecycleOwner,
                contentValidatorObserver
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("initObserver", exception, "Product")
        }
    }

    /**
     * Koin view model for this fragment. It supplies the content score, keywords, rewards
     * eligibility, content validation and the isSubmittable flag.
     */
    private val viewModule: WriteReviewViewModule by viewModel()
    /**
     * Hands each ViewState to render.
     */
    private val viewStateObserver = Observer<ViewState> {
        try {
            render(it)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("viewStateObserver\$lambda\$0", exception, "Product")
        }
    }
    /**
     * Receives the result of viewModule.contentValidator. It joins the third component
     * (translatedMessage) of each violation with no separator, so "A" and "B" become "AB".
     */
    private val contentValidatorObserver =
        object : BaseAndroidLifecycleObserver<ReviewContentValidateResponse, Throwable>(baseActivity) {
            override fun onComplete(result: ReviewContentValidateResponse?) {
                try {
                    reviewErrorValidated = result?.businessViolations?.run {
                        StringBuilder().apply {
                            for ((_, _, translatedMessage) in this@run) {
                                this.append(translatedMessage)
                            }
                        }.toString()
                    }
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("onComplete", exception, "Product")
                }
            }
        }

    /**
     * Stores the host under each optional interface it implements. A host that implements neither
     * leaves both fields null, so title changes and toasts are skipped.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            if (context is ReviewsContract.WriteReview.ActivityView) {
                this.activityView = context
            }
            if (context is BaseFragment.BaseActionable) {
                this.baseActionable = context
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onAttach", exception, "Product")
        }
    }

    /**
     * Inflates the layout, caches views, reads the arguments, then wires the field listeners, the
     * image strip and the rewards views. It returns null only if a step throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return try {

            val rootView = inflater.inflate(R.layout.fragment_edit_review_r, container, false)

            bindViews(rootView)

            arguments?.run {
                this@WriteReviewFragmentR.sPid = getString("pid")
                this@WriteReviewFragmentR.starCountFromLink = getInt("ratingCount", 0)
                this@WriteReviewFragmentR.mScreenName = getString("screen_name", "")
            } ?: run {
                finishActivity()
                this.activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }

            // When the body gains focus and its bottom is less than 16dp above the recorded point,
            // the ScrollView scrolls by the gap plus 16dp. For example, with a recorded y of 900,
            // a current y of 890 and 16dp = 48px, 10 < 48, so it scrolls by 58px. Math.abs also
            // covers a field that now sits lower than the recorded point.
            reviewContentEdit?.onFocusChangeListener =
                View.OnFocusChangeListener { view, b ->
                    try {
                        try {
                            val currentPosition = ViewUtil.getViewBottomRight(reviewContentEdit) ?: return@OnFocusChangeListener
                            val originalPosition = originalBodyPointY
                            if (b && originalPosition > 0 && originalPosition - currentPosition.y < NonBusinessUtils.dpToPx(
                                    16
                                )
                            ) {
                                contentView?.let {
                                    it.smoothScrollBy(
                                        0,
                                        Math.abs(originalPosition - currentPosition.y).toInt() + NonBusinessUtils.dpToPx(
                                            16
                                        )
                                    );
                                }
                            }
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onCreateView\$lambda\$0", exception, "Product")
                    }

                }


            // TimeCounterWatcher calls onUpdate with the new title. The content score is then
            // requested with that title, the trimmed body and the flags true,false. The body
            // watcher passes false,true, and updateView passes true,true.
            reviewTitleEdit?.addTextChangedListener(TimeCounterWatcher(object : ScoreUpdateListener{
                override fun onUpdate(data: String) {
                    try {
                        viewModule.getContentScore(
                            sPid,
                            data,
                            getEditTextContent(this@WriteReviewFragmentR.reviewContentEdit),
                            true,
                            false
                        )
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("onUpdate", exception, "Product")
                    }
                }

            }))

            // Stops the parent ScrollView from taking drags that start in the body, so a long body
            // can scroll inside itself. Returning false lets the EditText still handle the touch.
            this.reviewContentEdit?.apply {
                this.setOnTouchListener { view, motionEvent ->
                   try{
                       if (view != null && view.id == R.id.review_content_edit) {
                           view.parent.requestDisallowInterceptTouchEvent(true)
                       }
                   }catch(exception:Exception){
                       HandleExceptionUtils.handleException("onCreateView\$lambda\$1", exception, "Product")
                   }

                    false
                }
            }

            // Body changes request a content score with the trimmed title, the new body text and
            // the flags false,true.
            reviewContentEdit?.addTextChangedListener(TimeCounterWatcher(object :
                ScoreUpdateListener {
                override fun onUpdate(data: String) {
                    try {
                        viewModule.getContentScore(
                            sPid,
                            getEditTextContent(this@WriteReviewFragmentR.reviewTitleEdit),
                            data,
                            false,
                            true
                        )
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("onUpdate", exception, "Product")
                    }

                }

            }))


            // In RTL locales both inputs are forced to right-to-left text direction.
            if (NonBusinessUtils.isRTL(context)) {
                reviewTitleEdit?.textDirection = View.TEXT_DIRECTION_RTL
                reviewContentEdit?.textDirection = View.TEXT_DIRECTION_RTL
            }

            // Photos appear as a horizontal strip. The divider decoration is added only when a
            // context exists, using divider_hidden when that drawable resolves.
            val layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
            uploadedImagesRecyclerView?.layoutManager = layoutManager;
            context?.let {
                val dividerItemDecoration = DividerItemDecoration(it, layoutManager.orientation)
                Utils.getDrawable(it, R.drawable.divider_hidden)?.let { drawable ->
                    dividerItemDecoration.setDrawable(drawable)
                }
                uploadedImagesRecyclerView?.addItemDecoration(dividerItemDecoration)
            }
            // The adapter reports image taps back to this fragment. Without a context it stays
            // null, so no images are listed and the picker's count check is skipped.
            adapter = context?.let { UploadedReviewImagesAdapter(it, this) }
            uploadedImagesRecyclerView?.adapter = adapter

            injectDependencies(MelvoVanApplication.get(context))


            writeReviewPresenter?.bind(this)

            // The rewards views are looked up here, not in bindViews. The info icon opens the
            // ineligibility reason that initRewardsEligibility stores in its tag.
            llEligibleRewards = rootView.findViewById(R.id.ll_eligible_rewards)
            llIneligibleRewards = rootView.findViewById(R.id.ll_ineligible_rewards)
            tvEligibleRewards = rootView.findViewById(R.id.tv_eligible_rewards)
            tvIneligibleRewards = rootView.findViewById(R.id.tv_ineligible_rewards)
            rlRewardsEligibility = rootView.findViewById(R.id.rl_rewards_eligibility)
            ivIneligibleRewardsInfo = rootView.findViewById(R.id.iv_ineligible_rewards_info)
            ivIneligibleRewardsInfo?.setOnClickListener(ineligibleRewardsInfoListener)


            rootView

        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onCreateView", exception, "Product")
            null
        }

    }

    /**
     * Caches the views used later and builds the binding. A hard cast throws if an id is missing
     * or has another type; the catch then leaves that field and all later ones null.
     */
    private fun bindViews(rootView: View) {
        try {

            productImgV =
                rootView.findViewById(R.id.product_img_iv) as AppCompatImageView
            productTitleTV = rootView.findViewById(R.id.product_title_tv) as TextView

            starsWrapEdit = rootView.findViewById(R.id.rating_v) as LinearLayout
            warningRatingV = rootView.findViewById(R.id.warning_rating_star_tv) as TextView
            ratingLabelLeftV = rootView.findViewById(R.id.rating_label0_tv) as TextView
            ratingLabelRightV = rootView.findViewById(R.id.rating_label1_tv) as TextView

            reviewTitleEdit = rootView.findViewById(R.id.review_title_edit)
            warningTitleTV = rootView.findViewById(R.id.warning_edit_title_tv)

            reviewContentEdit = rootView.findViewById(R.id.review_content_edit)
            warningContentTV = rootView.findViewById(R.id.warning_edit_content_tv)

            photoPickerView = rootView.findViewById(R.id.pick_picture_cl) as ConstraintLayout
            reviewCheckboxButton =
                rootView.findViewById(R.id.review_checkbox_textview_button) as TextView

            uploadedImagesRecyclerView = rootView.findViewById(R.id.picture_rc) as RecyclerView

            submitTV = rootView.findViewById(R.id.submit_tv) as TextView
            deleteReviewTV = rootView.findViewById(R.id.delete_tv) as TextView

            contentView = rootView.findViewById(R.id.content_view)
            mBinding = FragmentEditReviewRBinding.bind(rootView)

        }catch (exception:Exception){
            HandleExceptionUtils.handleException("bindViews", exception, "Product")
        }
    }

    private var productImgV: AppCompatImageView? = null
    private var productTitleTV: TextView? = null
    /**
     * Fetched from the global Koin context when the fragment is constructed. Its listener is set
     * in onCreate through initPermissionHelper.
     */
    private var permissionHelper = GlobalContext.get().get<PermissionHelper>()
    private var llEligibleRewards: LinearLayout? = null
    private var llIneligibleRewards: LinearLayout? = null
    private var tvEligibleRewards: TextView? = null
    private var tvIneligibleRewards: TextView? = null
    private var rlRewardsEligibility: RelativeLayout? = null
    private var ivIneligibleRewardsInfo: ImageView? = null

    /**
     * Registers observers, applies the RTL layout and wires the clicks. It then asks the presenter
     * for the existing review and the product info, and the view model for keywords. Every request
     * needs sPid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initObserver()
            init()
            setupView()
            sPid?.let {
                writeReviewPresenter?.callGetReview(it)
                writeReviewPresenter?.callGetProductInfo(it)
            }

            sPid?.let {
                viewModule.getContentScoreKeywords(it)
            }

        }catch (exception:Exception){
            HandleExceptionUtils.handleException("onViewCreated", exception, "Product")
        }
    }

    /**
     * In RTL locales the guideline message flow layout runs right-to-left and aligns to its start
     * edge.
     */
    private fun init() {
        try {
            if(this.context?.let { NonBusinessUtils.isRTL(it) } == true){
                mBinding?.messageLine1Flowlayout?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                mBinding?.messageLine1Flowlayout?.gravity = Gravity.START
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("init", exception, "Product")
        }
    }

    /**
     * Wires the guideline link and the photo, submit and delete buttons. Every click handler
     * returns early once the fragment is detached.
     */
    private fun setupView() {
        try {
            setSuperLink()
            photoPickerView?.setOnClickListener {
                try {
                    if(!isAdded){
                        return@setOnClickListener
                    }
                    adapter?.apply {
                        // The limit is MAXIMUM_IMAGES, which the dialog text shows.
                        if(this.itemCount >= MAXIMUM_IMAGES){
                            showMaxImagesDialog()
                            return@setOnClickListener
                        }
                    }
                    // Requests the picker's permissions. The outcome goes to the listener from
                    // initPermissionHelper, and only a grant opens the photo source chooser. The
                    // activity!! throws when detached, and the catch absorbs it.
                    permissionHelper.permit(activity!!, PhotoPicker.getRequiredPermissions())

                }catch (exception:Exception){
                    HandleExceptionUtils.handleException("setupView\$lambda\$0", exception, "Product")
                }
            }

            submitTV?.setOnClickListener {
                try {
                    if(!isAdded){
                        return@setOnClickListener
                    }

                    // All three guideline boxes must be ticked before any other check runs.
                    // Otherwise only the guidelines toast is shown and no validation starts.
                    if (checkPreconditions()) {
                        handleSaveReviewClick()
                    } else {
                        showErrorToast();
                    }
                }catch (exception:Exception){
                    HandleExceptionUtils.handleException("setupView\$lambda\$1", exception, "Product")
                }
            }

            deleteReviewTV?.setOnClickListener {
                try {
                    if(!isAdded){
                        return@setOnClickListener
                    }

                    // Deleting is allowed only for a loaded review; handleDeleteReviewClick checks
                    // that itself.
                    handleDeleteReviewClick()
                }catch (exception:Exception){
                    HandleExceptionUtils.handleException("setupView\$lambda\$2", exception, "Product")
                }
            }

        }catch(exception:Exception){
            HandleExceptionUtils.handleException("setupView", exception, "Product")
        }
    }

    /**
     * True only when all three binding checkboxes are checked. A null binding or a null box counts
     * as unchecked.
     */
    private fun checkPreconditions(): Boolean {

        return try {
            mBinding?.reviewCheckbox1?.isChecked == true && mBinding?.reviewCheckbox2?.isChecked == true && mBinding?.reviewCheckbox3?.isChecked == true
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("checkPreconditions", exception, "Product")
            false
        }

    }

    /**
     * Shows the review-guidelines message through the activity's showErrorToast extension. Nothing
     * happens without an activity.
     */
    private fun showErrorToast(){
        try {
            activity?.let {
                val message = getString(R.string.ids_ugc_review_guidelines_toast)
                it.showErrorToast(message)
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("showErrorToast", exception, "Product")
        }
    }
    /**
     * Maps the helper's four outcomes. A denial shows a warning toast, and a grant opens the photo
     * source chooser. A denial that needs a rationale shows an explanation dialog handled by
     * DeniedPermissionsRationaleListener with the denied list. A permanent denial shows a dialog
     * that points to the app settings.
     */
    private fun initPermissionHelper() {
        try {
            permissionHelper.permissionListener = object : PermissionHelper.PermissionListener {

                override fun onPermissionsDenied(deniedPermissions: List<String>) {
                    try {
                        WarningToast(requireContext(), ToastConfig()).apply {
                            setText(getString(R.string.ids_app_pms_toast_file_camera))
                        }.show()
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("onPermissionsDenied", exception, "Product")
                    }
                }

                override fun onPermissionsGranted(deniedPermissions: List<String>) {
                    try {
                        showPhotoSourcePickerDialog()
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("onPermissionsGranted", exception, "Product")
                    }
                }

                override fun onDeniedPermissionsCheck(deniedPermissions: List<String>) {
                    try {
                        PermissionDialogFactory.getPermissionRationaleDialog(
                            getString(R.string.ids_app_title_pms_general),
                            getString(R.string.ids_app_pms_camera_file),
                            DeniedPermissionsRationaleListener(
                                this@WriteReviewFragmentR,
                                deniedPermissions
                            )
                        ).show(parentFragmentManager, "PermissionSettingDialog")
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("onDeniedPermissionsCheck", exception, "Product")
                    }
                }

                override fun onPermanentDeniedCheck(deniedPermissions: List<String>) {
                        try {
                            PermissionDialogFactory.getPermissionSettingDialog(
                                getString(R.string.ids_app_title_pms_general),
                                getString(R.string.ids_app_pms_camera_file_setting)
                            ).show(parentFragmentManager, "PermissionSettingDialog")
                        }catch (exception:Exception){
                            HandleExceptionUtils.handleException("onPermanentDeniedCheck", exception, "Product")
                        }
                }
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("initPermissionHelper", exception, "Product")
        }
    }

    /**
     * Shows the guidelines title followed by a period, and opens the review guideline dialog with
     * the tag "WriteReview" on tap.
     */
    private fun setSuperLink() {
        try {
            reviewCheckboxButton?.apply {
                this.setText(getString(R.string.ids_ugc_review_guidelines_title) + ".");
            }

            reviewCheckboxButton?.setOnClickListener{
                try {
                    ReviewDialog.show(activity, "WriteReview");
                }catch (exception:Exception){
                    HandleExceptionUtils.handleException("setSuperLink\$lambda\$0", exception, "Product")
                }
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("setSuperLink", exception, "Product")
        }

    }

    /**
     * After this the presenter is null, so later calls through it here, such as a refresh or a
     * save, do nothing.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            writeReviewPresenter?.unbind()
            writeReviewPresenter = null
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("onDestroy", exception, "Product")
        }
    }

    /**
     * Presenter callback with the user's existing review, or null. A review fills the title, body,
     * stars and images, then requests a content score for both fields. Null only applies the star
     * count from the link. The buttons, title and rewards then follow the mode.
     */
    override fun updateView(reviewInfoModel: ItemsItem?) {
        try {
            if (!isAdded) return
            // getReviewMode returns null only when it throws, and that case falls back to EDIT.
            reviewMode = getReviewMode(reviewInfoModel) ?: ReviewMode.EDIT
            if (reviewInfoModel != null) {
                reviewModel = reviewInfoModel
                showViolationMsg(this,reviewInfoModel, baseActivity)
                reviewTitleEdit?.setText(reviewInfoModel.reviewTitle?.trim())
                reviewContentEdit?.setText(reviewInfoModel.reviewText)
                // A star count from the link wins over the stored one. editRating is still 0 here
                // unless a star was tapped first, so any link value of 1 or more is used. With no
                // link value, the server ratingValue is divided by 10; for example, 40 becomes 4
                // stars.
                if (starCountFromLink > editRating / 10) {
                    setStars(starCountFromLink)
                } else {
                    reviewInfoModel.ratingValue?.run {
                        setStars(div(10))
                    }
                }
                // The image strip is hidden when the review has no images and shown otherwise.
                // handleCropImageIntent shows it again when a photo is added.
                if(reviewInfoModel.images == null || reviewInfoModel.images?.isEmpty() == true) {
                    uploadedImagesRecyclerView?.visibility = View.GONE
                } else{
                    uploadedImagesRecyclerView?.visibility = View.VISIBLE
                }


                // Only images that have paths become items. Each item keeps path m and its
                // assetId, and the list is handed to the adapter in one call.
                reviewInfoModel.images?.let {
                    val modelList =
                        ArrayList<UploadedReviewImagesAdapter.UploadedReviewImageModel>()
                    for (imagesItem in it) {
                        imagesItem?.paths?.let { paths ->
                            modelList.add(
                                UploadedReviewImagesAdapter.UploadedReviewImageModel(
                                    paths.m, imagesItem.assetId
                                )
                            )
                        }
                    }
                    adapter?.addAllData(modelList)
                }

                viewModule.getContentScore(
                    sPid,
                    reviewInfoModel.reviewTitle,
                    reviewInfoModel.reviewText,
                    true,
                    true
                )
            } else {
                setStars(starCountFromLink)
            }

            // EDIT shows the update wording, shows Delete, sets the update title and hides
            // rewards. WRITE_NEW uses the submit wording, hides Delete and requests rewards
            // eligibility for sPid.
            if (reviewMode != ReviewMode.WRITE_NEW) {
                submitTV?.text = getString(R.string.ids_ugc_review_update_review)
                deleteReviewTV?.visibility = View.VISIBLE
                activityView?.updateTitle(getString(R.string.ids_ugc_review_update_review))
                hideRewardsEligibility()
            } else {
                submitTV?.text = getString(R.string.ids_my_review_submit_review)
                deleteReviewTV?.visibility = View.GONE
                activityView?.updateTitle(getString(R.string.ids_gen_write_a_review))
                sPid?.let { viewModule.getRewardsEligibility(it) }
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("updateView", exception, "Product")
        }
    }

    /**
     * Returns WRITE_NEW when isNewReview holds and EDIT otherwise. It returns null only if the
     * check throws.
     */
    private fun getReviewMode(reviewInfoModel: ItemsItem?): ReviewMode? {
        return try {
            when {
                isNewReview(reviewInfoModel) -> ReviewMode.WRITE_NEW
                else -> ReviewMode.EDIT
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("getReviewMode", exception, "Product")
            null
        }

    }

    /**
     * Shows a forced DialogFactory dialog. Its first button closes the screen with the slide-down
     * animation, and the other two buttons do nothing.
     */
    override fun showPurchaseProductDialog() {
        try {
            if (!isAdded) return
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialog(41,
                    object : OnDialogAction{
                        override fun onButton1(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                                finishActivity()
                                activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                            }catch (exception:Exception){
                                HandleExceptionUtils.handleException("onButton1", exception, "Product")
                            }
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            try {
                            }catch (exception:Exception){
                                HandleExceptionUtils.handleException("onButton2", exception, "Product")
                            }

                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            try {
                            }catch (exception:Exception){
                                HandleExceptionUtils.handleException("onButton3", exception, "Product")
                            }

                        }
                    }) as AppCompatDialogFragment
            )
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("showPurchaseProductDialog", exception, "Product")
        }
    }

    /**
     * The system back press and the toolbar arrow share handleBackPressFromEdit.
     */
    override fun onBackPressed() {
        try {
            handleBackPressFromEdit()
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("onBackPressed", exception, "Product")
        }
    }

    override fun onBackArrowPressed() {
        try {
            handleBackPressFromEdit()
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("onBackArrowPressed", exception, "Product")
        }

    }

    /**
     * Hides the keyboard, then closes the screen at once or, when hasReviewChanged reports unsaved
     * input, first asks through DiscardReviewBottomSheet. onDiscard closes the screen the same
     * way.
     */
    private fun handleBackPressFromEdit() {
        try {
            if (!isAdded) return
            activity?.currentFocus?.let {
                Utils.hideKeyboard(baseActivity, it)
            }
            val title = getEditTextContent(reviewTitleEdit)

            // The body is read untrimmed, matching updateView, which puts reviewText into the
            // field untrimmed. An untouched body therefore compares equal to the stored text.
            val content = reviewContentEdit?.editableText?.toString()
            if (hasReviewChanged(title, content)) {
                DiscardReviewBottomSheet(object : DiscardReviewListener {
                    override fun onDiscard() {
                        try {
                            finishActivity()
                            activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                        }catch (exception:Exception){
                            HandleExceptionUtils.handleException("onDiscard", exception, "Product")
                        }
                    }
                }).show(parentFragmentManager, "DiscardReviewBottomSheet")
            } else {
                finishActivity()
                activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("handleBackPressFromEdit", exception, "Product")
        }

    }

    /**
     * After a successful save it logs an analytics event with the part number stripped of dashes.
     * It then flags reviews for refresh and runs the add callback (true, pid) for a new review or
     * the remove callback for an edit. Finally it shows a toast and records the product in
     * preferences.
     */
    override fun handleReviewSaved() {
        try {
            if (!isAdded) return

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.UGC_INTERACTION).withBundle(Bundle().apply {
                    this.putString("ugc_content", "reviews")
                    this.putString("interaction_type", "submit product review")
                    this.putString("item_part_number", reviewModel?.productInfo?.partNumber.removeDash())
                }).build()
            )
            ReviewsRefreshModel.isRefreshEnable = true
            if (reviewMode == ReviewMode.WRITE_NEW) {
                ReviewsRefreshModel.getCallback()?.invoke(true, sPid.orEmpty())
            } else {
                ReviewsRefreshModel.getRemoveCallback()?.invoke()
            }
            baseActionable?.showToastMessage(getString(R.string.ids_msg_saved_successively_a))
            PreferenceManager.addRecentReviewedProd(sPid)
            PreferenceManager.getInstance().setBooleanValue(
                "property_product_review_status",
                true
            )
            // With four or more stars (editRating 40 or more), the rating-and-feedback prompt is
            // shown and the activity isn't finished here. For example, 30 gives 3, so the activity
            // returns RESULT_OK and closes.
            if (editRating / 10 >= 4) {
                mScreenName?.let {
                    GlobalContext.get().get<MyAccountService>().showRatingAndFeedback(activity, 1, it)
                }
            } else {
                activity?.setResult(Activity.RESULT_OK)
                finishActivity()
                activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("handleReviewSaved", exception, "Product")
        }
    }

    /**
     * After deletion it flags reviews for refresh, runs the remove callback, shows a toast,
     * records the product as deleted and closes the screen.
     */
    override fun handleReviewDeleted() {
        try {
            if (!isAdded) return
            ReviewsRefreshModel.isRefreshEnable = true
            ReviewsRefreshModel.getRemoveCallback()?.invoke()
            baseActionable?.showToastMessage(getString(R.string.ids_msg_review_deleted))
            PreferenceManager.addRecentReviewDeletedProd(sPid)
            finishActivity()
            activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }catch(exception:Exception){
            HandleExceptionUtils.handleException("handleReviewDeleted", exception, "Product")
        }
    }

    /**
     * Fills the first ratingValue star children, outlines the rest, sets the left label to the
     * matching word and stores ratingValue * 10. For example, 3 gives three full stars, the third
     * label and editRating 30.
     */
    private fun setStars(ratingValue: Int) {
        try {
            if (!isAdded) return
            if (warningRatingV?.visibility == View.VISIBLE) {
                warningRatingV?.visibility = View.GONE
            }
            if (ratingLabelRightV?.visibility == View.VISIBLE) {
                ratingLabelRightV?.visibility = View.GONE
            }
            var starCount = 0
            // Skipped when ratingValue is larger than the number of star children. starCount then
            // stays 0 and the label keeps its old text, but editRating is still set.
            starsWrapEdit?.takeIf { ratingValue <= it.childCount }
                ?.let { parent ->
                    starCount = parent.children
                        .filterIndexed { i, rating ->
                            if (i < ratingValue) {
                                (rating as? ImageView)?.background =
                                    Utils.getDrawable(this@WriteReviewFragmentR.context, R.drawable.ic_star_full);
                                true
                            }
                            else{
                                (rating as? ImageView)?.background =
                                    Utils.getDrawable(this@WriteReviewFragmentR.context, R.drawable.ic_star_outline);
                                false
                            }

                        }.count()
                }

            // keeps the label index within the five rating labels
            starCount = minOf(
                starCount,
                5
            )


            // The label index is starCount - 1, so 1 star gives the poor label and 5 stars give
            // the great label.
            val ratingLabels = intArrayOf(
                R.string.ids_lbl_poor,
                R.string.ids_lbl_fair,
                R.string.ids_lbl_average,
                R.string.ids_lbl_good,
                R.string.ids_lbl_great
            )

            // Zero stars leaves the left label's text and colour unchanged.
            if (starCount > 0) {
                context?.let { ratingLabelLeftV?.setTextColor(NonBusinessUtils.getColor(it, R.color.ColorTextPrimary)) }
                ratingLabelLeftV?.setText(ratingLabels[starCount - 1])
            }

            editRating = ratingValue * 10

        }catch(exception:Exception){
            HandleExceptionUtils.handleException("setStars", exception, "Product")
        }
    }

    /**
     * Fails when no rating is set, which also shows the rating warning. With a rating, it fails
     * when the trimmed body is empty. checkContentError runs in every case, so with no rating and
     * an empty body both warnings appear.
     */
    private fun isFormValid(): Boolean {

        return try {
            if (!isAdded) return false
            var isValid = true
            if (editRating == 0) {
                warningRatingV?.visibility = View.VISIBLE
                isValid = false
            } else {
                warningRatingV?.visibility = View.GONE
            }
            if (isValid && getEditTextContent(reviewContentEdit).isNullOrEmpty()) {
                isValid = false
            }
            checkContentError()
            isValid
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("isFormValid", exception, "Product")
            false
        }
    }

    private fun checkContentError() {
        try {
            // The trimmed body is checked, as in isFormValid, so a body of only spaces shows the
            // required-field warning.
            if (getEditTextContent(reviewContentEdit)?.isEmpty() == true) {
                // Shows the required-field text in red under the body. This method never hides the
                // warning when the body has text.
                updateWarningMessage(
                    getString(R.string.ids_err_field_required),
                    warningContentTV,
                    NonBusinessUtils.getColor(context, R.color.red_x),
                    false
                )
            }
        }catch(exception: Exception){
            HandleExceptionUtils.handleException("checkContentError", exception, "Product")
        }
    }

    /**
     * Returns false when detached or when there is no adapter. For a loaded review it returns true
     * if the stored rating is set and differs from editRating, the title differs, the stored text
     * is set and differs, or any image was added or deleted. Without a review, it returns true
     * unless the screen is WRITE_NEW with no rating, empty fields and no image edits.
     */
    private fun hasReviewChanged(title: String?, content: String?): Boolean {
        return try {
            if (!isAdded || adapter == null) return false
            reviewModel?.let {
                if ((it.ratingValue != null && it.ratingValue != editRating) || isTitleChanged(
                        it,
                        title
                    ) ||
                    (it.reviewText != null && it.reviewText != content) ||
                    (adapter?.getAddedPathsList() != null && adapter?.getAddedPathsList()?.isNotEmpty() == true) ||
                    (adapter?.deletedImageAssetIds != null && adapter?.deletedImageAssetIds?.isNotEmpty() == true)
                ) {
                    true
                } else {
                    false
                }
            }
                ?: if (reviewMode == ReviewMode.WRITE_NEW && editRating == 0 && TextUtils.isEmpty(
                        title
                    ) && TextUtils.isEmpty(content)
                ) {
                    if ((adapter?.getAddedPathsList() != null && adapter?.getAddedPathsList()?.isNotEmpty() == true) ||
                        (adapter?.deletedImageAssetIds != null && adapter?.deletedImageAssetIds?.isNotEmpty() == true)
                    ) {
                        true
                    } else {
                            false
                    }
                }
                else {
                        true
                    }
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("hasReviewChanged", exception, "Product")
            false
        }
    }

    /**
     * Compares the trimmed stored title, with null read as empty, to the trimmed field text. So a
     * null title with an empty field counts as unchanged.
     */
    private fun isTitleChanged(reviewItem: ItemsItem, title: String?): Boolean {
        return try {
            val titleEdit = reviewItem.reviewTitle?.trim().orEmpty()
            titleEdit != title
        }catch(exception:Exception){
            HandleExceptionUtils.handleException("isTitleChanged", exception, "Product")
            false
        }
    }

    /**
     * Existing review from updateView; it stays null for a new review. It supplies the id for save
     * and delete and the baseline for hasReviewChanged.
     */
    private var reviewModel: ItemsItem? = null

    /**
     * A missing review, or one whose id is null or empty, counts as new. That blocks delete and
     * makes the mode WRITE_NEW.
     */
    private fun isNewReview(reviewModel: ItemsItem?): Boolean {

        return try {
            reviewModel == null || reviewModel.id.isNullOrEmpty()
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("isNewReview", exception, "Product")
            false
        }
    }

    /**
     * Each star view carries its star number as its tag; for example, tag "3" calls setStars(3). A
     * missing or non-numeric tag is ignored.
     */
    override fun starsOnClick(v: View?) {
        try {
            if (!isAdded || v == null) return
            v.tag?.toString()?.toIntOrNull()?.let { star ->
                setStars(star)
            }
        }catch(exception: Exception){
            HandleExceptionUtils.handleException("starsOnClick", exception, "Product")
        }
    }

    /**
     * A failed product load shows the server-unavailable error; onErrorRefreshClick retries it.
     */
    override fun handleFailedGetProductDetail() {
        try {
            if (!isAdded) return

            showServerUnavailableError()
        }catch(exception: Exception){
            HandleExceptionUtils.handleException("handleFailedGetProductDetail", exception, "Product")
        }
    }

    /**
     * Starts content validation on the raw body, then saves only if the form is valid, the
     * presenter exists and viewModule.isSubmittable is true. The title is trimmed and sent as null
     * when blank. The body is sent untrimmed. The id is set only for an edit, and null deleted ids
     * are dropped.
     */
    override fun handleSaveReviewClick() {
        try {
            if (!isAdded) return

            viewModule.contentValidator(reviewContentEdit?.text?.toString())

            if (isFormValid() && writeReviewPresenter != null && viewModule.isSubmittable) {
                val writeReviewModel = WriteReviewModel().apply {
                    productId = sPid?.toInt()
                    ratingValue = editRating / 10
                    reviewModel?.let { id = it.id }
                    languageCode = PreferenceManager.getInstance().getStringValue("languageCode")
                    reviewText = reviewContentEdit?.editableText?.toString()
                    reviewTitle = getEditTextContent(reviewTitleEdit).run {
                        if(isNotNullOrBlank()){
                            this
                        }else{
                            null
                        }
                    }

                    addedImages = adapter?.getAddedPathsList()
                    deletedImages = adapter?.deletedImageAssetIds?.filterNotNull()
                }

                writeReviewPresenter?.callSaveReview(writeReviewModel)
            }
        }catch(exception: Exception){
            HandleExceptionUtils.handleException("handleSaveReviewClick", exception, "Product")
        }
    }

    /**
     * Works only for a loaded review with an id. The confirmation dialog's second button sends the
     * delete, whose result comes back through handleReviewDeleted. The first button only dismisses
     * the dialog.
     */
    override fun handleDeleteReviewClick() {
        try {
            if (!isAdded || isNewReview(reviewModel)) return
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialog(42,
                    object : OnDialogAction{
                        override fun onButton1(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                            }catch (exception:Exception){
                                HandleExceptionUtils.handleException("onButton1", exception, "Product")
                            }

                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                                reviewModel?.id?.run {
                                    writeReviewPresenter?.callDeleteReview(this)
                                }
                            }catch (exception:Exception){
                                HandleExceptionUtils.handleException("onButton2", exception, "Product")
                            }

                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            try {
                            }catch (exception:Exception){
                                HandleExceptionUtils.handleException("onButton3", exception, "Product")
                            }
                        }
                    }) as AppCompatDialogFragment
            )
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("handleDeleteReviewClick", exception, "Product")
        }
    }

    /**
     * Opens a menu on the tapped image. Remove asks for confirmation, and the second button drops
     * the image matching imageUri from the adapter. The listener returns true for Remove and false
     * for other items.
     */
    override fun handleDeleteImageClick(view: View, imageUri: String?) {
        try {
            if (!isAdded) return
            val popupMenu = PopupMenu(context, view).apply{
                this.menuInflater.inflate(
                    R.menu.image_myreviews_menu,
                    menu
                )
            }
            popupMenu.setOnMenuItemClickListener { menuItem ->
                try {
                    when (menuItem.itemId) {
                        R.id.remove -> {
                            DialogUtil.showForceDialog(
                                activity,
                                DialogFactory.getDialog(16,
                                    object : OnDialogAction {
                                        override fun onButton1(dialogFragment: DialogFragment) {
                                            try {
                                                dialogFragment.dismiss()
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onButton1", exception, "Product")
                                            }
                                        }

                                        override fun onButton2(dialogFragment: DialogFragment) {
                                            try {
                                                dialogFragment.dismiss()
                                                adapter?.deleteData(imageUri)
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onButton2", exception, "Product")
                                            }
                                        }

                                        override fun onButton3(dialogFragment: DialogFragment) {
                                            try {
                                            } catch (exception: Exception) {
                                                HandleExceptionUtils.handleException("onButton3", exception, "Product")
                                            }
                                        }
                                    }
                                ) as AppCompatDialogFragment
                            )
                            true
                        }
                        else -> false
                    }
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("handleDeleteImageClick\$lambda\$0", exception, "Product")
                    false
                }
            }
            popupMenu.show()


        }catch (exception:Exception){
            HandleExceptionUtils.handleException("handleDeleteImageClick", exception, "Product")
        }
    }

    /**
     * Turns on cropping with a fixed-aspect rectangular crop screen whose guidelines show on
     * touch. If building the crop intent fails, it returns null. The cropped Uri goes to
     * handleCropImageIntent.
     */
    private fun initPhotoPicker(){

        try {
            photoPicker.apply{
                this.needsCropping = true
                this.customCropIntent = {  uri ->
                    try {
                        CropImage.activity(uri)
                            .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setFixAspectRatio(true)
                            .getIntent(requireContext())
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$0", exception, "Product")
                        null
                    }

                }

                this.cropCallback = { uri ->
                    try {
                        handleCropImageIntent(uri)
                    }catch (exception:Exception){
                        HandleExceptionUtils.handleException("initPhotoPicker\$lambda\$1", exception, "Product")
                    }
                }
            }
        }catch(exception:Exception){
            HandleExceptionUtils.handleException("initPhotoPicker", exception, "Product")
        }

    }


    /**
     * Created with this fragment when it is constructed, and configured in onCreate by
     * initPhotoPicker.
     */
    private val photoPicker = PhotoPicker(this)

    /**
     * Records a "trigger_chooser" event for WriteReview, then opens the photo source chooser.
     * Without a context, nothing happens.
     */
    private fun showPhotoSourcePickerDialog() {
       try {
           context?.let {
               PhotoPickerTracker.trackEvent("trigger_chooser", "WriteReview")
               photoPicker.launchChooser(it)
           }
       }catch(exception:Exception){
           HandleExceptionUtils.handleException("showPhotoSourcePickerDialog", exception, "Product")
       }
    }

    /**
     * Passes MAXIMUM_IMAGES as a string under "size". Only the first button, which dismisses the
     * dialog, does anything.
     */
    private fun showMaxImagesDialog() {

        try {
            val bundle = Bundle()
            bundle.putString("size", MAXIMUM_IMAGES.toString())
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialogWithBundle(
                    72,
                    bundle,
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException("onButton1", exception, "Product")
                            }
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            try {
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException("onButton2", exception, "Product")
                            }
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            try {
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException("onButton3", exception, "Product")
                            }
                        }
                    }
                ) as AppCompatDialogFragment
            )
        }catch(exception:Exception){
            HandleExceptionUtils.handleException("showMaxImagesDialog", exception, "Product")
        }

    }

    /**
     * Shows the image strip, adds the local Uri as an item right away, then starts the upload. The
     * upload result later updates or removes the item matching that Uri string. A null result adds
     * nothing.
     */
    private fun handleCropImageIntent(result: Uri?) {
        try {
            if (!isAdded) return
            if (uploadedImagesRecyclerView != null && uploadedImagesRecyclerView?.visibility == View.GONE) {
                uploadedImagesRecyclerView?.visibility = View.VISIBLE
            }
            result?.run {
                adapter?.addData(UploadedReviewImagesAdapter.UploadedReviewImageModel(this.toString()))
                writeReviewPresenter?.callUploadAssetFile(this)
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("handleCropImageIntent", e, "Product")
        }
    }

    /**
     * Records the server file path for the item whose key matches imageUri, replacing its pending
     * state.
     */
    override fun handleSuccessfulAssetFileUploaded(ugcImageFilePath: String?, imageUri: String?) {
        try {
            if (!isAdded) return
            Timber.d("ugcImageFilePath: $ugcImageFilePath")
            adapter?.updateData(imageUri, ugcImageFilePath)
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("handleSuccessfulAssetFileUploaded", exception, "Product")
        }
    }

    /**
     * Shows the upload-failed dialog and removes the matching item at once, so it no longer counts
     * toward the limit or the save.
     */
    override fun handleFailedAssetFileUploaded(imageUri: String?) {
        try {
            if (!isAdded) return
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialog(71, object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onButton1", exception, "Product")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try {
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onButton2", exception, "Product")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        try {
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onButton3", exception, "Product")
                        }
                    }
                }) as AppCompatDialogFragment
            )
            adapter?.deleteData(imageUri)
        }catch(exception:Exception){
            HandleExceptionUtils.handleException("handleFailedAssetFileUploaded", exception, "Product")
        }
    }

    /**
     * Forwards the permission results to PermissionHelper, which calls one of the listener methods
     * set in initPermissionHelper.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        try
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            permissionHelper.handleResult(requireActivity(), requestCode, permissions.toList(), grantResults)
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("onRequestPermissionsResult", exception, "Product")
        }
    }

    /**
     * Shows the title as brand and name joined by a comma, so "Brand" and "Name" give
     * "Brand,Name". The image URL is built from the first image index at size R. An empty index
     * list throws, and the catch absorbs it.
     */
    override fun updateProductInfo(productDetailBeanV3: ProductDetailBeanV3?) {
        try {
            if (productDetailBeanV3 != null) {
                productDetailBeanV3.displayName?.let {
                    productTitleTV?.text = "${productDetailBeanV3.brandName},${it}"
                }
                productDetailBeanV3.imageIndices?.let {
                    val imageURL = productDetailBeanV3.assembleImageURLFromCatalogParts(
                        it[0].toString(),
                        ImageUtil.ImageSize.R
                    )
                    ImageLoadHolder.instance
                        .loadImageWithoutPlaceHolder(context, imageURL, productImgV)
                }
            }
        }catch(e:Exception){
            HandleExceptionUtils.handleException("updateProductInfo", e, "Product")
        }
    }

    override fun showContentView() {
        try {
            if (!isAdded) return
            contentView?.visibility = View.VISIBLE
        }catch (e:Exception){
            HandleExceptionUtils.handleException("showContentView", e, "Product")
        }

    }

    override fun hideContentView() {
        try {
            if (!isAdded) return
            contentView?.visibility = View.GONE
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("hideContentView", exception, "Product")
        }
    }

    /**
     * A retry reloads only the product info; the existing review is not fetched again.
     */
    override fun onErrorRefreshClick() {
        try {
            if (!isAdded) return
            sPid?.let {
                writeReviewPresenter?.callGetProductInfo(it)
            }
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("onErrorRefreshClick", exception, "Product")
        }
    }

    /**
     * Maps each view state to its UI step. Failures are logged to analytics rather than to
     * HandleExceptionUtils.
     */
    private fun render(viewState: ViewState) {
        try {
            when (viewState) {
                is ShowRewardsEligibility -> {
                    initRewardsEligibility(viewState.rewardsEligibility)
                }

                is HideRewardsEligibility -> {
                    hideRewardsEligibility()
                }

                is ShowContentScoreKeywordsViewState -> {
                    showContentScoreKeywords(this, viewState.keywords.orEmpty())
                    // The body's bottom point is recorded after the keywords are shown, so the
                    // focus scroll in onCreateView measures against the layout that includes them.
                    originalBodyPointY = ViewUtil.getViewBottomRight(this.reviewContentEdit)?.y ?: 0f
                }

                is UpdateContentScoreViewState -> {
                    updateContentScoreKeywords(this, viewState)
                }

                is HideProgressBarViewState -> {
                    hideProgressBar(this)
                }
            }
        }catch (exception: Exception){
            try {
                AnalyticsUtil.getInstance().logException(exception)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("render", e, "Product")
            }
        }

    }



    /**
     * Shows the rewards block. A null eligibleRewarded counts as ineligible. Eligible shows
     * "<eligible> | <ordered on> <date>"; ineligible shows "<ordered on> <date>". The
     * ineligibility reason is stored in the info icon's tag.
     */
    private fun initRewardsEligibility(eligibilityRewards: RewardsEligibility) {
       try {
           rlRewardsEligibility?.visibility = View.VISIBLE
           val isEligibleRewarded: Boolean = eligibilityRewards.eligibleRewarded ?: false
           llEligibleRewards?.visibility = if (isEligibleRewarded) View.VISIBLE else View.GONE
           tvEligibleRewards?.text = StringBuilder(
               resources.getString(R.string.ids_ugc_write_review_eligible_of_rewards)
           ).apply{
               this.append(" | ")
                   .append(resources.getString(R.string.ids_ugc_my_review_ordered_on))
                   .append(" ")
                   .append(eligibilityRewards.orderedDateLocalized)
           }

           llIneligibleRewards?.visibility =
               if (isEligibleRewarded) View.GONE else View.VISIBLE
           tvIneligibleRewards?.visibility =
               if (isEligibleRewarded) View.GONE else View.VISIBLE
           tvIneligibleRewards?.text = StringBuilder(
               resources.getString(R.string.ids_ugc_my_review_ordered_on)
           )
               .append(" ")
               .append(eligibilityRewards.orderedDateLocalized)
           eligibilityRewards.ineligibelReasonLocalized?.let { ineligibelReasonLocalized ->
               ivIneligibleRewardsInfo?.tag = ineligibelReasonLocalized
           }
       }catch (exception:Exception){
           HandleExceptionUtils.handleException("initRewardsEligibility", exception, "Product")
       }

    }

    /**
     * Shows the tag string from the info icon in a popup anchored to that icon. It does nothing
     * when the tag is not a String or there is no context.
     */
    private val ineligibleRewardsInfoListener = View.OnClickListener { v ->
        try {
            try {
                context?.let { mContext ->
                    if (v.tag != null && v.tag is String) {
                        HelpfulTipPopupWindow(
                            mContext,
                            v,
                            v.tag as String,
                            null,
                            null
                        ).show()
                    }
                }
            } catch (exception: java.lang.Exception) {
                AnalyticsUtil.getInstance().logException(exception)
            }
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("ineligibleRewardsInfoListener\$lambda\$0", exception, "Product")
        }
    }

    /**
     * Hides the whole rewards block. Edits call this, as does a HideRewardsEligibility state.
     */
    private fun hideRewardsEligibility() {
        try {
            rlRewardsEligibility?.visibility = View.GONE
        }catch (exception:Exception){
            HandleExceptionUtils.handleException("hideRewardsEligibility", exception, "Product")
        }

    }
}
