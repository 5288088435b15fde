// Stand-in for androidx.activity.result.ActivityResultLauncher.
package activityresult;

import android.app.Activity;

import contracts.StartActivityForResultContract;

// Made by ComponentActivity.registerForActivityResult; the result comes back through the
// activity's onActivityResult under this launcher's request code.
public final class ActivityResultLauncher {
    private final Activity activity;
    private final StartActivityForResultContract contract;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, StartActivityForResultContract contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    // Starts at once, so an ActivityNotFoundException or SecurityException reaches the caller.
    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
