/*
 * A Binder that serves as its own IInterface: asBinder returns this object.
 */
package install.referrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ReferrerBinder extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
