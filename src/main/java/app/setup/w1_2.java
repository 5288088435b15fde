package app.setup;

/**
 * What a pointer-input handler is built from (x.k_2); the add-on sync hands its SetupStep there.
 */
public interface w1_2 {
}
