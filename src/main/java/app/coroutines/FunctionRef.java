package app.coroutines;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference (a constructor or function passed as a value), under the name its
 * Java subclasses use.
 */
public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
