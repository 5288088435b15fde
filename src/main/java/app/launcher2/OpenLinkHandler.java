/*
 * Writes text as UTF-8 through the ContentResolver into the document at uri, then records the
 * outcome in two Compose states. It runs as a suspend-style block: it takes a scope and a
 * continuation and returns Unit.
 */
package app.launcher2;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Saves text into the document the user picked (a report export). failedState ends true only
 * when writing failed; keyState is cleared once the text is out.
 */
public final class OpenLinkHandler implements Function2 {
    public final h0.z0_2 keyState;
    public final Context context;
    public final String title;
    public final String text;
    public final Uri uri;
    public final h0.z0_2 failedState;

    public OpenLinkHandler(h0.z0_2 keyState, Context context, String title, String text, Uri uri, h0.z0_2 failedState, Object continuation) {
        this.keyState = keyState;
        this.context = context;
        this.title = title;
        this.text = text;
        this.uri = uri;
        this.failedState = failedState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        boolean failed;
        // Try-with-resources closes the stream even when write throws. An exception raised while
        // closing also lands in the catch and counts as a failure.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // openOutputStream may return null. Throwing here sends that case down the same
            // failure path as a write error.
            if (out == null) {
                throw new java.io.IOException("No stream for " + uri);
            }
            out.write(text.getBytes(StandardCharsets.UTF_8));
            failed = false;
        } catch (Exception e) {
            failed = true;
        }
        // keyState is cleared only after a successful write, so after a failure it keeps its
        // earlier value.
        if (!failed) {
            keyState.setValue(null);
        }
        // failedState is written on every call, so a success resets an earlier true back to false.
        failedState.setValue(Boolean.valueOf(failed));
        return Unit.INSTANCE;
    }
}
