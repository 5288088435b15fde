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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The install half of the launcher's view model: game setup progress, add-on installs and the
 * update-center download queue. LauncherViewModel extends it.
 */
public class GameInstallViewModel extends AddonController {
    /** Read by callers only so that this class is initialised before they go on. */
    public static final i5.i_2 DEFAULTS = null;
    /** Log lists keep this many lines, the newest last. */
    static final int LOG_LIMIT = 200;
    /** AddonUpdateState.copy mask keeping name, key, version, byte counts and pending lines. */
    private static final int KEEP_PROGRESS = 64 | 128 | 256 | 131072 | 262144 | 524288;

    public final SharedPreferences prefs;

    /** Game setup (patch or shell) progress. */
    public final m5.a0_2 patchState = flow(new PatchUiState(null, null, null, null, null, null, null, 65535));
    /** The add-on update panel (the same holder as addonUpdateState). */
    public final m5.a0_2 updateState = addonUpdateState;
    /** True while a flow holds the launcher busy (installs, saves, refreshes). */
    public final m5.a0_2 busy = flow(Boolean.FALSE);
    /** A recoverable install problem shown with a retry, or null. */
    public final m5.a0_2 issueState = flow(null);
    /** The launch target of the add-on being installed, or null. */
    public final m5.a0_2 addonTarget = flow(null);
    /** Launch targets of the catalog, for the add-on install flows. */
    public final m5.a0_2 targets = flow(Collections.emptyList());
    /** The update-center queue: one item per add-on id. */
    public final m5.a0_2 downloads = flow(new DownloadState(Collections.emptyMap(), Collections.emptySet(),
            Collections.emptyList(), false, false, false, Collections.emptyList(), Collections.emptyMap()));

    /** Token of the running add-on install or check. */
    public volatile CancelToken activeToken;
    /** The update-center batch job and the add-on it is working on. */
    public volatile coroutines.LaunchedJob downloadJob;
    public volatile Object activeDownload;
    /** The Android installer attempt whose result is awaited. */
    public volatile InstallSession pendingInstall;

    public GameInstallViewModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("launcher_downloads", Context.MODE_PRIVATE);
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
     * Installs one module release through the add-on flow and returns the installed release. The
     * mask marks the optional arguments (target, step, progress and byte callbacks) as absent.
     * Signed add-on packages come only from the private catalog host, which this build does not
     * reach, so the install stops with a failure the panel shows.
     */
    public static ReleaseInfo install(GameInstallViewModel vm, InstallRequest request, Object target, Object unused,
            z4.e_2 onStep, z4.c_2 onProgress, z4.c_2 onBytes, z4.a_2 isCancelled, int mask) {
        if (Boolean.TRUE.equals(isCancelled.a())) {
            throw new IllegalStateException("Install cancelled");
        }
        if (vm.findModule(request.moduleId, null) == null) {
            throw new IllegalStateException("The add-on " + request.moduleId + " is no longer in the catalog");
        }
        throw new IllegalStateException("The signed add-on package is not available from the catalog right now");
    }

    /** Sets the busy flag of the flows; bit 0 of the mask defaults busy to false. */
    public static void setBusy(GameInstallViewModel vm, boolean busy, int mask) {
        vm.busy.i(null, (mask & 1) == 0 && busy);
    }

    /** Ends the add-on flow as cancelled by the user. */
    public static void cancelFlow(GameInstallViewModel vm) {
        vm.activeToken = null;
        AddonUpdateState state = (AddonUpdateState) vm.addonUpdateState.getValue();
        vm.addonUpdateState.i(null, AddonUpdateState.copy(state, true, false, false, true, CancelReason.CANCELLED, null,
                null, null, null, "Update paused", "Nothing else was changed. Try again whenever you're ready.", false,
                false, 0L, 0L, null, withLog(state.log, "Cancelled by the user"), KEEP_PROGRESS));
    }

    /** Ends the add-on flow with the failure described for the user. */
    public static void failFlow(GameInstallViewModel vm, Throwable error) {
        vm.activeToken = null;
        TransferFailurePresentation failure = ItemRepository.describeFailure$default(error, InstallStage2.GAME_DOWNLOAD,
                false, null, 12);
        AddonUpdateState state = (AddonUpdateState) vm.addonUpdateState.getValue();
        String message = error.getMessage();
        vm.addonUpdateState.i(null, AddonUpdateState.copy(state, true, false, false, false, CancelReason.FAILED, null,
                null, null, null, failure.title, failure.message, false, true, 0L, 0L, null,
                withLog(state.log, "Add-on update failed: " + (message != null ? message : error.getClass().getSimpleName())),
                KEEP_PROGRESS));
    }

    /** The download size of a listing: the add-on package for this device plus nothing else. */
    public static long totalBytes(ModuleListing listing) {
        return LauncherViewModel.sizeOf(listing);
    }

    /** Applies the change to the update-center item of one add-on. */
    public static void postEffect(GameInstallViewModel vm, String moduleId, z4.c_2 effect) {
        Object current;
        DownloadState state;
        Map<Object, Object> items;
        do {
            current = vm.downloads.getValue();
            state = (DownloadState) current;
            items = new LinkedHashMap<>(state.items);
            items.put(moduleId, effect.h((DownloadItem) items.get(moduleId)));
        } while (!vm.downloads.g(current, DownloadState.copy(state, items, null, false, false, null,
                254)));
    }
}
