// Stand-in for Compose's LayoutDirection.
package n2;

public enum k_2 {
    Ltr, Rtl
}
