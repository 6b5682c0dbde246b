/*
 * A do-nothing DataBufferCallback: asBinder returns null and call ignores every buffer it gets.
 */
package unnamed;

import android.os.IBinder;

import cn.asus.push.DataBuffer;

public class NullBinderStub implements DataBufferCallback {

	@Override
	public IBinder asBinder() {
		return null;
	}

	@Override
	public void call(DataBuffer dataBuffer) {
	}
}
