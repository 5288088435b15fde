/*
 * Handles a Uri result by taking a pending URL from shared state and, when the input allows,
 * launching a coroutine in the given scope to act on it. Kind 0, made by the constructor whose
 * last argument is a source state, needs both a Uri and a pending value and starts an
 * OpenLinkAction with the current title. Kind 1, made by the constructor taking an ItemRepository,
 * needs only the Uri and starts a LinkOpener. In both kinds the pending state is cleared before
 * the check, so a pending value is read at most once.
 */
package app.launcher2;

import android.content.Context;
import android.net.Uri;
import app.launcher.ItemRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements Function1 {
    public final h0.z0_2 pendingUrl;

    /**
     * Holds the last constructor argument for kind 0 and the ItemRepository for kind 1; invoke
     * casts it according to kind.
     */
    public final Object source;

    public final Context context;

    public final h0.z0_2 titleState;

    public final o5.c_2 scope;

    public final h0.z0_2 keyState;

    public final int kind;

    public ClickHandler(o5.c_2 scope, h0.z0_2 pendingUrl, Context context, ItemRepository repo, h0.z0_2 titleState, h0.z0_2 keyState) {
        this.kind = 1;
        this.scope = scope;
        this.pendingUrl = pendingUrl;
        this.context = context;
        this.source = repo;
        this.titleState = titleState;
        this.keyState = keyState;
    }

    public ClickHandler(o5.c_2 scope, h0.z0_2 pendingUrl, h0.z0_2 titleState, h0.z0_2 keyState, Context context, h0.z0_2 source) {
        this.kind = 0;
        this.scope = scope;
        this.pendingUrl = pendingUrl;
        this.titleState = titleState;
        this.keyState = keyState;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                h0.z0_2 sourceState = (h0.z0_2) this.source;
                Uri uri = (Uri) o;
                h0.z0_2 pending = this.pendingUrl;
                String pendingValue = (String) pending.getValue();
                String title = (String) this.titleState.getValue();
                // Clearing happens even when nothing is launched, so a null Uri still discards the
                // pending URL instead of leaving it for a later call.
                pending.setValue(null);
                if (uri != null && pendingValue != null) {
                    OpenLinkAction handler = new OpenLinkAction(this.keyState, this.context, title, pendingValue, uri, sourceState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) handler);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemRepository repository = (ItemRepository) this.source;
                Uri uri = (Uri) o;
                h0.z0_2 pending = this.pendingUrl;
                String pendingValue = (String) pending.getValue();
                // Unlike kind 0, a null pending value does not stop the launch; LinkOpener gets it
                // as is, together with the title state itself rather than its current value.
                pending.setValue(null);
                if (uri != null) {
                    LinkOpener opener = new LinkOpener(this.context, repository, uri, this.titleState, pendingValue, this.keyState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, opener);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
