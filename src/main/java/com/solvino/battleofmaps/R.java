package com.solvino.battleofmaps;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130771996;
        public static final int fade_out = 2130771997;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969096;
        public static final int fullscreenTextColor = 2130969097;

        private attr() {
        }
    }

    public static final class color {
        public static final int ItemTextColor = 2131099648;
        public static final int ItemTextColorDark = 2131099649;
        public static final int TownHallCardBG = 2131099650;
        public static final int TownHallCardNight = 2131099651;
        public static final int black = 2131099685;
        public static final int blackText = 2131099686;
        public static final int black_overlay = 2131099687;
        public static final int colorPrimary = 2131099704;
        public static final int colorPrimaryDarkTheme = 2131099705;
        public static final int colorPrimaryGreen = 2131099706;
        public static final int colorPrimaryVariant = 2131099707;
        public static final int colorPrimaryVariantGreen = 2131099708;
        public static final int grey = 2131099766;
        public static final int grey2 = 2131099767;
        public static final int greyBackground = 2131099768;
        public static final int greyText = 2131099769;
        public static final int light_blue_600 = 2131099774;
        public static final int light_blue_900 = 2131099775;
        public static final int light_blue_A200 = 2131099776;
        public static final int light_blue_A400 = 2131099777;
        public static final int trans = 2131100426;
        public static final int white = 2131100427;

        private color() {
        }
    }

    public static final class drawable {
        public static final int baseline_dark_mode_24 = 2131230844;
        public static final int baseline_light_mode_24 = 2131230845;
        public static final int baseline_star_24 = 2131230846;
        public static final int baseline_wifi_off_24 = 2131230847;
        public static final int bh9_fab = 2131230848;
        public static final int button_dark = 2131230857;
        public static final int button_green = 2131230858;
        public static final int button_purple = 2131230859;
        public static final int button_two_dark = 2131230860;
        public static final int button_two_green = 2131230861;
        public static final int button_two_purple = 2131230862;
        public static final int fab_builder = 2131230887;
        public static final int fab_star = 2131230888;
        public static final int fab_town = 2131230889;
        public static final int ic_about = 2131230892;
        public static final int ic_baseline_content_copy_24 = 2131230894;
        public static final int ic_baseline_email_24 = 2131230895;
        public static final int ic_baseline_error_outline_24 = 2131230896;
        public static final int ic_baseline_policy_24 = 2131230897;
        public static final int ic_baseline_safety_check_24 = 2131230898;
        public static final int ic_baseline_share_24 = 2131230899;
        public static final int ic_baseline_stars_24 = 2131230900;
        public static final int ic_baseline_thumb_up_24 = 2131230901;
        public static final int ic_disclaimer_outline_black_24dp = 2131230904;
        public static final int ic_launcher_background = 2131230906;
        public static final int ic_launcher_foreground = 2131230907;
        public static final int ic_privacy_policy_black_24dp = 2131230916;
        public static final int like = 2131230919;
        public static final int like_outline = 2131230920;
        public static final int main_bg_green = 2131230932;
        public static final int main_bg_purple = 2131230933;
        public static final int progress = 2131230994;
        public static final int splash2_dark = 2131230995;
        public static final int splash_green = 2131230996;
        public static final int splash_purple = 2131230997;
        public static final int th7_fab = 2131230999;
        public static final int trans = 2131231002;

        private drawable() {
        }
    }

    public static final class font {
        public static final int akaya_telivigala = 2131296256;
        public static final int magic = 2131296257;
        public static final int roboto = 2131296258;
        public static final int roboto_light = 2131296259;
        public static final int roboto_medium = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int about = 2131361806;
        public static final int adView = 2131361864;
        public static final int adView2 = 2131361865;
        public static final int all = 2131361871;
        public static final int background = 2131361886;
        public static final int bannerAdView = 2131361887;
        public static final int bannerAdView2 = 2131361888;
        public static final int bannerAdView3 = 2131361889;
        public static final int baseImage = 2131361891;
        public static final int builderhallBtn = 2131361907;
        public static final int cardBase = 2131361913;
        public static final int category = 2131361915;
        public static final int clink_err = 2131361929;
        public static final int closeBtn = 2131361933;
        public static final int copy_link = 2131361945;
        public static final int disclaimer = 2131361974;
        public static final int drawer_layout = 2131361984;
        public static final int emptyMessage = 2131361994;
        public static final int emptyMsg = 2131361995;
        public static final int expired = 2131362004;
        public static final int fullscreenimage = 2131362022;
        public static final int image = 2131362045;
        public static final int imageBase = 2131362046;
        public static final int imageView = 2131362047;
        public static final int imageView_appLogo = 2131362048;
        public static final int invalid = 2131362053;
        public static final int menu_bottom = 2131362101;
        public static final int menu_top = 2131362102;
        public static final int nav_policy = 2131362137;
        public static final int nav_share = 2131362138;
        public static final int nav_view = 2131362139;
        public static final int openBase = 2131362161;
        public static final int other = 2131362167;
        public static final int photo_err = 2131362182;
        public static final int progressBar = 2131362188;
        public static final int progressBar2 = 2131362189;
        public static final int progressView = 2131362190;
        public static final int rate = 2131362194;
        public static final int rate_app = 2131362195;
        public static final int report = 2131362198;
        public static final int reportBtn = 2131362199;
        public static final int rl = 2131362207;
        public static final int rv_base = 2131362210;
        public static final int select_theme = 2131362246;
        public static final int share = 2131362249;
        public static final int tabLayout = 2131362290;
        public static final int terms = 2131362305;
        public static final int textView = 2131362313;
        public static final int textView2 = 2131362314;
        public static final int textView3 = 2131362315;
        public static final int textView4 = 2131362316;
        public static final int textView5 = 2131362317;
        public static final int textView6 = 2131362318;
        public static final int textView7 = 2131362319;
        public static final int textView_name_nav = 2131362320;
        public static final int th_category = 2131362330;
        public static final int toolbar = 2131362336;
        public static final int townHallList = 2131362340;
        public static final int townhall = 2131362341;
        public static final int townhallBtn = 2131362342;
        public static final int txtMessage = 2131362351;
        public static final int version = 2131362357;
        public static final int viewpager2 = 2131362365;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_builder = 2131558428;
        public static final int activity_builder_base = 2131558429;
        public static final int activity_full_screen_image_view = 2131558430;
        public static final int activity_get_base = 2131558431;
        public static final int activity_main = 2131558432;
        public static final int activity_town_hall = 2131558433;
        public static final int activity_town_hall_base = 2131558434;
        public static final int baselist = 2131558436;
        public static final int content_main = 2131558439;
        public static final int fragment_all = 2131558456;
        public static final int fragment_defense = 2131558457;
        public static final int fragment_farming = 2131558458;
        public static final int fragment_war = 2131558459;
        public static final int nav_header_main = 2131558512;
        public static final int no_internet_dialog = 2131558513;
        public static final int report_dialog = 2131558530;
        public static final int townhalllist = 2131558535;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131689472;
        public static final int activity_main_theme_mode = 2131689473;
        public static final int getbase_menu = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        public static final int ic_launcher_monochrome = 2131755011;
        public static final int ic_launcher_round = 2131755012;
        public static final int ic_launcher_round_background = 2131755013;
        public static final int ic_launcher_round_foreground = 2131755014;
        public static final int ic_launcher_round_monochrome = 2131755015;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int progress = 2131886082;
        public static final int sword = 2131886083;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_link = 2131951643;
        public static final int ad_attribution = 2131951644;
        public static final int admin_email = 2131951645;
        public static final int admob_app_id = 2131951646;
        public static final int app_link = 2131951648;
        public static final int app_name = 2131951649;
        public static final int bannerAdId = 2131951651;
        public static final int chooser = 2131951661;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951663;
        public static final int copy_link = 2131951682;
        public static final int credit = 2131951684;
        public static final int default_web_client_id = 2131951685;
        public static final int disclaimer_link = 2131951686;
        public static final int dummy_button = 2131951687;
        public static final int dummy_content = 2131951688;
        public static final int gcm_defaultSenderId = 2131951698;
        public static final int google_api_key = 2131951699;
        public static final int google_app_id = 2131951700;
        public static final int google_crash_reporting_api_key = 2131951701;
        public static final int google_storage_bucket = 2131951702;
        public static final int interstitial_unit_id = 2131951705;
        public static final int navigation_drawer_close = 2131951813;
        public static final int navigation_drawer_open = 2131951814;
        public static final int privacy_policy_link = 2131951835;
        public static final int project_id = 2131951836;
        public static final int share = 2131951848;
        public static final int share_subject = 2131951849;
        public static final int share_title = 2131951850;
        public static final int terms_of_conditions_link = 2131951854;
        public static final int title_activity_fullscreen = 2131951855;
        public static final int title_activity_main2 = 2131951856;
        public static final int unity_app_id = 2131951857;
        public static final int update_app_description = 2131951858;
        public static final int update_app_title = 2131951859;
        public static final int update_link = 2131951860;
        public static final int version = 2131951861;
        public static final int web_link = 2131951863;

        private string() {
        }
    }

    public static final class style {
        public static final int CardBackground = 2132017433;
        public static final int MainActivityBackground = 2132017437;
        public static final int MyTabLayoutTextAppearance = 2132017458;
        public static final int ScreenBackground = 2132017490;
        public static final int TabLayout = 2132017550;
        public static final int TextColor = 2132017676;
        public static final int TextColorGrey = 2132017677;
        public static final int Theme_BattleOfMaps = 2132017700;
        public static final int ToolBar = 2132017893;
        public static final int TownHallCard = 2132017894;
        public static final int WhiteBackground = 2132017895;
        public static final int Widget_Theme_BattleOfMaps_ActionBar_Fullscreen = 2132018270;
        public static final int Widget_Theme_BattleOfMaps_ButtonBar_Fullscreen = 2132018271;
        public static final int WindowAnimationFadeIn = 2132018272;
        public static final int baseBackground = 2132018273;
        public static final int button = 2132018274;
        public static final int dialogBg = 2132018275;
        public static final int homeButton = 2132018276;
        public static final int navHeaderMain = 2132018277;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FullscreenAttrs = {2130969096, 2130969097};
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
