// Stand-in for the device behind the root shell: the `ksud` backend binary (kpm, susfs, boot-info and
// module commands), getprop, which and reboot. Nothing answers from a fixed reply: every command
// reads or changes a small device state kept in a folder (system property milksu.device.dir, or
// setStateDir; default <java.io.tmpdir>/milksu-device):
//   device.properties       root, kmi, ab, partitions, default_partition, supported_kmis,
//                           bin (names `which` finds), prop.<name> (getprop), boot_count
//   integration.properties  KPM engine: supported, configured_enabled, active, transition_failed,
//                           installed_version, running_version, bundled_version, can_unload
//   kpm/<id>.properties     imported KPMs: name, version, loaded, autoload, pending_reboot,
//                           remove_on_reboot, args, last_control (and kpm/<id>.kpm, the file)
//   susfs.properties        supported, loaded, builtin, autoload, version, variant, reason
//   modules/<id>/           installed modules: module.prop, and the flag files disable / remove
// kpm and susfs commands reply in the backend's JSON envelope {"ok","error","data"} (exit 1 on an
// error); boot-info and module commands reply plain text lines, as the real binary does.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceBackend {
    private static volatile File stateDir;

    private DeviceBackend() {
    }

    /** The folder holding the device state. */
    public static synchronized File stateDir() {
        if (stateDir == null) {
            String configured = System.getProperty("milksu.device.dir");
            stateDir = configured != null ? new File(configured) : new File(System.getProperty("java.io.tmpdir"), "milksu-device");
        }
        stateDir.mkdirs();
        return stateDir;
    }

    /** Points the device at another state folder (tests fill one of their own). */
    public static synchronized void setStateDir(File dir) {
        stateDir = dir;
    }

    /** Whether the device grants root to the manager (device.properties root, default true). */
    public static boolean hasRoot() {
        return bool(load("device.properties"), "root", true);
    }

    /**
     * Runs one shell command line (commands joined by ;, && or ||) and gives the exit code of the
     * last command run. Stdout and stderr lines go to out and err (null discards).
     */
    public static synchronized int exec(String commandLine, boolean root, List<String> out, List<String> err) {
        Output output = new Output(out, err);
        List<String> tokens = tokenize(commandLine);
        int code = 0;
        String op = ";";
        List<String> argv = new ArrayList<>();
        for (int i = 0; i <= tokens.size(); i++) {
            String token = i < tokens.size() ? tokens.get(i) : ";";
            if (token.equals(";") || token.equals("&&") || token.equals("||")) {
                if (!argv.isEmpty()) {
                    boolean run = op.equals(";") || (op.equals("&&") && code == 0) || (op.equals("||") && code != 0);
                    if (run) {
                        code = command(argv, root, output);
                    }
                }
                argv = new ArrayList<>();
                op = token;
            } else {
                argv.add(token);
            }
        }
        return code;
    }

    // ---- shell ----

    private static final class Output {
        final List<String> out;
        final List<String> err;

        Output(List<String> out, List<String> err) {
            this.out = out;
            this.err = err;
        }

        void out(String text) {
            if (out != null) {
                out.addAll(Arrays.asList(text.split("\n", -1)));
            }
        }

        void err(String text) {
            if (err != null) {
                err.addAll(Arrays.asList(text.split("\n", -1)));
            }
        }
    }

    /** Splits a command line into words and the operators ; && ||, honouring ' and " quotes. */
    static List<String> tokenize(String line) {
        List<String> tokens = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean inWord = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            // Unlike sh, an unclosed single quote is not an error here: the quoted text simply
            // runs to the end of the line.
            if (ch == '\'') {
                int end = line.indexOf('\'', i + 1);
                end = end < 0 ? line.length() : end;
                word.append(line, i + 1, end);
                i = end;
                inWord = true;
            } else if (ch == '"') {
                int j = i + 1;
                while (j < line.length() && line.charAt(j) != '"') {
                    // Inside double quotes a backslash escapes any character here, while sh keeps
                    // the backslash before anything other than $, `, ", \ or a newline; so "a\b"
                    // gives ab here where sh gives a\b, and $ is never expanded.
                    if (line.charAt(j) == '\\' && j + 1 < line.length()) {
                        j++;
                    }
                    word.append(line.charAt(j));
                    j++;
                }
                i = j;
                inWord = true;
            } else if (ch == '\\' && i + 1 < line.length()) {
                word.append(line.charAt(++i));
                inWord = true;
            } else if (Character.isWhitespace(ch) || ch == ';' || ch == '&' || ch == '|') {
                // Newlines, like any other whitespace, only end a word here, whereas sh treats a
                // newline as a command separator, so two lines of text become one command with all
                // their words.
                if (inWord) {
                    tokens.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
                // A single & or | only ends the word and is then dropped, unlike sh's background
                // and pipe: `getprop | grep x` runs getprop with the arguments grep and x, so it
                // prints the default x, and a trailing & still runs in the foreground.
                if (ch == ';') {
                    tokens.add(";");
                } else if ((ch == '&' || ch == '|') && i + 1 < line.length() && line.charAt(i + 1) == ch) {
                    tokens.add(ch == '&' ? "&&" : "||");
                    i++;
                }
            } else {
                // There is no variable expansion, globbing, redirection or # comment: such
                // characters stay in the word, so `cmd 2>&1` hands cmd the words 2> and 1 instead
                // of redirecting stderr.
                word.append(ch);
                inWord = true;
            }
        }
        if (inWord) {
            tokens.add(word.toString());
        }
        return tokens;
    }

    private static int command(List<String> argv, boolean root, Output output) {
        // Only the last path part picks the command and nothing is searched on a PATH, so
        // /no/such/dir/getprop still runs getprop where sh would report the file missing.
        String name = new File(argv.get(0)).getName();
        List<String> args = argv.subList(1, argv.size());
        switch (name) {
            case "ksud":
            case "libksud.so":
                if (!root) {
                    output.err(argv.get(0) + ": Permission denied");
                    return 126;
                }
                return ksud(args, output);
            case "getprop":
                return getprop(args, output);
            case "which":
                return which(args, output);
            case "svc":
                // Only `svc power reboot` is known, and any reason after it is ignored; every
                // other svc command, which Android's svc supports, fails with exit code 1.
                if (args.size() >= 2 && args.get(0).equals("power") && args.get(1).equals("reboot")) {
                    return reboot(root, output);
                }
                output.err("svc: unknown command " + String.join(" ", args));
                return 1;
            case "reboot":
                // Arguments such as recovery or bootloader are ignored, unlike Android's reboot,
                // which restarts into that mode.
                return reboot(root, output);
            default:
                output.err("sh: " + argv.get(0) + ": not found");
                return 127;
        }
    }

    private static int getprop(List<String> args, Output output) {
        Properties device = load("device.properties");
        if (args.isEmpty()) {
            for (String key : device.stringPropertyNames()) {
                if (key.startsWith("prop.")) {
                    output.out("[" + key.substring(5) + "]: [" + device.getProperty(key) + "]");
                }
            }
            return 0;
        }
        output.out(device.getProperty("prop." + args.get(0), args.size() > 1 ? args.get(1) : ""));
        return 0;
    }

    private static int which(List<String> args, Output output) {
        // Names are looked up in the bin list of device.properties rather than on PATH, a hit
        // always prints /system/bin/<name>, and options such as -a are taken as names to look up.
        List<String> bins = list(load("device.properties").getProperty("bin", ""));
        int code = 0;
        for (String arg : args) {
            if (bins.contains(arg)) {
                output.out("/system/bin/" + arg);
            } else {
                code = 1;
            }
        }
        return args.isEmpty() ? 1 : code;
    }

    /**
     * A reboot applies what waits for it: the configured KPM engine state becomes the running one,
     * every KPM is unloaded, those waiting for removal go, and with an active engine the auto-load
     * ones load; modules marked for removal are deleted.
     */
    private static int reboot(boolean root, Output output) {
        if (!root) {
            output.err("reboot: Operation not permitted");
            return 1;
        }
        // Unlike a real reboot, the caller keeps running and gets 0 back: the waiting state
        // changes are written to the folder at once and boot_count goes up by one.
        Properties integration = load("integration.properties");
        boolean enabled = bool(integration, "configured_enabled", false);
        boolean supported = bool(integration, "supported", true);
        boolean active = enabled && supported && !bool(integration, "transition_failed", false);
        integration.setProperty("active", String.valueOf(active));
        if (active) {
            integration.setProperty("running_version", integration.getProperty("installed_version", bundledVersion(integration)));
        } else {
            integration.remove("running_version");
        }
        save("integration.properties", integration);
        for (String id : kpmIds()) {
            Properties kpm = loadKpm(id);
            if (bool(kpm, "remove_on_reboot", false)) {
                deleteKpm(id);
                continue;
            }
            kpm.setProperty("pending_reboot", "false");
            kpm.setProperty("loaded", String.valueOf(active && bool(kpm, "autoload", false)));
            saveKpm(id, kpm);
        }
        File[] modules = new File(stateDir(), "modules").listFiles();
        if (modules != null) {
            for (File module : modules) {
                if (new File(module, "remove").exists()) {
                    deleteTree(module);
                }
            }
        }
        Properties device = load("device.properties");
        device.setProperty("boot_count", String.valueOf(Integer.parseInt(device.getProperty("boot_count", "0")) + 1));
        save("device.properties", device);
        return 0;
    }

    // ---- ksud ----

    private static final class BackendError extends Exception {
        final String code;

        BackendError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static int ksud(List<String> args, Output output) {
        String group = args.isEmpty() ? "" : args.get(0);
        List<String> rest = args.isEmpty() ? args : args.subList(1, args.size());
        switch (group) {
            case "kpm":
                return envelope(output, () -> kpm(rest));
            case "susfs":
                return envelope(output, () -> susfs(rest));
            case "boot-info":
                return bootInfo(rest, output);
            case "module":
                return module(rest, output);
            default:
                output.err("error: unrecognized subcommand '" + group + "'");
                return 2;
        }
    }

    private interface Reply {
        Object get() throws BackendError;
    }

    private static int envelope(Output output, Reply reply) {
        Map<String, Object> root = new LinkedHashMap<>();
        try {
            Object data = reply.get();
            root.put("ok", true);
            root.put("error", null);
            root.put("data", data);
            output.out(json(root));
            return 0;
        } catch (BackendError e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", e.code);
            error.put("message", e.getMessage());
            root.put("ok", false);
            root.put("error", error);
            root.put("data", null);
            output.out(json(root));
            output.err("error: " + e.getMessage());
            return 1;
        }
    }

    private static Object kpm(List<String> args) throws BackendError {
        String sub = args.isEmpty() ? "" : args.get(0);
        switch (sub) {
            case "list": {
                List<Object> entries = new ArrayList<>();
                for (String id : kpmIds()) {
                    entries.add(kpmEntry(id, loadKpm(id)));
                }
                return entries;
            }
            case "status":
                return kpmStatus(!args.contains("--runtime-only"));
            case "import":
                return kpmImport(argument(args, 1, "a KPM file"));
            case "load": {
                String id = argument(args, 1, "a KPM ID");
                int at = args.indexOf("--args");
                String arguments = at >= 0 && at + 1 < args.size() ? args.get(at + 1) : "";
                Properties kpm = requireKpm(id);
                Properties integration = load("integration.properties");
                if (!bool(integration, "active", false)) {
                    throw new BackendError("engine_inactive", "KPM engine is not running");
                }
                if (bool(kpm, "pending_reboot", false)) {
                    throw new BackendError("reboot_required", "KPM " + id + " is waiting for a reboot");
                }
                if (bool(kpm, "loaded", false)) {
                    throw new BackendError("already_loaded", "KPM " + id + " is already loaded");
                }
                kpm.setProperty("loaded", "true");
                kpm.setProperty("args", arguments);
                saveKpm(id, kpm);
                return kpmEntry(id, kpm);
            }
            case "autoload": {
                String id = argument(args, 1, "a KPM ID");
                String mode = argument(args, 2, "enable or disable");
                if (!mode.equals("enable") && !mode.equals("disable")) {
                    throw new BackendError("invalid_args", "Expected enable or disable, got " + mode);
                }
                Properties kpm = requireKpm(id);
                kpm.setProperty("autoload", String.valueOf(mode.equals("enable")));
                saveKpm(id, kpm);
                return kpmEntry(id, kpm);
            }
            case "remove": {
                String id = argument(args, 1, "a KPM ID");
                Properties kpm = requireKpm(id);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", id);
                if (bool(kpm, "loaded", false) && !bool(load("integration.properties"), "can_unload", true)) {
                    // A resident module that cannot be unloaded goes at the next reboot.
                    kpm.setProperty("pending_reboot", "true");
                    kpm.setProperty("remove_on_reboot", "true");
                    saveKpm(id, kpm);
                    data.put("removed", false);
                    data.put("pending_reboot", true);
                } else {
                    deleteKpm(id);
                    data.put("removed", true);
                    data.put("pending_reboot", false);
                }
                return data;
            }
            case "control": {
                String id = argument(args, 1, "a KPM ID");
                String control = String.join(" ", args.subList(Math.min(2, args.size()), args.size()));
                Properties kpm = requireKpm(id);
                if (!bool(kpm, "loaded", false)) {
                    throw new BackendError("not_loaded", "KPM " + id + " is not loaded");
                }
                kpm.setProperty("last_control", control);
                saveKpm(id, kpm);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("output", kpm.getProperty("name", id) + " " + kpm.getProperty("version", "") + ": control '" + control + "' handled");
                return data;
            }
            case "integration": {
                String mode = argument(args, 1, "enable or disable");
                Properties integration = load("integration.properties");
                if (!bool(integration, "supported", true)) {
                    throw new BackendError("unsupported", "This kernel cannot run the KPM engine");
                }
                if (bool(integration, "transition_failed", false)) {
                    throw new BackendError("transition_failed", "The last KPM engine change failed; restore the boot image first");
                }
                if (mode.equals("enable")) {
                    integration.setProperty("configured_enabled", "true");
                    integration.setProperty("installed_version", bundledVersion(integration));
                } else if (mode.equals("disable")) {
                    integration.setProperty("configured_enabled", "false");
                } else {
                    throw new BackendError("invalid_args", "Expected enable or disable, got " + mode);
                }
                save("integration.properties", integration);
                return kpmStatus(true);
            }
            default:
                throw new BackendError("invalid_args", "Unknown kpm command '" + sub + "'");
        }
    }

    private static Map<String, Object> kpmStatus(boolean verify) {
        Properties integration = load("integration.properties");
        boolean supported = bool(integration, "supported", true);
        boolean enabled = bool(integration, "configured_enabled", false);
        boolean active = bool(integration, "active", false);
        boolean failed = bool(integration, "transition_failed", false);
        String installed = integration.getProperty("installed_version");
        String running = integration.getProperty("running_version");
        String bundled = bundledVersion(integration);
        boolean rebootRequired = enabled != active || (active && installed != null && !installed.equals(running));
        boolean upgrade = enabled && installed != null && compareVersions(installed, bundled) < 0;
        boolean canConfigure = supported && !failed;
        String version = active ? running : installed;
        String reason = !supported ? "This kernel cannot run the KPM engine"
                : failed ? "The last KPM engine change failed"
                : rebootRequired ? "Reboot to apply the KPM engine change" : null;
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("supported", supported);
        status.put("configured_enabled", enabled);
        status.put("active", active);
        status.put("reboot_required", rebootRequired);
        status.put("version", version);
        status.put("reason", reason);
        status.put("transition_failed", failed);
        status.put("can_configure", canConfigure);
        status.put("state_known", bool(integration, "state_known", true));
        status.put("upgrade_available", upgrade);
        status.put("can_enable", canConfigure && (!enabled || upgrade));
        status.put("can_disable", canConfigure && enabled);
        // Only the full status checks the engine on the boot image; --runtime-only skips it.
        status.put("integration_verified", verify && supported);
        status.put("can_unload", bool(integration, "can_unload", true));
        status.put("engine_sha256", version == null ? null : sha256("kpm-engine-" + version));
        return status;
    }

    private static final Pattern KPM_NAME = Pattern.compile("name=([A-Za-z0-9._-]+)");
    private static final Pattern KPM_VERSION = Pattern.compile("version=([^\\x00\\n]*)");

    /** Imports a KPM file: its ID is the name= entry of the module info inside the file. */
    private static Map<String, Object> kpmImport(String path) throws BackendError {
        if (!bool(load("integration.properties"), "supported", true)) {
            throw new BackendError("unsupported", "This kernel cannot run KPMs");
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new BackendError("not_found", "No such file: " + path);
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new BackendError("read_failed", "Cannot read " + path + ": " + e.getMessage());
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Matcher name = KPM_NAME.matcher(text);
        if (!name.find()) {
            throw new BackendError("invalid_kpm", "The file has no KPM module info (name=)");
        }
        String id = name.group(1);
        Matcher version = KPM_VERSION.matcher(text);
        Properties kpm = kpmIds().contains(id) ? loadKpm(id) : new Properties();
        kpm.setProperty("name", id);
        kpm.setProperty("version", version.find() ? version.group(1).trim() : "");
        kpm.putIfAbsent("loaded", "false");
        kpm.putIfAbsent("autoload", "false");
        kpm.putIfAbsent("pending_reboot", "false");
        try {
            File dir = new File(stateDir(), "kpm");
            dir.mkdirs();
            Files.copy(file.toPath(), new File(dir, id + ".kpm").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new BackendError("write_failed", "Cannot store KPM " + id + ": " + e.getMessage());
        }
        saveKpm(id, kpm);
        return kpmEntry(id, kpm);
    }

    private static Map<String, Object> kpmEntry(String id, Properties kpm) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", id);
        entry.put("name", kpm.getProperty("name", id));
        entry.put("version", kpm.getProperty("version", ""));
        entry.put("loaded", bool(kpm, "loaded", false));
        entry.put("autoload", bool(kpm, "autoload", false));
        entry.put("pending_reboot", bool(kpm, "pending_reboot", false));
        entry.put("args", kpm.getProperty("args", ""));
        return entry;
    }

    private static Properties requireKpm(String id) throws BackendError {
        if (!kpmIds().contains(id)) {
            throw new BackendError("not_found", "No KPM with ID " + id);
        }
        return loadKpm(id);
    }

    private static String argument(List<String> args, int index, String what) throws BackendError {
        if (index >= args.size() || args.get(index).isEmpty()) {
            throw new BackendError("invalid_args", "Expected " + what);
        }
        return args.get(index);
    }

    private static Object susfs(List<String> args) throws BackendError {
        String sub = args.isEmpty() ? "" : args.get(0);
        Properties susfs = load("susfs.properties");
        boolean supported = bool(susfs, "supported", false);
        if (sub.equals("enable") || sub.equals("disable")) {
            if (!supported) {
                throw new BackendError("unsupported", "susfs is not in this kernel");
            }
            susfs.setProperty("autoload", String.valueOf(sub.equals("enable")));
            save("susfs.properties", susfs);
        } else if (!sub.equals("status")) {
            throw new BackendError("invalid_args", "Unknown susfs command '" + sub + "'");
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("supported", supported);
        status.put("loaded", supported && bool(susfs, "loaded", false));
        status.put("builtin", supported && bool(susfs, "builtin", false));
        status.put("autoload", supported && bool(susfs, "autoload", false));
        status.put("version", supported ? susfs.getProperty("version") : null);
        status.put("kmi", load("device.properties").getProperty("kmi", "android14-6.1"));
        status.put("reason", supported ? susfs.getProperty("reason") : susfs.getProperty("reason", "susfs is not in this kernel"));
        status.put("variant", supported ? susfs.getProperty("variant") : null);
        return status;
    }

    private static int bootInfo(List<String> args, Output output) {
        Properties device = load("device.properties");
        String sub = args.isEmpty() ? "" : args.get(0);
        switch (sub) {
            case "current-kmi": {
                String kmi = device.getProperty("kmi", "android14-6.1");
                if (kmi.isEmpty()) {
                    output.err("Failed to get KMI: unknown kernel");
                    return 1;
                }
                output.out(kmi);
                return 0;
            }
            case "default-partition":
                output.out(device.getProperty("default_partition", "init_boot"));
                return 0;
            case "available-partitions":
                output.out(String.join("\n", list(device.getProperty("partitions", "boot,init_boot,vendor_boot"))));
                return 0;
            case "supported-kmis":
                output.out(String.join("\n", list(device.getProperty("supported_kmis",
                        "android12-5.10,android13-5.10,android13-5.15,android14-5.15,android14-6.1,android15-6.6"))));
                return 0;
            case "is-ab-device":
                output.out(String.valueOf(bool(device, "ab", true)));
                return 0;
            default:
                output.err("error: unrecognized subcommand '" + sub + "'");
                return 2;
        }
    }

    /** module list (JSON), enable/disable/uninstall/restore <id> (flag files in the module folder). */
    private static int module(List<String> args, Output output) {
        String sub = args.isEmpty() ? "" : args.get(0);
        File modules = new File(stateDir(), "modules");
        if (sub.equals("list")) {
            List<Object> list = new ArrayList<>();
            File[] dirs = modules.listFiles(File::isDirectory);
            if (dirs != null) {
                Arrays.sort(dirs);
                for (File dir : dirs) {
                    Properties prop = read(new File(dir, "module.prop"));
                    Map<String, Object> module = new LinkedHashMap<>();
                    module.put("id", prop.getProperty("id", dir.getName()));
                    module.put("name", prop.getProperty("name", dir.getName()));
                    module.put("version", prop.getProperty("version", ""));
                    module.put("versionCode", prop.getProperty("versionCode", "0"));
                    module.put("author", prop.getProperty("author", ""));
                    module.put("description", prop.getProperty("description", ""));
                    module.put("enabled", String.valueOf(!new File(dir, "disable").exists()));
                    module.put("update", String.valueOf(new File(dir, "update").exists()));
                    module.put("remove", String.valueOf(new File(dir, "remove").exists()));
                    module.put("web", String.valueOf(new File(dir, "webroot").isDirectory()));
                    module.put("action", String.valueOf(new File(dir, "action.sh").isFile()));
                    module.put("updateJson", prop.getProperty("updateJson", ""));
                    module.put("metamodule", String.valueOf(Boolean.parseBoolean(prop.getProperty("metamodule", "false"))));
                    module.put("preinit", new File(dir, "post-fs-data.sh").isFile() ? "/data/adb/modules/" + dir.getName() + "/post-fs-data.sh" : "");
                    // Icons are listed only when module.prop names them.
                    if (prop.getProperty("actionIcon") != null) {
                        module.put("actionIcon", prop.getProperty("actionIcon"));
                    }
                    if (prop.getProperty("webuiIcon") != null) {
                        module.put("webuiIcon", prop.getProperty("webuiIcon"));
                    }
                    list.add(module);
                }
            }
            output.out(json(list));
            return 0;
        }
        if (args.size() < 2) {
            output.err("error: expected a module ID");
            return 2;
        }
        File dir = new File(modules, args.get(1));
        if (!dir.isDirectory()) {
            output.err("Module " + args.get(1) + " not found");
            return 1;
        }
        try {
            switch (sub) {
                case "enable":
                    Files.deleteIfExists(new File(dir, "disable").toPath());
                    break;
                case "disable":
                    new File(dir, "disable").createNewFile();
                    break;
                case "uninstall":
                    new File(dir, "remove").createNewFile();
                    break;
                case "restore":
                case "undo-uninstall":
                    Files.deleteIfExists(new File(dir, "remove").toPath());
                    break;
                default:
                    output.err("error: unrecognized subcommand '" + sub + "'");
                    return 2;
            }
        } catch (IOException e) {
            output.err("Failed to " + sub + " module " + args.get(1) + ": " + e.getMessage());
            return 1;
        }
        output.out("Module " + args.get(1) + ": " + sub + " done");
        return 0;
    }

    // ---- state files ----

    private static List<String> kpmIds() {
        List<String> ids = new ArrayList<>();
        String[] names = new File(stateDir(), "kpm").list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (name.endsWith(".properties")) {
                    ids.add(name.substring(0, name.length() - ".properties".length()));
                }
            }
        }
        return ids;
    }

    private static Properties loadKpm(String id) {
        return load("kpm/" + id + ".properties");
    }

    private static void saveKpm(String id, Properties kpm) {
        save("kpm/" + id + ".properties", kpm);
    }

    private static void deleteKpm(String id) {
        new File(stateDir(), "kpm/" + id + ".properties").delete();
        new File(stateDir(), "kpm/" + id + ".kpm").delete();
    }

    private static Properties load(String name) {
        return read(new File(stateDir(), name));
    }

    private static Properties read(File file) {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read device state " + file, e);
            }
        }
        return properties;
    }

    private static void save(String name, Properties properties) {
        File file = new File(stateDir(), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write device state " + file, e);
        }
    }

    private static boolean bool(Properties properties, String key, boolean fallback) {
        String value = properties.getProperty(key);
        return value == null ? fallback : Boolean.parseBoolean(value.trim());
    }

    private static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static String bundledVersion(Properties integration) {
        return integration.getProperty("bundled_version", "0.12.0");
    }

    private static int compareVersions(String first, String second) {
        String[] a = first.split("[.-]");
        String[] b = second.split("[.-]");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    // ---- JSON ----

    static String json(Object value) {
        StringBuilder builder = new StringBuilder();
        writeJson(builder, value);
        return builder.toString();
    }

    private static void writeJson(StringBuilder builder, Object value) {
        if (value == null) {
            builder.append("null");
        } else if (value instanceof Boolean || value instanceof Number) {
            builder.append(value);
        } else if (value instanceof Map) {
            builder.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                writeJson(builder, String.valueOf(entry.getKey()));
                builder.append(':');
                writeJson(builder, entry.getValue());
            }
            builder.append('}');
        } else if (value instanceof List) {
            builder.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) {
                    builder.append(',');
                }
                first = false;
                writeJson(builder, item);
            }
            builder.append(']');
        } else {
            String text = value.toString();
            builder.append('"');
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                switch (ch) {
                    case '"':
                        builder.append("\\\"");
                        break;
                    case '\\':
                        builder.append("\\\\");
                        break;
                    case '\n':
                        builder.append("\\n");
                        break;
                    case '\r':
                        builder.append("\\r");
                        break;
                    case '\t':
                        builder.append("\\t");
                        break;
                    default:
                        if (ch < 0x20) {
                            builder.append(String.format("\\u%04x", (int) ch));
                        } else {
                            builder.append(ch);
                        }
                }
            }
            builder.append('"');
        }
    }
}
