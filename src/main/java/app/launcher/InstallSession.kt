package app.launcher

/**
 * One Android installer attempt for a target. key and type tell results of this attempt from those
 * of others; sessionId is the PackageInstaller session once one was opened (null when Android's
 * confirmation intent was used instead).
 */
class InstallSession(targetId: String, startUptimeMs: Long) {
    @JvmField val key: String = targetId
    @JvmField val type: Long = startUptimeMs
    @JvmField @Volatile var sessionId: Int? = null

    override fun toString() = "InstallSession(key=$key, type=$type, sessionId=$sessionId)"
}
