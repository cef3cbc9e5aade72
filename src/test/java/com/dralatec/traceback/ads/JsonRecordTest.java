package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JsonRecordTest {
    @Test
    public void recordsOfTheSameEntryAreOneElementOfAHashSet() {
        Set<JsonRecord> records = new HashSet<>();
        records.add(new JsonRecord(new StoredEntry(new JSONObject(), false, "id-1")));
        records.add(new JsonRecord(new StoredEntry(new JSONObject(), false, "id-1")));
        records.add(new JsonRecord(new StoredEntry(new JSONObject(), false, "id-2")));
        assertEquals(2, records.size());
    }
}
