/*
 * Runs "kpm" commands through the backend, decodes the JSON replies into KPM entries and a KPM
 * status, and checks each change by reading the state back from the backend. Commands and cache
 * updates go through `lock`. `readCachedStatus` holds `statusLock` and only briefly takes `lock`
 * inside it, so these two locks are always taken in that order. `executeTracked` makes
 * `generation` odd while an integration command runs and even again afterwards. `readCachedStatus`
 * and `isCurrent` compare against it to throw away results read across such a change.
 * `refreshStatus` records the latest status and drops the cache when that status no longer matches
 * it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import unnamed.KpmResult as Result

class KpmManager(val backend: ThemeState) {
    /**
     * Last status decoded by refreshStatus, or null when that read failed. readCachedStatus uses
     * it to reject incompatible fresh reads.
     */
    var status: KpmStatus? = null
    /**
     * Cached full status, stamped with the generation and clock time of its read. It is cleared
     * whenever an integration command starts.
     */
    var cache: StatusCache? = null
    val lock = Mutex()
    val statusLock = Mutex()

    // An odd generation marks an integration change in progress
    val generation = AtomicLong()

    /**
     * Never throws: every failure, including an empty or non-"kpm" argument list, is turned into
     * the returned error. For import, load and autoload the reply is decoded as a KpmEntry. For
     * control, the "output" string of the reply is used as the message, or the whole JSON text if
     * that string is absent.
     */
    suspend fun execute(args: List<String>): Result {
        var entry: KpmEntry? = null
        var message: String? = null
        val error = try {
            require(args.first() == "kpm")
            val result = backend.request(args)
            val parsed = BackendResponseParser.parseResponse(result)
            if (args.getOrNull(1) in listOf("import", "load", "autoload")) {
                val decoded = try {
                    BackendResponseParser.json.decodeFromJsonElement(
                        KpmEntry.serializer(),
                        BackendResponseParser.parseResponse(result),
                    )
                } catch (cause: SusfsException) {
                    throw cause
                } catch (cause: Exception) {
                    throw SusfsException("invalid_data", cause.message ?: "Invalid backend data", result.exitCode, result.errorOutput)
                }
                // The decoded entry stays in the result even when its ID fails validation
                entry = decoded
                if (decoded.id.isBlank()) {
                    throw SusfsException("invalid_data", "Backend returned an empty KPM ID", null, "")
                }
                // Load and autoload must echo the requested ID, but import may return any
                // non-blank ID. For example, "load abc" answered with ID "xyz" fails, yet entry
                // still holds "xyz".
                if (args[1] != "import" && decoded.id != args.getOrNull(2)) {
                    throw SusfsException("invalid_data", "Backend returned a different KPM ID", null, "")
                }
            }
            if (args.getOrNull(1) == "control") {
                message = ((parsed as? JsonObject)?.get("output") as? JsonPrimitive)?.contentOrNull ?: parsed.toString()
            }
            null
        } catch (cause: Exception) {
            cause.toSusfsException()
        }
        return Result(entry = entry, error = error, message = message)
    }

    /**
     * Reports true only when import yields an ID missing from the prior list. With IDs {a, b}
     * before, an import returning c gives true and one returning a gives false. If the list fails,
     * that failed result is returned with false.
     */
    suspend fun findNewKpm(id: String): CheckResult = lock.withLock {
        val list = listKpms()
        if (list.error != null) {
            return@withLock CheckResult(list, false)
        }
        val before = list.entries.orEmpty().map { it.id }.toSet()
        val imported = executeTracked(listOf("kpm", "import", id))
        CheckResult(imported, imported.entry?.id?.let { it !in before } == true)
    }

    /**
     * For example, with generation 4 a result stamped 4 counts as current. Results stamped 3
     * (during a change) or 2 (before it) do not.
     */
    fun isCurrent(result: Result): Boolean {
        val value = result.generation ?: return false
        return value % 2L == 0L && value == generation.get()
    }

    suspend fun listKpmsLocked(): Result = lock.withLock { listKpms() }

    /**
     * Rejects blank or repeated IDs: a list [a, a] gives a set of size 1 against a size of 2.
     */
    suspend fun listKpms(): Result = try {
        val result = backend.request(listOf("kpm", "list"))
        val entries = try {
            BackendResponseParser.json.decodeFromJsonElement(
                ListSerializer(KpmEntry.serializer()),
                BackendResponseParser.parseResponse(result),
            )
        } catch (cause: SusfsException) {
            throw cause
        } catch (cause: Exception) {
            throw SusfsException("invalid_data", cause.message ?: "Invalid backend data", result.exitCode, result.errorOutput)
        }
        if (entries.any { it.id.isBlank() } || entries.map { it.id }.toSet().size != entries.size) {
            throw SusfsException("invalid_data", "Backend returned empty or duplicate KPM IDs", null, "")
        }
        Result(entries = entries)
    } catch (error: Exception) {
        Result(error = error.toSusfsException())
    }

    /**
     * Checks that the integration is active, then loads the KPM unless it is already loaded, then
     * sets auto-load, then refreshes to confirm both.
     */
    suspend fun loadKpm(id: String, arguments: String, disableAutoload: Boolean): Result = lock.withLock {
        val current = refreshStatus(runtimeOnly = true)
        if (current.error != null) {
            return@withLock current
        }
        val status = current.status
        // The trailing `!= true` makes a null status count as inactive.
        if (status?.let { it.stateKnown && it.supported && it.active && it.configuredEnabled && !it.rebootRequired && !it.transitionFailed } != true) {
            return@withLock current.copy(error = SusfsException("engine_inactive", "KPM integration is not active", null, ""))
        }
        val entry = current.entries?.firstOrNull { it.id == id }
            ?: return@withLock current.copy(error = SusfsException("not_found", "KPM is not registered", null, ""))
        if (entry.pendingReboot) {
            return@withLock current.copy(error = SusfsException("reboot_required", "KPM is pending reboot", null, ""))
        }
        var error: SusfsException? = null
        if (!entry.loaded) {
            val load = execute(listOf("kpm", "load", id, "--args", arguments))
            val loadedEntry = load.entry
            // A backend error wins. Otherwise the load is unconfirmed if the entry is missing, has
            // another ID, is not loaded or is still pending reboot.
            error = load.error ?: if (loadedEntry == null || loadedEntry.id != id || !loadedEntry.loaded || loadedEntry.pendingReboot) {
                SusfsException("unconfirmed_load", "KPM loading was not confirmed", null, "")
            } else {
                null
            }
        }
        if (error == null) {
            // Runs only if the load succeeded or was skipped, so a failed load never changes the
            // auto-load setting.
            error = execute(listOf("kpm", "autoload", id, if (disableAutoload) "disable" else "enable")).error
        }
        val updated = refreshStatus(runtimeOnly = true)
        // Confirmation is checked only when every earlier step and the refresh succeeded.
        // disableAutoload = true expects autoload == false.
        if (error == null && updated.error == null && updated.entries?.any { it.id == id && it.loaded && !it.pendingReboot && it.autoload == !disableAutoload } != true) {
            error = SusfsException("unconfirmed_autoload", "KPM auto-load setting was not confirmed", null, "")
        }
        // A command error takes precedence over the refresh error, while the state always comes
        // from the refresh.
        updated.copy(error = error ?: updated.error)
    }

    suspend fun runLocked(args: List<String>): Result = lock.withLock { executeTracked(args) }

    /**
     * Runs the command, then reads the state back. Import reads the KPM list, integration reads
     * the full status, and any other command reads the runtime-only status.
     */
    suspend fun dispatch(args: List<String>): Result {
        val result = execute(args)
        val read = if (args.getOrNull(1) == "import") {
            listKpms()
        } else {
            refreshStatus(runtimeOnly = args.getOrNull(1) != "integration")
        }
        var error = result.error
        val imported = result.entry
        if (args.getOrNull(1) == "import" && error == null && imported != null) {
            // Falls back to the imported entry itself when the new list does not include it.
            val entry = read.entries?.firstOrNull { it.id == imported.id } ?: imported
            if (entry.loaded || entry.pendingReboot) {
                error = SusfsException("already_loaded", "KPM is already resident", null, "")
            }
        }
        // A removal counts as confirmed only if the ID is absent from a list that was read
        // successfully.
        if (args.getOrNull(1) == "remove" && error == null && read.error == null && read.entries?.any { it.id == args.getOrNull(2) } == true) {
            error = SusfsException("unconfirmed_remove", "KPM removal was not confirmed", null, "")
        }
        return read.copy(entry = result.entry, error = error ?: read.error, message = result.message)
    }

    /**
     * Integration commands move the generation from even to odd before dispatch and back to even
     * afterwards, for example 4 to 5 to 6. The finally block restores even parity even if dispatch
     * throws.
     */
    suspend fun executeTracked(args: List<String>): Result {
        if (args.getOrNull(1) != "integration") {
            return dispatch(args)
        }
        generation.incrementAndGet()
        cache = null
        var result: KpmStatus? = null
        try {
            return dispatch(args).also { outcome ->
                result = outcome.status
            }
        } finally {
            val version = generation.incrementAndGet()
            // The cache is rebuilt only from a verified, known status, stamped with the new even
            // generation. Otherwise it stays empty.
            cache = result?.takeIf { it.integrationVerified && it.stateKnown }?.let { value ->
                StatusCache(version, System.nanoTime(), value)
            }
        }
    }

    suspend fun refreshStatusLocked(runtimeOnly: Boolean): Result = lock.withLock { refreshStatus(runtimeOnly) }

    suspend fun refreshStatus(runtimeOnly: Boolean): Result {
        var error: SusfsException? = null
        val status = try {
            // With runtimeOnly, the request adds "--runtime-only" and the decoded status is passed
            // through copyUnverified.
            val result = backend.request(listOf("kpm", "status") + if (runtimeOnly) listOf("--runtime-only") else emptyList())
            val decoded = try {
                BackendResponseParser.json.decodeFromJsonElement(
                    KpmStatus.serializer(),
                    BackendResponseParser.parseResponse(result),
                )
            } catch (cause: SusfsException) {
                throw cause
            } catch (cause: Exception) {
                throw SusfsException("invalid_data", cause.message ?: "Invalid backend data", result.exitCode, result.errorOutput)
            }
            if (runtimeOnly) decoded.copyUnverified() else decoded
        } catch (cause: Exception) {
            error = cause.toSusfsException()
            null
        }
        // The list is read even if the status read failed. The status error is reported ahead of
        // any list error.
        val info = listKpms()
        this.status = status
        if (status != null) {
            val previous = cache?.status
            // Drops the cache if the new status is incompatible with the cached one or differs in
            // upgradeAvailable. A failed status read also drops it.
            if (previous != null && (!previous.isCompatibleWith(status) || previous.upgradeAvailable != status.upgradeAvailable)) {
                cache = null
            }
        } else {
            cache = null
        }
        return Result(status, info.entries, error = error ?: info.error)
    }

    /**
     * Returns null when an integration change is in progress or happens during the read. A hit
     * needs a matching generation and an age in [0, 300_000_000_000) clock units. The `backend`
     * parameter shadows the field.
     */
    suspend fun readCachedStatus(backend: ThemeState, clock: () -> Number): Result? = statusLock.withLock {
        val requestedAt = clock().toLong()
        val requestedGeneration = generation.get()
        if (requestedGeneration % 2L != 0L) return@withLock null
        // Cached status stays valid for five minutes (in nanoseconds)
        val cached = lock.withLock {
            cache?.takeIf { value ->
                value.generation == requestedGeneration && (requestedAt - value.nanoTime).let { 0 <= it && it < 300_000_000_000L }
            }
        }
        // Rechecked after waiting for lock, since an integration command may have started
        // meanwhile.
        if (requestedGeneration != generation.get()) return@withLock null
        if (cached != null) {
            return@withLock Result(cached.status, generation = requestedGeneration, refreshedAt = cached.nanoTime)
        }
        val loaded = try {
            // Requests the full status, without "--runtime-only", and rejects any status that is
            // unverified or whose state is unknown.
            val result = backend.request(listOf("kpm", "status"))
            val status = try {
                BackendResponseParser.json.decodeFromJsonElement(
                    KpmStatus.serializer(),
                    BackendResponseParser.parseResponse(result),
                )
            } catch (cause: SusfsException) {
                throw cause
            } catch (cause: Exception) {
                throw SusfsException("invalid_data", cause.message ?: "Invalid backend data", result.exitCode, result.errorOutput)
            }
            if (!status.integrationVerified || !status.stateKnown) {
                throw SusfsException("unverified_integration", status.reason ?: "Cannot verify KPM integration state", null, "")
            }
            Result(status, generation = requestedGeneration)
        } catch (error: Exception) {
            Result(error = error.toSusfsException(), generation = requestedGeneration)
        }
        val completedAt = clock().toLong()
        lock.withLock {
            val loadedStatus = loaded.status
            val current = this@KpmManager.status
            // The read is discarded if the generation moved, or if it took too long: requestedAt 0
            // and completedAt 300_000_000_000 fails. It is also discarded if it is incompatible
            // with a known recorded status.
            if (requestedGeneration != generation.get() ||
                (completedAt - requestedAt).let { it < 0 || it >= 300_000_000_000L } ||
                (loadedStatus != null && current != null && current.stateKnown && !current.isCompatibleWith(loadedStatus))
            ) {
                null
            } else {
                // A failed read leaves loadedStatus null, which clears the cache. The error result
                // is still returned with refreshedAt set.
                cache = loadedStatus?.let { StatusCache(requestedGeneration, completedAt, it) }
                loaded.copy(refreshedAt = completedAt)
            }
        }
    }
}
