/*
 * A record of one proxy call whose three fields are set once.
 */
package invocation;

import java.lang.reflect.Method;

/**
 * One call of a service method through its proxy: the method and the arguments it was given.
 */
public final class MethodInvocation {
    public final Object proxy;
    public final Method method;
    public final Object[] args;

    /**
     * args is kept as given, not copied, so later changes to that array show here.
     */
    public MethodInvocation(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }
}
