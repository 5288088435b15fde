// Stand-in for Compose's TextAlign (boxed); alignment stays inert.
package m2;

public class i_2 {
    public i_2(int value) {
    }
}
