// Stand-in for Compose's material Button and OutlinedButton under readable names (alias of d0.c2_2).
package material;

public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        d0.c2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        d0.c2_2.c(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed,
                defaults);
    }
}
