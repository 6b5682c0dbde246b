/*
 * Client-side Binder proxy that sends a DataBuffer to a remote callback as one-way transaction 1.
 * When transact reports failure, it falls back to DataBufferCallbackStub's default implementation,
 * if one is set.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class PushCallbackProxy implements DataBufferCallback {

  public static DataBufferCallback sDefaultImpl;

  public IBinder remote;

  public PushCallbackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void call(DataBuffer dataBuffer) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("cn.asus.push.IAIDLCallback");
      // A leading 1 or 0 tells the receiver whether a DataBuffer follows, so null is sent as the 0
      // flag alone.
      if (dataBuffer != null) {
        data.writeInt(1);
        dataBuffer.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // Flag 1 is FLAG_ONEWAY, so no reply parcel is needed and the call does not wait for the
      // remote side.
      if (!this.remote.transact(1, data, null, 1)) {
        DataBufferCallback stub = DataBufferCallbackStub.getDefaultImpl();
        if (stub != null) {
          stub.call(dataBuffer);
        }
      }
    } finally {
      data.recycle();
    }
  }
}
