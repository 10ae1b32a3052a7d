package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The root service's IPC interface (descriptor io.milksu.manager.IKsuInterface): code 1 lists the
 * packages of a user, code 2 the device's user IDs.
 */
public interface KsuInterface extends IInterface {
    String DESCRIPTOR = "io.milksu.manager.IKsuInterface";

    int[] getUserIds() throws RemoteException;

    PackageList getPackages(int userId) throws RemoteException;
}
