/*
 * Client-side proxy for a remote Binder interface. Callers take a parcel from
 * obtainInterfaceParcel or obtainTokenParcel, which already carries the interface token, write
 * their arguments, and pass it to a transact method. Each transact method recycles that request
 * parcel, so the parcel must not be used afterwards. A returned reply parcel belongs to the
 * caller, who must recycle it.
 */
package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceProxy implements IInterface {

    public final IBinder remote;
    public final int kind;

    public final String descriptor;

    public ReferrerServiceProxy(IBinder remote) {
        this.kind = 0;
        this.remote = remote;
        // The one-argument form sets kind 0 and a fixed descriptor, which every parcel from this
        // proxy carries as its interface token.
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    public ReferrerServiceProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
            case 1:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
            case 2:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
            default:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
        }
    }

    @Override
    public IBinder asBinder() {
        switch (kind) {
            case 0:
                return remote;
            case 1:
                return remote;
            case 2:
                return remote;
            default:
                return remote;
        }
    }

    public void transactOneway(int code, Parcel data) {
        try {
            try {
                // FLAG_ONEWAY sends without waiting for the remote side, so no reply parcel is
                // used.
                remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The request parcel is recycled whether or not transact throws.
                data.recycle();
            }
        } catch (Throwable t) {
            // Any Throwable, including RemoteException, passes through rethrow unchanged, so the
            // method needs no throws clause.
            throw rethrow(t);
        }
    }

    public Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws any exception the remote side wrote into the reply ahead of its
            // result.
            reply.readException();
        } catch (RuntimeException e) {
            // Only a RuntimeException frees the reply before it is rethrown; on success the caller
            // owns the reply.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                // Both parcels are recycled here, so nothing can be read from the reply after the
                // method returns.
                reply.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Parcel transactChecked(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Parcel obtainInterfaceParcel() {
        switch (kind) {
            case 0:
                Parcel parcel0 = Parcel.obtain();
                // The token is written first so the remote side can check the descriptor before
                // reading arguments.
                parcel0.writeInterfaceToken(descriptor);
                return parcel0;
            default:
                Parcel parcel1 = Parcel.obtain();
                parcel1.writeInterfaceToken(descriptor);
                return parcel1;
        }
    }

    public Parcel obtainTokenParcel() {
        switch (kind) {
            case 1:
                Parcel parcel0 = Parcel.obtain();
                parcel0.writeInterfaceToken(descriptor);
                return parcel0;
            default:
                Parcel parcel1 = Parcel.obtain();
                parcel1.writeInterfaceToken(descriptor);
                return parcel1;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so callers compile without a throws
        // clause. The cast is unchecked, so the original throwable is thrown unchanged. Callers
        // write throw rethrow(t) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
