/*
 * Defines the encoder and decoder that structs and the client call in the order their data is laid
 * out: a message header, then each field's header and value, then a stop marker to end the struct.
 * Lists and maps start with a header whose size tells how many elements follow. Subclasses must
 * implement the header and value methods. The begin and end hooks for messages, structs, fields,
 * lists and maps do nothing by default, so a format that writes no bytes for them need not
 * override them. Both directions use the one transport given at construction.
 */
package unnamed;

/**
 * Encodes messages and structs onto a transport and decodes them from it. Writes fail unchecked,
 * because the structs' write methods declare no exception; reads throw ProtocolException.
 */
public abstract class TProtocol {
    /**
     * Subclasses read and write their bytes on this transport directly.
     */
    protected final Transport transport;

    protected TProtocol(Transport transport) {
        this.transport = transport;
    }

    public Transport getTransport() {
        return transport;
    }

    public abstract void writeMessageBegin(TMessage message);

    public void writeMessageEnd() {
    }

    public void writeStructBegin(TStruct struct) {
    }

    public void writeStructEnd() {
    }

    public abstract void writeFieldBegin(TField field);

    public void writeFieldEnd() {
    }

    /**
     * Ends a struct's fields; on reading, this is the type-0 field that readFieldBegin returns.
     */
    public abstract void writeFieldStop();

    public abstract void writeListBegin(CollectionHeader list);

    public void writeListEnd() {
    }

    public abstract void writeMapBegin(TMap map);

    public void writeMapEnd() {
    }

    public abstract void writeBool(boolean b);

    public abstract void writeI32(int i32);

    public abstract void writeI64(long i64);

    public abstract void writeDouble(double dub);

    public abstract void writeString(String str);

    /**
     * The returned type tells a call (1), a reply (2) and an exception (3) apart.
     */
    public abstract TMessage readMessageBegin() throws ProtocolException;

    public void readMessageEnd() throws ProtocolException {
    }

    public void readStructBegin() throws ProtocolException {
    }

    public void readStructEnd() throws ProtocolException {
    }

    /**
     * Returns a field of type 0 at the end of a struct.
     */
    public abstract TField readFieldBegin() throws ProtocolException;

    public void readFieldEnd() throws ProtocolException {
    }

    /**
     * The header's size is the number of elements the caller must read next.
     */
    public abstract CollectionHeader readListBegin() throws ProtocolException;

    public void readListEnd() throws ProtocolException {
    }

    public abstract TMap readMapBegin() throws ProtocolException;

    public void readMapEnd() throws ProtocolException {
    }

    public abstract boolean readBool() throws ProtocolException;

    public abstract int readI32() throws ProtocolException;

    public abstract long readI64() throws ProtocolException;

    public abstract double readDouble() throws ProtocolException;

    public abstract String readString() throws ProtocolException;
}
