package app.launcher

import android.os.Environment
import app.launcher2.DownloadedPackage
import app.launcher2.LaunchTarget
import app.launcher3.DownloadDescriptor
import app.launcher3.DownloadLink
import app.launcher3.DownloadSupport
import app.launcher3.DownloadProgressTracker
import app.launcher3.Expansion
import app.launcher3.InstallCancelledException
import app.launcher3.InstallerSessionManager
import app.launcher3.ObbInstaller
import app.launcher3.PackageValidationException
import app.launcher3.ValidationStage
import f5.ByteRange
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation

/**
 * The original game's installer: downloads the package of a listed link (resuming a partial file),
 * checks it, and hands it to Android through a PackageInstaller session. One verified package per
 * game version is kept in game-downloads so a retry does not download it again, until Android has
 * installed that version.
 */
class GameInstaller(private val owner: GameInstallViewModel, private val sessions: InstallerSessionManager) {
    private val folder = File(owner.application.filesDir, "game-downloads")

    // Saved as <package>-<channel>-<version code>.apk, the name the storage cleanup parses.
    private fun packageFile(addOn: LaunchTarget): File {
        val channel = addOn.details?.channel?.lowercase()?.replace(Regex("[^a-z0-9-]"), "-")?.trimStart('-')?.take(64)
        return File(folder, "${addOn.packageName}-${if (channel.isNullOrEmpty()) "game" else channel}-${addOn.revision}.apk")
    }

    private fun partFile(addOn: LaunchTarget) = File(packageFile(addOn).path + ".part")

    /** True when a package saved earlier for this game still passes the checks. */
    fun reuseVerifiedDownload(addOn: LaunchTarget, link: DownloadLink?, ticket: (Float) -> Unit, isCancelled: () -> Boolean): Boolean {
        val saved = packageFile(addOn)
        if (!saved.isFile || isCancelled()) return false
        ticket(0f)
        return try {
            validate(addOn, saved)
            ticket(1f)
            true
        } catch (invalid: PackageValidationException) {
            saved.delete()
            false
        }
    }

    /** A partial download of this game is kept for a retry to continue. */
    fun hasResumableDownload(addOn: LaunchTarget, link: DownloadLink?): Boolean = link != null && partFile(addOn).length() > 0L

    /**
     * Downloads the package of the link into game-downloads. The expected size is the target's or
     * else the catalog's download size for this device;
     * a source on d.apkpure.net must redirect to a file of this package and size. counterpart
     * hears of each retry after a dropped connection (at most three).
     */
    fun download(
        addOn: LaunchTarget,
        link: DownloadLink?,
        onBytes: (Long) -> Unit,
        ticket: (Float) -> Unit,
        counterpart: (Int) -> Unit,
        isCancelled: () -> Boolean,
    ) {
        val url = link?.url ?: throw IOException("No verified download is listed for ${addOn.packageName}")
        // The module that needs this game (its catalog capability goes with catalog-host downloads).
        val listing = owner.listings.value.firstOrNull {
            it.game == addOn || it.catalog.findMatchingSource()?.targetId == addOn.packageName || addOn.packageName in it.catalog.config.targetIds
        } ?: throw IOException("No module in the catalog needs ${addOn.packageName}")
        val size = addOn.expectedSize ?: GameInstallViewModel.totalBytes(listing).takeIf { it > 0L }
            ?: throw IOException("The catalog states no size for ${addOn.packageName}")
        val module = listing.catalog
        folder.mkdirs()
        val part = partFile(addOn)
        var attempt = 0
        while (true) {
            try {
                DownloadSupport.executeCancellable({ isCancelled() }) {
                    val done = part.length()
                    if (done < size) {
                        val connection = ApkDownloadTask(null, DownloadDescriptor(url, addOn.packageName, size), module, 5)
                            .invoke(ByteRange(done, size - 1)) as HttpURLConnection
                        try {
                            val code = connection.responseCode
                            if (code != 200 && code != 206) throw app.launcher3.HttpStatusException(code)
                            // A server that ignores the range sends the whole file again.
                            val append = code == 206
                            // The tracker reports at most every 512 KiB or 200 ms, and refuses bytes past the size.
                            val progress = DownloadProgressTracker(size, if (append) done else 0L, object : (Any?, Any?) -> Any? {
                                override fun invoke(written: Any?, total: Any?): Any? {
                                    onBytes(written as Long)
                                    ticket(InstallerSessionManager.progressFraction(0f, 1f, written, size))
                                    return null
                                }
                            })
                            connection.inputStream.use { input ->
                                java.io.FileOutputStream(part, append).use { output ->
                                    val buffer = ByteArray(65536)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read < 0) break
                                        if (isCancelled()) throw InstallCancelledException()
                                        output.write(buffer, 0, read)
                                        progress.addBytes(read.toLong())
                                    }
                                }
                            }
                        } finally {
                            connection.disconnect()
                        }
                    }
                    null
                }
                break
            } catch (dropped: IOException) {
                if (isCancelled() || attempt >= 3 || dropped is app.launcher3.DownloadCancelledException) throw dropped
                attempt++
                counterpart(attempt)
            }
        }
        if (part.length() != size) {
            throw PackageValidationException(DownloadedPackage.APK, ValidationStage.ARCHIVE_STRUCTURE, 1, part.length(), null)
        }
        validate(addOn, part)
        val saved = packageFile(addOn)
        if (!part.renameTo(saved)) throw IOException("Could not keep the verified package of ${addOn.packageName}")
    }

    /**
     * Runs the pre-install step (callbacks: removal of a newer installed version, the pending
     * session) and writes the verified package into a PackageInstaller session. Returns its id.
     */
    suspend fun install(
        addOn: LaunchTarget,
        link: DownloadLink?,
        ticket: (Float) -> Unit,
        isCancelled: () -> Boolean,
        callbacks: InstallTask,
    ): Int? {
        @Suppress("UNCHECKED_CAST")
        (callbacks as suspend () -> Unit).invoke()
        if (isCancelled()) throw InstallCancelledException()
        val saved = packageFile(addOn)
        installObbs(addOn.packageName, saved, isCancelled)
        return sessions.install(addOn.packageName, callbacks.session.type, apksOf(addOn, saved), { value: Any? ->
            ticket(value as Float)
        }, { isCancelled() })
    }

    /** The package's expansion files (at most a main and a patch OBB) go to Android/obb/<package> first. */
    private fun installObbs(packageName: String, file: File, isCancelled: () -> Boolean) = ZipFile(file).use { zip ->
        val obbs = ObbInstaller.findObbEntries(zip, packageName) ?: return
        ObbInstaller.installObbFiles(obbs, File(Environment.getExternalStorageDirectory(), "Android/obb/$packageName"),
            { isCancelled() }, object : (Any?, Any?) -> Any? { override fun invoke(done: Any?, total: Any?): Any? = Unit },
            { value: Any? -> zip.getInputStream(zip.getEntry((value as Expansion).entry)) })
    }

    /** The APKs to install: the package itself, or the APKs of a split package (base.apk and its splits). */
    private fun apksOf(addOn: LaunchTarget, file: File): List<File> {
        val split = File(folder, "${addOn.packageName}-apks")
        ZipFile(file).use { zip ->
            if (zip.getEntry(BASE) == null) return listOf(file)
            split.deleteRecursively()
            split.mkdirs()
            return zip.entries().toList().filter { !it.isDirectory && it.name.endsWith(".apk") && '/' !in it.name }.map { entry ->
                File(split, entry.name).also { out -> zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } } }
            }
        }
    }

    /**
     * The package must be a zip with an Android manifest, or a split package with base.apk; where
     * Android can read the file, it must name this game's package.
     */
    private fun validate(addOn: LaunchTarget, file: File) {
        val entries = try {
            ZipFile(file).use { zip -> zip.entries().toList().map { it.name } }
        } catch (broken: IOException) {
            throw PackageValidationException(DownloadedPackage.APK, ValidationStage.ARCHIVE_STRUCTURE, 1, file.length(), broken)
        }
        val format = if (BASE in entries) DownloadedPackage.APKS else DownloadedPackage.APK
        val apkCount = if (format == DownloadedPackage.APKS) entries.count { it.endsWith(".apk") && '/' !in it } else 1
        if (format == DownloadedPackage.APK && "AndroidManifest.xml" !in entries) {
            throw PackageValidationException(format, ValidationStage.BASE_SELECTION, apkCount, file.length(), null)
        }
        val info = owner.application.packageManager.getPackageArchiveInfo(file.path, 0)
        if (info != null && info.packageName != addOn.packageName) {
            throw PackageValidationException(format, ValidationStage.PACKAGE_IDENTITY, apkCount, file.length(), null)
        }
    }

    private companion object {
        const val BASE = "base.apk"
    }
}
