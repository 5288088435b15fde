/*
 * As a Runnable, drains a process's output into a StringBuilder shared with other code, and
 * records the time of the last read and whether anything was cut. Every write to the builder and
 * to both Ref holders happens while holding the builder's monitor. Readers must therefore lock the
 * same builder to see consistent content.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Copies a process's output into a shared buffer, keeping only its head and tail once it grows too large. */
public final class ProcessOutputPump implements Runnable {
    public final Process process;
    public final StringBuilder output;
    /**
     * Set to System.nanoTime() after every successful read, so only differences between values are
     * meaningful.
     */
    public final Ref.LongRef lastReadNanos;
    public final Ref.BooleanRef truncated;

    public ProcessOutputPump(Process process, StringBuilder output, Ref.LongRef lastReadNanos, Ref.BooleanRef truncated) {
        this.process = process;
        this.output = output;
        this.lastReadNanos = lastReadNanos;
        this.truncated = truncated;
    }

    @Override
    public final void run() {
        try {
            Process process = this.process;
            StringBuilder output = this.output;
            Ref.LongRef lastReadNanos = this.lastReadNanos;
            Ref.BooleanRef truncated = this.truncated;
            InputStream inputStream = process.getInputStream();
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            try {
                char[] buffer = new char[4096];
                while (true) {
                    int read = reader.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // The lock covers the append and the trim together, so another thread holding
                    // it never sees a builder longer than 131,072 characters.
                    synchronized (output) {
                        lastReadNanos.element = System.nanoTime();
                        output.append(buffer, 0, read);
                        // Drop the middle so the first and last parts of the output stay.
                        if (output.length() > 131072) {
                            // Example: at 131,100 characters, characters 65,536 through 65,564 are
                            // deleted, leaving 131,071. The inserted newline brings the length to
                            // 131,072: the first 65,536 characters, a newline, and the last
                            // 65,535. A later trim deletes from the same index, so it removes the
                            // old newline first.
                            output.delete(65536, output.length() - 65535);
                            output.insert(65536, '\n');
                            truncated.element = true;
                        }
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    d4.b_2.n(reader, error);
                }
            }
            reader.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchecked. The cast to T is erased, so checked exceptions leave run
     * without a throws clause. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
