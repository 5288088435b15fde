/*
 * Fills a scrolling list scope with the sections of one of two screens, chosen by the constructor
 * used. Variant 0 adds, in order, a header, an intro, summary and changes sections, then size,
 * progress and message sections only when the update state calls for them, and finally a title
 * item and an actions slot. The other variant adds a back bar and a module summary, an optional
 * banner and title, then a changes header with either an empty placeholder or one keyed item per
 * changelog entry, and always ends with a bottom spacer. Fields are shared by both variants, so
 * info and actions change type with the variant.
 */
package app.launcher2;

import app.launcher.ChangelogSlot;
import app.launcher.IndexedListFunction;
import app.launcher.ModuleKeyFunction;
import app.launcher.UpdateTitleItem;
import app.launcher3.ModuleChangelog;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Implements Function1 so an instance can be passed as the list content, run with the scope as its
 * only argument.
 */
public final class UpdateBodyContent implements Function1 {
    /**
     * Set to 1 or 0 by the two constructors; invoke treats anything other than 0 as the module
     * screen.
     */
    public final int variant;
    /**
     * Holds a LauncherUpdateState for variant 0 and a ModuleChangelog, possibly null, for variant
     * 1; invoke casts it to match.
     */
    public final Object info;
    public final boolean showBanner;
    public final Function0 onDismiss;
    public final h0.z0_2 scrollState;
    public final String title;
    public final Function0 onRetry;
    /**
     * A Function0 for variant 0 and the List of changelog entries for variant 1.
     */
    public final Object actions;
    // variant 1: the add-on build installed on this device (0 for none), marked in its history
    public final long installedBuild;

    public UpdateBodyContent(boolean showBanner, String title, ModuleChangelog info, long installedBuild, Function0 onDismiss,
            Function0 onRetry, List actions, h0.z0_2 scrollState) {
        this.variant = 1;
        this.installedBuild = installedBuild;
        this.showBanner = showBanner;
        this.title = title;
        this.info = info;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.actions = actions;
        this.scrollState = scrollState;
    }

    public UpdateBodyContent(LauncherUpdateState info, boolean showBanner, Function0 onDismiss,
            h0.z0_2 scrollState, String title, Function0 onRetry, Function0 actions) {
        this.variant = 0;
        this.installedBuild = 0L;
        this.info = info;
        this.showBanner = showBanner;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.title = title;
        this.onRetry = onRetry;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.variant) {
            case 0:
                {
                    LauncherUpdateState update = (LauncherUpdateState) this.info;
                    Function0 action = (Function0) actions;
                    s.f_2 scope = (s.f_2) scopeArg;
                    boolean showBanner = this.showBanner;
                    // The header gets the same showBanner flag and onDismiss as the rest of this
                    // screen, plus the update itself.
                    UpdateHeader header = new UpdateHeader(showBanner, onDismiss, update);
                    s.f_2.a(scope, null, new p0.a_2(108938163, true, header), 3);
                    s.f_2.a(scope, null, LauncherComposables.introItem, 3);
                    UpdateSection summary = new UpdateSection(update, 0);
                    s.f_2.a(scope, null, new p0.a_2(-900557077, true, summary), 3);
                    UpdateSection changes = new UpdateSection(update, 1);
                    s.f_2.a(scope, null, new p0.a_2(-1014167572, true, changes), 3);
                    // Same rule as the card's size row: a size of zero or less adds no section.
                    if (update.downloadSize > 0L) {
                        UpdateSection sizeSection = new UpdateSection(update, 2);
                        s.f_2.a(scope, null, new p0.a_2(2081633294, true, sizeSection), 3);
                    }
                    // Steps during which the progress section is shown
                    UpdateStep[] activeSteps = new UpdateStep[4];
                    UpdateStep verifying = UpdateStep.VERIFYING;
                    UpdateStep waitingForAndroid = UpdateStep.WAITING_FOR_ANDROID;
                    activeSteps[0] = UpdateStep.PREPARING;
                    activeSteps[1] = UpdateStep.DOWNLOADING;
                    activeSteps[2] = verifying;
                    activeSteps[3] = waitingForAndroid;
                    // The set is rebuilt from the four steps on every call; any phase not among
                    // them adds no progress section.
                    if (ArraysKt.toSet(activeSteps).contains(update.phase)) {
                        UpdateSection progressSection = new UpdateSection(update, 3);
                        s.f_2.a(scope, null, new p0.a_2(892496773, true, progressSection), 3);
                    }
                    // Either message alone is enough; for example a null status with a non-null
                    // detail still adds the section.
                    if (update.statusMessage != null || update.detailMessage != null) {
                        UpdateSection messageSection = new UpdateSection(update, 4);
                        s.f_2.a(scope, null, new p0.a_2(778886278, true, messageSection), 3);
                    }
                    h0.z0_2 scrollState = this.scrollState;
                    // The title item comes after all state-dependent sections, so it follows them
                    // whichever ones were added.
                    UpdateTitleItem titleItem = new UpdateTitleItem(scrollState, 9, this.title);
                    s.f_2.a(scope, null, new p0.a_2(-1127778067, true, titleItem), 3);
                    // Receives the Function0 taken from actions, together with onRetry, the shared
                    // scroll state and the update.
                    ActionsSlot actionsSlot = new ActionsSlot(showBanner, onRetry, scrollState, update, action);
                    s.f_2.a(scope, null, new p0.a_2(-1241388562, true, actionsSlot), 3);
                    break;
                }
            default:
                {
                    ModuleChangelog changelog = (ModuleChangelog) this.info;
                    List entries = (List) actions;
                    s.f_2 scope = (s.f_2) scopeArg;
                    BackBarContent backBar = new BackBarContent(onDismiss, 8);
                    s.f_2.a(scope, null, new p0.a_2(64418864, true, backBar), 3);
                    ModuleSummary moduleSummary = new ModuleSummary(6, changelog);
                    s.f_2.a(scope, null, new p0.a_2(1858888231, true, moduleSummary), 3);
                    // The banner goes between the module summary and the title, only when
                    // showBanner is set.
                    if (this.showBanner) {
                        s.f_2.a(scope, null, LauncherComposables.bannerItem, 3);
                    }
                    String titleText = this.title;
                    // Here onRetry is paired with the title item, while variant 0 passes it to the
                    // actions slot instead.
                    if (titleText != null) {
                        UpdateTitleItem titleItem = new UpdateTitleItem(titleText, 12, onRetry);
                        s.f_2.a(scope, null, new p0.a_2(1482921090, true, titleItem), 3);
                    }
                    // A null changelog skips the header and every entry, but the back bar, summary
                    // and bottom spacer are still added.
                    if (changelog != null) {
                        h0.z0_2 scrollState = this.scrollState;
                        ModuleChangesHeader changesHeader = new ModuleChangesHeader(scrollState, entries, changelog, 7);
                        s.f_2.a(scope, null, new p0.a_2(-1544669741, true, changesHeader), 3);
                        // An empty entry list adds a single placeholder slot instead of any entry
                        // items.
                        if (entries.isEmpty()) {
                            ChangelogSlot emptySlot = new ChangelogSlot(scrollState, 3);
                            s.f_2.a(scope, null, new p0.a_2(-97618514, true, emptySlot), 3);
                        } else {
                            ModuleKeyFunction keyFunction = new ModuleKeyFunction(10, changelog);
                            int size = entries.size();
                            a1.q_2 itemKey = new a1.q_2(keyFunction, 20, entries);
                            IndexedListFunction contentType = new IndexedListFunction(entries, 11, false);
                            ModuleChangeItem item = new ModuleChangeItem(entries, installedBuild);
                            // Adds size items at once, with keys from the module key function and
                            // content types from IndexedListFunction; each item also gets
                            // installedBuild.
                            scope.b(size, itemKey, contentType, new p0.a_2(-632812321, true, item));
                        }
                    }
                    // Added after every other item on both paths, so it is always the last one in
                    // the list.
                    s.f_2.a(scope, null, LauncherComposables.bottomSpacerItem, 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
