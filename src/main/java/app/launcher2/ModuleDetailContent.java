/*
 * Fills a detail screen by passing one content lambda after another to s.f_2.a, each wrapped in a
 * p0.a_2 with its own integer key. The order is fixed: header, summary, a status or limited-access
 * notice, key entry, an optional download section, actions, launch, remove, progress, optional
 * pending progress, source and footer. The AddOnState fields statusMessage, moduleListing and
 * pendingAction decide which optional sections appear. The callbacks and state holders kept by the
 * constructor are handed on unchanged to those section objects.
 */
package app.launcher2;

import app.launcher.KeyEntryContent;
import app.launcher.ScreenLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModuleDetailContent implements Function1 {
    public final AddOnState listing;
    public final Function0 onBack;
    public final a1.i_2 contentPadding;
    public final AddonUpdateState state;
    public final ActionHandler actionHandler;
    public final Function1 onInstall;
    public final DownloadSource downloadSource;
    public final LaunchTarget game;
    public final Function0 onOpen;
    public final i1.a_2 actions;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final boolean isCompact;
    public final GameDataResetUiState resetState;
    public final Function0 onLaunch;
    public final h0.z0_2 titleState;
    public final Function0 onRemove;
    public final h0.z0_2 installProgressState;
    public final h0.z0_2 secondaryProgressState;

    public ModuleDetailContent(a1.i_2 contentPadding, h0.z0_2 titleState, h0.z0_2 installProgressState,
            h0.z0_2 secondaryProgressState, i1.a_2 actions, GameDataResetUiState resetState, LaunchTarget game,
            ActionHandler actionHandler, DownloadSource downloadSource, AddOnState listing, AddonUpdateState state,
            Function0 onBack, Function0 onOpen, Function0 onClick, Function0 onLaunch, Function0 onRemove, Function0 extraAction,
            Function1 onInstall, Function1 onSelect, boolean isCompact) {
        this.listing = listing;
        this.onBack = onBack;
        this.contentPadding = contentPadding;
        this.state = state;
        this.actionHandler = actionHandler;
        this.onInstall = onInstall;
        this.downloadSource = downloadSource;
        this.game = game;
        this.onOpen = onOpen;
        this.actions = actions;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.isCompact = isCompact;
        this.resetState = resetState;
        this.onLaunch = onLaunch;
        this.titleState = titleState;
        this.onRemove = onRemove;
        this.installProgressState = installProgressState;
        this.secondaryProgressState = secondaryProgressState;
    }

    @Override
    public final Object invoke(Object obj) {
        s.f_2 sections = (s.f_2) obj;
        ContentFactory header = new ContentFactory(onBack, 0);
        s.f_2.a(sections, null, new p0.a_2(-140221046, true, header), 3);
        AddOnState listing = this.listing;
        ScreenLambda summary = new ScreenLambda(listing, 4, contentPadding);
        s.f_2.a(sections, null, new p0.a_2(1213942707, true, summary), 3);
        // At most one notice follows the summary. A non-null statusMessage wins; otherwise the
        // shared limitedAccessSection is added only when moduleListing is non-null and
        // isLimitedAccess() holds, meaning LIMITED access with no privateScope; when neither
        // holds, no notice is added.
        String statusMessage = listing.statusMessage;
        ModuleListing moduleListing = listing.moduleListing;
        if (statusMessage != null) {
            StatusSection status = new StatusSection(listing, 1);
            s.f_2.a(sections, null, new p0.a_2(2095152143, true, status), 3);
        } else if (moduleListing != null && moduleListing.isLimitedAccess() && listing.statusMessage == null) {
            s.f_2.a(sections, null, LauncherSingletons.limitedAccessSection, 3);
        }
        AddonUpdateState state = this.state;
        ActionHandler actionHandler = this.actionHandler;
        // KeyEntryContent holds its handler as a Callback; this one hands on to onInstall.
        Function1 install = new Function1() {
            @Override
            public Object invoke(Object value) {
                return onInstall.invoke(value);
            }
        };
        KeyEntryContent keyEntry = new KeyEntryContent(listing, state, actionHandler, install, 2);
        s.f_2.a(sections, null, new p0.a_2(1364084050, true, keyEntry), 3);
        if (moduleListing != null) {
            CatalogModule catalog = moduleListing.catalog;
            // The download section needs both a moduleListing and a catalog whose modulePack is
            // non-null; nulling catalog here folds the second test into the single check below.
            if (catalog.modulePack == null) {
                catalog = null;
            }
            if (catalog != null) {
                ScreenLambda download = new ScreenLambda(downloadSource, 5, catalog);
                s.f_2.a(sections, null, new p0.a_2(-242203254, true, download), 3);
            }
        }
        Function0 onOpen = this.onOpen;
        i1.a_2 actions = this.actions;
        LaunchTarget game = this.game;
        // Two ActionSection instances come from different constructors: this one takes the open,
        // click and select callbacks, and the later one takes actionHandler and onRemove.
        ActionSection actionSection = new ActionSection(state, listing, game, onOpen, actions, onClick, this.onSelect);
        s.f_2.a(sections, null, new p0.a_2(1514225393, true, actionSection), 3);
        GameDataResetUiState resetState = this.resetState;
        LaunchSection launchSection = new LaunchSection(listing, this.isCompact, state, actionHandler, resetState, game,
                actions, onLaunch, titleState);
        s.f_2.a(sections, null, new p0.a_2(1664366736, true, launchSection), 3);
        ActionSection removeSection = new ActionSection(listing, game, actionHandler, state, onOpen, this.onRemove);
        s.f_2.a(sections, null, new p0.a_2(1814508079, true, removeSection), 3);
        // Both progress sections get the same state, actionHandler and resetState. This one,
        // tagged 0, is always added with installProgressState; the tag-1 one with
        // secondaryProgressState is added only when listing.pendingAction is non-null.
        ProgressSection progressSection = new ProgressSection(state, actionHandler, resetState, installProgressState, 0);
        s.f_2.a(sections, null, new p0.a_2(1964649422, true, progressSection), 3);
        if (listing.pendingAction != null) {
            ProgressSection pendingSection = new ProgressSection(state, actionHandler, resetState,
                    secondaryProgressState, 1);
            s.f_2.a(sections, null, new p0.a_2(1923929336, true, pendingSection), 3);
        }
        // getClass() throws NullPointerException when listing.source is null, so a null source
        // ends the build-up here: the earlier sections were already passed to s.f_2.a, and the
        // source and footer sections are not.
        listing.source.getClass();
        StatusSection sourceSection = new StatusSection(listing, 0);
        s.f_2.a(sections, null, new p0.a_2(2114790765, true, sourceSection), 3);
        // The footer is a shared LauncherSingletons value, like the limited-access notice, rather
        // than a new lambda, and it always comes last.
        s.f_2.a(sections, null, LauncherSingletons.footerSection, 3);
        return Unit.INSTANCE;
    }
}
