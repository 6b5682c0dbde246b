/*
 * Bound-service callback: on connect it stores a Messenger over the binder in the owner and sends
 * the queued messages through _atomicIntegerCollection(owner); on disconnect it clears that
 * Messenger; both paths call _swap2Connection(owner, false).
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Iterator;

public class MessengerConnection implements ServiceConnection {
        public final MessengerClient owner;

        public MessengerConnection(MessengerClient owner) {
            this.owner = owner;
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Holding the owner's monitor makes storing, sending and clearing one step for other
            // code locking the same owner.
            synchronized (this.owner) {
                MessengerClient._setSavedState(this.owner, new Messenger(service));
                MessengerClient._swap2Connection(this.owner, false);
                // Deliver the messages queued while the service was not connected
                Iterator<Message> it = MessengerClient._fragmentConnection(this.owner).iterator();
                while (it.hasNext()) {
                    try {
                        MessengerClient._atomicIntegerCollection(this.owner).send(it.next());
                    } catch (RemoteException e) {
                        AppLogger.logException(e);
                    }
                }
                // Cleared after the loop, so messages whose send failed are dropped too.
                MessengerClient._fragmentConnection(this.owner).clear();
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
            MessengerClient._setSavedState(this.owner, (Messenger) null);
            MessengerClient._swap2Connection(this.owner, false);
        }
}
