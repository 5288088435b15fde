package app.launcher2;

/** Title and body colours of a card. */
public final class CardColors {
    public final long titleColor;
    public final long bodyColor;

    public CardColors(long titleColor, long bodyColor) {
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
    }
}
