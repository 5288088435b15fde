// Stand-in for androidx.lifecycle.ViewModelLazy: the view model behind `by viewModels()`.
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    // The first call takes the view model the store already holds under the class's key, or has
    // the factory create it and stores it; later calls return that same instance. Startup work on
    // a background thread may ask at the same time as the main thread, hence the lock.
    public synchronized Object getValue() {
        if (cached == null) {
            Class<?> javaClass = JvmClassMappingKt.getJavaClass(viewModelClass);
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + javaClass.getCanonicalName();
            ViewModel viewModel = store.get(key);
            if (!javaClass.isInstance(viewModel)) {
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
                viewModel = factory.create(javaClass, (CreationExtras) extrasProducer.invoke());
                store.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}
