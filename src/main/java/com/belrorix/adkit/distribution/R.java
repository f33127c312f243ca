package com.belrorix.adkit.distribution;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int action_button = 2131230779;
        public static final int adkit_ad_text_bottom_right = 2131230806;
        public static final int adkit_ad_text_bottom_right_grey = 2131230807;
        public static final int adkit_ads_container = 2131230808;
        public static final int adkit_ads_layout = 2131230809;
        public static final int adkit_app_install_end_card = 2131230810;
        public static final int adkit_app_install_end_card_button = 2131230811;
        public static final int adkit_app_install_end_card_description = 2131230812;
        public static final int adkit_app_install_end_card_icon = 2131230813;
        public static final int adkit_app_install_end_card_name = 2131230814;
        public static final int adkit_bottom_card = 2131230815;
        public static final int adkit_close_button = 2131230816;
        public static final int adkit_close_button_grey = 2131230817;
        public static final int adkit_info_button = 2131230818;
        public static final int adkit_info_button_grey = 2131230819;
        public static final int adkit_mute_icon = 2131230820;
        public static final int ad_image = 2131230795;
        public static final int ad_info_clickable_area = 2131230796;
        public static final int adinfo_learn_more_button = 2131230800;
        public static final int adinfo_main_text = 2131230801;
        public static final int adinfo_okay_button = 2131230802;
        public static final int adinfo_title = 2131230803;
        public static final int banner_ad_slug = 2131230852;
        public static final int banner_info_button = 2131230856;
        public static final int chrome_icon = 2131230908;
        public static final int chrome_subtitle = 2131230909;
        public static final int chrome_title = 2131230910;
        public static final int chrome_title_container = 2131230911;
        public static final int close_arrow_button = 2131230920;
        public static final int countdown_bar = 2131230935;
        public static final int description = 2131230951;
        public static final int dpa_webpage_frame_layout = 2131230983;
        public static final int dpa_webview_container_layout = 2131230984;
        public static final int error_layout = 2131231009;
        public static final int first_frame_view = 2131231020;
        public static final int icon = 2131231057;
        public static final int interstitial_container = 2131231093;
        public static final int loading_error_button = 2131231121;
        public static final int loading_error_subtext = 2131231122;
        public static final int loading_error_text = 2131231123;
        public static final int name = 2131231190;
        public static final int packed = 2131231237;
        public static final int parent = 2131231240;
        public static final int progress_bar = 2131231256;
        public static final int progress_text = 2131231259;
        public static final int spread = 2131231334;
        public static final int spread_inside = 2131231335;
        public static final int tap_to_unmute_desc = 2131231372;
        public static final int title_text = 2131231403;
        public static final int unmute_icon = 2131231422;
        public static final int unmute_layout = 2131231423;
        public static final int url_text = 2131231425;
        public static final int video_container = 2131231433;
        public static final int webpage_frame_layout = 2131231449;
        public static final int webpage_url_bar = 2131231450;
        public static final int webview_container_layout = 2131231451;

        private id() {
        }
    }

    public static final class color {
        public static final int adkit_color_black = 2131034140;
        public static final int adkit_color_blue = 2131034141;
        public static final int adkit_color_green = 2131034142;
        public static final int adkit_color_white = 2131034143;
        public static final int black = 2131034166;
        public static final int black_fifty_opacity = 2131034167;
        public static final int black_seventy_five_opacity = 2131034168;
        public static final int chrome_view_icon_circle_border_color = 2131034186;
        public static final int chrome_view_subtitle_text_color = 2131034187;
        public static final int chrome_view_title_text_color = 2131034188;
        public static final int grey = 2131034259;
        public static final int light_charcoal = 2131034267;
        public static final int light_grey = 2131034268;
        public static final int page_address_text_color = 2131034745;
        public static final int page_title_text_color = 2131034746;
        public static final int progress_bar_color = 2131034757;
        public static final int progress_bar_treatment2_color = 2131034758;
        public static final int white = 2131034777;
        public static final int white_seventy_opacity = 2131034778;

        private color() {
        }
    }

    public static final class string {
        public static final int adkit_ad_info = 2131755039;
        public static final int adkit_ad_info_learn_more = 2131755040;
        public static final int adkit_ad_info_okay = 2131755041;
        public static final int adkit_ad_info_title = 2131755042;
        public static final int adkit_ad_text = 2131755043;
        public static final int adkit_app_install = 2131755044;
        public static final int adkit_disable_ads = 2131755045;
        public static final int adkit_more = 2131755046;
        public static final int adkit_unmute = 2131755047;
        public static final int chat_date_header_today = 2131755061;
        public static final int chat_date_header_yesterday = 2131755062;
        public static final int default_loading_text = 2131755084;
        public static final int just_now = 2131755106;
        public static final int just_now_camera_roll = 2131755107;
        public static final int just_now_chat = 2131755108;
        public static final int just_now_cheerios = 2131755109;
        public static final int just_now_creative_kit = 2131755110;
        public static final int just_now_memories = 2131755111;
        public static final int just_now_spectacles = 2131755112;
        public static final int today = 2131755218;
        public static final int viewer_error_header_default = 2131755219;
        public static final int viewer_error_header_network = 2131755220;
        public static final int viewer_error_retry = 2131755221;
        public static final int viewer_error_subtext_default = 2131755222;
        public static final int viewer_error_subtext_network = 2131755223;
        public static final int yesterday = 2131755256;

        private string() {
        }
    }

    public static final class plurals {
        public static final int days_abbreviated = 2131623936;
        public static final int days_ago_abbreviated = 2131623937;
        public static final int days_ago_abbreviated_camera_roll = 2131623938;
        public static final int days_ago_abbreviated_chat = 2131623939;
        public static final int days_ago_abbreviated_cheerios = 2131623940;
        public static final int days_ago_abbreviated_creative_kit = 2131623941;
        public static final int days_ago_abbreviated_memories = 2131623942;
        public static final int days_ago_abbreviated_spectacles = 2131623943;
        public static final int hours_abbreviated = 2131623944;
        public static final int hours_ago_abbreviated = 2131623945;
        public static final int hours_ago_abbreviated_camera_roll = 2131623946;
        public static final int hours_ago_abbreviated_chat = 2131623947;
        public static final int hours_ago_abbreviated_cheerios = 2131623948;
        public static final int hours_ago_abbreviated_creative_kit = 2131623949;
        public static final int hours_ago_abbreviated_memories = 2131623950;
        public static final int hours_ago_abbreviated_spectacles = 2131623951;
        public static final int minutes_abbreviated = 2131623952;
        public static final int minutes_ago_abbreviated = 2131623953;
        public static final int minutes_ago_abbreviated_camera_roll = 2131623954;
        public static final int minutes_ago_abbreviated_chat = 2131623955;
        public static final int minutes_ago_abbreviated_cheerios = 2131623956;
        public static final int minutes_ago_abbreviated_creative_kit = 2131623957;
        public static final int minutes_ago_abbreviated_memories = 2131623958;
        public static final int minutes_ago_abbreviated_spectacles = 2131623959;
        public static final int months_abbreviated = 2131623960;
        public static final int months_ago_abbreviated = 2131623961;
        public static final int months_ago_abbreviated_camera_roll = 2131623962;
        public static final int months_ago_abbreviated_chat = 2131623963;
        public static final int months_ago_abbreviated_cheerios = 2131623964;
        public static final int months_ago_abbreviated_creative_kit = 2131623965;
        public static final int months_ago_abbreviated_memories = 2131623966;
        public static final int months_ago_abbreviated_spectacles = 2131623967;
        public static final int seconds_abbreviated = 2131623969;
        public static final int seconds_ago_abbreviated = 2131623970;
        public static final int seconds_ago_abbreviated_camera_roll = 2131623971;
        public static final int seconds_ago_abbreviated_chat = 2131623972;
        public static final int seconds_ago_abbreviated_cheerios = 2131623973;
        public static final int seconds_ago_abbreviated_creative_kit = 2131623974;
        public static final int seconds_ago_abbreviated_memories = 2131623975;
        public static final int seconds_ago_abbreviated_spectacles = 2131623976;
        public static final int weeks_abbreviated = 2131623977;
        public static final int weeks_ago_abbreviated = 2131623978;
        public static final int weeks_ago_abbreviated_camera_roll = 2131623979;
        public static final int weeks_ago_abbreviated_chat = 2131623980;
        public static final int weeks_ago_abbreviated_cheerios = 2131623981;
        public static final int weeks_ago_abbreviated_creative_kit = 2131623982;
        public static final int weeks_ago_abbreviated_memories = 2131623983;
        public static final int weeks_ago_abbreviated_spectacles = 2131623984;
        public static final int years_abbreviated = 2131623985;
        public static final int years_ago_abbreviated = 2131623986;
        public static final int years_ago_abbreviated_camera_roll = 2131623987;
        public static final int years_ago_abbreviated_chat = 2131623988;
        public static final int years_ago_abbreviated_cheerios = 2131623989;
        public static final int years_ago_abbreviated_creative_kit = 2131623990;
        public static final int years_ago_abbreviated_memories = 2131623991;
        public static final int years_ago_abbreviated_spectacles = 2131623992;

        private plurals() {
        }
    }

    public static final class drawable {
        public static final int adkit_blue_button = 2131165280;
        public static final int adkit_green_button = 2131165281;
        public static final int adkit_round_shape = 2131165282;
        public static final int adkit_screen_dim_black_rectangle = 2131165283;
        public static final int adkit_white_card = 2131165284;
        public static final int adkit_white_rounder_corner = 2131165285;
        public static final int circle_ring_with_grey_background = 2131165350;
        public static final int loading_screen_button_background_selected = 2131165416;
        public static final int loading_screen_button_background_selector = 2131165417;
        public static final int loading_screen_button_background_unselected = 2131165418;
        public static final int loading_screen_button_text_color_selector = 2131165419;
        public static final int svg_ad_text_icon = 2131165469;
        public static final int svg_ad_text_icon_grey = 2131165470;
        public static final int svg_close_icon = 2131165471;
        public static final int svg_close_icon_grey = 2131165472;
        public static final int svg_down_arrow_32x32 = 2131165473;
        public static final int svg_info_icon = 2131165474;
        public static final int svg_info_icon_grey = 2131165475;
        public static final int svg_more_32x32 = 2131165476;
        public static final int svg_mute_icon_grey = 2131165477;
        public static final int svg_un_mute_icon = 2131165478;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int adkit_ads_container = 2131427360;
        public static final int adkit_ads_info = 2131427361;
        public static final int adkit_app_install_end_card_view = 2131427362;
        public static final int adkit_bottom_card_view = 2131427363;
        public static final int adkit_unmute_view = 2131427364;
        public static final int chrome_view_layout = 2131427370;
        public static final int circular_determinate_progress_bar = 2131427371;
        public static final int dpawebpage = 2131427393;
        public static final int interstitial_ads = 2131427401;
        public static final int retry_error = 2131427490;
        public static final int url_bar = 2131427511;
        public static final int video_view_layout = 2131427512;
        public static final int view_banner = 2131427513;
        public static final int webpage = 2131427514;

        private layout() {
        }
    }

    public static final class dimen {
        public static final int action_button_margin_right = 2131099730;
        public static final int action_button_padding_left = 2131099731;
        public static final int adkit_ad_icon_end_margin = 2131099732;
        public static final int adkit_ad_info_gap_start_end = 2131099733;
        public static final int adkit_ad_text_icon_size = 2131099734;
        public static final int adkit_ad_text_size = 2131099735;
        public static final int adkit_ad_text_size_small = 2131099736;
        public static final int adkit_app_install_end_card_icon_size = 2131099737;
        public static final int adkit_app_install_end_card_install_button_padding = 2131099738;
        public static final int adkit_app_install_end_card_install_button_top_margin = 2131099739;
        public static final int adkit_app_install_end_card_install_icon_bottom_margin = 2131099740;
        public static final int adkit_bottom_card_button_height = 2131099741;
        public static final int adkit_bottom_card_button_width = 2131099742;
        public static final int adkit_bottom_card_height = 2131099743;
        public static final int adkit_bottom_card_icon_size = 2131099744;
        public static final int adkit_bottom_card_name_top_margin = 2131099745;
        public static final int adkit_close_icon_padding_start = 2131099746;
        public static final int adkit_close_icon_size = 2131099747;
        public static final int adkit_close_icon_top_margin = 2131099748;
        public static final int adkit_default_gap = 2131099749;
        public static final int adkit_default_gap_2x = 2131099750;
        public static final int adkit_empty_gap = 2131099751;
        public static final int adkit_end_card_gap = 2131099752;
        public static final int adkit_end_card_install_button_end_margin = 2131099753;
        public static final int adkit_end_card_vertical_margin = 2131099754;
        public static final int adkit_grey_ad_text_icon_bottom_margin = 2131099755;
        public static final int adkit_grey_ad_text_icon_end_margin = 2131099756;
        public static final int adkit_grey_ad_text_icon_size = 2131099757;
        public static final int adkit_grey_close_icon_end_margin = 2131099758;
        public static final int adkit_grey_close_icon_padding = 2131099759;
        public static final int adkit_grey_close_icon_padding_start = 2131099760;
        public static final int adkit_grey_close_icon_size = 2131099761;
        public static final int adkit_grey_close_icon_top_margin = 2131099762;
        public static final int adkit_grey_info_icon_bottom_margin = 2131099763;
        public static final int adkit_grey_info_icon_size = 2131099764;
        public static final int adkit_grey_info_icon_start_margin = 2131099765;
        public static final int adkit_info_button_bottom_margin = 2131099766;
        public static final int adkit_info_icon_size = 2131099767;
        public static final int adkit_mute_desc_text_size = 2131099768;
        public static final int adkit_mute_icon_start_margin = 2131099769;
        public static final int adkit_mute_icon_top_margin = 2131099770;
        public static final int adkit_un_mute_icon_margin = 2131099771;
        public static final int adkit_un_mute_icon_margin_end = 2131099772;
        public static final int adkit_un_mute_icon_margin_start = 2131099773;
        public static final int adkit_url_bar_title_padding_end = 2131099774;
        public static final int adkit_web_url_text_max_width = 2131099775;
        public static final int adkit_webview_title_text_max_width_without_action_button = 2131099776;
        public static final int alert_dialog_button_height = 2131099777;
        public static final int alert_dialog_button_min_width = 2131099778;
        public static final int arrow_margin_top = 2131099788;
        public static final int banner_ad_info_clickable_area_height = 2131099789;
        public static final int banner_ad_info_clickable_area_height_medium_rectangle = 2131099790;
        public static final int banner_ad_info_clickable_area_width = 2131099791;
        public static final int banner_ad_info_margin_bottom = 2131099792;
        public static final int banner_ad_info_margin_bottom_medium_rectangle = 2131099793;
        public static final int banner_ad_info_margin_end = 2131099794;
        public static final int banner_ad_info_padding = 2131099795;
        public static final int banner_ad_info_size = 2131099796;
        public static final int banner_ad_info_size_medium_rectangle = 2131099797;
        public static final int banner_ad_slug_margin_bottom = 2131099798;
        public static final int banner_ad_slug_margin_bottom_medium_rectangle = 2131099799;
        public static final int banner_ad_slug_margin_end = 2131099800;
        public static final int banner_ad_slug_size = 2131099801;
        public static final int banner_ad_slug_size_medium_rectangle = 2131099802;
        public static final int bottom_navigation_control_bottom_margin = 2131099803;
        public static final int bottom_navigation_control_height = 2131099804;
        public static final int button_margin_top = 2131099807;
        public static final int chrome_gap_between_icon_and_title = 2131099811;
        public static final int chrome_gap_between_title_and_subtitle = 2131099812;
        public static final int chrome_icon_circle_border_width = 2131099813;
        public static final int chrome_icon_size = 2131099814;
        public static final int chrome_left_margin = 2131099815;
        public static final int chrome_subtitle_text_size = 2131099816;
        public static final int chrome_title_text_size = 2131099817;
        public static final int chrome_top_margin = 2131099818;
        public static final int circular_progress_bar_text_view_size = 2131099819;
        public static final int default_gap = 2131099839;
        public static final int default_gap_2x = 2131099840;
        public static final int default_gap_3x = 2131099841;
        public static final int deprecated_v11_caption_text_size = 2131099843;
        public static final int exit_arrow_width = 2131099960;
        public static final int exit_button_width = 2131099961;
        public static final int favicon_size = 2131099965;
        public static final int force_close_button_margin = 2131099966;
        public static final int force_close_button_size = 2131099967;
        public static final int force_close_button_tap_size_increase = 2131099968;
        public static final int https_icon_divider_height = 2131099976;
        public static final int https_icon_divider_width = 2131099977;
        public static final int https_icon_size = 2131099978;
        public static final int loading_screen_error_button_text_size = 2131099982;
        public static final int loading_screen_error_header_text_size = 2131099983;
        public static final int loading_screen_error_sub_text_size = 2131099984;
        public static final int loading_screen_horizontal_padding = 2131099985;
        public static final int loading_spinner_size = 2131099986;
        public static final int navigation_back_button_margin_left = 2131100380;
        public static final int navigation_button_size = 2131100381;
        public static final int navigation_forward_button_margin_left = 2131100382;
        public static final int progress_bar_height = 2131100401;
        public static final int progress_bar_treatment1_height = 2131100402;
        public static final int text_size_default = 2131100421;
        public static final int text_size_small = 2131100422;
        public static final int title_text_max_width = 2131100427;
        public static final int url_bar_title_height = 2131100436;
        public static final int url_bar_title_y = 2131100437;
        public static final int url_bar_url_height = 2131100438;
        public static final int url_text_left_margin = 2131100439;
        public static final int url_title = 2131100440;
        public static final int url_title_top_margin = 2131100441;
        public static final int url_title_top_new_margin = 2131100442;
        public static final int web_action_button_size = 2131100443;
        public static final int web_page_url_bar_height = 2131100444;
        public static final int web_page_url_bar_new_height = 2131100445;
        public static final int web_page_url_bar_v2_height = 2131100446;
        public static final int web_url_text_max_width = 2131100447;
        public static final int web_view_container_rounded_corner_radius = 2131100448;

        private dimen() {
        }
    }

    public static final class style {
        public static final int chrome_subtext = 2131821641;
        public static final int chrome_text = 2131821642;
        public static final int loading_screen_button = 2131821663;
        public static final int sc_alert_dialog_button = 2131821664;

        private style() {
        }
    }

    public static final class attr {
        public static final int layout_constraintBottom_toBottomOf = 2130903650;
        public static final int layout_constraintBottom_toTopOf = 2130903651;
        public static final int layout_constraintEnd_toEndOf = 2130903656;
        public static final int layout_constraintEnd_toStartOf = 2130903657;
        public static final int layout_constraintStart_toEndOf = 2130903675;
        public static final int layout_constraintStart_toStartOf = 2130903676;
        public static final int layout_constraintTop_toBottomOf = 2130903679;
        public static final int layout_constraintTop_toTopOf = 2130903680;
        public static final int layout_constraintVertical_chainStyle = 2130903682;

        private attr() {
        }
    }
}
