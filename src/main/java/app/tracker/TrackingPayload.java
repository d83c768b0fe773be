/*
 * Holds one tracking event's user, app and device fields for Gson serialization, with short JSON
 * keys taken from the SerializedName annotations. The constructor takes every field plus a
 * bitmask. Each set bit replaces the matching argument with a default: an empty string, a fixed
 * app or platform string, the current time, or a value read from android.os.Build at construction.
 */
package app.tracker;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class TrackingPayload {
    @SerializedName("evn")
    private String environment;

    @SerializedName("sdk")
    private String sdk;

    @SerializedName("ui")
    private String uiMode;

    @SerializedName("em")
    private String email;

    @SerializedName("bl_username")
    private String username;

    @SerializedName("identity")
    private String identity;

    @SerializedName("td_uuid")
    private String tdUuid;

    @SerializedName("visible")
    private boolean visible;

    @SerializedName("td_app_ver")
    private String tdAppVersion;

    @SerializedName("td_app_ver_num")
    private String tdAppVersionNumber;

    @SerializedName("platform")
    private String platform;

    @SerializedName("t")
    private long timestamp;

    @SerializedName("td_os_ver")
    private String tdOsVersion;

    @SerializedName("td_os_type")
    private String tdOsType;

    @SerializedName("td_board")
    private String tdBoard;

    @SerializedName("td_brand")
    private String tdBrand;

    @SerializedName("td_device")
    private String tdDevice;

    @SerializedName("device_year_class")
    private int deviceYearClass;

    @SerializedName("td_display")
    private String tdDisplay;

    @SerializedName("td_model")
    private String tdModel;

    @SerializedName("ad_id")
    private String adId;

    /**
     * Bits 1 and 131072 are never tested, so environment and deviceYearClass always come from the
     * arguments. Example: mask 2054 (2 + 4 + 2048) sets sdk to its default string, uiMode to empty
     * and timestamp to System.currentTimeMillis(), while every other field keeps its passed value.
     */
    public TrackingPayload(String environment, String sdk, String uiMode, String email, String username, String identity, String tdUuid, boolean visible, String tdAppVersion, String tdAppVersionNum, String platform, long timestamp, String tdOsVer, String tdOsType, String tdBoard, String tdBrand, String tdDevice, int deviceYearClass, String tdDisplay, String tdModel, String adId, int defaultsMask) {
        this.environment = environment;
        this.sdk = (defaultsMask & 2) != 0 ? "treasuredata" : sdk;
        // Bits 4 through 64 each set one user field to an empty string, never null, when on.
        this.uiMode = (defaultsMask & 4) != 0 ? "" : uiMode;
        this.email = (defaultsMask & 8) != 0 ? "" : email;
        this.username = (defaultsMask & 16) != 0 ? "" : username;
        this.identity = (defaultsMask & 32) != 0 ? "" : identity;
        this.tdUuid = (defaultsMask & 64) != 0 ? "" : tdUuid;
        this.visible = (defaultsMask & 128) != 0 ? false : visible;
        // The app and device fields take their defaults when the matching bit is set; otherwise the passed values are used.
        this.tdAppVersion = (defaultsMask & 256) != 0 ? "1.0.4" : tdAppVersion;
        this.tdAppVersionNumber = (defaultsMask & 512) != 0 ? "1000004" : tdAppVersionNum;
        this.platform = (defaultsMask & 1024) != 0 ? "android_app" : platform;
        this.timestamp = (defaultsMask & 2048) != 0 ? System.currentTimeMillis() : timestamp;
        // With bit 4096 set, the OS version is the SDK level as text, for example "34" on API 34.
        this.tdOsVersion = (defaultsMask & 4096) != 0 ? String.valueOf(Build.VERSION.SDK_INT) : tdOsVer;
        this.tdOsType = (defaultsMask & 8192) != 0 ? "Android" : tdOsType;
        this.tdBoard = (defaultsMask & 16384) != 0 ? Build.BOARD : tdBoard;
        this.tdBrand = (defaultsMask & 32768) != 0 ? Build.BRAND : tdBrand;
        this.tdDevice = (defaultsMask & 65536) != 0 ? Build.DEVICE : tdDevice;
        this.deviceYearClass = deviceYearClass;
        this.tdDisplay = (defaultsMask & 262144) != 0 ? Build.DISPLAY : tdDisplay;
        this.tdModel = (defaultsMask & 524288) != 0 ? Build.MODEL : tdModel;
        this.adId = (defaultsMask & 1048576) != 0 ? "" : adId;
    }
}
