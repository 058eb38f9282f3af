/*
 * Shows a bottom sheet where the user picks a delivery frequency for a subscription. For a new
 * customer with education messages, it shows a Compose screen of those messages with No thanks and
 * Subscribe buttons instead. Arguments are read in onCreate and initData and handed to
 * SubscribeViewModel. The view model's LiveData then feed the frequency adapter and the
 * chosen-frequency text, close the sheet after a submit, and show an error toast. switchPage flips
 * the view-based layout between a summary page and the frequency list, while education mode hides
 * that layout behind a ComposeView. Almost every method catches its own exceptions and passes them
 * to HandleExceptionUtils.handleException with its own name and the tag Checkout.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Gray200
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.PrimaryBlack
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.android.compose.ui.theme.gradientBackground
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.SubscribeViewModel
import com.melvovan.mobile.prepay.carticl.ui.views.SelectFrequencyAdapter
import com.melvovan.mobile.prepay.databinding.FragmentChangeFrequencyCheckoutBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.json.JSONArray
import org.koin.android.viewmodel.ext.android.viewModel
import androidx.compose.material3.Icon
import com.melvovan.android.compose.ui.theme.Gray1100

class ChangeFrequencyFragment: BottomSheetDialogFragment(), CheckoutComponent {

	private var _binding: FragmentChangeFrequencyCheckoutBinding? = null
	/**
	 * Returns the inflated binding. Outside onCreateView to onDestroyView, the !! throws, the
	 * exception is reported and null is returned, so every caller's own binding!! throws inside
	 * that caller's try block.
	 */
	private val binding get() = try {
		_binding!!
	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getBinding", e, "Checkout")
	;null }
	/**
	 * Koin's lazy delegate resolves the view model on first access, which happens in onCreate. The
	 * getter below reports a resolution failure and yields null, which the !! at each use turns
	 * into an exception.
	 */
	private val subscribeViewModelDelegate: Lazy<SubscribeViewModel> = viewModel<SubscribeViewModel>()
	internal val subscribeViewModel: SubscribeViewModel?
		get() = try {
			subscribeViewModelDelegate.value
		} catch (e: Exception) {
			com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getSubscribeViewModel", e, "Checkout")
		;null }

	private var behavior: BottomSheetBehavior<FrameLayout>? = null
	private var selectFrequencyAdapter: SelectFrequencyAdapter? = null

	/**
	 * When a caller sets this, asEducationSubmit hands the selected frequency id to it and
	 * dismisses, instead of subscribing through the view model.
	 */
	var callback: ((String) -> Unit)? = null
		get() = try {
			field
		} catch (e: Exception) {
			com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getCallback", e, "Checkout")
		;null }
		set(value) {
			try {
				field = value
			} catch (e: Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setCallback", e, "Checkout")
			}
		}
	/**
	 * Both stay at these defaults (false and an empty array) until onCreate reads the arguments.
	 * Together they decide isAsEducationMode.
	 */
	private var isNewAsCustomer = false
	private var messageJSONArray: JSONArray = JSONArray("[]")

	override fun onCreate(savedInstanceState: Bundle?) = try {
		super.onCreate(savedInstanceState)
		isNewAsCustomer = arguments?.getBoolean("isNewAsCustomer") == true
		// A missing string becomes an empty array. A string that is not a JSON array throws here,
		// so the catch runs and setSubscribeFrequency below is skipped.
		messageJSONArray = JSONArray(arguments?.getString("newCustomerEducationMessages") ?: "[]")
		subscribeViewModel!!.setSubscribeFrequency(arguments?.getString("pid"), arguments?.getString("defaultFrequencyId"), arguments?.getString("frequencyList"))

	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreate", e, "Checkout")
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	) = try {
		super.onCreateView(inflater, container, savedInstanceState)
		_binding = FragmentChangeFrequencyCheckoutBinding.inflate(inflater, container, false)
		// Returns the new root. If inflation fails, the catch makes onCreateView return null.
		binding!!.root

	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
	;null }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
		super.onViewCreated(view, savedInstanceState)
		// Runs before initData, so education mode is shown as soon as the view exists. switchPage
		// later applies the same visibility rules again.
		checkUI()

	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
	}

	override fun onCreateDialog(savedInstanceState: Bundle?) = try {
		(super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
			// The sheet's FrameLayout (design_bottom_sheet) only exists once the dialog is shown,
			// so the behavior is looked up in the show listener rather than here.
			setOnShowListener {
				try {
					this@ChangeFrequencyFragment.behavior = findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
						setBackgroundColor(android.graphics.Color.TRANSPARENT)
					}?.let {
						BottomSheetBehavior.from(it)
					}
					this@ChangeFrequencyFragment.behavior?.apply {
						this.skipCollapsed = true
						this.state = BottomSheetBehavior.STATE_EXPANDED
						// In education mode the sheet can be neither swiped down nor dragged, so
						// only the Compose buttons close it.
						if (isAsEducationMode()) {
							this.isHideable = false
							this.isDraggable = false
						}
					}
				} catch (e: Exception) {
					try {
						AnalyticsUtil.getInstance()
							.logException(e)
					} catch (e2: Exception) {
						com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e2, "Checkout")
					}
				}
			}
		}
	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
	// If building or configuring the dialog fails, a plain dialog from the superclass is returned
	// without the transparent, expanded setup.
	;super.onCreateDialog(savedInstanceState) }

	override fun onActivityCreated(savedInstanceState: Bundle?) = try {
		super.onActivityCreated(savedInstanceState)
		// Order matters: the adapter and listeners must exist before initData calls switchPage and
		// before the observers push data into the adapter.
		initViews()
		initData()
		observeViewModel()
		AnalyticsUtil.getInstance()
			.logEvent(
				AnalyticsEvent.Builder()
					.asType(AnalyticsEvent.EventType.SS_OPEN_FORM)
					.build()
			)

	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onActivityCreated", e, "Checkout")
	}

	private fun observeViewModel() {
		try {
			// Null entries are dropped before the list reaches the adapter. If the adapter was
			// never created (no context), the update is skipped.
			subscribeViewModel!!.getFrequencyTextLiveData()?.observe(viewLifecycleOwner) {
				try {
					selectFrequencyAdapter?.updateData(it?.filterNotNull())
				} catch (e: Exception) {
					com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$0", e, "Checkout")
				}
			}
			// The selected frequency drives both the highlighted row and the text in etFrequency.
			subscribeViewModel!!.getSelectedFrequencyLiveData()?.observe(viewLifecycleOwner) {
				try {
					selectFrequencyAdapter?.setSelectedFrequency(it)
					binding!!.etFrequency.setText(it)
				} catch (e: Exception) {
					com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$1", e, "Checkout")
				}
			}
			subscribeViewModel!!.getSubmitLiveData()?.on(viewLifecycleOwner)?.plusAssign {
				try {
					// The sheet closes only when the submit result is true. A false result leaves
					// it open.
					if (it) {
						dismiss()
					}
				} catch (e: Exception) {
					com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$2", e, "Checkout")
				}
			}
			// Any API error shows a generic server-unavailable toast. The error value itself is
			// ignored.
			subscribeViewModel!!.onAPIError?.on(viewLifecycleOwner)?.plusAssign {
				try {
					Utils.showToastMessage(context, getString(R.string.ids_global_app_server_unavailable))
				} catch (e: Exception) {
					com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel\$lambda\$3", e, "Checkout")
				}
			}

		} catch (e: Exception) {
			com.melvovan.aop.plugin.HandleExceptionUtils.handleException("observeViewModel", e, "Checkout")
		}
	}

	private fun initData() = try {
		subscribeViewModel!!.setOriginalFrequencyId(arguments?.getString("frequency"))
		subscribeViewModel!!.setCountryCode(arguments?.getString("countryCode"))
		subscribeViewModel!!.setPid(arguments?.getString("pid"))
		// A missing isFromCheckout argument reads as false, both through Bundle.getBoolean's
		// default and through the elvis fallback.
		subscribeViewModel!!.setFromCheckout(arguments?.getBoolean("isFromCheckout")?: false)
		subscribeViewModel!!.setSubscriptionId(arguments?.getString("subscriptionId"))
		binding!!.tvToolTip.text = arguments?.getString("subscriptionTooltip")
		// Opens on the summary page when isNewSubscribe is true. Otherwise it opens straight on
		// the frequency list.
		switchPage(subscribeViewModel!!.isNewSubscribe())

	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initData", e, "Checkout")
	}

	private fun initViews() = try {
		setClickListeners()
		setAdapter()

	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initViews", e, "Checkout")
	}

	private fun setAdapter() = try {
		// With no attached context the adapter stays null, so the RecyclerView gets no adapter and
		// the observers' adapter calls are skipped.
		selectFrequencyAdapter = context?.let { SelectFrequencyAdapter(it, null) }
		binding!!.rvFrequencies.apply {
			layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
			setHasFixedSize(true)
			adapter = selectFrequencyAdapter
		}
	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setAdapter", e, "Checkout")
	}

	private fun setClickListeners() = try {
		binding!!.ivClose.setOnClickListener {
			try {
				dismiss()
			} catch (e: Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$0", e, "Checkout")
			}
		}
		binding!!.backImg.setOnClickListener {
			try {
				switchPage(true)
			} catch (e: Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$1", e, "Checkout")
			}
		}
		// Done first returns a new subscription to the summary page. With nothing checked it
		// simply closes. With no adapter, checkedPosition is null, which differs from NO_POSITION,
		// so setFrequencyText receives null.
		binding!!.btnDone.setOnClickListener {
			try {
				if (subscribeViewModel!!.isNewSubscribe())
					switchPage(true)
				if (selectFrequencyAdapter?.checkedPosition == RecyclerView.NO_POSITION) {
					dismiss()
					return@setOnClickListener
				}
				subscribeViewModel!!.setFrequencyText(selectFrequencyAdapter?.getSelectedFrequency())
			} catch (e: Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$2", e, "Checkout")
			}
		}
		binding!!.btnSubscribe.setOnClickListener {
			try {
				// The extra cart_as_drawer_subscribe event is logged only for new customers or
				// logged-out users. Submit and the SS_FORM_SUBSCRIBE event happen for everyone,
				// and closing the sheet waits for the submit LiveData.
				if (isNewAsCustomer || !MelvoVanAccountManager.isLoggedIn()) {
					AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("cart_as_drawer_subscribe").build())
				}
				subscribeViewModel!!.submit()
				AnalyticsUtil.getInstance()
					.logEvent(
						AnalyticsEvent.Builder()
							.asType(AnalyticsEvent.EventType.SS_FORM_SUBSCRIBE)
							.build()
					)
			} catch (e: Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$3", e, "Checkout")
			}
		}
		binding!!.vClickableFrequency.setOnClickListener {
			try {
				switchPage(false)
			} catch (e: Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners\$lambda\$4", e, "Checkout")
			}
		}
	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setClickListeners", e, "Checkout")
	}

	/**
	 * true selects the summary page, or the education content when education mode applies. false
	 * selects the frequency list under the "deliver every" title. This method has no try/catch of
	 * its own, so binding failures propagate to whichever caller's catch invoked it.
	 */
	internal fun switchPage(newSubscribe: Boolean) {
		if (newSubscribe) {
			if (isAsEducationMode()) {
				binding!!.cvAsEducation.visibility = View.VISIBLE
				binding!!.clOld.visibility = View.GONE

				binding!!.cvAsEducation.setContent {
					ASEducationContent()
				}
			} else {
				binding!!.cvAsEducation.visibility = View.GONE
				binding!!.clOld.visibility = View.VISIBLE
				binding!!.titleView.text = getString(R.string.ids_app_btn_ss_menu)
				binding!!.deliveryForms.visibility = View.GONE
				binding!!.selectFrequency.visibility = View.VISIBLE
				binding!!.backImg.visibility = View.GONE
				(binding!!.titleView.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin = 0
			}
		} else {
			binding!!.cvAsEducation.visibility = View.GONE
			binding!!.clOld.visibility = View.VISIBLE
			binding!!.titleView.text = getString(R.string.ids_lbl_deliver_every)
			binding!!.deliveryForms.visibility = View.VISIBLE
			binding!!.selectFrequency.visibility = View.GONE
			// The back arrow and the title's spacing_xxxlarge left margin are set only for a new
			// subscription. In other cases backImg and the margin are left as they were.
			if (subscribeViewModel!!.isNewSubscribe()) {
				binding!!.backImg.visibility = View.VISIBLE
				(binding!!.titleView.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin = context?.resources?.getDimension(R.dimen.spacing_xxxlarge)?.toInt() ?: 0
			}
		}
	}

	override fun onDestroyView() {
		try {
			super.onDestroyView()
			_binding = null
			// Clearing the selected frequency means a view created later observes null rather than
			// the previous selection.
			subscribeViewModel!!.getSelectedFrequencyLiveData()?.value = null

		} catch (e: Exception) {
			com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
		}
	}

	private fun checkUI() {
		// Does nothing when there is no binding. Unlike switchPage, it never touches the title,
		// the pages or the back arrow.
		_binding?.let {
			if (isAsEducationMode()) {
				it.cvAsEducation.visibility = View.VISIBLE
				it.clOld.visibility = View.GONE

				it.cvAsEducation.setContent {
					ASEducationContent()
				}
			} else {
				it.cvAsEducation.visibility = View.GONE
				it.clOld.visibility = View.VISIBLE
			}
		}
	}

	@Composable
	fun ASEducationContent() {
		val scrollState = rememberScrollState()
		// derivedStateOf recomputes the mode only when scroll value or max change. For example,
		// max 300 gives SHOW_BOTTOM_SHADOW at 0, SHOW_BOTH_SHADOW at 150 and SHOW_TOP_SHADOW at
		// 300. With max 0, all three branches fail at value 0, so HIDE_SHADOW applies.
		val scrollPosition: State<Int> = remember {
			derivedStateOf {
				when {
					scrollState.value == 0 && scrollState.maxValue > 0 -> SHOW_BOTTOM_SHADOW
					(scrollState.value >= 1 && scrollState.value < scrollState.maxValue) -> SHOW_BOTH_SHADOW
					scrollState.value == scrollState.maxValue && scrollState.maxValue > 0 -> SHOW_TOP_SHADOW
					else -> HIDE_SHADOW
				}
			}
		}
		val ctx= LocalContext.current
		// When the context is not an Activity, the rect stays empty and rect.top counts as 0. The
		// height below is recomputed on every recomposition.
		val rect = Rect()
		if (ctx is Activity) {
			ctx.window?.decorView?.getWindowVisibleDisplayFrame(rect)
		}
		// Space left for the scrollable messages once the fixed parts of the sheet are taken off
		val height = ctx.resources.displayMetrics.heightPixels
			.minus(rect.top)
			.minus(174.dp.toPx())
			.minus(152.dp.toPx())
			.minus(64.dp.toPx())

		ICLTheme {
			Column(horizontalAlignment = Alignment.CenterHorizontally) {
				Image(painterResource(id = R.drawable.shape), contentDescription = "shape", modifier = Modifier.padding(top = 20.dp).size(80.dp))
				ICLText(stringResource(id = R.string.ids_app_btn_ss_menu), modifier = Modifier.padding(top = 8.dp),
					style = TextStyle(fontWeight = FontWeight.Bold, color = PrimaryBlack, fontSize = 18.sp)
				)

				// Top edge shadow, drawn only when the list has been scrolled away from its start
				// (TOP or BOTH mode).
				Spacer(modifier = Modifier.fillMaxWidth().height(8.dp)
					.gradientBackground(listOf(if (scrollPosition.value == SHOW_TOP_SHADOW || scrollPosition.value == SHOW_BOTH_SHADOW) shadowColor else Color.Transparent, Color.Transparent), 270f)
				)

				// The nested-scroll interop connection lets this Compose scroll cooperate with the
				// view-based bottom sheet. maxHeight caps the list at the computed height. For
				// example, a 2000 px screen with rect.top 80 and 780 px taken by the three fixed
				// amounts leaves 1140 px.
				Column(
					modifier = Modifier.nestedScroll(
						rememberNestedScrollInteropConnection()
					).sizeIn(
						maxHeight = height.toInt().toDp()
					).verticalScroll(scrollState)
				) {
					messageJSONArray.let {
						// Each entry renders as a check icon followed by "title - message", with
						// the title in bold. optString gives an empty string for a missing key, so
						// an entry without a title still shows the separator.
						for (index in 0 until it.length()) {
							Row(
								modifier = Modifier.padding(top = 12.dp).padding(horizontal = 20.dp)
							) {
								Image(painterResource(id = R.drawable.done), contentDescription = "done", modifier = Modifier.size(20.dp))
								// The text is set only inside factory, which runs when the
								// TextView is created. With no update lambda, recomposition does
								// not refresh it. The weight lets the text wrap in the space left
								// beside the icon.
								AndroidView(modifier = Modifier.padding(start = 8.dp).weight(1f), factory = {
									TextView(it).apply {
										text = HtmlCompat.fromHtml(
											"<span><b>${messageJSONArray.getJSONObject(index).optString("title")}</b> - ${
												messageJSONArray.getJSONObject(index).optString("message")
											}</span>", HtmlCompat.FROM_HTML_MODE_LEGACY
										)
										setTextAppearance(R.style.offblack_16)
										setCustomTypeface()
									}
								})
							}
							// optJSONArray yields null when subMessages is absent or not an array,
							// and an empty array also skips the grey box. Sub-messages are
							// indented 48dp under their parent.
							messageJSONArray.getJSONObject(index).optJSONArray("subMessages")?.let { jsonArrayMessage ->
								if (jsonArrayMessage.length() > 0) {
									Column(modifier = Modifier.padding(top = 8.dp).padding(start = 48.dp, end = 20.dp).fillMaxWidth()
										.background(color = Gray200, shape = RoundedCorners8).padding(12.dp)
									) {
										repeat(jsonArrayMessage.length()) { subIndex ->
											AndroidView(modifier = Modifier.padding(top = if (subIndex == 0) 0.dp else 8.dp), factory = { context ->
												TextView(context).apply {
													val str = jsonArrayMessage.optString(subIndex)
													// Turning <p> into <span> stops
													// FROM_HTML_MODE_LEGACY from separating each
													// paragraph with blank lines inside the box.
													text = HtmlCompat.fromHtml(
														str.replace("<p>", "<span>").replace("</p>", "</span>"), HtmlCompat.FROM_HTML_MODE_LEGACY
													)
													setTextAppearance(R.style.offblack_16)
													setCustomTypeface()
												}
											})
										}
									}
								}
							}
						}
					}
				}

				// Bottom edge shadow, drawn while more content lies below (BOTH or BOTTOM mode).
				Spacer(modifier = Modifier.fillMaxWidth().height(8.dp)
					.gradientBackground(listOf(if (scrollPosition.value == SHOW_BOTH_SHADOW || scrollPosition.value == SHOW_BOTTOM_SHADOW) shadowColor else Color.Transparent, Color.Transparent), 90f)
				)

				androidx.constraintlayout.compose.ConstraintLayout(
					modifier = Modifier.padding(horizontal = 20.dp).padding(top = 16.dp).fillMaxWidth()
				) {
					// No thanks is chained to the left of Subscribe, and Subscribe is pinned to
					// the parent's end with a preferred wrap-content width.
					val (mNoThanks, mSubscribe) = createRefs()
					ICLOutlinedButton(text = stringResource(R.string.ids_as_no_thanks), modifier = Modifier.constrainAs(mNoThanks) {
						end.linkTo(mSubscribe.start)
					}) {
						dismiss()
					}
					ICLFilledButton(text = stringResource(R.string.ids_app_btn_pdp_subscribe), modifier = Modifier.constrainAs(mSubscribe) {
						width = Dimension.preferredWrapContent
						end.linkTo(parent.end)
					}) {
						asEducationSubmit()
					}
				}

				// The button row group is given dismiss as onPositiveClick and asEducationSubmit
				// as onNegativeClick.
				ICLButtonRowGroup(
					Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
					stringResource(R.string.ids_as_no_thanks),
					stringResource(R.string.ids_app_btn_pdp_subscribe),
					onPositiveClick = {
						dismiss()
					},
					onNegativeClick = {
						asEducationSubmit()
					}
				)
			}
		}
	}

	/**
	 * With a callback set, it receives getSelectedFrequencyId, or an empty string when that is
	 * null, and the sheet closes. Without one, only new or logged-out customers trigger
	 * subscribeWithAsEducation, the subscribe event is always logged, and this branch does not
	 * dismiss.
	 */
	private fun asEducationSubmit() {
		callback?.let {
			it(subscribeViewModel!!.getSelectedFrequencyId() ?: "")
			dismiss()
		} ?: run {
			if (isNewAsCustomer || !MelvoVanAccountManager.isLoggedIn()) {
				subscribeViewModel!!.subscribeWithAsEducation()
			}
			AnalyticsUtil.getInstance()
				.logEvent(
					AnalyticsEvent.Builder()
						.asType(AnalyticsEvent.EventType.SS_FORM_SUBSCRIBE)
						.build()
				)
		}

	}

	private val shadowColor = Color(0x1F000000)
	/**
	 * Needs both the new-customer flag and at least one message. An exception reports and yields
	 * false, so the plain layout is used.
	 */
	private fun isAsEducationMode(): Boolean = try {
		isNewAsCustomer && messageJSONArray.length() > 0
	} catch (e: Exception) {
		com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isAsEducationMode", e, "Checkout")
	;false }

	companion object {
		/**
		 * Use this factory method to create a new instance of
		 * this fragment using the provided parameters.
		 * @return A new instance of fragment ChangeFrequencyFragment.
		 */
		fun newInstance(arg: Bundle?) = try {
			ChangeFrequencyFragment().apply {
				arguments = arg
			}
		} catch (e: Exception) {
			com.melvovan.aop.plugin.HandleExceptionUtils.handleException("newInstance", e, "Checkout")
		;null }

		/**
		 * Always marks the user as a new customer, so education mode depends only on the messages
		 * being non-empty. Keys like frequency, countryCode and subscriptionId are not set, so
		 * initData passes null for them.
		 */
		fun newInstance(pid: String, defaultFrequencyId: String?, newCustomerEducationMessages: String?, frequencyList: String?) = try {
			ChangeFrequencyFragment().apply {
				arguments = Bundle().apply {
					putString("pid", pid)
					putBoolean("isNewAsCustomer", true)
					putString("newCustomerEducationMessages", newCustomerEducationMessages)
					putString("frequencyList", frequencyList)
					putString("defaultFrequencyId", defaultFrequencyId)
				}
			}
		} catch (e: Exception) {
			com.melvovan.aop.plugin.HandleExceptionUtils.handleException("newInstance", e, "Checkout")
		;null }

		/**
		 * Shadow modes are used only for equality checks in ASEducationContent, so only their
		 * distinctness matters.
		 */
		private const val SHOW_BOTH_SHADOW = 1
		private const val SHOW_BOTTOM_SHADOW = 2
		private const val SHOW_TOP_SHADOW = 3
		private const val HIDE_SHADOW = 4
	}
}

/**
 * Kept as a value of composable function type, so it can be passed wherever a composable lambda is
 * expected. It renders the "deliver every" label in Gray1100 at 16sp.
 */
internal val deliverEveryLabel: @Composable () -> Unit = {
    ICLText(
        text = stringResource(id = R.string.ids_lbl_deliver_every),
        color = Gray1100,
        fontSize = 16.sp
    )
}

/**
 * Composable lambda value that draws the drop-down icon tinted PrimaryBlack.
 */
internal val deliverEveryDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        tint = PrimaryBlack
    )
}
