package unnamed;

/**
 * A message header: the method name, the type (1 call, 2 reply, 3 exception) and the sequence id.
 */
public class TMessage {
    public final String name;
    public final byte type;
    public final int seqid;

    /**
     * Nothing here checks that the type is 1, 2 or 3.
     */
    public TMessage(String name, byte type, int seqid) {
        this.name = name;
        this.type = type;
        this.seqid = seqid;
    }
}
