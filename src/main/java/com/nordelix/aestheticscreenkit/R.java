package com.nordelix.aestheticscreenkit;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}

        public static final int appWidgetInnerRadius = 2130903094;

        public static final int appWidgetPadding = 2130903095;

        public static final int appWidgetRadius = 2130903096;

        public static final int radius = 2130903894;
    }
    public static final class color {
        private color() {}

        public static final int accent = 2131034137;

        public static final int ads_color = 2131034144;

        public static final int background = 2131034161;

        public static final int black = 2131034166;

        public static final int color_selected = 2131034191;

        public static final int grey = 2131034259;

        public static final int grey_accent = 2131034260;

        public static final int light_blue_200 = 2131034263;

        public static final int light_blue_50 = 2131034264;

        public static final int light_blue_600 = 2131034265;

        public static final int light_blue_900 = 2131034266;

        public static final int primary = 2131034747;

        public static final int primary_dark = 2131034748;

        public static final int white = 2131034777;
    }
    public static final class dimen {
        private dimen() {}

        public static final int widget_margin = 2131100449;
    }
    public static final class drawable {
        private drawable() {}

        public static final int app_icon_background = 2131165288;

        public static final int app_widget_background = 2131165289;

        public static final int app_widget_inner_view_background = 2131165290;

        public static final int background_bottom_bar = 2131165330;

        public static final int background_bottom_sheet = 2131165331;

        public static final int background_grey_rounded = 2131165332;

        public static final int background_rounded_button = 2131165333;

        public static final int background_rounded_button_disabled = 2131165334;

        public static final int background_rounded_button_enabled = 2131165335;

        public static final int background_rounded_button_yellow = 2131165336;

        public static final int background_rounded_corners = 2131165337;

        public static final int background_theme_bar = 2131165338;

        public static final int background_white_rounded = 2131165339;

        public static final int button_color = 2131165349;

        public static final int example_appwidget_preview = 2131165378;

        public static final int facebook = 2131165379;

        public static final int follow_us = 2131165380;

        public static final int gif_loading = 2131165381;

        public static final int ic_close = 2131165385;

        public static final int ic_launcher_background = 2131165387;

        public static final int ic_launcher_foreground = 2131165388;

        public static final int icon_arrow = 2131165398;

        public static final int icon_back = 2131165399;

        public static final int icon_bigwall = 2131165400;

        public static final int icon_change = 2131165401;

        public static final int icon_checked = 2131165402;

        public static final int icon_edit = 2131165403;

        public static final int icon_icons = 2131165404;

        public static final int icon_more = 2131165405;

        public static final int icon_more_apps = 2131165406;

        public static final int icon_no_data = 2131165407;

        public static final int icon_policy = 2131165408;

        public static final int icon_premium = 2131165409;

        public static final int icon_selected = 2131165410;

        public static final int icon_themes = 2131165411;

        public static final int icon_unchecked = 2131165412;

        public static final int icon_wallpapers = 2131165413;

        public static final int icon_widgets = 2131165414;

        public static final int instagram = 2131165415;

        public static final int pack_place_holder = 2131165463;

        public static final int pinterest = 2131165464;

        public static final int tab_indicator_default = 2131165479;

        public static final int tab_indicator_selected = 2131165480;

        public static final int tab_selector = 2131165481;

        public static final int twitter = 2131165486;

        public static final int widget_step_1 = 2131165488;

        public static final int widget_step_2 = 2131165489;

        public static final int widget_step_3 = 2131165490;

        public static final int widget_step_4 = 2131165491;

        public static final int youtube = 2131165560;
    }
    public static final class id {
        private id() {}

        public static final int action_image = 2131230783;

        public static final int app_card = 2131230836;

        public static final int app_cover_image_view = 2131230837;

        public static final int app_icon = 2131230838;

        public static final int app_icon_image_view = 2131230839;

        public static final int app_icon_shimmer = 2131230840;

        public static final int app_image = 2131230841;

        public static final int app_name_text = 2131230842;

        public static final int app_name_text_view = 2131230843;

        public static final int apps_grid_view = 2131230844;

        public static final int banner_view = 2131230858;

        public static final int body_text_view = 2131230869;

        public static final int bottom_nav_bar = 2131230871;

        public static final int check_image_view = 2131230900;

        public static final int close_image = 2131230921;

        public static final int cover_image = 2131230937;

        public static final int cta_button = 2131230938;

        public static final int follow_us_layout = 2131231030;

        public static final int grid_view_wallpapers = 2131231041;

        public static final int grid_view_widgets = 2131231042;

        public static final int group_main = 2131231044;

        public static final int icon_back = 2131231058;

        public static final int icon_image = 2131231060;

        public static final int icon_image_view = 2131231061;

        public static final int icon_insta = 2131231062;

        public static final int icon_layout = 2131231064;

        public static final int icon_main = 2131231065;

        public static final int icon_shimmer = 2131231068;

        public static final int icon_title = 2131231070;

        public static final int icons_item = 2131231071;

        public static final int icons_list = 2131231072;

        public static final int image = 2131231076;

        public static final int image_checked = 2131231078;

        public static final int image_no_data = 2131231080;

        public static final int image_view = 2131231081;

        public static final int install_icon_button = 2131231086;

        public static final int install_icons_button = 2131231087;

        public static final int listView = 2131231117;

        public static final int list_view_other_apps = 2131231119;

        public static final int loading_image = 2131231124;

        public static final int media_view_container = 2131231151;

        public static final int more_apps_item = 2131231161;

        public static final int native_view = 2131231204;

        public static final int pager = 2131231238;

        public static final int premium_icon = 2131231252;

        public static final int premium_title = 2131231253;

        public static final int privacy_policy_layout = 2131231255;

        public static final int selected_app_layout = 2131231305;

        public static final int set_button = 2131231307;

        public static final int shimmer = 2131231310;

        public static final int splash_image = 2131231329;

        public static final int steps_button = 2131231350;

        public static final int tabDots = 2131231356;

        public static final int text_main = 2131231388;

        public static final int text_view = 2131231389;

        public static final int themes_item = 2131231396;

        public static final int title_text_view = 2131231404;

        public static final int view_pager = 2131231438;

        public static final int wallpapers_item = 2131231445;

        public static final int watchAdButton = 2131231448;

        public static final int widgets_item = 2131231454;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_follow_us = 2131427356;

        public static final int activity_main = 2131427357;

        public static final int activity_splash = 2131427358;

        public static final int activity_theme = 2131427359;

        public static final int app_bar = 2131427365;

        public static final int bottom_sheet_select_apps = 2131427367;

        public static final int dialog_loading = 2131427390;

        public static final int dialog_reward = 2131427391;

        public static final int dialog_steps_tuto = 2131427392;

        public static final int fragment_icons = 2131427394;

        public static final int fragment_more_apps = 2131427395;

        public static final int fragment_themes = 2131427396;

        public static final int fragment_wallpapers = 2131427397;

        public static final int fragment_widgets = 2131427398;

        public static final int grid_item_app = 2131427399;

        public static final int grid_item_image = 2131427400;

        public static final int item_step = 2131427402;

        public static final int list_item_icon_changer = 2131427404;

        public static final int list_item_more_app = 2131427405;

        public static final int list_item_theme_pack = 2131427407;

        public static final int menu_action = 2131427441;

        public static final int native_big = 2131427472;

        public static final int native_big_shimmer = 2131427473;

        public static final int widget_icon = 2131427515;

        public static final int widget_image = 2131427516;
    }
    public static final class menu {
        private menu() {}

        public static final int bottom_bar_menu = 2131492864;

        public static final int theme_bottom_bar_menu = 2131492868;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int app_icon = 2131558400;

        public static final int app_icon_foreground = 2131558401;

        public static final int app_icon_round = 2131558402;
    }
    public static final class raw {
        private raw() {}

        public static final int edit = 2131689473;
    }
    public static final class string {
        private string() {}

        public static final int ADMOB_APP_ID = 2131755008;

        public static final int APPLOVIN_SDK_KEY = 2131755009;

        public static final int ONESIGNAL_APP_ID = 2131755010;

        public static final int add_widget = 2131755038;

        public static final int app_name = 2131755049;

        public static final int app_widget_description = 2131755050;

        public static final int apply = 2131755053;

        public static final int apply_widget = 2131755054;

        public static final int appwidget_text = 2131755055;

        public static final int com_crashlytics_android_build_id = 2131755065;

        public static final int default_web_client_id = 2131755085;

        public static final int done = 2131755086;

        public static final int failed = 2131755091;

        public static final int follow_steps = 2131755093;

        public static final int follow_us = 2131755094;

        public static final int gcm_defaultSenderId = 2131755095;

        public static final int google_api_key = 2131755096;

        public static final int google_app_id = 2131755097;

        public static final int google_crash_reporting_api_key = 2131755098;

        public static final int google_storage_bucket = 2131755099;

        public static final int icons = 2131755102;

        public static final int install = 2131755103;

        public static final int install_0_icons = 2131755104;

        public static final int more_apps = 2131755153;

        public static final int next = 2131755190;

        public static final int premium = 2131755204;

        public static final int privacy_policy = 2131755205;

        public static final int project_id = 2131755206;

        public static final int set_wallpaper = 2131755215;

        public static final int themes = 2131755217;

        public static final int wallpapers = 2131755224;

        public static final int watch_ad = 2131755225;

        public static final int watch_video_ad_to_unlock_theme = 2131755226;

        public static final int widgets = 2131755227;
    }
    public static final class style {
        private style() {}

        public static final int BottomSheetDialog = 2131820814;

        public static final int BottomSheetDialogStyle = 2131820815;

        public static final int SplashTheme = 2131820933;

        public static final int Theme_Aesthetic_theme = 2131821071;

        public static final int Theme_Aesthetic_theme_AppWidgetContainer = 2131821072;

        public static final int Widget_Aesthetic_theme_AppWidget_Container = 2131821276;

        public static final int Widget_Aesthetic_theme_AppWidget_InnerView = 2131821277;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] AppWidgetAttrs = { 2130903094, 2130903095, 2130903096 };

        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

        public static final int AppWidgetAttrs_appWidgetPadding = 1;

        public static final int AppWidgetAttrs_appWidgetRadius = 2;

        public static final int[] RoundedImageView = { 2130903894 };

        public static final int RoundedImageView_radius = 0;
    }
    public static final class xml {
        private xml() {}

        public static final int icon_widget_info = 2131951616;

        public static final int image_widget_info = 2131951617;
    }
}
