// Stand-in for the deep-link router library (not served): a compiled pattern held for reuse.
package text;

import java.util.regex.Pattern;

public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
