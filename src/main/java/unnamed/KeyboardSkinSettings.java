/*
 * Holds a string that defaults to "1,2,4,8" and a boolean that defaults to false. readFromJson
 * loads them from JSON, read loads them from a field-tagged stream, and write emits them again.
 * The string is replaced only when the input carries it, while readFromJson always assigns the
 * boolean. A one-slot presence array records that the boolean was assigned, but comparison and
 * output use the boolean itself.
 */
package unnamed;

import org.json.JSONObject;

public class KeyboardSkinSettings implements TBase {
    private static final int SHOW_SKIN_ICON_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField KEYBOARD_CHANCES_FIELD = new TField("keyboardNotificationChances", (byte) 11, (short) 1);
    private static final TField SHOW_SKIN_ICON_FIELD = new TField("showSkinIcon", (byte) 2, (short) 2);
    private boolean[] __isset_vector = new boolean[1];
    /**
     * Kept when neither the JSON nor the stream supplies field 1, so write then emits this
     * default.
     */
    private String keyboardNotificationChances = "1,2,4,8";
    private boolean showSkinIcon = false;

    public void readFromJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            if (json.has(KEYBOARD_CHANCES_FIELD.getName())) {
                this.keyboardNotificationChances = json.optString(KEYBOARD_CHANCES_FIELD.getName());
            }
            // optBoolean yields false when the key is missing. The presence flag is set either
            // way, so JSON without the key leaves showSkinIcon false but still marked as set.
            this.showSkinIcon = json.optBoolean(SHOW_SKIN_ICON_FIELD.getName());
            setShowSkinIconIsSet(true);
        } catch (Exception e) {
            // Any failure, including the one from a null json argument, comes back out as a
            // ProtocolException.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(TProtocol tProtocol) throws ProtocolException {
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A string (type 11) replaces the default. Any other type is skipped and the
                    // default stays.
                    if (field.type == 11) {
                        this.keyboardNotificationChances = tProtocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                case 2:
                    // Type 2 is the boolean type that SHOW_SKIN_ICON_FIELD declares. The presence
                    // flag is set only when this type matches and the value has been read.
                    if (field.type == 2) {
                        this.showSkinIcon = tProtocol.readBool();
                        setShowSkinIconIsSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(tProtocol, field.type);
                        break;
                    }
                default:
                    ProtocolUtil.skip(tProtocol, field.type);
                    break;
            }
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    public void setShowSkinIconIsSet(boolean value) {
        this.__isset_vector[SHOW_SKIN_ICON_ISSET_ID] = value;
    }

    public boolean isEqualTo(KeyboardSkinSettings that) {
        if (that == null) {
            return false;
        }
        boolean a_present_keyboardNotificationChances = hasKeyboardNotificationChances();
        boolean b_present_keyboardNotificationChances = that.hasKeyboardNotificationChances();
        // Both null matches, one null fails, and otherwise String.equals decides. The boolean is
        // then compared directly.
        if ((a_present_keyboardNotificationChances || b_present_keyboardNotificationChances) && (!a_present_keyboardNotificationChances || !b_present_keyboardNotificationChances || !this.keyboardNotificationChances.equals(that.keyboardNotificationChances))) {
            return false;
        }
        return this.showSkinIcon == that.showSkinIcon;
    }

    @Override
    public void write(TProtocol tProtocol) {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.keyboardNotificationChances != null) {
            tProtocol.writeFieldBegin(KEYBOARD_CHANCES_FIELD);
            tProtocol.writeString(this.keyboardNotificationChances);
            tProtocol.writeFieldEnd();
        }
        // The boolean has no presence check here, so output always carries field 2, as false if it
        // was never read.
        tProtocol.writeFieldBegin(SHOW_SKIN_ICON_FIELD);
        tProtocol.writeBool(this.showSkinIcon);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof KeyboardSkinSettings) {
            return isEqualTo((KeyboardSkinSettings) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash is consistent with equals but groups every instance in one bucket.
        return 0;
    }

    public String getKeyboardNotificationChances() {
        return this.keyboardNotificationChances;
    }

    public boolean hasKeyboardNotificationChances() {
        return this.keyboardNotificationChances != null;
    }

    public boolean getShowSkinIcon() {
        return this.showSkinIcon;
    }
}
