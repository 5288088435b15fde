package app.launcher;

import app.jester.install.InstallStepTask;
import app.launcher2.AccessKeyUiState;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnAction;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnsPanel;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.ApkEntry;
import app.launcher2.CatalogResults;
import app.launcher2.CardColors;
import app.launcher2.DiagnosticsContent;
import app.launcher2.DownloadSource;
import app.launcher2.GameAction;
import app.launcher2.UpdateStatus;
import app.launcher2.GameDataResetUiState;
import app.launcher2.InstallPhase;
import app.launcher2.InstallScreenContent;
import app.launcher2.InstallState;
import app.launcher2.InstallUiState;
import app.launcher2.Language;
import app.launcher2.LanguageScreens;
import app.launcher2.LauncherScreen;
import app.launcher2.LauncherUi;
import app.launcher2.LifecycleRefresh;
import app.launcher2.WorkerAction;
import app.launcher2.LauncherUpdateState;
import app.launcher2.ModuleDetailContent;
import app.launcher2.ModuleListing;
import app.launcher2.ModuleSectionContent;
import app.launcher2.PatchUiState;
import app.launcher2.ProgressScreen;
import app.launcher2.RestoreConfirmDialog;
import app.launcher2.LaunchTarget;
import app.launcher2.SettingsState;
import app.launcher2.SortOption;
import app.launcher2.ThemeChoice;
import app.launcher2.UpdateDialogContent;
import app.launcher2.LauncherUpdateContent;
import app.launcher2.UpdateBodyContent;
import app.launcher2.UpdateSheetContent;
import app.launcher2.UpdateMode;
import app.launcher2.CatalogScreenContent;
import app.launcher2.ChangelogUiState;
import app.launcher2.ComposeLambdaDispatcher;
import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.DownloadState;
import app.launcher2.ItemOptions;
import app.launcher2.ModuleListScreen;
import app.launcher2.UpdateProgress;
import app.launcher2.UpdateStatusContent;
import app.launcher3.ModuleChangelog;
import app.launcher3.CatalogRefreshFailure;

import com.lormelin.hub.LauncherActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import language.LanguageIndex;
import platform.ViewNode;

/**
 * The launcher's root body: the language screen until a language is confirmed, then a startup state
 * that stops the launcher (root denied, connection required) alone, else the offer of a new root
 * report, the original game's install screen and the game setup while they run, above one page at a
 * time (the Discover catalog with the launcher update, an add-on's details and history, settings with
 * its language, theme, access vault, about, account and diagnostics pages). It only routes; the
 * screens draw themselves.
 */
public final class LauncherContent implements Function2 {
    private static final int MAIN = 0, SETTINGS = 1, LANGUAGE = 2, THEME = 3, ABOUT = 4, DETAILS = 5, ACCESS = 6, HISTORY = 7, ACCOUNT = 8, REPORTS = 9;

    public final LauncherActivity activity;
    public final h0.d1_2 languageStore;
    public final h0.z0_2 languageConfirmed;
    public final h0.z0_2 gameState;
    public final h0.z0_2 launcherState;
    public final h0.z0_2 stepState;

    public LauncherContent(LauncherActivity activity, h0.d1_2 languageStore, h0.z0_2 languageConfirmed,
            h0.z0_2 gameState, h0.z0_2 launcherState, h0.z0_2 stepState) {
        this.activity = activity;
        this.languageStore = languageStore;
        this.languageConfirmed = languageConfirmed;
        this.gameState = gameState;
        this.launcherState = launcherState;
        this.stepState = stepState;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        h0.p_2 composer = (h0.p_2) composerObject;
        LauncherViewModel vm = activity.getViewModel();
        if (!Boolean.TRUE.equals(languageConfirmed.getValue())) {
            // The highlighted language lives in languageStore until Continue saves it.
            Language picked = LanguageIndex.fromIndex(languageStore.g());
            Function1 translate = text -> LocaleStrings.text((String) text, picked);
            Function1 pick = language -> {
                languageStore.h(((Language) language).ordinal());
                return Unit.INSTANCE;
            };
            Function0 confirm = () -> new ActionTask(activity, picked, languageConfirmed, 0).invoke();
            list(composer, new SetupFlowFunction(picked, translate, pick, confirm));
            return Unit.INSTANCE;
        }
        // A startup state that stops the launcher shows alone, with Try again: the root check runs again,
        // or the catalog loads again.
        Object gate = d4.b_2.o(vm.screen, composer, 0).getValue();
        if (gate instanceof ConnectionRequiredState || gate instanceof RootDeniedState) {
            boolean offline = gate instanceof ConnectionRequiredState;
            text(composer, offline ? ((ConnectionRequiredState) gate).message : ((RootDeniedState) gate).message);
            button(composer, "Try again", true, () -> {
                if (offline) {
                    vm.refreshState();
                } else {
                    BuildersKt.launch(androidx.lifecycle.p0_2.f(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new launcher.LauncherStartupTask(activity, null, 2));
                }
            });
            return Unit.INSTANCE;
        }
        h0.z0_2 page = (h0.z0_2) rememberValue(composer, () -> h0.d_2.I(MAIN, h0.t0_2.i));
        // The saved root launch and crash reports, read as the diagnostics page opens.
        h0.z0_2 reports = (h0.z0_2) rememberValue(composer, () -> h0.d_2.I(List.of(), h0.t0_2.i));
        reportOffer(composer, page, reports);
        InstallUiState game = (InstallUiState) gameState.getValue();
        if (game.title != null) {
            install(composer, vm, game);
        }
        PatchUiState setup = (PatchUiState) stepState.getValue();
        if (setup.title != null) {
            setup(composer, setup);
        }
        composer.S((Integer) page.getValue());
        switch ((Integer) page.getValue()) {
            case SETTINGS: {
                button(composer, "Back", true, () -> page.setValue(MAIN));
                Language language = LocaleStrings.getLanguage();
                ThemeChoice theme = (ThemeChoice) LocaleStrings.currentTheme.getValue();
                list(composer, scope -> {
                    item(scope, new LauncherScreen("Root", 1));
                    item(scope, new ScreenLambda(language, 10, go(page, LANGUAGE)));
                    item(scope, new ScreenLambda(theme, 11, go(page, THEME)));
                    item(scope, new ScreenLambda("Access vault", 12, go(page, ACCESS)));
                    item(scope, new ScreenLambda("About", 12, go(page, ABOUT)));
                    // InstallStepTask 28 loads the install's identity codes as the page opens.
                    item(scope, new ScreenLambda("Account", 12, (Function0) () -> {
                        task(vm, 28).invoke();
                        return go(page, ACCOUNT).invoke();
                    }));
                    item(scope, new ScreenLambda("Diagnostics", 12, (Function0) () -> {
                        reports.setValue(Diagnostics.reports(activity));
                        return go(page, REPORTS).invoke();
                    }));
                    return Unit.INSTANCE;
                });
                break;
            }
            case LANGUAGE:
                LanguageScreens.show(0, composer, LocaleStrings.getLanguage(), go(page, SETTINGS),
                        language -> new ActionTask(activity, language, languageConfirmed, 0).invoke());
                break;
            case THEME:
                list(composer, new ApkDownloadTask(go(page, SETTINGS), LocaleStrings.currentTheme.getValue(),
                        (Function1) theme -> {
                            LocaleStrings.chooseTheme(activity, (ThemeChoice) theme);
                            return Unit.INSTANCE;
                        }, 4));
                break;
            case ABOUT:
                list(composer, new SetupFlowFunction(go(page, SETTINGS), "Root",
                        () -> link("https://github.com/example-user"), () -> link("https://www.youtube.com/@examplechannel")));
                break;
            case ACCESS: {
                // The key typed so far; the field keeps it normalised (StateUpdateAction).
                h0.z0_2 key = (h0.z0_2) rememberValue(composer, () -> h0.d_2.I("", h0.t0_2.i));
                AccessKeyUiState access = (AccessKeyUiState) d4.b_2.o(vm.accessKeyState, composer, 0).getValue();
                unlock(composer, vm, d4.b_2.o(vm.screen, composer, 0).getValue(), d4.b_2.o(vm.unlockState, composer, 0).getValue());
                Function0 claim = () -> {
                    vm.claimAccessKey((String) key.getValue());
                    return Unit.INSTANCE;
                };
                list(composer, new ProgressScreen(false, go(page, SETTINGS), LauncherUi.palette.accent,
                        LauncherUi.palette.secondaryAccent, access, key, claim, new StateUpdateAction(0, key, () -> Unit.INSTANCE),
                        activity));
                break;
            }
            case ACCOUNT:
                list(composer, new SetupFlowFunction(d4.b_2.o(vm.accountState, composer, 0).getValue(), go(page, SETTINGS),
                        activity, (h0.z0_2) rememberValue(composer, () -> h0.d_2.I(null, h0.t0_2.i)), 2));
                break;
            case REPORTS:
                reports(composer, page, reports);
                break;
            case DETAILS:
                details(composer, vm, page);
                break;
            case HISTORY:
                history(composer, vm, page);
                break;
            default:
                catalog(composer, vm, page);
                break;
        }
        composer.q(false);
        return Unit.INSTANCE;
    }

    /** Each saved report with its actions: save and open the issue page, share, clear its package's reports. */
    private void reports(h0.p_2 composer, h0.z0_2 page, h0.z0_2 reports) {
        button(composer, "Back", true, () -> page.setValue(SETTINGS));
        for (Object item : (List<?>) reports.getValue()) {
            LaunchDiagnosticReport report = (LaunchDiagnosticReport) item;
            text(composer, report.title);
            text(composer, report.summary);
            action(composer, 3, () -> Diagnostics.save(activity, report));
            action(composer, 7, () -> Diagnostics.share(activity, report));
            action(composer, 2, () -> {
                Diagnostics.clear(activity, report.packageName);
                List<Object> kept = new ArrayList<>((List<?>) reports.getValue());
                kept.removeIf(other -> ((LaunchDiagnosticReport) other).packageName.equals(report.packageName));
                reports.setValue(kept);
            });
        }
    }

    /**
     * Root launch and crash reports are fetched every 4 s while the launcher is in front
     * (LifecycleRefresh, PeriodicRefresh); the first important one not offered yet shows here, with
     * View report (the diagnostics page) and Dismiss.
     */
    @SuppressWarnings("unchecked")
    private void reportOffer(h0.p_2 composer, h0.z0_2 page, h0.z0_2 reports) {
        Object[] watch = (Object[]) rememberValue(composer, () -> new Object[] {h0.d_2.H(0), h0.d_2.I(false, h0.t0_2.i),
                h0.d_2.I(List.of(), h0.t0_2.i), h0.d_2.I(null, h0.t0_2.i), h0.d_2.I(null, h0.t0_2.i),
                h0.d_2.I(false, h0.t0_2.i), new r0.r_2<String>()});
        h0.z0_2 next = (h0.z0_2) watch[4];
        r0.r_2<String> seen = (r0.r_2<String>) watch[6];
        h0.d_2.e(composer, "reports", (scope, continuation) -> new LifecycleRefresh(activity.getLifecycle(), true,
                (h0.d1_2) watch[0], new ItemRepository(activity), activity, (h0.z0_2) watch[1], (h0.z0_2) watch[2],
                (h0.z0_2) watch[3], next, (h0.z0_2) watch[5], seen).invoke((kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation<Object>) continuation));
        LaunchDiagnosticReport offered = (LaunchDiagnosticReport) next.getValue();
        if (offered != null) {
            new WorkerAction(offered, new CardColors(LauncherUi.palette.text, LauncherUi.palette.mutedText),
                    new ItemRepository(activity), 6).invoke(composer, 0);
            action(composer, 4, () -> {
                seen.add(offered.id);
                next.setValue(null);
                reports.setValue(Diagnostics.reports(activity));
                page.setValue(REPORTS);
            });
            action(composer, 5, () -> {
                seen.add(offered.id);
                next.setValue(null);
            });
        }
    }

    /** A report button labelled by ReportActionHandler(kind). */
    private static void action(h0.p_2 composer, int kind, Runnable onClick) {
        d0.c2_2.b((Function0) () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, null, new p0.a_2(kind, true, new app.launcher2.ReportActionHandler(LauncherUi.palette, kind)),
                composer, 805306368, 506);
    }

    /** The unlock route: open it in the browser, or come back from it. */
    private void unlock(h0.p_2 composer, LauncherViewModel vm, Object screen, Object unlock) {
        if (unlock instanceof ErrorState) {
            LauncherUi.text(((ErrorState) unlock).message, LauncherUi.alertColor, composer);
        }
        if (screen instanceof launcher.AwaitingReturnState || screen instanceof launcher.ReturnedState) {
            button(composer, "Back to library", true, vm::leaveUnlock);
        } else if (!(unlock instanceof ReadyState)) {
            button(composer, "Unlock access", true, () -> {
                vm.startUnlock();
                new UnlockActionLambda(0, activity, LauncherActivity.class, "openUnlockRoute", "openUnlockRoute()V", 0, 0, 3)
                        .invoke();
            });
        }
    }

    /**
     * The original game's install screen, with Cancel while it runs and Retry after a failure. Before
     * a run, the game's sources are offered: its download (DispatchAction 7 routes by the module's
     * source, 8 takes the APKPure build) or Google Play (9).
     */
    private void install(h0.p_2 composer, LauncherViewModel vm, InstallUiState game) {
        composer.S(-1);
        list(composer, scope -> {
            for (int part = 0; part < 4; part++) {
                item(scope, new InstallScreenContent(game, part));
            }
            return Unit.INSTANCE;
        });
        UninstallPrompt prompt = (UninstallPrompt) d4.b_2.o(vm.uninstallPrompt, composer, 0).getValue();
        ModuleListing listing = (ModuleListing) vm.moduleState.getValue();
        if (prompt != null) {
            // A newer version of the game is installed: Android's uninstaller removes it, then the install goes on.
            new ActionLambda(0, new VersionInfo(prompt.title, installedVersion(prompt.packageName))).invoke(composer, 0);
            d0.c2_2.b((Function0) () -> {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_DELETE,
                        android.net.Uri.parse("package:" + prompt.packageName)));
                return Unit.INSTANCE;
            }, null, true, null, null, null, null, null, new p0.a_2(10, true, new ComposeLambdaDispatcher(3,
                    new app.launcher2.UninstallPrompt(true, prompt.packageName))), composer, 805306368, 506);
            d0.c2_2.b((Function0) () -> {
                prompt.confirmation.complete(true);
                return Unit.INSTANCE;
            }, null, true, null, null, null, null, null, new p0.a_2(11, true, new ComposeLambdaDispatcher(3, prompt)),
                    composer, 805306368, 506);
        }
        if (listing != null && game.phase == InstallPhase.IDLE && !game.awaitingReturn) {
            h0.z0_2 shown = remember(composer, 8);
            new ModuleSectionContent(false, game, source(listing, 7), true, shown, source(listing, 8), source(listing, 9))
                    .invoke(null, composer, 0);
        } else if (game.getDownloading() || game.getInstalling() || game.getAwaitingAndroid()) {
            d0.c2_2.b((Function0) () -> {
                vm.stopDownload();
                return Unit.INSTANCE;
            }, null, !game.cancelling, null, null, null, null, null, new p0.a_2(4, true, new InstallScreenContent(game, 4)),
                    composer, 805306368, 506);
        } else if (game.getPhase() == InstallPhase.FAILED) {
            d0.c2_2.b((Function0) () -> {
                vm.startInstall();
                return Unit.INSTANCE;
            }, null, vm.moduleState.getValue() != null, null, null, null, null, null,
                    new p0.a_2(5, true, new InstallScreenContent(game, 5)), composer, 805306368, 506);
        }
        composer.q(false);
    }

    /** The game setup's status, with Continue and Cancel while a step waits, Try again after a failure. */
    private void setup(h0.p_2 composer, PatchUiState setup) {
        composer.S(-2);
        LauncherUi.text(setup.title, LauncherUi.palette.text, composer);
        if (setup.detail != null) {
            LauncherUi.text(setup.detail, LauncherUi.palette.mutedText, composer);
        }
        if (activity.pendingGame != null || activity.migrationTarget != null) {
            // A prepared package is reviewed first (install permission, game files), then committed.
            LauncherUi.button("Continue", step(activity.hasPreparedPackage ? 8 : 4), !setup.inProgress, composer);
            d0.c2_2.b(step(5), null, !setup.stopping, null, null, null, null, null,
                    new p0.a_2(6, true, new AddOnsPanel(setup, !setup.inProgress)), composer, 805306368, 506);
        } else if (setup.failed && setup.keepPrepared) {
            LauncherUi.button("Try again", (Function0) () -> {
                activity.restartSetup();
                return Unit.INSTANCE;
            }, true, composer);
        }
        composer.q(false);
    }

    /** A step of the game setup (InstallStepTask 8 resumes a prepared package, 4 continues, 5 cancels). */
    private Function0 step(int action) {
        return () -> {
            new InstallStepTask(0, activity, LauncherActivity.class, "setupStep", "setupStep()V", 0, 0, action).invoke();
            return Unit.INSTANCE;
        };
    }

    /** The Discover catalog: search, filter chips, refresh failure and the listings; a tap opens details. */
    private void catalog(h0.p_2 composer, LauncherViewModel vm, h0.z0_2 page) {
        h0.z0_2 query = remember(composer, 2);
        h0.z0_2 filter = remember(composer, 9);
        h0.z0_2 sortOpen = remember(composer, 1);
        DownloadSource cards = (DownloadSource) rememberValue(composer, () -> new DownloadSource(activity));
        List<?> listings = (List<?>) d4.b_2.o(vm.listings, composer, 0).getValue();
        CatalogRefreshFailure failure = (CatalogRefreshFailure) d4.b_2.o(vm.catalogFailure, composer, 0).getValue();
        LauncherUpdateState update = (LauncherUpdateState) launcherState.getValue();
        h0.z0_2 updateOpen = remember(composer, 7);
        if (update.available && Boolean.TRUE.equals(updateOpen.getValue())) {
            // The launcher update dialog: its header closes it, its body starts the update, Cancel stops it.
            Function0 toggle = () -> {
                new InstallStepTask(0, vm, LauncherViewModel.class, "toggleLauncherUpdate", "toggleLauncherUpdate()V", 0, 0,
                        20).invoke();
                return Unit.INSTANCE;
            };
            new UpdateSheetContent(update, toggle, (Function0) () -> {
                updateOpen.setValue(false);
                return Unit.INSTANCE;
            }, toggle, 0, 1).invoke(composer, 0);
            String report = Diagnostics.launcherUpdateReport(update);
            diagnostics(composer, "Sample Studio launcher update diagnostics", report, expanded -> new ScreenLambda(expanded, 9, report));
            return;
        }
        button(composer, "Settings", true, () -> page.setValue(SETTINGS));
        // The last add-on status (an update, or a local test module staged), as its card says it.
        AddonUpdateState status = (AddonUpdateState) d4.b_2.o(vm.addonUpdateState, composer, 0).getValue();
        if (status.headline != null) {
            text(composer, status.headline);
            if (status.message != null) {
                text(composer, status.message);
            }
        }
        if (update.available) {
            new LauncherUpdateContent(() -> {
                updateOpen.setValue(true);
                return Unit.INSTANCE;
            }, update).invoke(null, composer, 0);
        }
        AddOnAction chosen = AddOnAction.valueOf((String) filter.getValue());
        String text = ((String) query.getValue()).toLowerCase(Locale.ROOT);
        // The catalog's categories, in listing order; a picked one narrows the listings.
        h0.z0_2 category = remember(composer, 10);
        Set<String> categories = new LinkedHashSet<>();
        List<ApkEntry> entries = new ArrayList<>();
        List<ModuleListing> shown = new ArrayList<>();
        for (Object item : listings) {
            ModuleListing listing = (ModuleListing) item;
            InstallState availability = listing.getAvailability();
            // An add-on this device cannot run cannot be picked.
            entries.add(new ApkEntry(listing.catalog.config.title,
                    availability == InstallState.UNSUPPORTED_DEVICE ? "failed" : null, 0L));
            if (listing.catalog.category != null) {
                categories.add(listing.catalog.category);
            }
            boolean matches = listing.catalog.config.title.toLowerCase(Locale.ROOT).contains(text)
                    && (category.getValue() == null || category.getValue().equals(listing.catalog.category))
                    && (chosen == AddOnAction.ALL || chosen == AddOnAction.INSTALLED && listing.isInstalled()
                            || chosen == AddOnAction.UPDATES && availability == InstallState.UPDATE_AVAILABLE);
            if (matches) {
                shown.add(listing);
            }
        }
        Function1 onQuery = value -> {
            query.setValue(value);
            return Unit.INSTANCE;
        };
        Function1 onFilter = value -> {
            filter.setValue(((AddOnAction) value).name());
            return Unit.INSTANCE;
        };
        Function1 open = value -> {
            for (Object state : (List<?>) vm.addOns.getValue()) {
                if (((AddOnState) state).moduleListing == value) {
                    new DispatchAction(1, vm, LauncherViewModel.class, "selectState", "selectState()V", 0, 0, 13).invoke(state);
                    page.setValue(DETAILS);
                }
            }
            return Unit.INSTANCE;
        };
        Function1 onCategory = value -> {
            category.setValue(value);
            return Unit.INSTANCE;
        };
        // The sort picked in the summary row: recommended (featured, then most popular), by name, or newest first.
        h0.z0_2 sortBy = remember(composer, 11);
        SortOption order = SortOption.valueOf((String) sortBy.getValue());
        shown.sort(order == SortOption.NAME ? Comparator.comparing(listing -> listing.catalog.config.title.toLowerCase(Locale.ROOT))
                : order == SortOption.NEWEST ? Comparator.comparing((ModuleListing listing) -> published(listing)).reversed()
                : Comparator.comparing((ModuleListing listing) -> !listing.catalog.featured)
                        .thenComparing(listing -> -listing.catalog.popularity));
        Function1 onSort = value -> {
            sortBy.setValue(((SortOption) value).name());
            return Unit.INSTANCE;
        };
        // Sorted as recommended, the featured add-ons head the list and the others follow; another sort
        // lists them all in its order.
        List<ModuleListing> featured = new ArrayList<>(), remaining = new ArrayList<>();
        for (ModuleListing listing : shown) {
            (order == SortOption.RECOMMENDED && listing.catalog.featured ? featured : remaining).add(listing);
        }
        list(composer, new CatalogScreenContent(entries, new CatalogResults(new ArrayList<>(categories), shown), failure,
                false, featured, remaining, false, null, Collections.emptyList(), 0, null, (String) query.getValue(),
                onQuery, chosen, onFilter, (String) category.getValue(), onCategory, sortOpen, order, onSort, 1, cards,
                open, false, 1));
        if (chosen == AddOnAction.UPDATES) {
            updateCenter(composer, vm, shown, () -> onFilter.invoke(AddOnAction.ALL));
        }
    }

    /**
     * The update center under the Updates filter: the add-ons with an update (and those queued), picked
     * one by one and installed in turn (InstallStepTask 23 starts the picked ones, 24 stops a running
     * batch), with each add-on's own button and the batch's status.
     */
    private static void updateCenter(h0.p_2 composer, LauncherViewModel vm, List<ModuleListing> shown, Function0 close) {
        DownloadState queue = (DownloadState) d4.b_2.o(vm.downloadState, composer, 0).getValue();
        List<AddOnState> items = new ArrayList<>();
        for (Object value : (List<?>) vm.addOns.getValue()) {
            // The batch keys its items by the add-on's id; an add-on without a game to run on has none.
            AddOnState state = (AddOnState) value;
            if (state.info != null && (shown.contains(state.moduleListing) || queue.items.containsKey(state.info.id))) {
                items.add(state);
            }
        }
        int installed = 0, failed = 0;
        CancelReason stage = CancelReason.IDLE;
        for (Object value : queue.items.values()) {
            DownloadItem item = (DownloadItem) value;
            installed += item.status == DownloadItemStatus.INSTALLED ? 1 : 0;
            failed += item.status == DownloadItemStatus.FAILED ? 1 : 0;
            stage = item.status == DownloadItemStatus.DOWNLOADING ? item.reason : stage;
        }
        Function0 start = task(vm, 23), stop = task(vm, 24);
        // A tap on an add-on adds it to the batch or drops it.
        Function1 pick = item -> {
            DownloadState now = (DownloadState) vm.downloadState.getValue();
            Set<Object> picked = new LinkedHashSet<>(now.selected);
            String name = ((AddOnState) item).meta.packageName;
            if (!picked.remove(name)) {
                picked.add(name);
            }
            vm.downloadState.setValue(DownloadState.copy(now, null, picked, false, false, null, 0xFD));
            return Unit.INSTANCE;
        };
        CancelReason step = stage;
        int done = installed, total = items.size(), failures = failed;
        list(composer, scope -> {
            item(scope, new UpdateStatusContent(queue, done, total, failures));
            item(scope, new ComposeLambdaDispatcher(4, step));
            return new ModuleListScreen(0, 0, 0, 0, null, new UpdateProgress(done, total), queue, new ItemOptions(true), null, step,
                    null, items, start::invoke, queue.downloading ? stop::invoke : close::invoke, stop::invoke, pick).invoke(scope);
        });
        for (AddOnState state : items) {
            DownloadItem item = (DownloadItem) queue.items.get(state.info.id);
            if (item != null) {
                // Update and Retry queue this add-on alone; the other labels only show where it stands.
                DownloadItemStatus status = item.status;
                d0.c2_2.b((Function0) () -> {
                    vm.queueAddOns(List.of(state), true);
                    return Unit.INSTANCE;
                }, null, (status == DownloadItemStatus.AVAILABLE || status == DownloadItemStatus.FAILED) && !queue.downloading, null, null, null, null, null,
                        new p0.a_2(9, true, new ComposeLambdaDispatcher(7, item)), composer, 805306368, 506);
            }
        }
    }

    /** The installed version of a package, by name, else by code. */
    private String installedVersion(String packageName) {
        try {
            android.content.pm.PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName != null ? info.versionName : String.valueOf(info.getLongVersionCode());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A game source of the listing, opened by DispatchAction(kind) on the activity. */
    private Function0 source(ModuleListing listing, int kind) {
        return () -> new DispatchAction(1, activity, LauncherActivity.class, "openGame", "openGame()V", 0, 0, kind).invoke(listing);
    }

    /** When a listing's release came out (its last update, else its first release), for the newest-first sort. */
    private static long published(ModuleListing listing) {
        Long at = listing.catalog.updatedAtEpochSeconds != null ? listing.catalog.updatedAtEpochSeconds
                : listing.catalog.publishedAtEpochSeconds;
        return at != null ? at : 0L;
    }

    /** A view-model step of InstallStepTask. */
    private static Function0 task(LauncherViewModel vm, int action) {
        return () -> {
            new InstallStepTask(0, vm, LauncherViewModel.class, "toggleDownload", "toggleDownload()V", 0, 0, action).invoke();
            return Unit.INSTANCE;
        };
    }

    /** The selected add-on's details, or the catalog again once nothing is selected. */
    private void details(h0.p_2 composer, LauncherViewModel vm, h0.z0_2 page) {
        h0.z0_2 title = remember(composer, 3);
        h0.z0_2 progress = remember(composer, 4);
        h0.z0_2 pending = remember(composer, 6);
        DownloadSource cards = (DownloadSource) rememberValue(composer, () -> new DownloadSource(activity));
        AddOnState state = (AddOnState) d4.b_2.o(vm.selectedState, composer, 0).getValue();
        AddonUpdateState update = (AddonUpdateState) d4.b_2.o(vm.addonUpdateState, composer, 0).getValue();
        ActionHandler overlay = (ActionHandler) d4.b_2.o(vm.overlayState, composer, 0).getValue();
        GameDataResetUiState reset = (GameDataResetUiState) d4.b_2.o(vm.gameDataResetState, composer, 0).getValue();
        if (state == null) {
            page.setValue(MAIN);
            return;
        }
        // DispatchAction 15 routes by the add-on's status: game install, add-on install or update.
        Function1 route = new DispatchAction(1, activity, LauncherActivity.class, "onAddOnAction", "onAddOnAction()V", 0, 0, 15)::invoke;
        Function0 act = () -> route.invoke(state);
        // The add-on button (ScreenLambda kind 7): back to the library once finished; otherwise
        // update (15), repair (16) or add (6) it, as its label says.
        InstallState availability = state.moduleListing == null ? null : state.moduleListing.getAvailability();
        Function0 addOn = update.finished ? go(page, MAIN)
                : availability == InstallState.UPDATE_AVAILABLE ? act
                : availability == InstallState.BROKEN_INSTALL
                        ? () -> new DispatchAction(1, vm, LauncherViewModel.class, "repairAddOn", "repairAddOn()V", 0, 0, 16).invoke(state)
                        : () -> new DispatchAction(1, vm, LauncherViewModel.class, "addAddOn", "addAddOn()V", 0, 0, 6)
                                .invoke(state.moduleListing);
        Function0 remove = () -> {
            vm.removeAddOns(List.of(state), false);
            return Unit.INSTANCE;
        };
        // The game's action: Play starts the game; the other labels go by the add-on's status.
        boolean play = (state.status() == UpdateStatus.READY || state.status() == UpdateStatus.UPDATE_AVAILABLE)
                && (state.action == null || state.action == GameAction.PLAY);
        Function0 game = play ? () -> {
            vm.launchGame(state);
            return Unit.INSTANCE;
        } : act;
        list(composer, new ModuleDetailContent(null, title, progress, pending, null, reset, state.target, overlay, cards,
                state, update, go(page, MAIN), game, addOn, game, remove, act, route, route, false));
        ActionHandler launched = (ActionHandler) d4.b_2.o(vm.launchMessage, composer, 0).getValue();
        if (launched != null) {
            text(composer, launched.title);
            text(composer, launched.message);
        }
        if (update.headline != null || state.listing != null && state.listing.isInstalled()) {
            updateDialog(composer, vm, update, act);
        }
        if (state.listing != null && state.target != null) {
            gameActions(composer, vm, state, reset);
        }
        if (state.listing != null) {
            button(composer, "Add-on history", true, () -> {
                showHistory(vm, state.listing.catalog.id);
                page.setValue(HISTORY);
            });
        }
    }

    /**
     * The installed game's own actions, each after a confirmation: clear its data (DispatchAction 3),
     * or restore the official game (DispatchAction 17, with RestoreConfirmDialog's texts). Both act on
     * the game's entry, whose package is the game's.
     */
    private void gameActions(h0.p_2 composer, LauncherViewModel vm, AddOnState addOn, GameDataResetUiState reset) {
        ModuleListing listing = addOn.listing;
        String pkg = listing.catalog.game;
        LaunchTarget known = vm.catalogSource.games.get(pkg);
        String title = known != null ? known.details.title : pkg;
        AddOnState game = new AddOnState(new AddOnMeta(pkg, title, title, title, listing.catalog.slug, Set.of(pkg), Set.of(),
                List.of(), List.of(), List.of()), listing, addOn.target, addOn.status(), null, 0L, false, addOn.source, null, null);
        h0.z0_2 asking = (h0.z0_2) rememberValue(composer, () -> h0.d_2.I("", h0.t0_2.i));
        Function0 close = () -> {
            asking.setValue("");
            return Unit.INSTANCE;
        };
        if ("clear".equals(asking.getValue())) {
            LauncherUi.MessageActions(LocaleStrings.translateFor("Clear " + title + " data?", LocaleStrings.getLanguage()), () -> {
                close.invoke();
                return new DispatchAction(1, vm, LauncherViewModel.class, "resetGame", "resetGame()V", 0, 0, 3).invoke(game);
            }, close, composer, 0);
        } else if ("restore".equals(asking.getValue())) {
            boolean bundle = pkg.equals("com.je.supersus");
            new RestoreConfirmDialog(0, bundle).invoke(composer, 0);
            new RestoreConfirmDialog(1, bundle).invoke(composer, 0);
            LauncherUi.MessageActions(null, () -> {
                close.invoke();
                return new DispatchAction(1, vm, LauncherViewModel.class, "restoreGame", "restoreGame()V", 0, 0, 17).invoke(game);
            }, close, composer, 0);
        } else {
            d0.c2_2.b((Function0) () -> {
                asking.setValue("clear");
                return Unit.INSTANCE;
            }, null, !reset.active, null, null, null, null, null, new p0.a_2(12, true, new ComposeLambdaDispatcher(2, reset)),
                    composer, 805306368, 506);
            button(composer, "Restore official game", true, () -> asking.setValue("restore"));
        }
    }

    /**
     * The add-on update dialog over the update state: its title, status card and progress, Cancel while
     * it runs (InstallStepTask 21: a check ends at once, a download stops safely), then Update, Check
     * again or Try again (DispatchAction 15).
     */
    private void updateDialog(h0.p_2 composer, LauncherViewModel vm, AddonUpdateState update, Function0 act) {
        // An installed add-on with no run yet, or once an install finished, is offered a check.
        boolean check = update.checking || update.succeeded || update.headline == null;
        SettingsState card = new SettingsState(check ? UpdateMode.UPDATE_CHECK : UpdateMode.INSTALL, update.stage,
                update.progress, update.busy, update.cancelling, update.failed, update.succeeded, update.downloadReady,
                update.headline, update.message);
        if (update.flowTitle != null) {
            text(composer, update.flowTitle);
        }
        list(composer, scope -> {
            item(scope, new UpdateDialogContent(card, 0));
            if (update.busy) {
                item(scope, new UpdateDialogContent(card, 1));
            }
            return Unit.INSTANCE;
        });
        diagnostics(composer, "Pivot Launcher add-on update diagnostics", Diagnostics.addOnUpdateReport(update),
                expanded -> new DiagnosticsContent((h0.z0_2) expanded, update.log == null ? 0 : update.log.size(),
                        Diagnostics.addOnUpdateReport(update)));
        if (update.busy) {
            d0.c2_2.b((Function0) () -> {
                new InstallStepTask(0, vm, LauncherViewModel.class, "toggleAddonUpdate", "toggleAddonUpdate()V", 0, 0, 21).invoke();
                return Unit.INSTANCE;
            }, null, !update.cancelling, null, null, null, null, null, new p0.a_2(7, true, new UpdateDialogContent(card, 2)),
                    composer, 805306368, 506);
        } else {
            d0.c2_2.b(act, null, true, null, null, null, null, null, new p0.a_2(8, true, new UpdateDialogContent(card, 3)),
                    composer, 805306368, 506);
        }
    }

    /**
     * An update's diagnostics: the collapsible report card, and Copy, which puts the report on the
     * clipboard under the card's headline.
     */
    private void diagnostics(h0.p_2 composer, String headline, String report, Function1 card) {
        // Its own group: the card's expanded flag keeps its place whatever was shown before it.
        composer.S(headline.hashCode());
        h0.z0_2 expanded = remember(composer, 14);
        list(composer, scope -> {
            item(scope, card.invoke(expanded));
            return Unit.INSTANCE;
        });
        button(composer, "Copy", true, () -> Diagnostics.copy(activity, headline, report));
        composer.q(false);
    }

    /** An add-on's release history: the archive header, each release, or why they can't show (with Retry). */
    private void history(h0.p_2 composer, LauncherViewModel vm, h0.z0_2 page) {
        ChangelogUiState history = (ChangelogUiState) d4.b_2.o(vm.changelogState, composer, 0).getValue();
        ModuleChangelog changelog = history.moduleHistory;
        ModuleListing listing = changelog == null ? null : vm.findListing(changelog.slug, null);
        long installed = listing == null ? 0L : listing.installedBuild;
        list(composer, new UpdateBodyContent(false, history.notice, changelog, installed, go(page, DETAILS), () -> {
            showHistory(vm, history.loadingPackage);
            return Unit.INSTANCE;
        }, changelog != null ? changelog.entries : null, remember(composer, 1)));
    }

    // DispatchAction 11: shows the saved history of an add-on at once and loads its verified one.
    private static void showHistory(LauncherViewModel vm, String id) {
        new DispatchAction(1, vm, LauncherViewModel.class, "showHistory", "showHistory()V", 0, 0, 11).invoke(id);
    }

    private Object link(String url) {
        activity.openWebLink(url);
        return Unit.INSTANCE;
    }

    /** A click that shows another page. */
    private static Function0 go(h0.z0_2 page, int target) {
        return () -> {
            page.setValue(target);
            return Unit.INSTANCE;
        };
    }

    /** A remembered state holder made by DefaultStateProvider(id). */
    private static h0.z0_2 remember(h0.p_2 composer, int id) {
        return (h0.z0_2) d4.a_2.b0(new Object[0], null, new DefaultStateProvider(id), composer, 0, 6);
    }

    private static Object rememberValue(h0.p_2 composer, Function0 factory) {
        Object value = composer.I();
        if (value == h0.l_2.a) {
            value = factory.invoke();
            composer.b0(value);
        }
        return value;
    }

    /** A lazy column filled by content. */
    private static void list(h0.p_2 composer, Function1 content) {
        d4.a_2.f(null, null, null, null, null, null, false, content, composer, 0);
    }

    private static void item(Object scope, Object content) {
        s.f_2.a((s.f_2) scope, null, new p0.a_2(content.hashCode(), true, content), 3);
    }

    /** A text line in the menu language. */
    public static void text(h0.p_2 composer, String text) {
        ViewNode node = new ViewNode("text");
        node.text = LocaleStrings.translateFor(text, LocaleStrings.getLanguage());
        composer.startNode(node);
        composer.endNode();
    }

    /** A button with a label in the menu language. */
    public static void button(h0.p_2 composer, String label, boolean enabled, Runnable onClick) {
        ViewNode node = new ViewNode("button");
        node.onClick = onClick;
        node.enabled = enabled;
        composer.startNode(node);
        text(composer, label);
        composer.endNode();
    }
}
