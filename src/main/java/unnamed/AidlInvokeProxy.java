/*
 * Client-side binder proxy that marshals DataBuffer requests to a remote service under the
 * interface token cn.asus.push.IAIDLInvoke. Each call writes a presence flag before the payload: 1
 * followed by the parcelled buffer, or 0 when the buffer is null. Transaction code 1 waits for a
 * reply and rethrows remote exceptions, while code 2 is one-way and also carries the callback's
 * binder. When transact returns false and AidlServiceLocator has a default implementation, the
 * same call is forwarded to that implementation instead.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class AidlInvokeProxy implements IPushService {
    public static IPushService sInstance;
    public IBinder remote;

    public AidlInvokeProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void send(DataBuffer dataBuffer) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (dataBuffer != null) {
                obtain.writeInt(1);
                dataBuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // readException runs when the transaction succeeded or when no fallback exists, and it
            // rethrows any exception the service wrote into the reply.
            if (!this.remote.transact(1, obtain, obtain2, 0) && AidlServiceLocator.getDefaultImpl() != null) {
                AidlServiceLocator.getDefaultImpl().send(dataBuffer);
            } else {
                obtain2.readException();
            }
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void sendWithCallback(DataBuffer dataBuffer, PushPayload pushPayload) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            IBinder asBinder;
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (dataBuffer != null) {
                obtain.writeInt(1);
                dataBuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            if (pushPayload != null) {
                asBinder = pushPayload.asBinder();
            } else {
                asBinder = null;
            }
            obtain.writeStrongBinder(asBinder);
            // Flag 1 makes the call one-way, so no reply parcel is obtained or read.
            if (!this.remote.transact(2, obtain, null, 1) && AidlServiceLocator.getDefaultImpl() != null) {
                AidlServiceLocator.getDefaultImpl().sendWithCallback(dataBuffer, pushPayload);
            }
        } finally {
            obtain.recycle();
        }
    }
}
