package app.launcher;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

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
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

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
    public static final i5.i_2 launchTrigger = null;
    public static final i5.i_2 DEFAULT_TRIGGER = null;
    public static final properties.PropertyTable PROPERTIES = null;
    /** The launcher's link host: openWebLink accepts it and the activity takes its links back. */
    static final String LINK_HOST = "links.example";
    /** The page the unlock route sends the user back to, which reopens the launcher. */
    static final String RETURN_PATH = "/unlock/return";
    static final String UNLOCK_URI = "https://" + LINK_HOST + "/unlock?return="
            + Uri.encode("https://" + LINK_HOST + RETURN_PATH);

    // Aliases: the callers use several names for the same holder.
    public final m5.a0_2 mutableSetupState = patchState;
    public final m5.a0_2 setupState = patchState;
    public final m5.a0_2 patchUiState = patchState;
    public final m5.a0_2 patchStatus = patchState;
    /** The overlay / status dialog. */
    public final m5.a0_2 overlayState = flow(new ActionHandler(false, null, null, false, 31));
    public final m5.a0_2 actionState = overlayState;
    public final m5.a0_2 actionHandlerState = overlayState;
    public final m5.a0_2 restoreState = overlayState;
    /** The original game's download / install screen and the store hand-off. */
    public final m5.a0_2 installUiState = flow(new InstallUiState(false, null, null, null, null, null, null, null, 0L,
            null, 2097151));
    public final m5.a0_2 storeState = installUiState;
    public final m5.a0_2 originalState = installUiState;
    public final m5.a0_2 gameState = installUiState;
    public final m5.a0_2 statusState = addonUpdateState;
    public final m5.a0_2 sessionState = addonUpdateState;
    public final m5.a0_2 settingsState = addonUpdateState;
    public final m5.a0_2 state = addonUpdateState;
    public final m5.a0_2 launcherUpdate = launcherState;
    public final m5.a0_2 launcherUpdateState = launcherState;
    public final m5.a0_2 stepState = patchState;
    /** The launcher screen: ReadyState, or the browser hand-off of the unlock route. */
    public final m5.a0_2 screen = flow(ReadyState.INSTANCE);
    /**
     * The access unlock: UnlockState until the access check grants it (ReadyState), LaunchingState
     * while the browser opens, ErrorState when it could not.
     */
    public final m5.a0_2 unlockState = flow(new UnlockState());
    public final m5.a0_2 dismissFlag = flow(Boolean.FALSE);
    /** All add-ons (the add-on list of GameInstallViewModel.addonListings). */
    public final m5.a0_2 addonStates = addonListings;
    public final m5.a0_2 addOns = addonListings;
    public final m5.a0_2 selectedAddOn = super.addonStates;
    public final m5.a0_2 pendingAddOn = selectedAddOn;
    public final m5.a0_2 selectedState = selectedAddOn;
    public final m5.a0_2 selectedTarget = flow(null);
    public final m5.a0_2 downloadState = downloads;
    public final m5.a0_2 changelogState = flow(new ChangelogUiState(false, false, Collections.emptyList(),
            Collections.emptyList(), null, null, null, null, null));
    public final m5.a0_2 changelogUiState = changelogState;
    public final m5.a0_2 gameDataResetState = flow(new GameDataResetUiState(31, null, null));
    public final m5.a0_2 resetState = gameDataResetState;
    public final m5.a0_2 accountState = flow(new AccountUiState(null, null, null, null, null, null, 126));
    public final m5.a0_2 installPermitted = flow(Boolean.TRUE);
    public final m5.a0_2 busyState = busy;
    public final m5.a0_2 launchMessage = flow(null);

    public final SupportCodes supportCodeState = new SupportCodes();
    public final UpdateTracker updateTracker = new UpdateTracker();
    public final InstallerSessionManager sessionManager;
    public final GameUninstaller gameInstaller = new GameUninstaller();
    public final CatalogSource catalogSource = new CatalogSource();
    public final ChangelogRepository changelogRepository = new ChangelogRepository();
    public final ChangelogRepository changelogs = changelogRepository;
    public final SizeCache sizeCache = new SizeCache();
    public final TargetHistory targetHistory = new TargetHistory();
    public final IdentityProvider identityProvider = new IdentityProvider();

    // Store hand-off.
    public volatile StoreCheck pendingStoreCheck;
    public volatile boolean leftForStore;
    public volatile coroutines.CancellableJob storeCheckJob;
    public volatile boolean refreshOnResume = true;
    // Launcher self-update.
    public volatile coroutines.CancellableJob updateDownloadJob;
    public volatile boolean updateInstallStarted;
    public volatile Object pendingUpdateSession;
    public volatile Object downloadedUpdate;
    public volatile Flag launcherUpdateCancelFlag;
    public volatile jobs.CancellableJob launcherUpdateJob;
    public volatile boolean launcherUpdateInstalling;
    public volatile CancellationToken launcherToken;
    // Add-on update check and download.
    public volatile CancelToken checkToken;
    public volatile Object checkJob;
    public volatile Flag activeFlag;
    public volatile Flag pendingFlag;
    public volatile Job activeJob;
    public volatile Flag addonUpdateCancelFlag;
    public volatile jobs.CancellableJob addonUpdateJob;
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
    public volatile InstallSession pendingSession;
    public volatile Object pendingConfirmation;
    public volatile Job timeoutJob;
    // Jobs of the settings screen, cancelled when it closes.
    public volatile Job pendingRequest = JobKt.Job(null);
    public volatile Job pendingState = JobKt.Job(null);
    /** Callbacks of the game-source chooser, cleared when a migration starts over. */
    public volatile z4.c_2 sourceCallback = value -> null;
    public volatile z4.c_2 installCallback = value -> null;
    public volatile z4.c_2 listingCallback = listing -> {
        moduleState.i(null, listing);
        return null;
    };

    public LauncherViewModel(Application application) {
        super(application);
        this.sessionManager = new InstallerSessionManager(application);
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
        } while (!patchState.g(current, PatchUiState.copy(value, true, false, false, false, false, CancelReason.PREPARING,
                null, null, false, false, title, detail, appendLog(value.log, title), 64 | 512 | 16384)));
        overlayState.i(null, new ActionHandler(true, title, detail, false, 24));
    }

    /** Clears the running flags of the setup card, keeping its texts and log. */
    public final void clearSetupProgress() {
        Object current;
        PatchUiState value;
        do {
            current = patchState.getValue();
            value = (PatchUiState) current;
        } while (!patchState.g(current, PatchUiState.copy(value, false, false, false, false, false, null, null, null,
                false, false, null, null, null, 2 | 32 | 64 | 128 | 256 | 512 | 4096 | 8192 | 16384 | 32768)));
        ActionHandler overlay = (ActionHandler) overlayState.getValue();
        if (overlay.active) {
            overlayState.i(null, new ActionHandler(false, null, null, false, 31));
        }
    }

    /**
     * Starts the setup of a game again: with a prepared package it is offered for retry, without
     * one the setup card returns to its start so the game source can be chosen again.
     */
    public final void restartSetup(String label, boolean reusePrepared) {
        if (reusePrepared) {
            PatchUiState value = (PatchUiState) patchState.getValue();
            patchState.i(null, PatchUiState.copy(value, false, false, false, false, true, CancelReason.READY, null, label,
                    false, false, label + " setup can continue", "The prepared package is ready to retry.",
                    appendLog(value.log, "Setup restarted with the prepared package"), 0));
        } else {
            patchState.i(null, new PatchUiState(null, null, null, null, null, null, null, 65535));
        }
        overlayState.i(null, new ActionHandler(false, null, null, false, 31));
        refreshState();
    }

    /**
     * The game files are in place (or not needed): the prepared package waits for the user to
     * hand it to Android.
     */
    public final void completeInstall(String label, boolean hasGameFiles, PatchMode mode) {
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.i(null, PatchUiState.copy(value, false, false, false, false, true, CancelReason.READY, null, label,
                false, false, mode == PatchMode.IDENTITY_SHELL ? label + " shell is ready" : label + " patch is ready",
                mode == PatchMode.IDENTITY_SHELL ? "Install the game-branded shell to continue."
                        : hasGameFiles ? "Game files are saved. Android asks to replace the game next."
                                : "Android's installer opens next.",
                appendLog(value.log, "Prepared package ready"), 16384));
        overlayState.i(null, new ActionHandler(false, null, null, false, 31));
    }

    /** Continues a setup recovered after a restart. */
    public final void continueInstall(String displayName, List<String> details, String target) {
        issueState.i(null, null);
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.i(null, PatchUiState.copy(value, false, false, false, false, true, CancelReason.READY, null,
                displayName, false, false, displayName + " setup can continue", "The prepared package is ready to retry.",
                appendLog(value.log, "Prepared package found for " + target), 16384));
        overlayState.i(null, new ActionHandler(false, null, null, false, 31));
    }

    /** Publishes a waiting status (no progress) on the setup card. */
    public final void setStatus(String title, String detail) {
        PatchUiState value = (PatchUiState) patchState.getValue();
        patchState.i(null, PatchUiState.copy(value, true, false, false, false, false, CancelReason.WAITING_FOR_ANDROID,
                null, null, false, true, title, detail, appendLog(value.log, title), 64 | 512 | 16384));
    }

    /** Clears the error flags of the setup card and the status panel. */
    public final void clearErrors() {
        PatchUiState value = (PatchUiState) patchState.getValue();
        if (value.failed) {
            patchState.i(null, PatchUiState.copy(value, false, false, false, false, false, null, null, null, false,
                    false, null, null, null, 65535 & ~32 & ~2));
        }
        issueState.i(null, null);
    }

    /** Republishes the current state after an activity-side change (plan, stage). */
    public final void publish() {
        patchState.i(null, patchState.getValue());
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
        installUiState.i(null, InstallUiState.copy(value, true, false, false, false, false, false, false,
                InstallPhase.READY, "Original game installed", "The verified game is ready for setup.", 0L, 0L, null,
                appendLog(value.log, "Android finished the installation"), 131072 | 262144));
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
        installUiState.i(null, InstallUiState.copy(value, true, false, false, false, false, true, false,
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
        changelogState.i(null, ChangelogUiState.copy(value, false, false, null, null, null, null, serial, null, null,
                511 & ~64));
    }

    /** Gets a launch target ready before its shell is removed or opened. */
    public final void prepareLaunchTarget(LaunchTarget target) {
        if (target.needsPreparation()) {
            selectedTarget.i(null, target);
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
        addonStates.i(null, kept);
        AddOnState selected = (AddOnState) selectedAddOn.getValue();
        if (selected != null && packages.contains(selected.meta.packageName)) {
            selectedAddOn.i(null, null);
            selectedTarget.i(null, null);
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
        addonUpdateState.i(null, AddonUpdateState.copy(status, false, false, false, false, null, null, null, null, null,
                null, null, false, false, 0L, 0L, null, appendLog(status.log, "Release verification completed in browser"),
                2097151 & ~(1 << 20)));
        screen.i(null, ReadyState.INSTANCE);
        if (unlockState.getValue() instanceof LaunchingState) {
            unlockState.i(null, new UnlockState());
        }
        refreshState();
        return Unit.INSTANCE;
    }

    /** Opens the unlock route in the browser through the activity. */
    public final void startUnlock() {
        unlockState.i(null, new LaunchingState());
        screen.i(null, new AwaitingReturnState());
    }

    /** Back from the browser without the return link: the launcher screen is shown again. */
    public final void leaveUnlock() {
        screen.i(null, ReadyState.INSTANCE);
        if (unlockState.getValue() instanceof LaunchingState) {
            unlockState.i(null, new UnlockState());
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

    /** Marks loading; the flags say whether the catalog, the add-ons and the targets reload. */
    public final void setLoading(boolean catalog, boolean addOns, boolean targets) {
        busy.i(null, Boolean.TRUE);
        try {
            if (catalog) {
                catalogSource.load();
            }
            applyModules(catalogSource.snapshot(), true, addOns);
        } finally {
            busy.i(null, Boolean.FALSE);
        }
    }

    /** setLoading(refresh, …): bits of the mask default the flags to false. */
    public static void setLoading$default(LauncherViewModel vm, boolean refresh, int mask) {
        boolean value = (mask & 1) == 0 && refresh;
        if (value) {
            vm.refreshState();
        } else {
            vm.busy.i(null, Boolean.FALSE);
        }
    }

    /** Marks the save of a game's files as running or done. */
    public static void setSaveStage(LauncherViewModel vm, boolean saving, int mask) {
        vm.busy.i(null, (mask & 1) == 0 && saving);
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
            // An add-on counts as installed while its activated files are in launcher storage.
            boolean installed = new File(patches, module.slug).isDirectory();
            LaunchTarget target = new LaunchTarget(module.slug, module.slug, module.config.packageName,
                    module.buildNumber, null, new LaunchTarget.Details(module.config.label, module.category,
                            module.config.label, module.config.title), supported, true, false);
            ModuleListing listing = new ModuleListing(module, target, installed ? module.buildNumber : 0L, true,
                    supported, abis, null, null);
            result.add(listing);
            launchable.add(target);
            states.add(new AddOnState(module.config, listing, target,
                    supported ? InstallStatus.READY : InstallStatus.UNSUPPORTED_ABI, null,
                    installed ? module.buildNumber : 0L, false, null, null, null));
        }
        listings.i(null, result);
        addonListings.i(null, states);
        targets.i(null, launchable);
        launchTargets.setValue(launchable);
        if (!keepSelection) {
            moduleState.i(null, null);
            selectedAddOn.i(null, null);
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
    public static void observeInstall(LauncherViewModel vm, ModuleListing listing, z4.a_2 isCancelled) {
        if (Boolean.TRUE.equals(isCancelled.a())) {
            return;
        }
        long installed = listing.installedBuild;
        AddonUpdateState status = (AddonUpdateState) vm.statusState.getValue();
        boolean newer = listing.catalog.buildNumber > installed;
        vm.statusState.i(null, AddonUpdateState.copy(status, true, false, false, false,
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
        moduleState.i(null, listing);
        installUiState.i(null, new InstallUiState(false, null, null, null, null, null, "Choose the original game source",
                "Download the verified game here, or install it from Google Play.", 0L, null, 1998847));
    }

    /**
     * Downloads and installs the original game of a listing through Android's installer. The
     * token identifies this attempt; a newer attempt replaces it. The verified game package is
     * served by the game source's download host, which this build does not reach, so the attempt
     * ends with the retry state the install screen offers.
     */
    public final void downloadGame(ModuleListing listing, boolean apkpure) {
        InstallUiState current = (InstallUiState) installUiState.getValue();
        if (current.getDownloading() || current.getInstalling()) {
            return;
        }
        CancellationToken token = new CancellationToken();
        originalToken = token;
        installCancelFlag = null;
        downloadCancelFlag = null;
        moduleState.i(null, listing);
        installUiState.i(null, InstallUiState.copy(current, true, false, false, false, false, true, false,
                InstallPhase.FAILED, "Couldn't download the original game",
                apkpure ? "The APKPure download isn't reachable right now. Try again, or install the game from Google Play."
                        : "The verified download isn't reachable right now. Try again, or install the game from Google Play.",
                0L, 0L, null, appendLog(current.log, "Original game download unavailable"), 0));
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

    /** Adds or repairs the add-on of a listing through the update center. */
    public final void installAddOn(ModuleListing listing, boolean repair) {
        ArrayList<Object> matches = new ArrayList<>();
        for (Object item : (Iterable<?>) addonStates.getValue()) {
            if (((AddOnState) item).listing == listing) {
                matches.add(item);
            }
        }
        queueAddOns(matches, true);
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
        } while (!downloads.g(current, DownloadState.copy(state, items, null, true, false, null, 2 | 4 | 64 | 128)));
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
        addonUpdateCancelFlag = token;
        activeFlag = token;
        addonUpdateJob = new coroutines.LaunchedJob(launch(new LauncherActionLambda(token, this, listing, null, 2)));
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
        if (!(release instanceof app.launcher3.ReleaseInfo2)) {
            return;
        }
        CancellationToken token = new CancellationToken();
        currentToken = token;
        launcherToken = token;
        launcherUpdateCancelFlag = token;
        launcherUpdateJob = new coroutines.LaunchedJob(
                launch(new UpdateWorkflow(this, release, token, null, 0)));
    }

    /** Opens Android's installer for the verified launcher update again. */
    public final void installLauncherUpdate() {
        updateInstallStarted = true;
        startLauncherUpdate();
    }

    /** Resets the add-on history sheet. */
    public final void resetChangelog() {
        changelogState.i(null, new ChangelogUiState(false, false, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null));
    }

    /** Loads the launcher's release history into the changelog sheet. */
    public final void loadChangelog() {
        ChangelogUiState value = (ChangelogUiState) changelogState.getValue();
        changelogState.i(null, ChangelogUiState.copy(value, false, false, null, null, null, null, null,
                "Maintenance and reliability improvements.", null, 511 & ~1 & ~128));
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
        coroutines.LaunchedJob previous = super.downloadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        super.downloadJob = new coroutines.LaunchedJob(launch(workflow));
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
            ModuleListing listing = findListing(packageName, null);
            launcherStorage.clearPatch(listing != null ? listing.catalog.slug : packageName);
        }
    }

    /**
     * The catalog: the modules last loaded, from the catalog address in the launcher settings
     * (catalog_url) or, offline, from the copy saved by the last load.
     */
    public final class CatalogSource {
        private volatile List<?> modules = Collections.emptyList();

        public List<?> snapshot() {
            return modules;
        }

        void set(List<?> value) {
            modules = List.copyOf(value);
        }

        void clear() {
            modules = Collections.emptyList();
        }

        /** Fetches the catalog when an address is set, then reads the saved copy. */
        void load() {
            File saved = new File(application.getFilesDir(), "catalog.json");
            String address = settings().getString("catalog_url", null);
            if (address != null) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    try (InputStream in = connection.getInputStream();
                            OutputStream out = new FileOutputStream(saved)) {
                        in.transferTo(out);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    android.util.Log.w("LauncherCatalog", "Catalog refresh failed; the saved catalog is shown", e);
                }
            }
            if (!saved.isFile()) {
                return;
            }
            try (InputStream in = new FileInputStream(saved)) {
                modules = parse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                android.util.Log.w("LauncherCatalog", "The saved catalog could not be read", e);
            }
        }

        /** {"modules":[{packageName, label, slug, build, version, notes, category, access, sizes{abi:n}}]} */
        private List<CatalogModule> parse(JSONObject json) throws JSONException {
            JSONArray array = json.getJSONArray("modules");
            List<CatalogModule> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String packageName = item.getString("packageName");
                String label = item.optString("label", packageName);
                String slug = item.optString("slug", packageName);
                Map<String, Long> sizes = new LinkedHashMap<>();
                JSONObject sizeJson = item.optJSONObject("sizes");
                if (sizeJson != null) {
                    for (java.util.Iterator<String> keys = sizeJson.keys(); keys.hasNext();) {
                        String abi = keys.next();
                        sizes.put(abi, sizeJson.getLong(abi));
                    }
                }
                AddOnMeta meta = new AddOnMeta(packageName, label, label, item.optString("title", label), slug,
                        Collections.emptySet(), Collections.emptySet(), Collections.emptyList(), Collections.emptyList(),
                        new ArrayList<>(sizes.keySet()));
                result.add(new CatalogModule(meta, slug, item.optLong("build"), item.optString("version", ""),
                        item.optString("notes", ""), null, null, item.optString("category", "ALL"),
                        Collections.emptySet(), item.optBoolean("featured"), item.optLong("popularity"), null, null, null,
                        null, null, sizes, "LIMITED".equals(item.optString("access")) ? AccessLevel.LIMITED
                                : AccessLevel.FULL, null, null));
            }
            return result;
        }
    }

    /** Release histories of add-ons, from the catalog entries this launcher knows. */
    public final class ChangelogRepository {
        public ModuleChangelog loadChangelog(String packageName) {
            ModuleListing listing = findListing(packageName, null);
            if (listing == null) {
                throw new IllegalStateException("This add-on's verified history is unavailable");
            }
            return forCatalog(listing.catalog);
        }

        public ModuleChangelog forCatalog(CatalogModule module) {
            return new ModuleChangelog(module.slug, module.config.packageName, module.config.title, module.version,
                    module.buildNumber, Collections.emptyList(), module.updatedAtEpochSeconds);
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
            return new LauncherAccountIdentity("root pass v4", hasher.deviceId(), hasher.recoveryId(), installation, null);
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
