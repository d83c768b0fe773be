/*
 * Titled list of sections, each holding a title and its string entries. Only SectionEntry rejects
 * a null title. The outer fields are unchecked, and the no-argument constructor leaves both null,
 * so readers must handle null.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionList {

    public static final class SectionEntry {
        public final String title;
        public final List<String> entries;
        public SectionEntry(String section, List<String> entries) {
            Intrinsics.checkNotNullParameter(section, "section");
            this.title = section;
            this.entries = entries;
        }
    }

    public String title;
    public List<SectionEntry> items;

    public SectionList(String title, List<SectionEntry> items) {
        this.title = title;
        this.items = items;
    }

    public SectionList() {
        this.title = null;
        this.items = null;
    }
}
