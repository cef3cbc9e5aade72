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
            ThreadDispatcher.runOnMainThread(new AttributionSender(tracker, callback, JsonUtils.toStringMap(params)));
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
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = IntMath.wrapPrevious(firstRow, width);
                        int shiftedSecondRow = IntMath.wrapPrevious(secondRow, width);
                        out[i] = grid[IntMath.multiplyAdd(shiftedFirstRow, firstColumn, width)];
                        out[next] = grid[IntMath.multiplyAdd(shiftedSecondRow, secondColumn, width)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = IntMath.wrapPrevious(firstColumn, width);
                        int shiftedSecondColumn = IntMath.wrapPrevious(secondColumn, width);
                        out[i] = grid[IntMath.multiplyAdd(firstRow, shiftedFirstColumn, width)];
                        out[next] = grid[IntMath.multiplyAdd(secondRow, shiftedSecondColumn, width)];
                    } else {
                        out[i] = grid[IntMath.multiplyAdd(firstRow, secondColumn, width)];
                        out[next] = grid[IntMath.multiplyAdd(secondRow, firstColumn, width)];
                    }
                }
            }
        }
        return new String(out);
    }
}
