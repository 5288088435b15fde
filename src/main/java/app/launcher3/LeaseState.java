/*
 * Outcomes of checking a lease: valid, expired, rolled back, or needing an online check.
 */
package app.launcher3;

public enum LeaseState {
    VALID,
    EXPIRED,
    ROLLED_BACK,
    REQUIRES_ONLINE
}
