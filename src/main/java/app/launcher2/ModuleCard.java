package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of one module card in the module list: its name. */
public final class ModuleCard implements Function3 {
    public static final ModuleCard shared = new ModuleCard();

    private ModuleCard() {
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LauncherUi.text("Module", LauncherUi.palette.text, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
