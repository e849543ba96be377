/*
 * Holds a flat set of compile-time string keys on a companion object, read as EventConstants.name,
 * with no logic, shared state or required call order. The blank lines and the few section comments
 * group the keys for readers only; the compiler sees one list. Many keys come in pairs where one
 * twin carries an "o_" prefix and otherwise matching text, so the two stay distinct wherever the
 * strings are compared. Since const vals are inlined where they are used, the string value, not
 * the identifier, is what any receiving code sees.
 */
package com.dortevo.aria.data

/**
 * The class has no instance members, so every use goes through the companion and no instance is
 * needed.
 */
class EventConstants {

    /**
     * A const val in a companion object also becomes a static field of EventConstants, so Java
     * callers can read these keys without going through Companion.
     */
    companion object {
        /**
         * For most keys the value repeats the identifier; where it does not, searching logs by
         * identifier finds nothing, so check the value before relying on a name.
         */
        const val first_usage = "first_usage"
        const val first_diagnosis = "first_diagnosis"
        const val spf_connection_type = "spf_connection_type"
        const val user_country = "user_country"
        const val opening_mode = "opening_mode"
        const val day_count_difference = "day_count_difference"
        const val passcode_enabled = "passcode_enabled"
        const val congrats_enabled = "congrats_enabled"
        const val location_enabled = "location_enabled"
        const val surveys_enabled = "surveys_enabled"
        /**
         * Twin of o_reminder_enabled further down; the two values differ only by that prefix.
         */
        const val reminder_enabled = "reminder_enabled"
        const val day_count = "day_count"
        const val open_seconds = "open_seconds"
        const val datasharing_clinic_id = "datasharing_clinic_id"
        /**
         * The values of yellow_helpline and red_helpline carry a blow_ prefix the identifiers
         * lack, so red_helpline resolves to "blow_red_helpline".
         */
        const val yellow_helpline = "blow_yellow_helpline"
        const val red_helpline = "blow_red_helpline"

        const val bt_how_to_connect_blow_tab = "bt_how_to_connect_blow_tab"

        /**
         * Identifier and value differ: this constant resolves to "bt_tutorial_okay". Renaming the
         * identifier leaves the key unchanged, while editing the value changes the key sent by
         * every caller.
         */
        const val bt_tutorial_start_pressed = "bt_tutorial_okay"
        const val bt_tutorial_completed = "bt_tutorial_completed"

        /**
         * Five outcomes of an unsuccessful connection (check_again, try_manually, change_device,
         * closed, opened); the o_bt_connect_unsuccess_ group repeats the same five suffixes.
         */
        const val bt_connect_unsuccess_check_again = "bt_connect_unsuccess_check_again"
        const val bt_connect_unsuccess_try_manually = "bt_connect_unsuccess_try_manually"
        const val bt_connect_unsuccess_change_device = "bt_connect_unsuccess_change_device"
        const val bt_connect_unsuccess_closed = "bt_connect_unsuccess_closed"
        const val bt_connect_unsuccess_opened = "bt_connect_unsuccess_opened"

        /**
         * Mirrored by o_bt_connect_tutorial_opened, _closed and _okay, which keep the same
         * suffixes behind the prefix.
         */
        const val bt_connect_tutorial_okay = "bt_connect_tutorial_okay"
        const val bt_connect_tutorial_closed = "bt_connect_tutorial_closed"
        const val bt_connect_tutorial_opened = "bt_connect_tutorial_opened"

        /**
         * Twinned by o_connect_success_opened and o_connect_success_okay, which are listed in the
         * opposite order.
         */
        const val connect_success_okay = "connect_success_okay"
        const val connect_success_opened = "connect_success_opened"

        const val notification_removed = "notification_removed"

        const val gains_open = "gains_open"
        const val gains_quote_rate = "gains_quote_rate"
        const val gains_quote_see_all = "gains_quote_see_all"
        const val gains_badge_check_one = "gains_badge_check_one"
        const val gains_badge_see_all = "gains_badge_see_all"

        /**
         * Nine badge keys; the counts 100, 250 and 500 are part of fixed literals rather than
         * built from a number, so each tier is its own constant.
         */
        const val badge_longest_streak = "badge_longest_streak"
        const val badge_dreamer = "badge_dreamer"
        const val badge_adventurer = "badge_adventurer"
        const val badge_traveller = "badge_traveller"
        const val badge_icebreaker = "badge_icebreaker"
        const val badge_asthmaday = "badge_asthmaday"
        const val badge_100blow = "badge_100blow"
        const val badge_250blow = "badge_250blow"
        const val badge_500blow = "badge_500blow"

        const val blowtab_support = "blowtab_support"
        const val blowtab_video = "blowtab_video"
        const val blowtab_calibration_error = "blowtab_calibration_error"
        const val blowtab_step_by_step = "blowtab_step_by_step"
        const val blowtab_how_does_it_work_open = "blowtab_how_does_it_work_open"

        /**
         * The colour variants share the blowresult_discard_ stem; the inhaleresult_discard_ group
         * mirrors it in green, yellow, red order.
         */
        const val blowresult_discard = "blowresult_discard"
        const val blowresult_discard_red = "blowresult_discard_red"
        const val blowresult_discard_yellow = "blowresult_discard_yellow"
        const val blowresult_discard_green = "blowresult_discard_green"

        const val notification_settings_changed = "notification_settings_changed"

        /**
         * pb_edited and o_pb_edited are one of the prefix pairs; their values differ only by "o_".
         */
        const val pb_edited = "pb_edited"
        const val o_pb_edited = "o_pb_edited"

        const val chart_share = "chart_share"
        const val chart_blow_delete = "chart_blow_delete"
        const val chart_share_csv = "chart_share_csv"
        const val chart_share_pef = "chart_share_pef"
        const val chart_share_doctor_console = "chart_share_doctor_console"
        const val chart_share_pdf = "chart_share_pdf"

        /**
         * Follow-up outcomes for the csv and pdf share choices above; only pdf has no_connection,
         * failed and success variants.
         */
        const val chart_share_csv_ok = "chart_share_csv_ok"
        const val chart_share_csv_cancel = "chart_share_csv_cancel"
        const val chart_share_pdf_send = "chart_share_pdf_send"
        const val chart_share_pdf_cancel = "chart_share_pdf_cancel"
        const val chart_share_pdf_no_connection = "chart_share_pdf_no_connection"
        const val chart_share_pdf_failed = "chart_share_pdf_failed"
        const val chart_share_pdf_success = "chart_share_pdf_success"

        const val blowresult_share = "blowresult_share"
        const val blowresult_save_trial = "blowresult_save_trial"
        const val blowresult_save = "blowresult_save"
        const val blowresult_save_spf_unavailable = "blowresult_save_spf_unavailable"
        const val blowresult_save_manual = "blowresult_save_manual"

        /**
         * The value "error_message" drops the "log_" that the identifier and both neighbouring
         * error_log_ keys keep.
         */
        const val error_log_message = "error_message"
        const val error_log_identifier = "error_log_identifier"
        const val error_log_event = "error_log_event"

        const val download_error_dpf_clinics = "download_error_dpf_clinics"

        //General
        const val profile_update_pressed = "profile_update_pressed"
        const val profile_update_red_dot_visible = "profile_update_red_dot_visible"
        const val app_language = "app_language"

        /**
         * Five review-prompt outcomes; their values all begin with android_app_review_, unlike the
         * profile_ and o_ keys around them.
         */
        const val android_app_review_shown = "android_app_review_shown"
        const val android_app_review_rate = "android_app_review_rate"
        const val android_app_review_later = "android_app_review_later"
        const val android_app_review_no_thanks = "android_app_review_no_thanks"
        const val android_app_review_closed = "android_app_review_closed"

        const val profile_notification_permission_ok = "profile_notification_permission_ok"
        const val profile_notification_permission_denied = "profile_notification_permission_denied"

        /**
         * Five location keys; o_gps_toggle_on through o_gps_permission_forbidden repeat these
         * suffixes, and that group adds o_location_enabled.
         */
        const val profile_gps_toggle_on = "profile_gps_toggle_on"
        const val profile_gps_toggle_off = "profile_gps_toggle_off"
        const val profile_gps_permission_granted = "profile_gps_permission_granted"
        const val profile_gps_permission_denied = "profile_gps_permission_denied"
        const val profile_gps_permission_forbidden = "profile_gps_permission_forbidden"

        const val profile_personal_best_open = "profile_personal_best_open"
        const val profile_personal_best_estimate = "profile_personal_best_estimate"
        const val profile_personal_best_manual = "profile_personal_best_manual"
        const val profile_personal_best_save = "profile_personal_best_save"

        const val profile_survey_enable = "profile_survey_enable"
        const val profile_survey_disable = "profile_survey_disable"

        const val profile_notification = "profile_notification"
        /**
         * The value "profile_privacy_policy" is longer than the identifier, so the two cannot be
         * swapped when matching keys.
         */
        const val profile_privacy = "profile_privacy_policy"

        /**
         * The value "profile_spf_faq_open" differs from the identifier and has no o_ twin.
         */
        const val profile_faq = "profile_spf_faq_open"
        const val profile_contact_support = "profile_contact_support"

        const val o_tutorial_start_pressed = "o_tutorial_start_pressed"
        const val o_tutorial_completed = "o_tutorial_completed"
        /**
         * tutorial_start_pressed and tutorial_completed resolve to exactly the same strings as
         * o_tutorial_start_pressed and o_tutorial_completed, so a receiver cannot tell which of
         * the two constants a caller used.
         */
        const val tutorial_start_pressed = "o_tutorial_start_pressed"
        const val tutorial_completed = "o_tutorial_completed"

        /**
         * The prefixed pair here has distinct unprefixed twins just below, so these four values
         * are all different.
         */
        const val o_start_blow_error_change_device = "o_start_blow_error_change_device"
        const val o_start_blow_error_how_to_connect = "o_start_blow_error_how_to_connect"

        const val start_blow_error_change_device = "start_blow_error_change_device"
        const val start_blow_error_how_to_connect = "start_blow_error_how_to_connect"

        const val o_device_settings_opened = "o_device_settings_opened"
        const val o_device_settings_okay = "o_device_settings_okay"

        /**
         * Three shop-opening keys with different leading words (o_, login_, device_settings_);
         * nothing joins them but the shared shop text.
         */
        const val o_shop_open = "o_shop_open"
        const val login_shop_open = "login_shop_open"
        const val device_settings_shop_opened = "device_settings_shop_opened"

        /**
         * device_settings_opened has a prefixed twin, o_device_settings_opened; the two
         * device-type selection keys have none.
         */
        const val device_settings_bt_device_selected = "device_settings_bt_device_selected"
        const val device_settings_regular_device_selected = "device_settings_regular_device_selected"
        const val device_settings_opened = "device_settings_opened"

        //Notifications
        const val notification_shown = "notification_shown"
        const val notification_pressed = "notification_pressed"

        /**
         * The three notification-days keys follow an open, close, save sequence, each a separate
         * literal.
         */
        const val notification_days_setting_open = "notification_days_setting_open"
        const val notification_days_setting_close = "notification_days_setting_close"
        const val notification_days_setting_save = "notification_days_setting_save"

        //onboarding
        const val login_onboarding = "login_onboarding"
        /**
         * login_type is the only key in this group whose value does not name an action.
         */
        const val login_register_start = "login_register_start"
        const val login_register_gdpr_accepted = "login_register_gdpr_accepted"
        const val login_skip_i_have_device = "login_skip_i_have_device"
        const val login_type = "login_type"
        const val pairing_process = "pairing_process"

        //asthma usage
        const val asthma_usage_manage_button = "asthma_usage_manage_button"
        const val asthma_usage_manage_close = "asthma_usage_manage_close"
        const val asthma_usage_syncronize_button = "asthma_usage_syncronize_button"
        const val asthma_usage_syncronize_success = "asthma_usage_syncronize_success"
        const val asthma_usage_syncronize_error = "asthma_usage_syncronize_error"
        const val asthma_usage_manual_save = "asthma_usage_manual_save"
        const val asthma_usage_manual_save_individual = "asthma_usage_manual_save_individual"
        const val asthma_usage_nfc_disabled = "asthma_usage_nfc_disabled"

        const val asthma_total_puffs_saved = "asthma_total_puffs_saved"
        /**
         * The value "asthma_usage_modified_days_count" keeps the asthma_usage_ stem that the
         * identifier shortens; symptom_modified_days_count further down uses the full form in
         * both.
         */
        const val asthma_modified_days_count = "asthma_usage_modified_days_count"

        /**
         * Value equals the identifier; it has no o_ twin.
         */
        const val select_device_manual_blow = "select_device_manual_blow"

        /**
         * Mirrors bt_connect_tutorial_* and bt_tutorial_*, but here the start-pressed value
         * matches its identifier, unlike bt_tutorial_start_pressed.
         */
        const val o_bt_connect_tutorial_opened = "o_bt_connect_tutorial_opened"
        const val o_bt_connect_tutorial_closed = "o_bt_connect_tutorial_closed"
        const val o_bt_connect_tutorial_okay = "o_bt_connect_tutorial_okay"
        const val o_bt_tutorial_start_pressed = "o_bt_tutorial_start_pressed"
        const val o_bt_tutorial_completed = "o_bt_tutorial_completed"

        /**
         * Same five suffixes as the unprefixed bt_connect_unsuccess_ keys, each with "o_" in
         * front.
         */
        const val o_bt_connect_unsuccess_check_again = "o_bt_connect_unsuccess_check_again"
        const val o_bt_connect_unsuccess_try_manually = "o_bt_connect_unsuccess_try_manually"
        const val o_bt_connect_unsuccess_change_device = "o_bt_connect_unsuccess_change_device"
        const val o_bt_connect_unsuccess_closed = "o_bt_connect_unsuccess_closed"
        const val o_bt_connect_unsuccess_opened = "o_bt_connect_unsuccess_opened"

        const val o_connect_success_opened = "o_connect_success_opened"
        const val o_connect_success_okay = "o_connect_success_okay"

        /**
         * Distinct from blowtab_calibration_error; neither string is built from the other.
         */
        const val o_calibration_error = "o_calibration_error"

        /**
         * Ten prefixed blow keys; the unprefixed blow_ group below shares eight of these suffixes
         * and adds note_added plus the green, yellow and red outcomes.
         */
        const val o_blow_audio_interrupt = "o_blow_audio_interrupt"
        const val o_blow_out_of_interval = "o_blow_out_of_interval"
        const val o_blow_contact_support_appear = "o_blow_contact_support_appear"
        const val o_blow_contact_support_open = "o_blow_contact_support_open"
        const val o_blow_device_disconnect = "o_blow_device_disconnect"
        const val o_blow_timeout = "o_blow_timeout"
        const val o_blow_first_blow = "o_blow_first_blow"
        const val o_blow_second_blow = "o_blow_second_blow"
        const val o_blow_third_blow = "o_blow_third_blow"
        const val o_blow_measurement_complete = "o_blow_measurement_complete"

        /**
         * Same layout as the o_blow_ group with "inhale" in place of "blow", including
         * first_inhale through third_inhale.
         */
        const val o_inhale_audio_interrupt = "o_inhale_audio_interrupt"
        const val o_inhale_out_of_interval = "o_inhale_out_of_interval"
        const val o_inhale_contact_support_appear = "o_inhale_contact_support_appear"
        const val o_inhale_contact_support_open = "o_inhale_contact_support_open"
        const val o_inhale_device_disconnect = "o_inhale_device_disconnect"
        const val o_inhale_timeout = "o_inhale_timeout"
        const val o_inhale_first_inhale = "o_inhale_first_inhale"
        const val o_inhale_second_inhale = "o_inhale_second_inhale"
        const val o_inhale_third_inhale = "o_inhale_third_inhale"
        const val o_inhale_measurement_complete = "o_inhale_measurement_complete"


        /**
         * Twin of asthma_plan_modified, which appears later beside asthma_plan_online_consulting.
         */
        const val o_asthma_plan_modified = "o_asthma_plan_modified"


        /**
         * Prefixed twins of manual_blow_opened and the keys after it; the in_country and
         * not_in_country values differ only by "not_".
         */
        const val o_manual_blow_opened = "o_manual_blow_opened"
        const val o_manual_blow_next = "o_manual_blow_next"
        const val o_manual_blow_marketing_in_country = "o_manual_blow_marketing_in_country"
        const val o_manual_blow_marketing_not_in_country = "o_manual_blow_marketing_not_in_country"

        const val manual_blow_opened = "manual_blow_opened"
        const val manual_blow_next = "manual_blow_next"
        const val manual_blow_marketing_in_country = "manual_blow_marketing_in_country"
        const val manual_blow_marketing_not_in_country = "manual_blow_marketing_not_in_country"

        /**
         * The ai_forecast_ keys name actions, while the forecast_ keys below name values such as
         * zone, probability and accuracy.
         */
        const val ai_forecast_run = "ai_forecast_run"
        const val ai_forecast_set_reminder = "ai_forecast_set_reminder"

        const val forecast_zone = "forecast_zone"
        const val forecast_probability = "forecast_probability"
        const val forecast_accuracy = "forecast_accuracy"
        //generic
        const val recording_length = "recording_length"
        /**
         * Value equals the identifier and has no prefixed twin.
         */
        const val device_type = "device_type"

        /**
         * A single-word key, so any other key that merely contains "note" (such as
         * blow_measurement_note_added) is still distinct.
         */
        const val note = "note"

        //Generic
        const val blow_count = "blow_count"
        /**
         * Unprefixed twins of the o_blow_ keys; blow_count has no prefixed twin.
         */
        const val blow_audio_interrupt = "blow_audio_interrupt"
        const val blow_out_of_interval = "blow_out_of_interval"
        const val blow_contact_support_appear = "blow_contact_support_appear"
        const val blow_contact_support_open = "blow_contact_support_open"
        const val blow_device_disconnect = "blow_device_disconnect"

        /**
         * The ordinal keys spell out first, second and third as words, so a fourth step would need
         * a new literal.
         */
        const val blow_timeout = "blow_timeout"
        const val blow_first_blow = "blow_first_blow"
        const val blow_second_blow = "blow_second_blow"
        const val blow_third_blow = "blow_third_blow"

        /**
         * Results split into note_added, the three colour outcomes and complete, each a separate
         * literal.
         */
        const val blow_measurement_note_added = "blow_measurement_note_added"
        const val blow_measurement_green = "blow_measurement_green"
        const val blow_measurement_yellow = "blow_measurement_yellow"
        const val blow_measurement_red = "blow_measurement_red"
        const val blow_measurement_complete = "blow_measurement_complete"

        /**
         * Unprefixed twins of the o_inhale_ keys, laid out like the blow_ group above.
         */
        const val inhale_audio_interrupt = "inhale_audio_interrupt"
        const val inhale_out_of_interval = "inhale_out_of_interval"
        const val inhale_contact_support_appear = "inhale_contact_support_appear"
        const val inhale_contact_support_open = "inhale_contact_support_open"
        const val inhale_device_disconnect = "inhale_device_disconnect"

        const val inhale_timeout = "inhale_timeout"
        const val inhale_first_inhale = "inhale_first_inhale"
        const val inhale_second_inhale = "inhale_second_inhale"
        const val inhale_third_inhale = "inhale_third_inhale"

        const val inhale_measurement_note_added = "inhale_measurement_note_added"
        const val inhale_measurement_green = "inhale_measurement_green"
        const val inhale_measurement_yellow = "inhale_measurement_yellow"
        const val inhale_measurement_red = "inhale_measurement_red"
        const val inhale_measurement_complete = "inhale_measurement_complete"

        /**
         * Like blowresult_discard_*, except that the value runs "inhaleresult" together with no
         * separator.
         */
        const val inhaleresult_discard = "inhaleresult_discard"
        const val inhaleresult_discard_green = "inhaleresult_discard_green"
        const val inhaleresult_discard_yellow = "inhaleresult_discard_yellow"
        const val inhaleresult_discard_red = "inhaleresult_discard_red"
        const val inhaleresult_save = "inhaleresult_save"

        /**
         * The two triple_measurement keys differ only in their last word.
         */
        const val triple_measurement_next_to_symptom = "triple_measurement_next_to_symptom"
        const val triple_measurement_next_to_reliever = "triple_measurement_next_to_reliever"

        /**
         * background and foreground are separate keys rather than one key with a state value.
         */
        const val app_lifecycle_background = "app_lifecycle_background"
        const val app_lifecycle_foreground = "app_lifecycle_foreground"
        /**
         * Three profile keys whose values equal their identifiers.
         */
        const val birth_year = "birth_year"
        const val sex = "sex"
        const val height_in_cm = "height_in_cm"

        /**
         * Five pb_suggestion outcomes, from shown through closed.
         */
        const val pb_suggestion_shown = "pb_suggestion_shown"
        const val pb_suggestion_choose_recommended = "pb_suggestion_choose_recommended"
        const val pb_suggestion_manual_modification = "pb_suggestion_manual_modification"
        const val pb_suggestion_no_modification = "pb_suggestion_no_modification"
        const val pb_suggestion_closed = "pb_suggestion_closed"

        const val dont_have_nfc_device_button = "dont_have_nfc_device_button"

        /**
         * cap_change_date and asthma_usage_cap_changed share no prefix, so they are matched by
         * their full strings.
         */
        const val cap_change_date = "cap_change_date"
        const val asthma_usage_cap_changed = "asthma_usage_cap_changed"

        const val asthma_plan_modified = "asthma_plan_modified"
        const val asthma_plan_online_consulting = "asthma_plan_online_consulting"

        const val marketing_button_tap = "marketing_button_tap"

        /**
         * The marketing_survey_ keys add view_check, which the basic_survey_ keys lack.
         */
        const val marketing_survey_offered = "marketing_survey_offered"
        const val marketing_survey_view_check = "marketing_survey_view_check"
        const val marketing_survey_completed = "marketing_survey_completed"

        const val basic_survey_offered = "basic_survey_offered"
        const val basic_survey_completed = "basic_survey_completed"

        const val surveyId = "surveyId"
        const val compex_popup_opened = "compex_popup_opened"


        /**
         * Fifteen voice_rec_ keys, all with values equal to their identifiers.
         */
        const val voice_rec_maybe_later = "voice_rec_maybe_later"
        const val voice_rec_lets_get_started = "voice_rec_lets_get_started"
        const val voice_rec_why_do_i_see_this = "voice_rec_why_do_i_see_this"
        const val voice_rec_invite_shown = "voice_rec_invite_shown"
        const val voice_rec_invite_accepted = "voice_rec_invite_accepted"
        const val voice_rec_invite_declined = "voice_rec_invite_declined"
        const val voice_rec_revoke_participation = "voice_rec_revoke_participation"
        const val voice_rec_task_info_play = "voice_rec_task_info_play"
        const val voice_rec_basic_info_play = "voice_rec_basic_info_play"
        const val voice_rec_finish_aborted = "voice_rec_finish_aborted"
        const val voice_rec_finish_success = "voice_rec_finish_success"
        const val voice_rec_progress_aborted = "voice_rec_progress_aborted"
        const val voice_rec_task_recording_start = "voice_rec_task_recording_start"
        const val voice_rec_task_recording_finish = "voice_rec_task_recording_finish"
        const val voice_rec_research_start = "voice_rec_research_start"

        /**
         * Upload keys for the audio and log files come as start and success pairs, each a separate
         * literal.
         */
        const val blow_audio_file_upload_start = "blow_audio_file_upload_start"
        const val blow_audio_file_upload_success = "blow_audio_file_upload_success"
        const val blow_log_file_upload_start = "blow_log_file_upload_start"
        const val blow_log_file_upload_success = "blow_log_file_upload_success"

        /**
         * symptom_save_individual parallels asthma_usage_manual_save_individual but does not share
         * its stem.
         */
        const val symptom_value = "symptom_value"
        const val symptom_save = "symptom_save"
        const val symptom_save_individual = "symptom_save_individual"
        const val symptom_manage_button = "symptom_manage_button"
        const val symptom_modified_days_count = "symptom_modified_days_count"


        // Blow Result Quotes
        const val task_number = "task_number"
        /**
         * Plain one-word keys such as seconds are easy to collide with, since any other constant
         * given the same text becomes indistinguishable.
         */
        const val seconds = "seconds"
        const val rate_number = "rate_number"

        /**
         * Nine blow_result_ keys; the three what_does_it_mean variants end in red, yellow and
         * green.
         */
        const val blow_result_quote = "blow_result_quote"
        const val blow_result_what_does_it_mean_red = "blow_result_what_does_it_mean_red"
        const val blow_result_what_does_it_mean_yellow = "blow_result_what_does_it_mean_yellow"
        const val blow_result_what_does_it_mean_green = "blow_result_what_does_it_mean_green"
        const val blow_result_quote_success = "blow_result_quote_success"
        const val blow_result_quote_failed = "blow_result_quote_failed"
        const val blow_result_quote_no_more = "blow_result_quote_no_more"
        const val blow_result_quote_rate = "blow_result_quote_rate"
        const val blow_result_quote_claimed = "blow_result_quote_claimed"

        const val firmware_version = "firmware_version"

        /**
         * A prefixed key with no unprefixed twin.
         */
        const val o_health_center_save = "o_health_center_save"

        /**
         * peakFlow and personalBestPercentage are camelCase, while the keys around them are
         * snake_case.
         */
        const val peakFlow = "peakFlow"
        const val personalBestPercentage = "personalBestPercentage"
        const val probability = "probability"
        const val result = "result"
        const val time_count = "time_count"
        const val puffs_count = "puffs_count"

        //blow tab
        const val blowtab_press_start = "blowtab_press_start"
        /**
         * The value "blow_tab_manual_blow" splits "blow_tab", unlike the identifier and every
         * other blowtab_ value.
         */
        const val blowtab_manual_blow = "blow_tab_manual_blow"

        /**
         * An upper-case key; its value is identical to its identifier.
         */
        const val MPB = "MPB"

        /**
         * Prefixed twins of the profile_gps_ keys, plus o_location_enabled, whose unprefixed twin
         * location_enabled appears near the top.
         */
        const val o_gps_toggle_on = "o_gps_toggle_on"
        const val o_gps_toggle_off = "o_gps_toggle_off"
        const val o_gps_permission_granted = "o_gps_permission_granted"
        const val o_gps_permission_denied = "o_gps_permission_denied"
        const val o_gps_permission_forbidden = "o_gps_permission_forbidden"
        const val o_location_enabled = "o_location_enabled"

        /**
         * Twins of profile_notification_permission_ok and _denied, with "o_" in place of
         * "profile_".
         */
        const val o_notification_permission_ok = "o_notification_permission_ok"
        const val o_notification_permission_denied = "o_notification_permission_denied"

        /**
         * o_notification is the prefixed twin of no key shown here; the unprefixed
         * profile_notification differs in its stem.
         */
        const val o_notification = "o_notification"
        const val o_personalbest = "o_personalbest"
        const val o_ready = "o_ready"

        /**
         * The unprefixed doctor_peak_flow_ keys repeat these five suffixes and add disconnected
         * and country_code, which have no o_ twin.
         */
        const val o_doctor_peak_flow_started = "o_doctor_peak_flow_started"
        const val o_doctor_peak_flow_privacy = "o_doctor_peak_flow_privacy"
        const val o_doctor_peak_flow_connected = "o_doctor_peak_flow_connected"
        const val o_doctor_peak_flow_ignored = "o_doctor_peak_flow_ignored"
        const val o_doctor_peak_flow_cant_find_clinic = "o_doctor_peak_flow_cant_find_clinic"
        const val doctor_peak_flow_started = "doctor_peak_flow_started"
        const val doctor_peak_flow_privacy = "doctor_peak_flow_privacy"
        const val doctor_peak_flow_connected = "doctor_peak_flow_connected"
        const val doctor_peak_flow_disconnected = "doctor_peak_flow_disconnected"
        const val doctor_peak_flow_ignored = "doctor_peak_flow_ignored"
        const val doctor_peak_flow_cant_find_clinic = "doctor_peak_flow_cant_find_clinic"
        const val doctor_peak_flow_country_code = "doctor_peak_flow_country_code"

        /**
         * The QR variant pair is separate from doctor_peak_flow_connected, so a QR connection
         * sends a different key.
         */
        const val o_doctor_peak_flow_connected_with_qr = "o_doctor_peak_flow_connected_with_qr"
        const val doctor_peak_flow_connected_with_qr = "doctor_peak_flow_connected_with_qr"


        /**
         * Twin of reminder_enabled, which appears near the top of the list.
         */
        const val o_reminder_enabled = "o_reminder_enabled"


    }
}
