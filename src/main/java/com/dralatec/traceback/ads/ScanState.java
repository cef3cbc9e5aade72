package com.dralatec.traceback.ads;

/**
 * The reflection helpers of one scanning client: a field finder by class and a search through an object's fields.
 */
final class ScanState {
    private FieldFinder primary = new FieldFinder();
    private FieldSearch secondary = new FieldSearch();

    final FieldFinder getPrimary() {
        return primary;
    }

    final FieldSearch getSecondary() {
        return secondary;
    }
}
