/*
 * IPushService that does nothing: both send methods ignore their buffers and callbacks, and
 * asBinder returns null.
 */
package unnamed;

import android.os.IBinder;

import cn.asus.push.DataBuffer;

public class EmptyDataBufferCallback implements IPushService {

    @Override
    public void send(DataBuffer buffer) {
    }

    @Override
    public void sendWithCallback(DataBuffer buffer, DataBufferCallback callback) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
