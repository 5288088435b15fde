// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: what a factory gets besides the class (the Application).
package androidx.lifecycle;

import android.app.Application;

public final class CreationExtras {
    public final Application application;

    public CreationExtras(Application application) {
        this.application = application;
    }
}
