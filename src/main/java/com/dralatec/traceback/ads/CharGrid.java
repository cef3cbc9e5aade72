package com.dralatec.traceback.ads;

/** The grid steps of the hidden-string decoders: written with their callers' signatures only; they decode nothing. */
final class CharGrid {
    private CharGrid() {
    }

    static int row(int index, int width) {
        return 0;
    }

    static int column(int index, int width) {
        return 0;
    }

    static int cell(int row, int column, int width) {
        return 0;
    }

    static int wrap(int index, int width) {
        return 0;
    }
}
