package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;

import java.util.List;

/** A package list sent over Binder in slices (android.content.pm.ParceledListSlice). */
public class PackageList extends ParceledListSlice<PackageInfo> {
    public PackageList(List<PackageInfo> packages) {
        super(packages);
    }
}
