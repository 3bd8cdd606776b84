/*
 * Remote, poolable form of the EVDELIN call and of disposal, with remote failures reported as
 * RemoteException.
 */
package EVDELIN;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface AutoSegRemote extends Poolable {

   Object[] EVDELIN(int nargout, Object... rhs) throws RemoteException;

   void dispose() throws RemoteException;
}
