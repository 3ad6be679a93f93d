/*
 * Holds fixed values shared across the app as public static finals: log tags, date and time
 * patterns, names for background jobs and intent actions, notification settings and a few numeric
 * limits. None of them is computed or changed at run time, so changing a value here changes it for
 * every class that reads it.
 */
package com.rennetec.iii.utilities;

public class Constants {
    public static final String TAG_GENERAL = "STOIII_OBSERVER V2";
    public static final String TAG_CAPTURE = "STOIII_CAPTURE";
    public static final String TAG_DEBUG_TEMP = "STOIII_CAPTURE_TEMP";
    public static final String TAG_LOGS_GENERAL = "FIELD-LOGS";
    public static final String TAG_IR_PHOTOS = "TAG_IR_PHOTOS";
    public static final String TAG_PRECAPTURE = "STOIII_PRECAPTURE";
    public static final String TAG_REPORTS = "STOIII_REPORTS";
    public static final String TAG_REPORTS_IR = "STOIII_REPORTS_IR";
    public static final String TAG_REPORTS_NOTIFICATION = "STOIII_REPORTS_NOT";
    public static final String URL_TERMS = "https://docs.example/privacy/terms.html";
    public static final String URL_FAQ = "https://docs.example/assets/pdfs/faq.pdf";
    public static final String URL_FONT = "fonts/inter_medium.ttf";
    /**
     * Date patterns in Java's date-format letter syntax: yyyy is the four-digit year, MM the
     * two-digit month and dd the day. FORMAT_OBJECTIVE has no separators, so it yields eight
     * digits, and MMMM in FORMAT_DATE_TITLE spells out the month name.
     */
    public static final String FORMAT_DATE = "yyyy/MM/dd";
    public static final String FORMAT_OBJECTIVE = "yyyyMMdd";
    public static final String FORMAT_DATE_TITLE = "d MMMM, yyyy";
    public static final String FOCUS_FORMAT_DATE = "dd/MM/yyyy";
    /**
     * hh is the 12-hour clock and relies on the aa or a marker to tell morning from afternoon,
     * while FORMAT_TIME_24HRS uses HH for hours 0 to 23.
     */
    public static final String FORMAT_DATETIME = "yyyy/MM/dd hh:mm:ss aa";
    public static final String FORMAT_TIME = "hh:mm aa";
    public static final String FORMAT_TIME_CHECK = "hh:mm a";
    public static final String FORMAT_TIME_24HRS = "HH:mm";
    public static final String AWS_SNS_ENDPOINT = "sns.us-east-1.amazonaws.com";
    public static final String AWS_PLATFORM_ARN = "YOUR_AWS_PLATFORM_ARN";
    public static final String TOKEN_LOGGLY = "YOUR_LOGGLY_TOKEN";
    public static final String PROPERTY_REG_ID = "regIdToken";
    public static final String GCM_INTENT_SERVICE = "GcmIntentService";

    /**
     * Unlike FORMAT_DATE this uses dashes and 24-hour time, giving a fixed-width string of 19
     * characters (4+1+2+1+2+1+2+1+2+1+2).
     */
    public static final String FORMAT_DATE_COMPLETE = "yyyy-MM-dd HH:mm:ss";

    public static final long CONSTANT_MINIMUN_FREE_SPACE = 2000;

    public static final String GENERAL_FIELD = "general_field";

    public static final String FILE_EXTENSION = ".txt";
    /**
     * Fourteen digits with no separators (4+2+2+2+2+2). Because the width is fixed, strings built
     * with it sort in time order as plain text.
     */
    public static final String FORMAT_FULL_LONG = "yyyyMMddHHmmss";

    /**
     * Names for background jobs, one per kind of work. Each value differs from the others, so no
     * job's name matches another's.
     */
    public static final String SYNC_WORK_NAME = "sync_work";

    public static final String SYNC_LAST_WORK_NAME = "sync_wlast_ork";

    public static final String ATTACHMENT_WORK_NAME = "attachment_work";

    public static final String PRECAPTURE_WORK_NAME = "precapture_work";

    public static final String REPORT_WORK_NAME = "report_work";

    public static final String PAID_EXHIBITIONS_WORK_NAME = "paid_exhibitions_work";

    public static final String ASSISTANCE_WORK_NAME = "assistance_work";

    public static final String IR_RESULT_WORK_NAME = "ir_result_work";

    public static final String NOTIFICATION_WORK_NAME = "notification_work";

    public static final String HUB_WORK_NAME = "hub_work";

    public static final String FOCUS_TASK_WORK_NAME = "focus_task_work";

    public static final String TIME_INTERVAL = "TIME_INTERVAL";
    public static final String ZIP_FILES = "zipfiles";

    public static final String TAG_CONTROL_RETRASOS = "TAG_CONTROL_RETRASOS";

    public static final String TAG_CONTROL_EARLY_CLOSE = "TAG_CONTROL_EARLY_CLOSE";
    public static final int HOUR_AUTOMATIC_CLOSE = 5;
    public static final int DISTANCE_BETWEEN_POINTS = 100;

    public static final int SCANNER_CAMERA_ID = 0;

    /**
     * Stands for a numeric limit that is not set.
     */
    public static final double UNDEFINED_DOUBLE = -1.0;

    public static final int QR_IMAGE_REQUEST_CODE = 0xC0DE;

    public static final String TAG_SYNC = "STOIII_SYNC";

    public static final int REQUEST_CODE_LOCATION_PERMISSION = 0;
    /**
     * Intent action names. Each value equals its own constant name, which keeps them distinct from
     * one another.
     */
    public static final String ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE";
    public static final String ACTION_SHOW_TRACKING_FRAGMENT = "ACTION_SHOW_TRACKING_FRAGMENT";
    public static final String ACTION_START_OR_RESUME_SERVICE = "ACTION_START_OR_RESUME_SERVICE";
    public static final String ACTION_PAUSE_SERVICE = "ACTION_PAUSE_SERVICE";
    public static final String ACTION_SET_REPETITIVE_ALARM = "ACTION_SET_REPETITIVE_ALARM";
    /**
     * The start and stop alarm codes differ (1 and 2), so the two requests they tag can be told
     * apart.
     */
    public static final int CODE_REPETITIVE_ALARM = 1;
    public static final String ACTION_SET_REPETITIVE_ALARM_STOP = "ACTION_SET_REPETITIVE_ALARM_STOP";
    public static final int CODE_REPETITIVE_ALARM_STOP = 2;
    /**
     * Same string as Android's connectivity-change broadcast action, so it can be used wherever
     * that action is expected.
     */
    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * A boxed Long, unlike the other numeric constants. Unboxing it where a long is needed works
     * because it is never null.
     */
    public static final Long FASTEST_LOCATION_INTERVAL = 2000L;
    public static final String NOTIFICATION_CHANNEL_ID = "tracking_channel";
    public static final String NOTIFICATION_CHANNEL_NAME = "Tracking";
    public static final int NOTIFICATION_ID = 2;
    public static final String EXTRA_EXACT_ALARM_TIME = "EXTRA_EXACT_ALARM_TIME";
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    public static final String ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST = "ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST";
}
