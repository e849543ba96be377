/*
 * Holds shared static final values: storage and intent keys, action strings, color and hint
 * thresholds, timings and counts. The values are plain literals, so changing a string here changes
 * the key that stored data or broadcast actions are matched under, for any code that reads it.
 */
package com.dortevo.aria.util;

public class Constants {
    public static final String PIPE_USAGE_LIST = "PIPE_USAGE_LIST";
    public static final String PEAK_PIPE_MODEL = "peakPipe";

    public static final String LETS_BLOW = "com.dortevo.arialets_blow";
    public static final String RESET_SNOOZE = "com.dortevo.ariareset_snooze";
    public static final String TIME = "com.dortevo.ariatime";
    public static final String SNOOZE_1_HOUR = "com.dortevo.ariasnooze_1_hour";
    public static final String OPEN_APP = "com.dortevo.ariaopen_app";
    /**
     * Fractions of 1 that Utility.getBlowColorByPercentage compares against percentage / 100. A
     * result of 0.8 or more is GREEN, 0.6 up to just below 0.8 is YELLOW, and anything lower is
     * RED, so GREEN must stay above YELLOW for the bands to make sense.
     */
    public static final float BLOW_COLOR_GREEN = 0.8f;
    public static final float BLOW_COLOR_YELLOW = 0.6f;

    public static final String REMINDER_ACTION = "reminder_action";
    public static final String REMINDER_BROADCAST = "reminder_snooze_broadcast";
    public static final String PB_SUGGESTION_DO_NOTHING = "PB_SUGGESTION_DO_NOTHING";
    public static final String PB_SUGGESTION_CHANGE_MANUALLY = "PB_SUGGESTION_CHANGE_MANUALLY";
    public static final String PB_SUGGESTION_CHANGE_TO = "PB_SUGGESTION_CHANGE_TO";
    public static final String SPF_UNLOCK_SETTINGS = "SPF-Unlock-Settings";
    public static final String NEED_UPLOAD_FILES = "need_upload_files";

    public static final int NOTIFICATION_ID = 123;

    public static final String DATA_PREPROCESSING_FINISHED = "DATA_PREPROCESSING_FINISHED";
    public static final String AI_FORECAST_SUCCESSFUL = "AI_FORECAST_SUCCESSFUL";

    public static final String SYMPTOM_LIST = "SYMPTOM_LIST";
    public static final String DISPLAY_COMPEX_POPUP = "DISPLAY_COMPEX_POPUP";

    public static final String PRIVACY_POLICY = "http://www.lungtrack.example/privacy-policy/";
    public static final String CONTACT_US = "http://www.lungtrack.example/#contact_us";

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000, which fits comfortably in an int.
     */
    public static final int SNOOZE_1_HOUR_MS = 60 * 60 * 1000;
    public static final int VIBRATION_AFTER_BLOW = 1000;

    public static final int BLOW_COUNT = 3;
    public static final int DELAY_BETWEEN_BLOW = 1000;
    public static final int DEFAULT_DIMENSION = 2;

    public static final double BLOW_TEST_HINT_PB_PERCENTAGE_HIGH = 0.9;
    public static final double BLOW_TEST_HINT_PB_PERCENTAGE_MIDDLE = 0.8;

    public static final String WATCH_CORRECT_TECHNIQUE = "https://www.youtube.com/watch?v=DxBDfqPmaZU";

    public static final int BLOW_FAIL_DELAY = 10000;
    public static final int BLOW_RESTART_MAX_DELAY = 60000;

    public static final int REMINDER_DIVIDER_HOUR = 13;

    public static final int NFC_USAGE_MAX = 200;

}
