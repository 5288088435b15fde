// Stand-in for Compose's material TextFieldColors; colours stay inert.
package material;

public final class TextFieldColors {
    static final TextFieldColors DEFAULT = new TextFieldColors();

    private TextFieldColors() {
    }
}
