package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import model.PlayStoreGame;

/** Status lines of the add-on detail screen: kind 1 the add-on's status message, kind 0 where it came from. */
public final class StatusSection implements Function3 {
    public final AddOnState listing;
    public final int kind;

    public StatusSection(AddOnState listing, int kind) {
        this.listing = listing;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if (kind == 1) {
            LauncherUi.text(listing.statusMessage, LauncherScreens.cautionColor, composer);
        } else {
            // Where the game comes from: its own download (by package) or Google Play.
            Object source = listing.source;
            LauncherUi.showInfoRow("Source", source instanceof OriginalGame game ? "Original game download · " + game.targetId
                    : source instanceof PlayStoreGame ? "Google Play" : String.valueOf(source), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
