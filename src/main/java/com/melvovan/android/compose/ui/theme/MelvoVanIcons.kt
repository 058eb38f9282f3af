/*
 * Maps icon names to drawable resources and hands each one to Compose as a Painter. Every member
 * except SkeletonLoading is a getter-only property marked @Composable whose getter calls
 * painterResource with a single R.drawable id. The object therefore stores nothing, and each read
 * resolves the drawable again in the calling composition. Many icons exist as an outline member
 * and a Solid member backed by separate drawables, and the caller picks which one to show.
 * SkeletonLoading is the only function; it turns a SkeletonQuantity into one of four skeleton
 * drawables. Because the getters are composable, every read has to happen inside composable code.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.R

/**
 * A Kotlin object, so there is one shared instance reached as MelvoVanIcons.name, with no
 * constructor arguments, no mutable fields and no initialization order to respect. Getters appear
 * in single-line, two-line and three-line layouts and pass the id either by name or by position.
 * Every layout compiles to the same getter call, so a new entry can follow whichever style its
 * neighbours use.
 */
object MelvoVanIcons {

    /**
     * A property with only a custom getter has no backing field, so the Painter is not cached in
     * the object. Reading menu twice in one composable calls painterResource twice; a caller that
     * needs the same painter in several places can read it once into a local val.
     */
    val menu: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_menu)

    val cart: Painter
        /**
         * cart, cartSolid and cartEmpty are three separate drawables: ic_melvovan_cart,
         * ic_melvovan_cart_solid and ic_melvovan_cart_empty. Nothing in this object derives one
         * from another, so a screen that shows an empty cart must ask for cartEmpty explicitly.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_cart)

    val chat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chat)

    val chatSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chat_solid)

    val heart: Painter
        /**
         * heart and heartSolid point at different files, so any toggle is written by the caller,
         * for example choosing heartSolid when an item is liked and heart otherwise. This object
         * keeps no liked state, and each property always passes the same drawable id.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_heart)

    val heartSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_heart_solid)

    val search: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_search)

    val searchEmpty: Painter
        /**
         * searchEmpty is its own drawable, ic_melvovan_search_empty, not search with something
         * removed. Together with searchSolid, searchResult and searchResultSolid there are five
         * search-related members, and each must be chosen by its exact name.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_search_empty)

    val home: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_home)

    val sports: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_sports)

    val supplements: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_supplements)

    val qna: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_qna)

    val account: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_account)

    val back: Painter
        /**
         * back and forward are separate from the arrowLeft, arrowRight, chevronLeft, chevronRight,
         * navLeft, navRight, longArrowLeft and longArrowRight members. Each name loads its own
         * drawable, so swapping one for another changes the file drawn even where the directions
         * match.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_back)

    val forward: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_forward)

    val barsLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_bars_left)

    val thumbUp: Painter
        /**
         * thumbUp, thumbUpSolid, thumbDown and thumbDownSolid are four drawables. A vote control
         * shows the Solid form of the chosen side by picking that property itself, since no member
         * here takes the current vote as input.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_up)

    val thumbUpSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_up_solid)

    val addToCart: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_add_to_cart)

    val cartEmpty: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cart_empty)

    val bag: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_bag)

    val laptopSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_laptop_solid)

    val handFront: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_hand_front)

    val vitamin: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_vitamin)

    val wallet: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wallet)

    val walletSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wallet_solid)

    val giftSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_gift_solid)

    val youtubeSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_youtube_solid)

    val cartSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cart_solid)

    /**
     * Property names mirror the drawable file names with the ic_melvovan_ prefix dropped and
     * underscores turned into camelCase, for example ic_melvovan_no_wheat becomes noWheat. New
     * entries should keep this mapping so icons stay easy to find.
     */
    val noWheat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_no_wheat)

    val diamondSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_diamond_solid)

    val lightbulbSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_lightbulb_solid)

    val guaranteeBadge: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_guarantee_badge)

    val sale: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_sale)

    val myAccountSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_account_solid)

    val qnaSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_qna_solid)

    val refine: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_refine)

    val navRight: Painter
        /**
         * navRight, navLeft, navUp and navDown are four separate drawables rather than one image
         * rotated in code. A caller wanting any other angle has to rotate one of these painters
         * itself, for example with a rotate modifier on the Image.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_nav_right)

    val externalLink: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_external_link)

    val myReviewsSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_reviews_solid)

    val close: Painter
        /**
         * closeSmall loads ic_melvovan_close_small, a different drawable from close. The painter
         * brings that drawable's own intrinsic size, but the size actually drawn depends on how
         * the caller sizes the Icon or Image. So closeSmall is not guaranteed to render smaller
         * than close.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_close)

    val myReviews: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_reviews)

    val listSheetSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_list_sheet_solid)

    val playCircle: Painter
        /**
         * playCircle is separate from play and playSolid, and pauseCircle, pause and pauseSolid
         * form the matching pause set. A play/pause toggle takes one member from each set, and
         * this object does not pair them for it.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_play_circle)

    val translate: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_translate)

    val phoneSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_phone_solid)

    val thumbDownSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_down_solid)

    val flight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_flight)

    val safety: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_safety)

    /**
     * A digit in the file name stays in the property name, so ic_melvovan_medal_3_solid becomes
     * medal3Solid.
     */
    val medal3Solid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_medal_3_solid)

    val pauseCircle: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_pause_circle)

    val healthyHome: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_healthy_home)

    val guarantee: Painter
        /**
         * guarantee, guaranteeSolid and guaranteeBadge are three separate drawables;
         * guaranteeBadge is not the Solid form of guarantee.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_guarantee)

    val languageSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_language_solid)

    val cashSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cash_solid)

    val vegan: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_vegan)

    val navLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_nav_left)

    val arrowLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_arrow_left)

    val imageSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_image_solid)

    val naver: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_naver)

    val mailbox: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_mailbox)

    val conditions: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_conditions)

    val clearCircle: Painter
        /**
         * clearCircle and clearCircleSolid are the outline and Solid forms. A caller that switches
         * between them on some state, such as whether a field has text, does the switching itself.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_clear_circle)

    val errorSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_error_solid)

    val weibo: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_weibo)

    val chevronLeft: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chevron_left)

    val messageSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_message_solid)

    val orderSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_order_solid)

    val calendarSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_calendar_solid)

    /**
     * The property name must keep matching the drawable's spelling, ic_melvovan_messanger; renaming
     * only the resource breaks this reference at build time.
     */
    val messanger: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_messanger)

    val rotate: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_rotate)

    val forward10s: Painter
        /**
         * The drawable name ic_melvovan_forward_10s keeps its digits and trailing letter together,
         * so the property becomes forward10s; rewind10s follows the same rule from
         * ic_melvovan_rewind_10s.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_forward_10s)

    val tag: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_tag)

    val editSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_edit_solid)

    val normalFace: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_normal_face)

    val shoppingBagSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_shopping_bag_solid)

    val couponSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_coupon_solid)

    val headset: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_headset)

    val closeSmall: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_close_small)

    val charitySolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_charity_solid)

    val clearCircleSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_clear_circle_solid)

    val file: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_file)

    val signal: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_signal)

    val brain: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_brain)

    val ansSolid: Painter
        /**
         * ansSolid and answerSolid load different drawables, ic_melvovan_ans_solid and
         * ic_melvovan_answer_solid, and the same holds for ans and answer. The short and long
         * names are not aliases.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_ans_solid)

    val messageRead: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_message_read)

    val unlockSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_unlock_solid)

    val dotsH: Painter
        /**
         * dotsH and dotsV come from ic_melvovan_dots_h and ic_melvovan_dots_v, where a single
         * trailing letter is upper-cased in the property name. moreHorizontal is a further,
         * separate drawable, so these three are not interchangeable by name.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_dots_h)

    val arrowRight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_arrow_right)

    val move: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_move)

    val maximize: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_maximize)

    val chevronRight: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_chevron_right)

    val wellness: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wellness)

    val trophySolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_trophy_solid)

    val mailRead: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_mail_read)

    val ans: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_ans)

    val locationSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_location_solid)

    val bath: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_bath)
    /**
     * From here the getter sits on the same line as the declaration. This is only layout and
     * behaves exactly like the two-line form above, with one painterResource call per read.
     */
    val authentic: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_authentic)

    val vk: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_vk)

    val searchResultSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_search_result_solid)

    val expeditedShippingSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_expedited_shipping_solid)

    val question: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_question)

    val lock: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_lock)

    val fire: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_fire)

    val sleep: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_sleep)

    val sadFace: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_sad_face)

    val minerals: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_minerals)

    val refineSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_refine_solid)

    val shipping: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_shipping)

    val addedToPlaylist: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_added_to_playlist)

    val pauseSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pause_solid)

    val flagSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_flag_solid)

    /**
     * Backticks are needed because package is a Kotlin keyword; callers must write
     * MelvoVanIcons.`package` the same way.
     */
    val `package`: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_package)

    val cameraSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_camera_solid)

    val instagram: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_instagram)

    val link: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_link)

    val order: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_order)

    val paymentMethod: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_payment_method)

    val signalOff: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_signal_off)

    val doubanSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_douban_solid)

    val store: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_store)

    val tagSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_tag_solid)

    val categoryListSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_category_list_solid)

    val medal2Solid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_2_solid)

    val minimize: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_minimize)

    val lockSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_lock_solid)

    val settings: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_settings)

    val categoryList: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_category_list)

    val questionCircle: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_question_circle)

    val thumbDown: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_thumb_down)

    val crownSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_crown_solid)

    val navUp: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_nav_up)

    val mail: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mail)

    val qqSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_qq_solid)

    /**
     * rewind10s and forward10s are separate drawables, not one image mirrored by code here.
     */
    val rewind10s: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_rewind_10s)
    val playPrev: Painter
        /**
         * Passing the id as the named argument id = makes no difference: painterResource receives
         * the same kind of drawable id as in the positional calls elsewhere in this object.
         */
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_play_prev)

    val warehouseSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_warehouse_solid)

    val unmute: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_unmute)

    val listView: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_list_view)

    val personalCare: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_personal_care)

    val ok: Painter
        /**
         * ok loads ic_melvovan_ok and is separate from done, checkCircle and checkCircleSolid.
         * Choosing among them changes only which file is drawn.
         */
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_ok)

    val normalFaceSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_normal_face_solid)

    val creditCard: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_credit_card)

    val dairyFree: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_dairy_free)

    val facebookSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_facebook_solid)

    val sortSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_sort_solid)

    val orderCancelled: Painter
        /**
         * The outline form exists only with the double-l spelling, ic_melvovan_order_cancelled.
         * There is no orderCanceled member, while the Solid form appears under both spellings.
         */
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_order_cancelled)

    val rotateSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_rotate_solid)

    val moveSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_move_solid)

    val bell: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_bell)

    val wishListSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_wish_list_solid)

    val flash: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_flash)

    val playlist: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_playlist)

    val paymentMethodSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_payment_method_solid)

    val telegram: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_telegram)

    val flag: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_flag)

    val podcast: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_podcast)

    val redeem: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_redeem)

    val immunity: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_immunity)

    val refund: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_refund)

    val beauty: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_beauty)

    val wechatMomentSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_wechat_moment_solid)

    val accountSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_account_solid)

    val playNext: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_play_next)

    val glutenFree: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_gluten_free)

    val expeditedShipping: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_expedited_shipping)

    val category: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_category)

    val trophy: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_trophy)

    val dollarSign: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_dollar_sign)

    val plus: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_plus)

    val longArrowLeft: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_long_arrow_left)

    val warning: Painter
        /**
         * warning and warningSolid, and error and errorSolid, are four separate drawables. The
         * object holds no notion of severity, so the caller maps its own message level to one of
         * them.
         */
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_warning)

    /**
     * The resource name repeats the "melvovan" segment because every drawable here carries the
     * ic_melvovan_ prefix in front of the icon's own name. Do not drop the second segment when
     * editing, or the reference will not resolve.
     */
    val melvovanLeafSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_melvovan_leaf_solid)

    val safetySolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_safety_solid)

    // melvoVan icons

    @Composable
    fun SkeletonLoading(quantity: SkeletonQuantity): Painter {
        // The when is the return value and has no else branch, so it compiles only while its four
        // branches cover every SkeletonQuantity value. Adding a value there requires a new branch
        // and a matching ic_melvovan_skeleton_ drawable here. This is a function rather than a
        // property because it needs an argument. It is still @Composable, so it has the same
        // call-site limits as the getters.
        return when (quantity) {
            // For example, SkeletonLoading(SkeletonQuantity.Three) takes the third branch and
            // returns painterResource(R.drawable.ic_melvovan_skeleton_3). The number in each
            // drawable name follows its branch, from One to 1 through Four to 4.
            SkeletonQuantity.One -> painterResource(R.drawable.ic_melvovan_skeleton_1)
            SkeletonQuantity.Two -> painterResource(R.drawable.ic_melvovan_skeleton_2)
            SkeletonQuantity.Three -> painterResource(R.drawable.ic_melvovan_skeleton_3)
            SkeletonQuantity.Four -> painterResource(R.drawable.ic_melvovan_skeleton_4)
        }
    }

    /**
     * Members take the name of their drawable with the ic_melvovan_ prefix removed and written in
     * camelCase; for example ic_melvovan_list_view_solid becomes listViewSolid. A Solid suffix always
     * matches a _solid drawable.
     */
    val list: Painter
        /**
         * list, listView, listViewSolid, listSheet and listSheetSolid are five separate drawables,
         * and categoryList and categoryListSolid are yet another pair. A list icon must therefore
         * be chosen by its exact property name.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_list)

    val billingAccountSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_billing_account_solid)

    val info32dp: Painter
        /**
         * Here the digits follow the word with no underscore in the drawable name,
         * ic_melvovan_info32dp, so the property keeps them as info32dp. info and infoSolid are
         * separate drawables, and this object does not choose among the three by size.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_info32dp)

    val emailSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_email_solid)

    val facebook: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_facebook)

    val mapLayersSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_map_layers_solid)

    val leaf: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_leaf)

    val swipeVertical: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_swipe_vertical)

    val moreHorizontal: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_more_horizontal)

    /**
     * This one and orderCancelledSolid point to two separate drawables,
     * ic_melvovan_order_canceled_solid and ic_melvovan_order_cancelled_solid, so switching between the
     * two spellings may change the image.
     */
    val orderCanceledSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_order_canceled_solid)

    val ingredient: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_ingredient)

    val shelfSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_shelf_solid)

    val musicSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_music_solid)

    val subscribeSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_subscribe_solid)

    val playSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_play_solid)

    val refundSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_refund_solid)

    val happyFaceSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_happy_face_solid)

    val rocketSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_rocket_solid)

    val arrowUp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_arrow_up)

    val helpSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_help_solid)

    val charity: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_charity)

    val info: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_info)

    val hamburgerMenu: Painter
        /**
         * hamburgerMenu loads ic_melvovan_hamburger_menu and menu loads ic_melvovan_menu; barsLeft
         * is a third drawable. The three names are not aliases of one image.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_hamburger_menu)

    val dog: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_dog)

    val directions: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_directions)

    val calculatorSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_calculator_solid)

    val stomach: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_stomach)

    val creditCardSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_credit_card_solid)

    val chatbot: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_chatbot)

    val happyFace: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_happy_face)

    val mic: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_mic)

    val copy: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_copy)

    val fish: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_fish)

    val wishList: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_wish_list)

    val removeSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_remove_solid)

    val refresh: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_refresh)

    val compare: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_compare)

    val timerSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_timer_solid)

    val kid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_kid)

    val image: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_image)

    val wechatSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_wechat_solid)

    val lightbulb: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_lightbulb)

    val micSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_mic_solid)

    val scan: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_scan)

    val orderCancelledSolid: Painter
        /**
         * Shares the double-l spelling with orderCancelled, so orderCancelled and
         * orderCancelledSolid are the outline and Solid forms of one spelling. orderCanceledSolid
         * has no outline partner.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_order_cancelled_solid)

    val wechatpay: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_wechatpay)

    val message: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_message)

    val mapLocatorSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_map_locator_solid)

    val box: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_box)

    val crown: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_crown)

    val play: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_play)

    val chevronUp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_chevron_up)

    val listViewSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_list_view_solid)
    /**
     * longArrowRight, longArrowLeft, longArrowUp and longArrowDown are four drawables, kept apart
     * from the shorter arrowRight, arrowLeft, arrowUp and arrowDown set.
     */
    val longArrowRight: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_long_arrow_right)
    val globeSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_globe_solid)
    val pcSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pc_solid)
    val infoSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_info_solid)
    val payWithRewards: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pay_with_rewards)
    val coupon: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_coupon)
    val explore: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_explore)
    val baby: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_baby)
    val checkCircle: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_check_circle)
    val qrCode: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_qr_code)
    val mailSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mail_solid)
    val camera: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_camera)
    val ai: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_ai)
    val mailReadSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mail_read_solid)
    val medal1Solid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_1_solid)
    val pinterest: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pinterest)
    val chatgpt: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_chatgpt)
    val orderConfirmed: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_order_confirmed)
    val mute: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_mute)
    val wechat: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_wechat)
    val trending: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_trending)
    /**
     * Outline partner of melvovanLeafSolid, with the same doubled segment in its drawable name
     * ic_melvovan_melvovan_leaf. leaf is a separate member that loads ic_melvovan_leaf.
     */
    val melvovanLeaf: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_melvovan_leaf)
    val answerSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_answer_solid)
    val compareSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_compare_solid)
    val whatsapp: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_whatsapp)
    val google: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_google)
    val line: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_line)
    val keto: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_keto)
    val qzone: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_qzone)
    /**
     * shareAndroid and shareIos are two drawables. Nothing here chooses between them by the
     * running platform, so the caller that shows a share action decides which one appears.
     */
    val shareAndroid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_share_android)
    val longArrowDown: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_long_arrow_down)
    val plusCircle: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_plus_circle)
    val searchResult: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_search_result)
    val organic: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_organic)
    val answer: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_answer)
    val plusCircleSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_plus_circle_solid)
    val purchased: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_purchased)
    val medal1: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_1)
    val star: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_star)
    val youtube: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_youtube)
    val douban: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_douban)
    val nutrition: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_nutrition)
    val kosher: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_kosher)
    val pet: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pet)
    val bone: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_bone)
    val cash: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_cash)
    val kakao: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_kakao)
    val edit: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_edit)
    val goToTop: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_go_to_top)
    val alipay: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_alipay)
    val tested: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_tested)
    val fitness: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_fitness)
    val warehouse: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_warehouse)
    val woman: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_woman)
    val phone: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_phone)
    val exploreSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_explore_solid)
    val diamond: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_diamond)
    val aiSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_ai_solid)
    val handBack: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_hand_back)
    val nonGmo: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_non_gmo)
    val copySolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_copy_solid)
    val joint: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_joint)
    /**
     * orderConfirmed and orderConfirmedSolid pair the same way as the other outline and Solid
     * members. The order family also includes order, orderSolid and the cancelled variants, each a
     * separate file.
     */
    val orderConfirmedSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_order_confirmed_solid)
    /**
     * The number in the name comes straight from the drawable name ic_melvovan_medal_2. Adding a
     * sibling icon means adding a new property alongside this one.
     */
    val medal2: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_2)
    /**
     * eye, eyeSolid, eyeOff and eyeOffSolid are four drawables. A show/hide control, for example
     * on a password field, swaps between two of them itself, since these getters hold no
     * visibility state.
     */
    val eye: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_eye)
    val language: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_language)
    /**
     * medal1, medal2 and medal3 each have a Solid partner, six drawables in all. A caller ranking
     * items 1 to 3 has to map its rank to a property itself, because no member takes the number as
     * an argument the way SkeletonLoading takes its quantity.
     */
    val medal3: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_medal_3)
    val sportsNutrition: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_sports_nutrition)
    val addToPlaylist: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_add_to_playlist)
    val unlock: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_unlock)
    val videoSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_video_solid)
    val homeSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_home_solid)
    val translateSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_translate_solid)
    val bellSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_bell_solid)
    val settingsSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_settings_solid)
    /**
     * No backticks are needed here, because packageSolid is an ordinary identifier; only the bare
     * name package collides with the keyword.
     */
    val packageSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_package_solid)
    val payWithRewardsSolid: Painter @Composable get() = painterResource(R.drawable.ic_melvovan_pay_with_rewards_solid)
    val remove: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_remove)

    val warningSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_warning_solid)

    val twitter: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_twitter)

    val filter: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_filter)

    val handshake: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_handshake)

    val flashSolid: Painter
        /**
         * flash and flashSolid follow the outline and Solid pairing. flashSolid has its own
         * drawable id and is not flash with a tint applied by code here, so switching between them
         * changes which resource is loaded.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_flash_solid)

    val calendar: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_calendar)

    val shoppingBag: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_shopping_bag)

    val globe: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_globe)

    val boxSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_box_solid)

    val paleo: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_paleo)

    val qrCodeSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_qr_code_solid)

    val shippingSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_shipping_solid)

    val fileSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_file_solid)

    val filterSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_filter_solid)

    val location: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_location)

    val categorySolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_category_solid)

    val longArrowUp: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_long_arrow_up)

    val minusCircle: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_minus_circle)

    val gift: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_gift)

    val myAccount: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_my_account)

    val authenticSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_authentic_solid)

    val addToCartSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_add_to_cart_solid)

    val listen: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_listen)

    val linkedin: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_linkedin)

    val questionSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_question_solid)

    val sort: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_sort)

    val navDown: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_nav_down)

    /**
     * The property name matches the drawable name ic_melvovan_qq, following the same name-to-resource
     * pattern as the rest of this object.
     */
    val qq: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_qq)

    val video: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_video)

    val starSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_star_solid)

    val blog: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_blog)

    val arrowDown: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_arrow_down)

    val laptop: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_laptop)

    val vegetarian: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_vegetarian)

    val sadFaceSolid: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_sad_face_solid)

    /**
     * Adding an icon means adding a drawable named ic_melvovan_<name> to this module's resources; a
     * property pointing at a missing drawable fails to compile because the R.drawable field does
     * not exist.
     */
    val pc: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_pc)

    val error: Painter
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_error)

    val pause: Painter
        /**
         * pause, pauseSolid and pauseCircle make up the pause set, matching play, playSolid and
         * playCircle.
         */
        @Composable
        get() = painterResource(R.drawable.ic_melvovan_pause)
    /* --- 图标 --- */
    val sweep: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_sweep)

    val rocket: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_rocket)

    val instagramSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_instagram_solid)

    val chatbotSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_chatbot_solid)

    val weightLoss: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_weight_loss)

    val guaranteeSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_guarantee_solid)

    val hairNSkin: Painter
        /**
         * The drawable is ic_melvovan_hair_n_skin. Each underscore-separated segment after the
         * first, including the single letter n, is capitalized, which gives hairNSkin.
         */
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_hair_n_skin)

    val cold: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cold)

    val done: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_done)

    val eyeOffSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_eye_off_solid)

    val grocery: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_grocery)

    val cat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cat)

    val googlePlay: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_google_play)

    val crueltyFree: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_cruelty_free)

    val myReview: Painter
        /**
         * myReview and myReviews differ only by the trailing s, but they load
         * ic_melvovan_my_review and ic_melvovan_my_reviews, two separate drawables. myReviewsSolid
         * is the Solid partner of myReviews, and myReview has no Solid member.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_my_review)

    val fireSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_fire_solid)

    val calculator: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_calculator)

    val checkCircleSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_check_circle_solid)

    val apple: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_apple)

    val messageReadSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_message_read_solid)

    val man: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_man)

    val flightSolid: Painter
        @Composable get() = painterResource(id = R.drawable.ic_melvovan_flight_solid)

    val listSheet: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_list_sheet)

    val heat: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_heat)

    val shareIos: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_share_ios)

    val fingerprint: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_fingerprint)

    val eyeOff: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_eye_off)

    val timer: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_timer)

    val tiktok: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_tiktok)

    val minus: Painter
        /**
         * minus and plus, together with minusCircle, minusCircleSolid, plusCircle and
         * plusCircleSolid, are six separate drawables. A quantity stepper takes one from each
         * side, and this object does not pair them.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_minus)

    val eyeSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_eye_solid)

    val minusCircleSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_minus_circle_solid)

    val wechatMoment: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_wechat_moment)

    val dotsV: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_dots_v)

    val chevronDown: Painter
        /**
         * chevronDown completes the four chevrons with chevronLeft, chevronRight and chevronUp.
         * These are spread through the object rather than kept together, so search by name before
         * adding what may be a duplicate.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_chevron_down)

    val searchSolid: Painter
        @Composable get() = painterResource(R.drawable.ic_melvovan_search_solid)

    val locker: Painter
        /**
         * locker loads ic_melvovan_locker and is separate from lock, lockSolid, unlock and
         * unlockSolid. It is the last member before the closing brace, and a new icon can be added
         * above that brace in the same getter form.
         */
        @Composable get() = painterResource(R.drawable.ic_melvovan_locker)
}
