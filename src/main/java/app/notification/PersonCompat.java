/*
 * Holds a conversation participant's fields, copied once from a PersonBuilder, and turns them into
 * either a Bundle or an android.app.Person; neither output carries an icon.
 */
package app.notification;

import android.app.Person;
import android.os.Bundle;

public class PersonCompat {
    public CharSequence name;
    public String key;
    public String uri;
    public boolean isBot;
    public boolean isImportant;

    public PersonCompat(PersonBuilder builder) {
        this.name = builder.name;
        this.uri = builder.uri;
        this.key = builder.key;
        this.isBot = builder.isBot;
        this.isImportant = builder.isImportant;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", this.name);
        // The icon key is written with a null value, so a reader finds the key present but empty.
        bundle.putBundle("icon", null);
        bundle.putString("uri", this.uri);
        bundle.putString("key", this.key);
        bundle.putBoolean("isBot", this.isBot);
        bundle.putBoolean("isImportant", this.isImportant);
        return bundle;
    }

    public Person toPerson() {
        // android.app.Person exists only from API level 28, so this call needs that level at
        // runtime.
        return new Person.Builder().setName(this.name).setIcon(null).setUri(this.uri).setKey(this.key).setBot(this.isBot).setImportant(this.isImportant).build();
    }

    public static class PersonBuilder {
        public CharSequence name;
        public String key;
        public String uri;
        public boolean isBot;
        public boolean isImportant;
    }
}
