/*
 * Holds one push notification payload, read from JSON by Gson under the snake_case keys in its
 * SerializedName annotations. It is Serializable, so it can be passed as one object. Defaults
 * cover keys the payload leaves out: an empty title and body, a receiver id of -1, and cancelable
 * and both launch flags true. Buttons and carousel items are nested classes of the same plain
 * form, and the setters store values without checks.
 */
package notification;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NotificationData implements Serializable {

    /**
     * A primitive int, so a payload with no id leaves it at 0.
     */
    @SerializedName("notification_id")
    private int notificationId;

    @SerializedName("header_info")
    private String headerInfo;

    /**
     * Starts as an empty string so getTitle gives "" rather than null when the key is missing;
     * setTitle(null) can still make it null.
     */
    @SerializedName("title")
    private String title = "";

    @SerializedName("small_icon")
    private String smallIcon;

    @SerializedName("large_icon")
    private String largeIcon;

    @SerializedName("big_picture")
    private String bigPicture;

    /**
     * Empty by default for the same reason as the title; any other text comes only from the
     * payload or setBody.
     */
    @SerializedName("body")
    private String body = "";

    @SerializedName("android_sound")
    private String androidSound;

    @SerializedName("url")
    private String url;

    @SerializedName("group")
    private String group;

    /**
     * Boxed so that null means no progress was sent, which differs from 0.
     */
    @SerializedName("progress_percentage")
    private Integer progressPercentage;

    /**
     * Primitive boolean, so it is false unless the payload sends true.
     */
    @SerializedName("indeterminate_progress_bar")
    private boolean indeterminateProgressBar;

    @SerializedName("direct_reply")
    private boolean directReply;

    @SerializedName("direct_reply_label")
    private String directReplyLabel;

    @SerializedName("tracking_data")
    private String trackingData;

    /**
     * -1 marks a payload with no receiver id; setReceiverId accepts any long, including -1.
     */
    @SerializedName("receiver_id")
    private long receiverId = -1L;

    /**
     * Stays null, not empty, when the payload has no buttons array.
     */
    @SerializedName("buttons")
    private List<NotificationButton> buttons;

    /**
     * Null when the payload has no carousel, just as with buttons.
     */
    @SerializedName("carousel")
    private List<CarouselItem> carousel;

    /**
     * True by default, so the payload must send false to turn it off.
     */
    @SerializedName("cancelable")
    private boolean cancelable = true;

    /**
     * True by default; only an explicit false in the payload, or setLaunchApp(false), turns it
     * off.
     */
    @SerializedName("launch_app")
    private boolean launchApp = true;

    /**
     * True by default, so button taps launch unless false is sent.
     */
    @SerializedName("launch_app_from_button")
    private boolean launchAppFromButton = true;

    public final String getBigPicture() {
        return bigPicture;
    }

    public final String getBody() {
        return body;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up here.
     */
    public final List<NotificationButton> getButtons() {
        return buttons;
    }

    public final boolean getCancelable() {
        return cancelable;
    }

    public final String getHeaderInfo() {
        return headerInfo;
    }

    public final boolean getIndeterminateProgressBar() {
        return indeterminateProgressBar;
    }

    public final String getLargeIcon() {
        return largeIcon;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    /**
     * May be null; callers must handle that before unboxing.
     */
    public final Integer getProgressPercentage() {
        return progressPercentage;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setAndroidSound(String androidSound) {
        this.androidSound = androidSound;
    }

    public final void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setButtons(List<NotificationButton> buttons) {
        this.buttons = buttons;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setCarousel(List<CarouselItem> carousel) {
        this.carousel = carousel;
    }

    public final void setDirectReply(boolean directReply) {
        this.directReply = directReply;
    }

    public final void setDirectReplyLabel(String directReplyLabel) {
        this.directReplyLabel = directReplyLabel;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setHeaderInfo(String headerInfo) {
        this.headerInfo = headerInfo;
    }

    public final void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public final void setLaunchApp(boolean launchApp) {
        this.launchApp = launchApp;
    }

    public final void setLaunchAppFromButton(boolean launchAppFromButton) {
        this.launchAppFromButton = launchAppFromButton;
    }

    public final void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Stores the value as given; nothing checks it against the -1 default.
     */
    public final void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public final void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTrackingData(String trackingData) {
        this.trackingData = trackingData;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * One action button; action and text are both nullable if the payload omits them.
     */
    // Getters of the fields the messaging service fills, so Kotlin reads and writes them as properties.
    public final long getReceiverId() {
        return this.receiverId;
    }

    public final String getSmallIcon() {
        return this.smallIcon;
    }

    public final String getAndroidSound() {
        return this.androidSound;
    }

    public final String getGroup() {
        return this.group;
    }

    /**
     * True unless the payload or setLaunchApp turned it off.
     */
    public final boolean getLaunchApp() {
        return this.launchApp;
    }

    public final boolean getLaunchAppFromButton() {
        return this.launchAppFromButton;
    }

    public final boolean getDirectReply() {
        return this.directReply;
    }

    public final String getDirectReplyLabel() {
        return this.directReplyLabel;
    }

    public final String getTrackingData() {
        return this.trackingData;
    }

    /**
     * Nested entry of the buttons array, read from an object with "action" and "text" keys.
     */
    public static final class NotificationButton implements Serializable {

        @SerializedName("action")
        private String action;

        @SerializedName("text")
        private String text;

        public final String getAction() {
            return action;
        }

        public final String getText() {
            return text;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One carousel entry, read from an object with "image" and "action" keys; a key left out
     * leaves its field null.
     */
    public static final class CarouselItem implements Serializable {

        @SerializedName("image")
        private String image;

        @SerializedName("action")
        private String action;

        public final String getAction() {
            return this.action;
        }

        public final String getImage() {
            return this.image;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        /**
         * Stores the value as given, null included.
         */
        public final void setImage(String image) {
            this.image = image;
        }
    }
}
