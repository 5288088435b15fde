/*
 * Packs nine two-argument callbacks into one Function2, chosen by the variant field: cases 0
 * through 7, and a default branch for any other value. Each branch casts target and both arguments
 * to the types it expects. A target of the wrong type for its variant therefore fails with
 * ClassCastException when invoke runs. Most branches return Unit. Case 2 returns a Pair or null,
 * and the default branch returns an updated Integer count.
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.ThemeChoice;
import app.launcher2.LauncherUi;
import app.launcher2.DownloadStatus;
import app.launcher2.LaunchMessage;
import app.launcher3.LauncherChangelogEntry;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionLambda implements Function2 {
    public final int variant;
    /**
     * Its type depends on variant: VersionInfo, LauncherViewModel, char[], DownloadStatus,
     * ThemeChoice, p0.a_2, LauncherChangelogEntry and UpdateStatusHandler for cases 0 to 7, then
     * n5.o_2 for the default branch.
     */
    public final Object target;

    public ActionLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public ActionLambda(int marker, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    VersionInfo info = (VersionInfo) target;
                    h0.p_2 composer = (h0.p_2) first;
                    int changed = (Integer) second;
                    int stable = LauncherActivity.$stable;
                    // When the low two bits of changed equal 2 and composer.z() returns true, only
                    // composer.N() runs and no text is built. For example, changed 2 with z() true
                    // takes that path, while changed 3 never does.
                    if ((changed & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // The translation is looked up on every pass through this branch, so a
                        // language change is picked up the next time it runs. Name and version are
                        // joined by one space, and a blank line separates them from the warning.
                        d0.u2_2.b(info.name + " " + info.version + "\n\n"
                                + Localization.translate("The supported package is downloaded and verified. Android requires uninstalling the newer game first. Uninstalling removes local game data. Back up your progress before continuing.",
                                Localization.currentLanguage()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    LauncherViewModel viewModel = (LauncherViewModel) target;
                    String title = (String) first;
                    String message = (String) second;
                    // failed is the result of Intrinsics.areEqual(title, "Launch failed"). The message's
                    // first flag is its negation and its fourth flag is failed itself.
                    boolean failed = Intrinsics.areEqual(title, "Launch failed");
                    MutableStateFlow launchMessage = viewModel.launchMessage;
                    LaunchMessage update = new LaunchMessage(!failed, title, message, failed, 8);
                    // setValue replaces the whole message, so each call discards the previous
                    // title and text. Intrinsics.areEqual also accepts a null title, which counts
                    // as not failed.
                    launchMessage.setValue(update);
                    return unit;
                }
            case 2:
                {
                    char[] chars = (char[]) target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // Returns null when StringsKt.indexOfAny gives a negative index; otherwise it returns a Pair
                    // built from the index and 1.
                    int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                    if (index >= 0) {
                        // Example: sequence "a,b" with chars {','} and startIndex 0 gives Pair(1,
                        // 1), while startIndex 2 finds nothing and returns null. ignoreCase is
                        // false, so matching is case-sensitive.
                        result = new Pair(Integer.valueOf(index), Integer.valueOf(1));
                    }
                    return result;
                }
            case 3:
                {
                    DownloadStatus status = (DownloadStatus) target;
                    h0.p_2 composer = (h0.p_2) first;
                    // Cases 3, 4 and 6 share one shape: cast target, then pass it with the
                    // composer and h0.d_2.W(1) to a LauncherUi method.
                    LauncherUi.releaseInfo(status, composer, h0.d_2.W(1));
                    return unit;
                }
            case 4:
                {
                    ThemeChoice choice = (ThemeChoice) target;
                    h0.p_2 composer = (h0.p_2) first;
                    LauncherUi.themeChoice(choice, composer, h0.d_2.W(1));
                    return unit;
                }
            case 5:
                {
                    p0.a_2 content = (p0.a_2) target;
                    h0.p_2 composer = (h0.p_2) first;
                    // This is the same guard as case 0: low two bits equal to 2 with composer.z()
                    // true calls composer.N(). Otherwise the captured content runs with the
                    // composer and 0.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        content.invoke(composer, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    LauncherChangelogEntry changelogEntry = (LauncherChangelogEntry) target;
                    h0.p_2 composer = (h0.p_2) first;
                    LauncherUi.changelogEntry(changelogEntry, composer, h0.d_2.W(1));
                    return unit;
                }
            // Example: first 50 and second 100 give 50 / 100 × 0.78 + 0.04 = 0.43 before k1.c_2.r
            // is applied with bounds 0.04 and 0.82. The division is done in float, so a second of
            // 0 yields infinity, or NaN when first is also 0. UpdateStatusHandler variants 0 and 1
            // cast their value to Float, and its other variant casts it to String.
            case 7:
                {
                    // Maps received/total bytes onto the 0.04..0.82 progress range.
                    ((UpdateStatusHandler) target).invoke(k1.c_2.r(
                            (float) (Long) first / ((Long) second).longValue() * 0.78F + 0.04F, 0.04F, 0.82F));
                    return unit;
                }
            default:
                {
                    n5.o_2 collector = (n5.o_2) target;
                    int count = (Integer) first;
                    q4.f_2 element = (q4.f_2) second;
                    q4.g_2 key = element.getKey();
                    // collectElement is what collector.h.u returns for the element's key. Every
                    // branch below checks the element against it.
                    q4.f_2 collectElement = collector.h.u(key);
                    // For the key j5.s_2.e the check walks parents instead of comparing directly.
                    // Starting at element, it follows parent handles through o5.p_2 instances
                    // until it reaches collectJob or a job that is not an o5.p_2.
                    if (key == j5.s_2.e) {
                        j5.s0_2 collectJob = (j5.s0_2) collectElement;
                        j5.s0_2 job = (j5.s0_2) element;
                        while (job != null) {
                            if (job == collectJob || !(job instanceof o5.p_2)) {
                                result = job;
                                break;
                            }
                            o5.p_2 scope = (o5.p_2) job;
                            j5.j_2 parentHandle = (j5.j_2) j5.z0_2.e.get(scope);
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            // When no handle is found, the walk ends with result still null, which
                            // passes only when collectJob is also null.
                            job = null;
                        }
                        // Identity, not equals, decides this check. If the walk stops at a job
                        // that is not o5.p_2 and is not collectJob, the exception reports both
                        // jobs.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collectJob with a null result passes the check but adds nothing
                        // to count.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // For any other key, an element that is not the same instance as
                        // collectElement sets Integer.MIN_VALUE. That value stays negative through
                        // later increments of one.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }
}
