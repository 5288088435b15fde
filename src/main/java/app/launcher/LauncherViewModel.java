package app.launcher;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import app.launcher2.AccessKeyUiState;
import app.launcher2.AccessLevel;
import app.launcher2.AccountUiState;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.CatalogModule;
import app.launcher2.ChangelogUiState;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.DownloadState;
import app.launcher2.GameDataResetUiState;
import app.launcher2.InstallPhase;
import app.launcher2.InstallStatus;
import app.launcher2.InstallUiState;
import app.launcher2.LaunchTarget;
import app.launcher2.ModuleListing;
import app.launcher2.PatchUiState;
import app.launcher3.IdentityHasher;
import app.launcher3.ObbInstaller;
import app.launcher3.InstallerSessionManager;
import app.launcher3.LauncherAccountIdentity;
import app.launcher3.ModuleChangelog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import launcher.AwaitingReturnState;
import launcher.StateRefreshTask;
import launcher.StoreCheck;

/**
 * The launcher's view model. It holds every piece of UI state as an observable holder and runs the
 * flows (catalog refresh, game setup, add-on installs and updates, the launcher's own update, the
 * store hand-off, shell removal and the unlock route) on its viewModelScope. Each flow keeps a
 * token or flag; a result whose token is no longer the current one is stale and dropped.
 */
public class LauncherViewModel extends GameInstallViewModel {
    /** Read by callers only so that this class is initialised before they go on. */
    public static final properties.PropertyTable PROPERTIES = null;
    /** The launcher's link host: openWebLink accepts it and the activity takes its links back. */
    static final String LINK_HOST = "links.example";
    /** The page the unlock route sends the user back to, which reopens the launcher. */
    static final String RETURN_PATH = "/unlock/return";
    /** The access service that redeems Ko-fi keys; its requests run on one named daemon thread. */
    static final String ACCESS_KEY_URL = "https://proof-service.example/api/launcher-access-key";
    /** The access service's lease for a private add-on scope. */
    static final String ACCESS_LEASE_URL = "https://proof-service.example/api/launcher-access-lease";
    /** The expiry (epoch seconds) of each private scope's verified lease. */
    private final Map<String, Long> privateAccess = new java.util.concurrent.ConcurrentHashMap<>();
    private final Set<String> leaseRequests = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private static final java.util.concurrent.Executor ACCESS_REQUESTS =
            java.util.concurrent.Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory(2));
    static final String UNLOCK_URI = "https://" + LINK_HOST + "/unlock?return="
            + Uri.encode("https://" + LINK_HOST + RETURN_PATH);

    // Aliases: the callers use several names for the same holder.
    public final MutableStateFlow mutableSetupState = patchState;
    public final MutableStateFlow setupState = patchState;
    public final MutableStateFlow patchUiState = patchState;
    public final MutableStateFlow patchStatus = patchState;
    /** The overlay / status dialog. */
    public final MutableStateFlow overlayState = flow(new ActionHandler(false, null, null, false, 31));
    public final MutableStateFlow actionState = overlayState;
    public final MutableStateFlow actionHandlerState = overlayState;
    public final MutableStateFlow restoreState = overlayState;
    /** The original game's download / install screen and the store hand-off. */
    public final MutableStateFlow installUiState = flow(new InstallUiState(false, null, null, null, null, null, null, null, 0L,
            null, 2097151));
    public final MutableStateFlow storeState = installUiState;
    public final MutableStateFlow originalState = installUiState;
    public final MutableStateFlow gameState = installUiState;
    public final MutableStateFlow<InstallUiState> installState = installUiState;
    /** The listing whose original game is being installed (the module shown), or null. */
    public final MutableStateFlow<ModuleListing> selectedListing = moduleState;
    public final MutableStateFlow<ActionHandler> actionMessage = overlayState;
    public final MutableStateFlow statusState = addonUpdateState;
    public final MutableStateFlow sessionState = addonUpdateState;
    public final MutableStateFlow settingsState = addonUpdateState;
    public final MutableStateFlow state = addonUpdateState;
    public final MutableStateFlow launcherUpdate = launcherState;
    public final MutableStateFlow launcherUpdateState = launcherState;
    public final MutableStateFlow stepState = patchState;
    /**
     * The launcher screen: ReadyState, the browser hand-off of the unlock route, or a startup state
     * that stops the launcher (root denied, connection required).
     */
    public final MutableStateFlow screen = flow(ReadyState.INSTANCE);
    /**
     * The access unlock: UnlockState until the access check grants it (ReadyState), LaunchingState
     * while the browser opens, ErrorState when it could not.
     */
    public final MutableStateFlow unlockState = flow(new UnlockState());
    public final MutableStateFlow dismissFlag = flow(Boolean.FALSE);
    /** All add-ons (the add-on list of GameInstallViewModel.addonListings). */
    public final MutableStateFlow addonStates = addonListings;
    public final MutableStateFlow<List<AddOnState>> addOns = addonListings;
    public final MutableStateFlow selectedAddOn = super.addonStates;
    public final MutableStateFlow pendingAddOn = selectedAddOn;
    public final MutableStateFlow selectedState = selectedAddOn;
    public final MutableStateFlow selectedTarget = flow(null);
    public final MutableStateFlow downloadState = downloads;
    public final MutableStateFlow changelogState = flow(new ChangelogUiState(false, false, Collections.emptyList(),
            Collections.emptyList(), null, null, null, null, null));
    public final MutableStateFlow changelogUiState = changelogState;
    public final MutableStateFlow gameDataResetState = flow(new GameDataResetUiState(31, null, null));
    public final MutableStateFlow resetState = gameDataResetState;
    public final MutableStateFlow accountState = flow(new AccountUiState(null, null, null, null, null, null, 126));
    /** The access vault's key form: the last claim's status and message, and whether one runs. */
    public final MutableStateFlow accessKeyState = flow(new AccessKeyUiState(null, null, false));
    public final MutableStateFlow installPermitted = flow(Boolean.TRUE);
    public final MutableStateFlow busyState = busy;
    public final MutableStateFlow launchMessage = flow(null);
    /** Why the last catalog refresh failed (CatalogRefreshFailure), or null after one that worked. */
    public final MutableStateFlow catalogFailure = flow(null);

    public final SupportCodes supportCodeState = new SupportCodes();
    public final UpdateTracker updateTracker = new UpdateTracker();
    public final InstallerSessionManager sessionManager;
    public final GameUninstaller gameUninstaller = new GameUninstaller();
    public final CatalogSource catalogSource = new CatalogSource();
    public final ChangelogRepository changelogRepository = new ChangelogRepository();
    public final ChangelogRepository changelogs = changelogRepository;
    public final SizeCache sizeCache = new SizeCache();
    public final TargetHistory targetHistory = new TargetHistory();
    public final IdentityProvider identityProvider = new IdentityProvider();

    // Store hand-off.
    public volatile StoreCheck pendingStoreCheck;
    public volatile boolean leftForStore;
    public volatile Job storeCheckJob;
    public volatile boolean refreshOnResume = true;
    // Launcher self-update.
    public volatile Job updateDownloadJob;
    public volatile boolean updateInstallStarted;
    public volatile Object pendingUpdateSession;
    public volatile Object downloadedUpdate;
    public volatile Flag launcherUpdateCancelFlag;
    public volatile Job launcherUpdateJob;
    public volatile boolean launcherUpdateInstalling;
    /** The diagnostics report waiting for the document Android's picker returns. */
    public volatile LaunchDiagnosticReport pendingReport;
    public volatile CancellationToken launcherToken;
    // Add-on update check and download.
    public volatile CancelToken checkToken;
    public volatile Job checkJob;
    public volatile Flag activeFlag;
    public volatile Flag pendingFlag;
    public volatile Job activeJob;
    // Original game download and install.
    public volatile CancellationToken originalToken;
    public volatile Flag installCancelFlag;
    public volatile Flag downloadCancelFlag;
    public final JobSlot downloadJob = new JobSlot();
    public final JobSlot installJob = new JobSlot();
    public volatile TimedKey cachedKey;
    public volatile TimedKey currentKey;
    public volatile boolean keepWaiting;
    public volatile boolean awaitingConfirmation;
    public volatile Object pendingConfirmation;
    public volatile Job timeoutJob;
    // Jobs of the settings screen, cancelled when it closes.
    public volatile Job pendingRequest = JobKt.Job(null);
    public volatile Job pendingJob = JobKt.Job(null);
    /** Callbacks of the game-source chooser, cleared when a migration starts over. */
    public volatile Function1 sourceCallback = value -> null;
    public volatile Function1 installCallback = value -> null;
    public volatile Function1 listingCallback = listing -> {
        moduleState.setValue(listing);
        return null;
    };

    /** Downloads, checks and installs the original game. */
    public final GameInstaller installer;
    /** Watches Android's confirmation of the current original-game session. */
    public volatile Job installWatchJob;

    public LauncherViewModel(Application application) {
        super(application);
        this.sessionManager = new InstallerSessionManager(application);
        this.installer = new GameInstaller(this, sessionManager);
        // Android's installer results for the pending original-game install.
        launch((Function2<Object, Object, Object>) (scope, continuation) -> ClearStateCoroutineKt.collectInstallResults(
                this, (Continuation) continuation));
    }

    // ---- logs and keys ----

    /** A new log with the line appended, keeping the newest lines. */
    public static List<String> appendLog(List<String> log, String line) {
        return withLog(log, line);
    }

    public static List<String> appendLogLine(List<String> log, String line) {
        return withLog(log, line);
    }

    /** The log of a cancelled flow: the previous log with the reason appended. */
    public static List<String> describeCancellation(List<String> log, String reason) {
        return withLog(log, reason);
    }

    /** Preferences key of the saved download (JSON with its url) of a package. */
    public static String prefKey(String packageName) {
        return "download:" + packageName;
    }

    public static String downloadPrefKey(String packageName) {
        return prefKey(packageName);
    }

    /**
     * The listing without a failed download link. Listings name no download mirrors of their game
     * (the saved download in prefs is the only place a link is kept), so the listing stays as it is.
     */
    public static ModuleListing withoutFailedLink(String packageName, app.launcher3.DownloadLink link, ModuleListing listing) {
        return listing;
    }

    /** The add-on without a failed download link of its game; see withoutFailedLink. */
    public static <T> T addOnWithoutFailedLink(String packageName, app.launcher3.DownloadLink link, T addOn) {
        return addOn;
    }

    /** True for the launcher's own unlock return deep link. */
    public static boolean isReturnLink(Uri uri) {
        return uri != null && "https".equalsIgnoreCase(uri.getScheme()) && LINK_HOST.equalsIgnoreCase(uri.getHost())
                && RETURN_PATH.equals(uri.getPath());
    }

    public final String getUnlockUri() {
        return UNLOCK_URI;
    }

    // ---- sizes and lookups ----

    /** Download size of a listing's add-on package for this device's ABI (0 when unknown). */
    public static long sizeOf(ModuleListing listing) {
        Map<?, ?> sizes = listing.catalog.downloadSizeByAbi;
        if (sizes == null) {
            return 0L;
        }
        for (String abi : Build.SUPPORTED_ABIS) {
            Object size = sizes.get(abi);
            if (size instanceof Number) {
                return ((Number) size).longValue();
            }
        }
        return 0L;
    }

    /** The listing of a launch target's module in the target's channel, or null. */
    public final ModuleListing findListing(String key, String channel) {
        ModuleListing match = null;
        for (Object item : (Iterable<?>) listings.getValue()) {
            ModuleListing listing = (ModuleListing) item;
            if (Objects.equals(listing.catalog.slug, key) || Objects.equals(listing.catalog.config.packageName, key)) {
                if (channel == null || Objects.equals(listing.catalog.category, channel)) {
                    return listing;
                }
                match = match != null ? match : listing;
            }
        }
        return match;
    }

    /** The listing of an add-on package (or its game), or null. */
    public final ModuleListing resolveListing(String packageName, String gamePackage) {
        ModuleListing listing = findListing(packageName, null);
        return listing != null || gamePackage == null ? listing : findListing(gamePackage, null);
    }

    /** The expected download size of a target's module at a revision, from the catalog. */
    public final long expectedSize(String key, long revision) {
        ModuleListing listing = findListing(key, null);
        return listing != null && (revision <= 0L || listing.catalog.buildNumber == revision) ? sizeOf(listing) : 0L;
    }

    /** Download progress of one add-on in the update-center queue. */
    public static void updateProgress(LauncherViewModel vm, String moduleId, DownloadProgress progress) {
        postEffect(vm, moduleId, item -> item == null
                ? new DownloadItem(DownloadItemStatus.DOWNLOADING, CancelReason.DOWNLOADING, null, null,
                        progress.downloaded, progress.total, null)
                : DownloadItem.copy((DownloadItem) item, DownloadItemStatus.DOWNLOADING, CancelReason.DOWNLOADING, null,
                        null, progress.downloaded, progress.total, null, 4 | 8 | 64));
    }

    // ---- setup progress ----

    /** Shows a setup step in progress, with its title and detail, on the setup card and overlay. */
    public final void showProgress(String title, String detail) {
        Object current;
        PatchUiState value;
        do {
            current = patchState.getValue();
            value = (PatchUiState) current;
        } while (!patchState.compareAndSet(value, PatchUiState.copy(value, true, false, false, false, false, CancelReason.PREPARING,
                null, null, false, false, title, detail, appendLog(value.log, title), 64 | 512 | 16384)));
        overlayState.setValue(new ActionHandler(true, title, detail, false, 24));
    }

    /** Clears the running flags of the setup card, keeping its texts and log. */
    public final void clearSetupProgress() {
        Object current;
        PatchUiState value;
        do {
            current = patchState.getValue();
            value = (PatchUiState) current;
        } while (!patchState.compareAndSet(value, PatchUiState.copy(value, false, false, false, false, false, null, null, null,
                false, false, null, null, null, 2 | 32 | 64 | 128 | 256 | 512 | 4096 | 8192 | 16384 | 32768)));
        ActionHandler overlay = (ActionHandler) overlayState.getValue();
        if (overlay.active) {
            overlayState.setValue(new ActionHandler(false, null, null, false, 31));
        }
    }

    /**
     * Starts the setup of a game again: with a prepared package it is offered for retry, without
     * one the setup card returns to its start so the game source can be chosen again.
     */
    public final void restartSetup(String label, boolean reusePrepared) {
        if (reusePrepared) {
            PatchUiState value = (PatchUiState) patchState.getValue();
            patchState.setValue(PatchUiState.copy(value, false, false, false, false, true, CancelReason.READY, null, label,
                    false, false, label + " setup can continue", "The prepared package is ready to retry.",
                    appendLog(value.log, "Setup restarted with the prepared package"), 0));
        } else {
            patchState.setValue(new PatchUiState(null, null, null, null, null, null, null, 65535));
        }
        overlayState.setValue(new ActionHandler(false, null, null, false, 31));
        refreshState();
    }

    /**
     * The game files are in place (or not needed): the prepared package waits for the user to
     * hand it to Android.
     */
    public final void completeInstall(String label, boolean hasGameFiles, PatchMode mode) {
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.setValue(PatchUiState.copy(value, false, false, false, false, true, CancelReason.READY, null, label,
                false, false, mode == PatchMode.IDENTITY_SHELL ? label + " shell is ready" : label + " patch is ready",
                mode == PatchMode.IDENTITY_SHELL ? "Install the game-branded shell to continue."
                        : hasGameFiles ? "Game files are saved. Android asks to replace the game next."
                                : "Android's installer opens next.",
                appendLog(value.log, "Prepared package ready"), 16384));
        overlayState.setValue(new ActionHandler(false, null, null, false, 31));
    }

    /** Continues a setup recovered after a restart. */
    public final void continueInstall(String displayName, List<String> details, String target) {
        issueState.setValue(null);
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.setValue(PatchUiState.copy(value, false, false, false, false, true, CancelReason.READY, null,
                displayName, false, false, displayName + " setup can continue", "The prepared package is ready to retry.",
                appendLog(value.log, "Prepared package found for " + target), 16384));
        overlayState.setValue(new ActionHandler(false, null, null, false, 31));
    }

    /** Publishes a waiting status (no progress) on the setup card. */
    public final void setStatus(String title, String detail) {
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.setValue(PatchUiState.copy(value, true, false, false, false, false, CancelReason.WAITING_FOR_ANDROID,
                null, null, false, true, title, detail, appendLog(value.log, title), 64 | 512 | 16384));
    }

    /** Clears the error flags of the setup card and the status panel. */
    public final void clearErrors() {
        PatchUiState value = (PatchUiState) patchState.getValue();
        if (value.failed) {
            patchState.setValue(PatchUiState.copy(value, false, false, false, false, false, null, null, null, false,
                    false, null, null, null, 65535 & ~32 & ~2));
        }
        issueState.setValue(null);
    }

    /** Republishes the current state after an activity-side change (plan, stage). */
    public final void publish() {
        patchState.setValue(patchState.getValue());
        refreshOnResume = true;
    }

    /** Android reported the original game's installer session as installed. */
    public final void completeInstall(TimedKey key) {
        if (currentKey != key) {
            return;
        }
        currentKey = null;
        clearAwaitingAndroid(null);
        installCancelFlag = null;
        InstallUiState value = (InstallUiState) installUiState.getValue();
        installUiState.setValue(InstallUiState.copy(value, true, false, false, false, false, false, false,
                InstallPhase.READY, "Original game installed", "The verified game is ready for setup.", 0L, 0L, null,
                appendLog(value.log, "Android finished the installation"), 131072 | 262144));
        // The saved downloads of the game up to the installed version are no longer needed.
        long installed = updateTracker.versionCodeOf(key.key);
        if (installed > 0L) {
            launch((Function2<Object, Object, Object>) (scope, completion) -> {
                launcherStorage.pruneDownloads(new app.launcher3.DeleteStats(),
                        new app.launcher3.GameArtifactFilter(key.key, installed, 0));
                return Unit.INSTANCE;
            });
        }
        refreshState();
    }

    /** Android reported the original game's installer session as failed or abandoned. */
    public final void failInstall(TimedKey key, boolean timedOut) {
        if (currentKey != key) {
            return;
        }
        currentKey = null;
        clearAwaitingAndroid(null);
        installCancelFlag = null;
        InstallUiState value = (InstallUiState) installUiState.getValue();
        installUiState.setValue(InstallUiState.copy(value, true, false, false, false, false, true, false,
                InstallPhase.FAILED, timedOut ? "Update ready to install" : "Installation not completed",
                timedOut ? "Android is taking longer than expected. Tap Install update to open the confirmation again."
                        : "Your partial download was kept safely, so a future retry can resume faster.",
                0L, 0L, null, appendLog(value.log, "Android did not finish the installation"), 131072 | 262144));
    }

    /** Android's confirmation did not come back in time. */
    public final void onInstallTimeout(TimedKey key) {
        failInstall(key, true);
    }

    /** Selects a release in the add-on history sheet. */
    public final void selectSerial(String serial) {
        ChangelogUiState value = (ChangelogUiState) changelogState.getValue();
        changelogState.setValue(ChangelogUiState.copy(value, false, false, null, null, null, null, serial, null, null,
                511 & ~64));
    }

    /** Gets a launch target ready before its shell is removed or opened. */
    public final void prepareLaunchTarget(LaunchTarget target) {
        if (target.needsPreparation()) {
            selectedTarget.setValue(target);
            applyModules(catalogSource.snapshot(), true, false);
        }
    }

    // ---- shell removal ----

    /** Drops removed shells from the add-on list, the selection and their saved downloads. */
    public final void removeShellEntries(List<AddOnState> removed) {
        Set<String> packages = new HashSet<>();
        for (AddOnState state : removed) {
            packages.add(state.meta.packageName);
        }
        List<Object> kept = new ArrayList<>();
        for (Object item : (Iterable<?>) addonStates.getValue()) {
            if (!packages.contains(((AddOnState) item).meta.packageName)) {
                kept.add(item);
            }
        }
        addonStates.setValue(kept);
        AddOnState selected = (AddOnState) selectedAddOn.getValue();
        if (selected != null && packages.contains(selected.meta.packageName)) {
            selectedAddOn.setValue(null);
            selectedTarget.setValue(null);
        }
        SharedPreferences.Editor edit = prefs.edit();
        for (String packageName : packages) {
            edit.remove(prefKey(packageName));
        }
        edit.apply();
    }

    // ---- unlock route ----

    /** Handles the data of a launch or new intent: only the unlock return link is acted on. */
    public final void handleIntentData(Uri uri) {
        if (uri != null && isReturnLink(uri)) {
            handleUri(uri);
        } else if (uri != null && isTestStorage(uri)) {
            // The ADB helper opens the launcher on the test storage folder it copied modules into.
            launch(new LauncherActionLambda(this, uri, null, 1));
        }
    }

    // A file link inside the launcher's ADB test storage folder (external files, "test-modules").
    private boolean isTestStorage(Uri uri) {
        File dir = application.getExternalFilesDir("test-modules");
        try {
            return "file".equals(uri.getScheme()) && dir != null && uri.getPath() != null
                    && (new File(uri.getPath()).getCanonicalPath() + "/").startsWith(dir.getCanonicalPath() + "/");
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The browser sent the user back through the return link: the launcher screen is shown again
     * and the access check can run. The link itself grants nothing; a return that was not awaited
     * is ignored.
     */
    public final Object handleUri(Uri uri) {
        if (!isReturnLink(uri) || screen.getValue() instanceof ReadyState) {
            return Unit.INSTANCE;
        }
        AddonUpdateState status = (AddonUpdateState) addonUpdateState.getValue();
        addonUpdateState.setValue(AddonUpdateState.copy(status, false, false, false, false, null, null, null, null, null,
                null, null, false, false, 0L, 0L, null, appendLog(status.log, "Release verification completed in browser"),
                2097151 & ~(1 << 20)));
        screen.setValue(ReadyState.INSTANCE);
        if (unlockState.getValue() instanceof LaunchingState) {
            unlockState.setValue(new UnlockState());
        }
        refreshState();
        return Unit.INSTANCE;
    }

    /** Opens the unlock route in the browser through the activity. */
    public final void startUnlock() {
        unlockState.setValue(new LaunchingState());
        screen.setValue(new AwaitingReturnState());
    }

    // ---- access vault ----

    /**
     * Redeems the key of a Ko-fi order for this device. A blank key, or one the key field could not
     * have produced, is refused here; otherwise the access service answers on the
     * "launcher-access-request" thread. The answer only reports the claim: access itself comes as
     * leases, which ObbInstaller.parseAccessLease checks.
     */
    public final void claimAccessKey(String key) {
        if (((AccessKeyUiState) accessKeyState.getValue()).submitting) {
            return;
        }
        if (key == null || key.isBlank()) {
            accessKeyState.setValue(new AccessKeyUiState("KEY_MISSING", "Enter the key from your Ko-fi order.", false));
            return;
        }
        if (key.length() > 42 || !key.matches("[A-Z0-9]+(-[A-Z0-9]+)*")) {
            accessKeyState.setValue(new AccessKeyUiState("INVALID_KEY",
                    "A key has letters and digits in groups joined by dashes, like XXXX-XXXX-XXXX.", false));
            return;
        }
        accessKeyState.setValue(new AccessKeyUiState(null, null, true));
        ACCESS_REQUESTS.execute(() -> accessKeyState.setValue(redeem(key)));
    }

    private AccessKeyUiState redeem(String key) {
        try {
            LauncherAccountIdentity identity = identityProvider.get();
            JSONObject body = new JSONObject().put("key", key).put("deviceId", identity.deviceId)
                    .put("recoveryId", identity.recoveryId).put("installationId", identity.installationId)
                    .put("flavor", "root").put("accessVersion", 4);
            JSONObject reply = new IdentityHasher(application).postJson(ACCESS_KEY_URL, body, "", Collections.emptyMap());
            boolean accepted = reply.optBoolean("ok");
            return new AccessKeyUiState(accepted ? "KEY_ACCEPTED" : "KEY_REFUSED", reply.optString("message",
                    accepted ? "Your access was extended." : "The access service did not accept this key."), false);
        } catch (Exception e) {
            return new AccessKeyUiState("CHECK_FAILED", e.getMessage() != null ? e.getMessage()
                    : "The key could not be checked. Try again.", false);
        }
    }

    /**
     * Asks the access service for this device's lease on a private add-on scope, on the
     * "launcher-access-request" thread. ObbInstaller.parseAccessLease must accept the signed lease;
     * then the scope stays open until the lease expires and the listings are built again. A refusal,
     * or a lease that doesn't verify, leaves the add-on closed.
     */
    final void requestLease(String scope) {
        // One request per scope at a time.
        if (!leaseRequests.add(scope)) {
            return;
        }
        ACCESS_REQUESTS.execute(() -> {
            app.launcher3.Decision decision;
            try {
                LauncherAccountIdentity identity = identityProvider.get();
                IdentityHasher hasher = new IdentityHasher(application);
                String proofKeyId;
                try {
                    proofKeyId = hasher.signer.keyRecord().keyId;
                } catch (GeneralSecurityException | IOException e) {
                    proofKeyId = null;
                }
                JSONObject body = new JSONObject().put("scope", scope).put("deviceId", identity.deviceId)
                        .put("recoveryId", identity.recoveryId).put("installationId", identity.installationId)
                        .put("proofKeyId", proofKeyId).put("flavor", "root").put("accessVersion", 4);
                JSONObject reply = hasher.postJson(ACCESS_LEASE_URL, body, "", Collections.emptyMap());
                app.launcher3.Lease lease = !reply.optBoolean("ok") ? null : ObbInstaller.parseAccessLease(
                        reply.getJSONObject("lease"), scope, identity.deviceId, identity.recoveryId, proofKeyId);
                decision = lease != null ? new app.launcher3.Approved(lease) : new app.launcher3.Unavailable(
                        new SecurityException(reply.optString("message", "The access lease did not verify")));
            } catch (Exception e) {
                decision = new app.launcher3.Unavailable(e);
            }
            leaseRequests.remove(scope);
            if (decision instanceof app.launcher3.Approved) {
                privateAccess.put(scope, ((app.launcher3.Approved) decision).lease.expiresAt);
                applyModules(catalogSource.modules, true, false);
            } else {
                android.util.Log.i("LauncherAccess", "No access lease for " + scope + ": "
                        + ((app.launcher3.Unavailable) decision).error.getMessage());
            }
        });
    }

    /** Back from the browser without the return link: the launcher screen is shown again. */
    public final void leaveUnlock() {
        screen.setValue(ReadyState.INSTANCE);
        if (unlockState.getValue() instanceof LaunchingState) {
            unlockState.setValue(new UnlockState());
        }
        refreshState();
    }

    // ---- refresh ----

    /** Reloads the installed-package state and the listings on the IO dispatcher. */
    public final void refreshState() {
        launch(new StateRefreshTask(this, null, 0));
    }

    public final void refreshLauncher() {
        refreshState();
    }

    public final void loadData() {
        refreshState();
    }

    /** refresh(force, …): bit 0 of the mask defaults force to false. */
    public static void refresh$default(LauncherViewModel vm, boolean force, int mask) {
        if ((mask & 1) == 0 && force) {
            vm.catalogSource.clear();
        }
        vm.refreshState();
    }

    /**
     * Reloads; the flags say whether the catalog, the add-ons and the targets reload. The busy flag
     * stays with the flows that raise it, so a refresh never clears it under a running install.
     */
    public final void setLoading(boolean catalog, boolean addOns, boolean targets) {
        if (catalog) {
            catalogSource.load();
            LauncherReleaseFeed.check(this, false);
        }
        applyModules(catalogSource.snapshot(), true, addOns);
    }

    /** setLoading(refresh, …): bits of the mask default the flags to false. */
    public static void setLoading$default(LauncherViewModel vm, boolean refresh, int mask) {
        if ((mask & 1) == 0 && refresh) {
            vm.refreshState();
        }
    }

    /** Marks the save of a game's files as running or done. */
    public static void setSaveStage(LauncherViewModel vm, boolean saving, int mask) {
        vm.busy.setValue((mask & 1) == 0 && saving);
    }

    /**
     * Builds the listings from the catalog modules: each module with the installed build of its
     * add-on package and whether this device can run it.
     */
    public static void applyModules$default(LauncherViewModel vm, List<?> modules, boolean keepSelection,
            boolean notify, int mask) {
        vm.applyModules(modules, (mask & 2) == 0 && keepSelection, (mask & 4) == 0 && notify);
    }

    final void applyModules(List<?> modules, boolean keepSelection, boolean notify) {
        catalogSource.set(modules);
        Set<String> abis = new HashSet<>(Arrays.asList(Build.SUPPORTED_ABIS));
        File patches = new File(application.getFilesDir(), "soul-knight-patches");
        List<ModuleListing> result = new ArrayList<>();
        List<AddOnState> states = new ArrayList<>();
        List<LaunchTarget> launchable = new ArrayList<>();
        for (Object item : modules) {
            CatalogModule module = (CatalogModule) item;
            boolean supported = module.downloadSizeByAbi == null || module.downloadSizeByAbi.isEmpty()
                    || !Collections.disjoint(module.downloadSizeByAbi.keySet(), abis);
            // An activated add-on lives in launcher storage under its package name: its build is the
            // one its update.json names, and it is complete while every add-on file is there.
            File dir = new File(patches, module.config.packageName);
            long build = installedBuild(dir);
            boolean complete = build > 0L;
            for (Object name : app.launcher3.LocaleState.allowedFiles) {
                complete &= new File(dir, (String) name).isFile();
            }
            // The game the add-on runs on, as installed here: none (game required), or a build whose
            // version code the module may not support.
            long game = module.game == null ? -1L : updateTracker.versionCodeOf(module.game);
            boolean versionSupported = module.config.versionCodes.isEmpty()
                    || module.config.versionCodes.stream().anyMatch(code -> ((Number) code).longValue() == game);
            LaunchTarget target = game < 0L ? null : new LaunchTarget(module.slug, module.slug, module.config.packageName,
                    module.buildNumber, null, new LaunchTarget.Details(module.config.label, module.category,
                            module.config.label, module.config.title), supported, versionSupported, false);
            // A private add-on is open while the access lease of its scope holds (see requestLease).
            Long access = module.privateScope == null ? null : privateAccess.get(module.privateScope);
            if (module.privateScope != null && (access == null || access <= System.currentTimeMillis() / 1000)) {
                access = null;
                requestLease(module.privateScope);
            }
            ModuleListing listing = new ModuleListing(module, target, build, complete, supported, abis, null, access);
            result.add(listing);
            if (target != null) {
                launchable.add(target);
            }
            app.launcher2.InstallState availability = listing.getAvailability();
            states.add(new AddOnState(module.config, listing, target,
                    availability == app.launcher2.InstallState.UPDATE_AVAILABLE ? InstallStatus.UPDATE_AVAILABLE
                            : availability == app.launcher2.InstallState.BROKEN_INSTALL ? InstallStatus.REPAIR_NEEDED
                            : availability == app.launcher2.InstallState.GAME_NOT_INSTALLED ? InstallStatus.GAME_REQUIRED
                            : availability == app.launcher2.InstallState.UNSUPPORTED_VERSION ? InstallStatus.UNSUPPORTED_VERSION
                                    : supported ? InstallStatus.READY : InstallStatus.UNSUPPORTED_ABI,
                    null, build, false, module.source, null, null));
        }
        listings.setValue(result);
        addonListings.setValue(states);
        targets.setValue(launchable);
        launchTargets.setValue(launchable);
        if (!keepSelection) {
            moduleState.setValue(null);
            selectedAddOn.setValue(null);
        } else if (selectedAddOn.getValue() instanceof AddOnState selected) {
            // The open details follow their add-on's refreshed state.
            for (AddOnState state : states) {
                if (state.meta.packageName.equals(selected.meta.packageName)) {
                    selectedAddOn.setValue(state);
                }
            }
        }
    }

    // The build an activated add-on's update.json names; 0 when there is none to read.
    private static long installedBuild(File dir) {
        try (InputStream in = new FileInputStream(new File(dir, "update.json"))) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optLong("build");
        } catch (IOException | JSONException e) {
            return 0L;
        }
    }

    /** Copies the modules staged by the ADB helper into launcher storage; returns their names. */
    public static List<String> importLocalModule(LauncherViewModel vm, Uri uri) throws IOException {
        File source = new File(uri.getPath());
        File[] files = source.isDirectory() ? source.listFiles() : new File[] {source};
        if (files == null || files.length == 0) {
            throw new IOException("No staged module was found in " + source);
        }
        File target = new File(vm.application.getFilesDir(), "soul-knight-patches");
        List<String> names = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replaceFirst("\\.[^.]*$", "");
            if (!name.matches("[A-Za-z0-9_.]{3,200}")) {
                continue;
            }
            File dir = new File(target, name);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Could not create " + dir);
            }
            try (InputStream in = new FileInputStream(file);
                    OutputStream out = new FileOutputStream(new File(dir, file.getName()))) {
                in.transferTo(out);
            }
            names.add(name);
        }
        return names;
    }

    /** Checks the details of an installed add-on's update while the flag stays down. */
    public static void observeInstall(LauncherViewModel vm, ModuleListing listing, Function0 isCancelled) {
        if (Boolean.TRUE.equals(isCancelled.invoke())) {
            return;
        }
        long installed = listing.installedBuild;
        AddonUpdateState status = (AddonUpdateState) vm.statusState.getValue();
        boolean newer = listing.catalog.buildNumber > installed;
        vm.statusState.setValue(AddonUpdateState.copy(status, true, false, false, false,
                newer ? CancelReason.READY : CancelReason.COMPLETED, null, listing.catalog.config.label,
                listing.catalog.slug, listing.catalog.version, newer ? "Update available" : "Up to date",
                newer ? "Version " + listing.catalog.version + " is ready to install." : "The latest version is installed.",
                !newer, false, 0L, sizeOf(listing), null, appendLog(status.log, "Update details checked"),
                2097151 & ~(1 | 2 | 16 | 64 | 128 | 256 | 2048 | 4096 | 16384 | 32768 | 262144 | 1048576)));
    }

    /** Picks the setup back up after the launcher was restarted (suspend entry). */
    public static Object resumeSetup(LauncherViewModel vm, Object plan, Continuation<? super Unit> continuation) {
        vm.refreshState();
        return Unit.INSTANCE;
    }

    // ---- flows started from the UI ----

    /** Downloads the original game of a setup again (the prepared package was dropped). */
    public final void startDownload(String label, boolean reuse) {
        restartSetup(label, reuse);
    }

    /** Signals the running original-game download to stop at a safe point. */
    public final void stopDownload() {
        Flag flag = downloadCancelFlag;
        if (flag != null) {
            flag.setEnabled(true);
        }
        CancellationToken token = originalToken;
        if (token != null) {
            token.setEnabled(true);
        }
        // An install waiting for the newer game's removal ends as cancelled.
        UninstallPrompt prompt = uninstallPrompt.getValue();
        if (prompt != null) {
            prompt.confirmation.complete(false);
        }
    }

    /** Starts the original-game install of the selected listing. */
    public final void startInstall() {
        ModuleListing listing = (ModuleListing) moduleState.getValue();
        if (listing != null) {
            downloadGame(listing, false);
        }
    }

    /** Asks for the original game of a listing: the source chooser is shown. */
    public final void requestGameInstall(ModuleListing listing) {
        moduleState.setValue(listing);
        installUiState.setValue(new InstallUiState(false, null, null, null, null, null, "Choose the original game source",
                "Download the verified game here, or install it from Google Play.", 0L, null, 1998847));
    }

    /** What the removal prompt says when a newer game version is installed. */
    static final String REMOVAL_MESSAGE = "The supported package is downloaded and verified. Android requires uninstalling the newer game first. Uninstalling removes local game data. Back up your progress before continuing.";

    /**
     * Downloads and installs the original game of a listing through Android's installer
     * (GameInstallJob). The link is the download saved for the game, else its APKPure source. The
     * token identifies this attempt: a newer attempt or a cancel replaces it.
     */
    public final void downloadGame(ModuleListing listing, boolean apkpure) {
        InstallUiState current = (InstallUiState) installUiState.getValue();
        if (current.getDownloading() || current.getInstalling()) {
            return;
        }
        // The game the module runs on: its original-game source, else the first game it targets.
        app.launcher2.OriginalGame source = listing.catalog.findMatchingSource();
        Object firstTarget = listing.catalog.config.targetIds.isEmpty() ? null
                : listing.catalog.config.targetIds.iterator().next();
        String packageName = source != null ? source.targetId : firstTarget != null ? (String) firstTarget
                : listing.game.packageName;
        LaunchTarget game = catalogSource.games.getOrDefault(packageName, listing.game);
        // The request is the game's own entry: its package and names, with the game versions the module supports.
        CatalogModule module = listing.catalog;
        AddOnMeta addOn = module.config;
        String title = game != null && game.details.title != null ? game.details.title : addOn.title;
        CatalogModule entry = new CatalogModule(new AddOnMeta(packageName, title, title, title, addOn.slug, addOn.targetIds,
                addOn.variantFilter, addOn.versionCodes, addOn.versionNames, addOn.supportedAbis), module.slug,
                module.buildNumber, module.version, module.notes, module.icon, module.installSource, module.category,
                module.tags, module.featured, module.popularity, module.publishedAtEpochSeconds, module.updatedAtEpochSeconds,
                module.updateStatus, module.statusChangedAtEpochSeconds, module.features, module.downloadSizeByAbi,
                module.access, module.privateScope, module.privateCatalogCapability);
        ModuleListing request = new ModuleListing(entry, game, 0L, false, listing.deviceArchitectureSupported,
                listing.deviceAbis, null, null);
        app.launcher3.DownloadLink link = savedLink(packageName);
        if (link == null) {
            link = catalogSource.gameLinks.get(packageName);
        }
        if (link == null && apkpure) {
            link = new app.launcher3.DownloadLink("https://d.apkpure.net/b/APK/" + packageName, "APKPure");
        }
        CancellationToken token = new CancellationToken();
        originalToken = token;
        activeToken = token;
        installCancelFlag = token;
        downloadCancelFlag = token;
        long total = game.expectedSize != null ? game.expectedSize : totalBytes(listing);
        moduleState.setValue(listing);
        installUiState.setValue(new InstallUiState(false, true, true, false, false, false, false, false, false, false,
                InstallPhase.DOWNLOADING, null, game.details.title, String.valueOf(game.revision),
                link != null && link.label != null ? link.label : "", "Downloading original game", "The Android installer will open after the file is verified.", 0L, total,
                null, appendLog(current.log, "Original game install requested"), null));
        GameInstallJob job = new GameInstallJob(this, request, link, token, total, android.os.SystemClock.uptimeMillis(),
                REMOVAL_MESSAGE, true);
        setActiveInstall(launch((Function2<Object, Object, Object>) (scope, continuation) ->
                job.invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation<? super Unit>) continuation)));
    }

    /** The download saved for a game ({"url": …} under downloadPrefKey), or null. */
    private app.launcher3.DownloadLink savedLink(String packageName) {
        String saved = prefs.getString(downloadPrefKey(packageName), null);
        if (saved == null) {
            return null;
        }
        try {
            return new app.launcher3.DownloadLink(new JSONObject(saved).getString("url"), null);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The running original-game install job (null when none runs). */
    public final void setActiveInstall(Job job) {
        installJob.setJob(job);
    }

    // Progress of the original-game install; reports of a replaced or cancelled attempt are dropped.

    /** InstallUiState.copy mask keeping every field. */
    private static final int KEEP_INSTALL_UI = 0x1FFFFF;

    private boolean isCurrent(CancelToken token) {
        return activeToken == token && !token.cancelled;
    }

    public final void onVerifyProgress(CancelToken token, float progress) {
        if (isCurrent(token)) {
            installState.setValue(InstallUiState.copy(installState.getValue(), true, false, false, false, false, false,
                    false, InstallPhase.VERIFYING, "Verifying original game",
                    "Checking the signed package before anything is handed to Android.", 0L, 0L, progress, null,
                    KEEP_INSTALL_UI & ~(2 | 4 | 1024 | 32768 | 65536 | 524288)));
        }
    }

    public final void onDownloadBytes(CancelToken token, long downloaded) {
        if (isCurrent(token) && token instanceof CancellationToken) {
            new UiEffectFunction(this, 0, token).invoke(downloaded, installState.getValue().totalBytes);
        }
    }

    public final void onDownloadProgress(CancelToken token, float progress) {
        if (isCurrent(token)) {
            installState.setValue(InstallUiState.copy(installState.getValue(), false, false, false, false, false, false,
                    false, null, null, null, 0L, 0L, progress, null, KEEP_INSTALL_UI & ~524288));
        }
    }

    public final void onDownloadRetry(CancelToken token, int attempt) {
        if (isCurrent(token)) {
            InstallUiState value = installState.getValue();
            installState.setValue(InstallUiState.copy(value, false, false, false, false, false, false, false, null,
                    null, null, 0L, 0L, null, appendLog(value.log, "Connection dropped; resuming the download (retry "
                            + attempt + ")"), KEEP_INSTALL_UI & ~1048576));
        }
    }

    public final void onInstallProgress(CancelToken token, float progress) {
        if (isCurrent(token)) {
            installState.setValue(InstallUiState.copy(installState.getValue(), false, false, false, true, false, false,
                    false, null, null, null, 0L, 0L, progress, null, KEEP_INSTALL_UI & ~(32 | 524288)));
        }
    }

    /**
     * Waits for Android's answer to the session: after 20 s without a confirmed install the
     * attempt times out (onInstallTimeout). The session id is kept for a cancel to abandon it.
     */
    public final void watchInstall(InstallSession session) {
        TimedKey key = new TimedKey(session.key, session.type);
        key.cachedHash = session.sessionId;
        currentKey = key;
        cachedKey = key;
        awaitingConfirmation = true;
        Job job = launch(new androidx.lifecycle.e0_2(this, key, null, 7));
        timeoutJob = job;
        installWatchJob = job;
    }

    /** Records what Android's installer reported for the pending setup in its log. */
    public final void applyInstallerStatus(String status) {
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.setValue(PatchUiState.copy(value, false, false, false, false, false, null, null, null, false, false,
                null, null, appendLog(value.log, status), 0xFFFF & ~32768));
    }

    /** Android installed the pending setup's package: the setup no longer waits for it. */
    public final void onInstallConfirmed() {
        clearSetupProgress();
        issueState.setValue(null);
    }

    /** Reloads the listings so the newly installed package shows with its installed build. */
    public final void refreshAfterInstall(InstallPlan plan) {
        refreshState();
    }

    /** Leaves Android's confirmation wait of the original game. */
    public final void clearAwaitingAndroid(Object session) {
        awaitingConfirmation = false;
        pendingSession = null;
        pendingConfirmation = null;
        Job job = timeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        timeoutJob = null;
    }

    /** Adds or repairs (downloads again) the add-on of a listing: download, verify and activate. */
    public final void installAddOn(ModuleListing listing, boolean repair) {
        setBusy(this, true, 0);
        launch(new UpdateWorkflow(this, listing.catalog.id,
                new app.data.InstallRequest(listing.catalog.id, null, null, null, listing.catalog.version), null, 1));
    }

    /** Queues add-ons in the update center and runs the batch install one by one. */
    public final void queueAddOns(List<?> addOns, boolean start) {
        if (addOns.isEmpty() || !start) {
            return;
        }
        CancelToken token = new CancelToken();
        activeToken = token;
        downloadCancelFlag = token;
        // Every add-on of the batch shows as queued until the install reaches it.
        Object current;
        DownloadState state;
        Map<Object, Object> items;
        do {
            current = downloads.getValue();
            state = (DownloadState) current;
            items = new LinkedHashMap<>(state.items);
            for (Object item : addOns) {
                AddOnState addOn = (AddOnState) item;
                items.put(addOn.info.id, new DownloadItem(DownloadItemStatus.QUEUED, CancelReason.IDLE, addOn.meta.label,
                        "Queued", 0L, addOn.listing != null ? sizeOf(addOn.listing) : 0L, null));
            }
        } while (!downloads.compareAndSet(current, DownloadState.copy(state, items, null, true, false, null, 2 | 4 | 64 | 128)));
        launchJob(new UpdateWorkflow(new ArrayList<>(addOns), token, this, null));
    }

    /** Removes launcher-managed add-ons on the IO dispatcher. */
    public final void removeAddOns(List<AddOnState> addOns, boolean confirmed) {
        launch(new LauncherActionLambda(new ArrayList<>(addOns), this, null, 4));
    }

    /** Starts the update of the selected add-on (its check first). */
    public final void startAddonUpdate() {
        ModuleListing listing = (ModuleListing) moduleState.getValue();
        if (listing == null) {
            return;
        }
        CancelToken token = new CancelToken();
        activeToken = token;
        activeFlag = token;
        checkJob = launch(new LauncherActionLambda(token, this, listing, null, 2));
    }

    /** Starts the download of the selected add-ons in the update center. */
    public final void startAddonDownload() {
        DownloadState state = (DownloadState) downloads.getValue();
        List<Object> selected = new ArrayList<>();
        for (Object item : (Iterable<?>) addonStates.getValue()) {
            if (state.selected.contains(((AddOnState) item).meta.packageName)) {
                selected.add(item);
            }
        }
        queueAddOns(selected, true);
    }

    /** Starts (or resumes) the launcher's own update to the release the check found. */
    public final void startLauncherUpdate() {
        Object release = downloadedUpdate;
        if (!(release instanceof app.launcher3.LauncherRelease)) {
            return;
        }
        CancellationToken token = new CancellationToken();
        currentToken = token;
        launcherToken = token;
        launcherUpdateCancelFlag = token;
        launcherUpdateJob = launch(new UpdateWorkflow(this, release, token, null, 0));
    }

    /** Opens Android's installer for the verified launcher update again. */
    public final void installLauncherUpdate() {
        updateInstallStarted = true;
        startLauncherUpdate();
    }

    /** Resets the add-on history sheet. */
    public final void resetChangelog() {
        changelogState.setValue(new ChangelogUiState(false, false, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null));
    }

    /** Loads the launcher's release history from its update feed (checking for a newer release too). */
    public final void loadChangelog() {
        launch((Function2<Object, Object, Object>) (scope, completion) -> {
            LauncherReleaseFeed.check(this, true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Plays the add-on's game (job 18). Each step is reported through ActionLambda 1 into
     * launchMessage: the library check, then the game's start through the root shell; "Launch failed"
     * when it can't be started or stops at once (its crash is kept as a report).
     */
    public final void launchGame(AddOnState state) {
        String game = state.listing != null ? state.listing.catalog.game : null;
        LaunchTarget known = game == null ? null : catalogSource.games.get(game);
        String title = known != null ? known.details.title : state.meta.displayName;
        Function2 report = new ActionLambda(1, this);
        report.invoke("Preparing " + title, "Checking the installed game library.");
        launch((Function2<Object, Object, Object>) (scope, completion) -> {
            try {
                if (!GameLauncher.launch(application, game == null ? "" : game, title)) {
                    report.invoke("Launch failed", title + " stopped after it started. Its crash report is in Diagnostics.");
                } else {
                    report.invoke(title, title + " is starting without runtime injection.");
                }
            } catch (IOException e) {
                report.invoke("Launch failed", e.getMessage());
            }
            return Unit.INSTANCE;
        });
    }

    /** Method reference of the "cancel replacement" button: stops the running setup. */
    public final void cancelCompanionReplacement() {
        stopDownload();
        clearSetupProgress();
    }

    /** The launcher settings (language, catalog address, identity), kept apart from download records. */
    final SharedPreferences settings() {
        return application.getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
    }

    // ---- coroutines ----

    /** Launches a suspend block on the IO dispatcher in viewModelScope. */
    final Job launch(Object block) {
        return BuildersKt.launch(getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) block);
    }

    /** Launches the batch install and keeps it as the update-center job. */
    private void launchJob(UpdateWorkflow workflow) {
        Job previous = super.downloadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        super.downloadJob = launch(workflow);
    }

    // ---- collaborators ----

    /** A held job that a new one replaces; the old one is cancelled. */
    public static final class JobSlot {
        private Job job;

        public synchronized void setJob(Job next) {
            if (job != null && job != next) {
                job.cancel(null);
            }
            job = next;
        }
    }

    /** Installed versions of the launcher and of game packages. */
    public final class UpdateTracker {
        /** The launcher's installed version code. */
        public long currentVersionCode() {
            return versionCodeOf(application.getPackageName());
        }

        public void saveVersionCode(long versionCode) {
            settings().edit().putLong("launcher_version_code", versionCode).apply();
        }

        /** A package's installed version code, or -1 when it is not installed. */
        public long versionCodeOf(String packageName) {
            try {
                PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
                return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            } catch (Exception e) {
                return -1L;
            }
        }
    }

    /** Removes launcher-managed add-ons: their activated files in launcher storage. */
    public final class GameUninstaller {
        public void uninstall(String packageName) throws IOException {
            launcherStorage.clearPatch(packageName);
        }
    }

    /**
     * The catalog: the modules last loaded from the catalog address in the launcher settings
     * (catalog_url, the catalog host by default). A copy is saved after each load that parses; a
     * refresh that fails keeps showing that previously verified copy and reports why through
     * catalogFailure.
     */
    public final class CatalogSource {
        static final String DEFAULT_URL = "https://files.example/catalog.json";
        private volatile List<?> modules = Collections.emptyList();
        // The add-on package of each module per ABI, as an install request pinning url, sha256 and size.
        private volatile Map<String, Map<String, app.data.InstallRequest>> packages = Collections.emptyMap();
        // The original games the modules run on, by package: the build the catalog supports (with its
        // download size) and where that build is downloaded.
        volatile Map<String, LaunchTarget> games = Collections.emptyMap();
        private volatile Map<String, app.launcher3.DownloadLink> gameLinks = Collections.emptyMap();
        // Where each module's release history is published, by slug (the catalog's changelogUrl).
        private volatile Map<String, String> changelogUrls = Collections.emptyMap();

        public List<?> snapshot() {
            return modules;
        }

        void set(List<?> value) {
            modules = List.copyOf(value);
        }

        void clear() {
            modules = Collections.emptyList();
        }

        /** The package of a module for the first of this device's ABIs the catalog lists, or null. */
        app.data.InstallRequest packageFor(String slug) {
            Map<String, app.data.InstallRequest> byAbi = packages.getOrDefault(slug, Collections.emptyMap());
            for (String abi : Build.SUPPORTED_ABIS) {
                if (byAbi.containsKey(abi)) {
                    return byAbi.get(abi);
                }
            }
            return null;
        }

        /**
         * Fetches and parses the catalog; on failure the saved copy stands in when nothing is loaded.
         * One load at a time: refreshes that meet would save through the same .part file.
         */
        synchronized void load() {
            File saved = new File(application.getFilesDir(), "catalog.json");
            String address = settings().getString("catalog_url", DEFAULT_URL);
            app.launcher3.CatalogRefreshFailure failure = null;
            try {
                byte[] body = fetch(address);
                parse(new JSONObject(new String(body, StandardCharsets.UTF_8)));
                File part = new File(saved.getPath() + ".part");
                try (OutputStream out = new FileOutputStream(part)) {
                    out.write(body);
                }
                if (!part.renameTo(saved)) {
                    throw new IOException("Could not save the catalog");
                }
            } catch (app.launcher3.HttpStatusException e) {
                failure = new app.launcher3.CatalogRefreshFailure(String.valueOf(e.httpStatus),
                        "The catalog server answered with HTTP " + e.httpStatus + ".");
            } catch (IOException e) {
                failure = new app.launcher3.CatalogRefreshFailure("NETWORK", "The catalog server could not be reached.");
            } catch (JSONException | RuntimeException e) {
                failure = new app.launcher3.CatalogRefreshFailure("FORMAT", "The catalog could not be read.");
            }
            if (failure != null) {
                android.util.Log.w("LauncherCatalog", "Catalog refresh failed: " + failure.code);
                if (modules.isEmpty() && saved.isFile()) {
                    try (InputStream in = new FileInputStream(saved)) {
                        parse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                    } catch (IOException | JSONException | RuntimeException e) {
                        android.util.Log.w("LauncherCatalog", "The saved catalog could not be read", e);
                    }
                }
            }
            catalogFailure.setValue(failure);
            // With no verified catalog on this device (its data cleared, or a new install) and no
            // network, the launcher asks to connect once; the first load that works lets it go on.
            if (failure != null && "NETWORK".equals(failure.code) && modules.isEmpty()) {
                screen.setValue(new ConnectionRequiredState());
            } else if (screen.getValue() instanceof ConnectionRequiredState) {
                screen.setValue(ReadyState.INSTANCE);
            }
        }

        /** The body of a GET answered with HTTP 200. */
        static byte[] fetch(String address) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setUseCaches(false);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new app.launcher3.HttpStatusException(code);
                }
                try (InputStream in = connection.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                connection.disconnect();
            }
        }

        /**
         * {"modules":[{slug, buildNumber, version, notes, category, tags[], featured, popularity,
         * publishedAt, updatedAt, updateStatus, statusChangedAt, access, privateScope,
         * privateCatalogCapability, config{packageName, label, displayName, title, slug, targetIds[],
         * variants[], versionCodes[], versionNames[], supportedAbis[]}, icon{path, sha256, size},
         * source{type: original (targetId, variant) | play | web (url)}, packages{abi: {url, sha256, size}}}],
         * "games":[{id, packageName, displayName, channel, name, title, versionCode, download{url, label, size}}]}
         */
        private void parse(JSONObject json) throws JSONException {
            JSONArray array = json.getJSONArray("modules");
            List<CatalogModule> result = new ArrayList<>();
            Map<String, Map<String, app.data.InstallRequest>> files = new LinkedHashMap<>();
            Map<String, String> histories = new LinkedHashMap<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                JSONObject config = item.getJSONObject("config");
                String slug = item.getString("slug");
                String version = item.getString("version");
                String label = config.getString("label");
                AddOnMeta meta = new AddOnMeta(config.getString("packageName"), label,
                        config.optString("displayName", label), config.optString("title", label),
                        config.optString("slug", slug), new java.util.LinkedHashSet<>(values(config, "targetIds")),
                        new java.util.LinkedHashSet<>(values(config, "variants")), values(config, "versionCodes"),
                        values(config, "versionNames"), values(config, "supportedAbis"));
                JSONObject icon = item.optJSONObject("icon");
                JSONObject source = item.optJSONObject("source");
                String type = source == null ? "play" : source.getString("type");
                app.launcher2.AddOnMarker installSource = "original".equals(type)
                        ? new app.launcher2.OriginalGame(source.getString("targetId"), text(source, "variant"))
                        : "web".equals(type) ? new catalog.WebLinkMarker(source.getString("url"))
                                : model.PlayStoreGame.INSTANCE;
                Map<String, Long> sizes = new LinkedHashMap<>();
                Map<String, app.data.InstallRequest> byAbi = new LinkedHashMap<>();
                JSONObject packageJson = item.optJSONObject("packages");
                for (String abi : this.<String>values(item, "packages")) {
                    JSONObject file = packageJson.getJSONObject(abi);
                    sizes.put(abi, file.getLong("size"));
                    byAbi.put(abi, new app.data.InstallRequest(slug, file.getString("url"), file.getString("sha256"),
                            file.getLong("size"), version));
                }
                files.put(slug, byAbi);
                histories.put(slug, text(item, "changelogUrl"));
                result.add(new CatalogModule(meta, slug, item.getLong("buildNumber"), version, text(item, "notes"),
                        icon == null ? null : new app.launcher2.CatalogIcon(icon.getLong("size"), icon.getString("path"),
                                null, icon.getString("sha256")),
                        installSource, text(item, "category"), new java.util.LinkedHashSet<>(values(item, "tags")),
                        item.optBoolean("featured"), item.optLong("popularity"), number(item, "publishedAt"),
                        number(item, "updatedAt"), "UPDATING".equals(text(item, "updateStatus"))
                                ? app.launcher2.ModuleUpdateState.UPDATING : app.launcher2.ModuleUpdateState.IDLE,
                        number(item, "statusChangedAt"), null, sizes,
                        "LIMITED".equals(text(item, "access")) ? AccessLevel.LIMITED : AccessLevel.FULL,
                        text(item, "privateScope"), text(item, "privateCatalogCapability")));
            }
            Map<String, LaunchTarget> gameTargets = new LinkedHashMap<>();
            Map<String, app.launcher3.DownloadLink> links = new LinkedHashMap<>();
            JSONArray gameArray = json.optJSONArray("games");
            for (int i = 0; gameArray != null && i < gameArray.length(); i++) {
                JSONObject game = gameArray.getJSONObject(i);
                String packageName = game.getString("packageName");
                JSONObject download = game.getJSONObject("download");
                gameTargets.put(packageName, new LaunchTarget(game.getString("id"), game.getString("id"), packageName,
                        game.getLong("versionCode"), download.getLong("size"), new LaunchTarget.Details(
                                game.getString("displayName"), text(game, "channel"), text(game, "name"),
                                text(game, "title")), true, true, false));
                links.put(packageName, new app.launcher3.DownloadLink(download.getString("url"), text(download, "label")));
            }
            packages = files;
            changelogUrls = histories;
            games = gameTargets;
            gameLinks = links;
            modules = result;
        }

        // A JSON string, or null when absent or null.
        private String text(JSONObject json, String key) throws JSONException {
            return json.isNull(key) ? null : json.getString(key);
        }

        private Long number(JSONObject json, String key) throws JSONException {
            return json.isNull(key) ? null : json.getLong(key);
        }

        // The values of an array (numbers as Long) or the keys of an object; empty when absent.
        @SuppressWarnings("unchecked")
        private <T> List<T> values(JSONObject json, String key) throws JSONException {
            List<Object> out = new ArrayList<>();
            Object value = json.opt(key);
            if (value instanceof JSONArray items) {
                for (int i = 0; i < items.length(); i++) {
                    Object item = items.get(i);
                    out.add(item instanceof Number n ? (Object) n.longValue() : item.toString());
                }
            } else if (value instanceof JSONObject object) {
                object.keys().forEachRemaining(out::add);
            }
            return (List<T>) out;
        }
    }

    /** Release histories of add-ons, from the catalog entries this launcher knows. */
    public final class ChangelogRepository {
        /** Fetches an add-on's history from its catalog changelogUrl (on the catalog host only) and saves a copy. */
        public ModuleChangelog loadChangelog(String packageName) throws IOException, JSONException {
            ModuleListing listing = findListing(packageName, null);
            String address = listing == null ? null : catalogSource.changelogUrls.get(listing.catalog.slug);
            Uri uri = address == null ? null : Uri.parse(address);
            if (uri == null || !"https".equals(uri.getScheme()) || !"files.example".equals(uri.getHost())) {
                throw new IllegalStateException("This add-on's verified history is unavailable");
            }
            byte[] body = CatalogSource.fetch(address);
            ModuleChangelog history = parse(body);
            File saved = saved(listing.catalog.slug);
            saved.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(saved)) {
                out.write(body);
            }
            return history;
        }

        /** The history saved when it was last fetched, or null. */
        public ModuleChangelog forCatalog(CatalogModule module) {
            try (InputStream in = new FileInputStream(saved(module.slug))) {
                return parse(in.readAllBytes());
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        private File saved(String slug) {
            return new File(new File(application.getFilesDir(), "module-changelogs"), slug + ".json");
        }

        // {slug, packageName, title, gameVersion, currentBuild, updatedAt, entries[{build, version, updateType, notes}]}
        private ModuleChangelog parse(byte[] body) throws JSONException {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            JSONArray items = json.getJSONArray("entries");
            List<app.launcher3.ModuleChangelogEntry> entries = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                entries.add(new app.launcher3.ModuleChangelogEntry(item.getLong("build"), item.getString("version"),
                        item.optString("updateType"), item.optString("notes")));
            }
            return new ModuleChangelog(json.getString("slug"), json.getString("packageName"), json.getString("title"),
                    json.optString("gameVersion"), json.getLong("currentBuild"), entries,
                    json.has("updatedAt") ? json.getLong("updatedAt") : null);
        }
    }

    /** Download sizes already known for a download URL. */
    public static final class SizeCache {
        private final Map<String, Long> sizes = Collections.synchronizedMap(new LinkedHashMap<>());

        public Long lookup(String url) {
            return sizes.get(url);
        }
    }

    /** The targets the user opened, newest last. */
    public final class TargetHistory {
        public void record(LaunchTarget target) {
            if (target != null) {
                settings().edit().putString("last_target", target.id).apply();
            }
        }
    }

    /** The account identity of this device, from its stable Android identity. */
    public final class IdentityProvider {
        public LauncherAccountIdentity get() {
            IdentityHasher hasher = new IdentityHasher(application);
            String installation = settings().getString("installation_id", null);
            if (installation == null) {
                installation = UUID.randomUUID().toString();
                settings().edit().putString("installation_id", installation).apply();
            }
            return new LauncherAccountIdentity("root", hasher.deviceId(), hasher.recoveryId(), installation, null);
        }
    }

    /** The support code copied from the settings screen. */
    public final class SupportCodes {
        public SupportCode current() {
            return new SupportCode(identityProvider.get().installationId);
        }
    }

    public static final class SupportCode {
        public final String code;

        SupportCode(String code) {
            this.code = code;
        }
    }
}
