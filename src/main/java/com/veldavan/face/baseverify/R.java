package com.veldavan.face.baseverify;

public final class R {

    public static final class array {
        public static final int type_list = 2130903042;
    }

    public static final class attr {
        public static final int dtf_face_background_color = 2130968853;
        public static final int dtf_face_color_bg_width = 2130968854;
        public static final int dtf_face_end_angle = 2130968855;
        public static final int dtf_face_gradient_color_end = 2130968856;
        public static final int dtf_face_gradient_color_start = 2130968857;
        public static final int dtf_face_max = 2130968858;
        public static final int dtf_face_progress_shader = 2130968859;
        public static final int dtf_face_round_color = 2130968860;
        public static final int dtf_face_round_progress_color = 2130968861;
        public static final int dtf_face_round_width = 2130968862;
        public static final int dtf_face_start_angle = 2130968863;
        public static final int dtf_face_style = 2130968864;
        public static final int dtf_face_text_color = 2130968865;
        public static final int dtf_face_text_is_displayable = 2130968866;
        public static final int dtf_face_text_size = 2130968867;
        public static final int holeHCenter = 2130968957;
        public static final int holeHeight = 2130968958;
        public static final int holeLeft = 2130968959;
        public static final int holeTop = 2130968960;
        public static final int holeVCenter = 2130968961;
        public static final int holeWidth = 2130968962;
    }

    public static final class dimen {
        public static final int dtf_comm_action_bar_height = 2131165563;
        public static final int dtf_comm_normal_font_size = 2131165564;
        public static final int dtf_comm_normal_mid_font_size = 2131165565;
        public static final int dtf_comm_normal_small2_font_size = 2131165566;
        public static final int dtf_comm_normal_small_font_size = 2131165567;
        public static final int dtf_comm_title_font_size = 2131165568;
    }

    public static final class drawable {
        public static final int dtf_alert_round_shape = 2131231214;
    }

    public static final class id {
        public static final int ZFACE_FILL = 2131361821;
        public static final int ZFACE_STROKE = 2131361822;
        public static final int bar_title = 2131361956;
        public static final int comm_alert_button_1 = 2131362158;
        public static final int comm_alert_button_2 = 2131362159;
        public static final int comm_alert_cancel = 2131362160;
        public static final int comm_alert_confirm = 2131362161;
        public static final int comm_alert_confirm1 = 2131362162;
        public static final int comm_alert_message_text = 2131362163;
        public static final int comm_alert_title_text = 2131362164;
        public static final int comm_background_shadow = 2131362165;
        public static final int fl_webview_container = 2131362551;
        public static final int iOSLoadingView = 2131362659;
        public static final int loading_title_bar = 2131363537;
        public static final int loading_view = 2131363540;
        public static final int message_box_overlay = 2131363606;
        public static final int ocr_take_photo_require_page = 2131363728;
        public static final int simple_process_text = 2131364427;
        public static final int title_back = 2131364721;
        public static final int title_close = 2131364722;
        public static final int toyger_face_eye_loading_page = 2131364762;
        public static final int web_progress_bar = 2131367862;
    }

    public static final class layout {
        public static final int dtf_activity_face_loading = 2131493385;
        public static final int dtf_comm_alert_layout = 2131493388;
        public static final int dtf_layout_loading = 2131493389;
    }

    public static final class mipmap {
        public static final int dtf_back_arrow = 2131624177;
        public static final int dtf_face_black_close = 2131624178;
    }

    public static final class string {
        public static final int dtf_face_message_box_title_failed = 2131820811;
        public static final int dtf_face_processing = 2131820815;
        public static final int dtf_message_box_btn_cancel_tip = 2131820820;
        public static final int dtf_message_box_btn_confirm = 2131820821;
        public static final int dtf_message_box_btn_exit = 2131820822;
        public static final int dtf_message_box_btn_i_know = 2131820823;
        public static final int dtf_message_box_btn_ok_tip = 2131820824;
        public static final int dtf_message_box_message_exit_tip = 2131820829;
        public static final int dtf_message_box_message_network = 2131820830;
        public static final int dtf_message_box_message_not_support = 2131820831;
        public static final int dtf_message_box_message_reopen = 2131820834;
        public static final int dtf_message_box_title_camera_open_fial = 2131820839;
        public static final int dtf_message_box_title_exit_tip = 2131820840;
        public static final int dtf_message_box_title_network = 2131820841;
        public static final int dtf_message_box_title_not_support = 2131820842;
        public static final int dtf_multi_lan_download_url = 2131820849;
        public static final int dtf_wish_dlg_exit = 2131820857;
        public static final int dtf_wish_dlg_exit_cancel = 2131820858;
        public static final int dtf_wish_dlg_exit_msg = 2131820859;
        public static final int dtf_wish_dlg_exit_title = 2131820860;
        public static final int dtf_wish_message_box_message_permission_not_granted = 2131820861;
        public static final int dtf_wish_message_box_message_screen_not_support = 2131820862;
        public static final int dtf_wish_message_box_message_space_not_enough = 2131820863;
        public static final int dtf_wish_message_box_message_system_not_support = 2131820864;
        public static final int dtf_wish_message_box_title_failed = 2131820865;
        public static final int dtf_wish_message_box_title_sys_not_support = 2131820866;
        public static final int face_guide_url = 2131820880;
    }

    public static final class style {
        public static final int DtfToygerLoadingAppTheme = 2131886297;
    }

    public static final class styleable {
        public static final int DtfCircleHoleView_holeHCenter = 0;
        public static final int DtfCircleHoleView_holeHeight = 1;
        public static final int DtfCircleHoleView_holeLeft = 2;
        public static final int DtfCircleHoleView_holeTop = 3;
        public static final int DtfCircleHoleView_holeVCenter = 4;
        public static final int DtfCircleHoleView_holeWidth = 5;
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 0;
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 2;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
        public static final int dtf_face_round_progressBar_dtf_face_max = 5;
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 7;
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 9;
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 10;
        public static final int dtf_face_round_progressBar_dtf_face_style = 11;
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 12;
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 14;
        public static final int[] DtfCircleHoleView = {R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft, R.attr.holeTop, R.attr.holeVCenter, R.attr.holeWidth};
        public static final int[] dtf_face_round_progressBar = {R.attr.dtf_face_background_color, R.attr.dtf_face_color_bg_width, R.attr.dtf_face_end_angle, R.attr.dtf_face_gradient_color_end, R.attr.dtf_face_gradient_color_start, R.attr.dtf_face_max, R.attr.dtf_face_progress_shader, R.attr.dtf_face_round_color, R.attr.dtf_face_round_progress_color, R.attr.dtf_face_round_width, R.attr.dtf_face_start_angle, R.attr.dtf_face_style, R.attr.dtf_face_text_color, R.attr.dtf_face_text_is_displayable, R.attr.dtf_face_text_size};
    }
}
