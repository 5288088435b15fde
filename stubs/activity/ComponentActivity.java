// Stand-in for androidx.activity.ComponentActivity: lifecycle, view-model store and activity results.
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.CreationExtras;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

import activityresult.ActivityResultCallback;
import activityresult.ActivityResultLauncher;
import contracts.StartActivityForResultContract;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    // Registration i starts its activity with request code FIRST_REQUEST_CODE + i.
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final Lifecycle lifecycle = new Lifecycle(this);
    private ViewModelStore viewModelStore;
    private final ArrayList<StartActivityForResultContract> resultContracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    // Called from field initialisers, before the activity is attached: it only records the
    // registration.
    public ActivityResultLauncher registerForActivityResult(StartActivityForResultContract contract,
            ActivityResultCallback callback) {
        // androidx throws IllegalStateException for a registration made once the lifecycle is
        // STARTED; this stub records it at any time.
        resultContracts.add(contract);
        resultCallbacks.add(callback);
        // Request codes here run in order from 0x10000; androidx's ActivityResultRegistry picks
        // random ones.
        return new ActivityResultLauncher(this, contract, FIRST_REQUEST_CODE + resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index < 0 || index >= resultCallbacks.size()) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        resultCallbacks.get(index).onActivityResult(resultContracts.get(index).parseResult(resultCode, data));
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // androidx throws IllegalStateException here before the activity has an Application; this
        // stub does not check.
        if (viewModelStore == null) {
            // A configuration change hands the store of the previous instance on.
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    // Creates a view model through its (Application) constructor, else its no-argument one.
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // androidx's default, SavedStateViewModelFactory, also fills SavedStateHandle constructor
        // parameters; this one only tries (Application) and no-argument constructors.
        return (modelClass, extras) -> {
            try {
                try {
                    return (ViewModel) modelClass.getConstructor(Application.class).newInstance(extras.application);
                } catch (NoSuchMethodException e) {
                    return (ViewModel) modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras(getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }
}
