/*
 * Remote interface with two send calls, both taking a DataBuffer. One also passes a PushPayload,
 * and both may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface IPushService extends IInterface {
    void send(DataBuffer buffer) throws RemoteException;

    void sendWithCallback(DataBuffer buffer, PushPayload payload) throws RemoteException;
}
