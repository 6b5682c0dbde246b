/*
 * Defines a Binder interface with one onResult call that carries a Bundle between processes. The
 * nested stub answers incoming transactions. The nested proxy sends them through a remote IBinder.
 * asInterface returns the local object when the binder has one attached under the descriptor, and
 * otherwise wraps the binder in a proxy. Both sides rely on the same descriptor string and
 * transaction code 1. A no-op implementation is also included.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpcCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;
    
    
    /**
     * Receiving side: extend this and implement onResult to answer calls that arrive through
     * onTransact.
     */
    public abstract class IpcCallbackStub extends Binder implements IpcCallback {
        public static final String DESCRIPTOR = "com.vivo.vms.IPCCallback";
        public static final int TRANSACTION_onResult = 1;
        
        public IpcCallbackStub() {
            // Registers this object under the descriptor so queryLocalInterface on it returns the
            // object itself.
            this.attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * Returns null for a null binder. Returns the local object if its descriptor matches and
         * it implements this interface. Otherwise returns a new proxy around the binder.
         */
        public static IpcCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IpcCallback) {
                return (IpcCallback) iin;
            }
            return new IpcCallbackProxy(obj);
        }
        
        @Override
        public IBinder asBinder() {
            return this;
        }
        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResult: {
                    // Throws if the caller did not write the same interface token.
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming data carries no bundle; onResult gets an empty one to fill, and
                    // that bundle is then written back to the reply.
                    Bundle bundle = new Bundle();
                    this.onResult(bundle);
                    reply.writeNoException();
                    // Writes 1 before the bundle so the proxy's readInt sees a non-zero marker and
                    // knows a bundle follows.
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                    return true;
                }
            }
            // Codes other than these two fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        
        /**
         * Only the first non-null implementation is kept; later calls and null arguments return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(IpcCallback impl) {
            if (IpcCallbackProxy.sDefaultImpl == null && impl != null) {
                IpcCallbackProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        
        public static IpcCallback getDefaultImpl() {
            return IpcCallbackProxy.sDefaultImpl;
        }
        
        
        public static class IpcCallbackProxy implements IpcCallback {
            public static IpcCallback sDefaultImpl;
            
            public IBinder mRemote;
            
            public IpcCallbackProxy(IBinder remote) {
                mRemote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            @Override
            public void onResult(Bundle result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call that waits for the reply.
                    boolean _status = mRemote.transact(TRANSACTION_onResult, _data, _reply, 0);
                    // A false result means the remote side did not handle the code; if a default
                    // implementation is registered, it handles the call locally instead.
                    if (!_status && IpcCallbackStub.getDefaultImpl() != null) {
                        IpcCallbackStub.getDefaultImpl().onResult(result);
                        return;
                    }
                    // Rethrows any exception the remote side wrote, before the payload is read.
                    _reply.readException();
                    // A zero marker means no bundle was sent and result stays untouched; otherwise
                    // result is filled from the reply.
                    if (0 != _reply.readInt()) {
                        result.readFromParcel(_reply);
                    }
                } finally {
                    // Both parcels come from the shared pool, so they are recycled in finally even
                    // when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
    
    
    /**
     * Ignores every result, and asBinder returns null because no Binder backs this object.
     */
    public class NoOpIpcCallback implements IpcCallback {
        @Override
        public void onResult(Bundle result) throws RemoteException {
        
        }
        
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
