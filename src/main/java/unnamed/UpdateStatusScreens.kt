package unnamed

/**
 * The update/status screen's two layouts, drawn into the composer's node tree: the release and
 * install part (with its buttons) and the device part, one above the other (compact) or side by
 * side (wide).
 */
object UpdateStatusScreens {

    /** The GitHub page of the release an asset URL belongs to (…/releases/tag/<tag>), or null. */
    @JvmStatic
    fun releasePage(downloadUrl: String): String? {
        val marker = "/releases/download/"
        val at = downloadUrl.indexOf(marker)
        if (at < 0) return null
        val tag = downloadUrl.substring(at + marker.length).substringBefore('/')
        return downloadUrl.substring(0, at) + "/releases/tag/" + tag
    }

    private fun button(composer: ComposerImpl, label: String, enabled: Boolean, onClick: () -> Unit) {
        val node = ComposeNodes.open(composer, "Button", null)
        node.text = label
        node.enabled = enabled
        node.onClick = { onClick(); Unit }
        ComposeNodes.close(composer)
    }

    private fun text(composer: ComposerImpl, value: String) {
        ComposeNodes.text(composer, "Text", value, null, 0L)
    }

    private fun releasePart(state: UpdateUiState, callbacks: UpdateStatusCallbacks, composer: ComposerImpl) {
        ComposeNodes.open(composer, "Column", null)
        text(composer, "Manager ${state.managerVersionName} (${state.managerVersionCode})")
        val release = state.latestRelease
        when {
            state.checking -> text(composer, "Checking for updates…")
            state.updateAvailable -> {
                text(composer, "Update available: ${release.versionName} (${release.versionCode})")
                if (release.changelog.isNotBlank()) text(composer, release.changelog)
            }
            // An empty release is what a failed check gives: no answer, so not "up to date".
            release.isEmpty -> text(composer, if (state.lastChecked == 0L) "Not checked for updates yet" else "Could not check for updates")
            else -> text(composer, "The Manager is up to date")
        }
        state.errorMessage?.let { text(composer, it) }
        button(composer, "Install update", state.updateAvailable) {
            callbacks.install.invoke(release)
        }
        val page = releasePage(release.downloadUrl)
        button(composer, "Release notes", page != null) { callbacks.onOpenUri.invoke(page) }
        button(composer, "Dismiss message", true) { callbacks.onMessage.invoke() }
        button(composer, "Back", true) { callbacks.onBack.invoke() }
        ComposeNodes.close(composer)
    }

    private fun devicePart(state: UpdateUiState, composer: ComposerImpl) {
        ComposeNodes.open(composer, "Column", null)
        text(composer, "Kernel ${state.kernelRelease}")
        text(composer, "KMI ${state.currentKmi.ifBlank { "-" }}")
        text(composer, "Boot partition ${state.defaultPartition.ifBlank { "-" }}" + if (state.isAbDevice) " (A/B)" else "")
        if (state.availablePartitions.isNotEmpty()) {
            text(composer, "Partitions: " + state.availablePartitions.joinToString(", "))
        }
        text(composer, "Superuser apps: ${state.superuserCount}")
        if (state.hasMagisk) text(composer, "Magisk is installed")
        text(composer, "SuSFS: " + UpdateStatusUi.statusText(state.susfsInfo, composer))
        ComposeNodes.close(composer)
    }

    @JvmStatic
    fun compact(state: UpdateUiState, callbacks: UpdateStatusCallbacks, contentPadding: Float, composer: ComposerImpl) {
        val node = ComposeNodes.open(composer, "Column", null)
        node.set("padding", contentPadding)
        releasePart(state, callbacks, composer)
        devicePart(state, composer)
        messageBar(composer)
        ComposeNodes.close(composer)
    }

    /** The message bar: the message host's current message, when there is one. */
    private fun messageBar(composer: ComposerImpl) {
        val message = CompactLayouts.messageHostOf(composer)?.currentMessage ?: return
        ComposeNodes.text(composer, "Snackbar", message, null, 0L)
    }

    @JvmStatic
    fun wide(state: UpdateUiState, callbacks: UpdateStatusCallbacks, contentPadding: Float, composer: ComposerImpl) {
        val node = ComposeNodes.open(composer, "Row", null)
        node.set("padding", contentPadding)
        releasePart(state, callbacks, composer)
        devicePart(state, composer)
        ComposeNodes.close(composer)
        messageBar(composer)
    }
}

/** The compact update screen and its message host. */
object CompactLayouts {
    /** The message host of each composition, for its screen's message bar (the Scaffold's SnackbarHost). */
    private val hosts = java.util.Collections.synchronizedMap(java.util.WeakHashMap<ComposerImpl, MessageHost>())

    /** A message host kept across compositions (Compose remember { SnackbarHostState() }). */
    @JvmStatic
    fun rememberMessageHost(composer: ComposerImpl): MessageHost {
        val slot = composer.rememberedValue()
        val host = slot as? MessageHost ?: MessageHost().also { composer.updateRememberedValue(it) }
        hosts[composer] = host
        return host
    }

    /** The message host the composition remembered, if any. */
    @JvmStatic
    fun messageHostOf(composer: ComposerImpl): MessageHost? = hosts[composer]

    @JvmStatic
    fun compactScreen(state: UpdateUiState, callbacks: UpdateStatusCallbacks, contentPadding: Float, composer: ComposerImpl, changed: Int) {
        UpdateStatusScreens.compact(state, callbacks, contentPadding, composer)
    }
}
