package app.setup;

/**
 * What a pointer-input handler is built from (x.k_2).
 */
public interface w1_2 {
}
