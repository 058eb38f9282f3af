/*
 * Exposes a custom icon font to the Iconics library: the nested Icon enum pairs each icon name
 * with the char it uses in the font, and the outer class answers Iconics' lookups by prefix, by
 * name and for the typeface. The character map and the Typeface are kept in static fields and
 * built lazily on first request, so every instance shares them, including the one Icon.getTypeface
 * creates. A name such as ihb_cart is matched to this font by its "ihb" prefix, turned into a char
 * through getIcon or getCharacters, and drawn with the typeface loaded from the app's assets. Most
 * lookups catch any exception, hand it to HandleExceptionUtils with a method tag, and return null
 * or 0 instead of throwing.
 */
package com.melvovan.mobile.commons.tools.mikepenz.iconic_font;

import android.content.Context;
import android.graphics.Typeface;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("ThrowableInstanceNeverThrown")
public class melvoVanIconicFont implements ITypeface {
    /**
     * Asset file name, read from the assets "fonts/" folder by getTypeface; it carries the same
     * version string that getVersion reports.
     */
    private static final String TTF_FILE = "melvovan-iconic-font-font-v0.0.81.ttf";
    /**
     * Static cache shared by all instances; it stays null until a load succeeds, so a failed load
     * is tried again on the next call.
     */
    private static Typeface typeface = null;

    /**
     * Lazily built by getCharacters and then reused; it maps each enum constant name, for example
     * "ihb_cart", to that constant's char.
     */
    private static HashMap<String, Character> mChars;

    /**
     * Icon.valueOf needs the exact constant name, case and prefix included. "ihb_cart" returns
     * Icon.ihb_cart, while "cart" or "IHB_CART" throws IllegalArgumentException and a null key
     * throws NullPointerException.
     */
    @Override
    public IIcon getIcon(String key) {
        try {
            return Icon.valueOf(key);
        } catch (Exception e) {
            // Both failures end here, so an unknown or null key is reported and the caller gets
            // null rather than an exception.
            HandleExceptionUtils.handleException("getIcon", e, "Commons");
            return null;
        }
    }

    /**
     * Fills the map once from Icon.values() and returns that same instance on every later call.
     */
    @Override
    public HashMap<String, Character> getCharacters() {
        try {
            if (mChars == null) {
                // The map is filled in a local and assigned to mChars only once it is complete, so
                // the field is never set to a partly filled map by this method.
                HashMap<String, Character> aChars = new HashMap<String, Character>();
                for (Icon icon : Icon.values()) {
                    aChars.put(icon.name(), icon.character);
                }
                mChars = aChars;
            }
            // Returns the shared map itself, not a copy, so any change a caller makes is seen by
            // every later call and by getIconCount.
            return mChars;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCharacters", e, "Commons");
            // With null returned here, getIconCount's call to size() throws NullPointerException,
            // which its own catch turns into 0.
            return null;
        }
    }

    /**
     * Iconics picks this font for icon names that start with this prefix, and every Icon constant
     * is declared with the "ihb_" form so it matches.
     */
    @Override
    public String getMappingPrefix() {
        return "ihb";
    }

    @Override
    public String getFontName() {
        return "melvoVan Iconic Font";
    }

    @Override
    public String getVersion() {
        return "0.0.81";
    }

    /**
     * Enum constant names are distinct, so one map entry exists per constant and the count equals
     * Icon.values().length.
     */
    @Override
    public int getIconCount() {
        try {
            // Goes through getCharacters() so the map is built on first use if needed.
            return getCharacters().size();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIconCount", e, "Commons");
            return 0;
        }
    }

    /**
     * Builds a new LinkedList on each call in enum declaration order, beginning ihb_BatchUpload,
     * ihb_ShippingSaverNew, so a caller can change it without touching other callers or the cached
     * map.
     */
    @Override
    public List<String> getIcons() {
        try {
            List<String> icons = new LinkedList<>();
            for (Icon icon : Icon.values()) {
                icons.add(icon.name());
            }
            return icons;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIcons", e, "Commons");
            return null;
        }
    }

    @Override
    public String getAuthor() {
        return "melvoVan";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    /**
     * Iconics 4 asks for the typeface without a context and by font resource; the font here is an
     * asset, so there is no resource id and the application context Iconics holds loads it.
     */
    @Override
    public Typeface getRawTypeface() {
        // Uses the application context that Iconics holds, so Iconics must already be initialised
        // with one before this is called.
        return getTypeface(Iconics.getApplicationContext());
    }

    /**
     * 0 is Android's "no resource" id, matching the asset-based loading in getRawTypeface.
     */
    @Override
    public int getFontRes() {
        return 0;
    }

    /**
     * Loads the typeface from the given context's assets on first use and returns the cached one
     * after that, so the context only matters on the call that actually loads.
     */
    public Typeface getTypeface(Context context) {
        try {
            if (typeface == null) {
                try {
                    // Opens "fonts/melvovan-iconic-font-font-v0.0.81.ttf" from the assets of the
                    // context passed in.
                    typeface = FS.typefaceCreateFromAsset(context.getAssets(), "fonts/" + TTF_FILE);
                } catch (Exception e) {
                    // A missing asset or a null context, which throws when getAssets is called,
                    // returns null here without reporting and without caching, so the next call
                    // retries the load.
                    return null;
                }
            }
            return typeface;
        } catch (Exception e) {
            // Only exceptions outside the inner load reach this handler, since the inner catch
            // already returns null for load failures.
            HandleExceptionUtils.handleException("getTypeface", e, "Commons");
            return null;
        }
    }

    /**
     * Each constant's char is the code point that Iconics draws with this font's typeface, and the
     * constant's name is the key used by getIcon, getCharacters and getIcons; the constants are
     * listed in neither name nor code-point order, and that listing order is what getIcons
     * returns.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public enum Icon implements IIcon {
        ihb_BatchUpload('\uea2a'),
        ihb_ShippingSaverNew('\uea2b'),
        ihb_crueltyfree('\ue923'),
        ihb_dairyfree('\uea25'),
        ihb_keto('\uea26'),
        ihb_Nongmo('\uea27'),
        ihb_paleo('\uea28'),
        ihb_togglex('\uea24'),
        ihb_affiliates('\uea23'),
        ihb_myiherbeye('\uea22'),
        ihb_product_ranking('\uea21'),
        ihb_reportflag('\uea20'),
        ihb_new_feature('\ue967'),
        ihb_sadness('\uea1e'),
        ihb_mail_center('\uea09'),
        ihb_qa_blank_badge('\uea08'),
        ihb_qa_new('\uea07'),
        ihb_header_best_selling('\ue9ff'),
        ihb_header_cart('\uea00'),
        ihb_header_new('\uea01'),
        ihb_header_search('\uea02'),
        ihb_header_signed_in('\uea03'),
        ihb_header_signed_out('\uea04'),
        ihb_header_specials('\uea05'),
        ihb_header_trial('\uea06'),
        ihb_chat_us_contact('\ue9fb'),
        ihb_connect_contact('\ue9fc'),
        ihb_email_us_contact('\ue9fd'),
        ihb_write_us_contact('\ue9fe'),
        ihb_edit_melvovan_page('\ue9f7'),
        ihb_rank_melvovan_page('\ue9f8'),
        ihb_reviews_melvovan_page('\ue9f9'),
        ihb_username_melvovan_page('\ue9fa'),
        ihb_rewind_rtl('\ue9f6'),
        ihb_pause('\ue9f3'),
        ihb_play('\ue9f4'),
        ihb_rewind('\ue9f5'),
        ihb_hamburgermenu_sticky('\ue9f2'),
        ihb_hp_beauty_thick('\ue9f0'),
        ihb_hp_antiaging('\ue9e0'),
        ihb_hp_baby('\ue9e1'),
        ihb_hp_bath('\ue9e2'),
        ihb_hp_beauty('\ue9e3'),
        ihb_hp_bloodsugar('\ue9e4'),
        ihb_hp_cholesterol('\ue9e5'),
        ihb_hp_grocery('\ue9e6'),
        ihb_hp_herbs('\ue9e7'),
        ihb_hp_home('\ue9e8'),
        ihb_hp_menshealth('\ue9e9'),
        ihb_hp_mood('\ue9ea'),
        ihb_hp_pets('\ue9eb'),
        ihb_hp_pregnancy('\ue9ec'),
        ihb_hp_sport('\ue9ed'),
        ihb_hp_supplement('\ue9ee'),
        ihb_hp_weightloss('\ue9f1'),
        ihb_hp_womenshealth('\ue9ef'),
        ihb_myaccountshortcut('\uea1c'),
        ihb_rewardsshortcut('\uea1d'),
        ihb_hashtag_glutenfree('\uea17'),
        ihb_hashtag_kosher('\uea18'),
        ihb_hashtag_organic('\uea19'),
        ihb_hashtag_vegan('\uea1a'),
        ihb_hashtag_vegetarian('\uea1b'),
        ihb_deals_bestsellers('\uea12'),
        ihb_deals_clearance('\uea13'),
        ihb_deals_newarrivals('\uea14'),
        ihb_deals_specials('\uea15'),
        ihb_deals_trialproducts('\uea16'),
        ihb_questionsanswers('\uea11'),
        ihb_category_herbs('\uea0b'),
        ihb_category_grocery('\uea0c'),
        ihb_category_supplements('\uea0d'),
        ihb_category_sports('\uea0e'),
        ihb_category_beauty('\uea0f'),
        ihb_category_bath('\uea10'),
        ihb_360('\uea0a'),
        ihb_sharefilled('\ue9df'),
        ihb_wechatsignin('\ue9de'),
        ihb_download('\ue9dd'),
        ihb_facebooksignin('\ue9db'),
        ihb_googlesignin('\ue9dc'),
        ihb_beauty2('\ue9d9'),
        ihb_soildpencil('\ue9da'),
        ihb_bloglogo('\ue9d8'),
        ihb_bath_beauty('\ue9d4'),
        ihb_food_nutrition('\ue9d5'),
        ihb_herbs_supplements('\ue9d6'),
        ihb_sports_fitness('\ue9d7'),
        ihb_line('\ue9ce'),
        ihb_naver('\ue9cf'),
        ihb_ok('\ue9d0'),
        ihb_qq('\ue9d1'),
        ihb_qzone('\ue9d2'),
        ihb_vk('\ue9d3'),
        ihb_camera('\ue9cd'),
        ihb_list_view('\ue9cb'),
        ihb_grid_view('\ue9cc'),
        ihb_shipping_saver_thick('\ue9c9'),
        ihb_shipping_saver_thin('\ue9ca'),
        ihb_brandspage('\ue9c8'),
        ihb_address_book('\ue9c4'),
        ihb_notifications('\ue9c5'),
        ihb_order_history('\ue9c6'),
        ihb_products_reviews('\ue9c7'),
        ihb_sorticon('\ue9c3'),
        ihb_star_50_v2('\ue900'),
        ihb_facebookmessenger('\ue9c0'),
        ihb_smsmessenger('\ue9c1'),
        ihb_douban('\ue9bd'),
        ihb_wechat('\ue9be'),
        ihb_weibo('\ue9bf'),
        ihb_creditcard('\ue9ba'),
        ihb_share_bolder('\ue9bb'),
        ihb_share_boldest('\ue9bc'),
        ihb_heart_circle_filled('\ue9b1'),
        ihb_heart_circle_invert('\ue9b2'),
        ihb_heart_circle('\ue9b3'),
        ihb_heart_line_med_filled('\ue9b4'),
        ihb_heart_line_med('\ue9b5'),
        ihb_heart_line_thick_filled('\ue9b6'),
        ihb_heart_line_thick('\ue9b7'),
        ihb_heart_line_thin_filled('\ue9b8'),
        ihb_heart_line_thin('\ue9b9'),
        ihb_iherbleafcircle('\ue9b0'),
        ihb_add('\ue9af'),
        ihb_emailcircle('\ue9ae'),
        ihb_link('\ue9ad'),
        ihb_wishlist_short_thickest('\ue9a9'),
        ihb_wishlist_short_thicker('\ue9aa'),
        ihb_wishlist_short_fill('\ue9ab'),
        ihb_wishlist_short('\ue9ac'),
        ihb_sharebold('\ue9a8'),
        ihb_refine('\ue9a7'),
        ihb_myaccount_signedin('\ue9a6'),
        ihb_bag('\ue9a1'),
        ihb_clipboard('\ue9a2'),
        ihb_analytics('\ue9a3'),
        ihb_buyitagain('\ue9a4'),
        ihb_newwishlist('\ue9a5'),
        ihb_cakeslice('\ue99b'),
        ihb_globeoutline('\ue99c'),
        ihb_moneyhand('\ue99d'),
        ihb_peopleoutline('\ue99e'),
        ihb_piggybank('\ue99f'),
        ihb_rewardslogo('\ue9a0'),
        ihb_informationnote('\ue99a'),
        ihb_messagebubble('\ue997'),
        ihb_sendout('\ue998'),
        ihb_shippinglabel('\ue999'),
        ihb_contactus_circle('\ue995'),
        ihb_excel('\ue996'),
        ihb_questionmarkcircle_outline('\ue993'),
        ihb_questionmarkcircle('\ue994'),
        ihb_stars_05('\ue989'),
        ihb_stars_10('\ue98a'),
        ihb_stars_15('\ue98b'),
        ihb_stars_20('\ue98c'),
        ihb_stars_25('\ue98d'),
        ihb_stars_30('\ue98e'),
        ihb_stars_35('\ue98f'),
        ihb_stars_40('\ue990'),
        ihb_stars_45('\ue991'),
        ihb_stars_50('\ue992'),
        ihb_rejected('\ue984'),
        ihb_reshipped('\ue985'),
        ihb_undeliverable('\ue986'),
        ihb_waitingpayment('\ue987'),
        ihb_cancelled('\ue988'),
        ihb_solid_lock('\uea1f'),
        ihb_solid_paper('\ue983'),
        ihb_truckoutline('\ue95f'),
        ihb_trials('\ue960'),
        ihb_starwhole('\ue961'),
        ihb_starhalf('\ue962'),
        ihb_squareplus('\ue963'),
        ihb_squareminus('\ue964'),
        ihb_specials('\ue965'),
        ihb_shareemail('\ue966'),
        ihb_printer('\ue968'),
        ihb_plus('\ue969'),
        ihb_overflow('\ue96a'),
        ihb_new('\ue96b'),
        ihb_minus('\ue96c'),
        ihb_iherbbizdesk('\ue96d'),
        ihb_hamburgermenufat('\ue96e'),
        ihb_hamburgermenunarrow('\ue96f'),
        ihb_hamburgermenuwide('\ue970'),
        ihb_eyeopen('\ue971'),
        ihb_eyeclosed('\ue972'),
        ihb_divider('\ue973'),
        ihb_conewarningfat('\ue974'),
        ihb_clearance('\ue975'),
        ihb_circlex('\ue976'),
        ihb_circletime('\ue977'),
        ihb_circleline('\ue978'),
        ihb_circleexclamation('\ue979'),
        ihb_circlecheckfat('\ue97a'),
        ihb_circlecheck('\ue97b'),
        ihb_perpcheck('\ue97c'),
        ihb_calendar('\ue97d'),
        ihb_boxoutline('\ue97e'),
        ihb_bizdesk('\ue97f'),
        ihb_arrowsearchresults('\ue980'),
        ihb_abicus('\ue981'),
        ihb_print('\ue982'),
        ihb_attentionsbox('\ue95c'),
        ihb_returnbox('\ue95d'),
        ihb_xdocument('\ue95e'),
        ihb_truck('\ue957'),
        ihb_shippedtruck('\ue958'),
        ihb_payment('\ue959'),
        ihb_dollarsign('\ue95a'),
        ihb_billingaddress('\ue95b'),
        ihb_location('\ue955'),
        ihb_xmark('\ue956'),
        ihb_androidlogo('\ue901'),
        ihb_applelogo('\ue902'),
        ihb_exit('\ue952'),
        ihb_uparrow('\ue951'),
        ihb_addedtocartcheck('\ue903'),
        ihb_search_button('\ue904'),
        ihb_signin7682('\ue94e'),
        ihb_blogger('\ue905'),
        ihb_brands('\ue906'),
        ihb_callus('\ue907'),
        ihb_cart('\ue908'),
        ihb_categories('\ue909'),
        ihb_charity('\ue90a'),
        ihb_chatwithus('\ue90b'),
        ihb_checkout('\ue90c'),
        ihb_checkoutarrow('\ue90d'),
        ihb_clock('\ue90e'),
        ihb_contactform('\ue90f'),
        ihb_contactus('\ue910'),
        ihb_copyitem('\ue911'),
        ihb_deals('\ue912'),
        ihb_delete('\ue913'),
        ihb_disclaimer('\ue914'),
        ihb_edit('\ue915'),
        ihb_emailus('\ue916'),
        ihb_facebook('\ue917'),
        ihb_faqs('\ue918'),
        ihb_folder('\ue919'),
        ihb_glassdoor('\ue91a'),
        ihb_googleplus('\ue91b'),
        ihb_healthtopics('\ue91c'),
        ihb_home('\ue91d'),
        ihb_iherbleaf('\ue91e'),
        ihb_iherblogo('\ue91f'),
        ihb_iherblogotagline('\ue920'),
        ihb_images('\ue921'),
        ihb_information('\ue922'),
        ihb_instagram('\uea29'),
        ihb_international('\ue924'),
        ihb_linkedin('\ue925'),
        ihb_livejournal('\ue926'),
        ihb_lockoutline('\ue927'),
        ihb_more('\ue928'),
        ihb_moveitem('\ue929'),
        ihb_myaccountdesktop('\ue92a'),
        ihb_myaccountfilled('\ue92b'),
        ihb_myaccountmobile('\ue92c'),
        ihb_pinterest('\ue92d'),
        ihb_privacypolicy('\ue92e'),
        ihb_productinfo('\ue92f'),
        ihb_productlist('\ue930'),
        ihb_quickaddtocart('\ue931'),
        ihb_recentlyviewedarrowleft('\ue932'),
        ihb_recentlyviewedarrowright('\ue933'),
        ihb_recommended('\ue934'),
        ihb_rewards('\ue935'),
        ihb_search('\ue936'),
        ihb_selectcountry('\ue937'),
        ihb_server('\ue938'),
        ihb_servera('\ue939'),
        ihb_serverb('\ue93a'),
        ihb_serverc('\ue93b'),
        ihb_serverd('\ue93c'),
        ihb_servere('\ue93d'),
        ihb_serverf('\ue93e'),
        ihb_serverg('\ue93f'),
        ihb_serverh('\ue940'),
        ihb_serveri('\ue941'),
        ihb_servero('\ue942'),
        ihb_servert('\ue943'),
        ihb_settings('\ue944'),
        ihb_share('\ue945'),
        ihb_shareios('\ue946'),
        ihb_shipping('\ue947'),
        ihb_shopping('\ue948'),
        ihb_signin('\ue949'),
        ihb_signout('\ue94a'),
        ihb_trendingarrowleft('\ue94b'),
        ihb_trendingarrowright('\ue94c'),
        ihb_twitter('\ue94d'),
        ihb_wishlist('\ue94f'),
        ihb_wordpress('\ue950'),
        ihb_writetous('\ue953'),
        ihb_youku('\ue954'),
        ihb_youtube('\ue9c2');

        /**
         * Package-private, so getCharacters in the outer class reads it directly, while Iconics
         * goes through getCharacter.
         */
        char character;

        Icon(char character) {
            this.character = character;
        }


        /**
         * The enum's own lazily set font instance, separate from the outer class's static Typeface
         * cache, though both reach the same static fields.
         */
        private static ITypeface typeface;

        @Override
        public String getFormattedName() {
            // Wraps the constant name in braces, for example "{ihb_cart}", which is the form used
            // to place the icon inside text.
            return "{"+name()+"}";
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public ITypeface getTypeface() {
            // Creates one outer instance on first call and reuses it; because its caches are
            // static, it returns the same character map and Typeface as any other instance.
            if (typeface == null) {
                typeface = new melvoVanIconicFont();
            }
            return typeface;
        }
    }
}
