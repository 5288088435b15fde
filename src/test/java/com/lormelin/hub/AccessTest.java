/*
 * Drives the launcher activity under Robolectric through the unlock browser round trip, the
 * refusal of a private add-on's lease, the access key form and its input checks, and the account
 * and support codes with their clipboard copies. Generated lambda classes are built with an owner,
 * a method name and an index, and invoked to run activity or view model actions directly. The key
 * form is composed into a ViewNode tree, which is searched for a button by label and for all its
 * texts. The Android id is written to secure settings before each screen starts, since the codes
 * depend on it.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import app.jester.install.InstallStepTask;
import app.launcher.ActionTask;
import app.launcher.KeyEntryContent;
import app.launcher.LauncherViewModel;
import app.launcher.ReadyState;
import app.launcher.UnlockActionLambda;
import app.launcher2.AccessKeyUiState;
import app.launcher2.AccountUiState;
import app.launcher2.AddonUpdateState;
import app.launcher2.ClipboardCopyAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launcher.AwaitingReturnState;
import java.util.ArrayList;
import java.util.List;
import launcher.ReturnedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import platform.ViewNode;

/** Jobs 23-25: the unlock web route, the access vault's key claim, and the account / support codes. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest {
    @Test
    public void theUnlockRouteOpensInTheBrowserAndItsReturnLinkBringsTheLauncherBack() {
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        vm.startUnlock();
        new UnlockActionLambda(0, screen.activity, LauncherActivity.class, "openUnlockRoute", "openUnlockRoute()V", 0, 0, 3)
                .invoke();
        Intent opened = shadowOf(screen.activity).getNextStartedActivity();
        // The started intent wraps the browser intent in EXTRA_INTENT, and the wrapped intent's
        // data is the view model's unlock URI.
        assertEquals(vm.getUnlockUri(), ((Intent) opened.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertTrue(vm.screen.getValue() instanceof AwaitingReturnState);

        // Back without the link: the launcher knows the user returned, but nothing is verified yet.
        screen.controller.pause().resume();
        // Pausing and resuming the activity is enough to move from AwaitingReturnState to
        // ReturnedState.
        assertTrue(vm.screen.getValue() instanceof ReturnedState);

        // The route sends the browser to its return link, which Android hands to this activity.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.parse(vm.getUnlockUri()).getQueryParameter("return")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The return link is the unlock URI's "return" query parameter, sent as a browsable VIEW
        // intent the way a browser would; the manifest must resolve it to LauncherActivity, or the
        // browser could not bring the launcher back.
        assertEquals(LauncherActivity.class.getName(), screen.activity.getPackageManager()
                .queryIntentActivities(back, 0).get(0).activityInfo.name);
        // Delivering the link as a new intent completes verification: the screen reaches
        // ReadyState and the add-on log records it.
        screen.controller.newIntent(back);
        screen.settle();
        assertSame(ReadyState.INSTANCE, vm.screen.getValue());
        assertTrue(((AddonUpdateState) vm.addonUpdateState.getValue()).log.contains("Release verification completed in browser"));
    }

    /** A private add-on's listing asks the access service for its lease; refused, the add-on stays closed. */
    @Test
    public void aPrivateAddOnAsksForItsLeaseAndStaysClosedWhenRefused() {
        stableAndroidId();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // The exact log line for a refused lease, naming the scope and the service's reason.
        String refused = "No access lease for private:skyforge-vault: This device has no active access to private add-ons.";
        CatalogTest.await(screen, () -> org.robolectric.shadows.ShadowLog.getLogsForTag("LauncherAccess").stream()
                .anyMatch(log -> log.msg.equals(refused)));
        // No expiry is recorded on the vault listing, so its private access stays closed.
        assertEquals(null, vm.findListing("skyforge-vault", null).privateAccessExpiresAtEpochSeconds);
    }

    @Test
    public void aKeyTheAccessServiceRefusesShowsTheRefusalOnTheKeyForm() throws Exception {
        // The local hosts server plays the access service, which answers this key with a refusal.
        server.HostsServer.start();
        stableAndroidId();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // The vault's key form (KeyEntryContent kind 0) over the view model's state, its button claiming the typed key.
        Function1 typing = new Function1() {
            @Override
            public Object invoke(Object value) {
                return null;
            }
        };
        Function0 claim = () -> {
            vm.claimAccessKey("KOFI-7Q2M-X9TB");
            return null;
        };
        h0.p_2 composer = new h0.p_2(() -> { });
        // Each call composes the vault's key form from the current AccessKeyUiState, so a second
        // compose shows the state after the claim.
        Function2 form = (c, changed) -> new KeyEntryContent(key(vm), "KOFI-7Q2M-X9TB", typing, claim)
                .invoke(new animation.VisibilityScope() { }, c, 0);
        // Clicking the first composed button labelled "Redeem key" runs claim.
        button(composer.composeRoot(form), "Redeem key").onClick.run();
        // Settles the screen up to 100 times while submitting is still set, so a claim that never
        // ends stops the loop instead of hanging the test.
        for (int i = 0; i < 100 && key(vm).submitting; i++) {
            screen.settle();
        }
        List<String> shown = new ArrayList<>();
        texts(composer.composeRoot(form), shown);
        // After the claim, the refusal headline, the refusal reason and the button itself must all
        // be shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("Key refused", "This key does not match a Ko-fi order.", "Redeem key")));
    }

    @Test
    public void aPastedKeyIsNormalisedAndBlankOrMalformedKeysNeverLeaveTheDevice() {
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // The pasted text has lower case, a space, a "!" and eight trailing "-ABCD" groups.
        clipboard().setPrimaryClip(ClipData.newPlainText("key", " kofi-7q2m x9tb!" + "-ABCD".repeat(8)));
        h0.z0_2 field = new h0.z0_2("");
        // ActionTask index 6 pastes the clipboard into the field through the normaliser.
        new ActionTask(screen.activity, (Object) (Function0) () -> null, field, 6).invoke();
        // Letters are upper-cased and the space and "!" are dropped, joining 7Q2M and X9TB. The
        // result stops at 42 characters, partway through the sixth ABCD group.
        assertEquals("KOFI-7Q2MX9TB-ABCD-ABCD-ABCD-ABCD-ABCD-ABC", field.getValue());

        // Blank input gets its own message.
        vm.claimAccessKey("   ");
        assertEquals("Enter the key from your Ko-fi order.", key(vm).message);
        vm.claimAccessKey("kofi 7q2m");
        assertEquals("A key has letters and digits in groups joined by dashes, like XXXX-XXXX-XXXX.", key(vm).message);
        // Neither refusal set submitting, so the blank and malformed keys were never sent.
        assertFalse(key(vm).submitting);
    }

    @Test
    public void theAccountCodesLoadAndEachIsCopied() {
        stableAndroidId();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // InstallStepTask index 28 runs loadAccount, which fills accountState.
        new InstallStepTask(0, vm, LauncherViewModel.class, "loadAccount", "loadAccount()V", 0, 0, 28).invoke();
        AccountUiState account = (AccountUiState) vm.accountState.getValue();
        // ClipboardCopyAction index 1 copies the account text, expected here to be "root pass v4".
        new ClipboardCopyAction(account, screen.activity, new h0.z0_2(null), 1).invoke();
        assertEquals("root pass v4", clip());
        // Settings > Account: the codes' page, whose fifth Copy is the phone code's.
        screen.tap("Continue");
        screen.tap("Settings");
        screen.tap("Open", 2);
        screen.tap("Copy", 4);
        // The phone code is the IdentityHasher hash of a fixed label, a NUL separator and the
        // Android id set by stableAndroidId.
        assertEquals(app.launcher3.IdentityHasher.hash("jester-moods-launcher-device-v1\0" + "5c1e8a72d94b03f6"), clip());

        new UnlockActionLambda(0, screen.activity, LauncherActivity.class, "copySupportCode", "copySupportCode()V", 0, 0, 6)
                .invoke();
        assertEquals(account.supportCode, clip());
        // The clip is flagged sensitive through the IS_SENSITIVE extra on its description.
        assertTrue(clipboard().getPrimaryClip().getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        assertEquals("Support code copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEmulatorsSharedAndroidIdGivesNoCodes() {
        // With this Android id the loader gives no codes, only a notice.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "9774d56d682e549c");
        Screen screen = new Screen();
        new InstallStepTask(0, screen.activity.getViewModel(), LauncherViewModel.class, "loadAccount", "loadAccount()V", 0, 0, 28)
                .invoke();
        assertEquals("This device did not provide a stable Android identity",
                ((AccountUiState) screen.activity.getViewModel().accountState.getValue()).notice);
        // Copying then shows an unavailable toast instead of copying a support code.
        new UnlockActionLambda(0, screen.activity, LauncherActivity.class, "copySupportCode", "copySupportCode()V", 0, 0, 6)
                .invoke();
        assertEquals("Support code is unavailable", ShadowToast.getTextOfLatestToast());
    }

    private static void texts(ViewNode node, List<String> out) {
        // Walks depth-first, parent before children, so texts come out in tree order.
        if (node.text != null) {
            out.add(node.text);
        }
        node.children.forEach(child -> texts(child, out));
    }

    private static ViewNode button(ViewNode node, String label) {
        // A match needs kind "button" and a first child whose text equals the label. The first
        // match in depth-first order wins, and null means none was found.
        if ("button".equals(node.kind) && label.equals(node.children.get(0).text)) {
            return node;
        }
        for (ViewNode child : node.children) {
            ViewNode found = button(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AccessKeyUiState key(LauncherViewModel vm) {
        return (AccessKeyUiState) vm.accessKeyState.getValue();
    }

    private static void stableAndroidId() {
        // This id is the one hashed in the phone code expectation.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "5c1e8a72d94b03f6");
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clip() {
        // Reads the first item of the primary clip as text.
        return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }
}
