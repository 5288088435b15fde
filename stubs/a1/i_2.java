// Stand-in for Compose's ImageBitmap.
package a1;

public interface i_2 {
}
