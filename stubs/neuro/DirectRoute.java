// Stand-in for the deep-link router library (not served): a neuron that handles every link it
// matches itself, with no route expressions.
package neuro;

import lookup.Signal;

public abstract class DirectRoute extends Neuron {
    public abstract void handle(Signal signal);
}
