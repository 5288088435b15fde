// Stand-in for Compose's merged top-level helpers: Updater.set, updateChangedFlags, state factories,
// LaunchedEffect, CompositionLocalProvider and the frame clock.
package h0;

import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Objects;

public final class d_2 {
    private d_2() {
    }

    // updateChangedFlags: the flags need no rewriting since bodies always run.
    public static int W(int flags) {
        return flags;
    }

    // Updater.set: the node is new on every composition, so the setter always runs on it.
    public static void S(p_2 composer, Object value, Function2 setter) {
        setter.invoke(composer.currentNode(), value);
    }

    // mutableStateOf(value, policy); the only policy in use is the structural one (t0_2.i).
    public static z0_2 I(Object value, t0_2 policy) {
        return new z0_2(value);
    }

    public static d1_2 H(int value) {
        return new d1_2(value);
    }

    public static g1_2 J(Object value) {
        return new z0_2(value);
    }

    // LaunchedEffect(key, block): launches block on the main thread, again (after cancelling) when key changes,
    // and cancels it when the composition drops it.
    public static void e(p_2 composer, Object key, Function2 block) {
        Object slot = composer.I();
        if (slot instanceof Effect effect) {
            if (Objects.equals(effect.key, key)) return;
            effect.forget();
        }
        composer.b0(new Effect(key, block));
    }

    // produceState(initial, key, producer): a remembered state that producer writes, run as a LaunchedEffect;
    // producer is invoked as invoke(l1_2 scope, Continuation).
    public static z0_2 produceState(p_2 composer, Object initial, Object key, Function2 producer) {
        Object state = composer.I();
        if (state == l_2.a) {
            state = new z0_2(initial);
            composer.b0(state);
        }
        z0_2 target = (z0_2) state;
        e(composer, key, (scope, continuation) -> producer.invoke(target, continuation));
        return target;
    }

    // CompositionLocalProvider(local provides value, content).
    public static void a(Object providedValue, p0.a_2 content, p_2 composer, int changed) {
        Map.Entry<?, ?> provided = (Map.Entry<?, ?>) providedValue;
        composer.provide((n2_2) provided.getKey(), provided.getValue(), () -> content.invoke(composer, 0));
    }

    public static FrameClock D(kotlin.coroutines.CoroutineContext context) {
        return FrameClock.MAIN;
    }

    private static final class Effect implements p_2.Forgotten {
        final Object key;
        final kotlinx.coroutines.Job job;

        Effect(Object key, Function2 block) {
            this.key = key;
            this.job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void forget() {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
