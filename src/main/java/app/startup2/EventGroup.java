package app.startup2;

public enum EventGroup {
    /**
     * The text stored in value is "group".
     */
    GROUP("group");

    public final String value;

    EventGroup(String str) {
        this.value = str;
    }

    /** The text, under the name the notification extras are read by. */
    public String getKey() {
        return this.value;
    }
}
