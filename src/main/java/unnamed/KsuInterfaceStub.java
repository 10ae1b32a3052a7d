/*
 * A Binder server for the package and user-id queries. onTransact checks the interface token,
 * sends transaction code 1 to getPackages and code 2 to getUserIds, and writes each result to the
 * reply parcel. Both queries delegate to static helpers on the owning KsuService and log a short
 * summary under the KsuService tag.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public final class KsuInterfaceStub extends Binder implements KsuInterface {
    public static final int DEFAULT_FLAGS = 0;
    public final KsuService service;

    public KsuInterfaceStub(KsuService ksuService) {
        this.service = ksuService;
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process; onTransact checks incoming calls against the same token.
        this.attachInterface(this, "io.milksu.manager.IKsuInterface");
    }

    @Override
    public final int[] getUserIds() {
        int[] userIds = KsuService.collectUserIds(this.service);
        String text = Arrays.toString(userIds);
        Log.i("KsuService", "getUserIds: " + text);
        return userIds;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final PackageList getPackages(int userId) {
        ArrayList packages = KsuService.collectPackages(this.service, userId);
        Log.i("KsuService", "getPackages: " + packages.size());
        return new PackageList(packages);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes from 1 to 0xffffff check the token; system codes such as the
        // interface query fall through to the Binder default.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("io.milksu.manager.IKsuInterface");
        }

        switch (code) {
            case 1 -> {
                PackageList list = this.getPackages(data.readInt());
                reply.writeNoException();
                // The leading 1 marks a non-null parcelable ahead of its body, and flag 1 on
                // writeToParcel marks it as a return value.
                reply.writeInt(1);
                list.writeToParcel(reply, 1);
                return true;
            }
            case 2 -> {
                int[] userIds = this.getUserIds();
                reply.writeNoException();
                reply.writeIntArray(userIds);
                return true;
            }
            default -> {
                // Unknown codes go to Binder, which handles its own system transactions.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
