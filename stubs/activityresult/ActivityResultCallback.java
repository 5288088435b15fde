// Stand-in for androidx.activity.result.ActivityResultCallback.
package activityresult;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
