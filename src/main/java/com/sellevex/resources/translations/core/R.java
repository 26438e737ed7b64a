package com.sellevex.resources.translations.core;

public final class R {
    public static final class string {
        public static final int all_languages = 2131886179;
        public static final int rate = 2131887095;
        public static final int cross_promo_human_translator = 2131886330;
        public static final int cross_promo_human_translator_description = 2131886331;
        public static final int search_history = 2131887144;
        public static final int unlock_dictionary = 2131887329;
        public static final int unlock_n_dictionary = 2131887330;
        public static final int language_suggested = 2131886708;
        public static final int select_autodetect = 2131887147;
        public static final int unknow_localized_language = 2131887327;
        public static final int button_cancel = 2131886217;
        public static final int button_accept = 2131886216;
        public static final int button_no_thanks = 2131886223;
        public static final int button_update = 2131886224;
        public static final int exit_dialog_title = 2131886466;
        public static final int exit_question = 2131886467;
        public static final int yes = 2131887403;
        public static final int yes_of_course = 2131887405;
        public static final int no = 2131886910;
        public static final int no_thank_you = 2131886922;
        public static final int no_not_really = 2131886919;
        public static final int ok = 2131886948;
        public static final int remove_ads = 2131887115;
        public static final int recommended_languages = 2131887112;
        public static final int helper_lib_v2_number_of_languages = 2131886526;
        public static final int v2v_select_your_language = 2131887362;
        public static final int translate_from = 2131887312;
        public static final int translate_from_dots = 2131887313;
        public static final int translate_to = 2131887314;
        public static final int translate_to_dots = 2131887315;
        public static final int v2v_select_your_language_dots = 2131887363;
        public static final int click_to_return = 2131886251;
        public static final int return_dialog_title = 2131887121;
        public static final int return_dialog_content = 2131887120;
        public static final int purchase_not_available = 2131887092;
        public static final int appliflex_contact_us = 2131886188;
        public static final int base_library_extensions_app_not_available_for_this_action = 2131886205;
        public static final int ad_advice = 2131886146;
        public static final int base_library_generic_error_title = 2131886207;
        public static final int base_library_generic_error_text = 2131886206;
        public static final int update_now = 2131887332;
        public static final int not_now_thank_you = 2131886923;
        public static final int up_to_date = 2131887331;
        public static final int new_update = 2131886907;
        public static final int we_have_updated = 2131887397;
        public static final int recent_languages = 2131887109;
        public static final int rate_app = 2131887096;
        public static final int offiwiz_contact_us = 2131886937;
        public static final int zenvafen_contact_us = 2131887235;
        public static final int offiwiz_privacy_policy_url = 2131886938;
        public static final int zenvafen_privacy_policy_url = 2131887236;
        public static final int contact_us_link = 2131886318;
        public static final int privacy_policy = 2131887082;
        public static final int privacy_policy_url = 2131887085;
        public static final int offiwiz_website_url = 2131886939;
        public static final int zenvafen_website_url = 2131887237;
        public static final int button_download = 2131886221;
        public static final int share_curiosity = 2131887163;
        public static final int share_sound = 2131887166;
        public static final int know_localized_language = 2131886552;
        public static final int more_app_link = 2131886861;
        public static final int website_url = 2131887399;
        public static final int website = 2131887398;
        public static final int auto_detect = 2131886195;
        public static final int btn_no_never_rate = 2131886214;
        public static final int btn_no_rate = 2131886215;
        public static final int connect_dictionary_with = 2131886314;
        public static final int close = 2131886252;
        public static final int force_update = 2131886505;
        public static final int please_enjoy = 2131886981;
        public static final int please_take_a_monent_to_rate = 2131886983;
        public static final int remind_me_later = 2131887114;
        public static final int rate_question = 2131887103;
        public static final int rate_first_question = 2131887097;
        public static final int rate_second_question = 2131887104;
        public static final int rate_us_title = 2131887107;
        public static final int more_app = 2131886860;
        public static final int toolbar_settings = 2131887238;
        public static final int license_mit = 2131886781;
        public static final int license_apache2 = 2131886779;
        public static final int license_gpl = 2131886780;
        public static final int mal_title_licenses = 2131886832;
        public static final int mal_title_about = 2131886831;
        public static final int helper_lib_v2_all_number_of_languages = 2131886523;
        public static final int helper_lib_v2_cant_select_to = 2131886525;
        public static final int helper_lib_v2_cant_select_from = 2131886524;
        public static final int helper_lib_v2_recent_used = 2131886527;
        public static final int mal_content_desc_application_icon = 2131886829;
        public static final int mal_content_desc_action_icon = 2131886828;
        public static final int mal_close = 2131886827;
        public static final int mal_send_email = 2131886830;
        public static final int mal_activity_exception = 2131886826;
        public static final int priridex_contact_us = 2131887222;
        public static final int priridex_privacy_policy_url = 2131887223;
        public static final int priridex_website_url = 2131887224;

        private string() {

        }
    }

    private R() {

    }
}
