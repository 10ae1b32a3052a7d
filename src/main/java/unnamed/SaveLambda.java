package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * The save half of the pending-update saver: a ReleaseInfo becomes the list of its fields, in
 * constructor order (see VersionInfoRestorer). The byte is a tag of the call site.
 */
public final class SaveLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        ReleaseInfo info = (ReleaseInfo) value;
        return Arrays.asList(info.versionCode, info.downloadUrl, info.changelog, info.versionName,
                info.assetName, info.size, info.sha256);
    }
}
