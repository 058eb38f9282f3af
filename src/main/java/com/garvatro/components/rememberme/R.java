package com.garvatro.components.rememberme;

public final class R {
  private R() {}

  public static final class drawable {
    public static int cko_ic_check_in_box=2131231354;

    public static int cko_ic_phone=2131231364;

    public static int cko_ic_shield=2131231377;

    public static int cko_ic_thunder=2131231382;

    public static int cko_ic_whatsapp=2131231384;

    public static int cko_logo=2131231385;

    public static int cko_secured_text=2131231386;

    public static int cko_where_the_world_checks_out=2131231387;

    private drawable() {}
  }

  public static final class string {
    public static int cko_card_store_for_remember_me_cta=2131951936;

    public static int cko_card_store_for_remember_me_cta_discreet=2131951937;

    public static int cko_card_store_for_remember_me_tc_discreet=2131951938;

    public static int cko_form_edit=2131951951;

    public static int cko_otp_code_description_email=2131951972;

    public static int cko_otp_code_description_phone=2131951973;

    public static int cko_otp_code_description_whatsapp=2131951974;

    public static int cko_otp_code_expired=2131951976;

    public static int cko_otp_code_phone=2131951977;

    public static int cko_otp_code_send=2131951978;

    public static int cko_otp_code_send_discreet=2131951979;

    public static int cko_otp_code_whatsapp=2131951980;

    public static int cko_otp_different_method=2131951981;

    public static int cko_otp_max_retries=2131951982;

    public static int cko_otp_resend_email=2131951986;

    public static int cko_remember_me_card=2131951999;

    public static int cko_remember_me_continue_without_saved_details=2131952000;

    public static int cko_remember_me_legal_text=2131952001;

    public static int cko_remember_me_logout=2131952002;

    public static int cko_remember_me_modal_close_cta=2131952003;

    public static int cko_remember_me_modal_cta=2131952004;

    public static int cko_remember_me_modal_line1_body=2131952005;

    public static int cko_remember_me_modal_line1_subtitle=2131952006;

    public static int cko_remember_me_modal_line2_body=2131952007;

    public static int cko_remember_me_modal_line2_subtitle=2131952008;

    public static int cko_remember_me_modal_line3_body=2131952009;

    public static int cko_remember_me_modal_line3_subtitle=2131952010;

    public static int cko_remember_me_set_default=2131952011;

    public static int cko_remember_me_use_saved_details=2131952012;

    public static int cko_remember_me_use_saved_method=2131952013;

    public static int cko_remember_me_without_saved_method=2131952014;

    private string() {}
  }
}
