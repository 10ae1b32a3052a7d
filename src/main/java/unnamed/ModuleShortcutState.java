package unnamed;

import android.net.Uri;

/**
 * What the module shortcut sheet and dialog show for one module: its id and name, and the deep
 * link that opens the module's page (its web UI when it has one) in the Manager.
 */
public final class ModuleShortcutState {
    public static final String SCHEME = "milksu";

    public final String moduleId;
    public final String moduleName;
    public final boolean hasWebUi;

    public ModuleShortcutState(String moduleId, String moduleName, boolean hasWebUi) {
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.hasWebUi = hasWebUi;
    }

    /** milksu://module/<id> (or milksu://webui/<id>), or null for a module without an id. */
    public String getShortcutUrl() {
        if (moduleId == null || moduleId.isBlank()) return null;
        return new Uri.Builder()
                .scheme(SCHEME)
                .authority(hasWebUi ? "webui" : "module")
                .appendPath(moduleId)
                .build()
                .toString();
    }
}
