/*
 * Checks rules that need no device: BackendResponseParser on raw stdout, stderr and exit code,
 * KpmUiState gating, KpmStatus.isCompatibleWith and parseKmiArgs. Three helpers build the inputs.
 * status fills a 15-argument KpmStatus in which only enabled, active, reboot, upgrade and version
 * vary. result wraps a status or error in a KpmResult. screen applies a root check and that result
 * to a fresh KpmUiState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The rules the KPM jobs rest on: reply checks, screen gating, status compatibility and the KMI argument. */
public class KpmRulesTest {
    /**
     * Returns the parsed data's text, or code|message|stderr from the thrown SusfsException, so
     * each case compares one string.
     */
    private static String parse(String stdout, String stderr, int exit) {
        try {
            return BackendResponseParser.parseResponse(new SusfsResult(stdout, stderr, exit)).toString();
        } catch (SusfsException e) {
            return e.code + "|" + e.getMessage() + "|" + e.stderr;
        }
    }

    @Test
    public void backendRepliesMapToErrorCodes() {
        assertEquals("{\"a\":1}", parse("{\"ok\":true,\"error\":null,\"data\":{\"a\":1}}", "", 0));
        // The reply is not JSON and stderr is blank, so the error's stderr part is the stdout
        // "oops".
        String bad = parse("oops", " ", 1);
        assertTrue(bad.startsWith("invalid_response|Invalid backend JSON: ") && bad.endsWith("|oops"));
        // 5000 characters of stdout come back as a 4096-character stderr part.
        assertEquals(4096, parse(String.join("", Collections.nCopies(5000, "x")), "", 1).split("\\|")[2].length());
        // A top-level array is rejected the same way as non-JSON.
        assertTrue(parse("[1]", "e", 0).startsWith("invalid_response|Invalid backend JSON"));
        // ok must be a JSON boolean; the string "true" is refused.
        assertEquals("invalid_response|Missing boolean ok|e", parse("{\"ok\":\"true\",\"error\":null,\"data\":1}", "e", 0));
        // error must be null or an object; a string is refused.
        assertEquals("invalid_response|Missing or invalid error field|e", parse("{\"ok\":true,\"error\":\"x\",\"data\":1}", "e", 0));
        assertEquals("invalid_response|Missing data field|e", parse("{\"ok\":true,\"error\":null}", "e", 0));
        // A well-formed ok reply with exit 3 still fails, with the code exit_3.
        assertEquals("exit_3|Backend command failed|e", parse("{\"ok\":true,\"error\":null,\"data\":1}", "e", 3));
        assertEquals("not_found|No KPM|e", parse("{\"ok\":false,\"error\":{\"code\":\"not_found\",\"message\":\"No KPM\"},\"data\":null}", "e", 1));
        // With null code and message, the exit status supplies exit_2, even though data is absent.
        assertEquals("exit_2|Backend command failed|e", parse("{\"ok\":false,\"error\":{\"code\":null,\"message\":null}}", "e", 2));
    }

    private static KpmStatus status(boolean enabled, boolean active, boolean reboot, boolean upgrade, String version) {
        // The second argument is enabled, the third active, the fourth reboot, the fifth version
        // and the tenth upgrade. All others are fixed.
        return new KpmStatus(true, enabled, active, reboot, version, null, false, true, true, upgrade, null, null, true, true, "sha");
    }

    private static KpmResult result(KpmStatus status, SusfsException error) {
        return new KpmResult(status, Collections.emptyList(), null, error, null, null, null, false);
    }

    private static KpmUiState screen(KpmStatus status, boolean safeMode) {
        // Starts from an empty state, records a successful root check with the safe-mode flag,
        // then applies the status.
        return new KpmUiState(0, false, false).withRootError(null, true, safeMode).withUpdate(result(status, null));
    }

    @Test
    public void screenGatesPromptsImportsAndPatching() {
        // Disabled and inactive: only canPrompt(true) is open.
        KpmUiState off = screen(status(false, false, false, false, "1"), false);
        assertTrue(off.canPrompt(true));
        assertFalse(off.canPrompt(false) || off.canImportNow() || off.isReadyToPatch());
        assertFalse(screen(status(false, false, false, false, "1"), true).canPrompt(true));
        // Enabled and active with upgrade set: import and both prompts are allowed until busy is
        // set.
        KpmUiState upgrade = screen(status(true, true, false, true, "1"), false);
        assertTrue(upgrade.canImportNow() && upgrade.canPrompt(false));
        assertFalse(KpmSupportKt.withBusy(upgrade, true).canImportNow());
        KpmUiState ready = screen(status(true, true, false, false, "1"), false);
        assertTrue(ready.isReadyToPatch() && !ready.canImportNow());
        // A pending reboot, safe mode, an error result with no status, or a root error each remove
        // readiness or actions.
        assertFalse(screen(status(true, true, true, false, "1"), false).isReadyToPatch());
        assertFalse(screen(status(true, true, false, false, "1"), true).isReadyToPatch());
        assertFalse(ready.withUpdate(result(null, new SusfsException("x", "m", null, ""))).isReadyToPatch());
        assertFalse(ready.withRootError("no root", true, false).isActionable());
        // A runtime-only status leans on the verified result it is compatible with, and only on that.
        KpmUiState runtime = ready.withUpdate(result(KpmStatus.copyUnverified(status(true, true, false, false, "1")), null));
        assertTrue(runtime.resolveVerification().integrationVerified);
        KpmUiState moved = ready.withUpdate(result(KpmStatus.copyUnverified(status(true, true, false, false, "2")), null));
        assertFalse(moved.resolveVerification().integrationVerified);
    }

    @Test
    public void listRefreshKeepsTheOpenDetail() {
        KpmUiState shown = screen(status(true, true, false, false, "1"), false)
                .withUpdate(new KpmResult(null, null, new KpmEntry("hello", false, false, false), null, null, null, null, false));
        KpmEntry loaded = new KpmEntry("hello", true, false, false);
        KpmResult list = new KpmResult(null, Arrays.asList(new KpmEntry("other", false, false, false), loaded), null, null, null, null, null, false);
        // A list refresh swaps the open detail for the list entry with the same id, here the
        // loaded copy, and ignores other.
        assertEquals(loaded, shown.withUpdate(list).detail);
    }

    @Test
    public void statusCompatibilityIgnoresVerificationAndCapabilities() {
        KpmStatus base = status(true, true, false, false, "1");
        assertTrue(base.isCompatibleWith(KpmStatus.copyUnverified(base)));
        // Differs from base only in the sixth, eighth and tenth to fourteenth arguments, which
        // compatibility ignores.
        assertTrue(base.isCompatibleWith(new KpmStatus(true, true, true, false, "1", "why", false, false, true, true, false, false, false, false, "sha")));
        // A different version, a pending reboot or a different final string each break
        // compatibility.
        assertFalse(base.isCompatibleWith(status(true, true, false, false, "2")));
        assertFalse(base.isCompatibleWith(status(true, true, true, false, "1")));
        assertFalse(base.isCompatibleWith(new KpmStatus(true, true, true, false, "1", null, false, true, true, false, null, null, true, true, "other")));
        // Differs from base only in the ninth argument, false here. Such a status is not
        // compatible even with itself.
        KpmStatus unknown = new KpmStatus(true, true, true, false, "1", null, false, true, false, false, null, null, true, true, "sha");
        assertFalse(unknown.isCompatibleWith(unknown));
    }

    @Test
    public void kmiArgumentIsChecked() {
        // A plain KMI becomes the --kmi flag plus its value. Blank input adds nothing.
        assertEquals(Arrays.asList("--kmi", "android14-6.1"), SystemIntegrationViewModel.parseKmiArgs("android14-6.1"));
        assertEquals(Collections.emptyList(), SystemIntegrationViewModel.parseKmiArgs(" "));
        try {
            SystemIntegrationViewModel.parseKmiArgs("android14-6.1; reboot");
            // Reached only when no KpmError was thrown. The catch below does not take
            // AssertionError, so the test fails.
            throw new AssertionError();
        } catch (KpmError e) {
            assertEquals("invalid_kmi", e.code);
        }
    }
}
