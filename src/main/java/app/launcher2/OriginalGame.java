package app.launcher2;

import java.util.Objects;

/** Install source of a module that patches an original game: the game's target id and variant. */
public final class OriginalGame implements AddOnMarker {
    public final String targetId;
    public final String variant;

    public OriginalGame(String targetId, String variant) {
        this.targetId = targetId;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OriginalGame && Objects.equals(targetId, ((OriginalGame) other).targetId)
                && Objects.equals(variant, ((OriginalGame) other).variant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetId, variant);
    }

    @Override
    public String toString() {
        return "OriginalGame(targetId=" + targetId + ", variant=" + variant + ")";
    }
}
