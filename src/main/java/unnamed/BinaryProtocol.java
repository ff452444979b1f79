/*
 * Encodes and decodes the binary protocol over a Transport. Each write method turns a value into
 * big-endian bytes for the transport, and each read method pulls exactly the needed count back
 * through readFully. Every header is read in the same order its write method puts its parts out.
 * One four-byte scratch buffer is shared by the small reads and writes, so one instance must not
 * be used by two threads at once.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The binary wire layout: big-endian integers, a type byte and an i16 id before each field, 0 as
 * the stop field, i32-length UTF-8 strings, and a versioned header before each message.
 */
public class BinaryProtocol extends TProtocol {
    /**
     * The version fills the high 16 bits of a message's first i32 and the type sits in the low
     * byte: type 1 gives 0x80010001.
     */
    private static final int VERSION_1 = 0x80010000;
    private static final int VERSION_MASK = 0xffff0000;
    private static final TField STOP = new TField("", (byte) 0, (short) 0);

    private final byte[] buffer = new byte[4];

    public BinaryProtocol(Transport transport) {
        super(transport);
    }

    @Override
    public void writeMessageBegin(TMessage message) {
        writeI32(VERSION_1 | message.type);
        writeString(message.name);
        writeI32(message.seqid);
    }

    @Override
    public void writeFieldBegin(TField field) {
        writeByte(field.type);
        writeI16(field.id);
    }

    @Override
    public void writeFieldStop() {
        // Only the type byte, with no id; readFieldBegin matches this by returning STOP without
        // reading further.
        writeByte((byte) 0);
    }

    @Override
    public void writeListBegin(CollectionHeader list) {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    @Override
    public void writeMapBegin(TMap map) {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    @Override
    public void writeBool(boolean b) {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    private void writeByte(byte b) {
        buffer[0] = b;
        transport.write(buffer, 0, 1);
    }

    private void writeI16(short i16) {
        buffer[0] = (byte) (i16 >> 8);
        buffer[1] = (byte) i16;
        transport.write(buffer, 0, 2);
    }

    @Override
    public void writeI32(int i32) {
        for (int i = 0; i < 4; i++) {
            // Top byte first: 258 goes out as 00 00 01 02.
            buffer[i] = (byte) (i32 >> (24 - 8 * i));
        }
        transport.write(buffer, 0, 4);
    }

    @Override
    public void writeI64(long i64) {
        writeI32((int) (i64 >> 32));
        writeI32((int) i64);
    }

    @Override
    public void writeDouble(double dub) {
        writeI64(Double.doubleToLongBits(dub));
    }

    @Override
    public void writeString(String str) {
        // The length counts UTF-8 bytes, not chars: a string holding only é writes a length of 2.
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        transport.write(bytes, 0, bytes.length);
    }

    @Override
    public TMessage readMessageBegin() throws ProtocolException {
        int version = readI32();
        if ((version & VERSION_MASK) != VERSION_1) {
            throw new ProtocolException("bad message version " + Integer.toHexString(version));
        }
        String name = readString();
        // The cast keeps the low byte of the version word, which is the message type; the seqid
        // follows the name, as written.
        return new TMessage(name, (byte) version, readI32());
    }

    @Override
    public TField readFieldBegin() throws ProtocolException {
        byte type = readByte();
        if (type == 0) {
            return STOP;
        }
        readFully(2);
        return new TField("", type, (short) ((buffer[0] & 0xff) << 8 | (buffer[1] & 0xff)));
    }

    @Override
    public CollectionHeader readListBegin() throws ProtocolException {
        byte elemType = readByte();
        return new CollectionHeader(elemType, readSize());
    }

    @Override
    public TMap readMapBegin() throws ProtocolException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new TMap(keyType, valueType, readSize());
    }

    @Override
    public boolean readBool() throws ProtocolException {
        // Only a byte of 1 is true; any other value reads as false.
        return readByte() == 1;
    }

    private byte readByte() throws ProtocolException {
        readFully(1);
        return buffer[0];
    }

    @Override
    public int readI32() throws ProtocolException {
        readFully(4);
        int i32 = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xff stops a byte such as 0x80 from being sign-extended over the bits
            // already collected.
            i32 = i32 << 8 | (buffer[i] & 0xff);
        }
        return i32;
    }

    @Override
    public long readI64() throws ProtocolException {
        long high = readI32();
        // The low half is masked so a negative value does not fill the top 32 bits with ones;
        // eight ff bytes read back as -1.
        return high << 32 | (readI32() & 0xffffffffL);
    }

    @Override
    public double readDouble() throws ProtocolException {
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public String readString() throws ProtocolException {
        byte[] bytes = new byte[readSize()];
        readFully(bytes, bytes.length);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private int readSize() throws ProtocolException {
        int size = readI32();
        if (size < 0) {
            throw new ProtocolException("negative size " + size);
        }
        return size;
    }

    private void readFully(int len) throws ProtocolException {
        readFully(buffer, len);
    }

    private void readFully(byte[] buf, int len) throws ProtocolException {
        int got = 0;
        while (got < len) {
            // A transport may return fewer bytes than asked, so this loops until len bytes have
            // arrived; a negative count means the stream ended early.
            int n = transport.read(buf, got, len - got);
            if (n < 0) {
                throw new ProtocolException("end of transport after " + got + " of " + len + " bytes");
            }
            got += n;
        }
    }
}
