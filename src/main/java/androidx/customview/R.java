package androidx.customview;

public final class R {
   private R() {}

   public static final class attr {
      public static int alpha = 2130968641;
      public static int font = 2130969260;
      public static int fontProviderAuthority = 2130969263;
      public static int fontProviderCerts = 2130969264;
      public static int fontProviderFetchStrategy = 2130969266;
      public static int fontProviderFetchTimeout = 2130969267;
      public static int fontProviderPackage = 2130969268;
      public static int fontProviderQuery = 2130969269;
      public static int fontStyle = 2130969271;
      public static int fontVariationSettings = 2130969272;
      public static int fontWeight = 2130969273;
      public static int ttcIndex = 2130970467;

      private attr() {}
   }

   public static final class color {
      public static int androidx_core_ripple_material_light = 2131099980;
      public static int androidx_core_secondary_text_default_material_light = 2131099981;
      public static int notification_action_color_filter = 2131100981;
      public static int notification_icon_bg_color = 2131100982;

      private color() {}
   }

   public static final class dimen {
      public static int compat_button_inset_horizontal_material = 2131166032;
      public static int compat_button_inset_vertical_material = 2131166033;
      public static int compat_button_padding_horizontal_material = 2131166034;
      public static int compat_button_padding_vertical_material = 2131166035;
      public static int compat_control_corner_material = 2131166036;
      public static int compat_notification_large_icon_max_height = 2131166037;
      public static int compat_notification_large_icon_max_width = 2131166038;
      public static int notification_action_icon_size = 2131166840;
      public static int notification_action_text_size = 2131166841;
      public static int notification_big_circle_margin = 2131166842;
      public static int notification_content_margin_start = 2131166843;
      public static int notification_large_icon_height = 2131166844;
      public static int notification_large_icon_width = 2131166845;
      public static int notification_main_column_padding_top = 2131166846;
      public static int notification_media_narrow_margin = 2131166847;
      public static int notification_right_icon_size = 2131166848;
      public static int notification_right_side_padding_top = 2131166849;
      public static int notification_small_icon_background_padding = 2131166850;
      public static int notification_small_icon_size_as_large = 2131166851;
      public static int notification_subtext_size = 2131166852;
      public static int notification_top_pad = 2131166853;
      public static int notification_top_pad_large_text = 2131166854;

      private dimen() {}
   }

   public static final class drawable {
      public static int notification_action_background = 2131233252;
      public static int notification_bg = 2131233253;
      public static int notification_bg_low = 2131233254;
      public static int notification_bg_low_normal = 2131233255;
      public static int notification_bg_low_pressed = 2131233256;
      public static int notification_bg_normal = 2131233257;
      public static int notification_bg_normal_pressed = 2131233258;
      public static int notification_icon_background = 2131233259;
      public static int notification_template_icon_bg = 2131233261;
      public static int notification_template_icon_low_bg = 2131233262;
      public static int notification_tile_bg = 2131233263;
      public static int notify_panel_notification_icon_bg = 2131233264;

      private drawable() {}
   }

   public static final class id {
      public static int accessibility_action_clickable_span = 2131361830;
      public static int accessibility_custom_action_0 = 2131361831;
      public static int accessibility_custom_action_1 = 2131361832;
      public static int accessibility_custom_action_10 = 2131361833;
      public static int accessibility_custom_action_11 = 2131361834;
      public static int accessibility_custom_action_12 = 2131361835;
      public static int accessibility_custom_action_13 = 2131361836;
      public static int accessibility_custom_action_14 = 2131361837;
      public static int accessibility_custom_action_15 = 2131361838;
      public static int accessibility_custom_action_16 = 2131361839;
      public static int accessibility_custom_action_17 = 2131361840;
      public static int accessibility_custom_action_18 = 2131361841;
      public static int accessibility_custom_action_19 = 2131361842;
      public static int accessibility_custom_action_2 = 2131361843;
      public static int accessibility_custom_action_20 = 2131361844;
      public static int accessibility_custom_action_21 = 2131361845;
      public static int accessibility_custom_action_22 = 2131361846;
      public static int accessibility_custom_action_23 = 2131361847;
      public static int accessibility_custom_action_24 = 2131361848;
      public static int accessibility_custom_action_25 = 2131361849;
      public static int accessibility_custom_action_26 = 2131361850;
      public static int accessibility_custom_action_27 = 2131361851;
      public static int accessibility_custom_action_28 = 2131361852;
      public static int accessibility_custom_action_29 = 2131361853;
      public static int accessibility_custom_action_3 = 2131361854;
      public static int accessibility_custom_action_30 = 2131361855;
      public static int accessibility_custom_action_31 = 2131361856;
      public static int accessibility_custom_action_4 = 2131361857;
      public static int accessibility_custom_action_5 = 2131361858;
      public static int accessibility_custom_action_6 = 2131361859;
      public static int accessibility_custom_action_7 = 2131361860;
      public static int accessibility_custom_action_8 = 2131361861;
      public static int accessibility_custom_action_9 = 2131361862;
      public static int action_container = 2131361891;
      public static int action_divider = 2131361894;
      public static int action_image = 2131361899;
      public static int action_text = 2131361918;
      public static int actions = 2131361928;
      public static int async = 2131362085;
      public static int blocking = 2131362213;
      public static int chronometer = 2131362592;
      public static int dialog_button = 2131363112;
      public static int forever = 2131363659;
      public static int icon = 2131363823;
      public static int icon_group = 2131363826;
      public static int info = 2131363924;
      public static int italic = 2131363959;
      public static int line1 = 2131364241;
      public static int line3 = 2131364242;
      public static int normal = 2131364726;
      public static int notification_background = 2131364728;
      public static int notification_main_column = 2131364741;
      public static int notification_main_column_container = 2131364742;
      public static int right_icon = 2131365693;
      public static int right_side = 2131365694;
      public static int tag_accessibility_actions = 2131366319;
      public static int tag_accessibility_clickable_spans = 2131366320;
      public static int tag_accessibility_heading = 2131366321;
      public static int tag_accessibility_pane_title = 2131366322;
      public static int tag_screen_reader_focusable = 2131366327;
      public static int tag_transition_group = 2131366330;
      public static int tag_unhandled_key_event_manager = 2131366331;
      public static int tag_unhandled_key_listeners = 2131366332;
      public static int text = 2131366353;
      public static int text2 = 2131366355;
      public static int time = 2131366563;
      public static int title = 2131366580;

      private id() {}
   }

   public static final class integer {
      public static int status_bar_notification_info_maxnum = 2131427420;

      private integer() {}
   }

   public static final class layout {
      public static int custom_dialog = 2131558707;
      public static int notification_action = 2131559444;
      public static int notification_action_tombstone = 2131559445;
      public static int notification_template_custom_big = 2131559453;
      public static int notification_template_icon_group = 2131559454;
      public static int notification_template_part_chronometer = 2131559458;
      public static int notification_template_part_time = 2131559459;

      private layout() {}
   }

   public static final class string {
      public static int status_bar_notification_info_overflow = 2131956027;

      private string() {}
   }

   public static final class style {
      public static int TextAppearance_Compat_Notification = 2132018255;
      public static int TextAppearance_Compat_Notification_Info = 2132018256;
      public static int TextAppearance_Compat_Notification_Line2 = 2132018258;
      public static int TextAppearance_Compat_Notification_Time = 2132018261;
      public static int TextAppearance_Compat_Notification_Title = 2132018263;
      public static int Widget_Compat_NotificationActionContainer = 2132018705;
      public static int Widget_Compat_NotificationActionText = 2132018706;

      private style() {}
   }

   public static final class styleable {
      public static int ColorStateListItem_alpha = 3;
      public static int ColorStateListItem_android_alpha = 1;
      public static int ColorStateListItem_android_color;
      public static int ColorStateListItem_android_lStar = 2;
      public static int ColorStateListItem_lStar = 4;
      public static int FontFamilyFont_android_font;
      public static int FontFamilyFont_android_fontStyle = 2;
      public static int FontFamilyFont_android_fontVariationSettings = 4;
      public static int FontFamilyFont_android_fontWeight = 1;
      public static int FontFamilyFont_android_ttcIndex = 3;
      public static int FontFamilyFont_font = 5;
      public static int FontFamilyFont_fontStyle = 6;
      public static int FontFamilyFont_fontVariationSettings = 7;
      public static int FontFamilyFont_fontWeight = 8;
      public static int FontFamilyFont_ttcIndex = 9;
      public static int FontFamily_fontProviderAuthority;
      public static int FontFamily_fontProviderCerts = 1;
      public static int FontFamily_fontProviderFallbackQuery = 2;
      public static int FontFamily_fontProviderFetchStrategy = 3;
      public static int FontFamily_fontProviderFetchTimeout = 4;
      public static int FontFamily_fontProviderPackage = 5;
      public static int FontFamily_fontProviderQuery = 6;
      public static int FontFamily_fontProviderSystemFontFamily = 7;
      public static int GradientColorItem_android_color;
      public static int GradientColorItem_android_offset = 1;
      public static int GradientColor_android_centerColor = 7;
      public static int GradientColor_android_centerX = 3;
      public static int GradientColor_android_centerY = 4;
      public static int GradientColor_android_endColor = 1;
      public static int GradientColor_android_endX = 10;
      public static int GradientColor_android_endY = 11;
      public static int GradientColor_android_gradientRadius = 5;
      public static int GradientColor_android_startColor;
      public static int GradientColor_android_startX = 8;
      public static int GradientColor_android_startY = 9;
      public static int GradientColor_android_tileMode = 6;
      public static int GradientColor_android_type = 2;
      public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968641, 2130969595};
      public static int[] FontFamily = new int[]{2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270};
      public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969260, 2130969271, 2130969272, 2130969273, 2130970467};
      public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static int[] GradientColorItem = new int[]{16843173, 16844052};

      private styleable() {}
   }
}
