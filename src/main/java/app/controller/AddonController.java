package app.controller;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.launcher.CancelToken;
import app.launcher.ItemRepository;
import app.launcher2.AddonUpdateState;
import app.launcher2.LauncherUpdateState;
import app.launcher2.ModuleListing;
import app.launcher3.ApkRepository;
import app.launcher3.LocaleState;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The add-on half of the launcher's view model: catalog listings, add-on states, the add-on
 * update panel and the launcher's own update, with the repositories they are built from.
 * GameInstallViewModel and LauncherViewModel extend it, so one object serves every name.
 */
public class AddonController extends ViewModel {
    public final Application application;
    public final ApkRepository apkRepository;
    public final ItemRepository itemRepository;
    /** Launcher storage: downloads, launcher updates, add-on patches and caches. */
    public final LocaleState launcherStorage;

    /** Catalog listings (ModuleListing) as the catalog source last delivered them. */
    public final MutableStateFlow<List<ModuleListing>> listings = flow(Collections.emptyList());
    /** The add-ons (AddOnState) built from the listings and launcher storage. */
    public final MutableStateFlow addonListings = flow(Collections.emptyList());
    /** The add-on being worked on (AddOnState), or null. */
    public final MutableStateFlow addonStates = flow(null);
    /** The add-on update / check panel. */
    public final MutableStateFlow addonUpdateState = flow(new AddonUpdateState(null, null, null, null, null, null, null, null, 0L,
            0L, null, null, 2097151));
    /** The launcher's own update. */
    public final MutableStateFlow launcherState = flow(new LauncherUpdateState(false, false, 0L, null, null, null, null, 0L, 0L,
            null, 524287));
    /** The module shown on its own (standalone details), or null. */
    public final MutableStateFlow moduleState = flow(null);
    /** Whether installs may be started (false while Android's install permission is missing). */
    public final MutableStateFlow canInstall = flow(Boolean.TRUE);
    public final TargetList launchTargets = new TargetList();

    /** Token of the running launcher update; a result under another token is stale. */
    public volatile CancelToken currentToken;
    public volatile boolean launcherUpdating;
    /** Watches Android's installer after the launcher update was handed over. */
    public volatile Job launcherJob;

    public AddonController(Application application) {
        this.application = application;
        this.launcherStorage = new LocaleState(application.getFilesDir(), application.getCacheDir());
        this.apkRepository = new ApkRepository(application);
        this.itemRepository = new ItemRepository(application);
    }

    /** A new observable state holder with the given first value. */
    public static MutableStateFlow flow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * The catalog's download size of a module, or the given expected size when the catalog has
     * none, or 0 when neither is known.
     */
    public final long resolveSize(String moduleId, Long expectedSize) {
        ModuleListing listing = findModule(moduleId, null);
        long size = listing != null ? app.launcher.GameInstallViewModel.totalBytes(listing) : 0L;
        if (size > 0L) {
            return size;
        }
        return expectedSize != null && expectedSize > 0L ? expectedSize : 0L;
    }

    /**
     * The listing of a module by its id (or package name), optionally only in the given version.
     */
    public final ModuleListing findModule(String moduleId, String version) {
        for (Object item : (Iterable<?>) listings.getValue()) {
            ModuleListing listing = (ModuleListing) item;
            if ((Objects.equals(listing.catalog.slug, moduleId) || Objects.equals(listing.catalog.config.packageName, moduleId))
                    && (version == null || Objects.equals(listing.catalog.version, version))) {
                return listing;
            }
        }
        return null;
    }

    /** The launch targets built from the catalog; snapshot() is the list at this moment. */
    public static final class TargetList {
        private volatile List<Object> targets = Collections.emptyList();

        public List<Object> getValue() {
            return targets;
        }

        public List<Object> snapshot() {
            return List.copyOf(targets);
        }

        public void setValue(List<?> value) {
            targets = Collections.unmodifiableList(new java.util.ArrayList<>(value));
        }
    }
}
