/*
 * Bundles one deferred launcher action as a Function0 so it can be handed out now and run later.
 * The kind chosen at construction picks a branch of invoke(), and that branch casts the three
 * stored objects to the types it needs. Kinds 0 to 7 have their own branches and every other value
 * runs the error branch. Branches act on state outside the object: the LocaleStrings language
 * fields, the launcher_settings preferences, the system clipboard, a details cache and the state
 * holders passed in.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.AddOnAction;
import app.launcher2.AddOnState;
import app.launcher2.AppEntry;
import app.launcher2.DownloadSource;
import app.launcher2.FeatureDetailsCacheEntry;
import app.launcher2.InstallStatus;
import app.launcher2.Language;
import app.launcher2.LauncherUtils;

import h0.z0_2;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * One deferred action whose three object slots mean something different for each kind; every kind
 * returns the shared unit value Unit.INSTANCE.
 */
public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke(); it is never range-checked, so any value outside 0 to 7,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object primary;
    public final Object secondary;

    /**
     * The caller must pass objects of the types the chosen kind casts to, or invoke() throws
     * ClassCastException.
     */
    public ActionTask(Object target, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The two states go to the fields in the opposite order to the other constructor.
    public ActionTask(Object target, z0_2 secondary, z0_2 primary, int kind) {
        // When both state arguments are statically typed z0_2, Java picks this overload as the
        // more specific one, so the third argument ends up in primary.
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 applies a chosen menu language in a fixed order: the shared in-memory
                // value first, then the persisted copy, and only then the caller's completion
                // flag, so anything watching that flag finds the language already in place.
                Context context = (LauncherActivity) target;
                Language language = (Language) primary;
                z0_2 completed = (z0_2) secondary;
                Unit unit = Unit.INSTANCE;
                int companion = LauncherActivity.Companion;
                boolean confirmed = LocaleStrings.languageConfirmed;
                LocaleStrings.currentLanguage.setValue(language);
                LocaleStrings.languageConfirmed = true;
                // Mode 0 is Context.MODE_PRIVATE, and apply() writes in the background; the
                // language is stored by ordinal, so reordering the Language constants would change
                // which language saved settings load as.
                context.getApplicationContext().getSharedPreferences("launcher_settings", 0).edit()
                        .putInt("menu_language", language.ordinal()).putBoolean("language_confirmed", true).apply();
                completed.setValue(Boolean.valueOf(true));
                return unit;
            }
            case 1: {
                AddOnState addOnState = (AddOnState) target;
                Function0 onInstalled = (Function0) primary;
                Function0 onMissing = (Function0) secondary;
                Unit unit = Unit.INSTANCE;
                InstallStatus installStatus = InstallStatus.READY;
                InstallStatus installStatus2 = InstallStatus.UPDATE_AVAILABLE;
                InstallStatus installStatus3 = InstallStatus.RUNNING;
                // Running, ready and update-available all count as installed; any other status
                // goes to the missing callback, which is the only one allowed to be null.
                if (ArraysKt.toSet(new InstallStatus[]{installStatus3, installStatus, installStatus2}).contains(addOnState.getStatus())) {
                    onInstalled.invoke();
                    return unit;
                }
                if (onMissing != null) {
                    onMissing.invoke();
                }
                return unit;
            }
            case 2: {
                DownloadSource downloadSource = (DownloadSource) target;
                String key = (String) primary;
                FeatureDetailsCacheEntry updated = (FeatureDetailsCacheEntry) secondary;
                Unit unit = Unit.INSTANCE;
                // Replaces the cached entry for the key with an empty one whose retry nonce is one
                // higher, for example 3 becomes 4, so the new entry differs from the old one even
                // though its other fields are reset.
                downloadSource.detailsCache.put(key, new FeatureDetailsCacheEntry(null, false, null, updated.retryNonce + 1));
                return unit;
            }
            case 3: {
                Function1 onQuery = (Function1) target;
                Function1 onAction = (Function1) primary;
                Function1 onSortChanged = (Function1) secondary;
                // Resets the filters in a fixed order: empty query, then the ALL action, then no
                // sort.
                onQuery.invoke("");
                onAction.invoke(AddOnAction.ALL);
                onSortChanged.invoke(null);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 onLaunch = (Function1) target;
                AppEntry app = (AppEntry) primary;
                ((z0_2) secondary).setValue(Boolean.valueOf(false));
                onLaunch.invoke(app);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) target;
                String safeLabel = (String) primary;
                String content = (String) secondary;
                Unit unit = Unit.INSTANCE;
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                ClipData newPlainText = ClipData.newPlainText(safeLabel, content);
                clipboardManager.setPrimaryClip(newPlainText);
                Toast.makeText(context, LocaleStrings.text("Diagnostics copied", LocaleStrings.getLanguage()), 0).show();
                return unit;
            }
            case 6: {
                String valueOf;
                Context context = (Context) target;
                Function0 onDone = (Function0) primary;
                z0_2 launchKey = (z0_2) secondary;
                Unit unit = Unit.INSTANCE;
                Object systemService = context.getSystemService("clipboard");
                // Kind 6 pastes a launch key: if there is no clip, item or text, the key is left
                // unchanged, but onDone still runs in every case.
                ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
                if (primaryClip != null) {
                    ClipData.Item item = primaryClip.getItemAt(0);
                    if (item != null) {
                        CharSequence charSequence = item.coerceToText(context);
                        if (charSequence != null && (valueOf = charSequence.toString()) != null) {
                            // Locale.ROOT keeps the upper-casing free of language-specific rules
                            // such as the Turkish dotted i.
                            Locale locale = Locale.ROOT;
                            String upperCase = valueOf.toUpperCase(locale);
                            // Keep only letters, digits and dashes, then limit the length.
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < upperCase.length(); i++) {
                                char charAt = upperCase.charAt(i);
                                // Character.isLetterOrDigit also accepts non-Latin letters and
                                // digits, not only A to Z and 0 to 9.
                                if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                                    sb.append(charAt);
                                }
                            }
                            // Example: pasted "ab-12 cd!" becomes "AB-12CD"; longer results keep
                            // only their first 42 characters, and text with no allowed characters
                            // sets an empty key.
                            launchKey.setValue(StringsKt.take(sb.toString(), 42));
                        }
                    }
                }
                onDone.invoke();
                return unit;
            }
            case 7: {
                LaunchDiagnosticReport report = (LaunchDiagnosticReport) target;
                z0_2 report2 = (z0_2) primary;
                z0_2 loading = (z0_2) secondary;
                Unit unit = Unit.INSTANCE;
                // Loading is cleared before the report is published; in this kind the report
                // arrives as target and the state that holds it as primary.
                LauncherUtils.assignState(loading, false);
                report2.setValue(report);
                return unit;
            }
            default: {
                // The error branch uses the slots differently: the message comes in target and is
                // stored into the state in primary.
                String error = (String) target;
                z0_2 loading2 = (z0_2) secondary;
                z0_2 report3 = (z0_2) primary;
                Unit unit = Unit.INSTANCE;
                loading2.setValue(Boolean.valueOf(false));
                report3.setValue(error);
                return unit;
            }
        }
    }
}
