/*
 * Receives a stored config string from KeyValueStore and, through the AdsStartTask that created
 * it, posts an app-info event on the owner's EventManager. An empty value marks the remote-load
 * path: a default entry is written back asynchronously and loadRemote is passed into the app info.
 * When the task asks for it, a send follows at once.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class ConfigFetchStringCallback implements KeyValueStore.StringCallback {
    private AdsStartTask task;

    ConfigFetchStringCallback(AdsStartTask task) {
        this.task = task;
    }

    @Override
    public final void onValue(String cfg) {

        // TextUtils.isEmpty treats null and "" alike, so either one takes the remote-load path.
        boolean loadRemote = TextUtils.isEmpty(cfg);
        if (loadRemote) {
            DralatecTracebackImpl.getKeyValueStore(task.owner).putValueAsync(decodeString(2122811736, (byte) 0, (short) 42, -94, -600982437).intern(), decodeString(2122811736, (byte) 0, (short) 34, -103, -600982424).intern());
        }

        EventManager manager = DralatecTracebackImpl.getConnector(task.owner);
        manager.postEvent(
                decodeString(2122811750, (byte) 0, (short) 80, -101, -600982420).intern(),
                AppInfoBuilder.buildAppInfo(
                        task.useCustomId ?
                                task.customId == null ? decodeString(2122811744, (byte) 0, (short) 9, -104, -600982414).intern() : task.customId : null,
                        DralatecTracebackImpl.getUserDataFor(task.owner),
                        task.owner.adsController,
                        new PackageInfoHelper(task.owner.context),
                        task.owner.context,
                        loadRemote,
                        task.owner.settings
                )
        );

        // The sendEvent call runs only when the task's sendOnComplete flag is set; otherwise the
        // event is left to the connector after postEvent.
        if (task.sendOnComplete) {
            DralatecTracebackImpl.getConnector(task.owner).sendEvent();
        }
    }
    private static short[] shortTable;
    private static int charOffset = -2122811634;
    private static int offset = 600982437;
    private static int rotation = 108;
    private static byte[] byteTable = {  };

    /**
     * Builds a string whose first char is tag plus charOffset, and each later char is the previous
     * char plus a table entry shifted by delta and XORed with xorKey. The length is len plus
     * rotation; a sum of -1 reads the length from the table at start plus offset instead. A length
     * of zero or less returns an empty string.
     */
    static String decodeString(int tag, byte xorKey, short delta, int len, int start) {
        StringBuilder result = new StringBuilder();
        int operation = len + rotation;

        // a length of -1 means the length is read from the table
        boolean useShortTable = operation == -1;
        int stringLength = operation;
        StringBuilder stringBuilder;
        char currentChar;
        if (useShortTable)
            if (byteTable != null) {
                stringLength = (byte) (byteTable[start + offset] + rotation);
            } else {
                stringLength = (short) (shortTable[start + offset] + rotation);
            }

        if (stringLength > 0) {
            // Entries are read backward from this index. For example, with length 3, start plus
            // offset equal to S and no table length, the index is S + 1, so chars two and three
            // come from entries S + 1 and then S.
            int constantPoolIndex = start + stringLength - 2 + offset + (useShortTable ? 1 : 0);
            char stringChar = (char) (tag + charOffset);
            stringBuilder = result;
            currentChar = stringChar;
            stringBuilder.append(currentChar);

            for (int i = 1; i < stringLength; i++) {
                int characterValue;
                if (byteTable != null) {
                    characterValue = currentChar + ((byte) (byteTable[constantPoolIndex--] + delta) ^ xorKey);
                } else {
                    characterValue = currentChar + ((short) (shortTable[constantPoolIndex--] + delta) ^ xorKey);
                }

                stringBuilder = result;
                currentChar = (char) characterValue;
                stringBuilder.append(currentChar);
            }
        }

        return result.toString();
    }

}
