/*
 * Progress callback that keeps its running byte count and its last reported whole percentage in
 * Ref.LongRef cells owned by the caller. Repeated calls add into those shared cells, and the
 * caller can read them afterwards. The listener receives the downloaded count and the total as
 * Long values.
 */
package app.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ProgressReporter implements Function1 {
  public final int mode;
  public final Ref.LongRef counter;
  public final long total;
  public final Ref.LongRef percent;
  public final Function2 listener;

  public ProgressReporter(
          Ref.LongRef counter,
          long total,
          Ref.LongRef percent,
          Function2 listener,
          int mode) {
    this.mode = mode;
    this.counter = counter;
    this.total = total;
    this.percent = percent;
    this.listener = listener;
  }

  // Adds the received byte count and notifies the listener whenever the whole percentage changes.
  @Override
  public final Object invoke(Object obj) {
    int intValue;
    switch (this.mode) {
      case 0: {
        intValue = ((Integer) obj).intValue();
        Ref.LongRef counter = this.counter;
        long downloaded = counter.element + intValue;
        counter.element = downloaded;
        // Integer division truncates: with a total of 1000, going from 5 to 15 bytes moves from 0
        // to 1 percent and notifies, while going from 15 to 19 stays at 1 and does not. A total of
        // zero makes this division throw ArithmeticException.
        long progress = (downloaded * 100) / this.total;
        Ref.LongRef percent = this.percent;
        if (progress != percent.element) {
          percent.element = progress;
          this.listener.invoke(Long.valueOf(counter.element), Long.valueOf(this.total));
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      }
      default: {
        intValue = ((Integer) obj).intValue();
        Ref.LongRef counter = this.counter;
        long downloaded = counter.element + intValue;
        counter.element = downloaded;
        long progress = (downloaded * 100) / this.total;
        Ref.LongRef percent = this.percent;
        if (progress != percent.element) {
          percent.element = progress;
          this.listener.invoke(Long.valueOf(counter.element), Long.valueOf(this.total));
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      }
    }
  }
}
