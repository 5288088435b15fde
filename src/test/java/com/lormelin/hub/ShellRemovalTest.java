/*
 * Exercises the launcher activity's queue of shell uninstalls against Robolectric's package
 * manager and activity shadow. Each shell() call builds an AddOnState and, when installed,
 * registers a matching package, so the activity can tell which shells Android still has. The test
 * feeds in a queue with a duplicate and a missing package, then answers each started ACTION_DELETE
 * request with a result. After each step it checks the view model's add-on list and whether
 * another uninstall request was started.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import app.launcher.LauncherViewModel;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnState;
import app.launcher2.GameAction;
import app.launcher2.InstallStatus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 14: installed shells are handed to Android's uninstaller one at a time, in the order they were queued. */
@RunWith(RobolectricTestRunner.class)
public class ShellRemovalTest {
    @Test
    public void shellsAreUninstalledOneAtATimeInQueueOrder() {
        Screen screen = new Screen();
        LauncherActivity activity = screen.activity;
        ShadowActivity shadow = shadowOf(activity);
        AddOnState one = shell("com.example.shell.one", true), two = shell("com.example.shell.two", true),
                gone = shell("com.example.shell.gone", false);
        LauncherViewModel vm = activity.getViewModel();
        // Seeds the view model's add-on list with the three states, so the checks below can see
        // which ones the removals drop.
        vm.addonStates.setValue(List.of(one, two, gone));

        // Duplicates are dropped; a shell Android no longer has leaves the list at once.
        activity.queueShellRemovals(List.of(one, two, one, gone));
        assertEquals(List.of(one, two), vm.addonStates.getValue());
        // Only one delete request is started per step; the assertNull below shows the second shell
        // waits until this one returns a result.
        Intent delete = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.shell.one", delete.getDataString());
        // EXTRA_RETURN_RESULT asks Android's uninstaller to report back through the activity
        // result, which receiveResult imitates further down.
        assertTrue(delete.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        assertNull(shadow.getNextStartedActivityForResult());

        // A new batch waits for the running removal.
        activity.queueShellRemovals(List.of(shell("com.example.shell.three", true)));
        assertEquals("Finish the current shell removal first", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivityForResult());

        // Mirrors a real uninstall: the package leaves the package manager before the OK result
        // comes back, so both signals agree that shell one is gone.
        shadowOf(activity.getPackageManager()).deletePackage("com.example.shell.one");
        shadow.receiveResult(delete, Activity.RESULT_OK, null);
        assertEquals(List.of(two), vm.addonStates.getValue());
        Intent next = shadow.getNextStartedActivityForResult().intent;
        assertEquals("package:com.example.shell.two", next.getDataString());

        // Closing Android's screen without uninstalling keeps the shell listed and ends the queue.
        shadow.receiveResult(next, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(two), vm.addonStates.getValue());
        // No further request after the cancel: two stays both in the list and out of the queue,
        // and shell three, refused earlier, was never queued.
        assertNull(shadow.getNextStartedActivityForResult());
    }

    static AddOnState shell(String packageName, boolean installed) {
        // Only installed shells are registered with the shadow package manager; the "gone" shell
        // exists solely as a list entry, which is how the queue is shown a shell Android no longer
        // has.
        if (installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.nativeLibraryDir = "/data/app/" + packageName + "/lib/arm64";
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // Every text field of the metadata repeats the package name and the lists start empty, so
        // the package name is what tells the shells apart.
        return new AddOnState(new AddOnMeta(packageName, packageName, packageName, packageName, packageName, null, null,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>()), null, null, InstallStatus.READY, GameAction.PLAY, 1L,
                false, null, null, null);
    }
}
