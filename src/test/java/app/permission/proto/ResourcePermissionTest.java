/*
 * Round-trips two protobuf messages through their byte form. Each test builds a message, compares
 * toByteArray against an exact expected array, then parses those bytes back and reads the fields.
 * Pinning the bytes means a renumbered field, a changed field type or a new write order fails
 * here, even when parsing still succeeds.
 */
package app.permission.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.report.ErrorReport;

import java.util.List;

import org.junit.Test;

public class ResourcePermissionTest {

    @Test
    public void permissionIsWrittenUnderItsFieldNumbersAndReadBack() throws Exception {
        byte[] bytes = ResourcePermission.newBuilder().setResource("r").setPermission("p").setGranted(true).build().toByteArray();
        assertArrayEquals(new byte[] {0x0a, 1, 'r', 0x12, 1, 'p', 0x18, 1}, bytes);
        ResourcePermission read = ResourcePermission.parseFrom(bytes);
        assertEquals("r", read.getResource());
        assertEquals("p", read.getPermission());
        assertTrue(read.getGranted());
    }

    @Test
    public void errorReportKeepsItsStackEntriesInOrder() throws Exception {
        byte[] bytes = ErrorReport.newBuilder().addStackEntries("a").addStackEntries("b").setDetail("d").build().toByteArray();
        assertArrayEquals(new byte[] {0x0a, 1, 'a', 0x0a, 1, 'b', 0x12, 1, 'd'}, bytes);
        ErrorReport read = ErrorReport.parseFrom(bytes);
        // The repeated field must come back as a list in insertion order, a before b.
        assertEquals(List.of("a", "b"), read.getStackEntriesList());
        assertEquals("d", read.getDetail());
    }
}
