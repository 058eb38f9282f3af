/*
 * Shows a translucent dialog with a more-options menu (share, subtitles or live captions), an
 * optional caption, a creator logo and a branding logo for one feed element. newInstance packs the
 * element, player mode and flags into the arguments; onViewCreated reads them, builds the
 * ViewModel through a DI factory, then starts collecting its state and action flows before wiring
 * clicks. Adapter callbacks and button taps become UiEvents sent to the ViewModel, and UiStates
 * and UiActions come back to redraw the views or close the dialog. viewModel is set only in
 * onViewCreated, so every callback that forwards an event needs that step to have run first.
 */
package com.zendevia.player.pager.optionmenu

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.PlayerMode
import com.zendevia.common.dpToPx
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Video
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.openUrl
import com.zendevia.common.widget.Shape
import com.zendevia.di.android.ScopeAwareDialogFragment
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.lazyInject
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.pager.R
import com.zendevia.player.pager.databinding.FwPlayerPagerFragmentOptionMenuSheetBinding
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSelectionItem
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSheetViewModel
import com.zendevia.utility.setOnSingleClick
import com.zendevia.viewoptions.PlayerOption
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.io.Serializable
import kotlinx.coroutines.launch
import com.zendevia.player.common.R as CommonR
import com.zendevia.uikit.R as UiKitR

internal class OptionMenuSheetDialogFragment :
    ScopeAwareDialogFragment(),
    OptionMenuAdapter.OnMoreOptionItemClickListener {

    /**
     * The scopeId of this scope is part of the key under which the ViewModel is stored in
     * onViewCreated.
     */
    override val scope: DiScope = shareDialogFragmentScope
    private val localeProvider: LocaleProvider by lazyInject()
    private val playerOption: PlayerOption by lazyInject()
    /**
     * Built on first access, which is the assignment to the RecyclerView in onViewCreated; the
     * locale is read at that moment, and this fragment is passed in as the click listener.
     */
    internal val adapter: OptionMenuAdapter by lazy {
        OptionMenuAdapter(
            localeProvider.locale,
            this,
            playerOption.actionButtonOption
        )
    }
    private val moreOptionsViewHelper: MoreOptionsViewHelper by lazyInject()

    private val imageLoader: ImageLoader by lazyInject()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FwPlayerPagerFragmentOptionMenuSheetBinding? = null
    internal val binding
        get() = _binding!!

    /**
     * Filled from the arguments in onViewCreated and read in onResume, which runs later in the
     * lifecycle.
     */
    private var requestAccessibilityFocus: Boolean = false

    /**
     * Assigned in onViewCreated; an adapter callback arriving before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OptionMenuSheetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent theme with no title lets the sheet's own backgrounds draw over whatever is
        // behind the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FwPlayerPagerFragmentOptionMenuSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Pairs with the visible = true call in onViewCreated, so the helper learns the menu is
        // gone when the view is torn down.
        moreOptionsViewHelper.onMoreOptionsVisibilityChanged(isVisible = false)
        super.onDestroyView()
    }

    override fun onLiveCaptionOptionChanged(isVisible: Boolean) {
        viewModel.onUiEvent(
            OptionMenuSheetViewModel.UiEvent.OnLiveCaptionOptionChanged(
                isVisible
            )
        )
    }

    override fun onResume() {
        super.onResume()
        if (requestAccessibilityFocus) {
            // Runs on every resume while the flag is set, not only the first, so screen-reader
            // focus moves to the caption each time the dialog comes back.
            binding.tvCaption.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    override fun onShareItemClick() {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnShareButtonClicked)
    }

    override fun onSubtitleChangeLanguage(language: String) {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnSubtitleLanguageChanged(language))
    }

    override fun onSubtitleDefault() {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnSubtitleDefaultClicked)
    }

    override fun onSubtitleItemClick() {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnSubtitleSelectionClicked)
    }

    override fun onSubtitleOff() {
        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnSubtitleVisibilityChanged(false))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The root container itself is not important for accessibility
        ViewCompat.setImportantForAccessibility(binding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        moreOptionsViewHelper.onMoreOptionsVisibilityChanged(isVisible = true)

        // Reading arguments
        val feedElementArg: Serializable? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload; older releases only have the untyped,
                // deprecated one.
                args.getSerializable(FEED_ELEMENT_ARG, Serializable::class.java)
            } else {
                args.getSerializable(FEED_ELEMENT_ARG)
            }
        }
        // A missing argument throws IllegalArgumentException; a value of another type would fail
        // the cast with ClassCastException.
        val feedElement = (feedElementArg ?: throw IllegalArgumentException(
            "Cannot proceed without feed element!"
        )) as FeedElement
        requestAccessibilityFocus = arguments?.getBoolean(REQUEST_ACCESSIBILITY_FOCUS_ARG, false) ?: false

        val playerModeArg: Serializable? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(PLAYER_MODE_ARG, Serializable::class.java)
            } else {
                args.getSerializable(PLAYER_MODE_ARG)
            }
        }
        val playerMode = (playerModeArg ?: throw IllegalArgumentException(
            "Cannot proceed without player mode!"
        )) as PlayerMode
        // Fit mode gets a background clipped to its outline; any other mode gets the full-bleed
        // background and makeFullScreen.
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.container.setBackgroundResource(UiKitR.drawable.fw__bg_player_share_sheet_fit_mode)
            binding.container.clipToOutline = true
        } else {
            binding.container.setBackgroundResource(UiKitR.drawable.fw__bg_player_share_sheet_fullbleed)
            binding.container.makeFullScreen()
        }

        // Instantiating ViewModel
        val brandingLogoUrl = getString(CommonR.string.fw_player_common__firework_branding_logo_url)
        // Passed to the factory found under viewModelKey, with the feed element first and the
        // branding logo URL second.
        val params = listOf(
            DiParameter(feedElement),
            DiParameter(brandingLogoUrl)
        )

        val parameters = ParametersHolder(params)
        val viewModelKey = createKey(qualifier = "", cls = OptionMenuSheetViewModel::class.java)
        // ViewModelProvider returns the ViewModel already stored under this key in the fragment's
        // store, so a recreated view reuses it, and only builds a new one through the factory when
        // none is stored yet.
        viewModel = (summonFactory(viewModelKey, parameters) as ViewModelProvider.Factory)
            .let {
                ViewModelProvider(this, it)[
                    getViewModelKey(
                        key = viewModelKey,
                        scopeId = scope.scopeId
                    ),
                    OptionMenuSheetViewModel::class.java
                ]
            }

        // First access to adapter, which triggers its lazy construction.
        binding.moreOptionsContainer.menuRecyclerView.adapter = adapter

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and never touch a nulled binding.
        observeUiActionFlow()
        observeUiStateFlow(feedElement = feedElement)

        // Adding click listeners on buttons
        binding.ivPoweredBy.setOnSingleClick {
            viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnBrandingLogoClicked)
        }

        binding.btnBack.setOnSingleClick {
            // The adapter's current screen type is sent so the ViewModel can tell a back tap on a
            // submenu from one on the top-level menu.
            viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnBackButtonClicked(adapter.optionMenuScreenType))
        }

        binding.root.setOnSingleClick {
            // A click on the root itself, outside the content, counts as a tap on empty space.
            viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnEmptyAreaClicked)
        }
    }

    private fun observeUiActionFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiActionsFlow.collect { state ->
                when (state) {
                    is OptionMenuSheetViewModel.UiAction.MenuSelection -> {
                        // Data is set first; the divider, card background and cancel button are
                        // then styled for the new row count.
                        adapter.setData(state.items, state.nextScreen)
                        recyclerViewDecorator(state.items.size)
                        menuCardBackground(state.items.size)
                        cancelButtonStyle()
                    }
                    is OptionMenuSheetViewModel.UiAction.OpenUrl -> {
                        requireActivity().openUrl(state.shareUrl)
                    }
                    is OptionMenuSheetViewModel.UiAction.Close -> {
                        this@OptionMenuSheetDialogFragment.dismiss()
                    }
                }
            }
        }
    }

    private fun observeUiStateFlow(feedElement: FeedElement) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStatesFlow.collect { state ->
                binding.tvCaption.text = state.caption
                binding.tvCaption.isVisible = state.isCaptionVisible

                // The whole options card is hidden when neither the share nor the subtitle entry
                // would appear.
                binding.moreOptionsContainer.root.isGone =
                    !(state.isShareButtonVisible || state.isSubtitleButtonVisible)
                binding.ivPoweredBy.isVisible = state.isPoweredByVisible
                // Every state emission rebuilds the menu lists and sends them back to the
                // ViewModel as an event.
                buildOptionMenu(state, feedElement)
                if (state.isLogoVisible) {
                    binding.imgLogo.visibility = View.VISIBLE
                    // showLogo may hide imgLogo again straight away when the live badge argument
                    // is set.
                    showLogo(state.logoUrl)
                } else {
                    binding.imgLogo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds two lists: options for the top-level menu and subtitles for the second level. For
     * example, with share and subtitles visible, no live caption and a Video with two subtitle
     * tracks, options is SHARE, SUBTITLE and subtitles is DEFAULT, two LANGUAGE items and OFF,
     * four items in all.
     */
    internal fun buildOptionMenu(
        state: OptionMenuSheetViewModel.UiState,
        feedElement: FeedElement
    ) {
        val options = mutableListOf<OptionMenuSelectionItem>()
        val subtitles = mutableListOf<OptionMenuSelectionItem>()

        if (state.isShareButtonVisible) {
            options.add(OptionMenuSelectionItem(MoreOptionsType.SHARE))
        }

        if (state.isLiveCaption) {
            // In live-caption mode the second level holds only the live-caption option, whatever
            // subtitle tracks the element has.
            if (state.isSubtitleButtonVisible) options.add(OptionMenuSelectionItem(MoreOptionsType.LIVE_CAPTION))

            subtitles += OptionMenuSelectionItem(MoreOptionsType.LIVE_CAPTION_OPTION)
        } else {
            if (state.isSubtitleButtonVisible) options.add(OptionMenuSelectionItem(MoreOptionsType.SUBTITLE))

            // Used as an expression, so the when must cover every kind of element it accepts; a
            // BetweenVideoAd has no tracks, leaving only DEFAULT and OFF.
            val videoSubtitles = when (feedElement) {
                is Video -> {
                    feedElement.videoSubtitles
                }

                is Livestream -> {
                    feedElement.videoSubtitles
                }

                is ShowroomLivestream -> {
                    feedElement.videoSubtitles
                }

                is BetweenVideoAd -> {
                    emptyList()
                }
            }

            // DEFAULT and OFF bracket the language entries, and they are added even when the
            // subtitle entry is left out of the top-level list.
            subtitles += OptionMenuSelectionItem(MoreOptionsType.DEFAULT)
            subtitles += videoSubtitles.map { videoSubtitle ->
                OptionMenuSelectionItem(
                    MoreOptionsType.LANGUAGE,
                    videoSubtitle.locale
                )
            }
            subtitles += OptionMenuSelectionItem(MoreOptionsType.OFF)
        }

        viewModel.onUiEvent(OptionMenuSheetViewModel.UiEvent.OnOptionMenuClicked(options, subtitles))
    }

    internal fun showLogo(
        feedElementLogoUrl: String?
    ) {
        // Read from the arguments on each call, so the choice stays fixed for the dialog's
        // lifetime; only one of the two logo views is left visible.
        val showLiveBadge = arguments?.getBoolean(SHOW_LIVE_BADGE, false) ?: false
        binding.imgLogo.isVisible = !showLiveBadge
        binding.imgLogoWithBadge.isVisible = showLiveBadge

        if (showLiveBadge) {
            // The badge view loads the logo itself with the shared image loader.
            binding.imgLogoWithBadge.bind(imageLoader, feedElementLogoUrl)
        } else {
            showLogoImage(
                feedElementLogoUrl = feedElementLogoUrl
            )
        }
    }

    /**
     * Dividers only matter with two or more rows. Each call replaces any divider decoration added
     * by an earlier call.
     */
    internal fun recyclerViewDecorator(size: Int) {
        val recyclerView = binding.moreOptionsContainer.menuRecyclerView
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // visited.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is OptionMenuDividerItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        if (size > 1) {
            val context = requireContext()
            val dividerItemDecoration = OptionMenuDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )

            // A configured divider colour becomes a solid 1dp rectangle; otherwise the pager's
            // divider resource is used.
            val dividerDrawable = playerOption.actionButtonOption?.actionButton?.dividingLineColor?.let {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(it)
                    setSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1F.dpToPx(requireContext())
                    )
                }
            } ?: ContextCompat.getDrawable(
                requireContext(),
                R.drawable.fw_player_pager_recycler_view_divider
            )

            // If neither is available, the decoration keeps the default divider that
            // DividerItemDecoration takes from the theme.
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            binding.moreOptionsContainer.menuRecyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun showLogoImage(feedElementLogoUrl: String?) {
        // A null URL is passed to the loader as an empty string, and the image is cropped to a
        // circle.
        imageLoader.load(
            imageUrl = feedElementLogoUrl.orEmpty(),
            imageView = binding.imgLogo,
            imageLoaderConfig = ImageLoaderConfig.Builder()
                .imageViewShape(ImageViewShape.Circular(centerCrop = true))
                .build()
        )
    }

    /**
     * Styles the back button from the cancel-button options: gray fill unless a colour is set,
     * pill corners for the oval shape and the standard radius for anything else.
     */
    internal fun cancelButtonStyle() {
        val cancelButtonOptions = playerOption.actionButtonOption?.cancelButton
        val cancelButtonBackgroundColor = cancelButtonOptions?.backgroundColor
        val cancelButtonShape = cancelButtonOptions?.shape
        val cancelButtonTextColor = cancelButtonOptions?.textColor
        val drawable = MaterialShapeDrawable().apply {
            val backgroundColor = cancelButtonBackgroundColor
                ?: ContextCompat.getColor(requireContext(), UiKitR.color.fw__gray)
            fillColor = ColorStateList.valueOf(backgroundColor)
            if (cancelButtonShape == Shape.SHAPE_OVAL) {
                setCornerSize(ShapeAppearanceModel.PILL)
            } else {
                setCornerSize(resources.getDimension(R.dimen.fw_player_pager__option_menu_button_radius))
            }
        }
        binding.btnBack.background = drawable
        // The text colour is only replaced when one is configured; otherwise the layout's colour
        // stays.
        if (cancelButtonTextColor != null) {
            binding.btnBack.setTextColor(cancelButtonTextColor)
        }
    }

    /**
     * Fills the options card with the action-button colour, falling back to gray. Only a card with
     * zero or one row follows the configured shape; with two or more rows it always gets the
     * standard radius, so a three-row card with an oval setting still has rounded corners rather
     * than pill ends.
     */
    internal fun menuCardBackground(size: Int) {
        val bgBackground = playerOption.actionButtonOption?.actionButton?.backgroundColor ?: run {
            ContextCompat.getColor(requireContext(), UiKitR.color.fw__gray)
        }

        val drawable = MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(bgBackground)
            if (size <= 1) {
                val shape = playerOption.actionButtonOption?.actionButton?.shape
                if (shape == Shape.SHAPE_OVAL) {
                    setCornerSize(ShapeAppearanceModel.PILL)
                } else {
                    setCornerSize(
                        resources.getDimension(
                            R.dimen.fw_player_pager__option_menu_button_radius
                        )
                    )
                }
            } else {
                setCornerSize(
                    resources.getDimension(
                        R.dimen.fw_player_pager__option_menu_button_radius
                    )
                )
            }
        }
        binding.moreOptionsContainer.menuCard.background = drawable
    }

    /**
     * Divider decoration whose dividers are drawn only between adapter items and always at a fixed
     * height.
     */
    class OptionMenuDividerItemDecoration(context: Context, orientation: Int) :
        DividerItemDecoration(context, orientation) {
        /**
         * 1dp in pixels; used instead of the drawable's own height so every divider is the same
         * thickness.
         */
        private val dividerHeight: Int = 1F.dpToPx(context)

        // Draws a divider below every item except the last one
        @SuppressLint("MissingSuperCall")
        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childCount = parent.childCount
            // With no adapter attached there is nothing to measure against, so no dividers are
            // drawn.
            val itemCount = parent.adapter?.itemCount ?: return

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // Compares against adapter positions rather than child indexes, so the rule still
                // holds while rows scroll; with three items, dividers are drawn under positions 0
                // and 1 only.
                if (parent.getChildAdapterPosition(child) < itemCount - 1) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val left = parent.paddingLeft
                    val right = parent.width - parent.paddingRight
                    // Each divider starts just below the child's bottom margin and spans the
                    // RecyclerView's width inside its horizontal padding.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + dividerHeight
                    // The drawable is the one held by DividerItemDecoration and may be null, in
                    // which case nothing is drawn.
                    drawable?.setBounds(left, top, right, bottom)
                    drawable?.draw(c)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the readers in onViewCreated and showLogo.
         */
        private const val FEED_ELEMENT_ARG = "feed_element_arg"
        private const val PLAYER_MODE_ARG = "player_mode_arg"
        private const val REQUEST_ACCESSIBILITY_FOCUS_ARG = "request_accessibility_focus_arg"
        private const val SHOW_LIVE_BADGE = "show_live_badge"

        /**
         * The only place the arguments are assembled; onViewCreated throws if the feed element or
         * player mode is missing, so building the fragment any other way fails.
         */
        fun newInstance(
            parentScopeId: String,
            feedElement: FeedElement,
            playerMode: PlayerMode,
            requestAccessibilityFocus: Boolean = false,
            showLiveBadge: Boolean
        ): OptionMenuSheetDialogFragment {
            return OptionMenuSheetDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        // Stored under a literal key that this class never reads itself.
                        putString("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                        putSerializable(FEED_ELEMENT_ARG, feedElement)
                        putSerializable(PLAYER_MODE_ARG, playerMode)
                        // Stored as a boxed Boolean through putSerializable; onViewCreated reads
                        // it back with getBoolean, defaulting to false when absent.
                        putSerializable(REQUEST_ACCESSIBILITY_FOCUS_ARG, requestAccessibilityFocus)
                        putBoolean(SHOW_LIVE_BADGE, showLiveBadge)
                    }
            }
        }
    }
}
