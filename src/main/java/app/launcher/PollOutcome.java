/*
 * Three poll outcomes: succeeded, keep waiting, or failed.
 */
package app.launcher;

public enum PollOutcome { SUCCEEDED, KEEP_WAITING, FAILED }
