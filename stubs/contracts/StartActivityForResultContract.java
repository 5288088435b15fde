// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (R8-merged contract, kind 1).
package contracts;

import android.content.Context;
import android.content.Intent;

import activityresult.ActivityResult;

public final class StartActivityForResultContract {
    public final int kind;

    public StartActivityForResultContract(int kind) {
        this.kind = kind;
    }

    // The input is the intent to start.
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
