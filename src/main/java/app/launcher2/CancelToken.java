package app.launcher2;

/** The flow token under the name the catalog model uses; the token itself is app.launcher.CancelToken. */
public class CancelToken extends app.launcher.CancelToken {
}
