package com.alritia.supervisor;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ipi_animationDuration = 2130903578;
        public static final int ipi_currentPageIndicatorColor = 2130903579;
        public static final int ipi_dotDiameter = 2130903580;
        public static final int ipi_dotGap = 2130903581;
        public static final int ipi_pageIndicatorColor = 2130903582;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_button = 2131034145;
        public static final int bg_check_in = 2131034146;
        public static final int bg_color = 2131034147;
        public static final int bg_ghost_white = 2131034148;
        public static final int bg_gray = 2131034149;
        public static final int bg_photo = 2131034150;
        public static final int black = 2131034151;
        public static final int black2 = 2131034152;
        public static final int card_bg = 2131034161;
        public static final int circle_1 = 2131034166;
        public static final int colorAccent = 2131034167;
        public static final int colorBackBtnGray = 2131034168;
        public static final int colorBlack = 2131034169;
        public static final int colorError = 2131034170;
        public static final int colorLate = 2131034171;
        public static final int colorLine = 2131034172;
        public static final int colorMissed = 2131034173;
        public static final int colorOnDuty = 2131034174;
        public static final int colorPrimary = 2131034175;
        public static final int colorPrimaryDark = 2131034176;
        public static final int colorProgressGreen = 2131034177;
        public static final int colorProgressRed = 2131034178;
        public static final int colorProgressYellow = 2131034179;
        public static final int colorPurple = 2131034180;
        public static final int colorRed = 2131034181;
        public static final int colorSelector = 2131034182;
        public static final int colorUnselect = 2131034183;
        public static final int colorUpIndicator = 2131034184;
        public static final int color_dot = 2131034185;
        public static final int color_gray = 2131034186;
        public static final int color_progress_bg = 2131034187;
        public static final int dash1 = 2131034199;
        public static final int dash2 = 2131034200;
        public static final int dash22 = 2131034201;
        public static final int dashText1 = 2131034202;
        public static final int gray = 2131034249;
        public static final int ic_launcher_background = 2131034252;
        public static final int line_color = 2131034253;
        public static final int login_icon = 2131034254;
        public static final int outline_box_color = 2131034744;
        public static final int purple_200 = 2131034753;
        public static final int purple_500 = 2131034754;
        public static final int purple_700 = 2131034755;
        public static final int strokeColor = 2131034762;
        public static final int teal_200 = 2131034769;
        public static final int teal_700 = 2131034770;
        public static final int text_color = 2131034771;
        public static final int text_color_black = 2131034772;
        public static final int text_hint = 2131034773;
        public static final int text_hint_selected = 2131034774;
        public static final int transparent = 2131034777;
        public static final int white = 2131034778;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_height = 2131099730;
        public static final int button_ic_height = 2131099731;
        public static final int button_ic_width = 2131099732;
        public static final int button_width = 2131099733;
        public static final int card_corner = 2131099734;
        public static final int card_stroke = 2131099735;
        public static final int dp_0 = 2131099798;
        public static final int dp_1 = 2131099799;
        public static final int dp_10 = 2131099800;
        public static final int dp_100 = 2131099801;
        public static final int dp_103 = 2131099802;
        public static final int dp_104 = 2131099803;
        public static final int dp_105 = 2131099804;
        public static final int dp_11 = 2131099805;
        public static final int dp_115 = 2131099806;
        public static final int dp_116 = 2131099807;
        public static final int dp_12 = 2131099808;
        public static final int dp_120 = 2131099809;
        public static final int dp_128 = 2131099810;
        public static final int dp_13 = 2131099811;
        public static final int dp_14 = 2131099812;
        public static final int dp_144 = 2131099813;
        public static final int dp_15 = 2131099814;
        public static final int dp_152 = 2131099815;
        public static final int dp_16 = 2131099816;
        public static final int dp_160 = 2131099817;
        public static final int dp_17 = 2131099818;
        public static final int dp_172 = 2131099819;
        public static final int dp_176 = 2131099820;
        public static final int dp_18 = 2131099821;
        public static final int dp_19 = 2131099822;
        public static final int dp_196 = 2131099823;
        public static final int dp_2 = 2131099824;
        public static final int dp_20 = 2131099825;
        public static final int dp_200 = 2131099826;
        public static final int dp_206 = 2131099827;
        public static final int dp_21 = 2131099828;
        public static final int dp_22 = 2131099829;
        public static final int dp_23 = 2131099830;
        public static final int dp_24 = 2131099831;
        public static final int dp_242 = 2131099832;
        public static final int dp_25 = 2131099833;
        public static final int dp_256 = 2131099834;
        public static final int dp_26 = 2131099835;
        public static final int dp_28 = 2131099836;
        public static final int dp_3 = 2131099837;
        public static final int dp_30 = 2131099838;
        public static final int dp_307 = 2131099839;
        public static final int dp_32 = 2131099840;
        public static final int dp_327 = 2131099841;
        public static final int dp_33 = 2131099842;
        public static final int dp_34 = 2131099843;
        public static final int dp_347 = 2131099844;
        public static final int dp_35 = 2131099845;
        public static final int dp_36 = 2131099846;
        public static final int dp_37 = 2131099847;
        public static final int dp_39 = 2131099848;
        public static final int dp_4 = 2131099849;
        public static final int dp_40 = 2131099850;
        public static final int dp_400 = 2131099851;
        public static final int dp_42 = 2131099852;
        public static final int dp_44 = 2131099853;
        public static final int dp_45 = 2131099854;
        public static final int dp_47 = 2131099855;
        public static final int dp_48 = 2131099856;
        public static final int dp_5 = 2131099857;
        public static final int dp_50 = 2131099858;
        public static final int dp_52 = 2131099859;
        public static final int dp_56 = 2131099860;
        public static final int dp_6 = 2131099861;
        public static final int dp_60 = 2131099862;
        public static final int dp_608 = 2131099863;
        public static final int dp_63 = 2131099864;
        public static final int dp_64 = 2131099865;
        public static final int dp_65 = 2131099866;
        public static final int dp_66 = 2131099867;
        public static final int dp_67 = 2131099868;
        public static final int dp_68 = 2131099869;
        public static final int dp_7 = 2131099870;
        public static final int dp_70 = 2131099871;
        public static final int dp_72 = 2131099872;
        public static final int dp_77 = 2131099873;
        public static final int dp_8 = 2131099874;
        public static final int dp_80 = 2131099875;
        public static final int dp_88 = 2131099876;
        public static final int dp_90 = 2131099877;
        public static final int fab_margin = 2131099878;
        public static final int sp_10 = 2131100346;
        public static final int sp_12 = 2131100347;
        public static final int sp_13 = 2131100348;
        public static final int sp_14 = 2131100349;
        public static final int sp_15 = 2131100350;
        public static final int sp_16 = 2131100351;
        public static final int sp_17 = 2131100352;
        public static final int sp_18 = 2131100353;
        public static final int sp_20 = 2131100354;
        public static final int sp_22 = 2131100355;
        public static final int sp_24 = 2131100356;
        public static final int sp_36 = 2131100357;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_sheet = 2131165300;
        public static final int bg_gray = 2131165301;
        public static final int bg_green = 2131165302;
        public static final int bg_red = 2131165303;
        public static final int bg_round = 2131165304;
        public static final int bg_switch = 2131165305;
        public static final int box_bg_gray = 2131165306;
        public static final int box_bg_white = 2131165307;
        public static final int chip_selector = 2131165316;
        public static final int dialog_background = 2131165347;
        public static final int ic_arrow_down = 2131165350;
        public static final int ic_arrow_up = 2131165351;
        public static final int ic_attachment = 2131165352;
        public static final int ic_back = 2131165353;
        public static final int ic_back_gray = 2131165354;
        public static final int ic_btn_background = 2131165355;
        public static final int ic_btn_disable = 2131165356;
        public static final int ic_check_in = 2131165357;
        public static final int ic_check_out = 2131165358;
        public static final int ic_checkin = 2131165359;
        public static final int ic_checkout = 2131165360;
        public static final int ic_circle = 2131165361;
        public static final int ic_date = 2131165363;
        public static final int ic_duty = 2131165364;
        public static final int ic_eye_close = 2131165365;
        public static final int ic_eye_open = 2131165366;
        public static final int ic_filter = 2131165367;
        public static final int ic_language = 2131165369;
        public static final int ic_launcher_background = 2131165370;
        public static final int ic_launcher_foreground = 2131165371;
        public static final int ic_line = 2131165372;
        public static final int ic_location = 2131165373;
        public static final int ic_lock = 2131165374;
        public static final int ic_logo = 2131165375;
        public static final int ic_logout = 2131165376;
        public static final int ic_logout2 = 2131165377;
        public static final int ic_map = 2131165381;
        public static final int ic_map_indicator = 2131165382;
        public static final int ic_menu = 2131165383;
        public static final int ic_message = 2131165384;
        public static final int ic_notice = 2131165389;
        public static final int ic_notice_view = 2131165390;
        public static final int ic_notification = 2131165391;
        public static final int ic_notification2 = 2131165392;
        public static final int ic_pdf = 2131165393;
        public static final int ic_photo = 2131165394;
        public static final int ic_police = 2131165395;
        public static final int ic_rectangle = 2131165396;
        public static final int ic_right_arrow = 2131165397;
        public static final int ic_round = 2131165398;
        public static final int ic_search = 2131165399;
        public static final int ic_select_item = 2131165400;
        public static final int ic_setting = 2131165401;
        public static final int ic_time = 2131165402;
        public static final int ic_user = 2131165403;
        public static final int ic_warning = 2131165404;
        public static final int layout_bg = 2131165406;
        public static final int navbar_color = 2131165462;
        public static final int password_eye = 2131165476;
        public static final int radio_button_style = 2131165477;

        private drawable() {
        }
    }

    public static final class font {
        public static final int helvetica = 2131230720;
        public static final int helvetica_bold = 2131230721;
        public static final int helvetica_light = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static final int animationView = 2131296337;
        public static final int appCompatTextView = 2131296340;
        public static final int btLate = 2131296360;
        public static final int btLater = 2131296361;
        public static final int btMissed = 2131296362;
        public static final int btOnDuty = 2131296363;
        public static final int btYes = 2131296364;
        public static final int btnLogin = 2131296365;
        public static final int btnSave = 2131296366;
        public static final int cdDuty = 2131296373;
        public static final int cdMap = 2131296374;
        public static final int cdProgress = 2131296375;
        public static final int cdStatus = 2131296376;
        public static final int cd_arrow = 2131296377;
        public static final int cd_map_arrow = 2131296378;
        public static final int clPicture = 2131296391;
        public static final int cl_Image = 2131296392;
        public static final int cl_details = 2131296393;
        public static final int constraintLayout = 2131296403;
        public static final int cvSelect = 2131296417;
        public static final int etSearch = 2131296461;
        public static final int exView = 2131296462;
        public static final int exZone = 2131296463;
        public static final int gd = 2131296484;
        public static final int gd2 = 2131296485;
        public static final int gdImage = 2131296486;
        public static final int icMap = 2131296505;
        public static final int indicator = 2131296516;
        public static final int inputDetails = 2131296518;
        public static final int inputDivision = 2131296519;
        public static final int inputEmployee = 2131296520;
        public static final int inputNotice = 2131296521;
        public static final int inputPassword = 2131296522;
        public static final int inputTitle = 2131296523;
        public static final int inputUserName = 2131296524;
        public static final int inputZone = 2131296525;
        public static final int ivAppImage = 2131296530;
        public static final int ivAppLogo = 2131296531;
        public static final int ivArrow = 2131296532;
        public static final int ivCancel = 2131296533;
        public static final int ivCheckIn = 2131296534;
        public static final int ivDate = 2131296535;
        public static final int ivDateCheckIn = 2131296536;
        public static final int ivDateCheckOut = 2131296537;
        public static final int ivDivision = 2131296538;
        public static final int ivFilter = 2131296539;
        public static final int ivFilterDot = 2131296540;
        public static final int ivIndicator = 2131296541;
        public static final int ivItem = 2131296542;
        public static final int ivLocation = 2131296543;
        public static final int ivLogo = 2131296544;
        public static final int ivLogout = 2131296545;
        public static final int ivMapArrow = 2131296546;
        public static final int ivMapItem = 2131296547;
        public static final int ivMenu = 2131296548;
        public static final int ivOff = 2131296549;
        public static final int ivOn = 2131296550;
        public static final int ivPdf = 2131296551;
        public static final int ivPhoto = 2131296552;
        public static final int ivPolice = 2131296553;
        public static final int ivTime = 2131296554;
        public static final int iv_language = 2131296555;
        public static final int iv_logout = 2131296556;
        public static final int iv_notice = 2131296557;
        public static final int layoutBottomSheet = 2131296562;
        public static final int layoutDetails = 2131296563;
        public static final int layoutDrawer = 2131296564;
        public static final int layoutFilter = 2131296565;
        public static final int layoutFilterDot = 2131296566;
        public static final int layoutList = 2131296567;
        public static final int layoutMap = 2131296568;
        public static final int layoutMenu = 2131296569;
        public static final int layoutOff = 2131296570;
        public static final int layoutOn = 2131296571;
        public static final int layoutPassword = 2131296572;
        public static final int layoutRow = 2131296573;
        public static final int layoutTitle = 2131296574;
        public static final int layoutUserName = 2131296575;
        public static final int layout_duty_btn = 2131296576;
        public static final int layout_employee = 2131296577;
        public static final int layout_header = 2131296578;
        public static final int layout_location = 2131296579;
        public static final int layout_map = 2131296580;
        public static final int layout_notification = 2131296581;
        public static final int layout_top = 2131296582;
        public static final int layout_visibility = 2131296583;
        public static final int layout_zone = 2131296584;
        public static final int list = 2131296592;
        public static final int listTitle = 2131296594;
        public static final int materialCardView2 = 2131296601;
        public static final int navigation_view = 2131296663;
        public static final int pdfView = 2131296692;
        public static final int progressBar = 2131296699;
        public static final int rvDutyLate = 2131296714;
        public static final int rvDutyList = 2131296715;
        public static final int rvDutyMissed = 2131296716;
        public static final int rvList = 2131296717;
        public static final int rvNoticeList = 2131296718;
        public static final int rvPhoto = 2131296719;
        public static final int rvTeamList = 2131296720;
        public static final int swipeLayout = 2131296786;
        public static final int text = 2131296802;
        public static final int toast_layout = 2131296823;
        public static final int tvAddNew = 2131296836;
        public static final int tvAttachment = 2131296837;
        public static final int tvBody = 2131296838;
        public static final int tvCheckInDate = 2131296839;
        public static final int tvCheckInDateTitle = 2131296840;
        public static final int tvCheckOutDate = 2131296841;
        public static final int tvCheckOutDateTitle = 2131296842;
        public static final int tvCheckinTitle = 2131296843;
        public static final int tvDate = 2131296844;
        public static final int tvDateTime = 2131296845;
        public static final int tvDateTitle = 2131296846;
        public static final int tvDuty = 2131296847;
        public static final int tvDutyTitle = 2131296848;
        public static final int tvGroup = 2131296849;
        public static final int tvId = 2131296850;
        public static final int tvLanguage = 2131296851;
        public static final int tvLocation = 2131296852;
        public static final int tvLocationTitle = 2131296853;
        public static final int tvLogout = 2131296854;
        public static final int tvMapTitle = 2131296855;
        public static final int tvNoDuty = 2131296856;
        public static final int tvNoMoreData = 2131296857;
        public static final int tvNotice = 2131296858;
        public static final int tvNoticeDetails = 2131296859;
        public static final int tvNoticeTitle = 2131296860;
        public static final int tvOff = 2131296861;
        public static final int tvOn = 2131296862;
        public static final int tvPercentile = 2131296863;
        public static final int tvPhotoTitle = 2131296864;
        public static final int tvProgress = 2131296865;
        public static final int tvStatus = 2131296866;
        public static final int tvTime = 2131296867;
        public static final int tvTitle = 2131296868;
        public static final int view = 2131296875;
        public static final int view1 = 2131296876;
        public static final int view2 = 2131296877;
        public static final int view3 = 2131296878;
        public static final int view4 = 2131296879;
        public static final int view5 = 2131296880;
        public static final int view6 = 2131296881;
        public static final int view_notice = 2131296882;
        public static final int view_notice_view = 2131296883;
        public static final int view_setting = 2131296885;
        public static final int vpIntro = 2131296893;

        private id() {
        }
    }

    public static final class integer {
        public static final int max_limit = 2131361847;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_dashboard = 2131492892;
        public static final int activity_duty_details = 2131492893;
        public static final int activity_duty_list = 2131492894;
        public static final int activity_filter = 2131492895;
        public static final int activity_findin_map = 2131492896;
        public static final int activity_image_view = 2131492897;
        public static final int activity_login = 2131492898;
        public static final int activity_notice = 2131492899;
        public static final int activity_notice_list = 2131492900;
        public static final int activity_notice_preview = 2131492901;
        public static final int activity_splash = 2131492902;
        public static final int bottom_sheet = 2131492903;
        public static final int dialog_list_item = 2131492920;
        public static final int dialog_logout = 2131492921;
        public static final int filter_bottom_sheet = 2131492922;
        public static final int fragment_intro = 2131492923;
        public static final int g_map_marker = 2131492924;
        public static final int list_group = 2131492925;
        public static final int list_item = 2131492926;
        public static final int list_view = 2131492927;
        public static final int nav_header = 2131492976;
        public static final int progress_dialog = 2131492992;
        public static final int row_view_details = 2131492993;
        public static final int row_view_duty = 2131492994;
        public static final int row_view_item = 2131492995;
        public static final int row_view_notice = 2131492996;
        public static final int row_view_notice_item = 2131492997;
        public static final int row_view_team = 2131492998;
        public static final int row_view_team_test = 2131492999;
        public static final int row_view_top = 2131493000;
        public static final int switch_layout = 2131493006;
        public static final int toast_layout = 2131493007;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loader = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static final int _0 = 2131820544;
        public static final int _1 = 2131820545;
        public static final int _2 = 2131820546;
        public static final int _3 = 2131820547;
        public static final int _4 = 2131820548;
        public static final int _5 = 2131820549;
        public static final int _6 = 2131820550;
        public static final int _7 = 2131820551;
        public static final int _8 = 2131820552;
        public static final int _9 = 2131820553;
        public static final int a_minute_ago = 2131820554;
        public static final int a_month_ago = 2131820555;
        public static final int a_year_ago = 2131820556;
        public static final int add_new = 2131820584;
        public static final int add_new_notice = 2131820585;
        public static final int all = 2131820586;
        public static final int an_hour_ago = 2131820587;
        public static final int app_name = 2131820589;
        public static final int are_you_want_to_log_out = 2131820591;
        public static final int attachment = 2131820592;
        public static final int bn = 2131820593;
        public static final int bp_id = 2131820600;
        public static final int cancel = 2131820601;
        public static final int check_in = 2131820605;
        public static final int check_in_details = 2131820606;
        public static final int check_out = 2131820607;
        public static final int checked_in_msg = 2131820608;
        public static final int checked_in_msg_dialog = 2131820609;
        public static final int checked_out_msg_dialog = 2131820610;
        public static final int clear = 2131820611;
        public static final int days_ago = 2131820631;
        public static final int default_web_client_id = 2131820632;
        public static final int details = 2131820633;
        public static final int division = 2131820634;
        public static final int duty = 2131820635;
        public static final int duty_date_and_time = 2131820636;
        public static final int duty_details = 2131820637;
        public static final int duty_list = 2131820638;
        public static final int duty_location = 2131820639;
        public static final int employee = 2131820640;
        public static final int en = 2131820641;
        public static final int error_empty_message = 2131820643;
        public static final int filter = 2131820648;
        public static final int find_in_map = 2131820649;
        public static final int gcm_defaultSenderId = 2131820650;
        public static final int gmap = 2131820651;
        public static final int google_api_key = 2131820652;
        public static final int google_app_id = 2131820653;
        public static final int google_crash_reporting_api_key = 2131820654;
        public static final int google_storage_bucket = 2131820655;
        public static final int gps_enable_msg = 2131820656;
        public static final int gps_not_enable_msg = 2131820657;
        public static final int guideline_type = 2131820658;
        public static final int hours_ago = 2131820660;
        public static final int just_now = 2131820663;
        public static final int lan_code = 2131820664;
        public static final int language = 2131820665;
        public static final int late = 2131820666;
        public static final int later = 2131820667;
        public static final int location = 2131820668;
        public static final int login = 2131820669;
        public static final int logout = 2131820670;
        public static final int message_send = 2131820702;
        public static final int minutes_ago = 2131820703;
        public static final int missed = 2131820704;
        public static final int months_ago = 2131820705;
        public static final int never_logged_in = 2131820762;
        public static final int no = 2131820763;
        public static final int no_connection = 2131820764;
        public static final int no_data_found = 2131820765;
        public static final int no_duty_found_today = 2131820766;
        public static final int no_employee_found = 2131820767;
        public static final int no_more_data = 2131820768;
        public static final int no_value = 2131820769;
        public static final int notice = 2131820770;
        public static final int notice_list = 2131820771;
        public static final int notice_preview = 2131820772;
        public static final int notice_title = 2131820773;
        public static final int notice_type = 2131820774;
        public static final int notice_upload = 2131820775;
        public static final int notification = 2131820776;
        public static final int off = 2131820777;
        public static final int on = 2131820778;
        public static final int on_duty = 2131820779;
        public static final int ongoing = 2131820780;
        public static final int password = 2131820781;
        public static final int photo = 2131820787;
        public static final int please_enter = 2131820788;
        public static final int project_id = 2131820789;
        public static final int save_changes = 2131820790;
        public static final int search_by_name_or_bpid = 2131820791;
        public static final int select = 2131820793;
        public static final int send = 2131820794;
        public static final int service_provider_not_available = 2131820795;
        public static final int setting = 2131820796;
        public static final int some_error_happened = 2131820797;
        public static final int team = 2131820799;
        public static final int title_error = 2131820800;
        public static final int user_name = 2131820801;
        public static final int visibility = 2131820802;
        public static final int years_ago = 2131820803;
        public static final int yes = 2131820804;
        public static final int yesterday = 2131820805;
        public static final int zone = 2131820806;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetTheme = 2131886357;
        public static final int ChipTextAppearance = 2131886361;
        public static final int CustomBottomSheet = 2131886362;
        public static final int CustomShapeAppearanceBottomSheetDialog = 2131886363;
        public static final int MaterialButtonStyle = 2131886384;
        public static final int MaterialDrawer_DrawerArrowStyle = 2131886385;
        public static final int TextAppearance_Text_Bold = 2131886581;
        public static final int TextAppearance_Text_Regular = 2131886582;
        public static final int TextStyle = 2131886586;
        public static final int TextStyle_Toast = 2131886587;
        public static final int Theme_EditText = 2131886616;
        public static final int Theme_Supervisor = 2131886691;
        public static final int checkboxStyle = 2131887158;
        public static final int dialogStyle = 2131887159;
        public static final int inputTextStyle = 2131887160;
        public static final int materialCardView = 2131887161;
        public static final int radioButtonStyle = 2131887162;
        public static final int textInputLayout = 2131887163;

        private style() {
        }
    }

    public static final class styleable {
        public static final int InkPageIndicator_ipi_animationDuration = 0;
        public static final int InkPageIndicator_ipi_currentPageIndicatorColor = 1;
        public static final int InkPageIndicator_ipi_dotDiameter = 2;
        public static final int InkPageIndicator_ipi_dotGap = 3;
        public static final int InkPageIndicator_ipi_pageIndicatorColor = 4;
        public static final int[] InkPageIndicator = {2130903578, 2130903579, 2130903580, 2130903581, 2130903582};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int provider_paths = 2132017154;
        public static final int security_config = 2132017155;

        private xml() {
        }
    }
}
