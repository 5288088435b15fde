package app.launcher;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.controller.AddonController;
import app.data.InstallRequest;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadState;
import app.launcher2.ModuleListing;
import app.launcher2.PatchUiState;
import app.launcher3.ReleaseInfo;

import app.launcher2.CatalogModule;
import app.launcher2.WorkerAction;
import app.launcher3.DeleteStats;
import app.launcher3.DownloadDescriptor;
import app.launcher3.HttpStatusException;
import app.launcher3.IdentityHasher;
import app.launcher3.InstallCancelledException;
import app.launcher3.InstallStage;
import app.launcher3.LocaleState;
import api.SignedProof;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The install half of the launcher's view model: game setup progress, add-on installs and the
 * update-center download queue. LauncherViewModel extends it.
 */
public class GameInstallViewModel extends AddonController {
    /** Read by callers only so that this class is initialised before they go on. */
    /** Log lists keep this many lines, the newest last. */
    static final int LOG_LIMIT = 200;
    /** AddonUpdateState.copy mask keeping name, key, version, byte counts and pending lines. */
    private static final int KEEP_PROGRESS = 64 | 128 | 256 | 131072 | 262144 | 524288;

    public final SharedPreferences prefs;

    /** Game setup (patch or shell) progress. */
    public final MutableStateFlow<PatchUiState> patchState = flow(new PatchUiState(null, null, null, null, null, null, null, 65535));
    /** The add-on update panel (the same holder as addonUpdateState). */
    public final MutableStateFlow updateState = addonUpdateState;
    /** True while a flow holds the launcher busy (installs, saves); a catalog refresh leaves it alone. */
    public final MutableStateFlow busy = flow(Boolean.FALSE);
    /** A recoverable install problem shown with a retry, or null. */
    public final MutableStateFlow issueState = flow(null);
    /** The launch target of the add-on being installed, or null. */
    public final MutableStateFlow addonTarget = flow(null);
    /** Launch targets of the catalog, for the add-on install flows. */
    public final MutableStateFlow targets = flow(Collections.emptyList());
    /** The update-center queue: one item per add-on id. */
    public final MutableStateFlow downloads = flow(new DownloadState(Collections.emptyMap(), Collections.emptySet(),
            Collections.emptyList(), false, false, false, Collections.emptyList(), Collections.emptyMap()));

    /** Token of the running add-on install or check. */
    public volatile CancelToken activeToken;
    /** The update-center batch job and the add-on it is working on. */
    public volatile Job downloadJob;
    public volatile Object activeDownload;
    /** The Android installer attempt whose result is awaited. */
    public volatile InstallSession pendingInstall;
    /** The installer attempt cleared to write its session (no newer game version in the way). */
    public volatile InstallSession pendingSession;
    /** True while a newer installed game version blocks the install. */
    public volatile boolean installBlocked;
    /** The request to remove a newer installed game version, or null. */
    public final MutableStateFlow<UninstallPrompt> uninstallPrompt = flow(null);
    public final InstalledPackages installedPackages = new InstalledPackages();

    /** The installer attempt allowed to show Android's prompt: the one cleared last. */
    public final InstallSession getCurrentSession() {
        return pendingSession;
    }

    public GameInstallViewModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("launcher_downloads", Context.MODE_PRIVATE);
    }

    /** Installed versions of game packages. */
    public final class InstalledPackages {
        /** The installed version code of a package, or null when it is not installed. */
        public Long versionCode(String packageName) {
            try {
                android.content.pm.PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
                return android.os.Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    /** A new log with the line appended, keeping the last LOG_LIMIT lines. */
    public static List<String> withLog(List<String> log, String line) {
        ArrayList<String> lines = new ArrayList<>(log != null ? log : Collections.emptyList());
        lines.add(line);
        int extra = lines.size() - LOG_LIMIT;
        return extra > 0 ? new ArrayList<>(lines.subList(extra, lines.size())) : lines;
    }

    public static List<String> appendDetail(List<String> details, String line) {
        return withLog(details, line);
    }

    /**
     * Installs one module release through the add-on flow and returns the installed release: the
     * package pinned by the request (else the catalog's package for this device) is downloaded
     * from the catalog host, resuming a kept partial file, checked against the catalog's size and
     * SHA-256 and its signed manifest, then switched into launcher storage under the add-on's
     * package name. A private add-on's package is fetched only with a payload proof. The optional
     * callbacks (null when absent) get the byte counts, the stage and the fraction done.
     */
    public static ReleaseInfo install(GameInstallViewModel vm, InstallRequest request, Object target, Object unused,
            Function2 onStep, Function1 onProgress, Function1 onBytes, Function0 isCancelled, int mask) throws Exception {
        LauncherViewModel owner = (LauncherViewModel) vm;
        ModuleListing listing = vm.findModule(request.moduleId, null);
        if (listing == null) {
            throw new IllegalStateException("The add-on " + request.moduleId + " is no longer in the catalog");
        }
        CatalogModule module = listing.catalog;
        InstallRequest file = request.url != null ? request : owner.catalogSource.packageFor(module.slug);
        if (file == null || file.size == null || file.sha256 == null) {
            throw new IllegalStateException("The catalog has no add-on package for this device");
        }
        SetupFlowFunction stage = new SetupFlowFunction(onProgress, owner, "Downloading add-on",
                "Fetching the signed package for this device.");
        stage.invoke(InstallStage.PREPARING);
        SignedProof proof = null;
        if (module.privateScope != null) {
            // Without active launcher access to private add-ons no proof is asked for (the update center stops there).
            Long accessUntil = listing.privateAccessExpiresAtEpochSeconds;
            if (accessUntil == null || accessUntil <= System.currentTimeMillis() / 1000) {
                throw new LauncherAccessLostException(OperationKind.ADD_ON_DOWNLOAD, "Launcher access to private add-ons is not active");
            }
            IdentityHasher hasher = new IdentityHasher(owner.application);
            proof = (SignedProof) new WorkerAction(hasher, module.privateCatalogCapability, hasher.signer.keyRecord())
                    .invoke("GET", new URL(file.url).getPath());
        }
        File root = new File(owner.application.getFilesDir(), "soul-knight-patches");
        String name = module.config.packageName;
        File part = new File(root, name + ".part");
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new IOException("Could not create " + root);
        }
        stage.invoke(InstallStage.DOWNLOADING);
        download(new ApkDownloadTask(null, new DownloadDescriptor(file.url, null, file.size), module, 5), proof, part,
                file.size, onStep, onBytes, isCancelled);

        stage.invoke(InstallStage.VERIFYING);
        File incoming = new File(root, name + ".incoming");
        LocaleState.deleteTree(incoming, new DeleteStats());
        try {
            if (part.length() != file.size) {
                throw new IOException("The add-on package size does not match the catalog");
            }
            if (!IdentityHasher.hex(sha256(part)).equalsIgnoreCase(file.sha256)) {
                throw new IOException("The add-on package failed its integrity check");
            }
            unpack(part, incoming, name);
        } catch (IOException | JSONException e) {
            part.delete();
            LocaleState.deleteTree(incoming, new DeleteStats());
            throw e;
        }

        // The verified files replace the active ones by renames, so a failure leaves one whole set.
        stage.invoke(InstallStage.ACTIVATING);
        File active = new File(root, name);
        File previous = new File(root, name + ".previous");
        LocaleState.deleteTree(previous, new DeleteStats());
        if (active.exists() && !active.renameTo(previous) || !incoming.renameTo(active)) {
            previous.renameTo(active);
            throw new IOException("Could not activate the add-on files");
        }
        LocaleState.deleteTree(previous, new DeleteStats());
        part.delete();
        owner.applyModules(owner.catalogSource.snapshot(), true, false);
        return new ReleaseInfo(module.version, module.buildNumber, file.url, file.sha256, file.size);
    }

    // Fetches the package into part, resuming after the bytes a kept partial file already holds.
    private static void download(ApkDownloadTask source, SignedProof proof, File part, long size, Function2 onStep,
            Function1 onBytes, Function0 isCancelled) throws IOException {
        long start = part.length() < size ? part.length() : 0L;
        HttpURLConnection connection = (HttpURLConnection) source.invoke(start > 0L ? new f5.ByteRange(start, size - 1) : null);
        if (connection == null) {
            throw new IOException("The add-on package address is not on the catalog host");
        }
        if (proof != null) {
            connection.setRequestProperty("X-Launcher-Proof-Key", proof.keyId);
            connection.setRequestProperty("X-Launcher-Proof-Nonce", proof.nonce);
            connection.setRequestProperty("X-Launcher-Proof-Signature", proof.signature);
        }
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new HttpStatusException(code);
            }
            long done = code == HttpURLConnection.HTTP_PARTIAL ? start : 0L;
            try (InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(part, done > 0L)) {
                byte[] buffer = new byte[65536];
                for (int read; (read = in.read(buffer)) >= 0;) {
                    if (isCancelled != null && Boolean.TRUE.equals(isCancelled.invoke())) {
                        throw new InstallCancelledException();
                    }
                    done += read;
                    if (done > size) {
                        throw new IOException("Download progress exceeded the expected size");
                    }
                    out.write(buffer, 0, read);
                    if (onStep != null) onStep.invoke(done, size);
                    if (onBytes != null) onBytes.invoke(size > 0L ? (float) done / size : 1f);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] sha256(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            for (int read; (read = in.read(buffer)) >= 0;) digest.update(buffer, 0, read);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unpacks the add-on files (and nothing else) into dir, then checks the signed manifest: it
     * must name this add-on and match the SHA-256 of every file it lists, and every file must be there.
     */
    private static void unpack(File zip, File dir, String packageName) throws IOException, JSONException {
        if (!dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
                if (LocaleState.allowedFiles.contains(entry.getName())) {
                    try (OutputStream out = new FileOutputStream(new File(dir, entry.getName()))) {
                        in.transferTo(out);
                    }
                }
            }
        }
        for (Object file : LocaleState.allowedFiles) {
            if (!new File(dir, (String) file).isFile()) {
                throw new IOException("The add-on package is missing " + file);
            }
        }
        JSONObject manifest = new JSONObject(new String(Files.readAllBytes(new File(dir, "signed-manifest.json").toPath()),
                StandardCharsets.UTF_8));
        JSONObject hashes = manifest.getJSONObject("files");
        boolean valid = packageName.equals(manifest.optString("packageName"));
        for (Iterator<String> names = hashes.keys(); valid && names.hasNext();) {
            String file = names.next();
            valid = LocaleState.allowedFiles.contains(file)
                    && IdentityHasher.hex(sha256(new File(dir, file))).equalsIgnoreCase(hashes.getString(file));
        }
        if (!valid) {
            throw new IOException("The add-on files do not match their signed manifest");
        }
    }

    /** Sets the busy flag of the flows; bit 0 of the mask defaults busy to false. */
    public static void setBusy(GameInstallViewModel vm, boolean busy, int mask) {
        vm.busy.setValue((mask & 1) == 0 && busy);
    }

    /** Ends the add-on flow as cancelled by the user. */
    public static void cancelFlow(GameInstallViewModel vm) {
        vm.activeToken = null;
        setBusy(vm, false, 1);
        AddonUpdateState state = (AddonUpdateState) vm.addonUpdateState.getValue();
        vm.addonUpdateState.setValue(AddonUpdateState.copy(state, true, false, false, true, CancelReason.CANCELLED, null,
                null, null, null, "Update paused", "Nothing else was changed. Try again whenever you're ready.", false,
                false, 0L, 0L, null, withLog(state.log, "Cancelled by the user"), KEEP_PROGRESS));
    }

    /** Ends the add-on flow with the failure described for the user. */
    public static void failFlow(GameInstallViewModel vm, Throwable error) {
        vm.activeToken = null;
        setBusy(vm, false, 1);
        TransferFailurePresentation failure = ItemRepository.describeFailure$default(error, OperationKind.ADD_ON_UPDATE,
                false, null, 12);
        AddonUpdateState state = (AddonUpdateState) vm.addonUpdateState.getValue();
        String message = error.getMessage();
        vm.addonUpdateState.setValue(AddonUpdateState.copy(state, true, false, false, false, CancelReason.FAILED, null,
                null, null, null, failure.headline, failure.detail, false, true, 0L, 0L, null,
                withLog(state.log, "Add-on update failed: " + (message != null ? message : error.getClass().getSimpleName())),
                KEEP_PROGRESS));
    }

    /** The download size of a listing: the add-on package for this device plus nothing else. */
    public static long totalBytes(ModuleListing listing) {
        return LauncherViewModel.sizeOf(listing);
    }

    /** Applies the change to the update-center item of one add-on. */
    public static void postEffect(GameInstallViewModel vm, String moduleId, Function1 effect) {
        Object current;
        DownloadState state;
        Map<Object, Object> items;
        do {
            current = vm.downloads.getValue();
            state = (DownloadState) current;
            items = new LinkedHashMap<>(state.items);
            items.put(moduleId, effect.invoke((DownloadItem) items.get(moduleId)));
        } while (!vm.downloads.compareAndSet(current, DownloadState.copy(state, items, null, false, false, null,
                254)));
    }
}
