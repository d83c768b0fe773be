/*
 * Binder interface, with a stub and proxy, for an object passed across processes under one
 * interface descriptor string.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import proxy.BaseProxy;
import stub.BaseStub;

public interface ObjectWrapper extends IInterface {

    class Stub extends BaseStub implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder, the local object when the binder is in this process and
         * implements ObjectWrapper, and otherwise a Proxy that forwards calls over the binder.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy extends BaseProxy implements ObjectWrapper {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
            }
        }
    }
}
