// Stand-in for Glide internals (compile only).
package support;

public interface ByteReader {
    long skip(long n);
    short readUInt8() throws EndOfStreamException;
    int readUInt16() throws EndOfStreamException;
}
