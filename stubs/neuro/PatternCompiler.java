// Stand-in for the deep-link router library (not served): turns a route expression into a regex.
package neuro;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import text.RegexHolder;

public final class PatternCompiler {
    /** {@code <name>} or {@code <name:regex>}; group 1 is the name, group 2 the regex if given. */
    public static final RegexHolder VARIABLE = new RegexHolder("<([^<>:]*)(?::([^<>]+))?>");
    static final char LITERAL_START = '\uE000';
    static final char LITERAL_END = '\uE001';

    private PatternCompiler() {
    }

    /** Marks a regex so that toRegex keeps it as it is. */
    public static String literal(String regex) {
        return LITERAL_START + regex + LITERAL_END;
    }

    /**
     * Quotes plain text, keeps the parts marked literal, and makes each variable a group: its own
     * regex, or one path segment.
     */
    public static String toRegex(String expression) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < expression.length()) {
            int literal = expression.indexOf(LITERAL_START, i);
            int end = literal < 0 ? expression.length() : literal;
            appendPlain(out, expression.substring(i, end));
            if (literal < 0) {
                break;
            }
            int close = expression.indexOf(LITERAL_END, literal);
            out.append(expression, literal + 1, close);
            i = close + 1;
        }
        return out.toString();
    }

    private static void appendPlain(StringBuilder out, String text) {
        Matcher matcher = VARIABLE.pattern.matcher(text);
        int last = 0;
        while (matcher.find()) {
            if (matcher.start() > last) {
                out.append(Pattern.quote(text.substring(last, matcher.start())));
            }
            String regex = matcher.group(2);
            out.append('(').append(regex == null ? "[^/]+" : regex.replace("(", "(?:")).append(')');
            last = matcher.end();
        }
        if (last < text.length()) {
            out.append(Pattern.quote(text.substring(last)));
        }
    }
}
