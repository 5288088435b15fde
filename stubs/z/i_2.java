// Stand-in for Compose's cursor blink state: b is the cursor alpha.
package z;

public final class i_2 {
    public final Alpha b = new Alpha();

    public static final class Alpha {
        public float value;

        // snapTo(value).
        public void h(float value) {
            this.value = value;
        }
    }
}
