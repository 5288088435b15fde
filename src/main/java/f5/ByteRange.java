package f5;

/**
 * An inclusive byte range of a download, sent as the HTTP header "Range: bytes=start-end".
 */
public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ByteRange && ((ByteRange) other).start == start && ((ByteRange) other).end == end);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
