/*
 * Binder interface delivering a DataBuffer; call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface DataBufferCallback extends IInterface {
    void call(DataBuffer message) throws RemoteException;
}
