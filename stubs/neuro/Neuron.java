// Stand-in for the deep-link router library (not served): a group of routes that answers links of
// some schemes, hosts and ports; an empty list matches every value.
package neuro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.text.Regex;

public abstract class Neuron {
    public List<String> getSchemes() {
        return Collections.emptyList();
    }

    public List<String> getHosts() {
        return Collections.emptyList();
    }

    public List<Integer> getPorts() {
        return Collections.emptyList();
    }

    public final List<Pair<Regex, String>> schemes() {
        return matchers(getSchemes());
    }

    /** Each host with its matcher; a host may hold '*' for any run of characters. */
    public final List<Pair<Regex, String>> hosts() {
        return matchers(getHosts());
    }

    public final List<Integer> ports() {
        return getPorts();
    }

    private static List<Pair<Regex, String>> matchers(List<String> values) {
        List<Pair<Regex, String>> list = new ArrayList<>();
        for (String value : values) {
            String regex = Pattern.quote(value).replace("*", "\\E.*\\Q");
            list.add(new Pair<>(new Regex(regex, kotlin.text.RegexOption.IGNORE_CASE), value));
        }
        return list;
    }

    /** The neuron that matched a link, with the scheme, host and port it matched (null: any). */
    public static final class NeuronMatch {
        public final Neuron neuron;
        public final String scheme;
        public final String host;
        public final Integer port;

        public NeuronMatch(Neuron neuron, String scheme, String host, Integer port) {
            this.neuron = neuron;
            this.scheme = scheme;
            this.host = host;
            this.port = port;
        }
    }
}
