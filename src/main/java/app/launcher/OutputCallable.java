/*
 * Runs one of two jobs as a Callable. Variant 0 reads a Process's standard output as UTF-8 text
 * and returns it as a String. Any other variant returns whatever LauncherTask.execute() returns.
 */
package app.launcher;

import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

public final class OutputCallable implements Callable {
    public final int variant;
    public final Object target;

    public OutputCallable(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.variant) {
            case 0:
                {
                    InputStream inputStream = ((Process) target).getInputStream();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    String output;
                    try {
                        StringBuilder builder = new StringBuilder();
                        char[] buffer = new char[4096];
                        while (true) {
                            int read = reader.read(buffer);
                            // read returns -1 only at end of stream, so the loop and the call last
                            // until the process's output ends.
                            if (read < 0) {
                                break;
                            }
                            // Keep at most 1 MiB of characters; the rest is read and discarded.
                            int remaining = 1048576 - builder.length();
                            // Example: with 1,048,000 characters kept and 4,096 read, remaining is
                            // 576, so only 576 characters are appended. Every later read appends
                            // nothing.
                            if (remaining > 0) {
                                builder.append(buffer, 0, Math.min(read, remaining));
                            }
                        }
                        output = builder.toString();
                    } catch (Throwable error) {
                        // On any failure, d4.b_2.n receives the reader and the error, and then the
                        // error is rethrown. The close after the try block runs only on success.
                        try {
                            throw error;
                        } finally {
                            d4.b_2.n(reader, error);
                        }
                    }
                    reader.close();
                    return output;
                }
            default:
                return ((LauncherTask) target).execute();
        }
    }
}
