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
}
