package com.calrovia.linner.ha;

public final class R {

    public static final class anim {
        public static final int anim_alpha_in = 2130771980;
        public static final int anim_alpha_out = 2130771981;
        public static final int anim_welcome = 2130771982;
        public static final int pick_slide_bottom_to_top = 2130772013;
        public static final int pick_slide_top_to_bottom = 2130772014;
        public static final int slide_in_from_bottom = 2130772015;
        public static final int slide_in_from_left = 2130772016;
        public static final int slide_in_from_right = 2130772017;
        public static final int slide_in_left = 2130772018;
        public static final int slide_in_right = 2130772019;
        public static final int slide_out_left = 2130772020;
        public static final int slide_out_right = 2130772021;
        public static final int slide_out_to_bottom = 2130772022;
        public static final int slide_out_to_left = 2130772023;
        public static final int slide_out_to_right = 2130772024;
        public static final int zoom_in = 2130772025;
        public static final int zoom_out = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int maxRadius = 2130903822;
        public static final int minRadius = 2130903832;
        public static final int waveBottomColor = 2130904268;
        public static final int waveGap = 2130904270;
        public static final int waveStrokeWidth = 2130904275;
        public static final int waveTopColor = 2130904276;
        public static final int wavesViewStyle = 2130904278;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorBackground = 2131034160;
        public static final int colorBlack = 2131034161;
        public static final int colorBlack60 = 2131034162;
        public static final int colorBlack70 = 2131034163;
        public static final int colorBlack80 = 2131034164;
        public static final int colorBlack90 = 2131034165;
        public static final int colorBlueDark = 2131034166;
        public static final int colorDialogBg = 2131034167;
        public static final int colorGray = 2131034168;
        public static final int colorGreen = 2131034169;
        public static final int colorGreenDark = 2131034170;
        public static final int colorGreenPoint = 2131034171;
        public static final int colorGreenTonp = 2131034172;
        public static final int colorNoiseHigh = 2131034173;
        public static final int colorNoiseNormal = 2131034174;
        public static final int colorOnPrimary = 2131034175;
        public static final int colorPrimary = 2131034176;
        public static final int colorPrimary30 = 2131034177;
        public static final int colorPrimaryShadow = 2131034178;
        public static final int colorProgress = 2131034179;
        public static final int colorTabCheck = 2131034180;
        public static final int colorTabUncheck = 2131034181;
        public static final int colorTinyBlue = 2131034182;
        public static final int color_00357a = 2131034183;
        public static final int color_2B5068 = 2131034184;
        public static final int color_3c3e3e = 2131034185;
        public static final int color_50566d = 2131034186;
        public static final int color_5d7986 = 2131034187;
        public static final int color_866262 = 2131034188;
        public static final int color_eq_text = 2131034189;
        public static final int color_green_button = 2131034190;
        public static final int ic_launcher_background = 2131034239;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dialog_btn_height = 2131099791;
        public static final int font100 = 2131099800;
        public static final int font11 = 2131099801;
        public static final int font12 = 2131099802;
        public static final int font13 = 2131099803;
        public static final int font14 = 2131099804;
        public static final int font15 = 2131099805;
        public static final int font16 = 2131099806;
        public static final int font17 = 2131099807;
        public static final int font18 = 2131099808;
        public static final int font20 = 2131099809;
        public static final int font21 = 2131099810;
        public static final int font23 = 2131099811;
        public static final int font25 = 2131099812;
        public static final int font30 = 2131099813;
        public static final int home_top = 2131099821;
        public static final int search_tip_blank_end = 2131100435;
        public static final int search_tip_blank_start = 2131100436;
        public static final int seek_thumb_font = 2131100437;
        public static final int seek_thumb_size = 2131100438;
        public static final int toolbar_height = 2131100440;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_005ace_circle = 2131165310;
        public static final int bg_2b5068_8dp = 2131165311;
        public static final int bg_3c3e3e_8dp = 2131165312;
        public static final int bg_50566d_8dp = 2131165313;
        public static final int bg_5d7986_8dp = 2131165314;
        public static final int bg_866262_8dp = 2131165315;
        public static final int bg_blue_button_22dp = 2131165316;
        public static final int bg_control_card = 2131165317;
        public static final int bg_control_guide_card = 2131165318;
        public static final int bg_dialog = 2131165319;
        public static final int bg_dot = 2131165320;
        public static final int bg_gray_4dp = 2131165321;
        public static final int bg_green_button_dark = 2131165322;
        public static final int bg_green_button_dark_enable = 2131165323;
        public static final int bg_green_button_disable = 2131165324;
        public static final int bg_green_button_light_enable = 2131165325;
        public static final int bg_green_button_stroke = 2131165326;
        public static final int bg_hearing_test = 2131165327;
        public static final int bg_meditation_item = 2131165328;
        public static final int bg_primary_20 = 2131165329;
        public static final int bg_record = 2131165330;
        public static final int bg_toast = 2131165331;
        public static final int bg_welcome = 2131165332;
        public static final int bg_white_3dp = 2131165333;
        public static final int bg_white_4dp = 2131165334;
        public static final int bg_white_8dp = 2131165335;
        public static final int dialog_bg = 2131165351;
        public static final int dialog_bg_inset = 2131165352;
        public static final int eq_default_bg = 2131165353;
        public static final int eq_item_normal = 2131165354;
        public static final int eq_tv_bg = 2131165355;
        public static final int eq_vocal_bg = 2131165356;
        public static final int home_control_top_bg = 2131165357;
        public static final int ic_arrow_record_light = 2131165359;
        public static final int ic_arrow_record_primary = 2131165360;
        public static final int ic_arrow_record_white = 2131165361;
        public static final int ic_arrow_select = 2131165362;
        public static final int ic_back_green = 2131165363;
        public static final int ic_battery_0 = 2131165364;
        public static final int ic_battery_1 = 2131165365;
        public static final int ic_battery_10 = 2131165366;
        public static final int ic_battery_2 = 2131165367;
        public static final int ic_battery_3 = 2131165368;
        public static final int ic_battery_4 = 2131165369;
        public static final int ic_battery_5 = 2131165370;
        public static final int ic_battery_6 = 2131165371;
        public static final int ic_battery_7 = 2131165372;
        public static final int ic_battery_8 = 2131165373;
        public static final int ic_battery_9 = 2131165374;
        public static final int ic_battery_99 = 2131165375;
        public static final int ic_bluetooth = 2131165376;
        public static final int ic_chart_left = 2131165383;
        public static final int ic_chart_right = 2131165384;
        public static final int ic_control_check = 2131165387;
        public static final int ic_control_uncheck = 2131165388;
        public static final int ic_down = 2131165389;
        public static final int ic_down_disable = 2131165390;
        public static final int ic_down_enable = 2131165391;
        public static final int ic_ear_left = 2131165392;
        public static final int ic_ear_right = 2131165393;
        public static final int ic_email = 2131165394;
        public static final int ic_fq = 2131165395;
        public static final int ic_launcher_foreground = 2131165397;
        public static final int ic_launcher_nobg = 2131165398;
        public static final int ic_media_check = 2131165402;
        public static final int ic_media_uncheck = 2131165403;
        public static final int ic_my_profile_about = 2131165408;
        public static final int ic_my_profile_privacy_terms = 2131165409;
        public static final int ic_my_profile_reset = 2131165410;
        public static final int ic_my_profile_user_agreement = 2131165411;
        public static final int ic_my_profile_user_manual = 2131165412;
        public static final int ic_noise_tips = 2131165413;
        public static final int ic_profile = 2131165414;
        public static final int ic_profile_device = 2131165415;
        public static final int ic_relaxation = 2131165416;
        public static final int ic_relaxation_disable = 2131165417;
        public static final int ic_relaxation_enable = 2131165418;
        public static final int ic_sigh = 2131165420;
        public static final int ic_sleep = 2131165421;
        public static final int ic_sleep_disable = 2131165422;
        public static final int ic_sleep_enable = 2131165423;
        public static final int ic_support = 2131165424;
        public static final int ic_test_check = 2131165425;
        public static final int ic_test_uncheck = 2131165426;
        public static final int ic_triangle = 2131165427;
        public static final int ic_up = 2131165428;
        public static final int ic_up_disable = 2131165429;
        public static final int ic_up_enable = 2131165430;
        public static final int ic_volume = 2131165431;
        public static final int ic_volume_down = 2131165432;
        public static final int ic_volume_down_disable = 2131165433;
        public static final int ic_volume_down_enable = 2131165434;
        public static final int ic_volume_up = 2131165435;
        public static final int ic_volume_up_disable = 2131165436;
        public static final int ic_volume_up_enable = 2131165437;
        public static final int ic_warn = 2131165438;
        public static final int ic_warn_red = 2131165439;
        public static final int ic_yoga = 2131165440;
        public static final int ic_yoga_disable = 2131165441;
        public static final int ic_yoga_enable = 2131165442;
        public static final int ic_zen_check = 2131165443;
        public static final int ic_zen_uncheck = 2131165444;
        public static final int icon_back = 2131165445;
        public static final int icon_loading = 2131165446;
        public static final int icon_loading_reset = 2131165447;
        public static final int id_battery_disable = 2131165448;
        public static final int loading_anim = 2131165449;
        public static final int loading_anim_reset = 2131165450;
        public static final int logo_deluxe = 2131165451;
        public static final int logo_linner = 2131165452;
        public static final int logo_lite = 2131165453;
        public static final int logo_nova = 2131165454;
        public static final int pic_mode_check = 2131165526;
        public static final int picker_title_bg = 2131165527;
        public static final int progress_reset = 2131165528;
        public static final int selector_button_green_gray = 2131165529;
        public static final int selector_button_green_gray_disable = 2131165530;
        public static final int splash_background = 2131165531;
        public static final int switch_common_bg = 2131165532;
        public static final int switch_common_disable = 2131165533;
        public static final int switch_common_selected = 2131165534;
        public static final int switch_common_thumb = 2131165535;
        public static final int switch_common_unselect = 2131165536;
        public static final int underline_agreement = 2131165540;
        public static final int underline_ht_ready = 2131165541;

        private drawable() {
        }
    }

    public static final class font {
        public static final int din_alternate_bold = 2131230720;
        public static final int montserrat_light = 2131230721;
        public static final int montserrat_medium = 2131230722;
        public static final int montserrat_regular = 2131230723;
        public static final int montserrat_semibold = 2131230724;

        private font() {
        }
    }

    public static final class id {
        public static final int anim_playing = 2131296337;
        public static final int btn_apply = 2131296361;
        public static final int btn_binaural = 2131296362;
        public static final int btn_cancel = 2131296363;
        public static final int btn_delete = 2131296364;
        public static final int btn_hear_no = 2131296365;
        public static final int btn_hear_yes = 2131296366;
        public static final int btn_left = 2131296367;
        public static final int btn_left_ear = 2131296368;
        public static final int btn_ok = 2131296369;
        public static final int btn_repeat = 2131296370;
        public static final int btn_reset = 2131296371;
        public static final int btn_right = 2131296372;
        public static final int btn_right_ear = 2131296373;
        public static final int btn_save = 2131296374;
        public static final int cl_layout = 2131296392;
        public static final int fl_layout = 2131296471;
        public static final int fl_toolbar = 2131296472;
        public static final int fragment_container = 2131296476;
        public static final int ht_toolbar = 2131296496;
        public static final int icon = 2131296497;
        public static final int imageView = 2131296503;
        public static final int iv_arrow = 2131296517;
        public static final int iv_arrow_left = 2131296518;
        public static final int iv_arrow_right = 2131296519;
        public static final int iv_back = 2131296520;
        public static final int iv_bg = 2131296521;
        public static final int iv_check = 2131296522;
        public static final int iv_complete = 2131296523;
        public static final int iv_ear = 2131296524;
        public static final int iv_head = 2131296525;
        public static final int iv_icon = 2131296526;
        public static final int iv_img = 2131296527;
        public static final int iv_left = 2131296528;
        public static final int iv_left_down = 2131296529;
        public static final int iv_left_up = 2131296530;
        public static final int iv_left_warn = 2131296531;
        public static final int iv_linner = 2131296532;
        public static final int iv_logo = 2131296533;
        public static final int iv_name = 2131296534;
        public static final int iv_pic = 2131296535;
        public static final int iv_product = 2131296536;
        public static final int iv_profile = 2131296537;
        public static final int iv_right = 2131296538;
        public static final int iv_right_down = 2131296539;
        public static final int iv_right_up = 2131296540;
        public static final int iv_right_warn = 2131296541;
        public static final int iv_searching = 2131296542;
        public static final int iv_start = 2131296543;
        public static final int iv_tonp_left = 2131296544;
        public static final int iv_tonp_right = 2131296545;
        public static final int iv_top = 2131296546;
        public static final int iv_volume_left = 2131296547;
        public static final int iv_volume_right = 2131296548;
        public static final int iv_warning = 2131296549;
        public static final int line_chart = 2131296559;
        public static final int loading = 2131296567;
        public static final int ly_contact = 2131296571;
        public static final int ly_container = 2131296572;
        public static final int ly_faq = 2131296573;
        public static final int ly_left = 2131296574;
        public static final int ly_right = 2131296575;
        public static final int ly_top = 2131296576;
        public static final int magic_indicator = 2131296578;
        public static final int pg_db = 2131296677;
        public static final int pg_hz = 2131296678;
        public static final int rb_default = 2131296688;
        public static final int rb_tv = 2131296689;
        public static final int rb_vocal_boost = 2131296690;
        public static final int rv_list = 2131296702;
        public static final int rv_modes = 2131296703;
        public static final int space_left = 2131296758;
        public static final int space_right = 2131296759;
        public static final int sw_audio = 2131296783;
        public static final int sw_meditation = 2131296784;
        public static final int sw_mix = 2131296785;
        public static final int sw_mode = 2131296786;
        public static final int title_img = 2131296822;
        public static final int title_text = 2131296824;
        public static final int tl_custom = 2131296825;
        public static final int toolbar = 2131296827;
        public static final int tv_about = 2131296839;
        public static final int tv_agree = 2131296840;
        public static final int tv_agreement = 2131296841;
        public static final int tv_app_name = 2131296842;
        public static final int tv_apply = 2131296843;
        public static final int tv_applying = 2131296844;
        public static final int tv_back = 2131296845;
        public static final int tv_battery_left = 2131296846;
        public static final int tv_battery_right = 2131296847;
        public static final int tv_binaural = 2131296848;
        public static final int tv_binaural_tips = 2131296849;
        public static final int tv_choose = 2131296850;
        public static final int tv_connect = 2131296851;
        public static final int tv_content = 2131296852;
        public static final int tv_continue = 2131296853;
        public static final int tv_date = 2131296854;
        public static final int tv_db = 2131296855;
        public static final int tv_disagree = 2131296856;
        public static final int tv_ear = 2131296857;
        public static final int tv_help = 2131296858;
        public static final int tv_hz = 2131296859;
        public static final int tv_left = 2131296860;
        public static final int tv_left_hear = 2131296861;
        public static final int tv_left_label = 2131296862;
        public static final int tv_left_tips = 2131296863;
        public static final int tv_left_volume = 2131296864;
        public static final int tv_linner = 2131296865;
        public static final int tv_name = 2131296866;
        public static final int tv_new = 2131296867;
        public static final int tv_noise = 2131296868;
        public static final int tv_noisy_tips = 2131296869;
        public static final int tv_ok = 2131296870;
        public static final int tv_open = 2131296871;
        public static final int tv_privacy = 2131296872;
        public static final int tv_ready = 2131296874;
        public static final int tv_record = 2131296875;
        public static final int tv_reset = 2131296876;
        public static final int tv_retry = 2131296877;
        public static final int tv_right = 2131296878;
        public static final int tv_right_hear = 2131296879;
        public static final int tv_right_label = 2131296880;
        public static final int tv_right_tips = 2131296881;
        public static final int tv_right_volume = 2131296882;
        public static final int tv_searching = 2131296883;
        public static final int tv_single = 2131296884;
        public static final int tv_single_tips = 2131296885;
        public static final int tv_slide_left = 2131296886;
        public static final int tv_slide_right = 2131296887;
        public static final int tv_suport = 2131296888;
        public static final int tv_switch_mode = 2131296889;
        public static final int tv_test = 2131296890;
        public static final int tv_text = 2131296891;
        public static final int tv_tips = 2131296892;
        public static final int tv_tips1 = 2131296893;
        public static final int tv_tips2 = 2131296894;
        public static final int tv_tips3 = 2131296895;
        public static final int tv_title = 2131296896;
        public static final int tv_tonp_left = 2131296897;
        public static final int tv_tonp_right = 2131296898;
        public static final int tv_tonp_value = 2131296899;
        public static final int tv_toolbar_title = 2131296900;
        public static final int tv_top_title = 2131296901;
        public static final int tv_user_manual = 2131296902;
        public static final int tv_version = 2131296903;
        public static final int tv_version_label = 2131296904;
        public static final int v_battery_left = 2131296910;
        public static final int v_battery_right = 2131296911;
        public static final int v_bg_1 = 2131296912;
        public static final int v_bg_2 = 2131296913;
        public static final int v_divider = 2131296914;
        public static final int v_hearing_status = 2131296915;
        public static final int v_info = 2131296916;
        public static final int v_line = 2131296917;
        public static final int v_line2 = 2131296918;
        public static final int v_slide_left = 2131296919;
        public static final int v_slide_right = 2131296920;
        public static final int v_status = 2131296921;
        public static final int v_status_bar = 2131296922;
        public static final int v_top_center = 2131296923;
        public static final int view_pager = 2131296926;
        public static final int volume_left = 2131296934;
        public static final int volume_right = 2131296935;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_activity = 2131492892;
        public static final int agentweb_error_page = 2131492893;
        public static final int agreement_activity = 2131492894;
        public static final int agreement_pop = 2131492895;
        public static final int bluetooth_pop = 2131492896;
        public static final int connect_activity = 2131492898;
        public static final int connect_bluetooth_fragment = 2131492899;
        public static final int connect_connect_failed_fragment = 2131492900;
        public static final int connect_device_fragment = 2131492901;
        public static final int connect_guide_fragment = 2131492902;
        public static final int connect_help_dialog = 2131492903;
        public static final int connect_search_complete_fragment = 2131492904;
        public static final int connect_search_failed_fragment = 2131492905;
        public static final int connect_searching_fragment = 2131492906;
        public static final int connect_select_fragment = 2131492907;
        public static final int connect_select_item = 2131492908;
        public static final int control_fragment = 2131492909;
        public static final int control_guide_dialog = 2131492910;
        public static final int control_mode_item = 2131492911;
        public static final int customer_support_activity = 2131492913;
        public static final int dialog_help_tips = 2131492929;
        public static final int dialog_reset = 2131492930;
        public static final int dialog_tips = 2131492931;
        public static final int dialog_tips_content = 2131492932;
        public static final int dialog_window_loading = 2131492933;
        public static final int dialog_window_loading_reset = 2131492934;
        public static final int guidance_activity = 2131492935;
        public static final int guidance_item = 2131492936;
        public static final int hear_zen_fragment = 2131492937;
        public static final int hear_zen_item = 2131492938;
        public static final int hearing_fragment = 2131492939;
        public static final int hearing_test_activity = 2131492940;
        public static final int home_activity = 2131492941;
        public static final int ht_env_fragment = 2131492942;
        public static final int ht_hearing_fragment = 2131492943;
        public static final int ht_prepare_fragment = 2131492944;
        public static final int ht_result_fragment = 2131492945;
        public static final int ht_toolbar = 2131492946;
        public static final int ly_toast = 2131492947;
        public static final int ly_toolbar = 2131492948;
        public static final int media_fragment = 2131492968;
        public static final int pager_title_layout = 2131493009;
        public static final int profile_fragment = 2131493010;
        public static final int record_detail_activity = 2131493011;
        public static final int record_item = 2131493012;
        public static final int record_list_activtiy = 2131493013;
        public static final int web_view_activity = 2131493018;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int about_top_pic = 2131623936;
        public static final int bg_ht_tips = 2131623937;
        public static final int bg_result_check = 2131623938;
        public static final int bg_result_uncheck = 2131623939;
        public static final int eq_default_bg = 2131623940;
        public static final int eq_tv_bg = 2131623941;
        public static final int eq_vocal_boost_bg = 2131623942;
        public static final int hear_zen_bg = 2131623943;
        public static final int hearing_test_bg = 2131623944;
        public static final int home_test_bg = 2131623945;
        public static final int home_top_pic = 2131623946;
        public static final int ic_connect_select_bg = 2131623947;
        public static final int ic_launcher = 2131623948;
        public static final int ic_launcher_round = 2131623949;
        public static final int ic_logo_pic = 2131623950;
        public static final int ic_profile = 2131623951;
        public static final int intro_deluxe_1 = 2131623952;
        public static final int intro_deluxe_10 = 2131623953;
        public static final int intro_deluxe_11 = 2131623954;
        public static final int intro_deluxe_12 = 2131623955;
        public static final int intro_deluxe_13 = 2131623956;
        public static final int intro_deluxe_2 = 2131623957;
        public static final int intro_deluxe_3 = 2131623958;
        public static final int intro_deluxe_4 = 2131623959;
        public static final int intro_deluxe_5 = 2131623960;
        public static final int intro_deluxe_6 = 2131623961;
        public static final int intro_deluxe_7 = 2131623962;
        public static final int intro_deluxe_8 = 2131623963;
        public static final int intro_deluxe_9 = 2131623964;
        public static final int intro_lite_1 = 2131623965;
        public static final int intro_lite_10 = 2131623966;
        public static final int intro_lite_11 = 2131623967;
        public static final int intro_lite_12 = 2131623968;
        public static final int intro_lite_13 = 2131623969;
        public static final int intro_lite_2 = 2131623970;
        public static final int intro_lite_3 = 2131623971;
        public static final int intro_lite_4 = 2131623972;
        public static final int intro_lite_5 = 2131623973;
        public static final int intro_lite_6 = 2131623974;
        public static final int intro_lite_7 = 2131623975;
        public static final int intro_lite_8 = 2131623976;
        public static final int intro_lite_9 = 2131623977;
        public static final int intro_nova_1 = 2131623978;
        public static final int intro_nova_10 = 2131623979;
        public static final int intro_nova_11 = 2131623980;
        public static final int intro_nova_12 = 2131623981;
        public static final int intro_nova_13 = 2131623982;
        public static final int intro_nova_2 = 2131623983;
        public static final int intro_nova_3 = 2131623984;
        public static final int intro_nova_4 = 2131623985;
        public static final int intro_nova_5 = 2131623986;
        public static final int intro_nova_6 = 2131623987;
        public static final int intro_nova_7 = 2131623988;
        public static final int intro_nova_8 = 2131623989;
        public static final int intro_nova_9 = 2131623990;
        public static final int logo_blue = 2131623991;
        public static final int logo_blue_new = 2131623992;
        public static final int logo_deluxe_new = 2131623993;
        public static final int logo_linner_2 = 2131623994;
        public static final int logo_lite_new = 2131623995;
        public static final int logo_nova_new = 2131623996;
        public static final int logo_white = 2131623997;
        public static final int logo_white_new = 2131623998;
        public static final int media_bg = 2131623999;
        public static final int media_ear = 2131624000;
        public static final int media_music = 2131624001;
        public static final int pic_blue = 2131624002;
        public static final int pic_blue_complete = 2131624003;
        public static final int pic_blue_left = 2131624004;
        public static final int pic_blue_new = 2131624005;
        public static final int pic_blue_right = 2131624006;
        public static final int pic_blue_searching = 2131624007;
        public static final int pic_commute = 2131624008;
        public static final int pic_deluxe = 2131624009;
        public static final int pic_deluxe_complete = 2131624010;
        public static final int pic_deluxe_left = 2131624011;
        public static final int pic_deluxe_new = 2131624012;
        public static final int pic_deluxe_right = 2131624013;
        public static final int pic_deluxe_searching = 2131624014;
        public static final int pic_dialogue = 2131624015;
        public static final int pic_global_wave = 2131624016;
        public static final int pic_lite = 2131624017;
        public static final int pic_lite_complete = 2131624018;
        public static final int pic_lite_left = 2131624019;
        public static final int pic_lite_new = 2131624020;
        public static final int pic_lite_right = 2131624021;
        public static final int pic_lite_searching = 2131624022;
        public static final int pic_meditation_relaxation = 2131624023;
        public static final int pic_meditation_sleep = 2131624024;
        public static final int pic_meditation_yoga = 2131624025;
        public static final int pic_nova = 2131624026;
        public static final int pic_nova_complete = 2131624027;
        public static final int pic_nova_left = 2131624028;
        public static final int pic_nova_new = 2131624029;
        public static final int pic_nova_right = 2131624030;
        public static final int pic_nova_searching = 2131624031;
        public static final int pic_outdoor = 2131624032;
        public static final int pic_restaurant = 2131624033;
        public static final int pic_slide_left = 2131624034;
        public static final int pic_slide_right = 2131624035;
        public static final int pic_test_head = 2131624036;
        public static final int pic_white = 2131624037;
        public static final int pic_white_complete = 2131624038;
        public static final int pic_white_left = 2131624039;
        public static final int pic_white_new = 2131624040;
        public static final int pic_white_right = 2131624041;
        public static final int pic_white_searching = 2131624042;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int ht_arrow = 2131755008;
        public static final int ht_button_arrow = 2131755009;
        public static final int playing_anim = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_linner_ha = 2131820571;
        public static final int about_title = 2131820572;
        public static final int about_update = 2131820573;
        public static final int about_update_default = 2131820574;
        public static final int about_version = 2131820575;
        public static final int app_name = 2131820596;
        public static final int argument_file_name = 2131820598;
        public static final int argument_tips = 2131820599;
        public static final int argument_title = 2131820600;
        public static final int bluetooth_authority = 2131820601;
        public static final int bluetooth_content = 2131820602;
        public static final int btn_argument = 2131820613;
        public static final int btn_privacy = 2131820614;
        public static final int guide_go_setting = 2131820631;
        public static final int ht_mild = 2131820633;
        public static final int ht_moderate = 2131820634;
        public static final int ht_normal = 2131820635;
        public static final int ht_profound = 2131820636;
        public static final int ht_severe = 2131820637;
        public static final int calrovia_agreement = 2131820640;
        public static final int my_profile_about = 2131820740;
        public static final int my_profile_backup = 2131820741;
        public static final int my_profile_left_ear_hearing_loss = 2131820742;
        public static final int my_profile_privacy_terms = 2131820743;
        public static final int my_profile_reset = 2131820744;
        public static final int my_profile_right_ear_hearing_loss = 2131820745;
        public static final int my_profile_support_item = 2131820746;
        public static final int my_profile_title = 2131820747;
        public static final int my_profile_user_agreement = 2131820748;
        public static final int my_profile_user_manual = 2131820749;
        public static final int permission_album = 2131820755;
        public static final int permission_bluetooth = 2131820756;
        public static final int permission_camera = 2131820757;
        public static final int permission_location = 2131820758;
        public static final int permission_record = 2131820759;
        public static final int permission_tips_bluetooth = 2131820760;
        public static final int privacy_file_name = 2131820761;
        public static final int privacy_terms_title = 2131820762;
        public static final int reset_dialog_title = 2131820763;
        public static final int reset_progress = 2131820764;
        public static final int reset_success_toast = 2131820765;
        public static final int str_agree = 2131820773;
        public static final int str_agree_continue = 2131820774;
        public static final int str_apply = 2131820775;
        public static final int str_applying = 2131820776;
        public static final int str_argument = 2131820777;
        public static final int str_audio_enhancement = 2131820778;
        public static final int str_back = 2131820779;
        public static final int str_bass = 2131820780;
        public static final int str_binaural_test = 2131820781;
        public static final int str_can_hear = 2131820782;
        public static final int str_cancel = 2131820783;
        public static final int str_choose_mode = 2131820784;
        public static final int str_confirm = 2131820785;
        public static final int str_connect = 2131820786;
        public static final int str_connect_device = 2131820787;
        public static final int str_connect_tips1 = 2131820788;
        public static final int str_connect_tips2 = 2131820789;
        public static final int str_connect_tips3 = 2131820790;
        public static final int str_connect_tips4 = 2131820791;
        public static final int str_connected = 2131820792;
        public static final int str_connecting = 2131820793;
        public static final int str_contact = 2131820794;
        public static final int str_continue = 2131820795;
        public static final int str_delete = 2131820796;
        public static final int str_disagree = 2131820797;
        public static final int str_disconnect = 2131820798;
        public static final int str_disconnected = 2131820799;
        public static final int str_eq_default = 2131820800;
        public static final int str_eq_tv = 2131820801;
        public static final int str_eq_vocal = 2131820802;
        public static final int str_exit_test = 2131820803;
        public static final int str_fail_connect = 2131820804;
        public static final int str_faq = 2131820805;
        public static final int str_hearing_test = 2131820806;
        public static final int str_help = 2131820807;
        public static final int str_ht_fitting = 2131820808;
        public static final int str_ht_record = 2131820809;
        public static final int str_ht_record_title = 2131820810;
        public static final int str_introduce = 2131820811;
        public static final int str_know = 2131820812;
        public static final int str_left_ear = 2131820813;
        public static final int str_left_ear2 = 2131820814;
        public static final int str_left_hearing = 2131820815;
        public static final int str_left_test = 2131820816;
        public static final int str_linner_device = 2131820817;
        public static final int str_media_eq = 2131820818;
        public static final int str_meditation = 2131820819;
        public static final int str_meditation_title = 2131820820;
        public static final int str_mix_mode = 2131820821;
        public static final int str_mode_commute = 2131820822;
        public static final int str_mode_dialogue = 2131820823;
        public static final int str_mode_outdoor = 2131820824;
        public static final int str_mode_restaurant = 2131820825;
        public static final int str_not_hear = 2131820826;
        public static final int str_ok = 2131820827;
        public static final int str_permission_request = 2131820828;
        public static final int str_permission_request_value = 2131820829;
        public static final int str_privacy = 2131820830;
        public static final int str_recommend = 2131820831;
        public static final int str_reconnect = 2131820832;
        public static final int str_records = 2131820833;
        public static final int str_relaxation = 2131820834;
        public static final int str_repeat = 2131820835;
        public static final int str_reset = 2131820836;
        public static final int str_right_ear = 2131820837;
        public static final int str_right_ear2 = 2131820838;
        public static final int str_right_hearing = 2131820839;
        public static final int str_right_test = 2131820840;
        public static final int str_save = 2131820841;
        public static final int str_search_again = 2131820842;
        public static final int str_search_completed = 2131820843;
        public static final int str_search_device = 2131820844;
        public static final int str_searching = 2131820845;
        public static final int str_searching_none = 2131820846;
        public static final int str_single_test = 2131820847;
        public static final int str_sleeping = 2131820848;
        public static final int str_sure = 2131820849;
        public static final int str_sw_off = 2131820850;
        public static final int str_sw_on = 2131820851;
        public static final int str_switch_mars = 2131820852;
        public static final int str_switch_nova = 2131820853;
        public static final int str_tip_word_volume = 2131820854;
        public static final int str_tips = 2131820855;
        public static final int str_tips_bind = 2131820856;
        public static final int str_treble = 2131820857;
        public static final int str_welcome_bottom = 2131820858;
        public static final int tab_control = 2131820859;
        public static final int tab_media = 2131820860;
        public static final int tab_profile = 2131820861;
        public static final int tab_test = 2131820862;
        public static final int tab_zen = 2131820863;
        public static final int tips_agreement = 2131820864;
        public static final int tips_applying = 2131820865;
        public static final int tips_audio_enhancement = 2131820866;
        public static final int tips_binaural_disconnect = 2131820867;
        public static final int tips_binaural_test = 2131820868;
        public static final int tips_bluetooth_not_detected = 2131820869;
        public static final int tips_bluetooth_off = 2131820870;
        public static final int tips_cancel_test = 2131820871;
        public static final int tips_delete_record = 2131820872;
        public static final int tips_deluxe_support = 2131820873;
        public static final int tips_device_disconnect = 2131820874;
        public static final int tips_enable_bluetooth = 2131820875;
        public static final int tips_env_silent = 2131820876;
        public static final int tips_go_location_setting = 2131820877;
        public static final int tips_go_record_setting = 2131820878;
        public static final int tips_hear_or_not = 2131820879;
        public static final int tips_hearing_test = 2131820880;
        public static final int tips_hearing_test_step = 2131820881;
        public static final int tips_ht_prepare = 2131820882;
        public static final int tips_ht_result = 2131820883;
        public static final int tips_led_flash = 2131820884;
        public static final int tips_led_flash_for_mars = 2131820885;
        public static final int tips_meditation = 2131820886;
        public static final int tips_mix_mode = 2131820887;
        public static final int tips_no_chart_data = 2131820888;
        public static final int tips_not_searched = 2131820889;
        public static final int tips_open_gps = 2131820890;
        public static final int tips_open_gps_fail = 2131820891;
        public static final int tips_pairing_mode = 2131820892;
        public static final int tips_ready_to_start = 2131820893;
        public static final int tips_repeat = 2131820894;
        public static final int tips_require_location = 2131820895;
        public static final int tips_require_record = 2131820896;
        public static final int tips_select_device = 2131820897;
        public static final int tips_setting_fail = 2131820898;
        public static final int tips_setting_success = 2131820899;
        public static final int tips_should_agree = 2131820900;
        public static final int tips_single_test = 2131820901;
        public static final int tips_slice_decrease_volume = 2131820902;
        public static final int tips_slice_increase_volume = 2131820903;
        public static final int tips_take_out = 2131820904;
        public static final int tips_tone_attention = 2131820905;
        public static final int tips_too_loud = 2131820906;
        public static final int user_manual_title = 2131820907;
        public static final int welcome_calrovia = 2131820908;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimationActivity = 2131886089;
        public static final int Dialog = 2131886365;
        public static final int LoadingDialog = 2131886366;
        public static final int PickerFullscreen = 2131886387;
        public static final int PickerPopAnim = 2131886388;
        public static final int PickerStyle = 2131886389;
        public static final int Theme_Linner = 2131886628;
        public static final int ToolBarStyle = 2131886814;
        public static final int ToolbarTitleStyle = 2131886815;
        public static final int Widget_WaveView = 2131887190;
        public static final int welcome = 2131887192;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] WavesView = {2130903822, 2130903832, 2130904268, 2130904270, 2130904275, 2130904276};
        public static final int WavesView_maxRadius = 0;
        public static final int WavesView_minRadius = 1;
        public static final int WavesView_waveBottomColor = 2;
        public static final int WavesView_waveGap = 3;
        public static final int WavesView_waveStrokeWidth = 4;
        public static final int WavesView_waveTopColor = 5;

        private styleable() {
        }
    }

    private R() {
    }
}
