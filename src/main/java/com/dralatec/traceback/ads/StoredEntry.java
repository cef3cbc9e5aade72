/*
 * Pairs a JSON payload with a UUID and a flag, and serializes the payload and UUID into a new JSON
 * object under two key names decoded by a private table routine; the flag is not part of that
 * output.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredEntry {

    private JSONObject payload;
    private boolean flagged;
    private String uuid;

    StoredEntry(JSONObject payload) {
        // The one-argument form starts unflagged with a random UUID, so two entries built from the
        // same payload still get distinct identifiers.
        this(payload, false, UUID.randomUUID().toString());
    }

    StoredEntry(JSONObject payload, boolean flagged, String uuid) {
        this.payload = payload;
        this.flagged = flagged;
        this.uuid = uuid;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(decodeString((byte) 0, -196325670, (short) 53, 795522112, -49).intern(), this.payload);
        json.put(decodeString((byte) 0, -196325662, (short) 95, 795522117, -49).intern(), this.uuid);
        return json;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public final String getUuid() {
        return this.uuid;
    }

    private static byte[] byteTable = { -40,-72,-34,-24,-101,-52,-49,-54,-44,-100,-107,-95};
    private static short[] shortTable;
    private static int charBase = -795522000;
    private static int decodeBase = 48;
    private static int offset = 196325670;

    // Decodes a string constant from the lookup table
    private static String decodeString(byte param1, int param2, short param3, int param4, int param5) {
        StringBuilder sb = new StringBuilder();
        // If param5 plus decodeBase equals -1, the length is read from the table at offset +
        // param2 instead.
        int len = param5 + decodeBase;
        boolean on = len == -1;
        if (on) {
            if (byteTable != null) len = (byte) (byteTable[offset + param2] + decodeBase);
            else len = (short) (shortTable[StoredEntry.offset + param2] + StoredEntry.decodeBase);
        }
        if (len > 0) {
            // idx points at the segment's last entry, or one further when the length came from the
            // table, and is walked backward.
            int idx = param2 + len - 2 + offset + (on ? 1 : 0);
            // Each character after this one is the previous character plus a table entry offset by
            // param3 and XORed with param1, so every character depends on all the ones before it.
            char lastChar = (char) (param4 + StoredEntry.charBase);
            sb.append(lastChar);
            for (int i = 1; i < len; i++) {
                int c;
                if (byteTable != null) {
                    c = (lastChar + ((byte) (byteTable[idx--] + param3) ^ param1));
                } else c = lastChar + ((short) (shortTable[idx--] + param3) ^ param1);
                lastChar = (char) c;
                sb.append(lastChar);
            }
        }
        return sb.toString();
    }
}
