package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataListener implements AttributionDataHandler {

    private static char gridWidth = '\u0005';
    private static char[] alphabet = {};

    private AttributionTracker tracker;
    private AttributionCallback callback;

    AttributionDataListener(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void handle(JSONObject params) {
        try {
            MainThread2.runOnMainThread(new AttributionSender(tracker, callback, JsonHelper.toStringMap(params)));
        } catch (Throwable e) {
            LogHelper.logError(decode(24, (byte) 100, "").intern(),
                    decode(31, (byte) 8, "").intern(), e, false);
        }
    }

    // Decodes a string with a grid substitution over pairs of chars.
    private static String decode(int length, byte offset, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] grid = alphabet;
        char width = gridWidth;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    out[i] = (char) (first - offset);
                    out[next] = (char) (second - offset);
                } else {
                    int firstRow = GridCipher.row(first, width);
                    int firstColumn = GridCipher.column(first, width);
                    int secondRow = GridCipher.row(second, width);
                    int secondColumn = GridCipher.column(second, width);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = GridCipher.next(firstRow, width);
                        int shiftedSecondRow = GridCipher.next(secondRow, width);
                        out[i] = grid[GridCipher.index(shiftedFirstRow, firstColumn, width)];
                        out[next] = grid[GridCipher.index(shiftedSecondRow, secondColumn, width)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = GridCipher.next(firstColumn, width);
                        int shiftedSecondColumn = GridCipher.next(secondColumn, width);
                        out[i] = grid[GridCipher.index(firstRow, shiftedFirstColumn, width)];
                        out[next] = grid[GridCipher.index(secondRow, shiftedSecondColumn, width)];
                    } else {
                        out[i] = grid[GridCipher.index(firstRow, secondColumn, width)];
                        out[next] = grid[GridCipher.index(secondRow, firstColumn, width)];
                    }
                }
            }
        }
        return new String(out);
    }
}
