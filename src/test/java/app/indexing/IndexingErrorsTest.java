/*
 * Checks that IndexingErrors.toException picks the exception class from the status code and the
 * message from the status, falling back to its second argument. Code 17510 yields the
 * invalid-argument exception with the status text, while code 8 with a blank message yields the
 * general exception carrying the fallback text.
 */
package app.indexing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.api.Status;
import com.google.firebase.appindexing.FirebaseAppIndexingException;
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;

import org.junit.Test;

public class IndexingErrorsTest {

    @Test
    public void statusCodeChoosesTheErrorAndAnEmptyMessageFallsBack() {
        Exception bad = IndexingErrors.toException(new Status(17510, "bad url"), "failed");
        assertSame(FirebaseAppIndexingInvalidArgumentException.class, bad.getClass());
        assertEquals("bad url", bad.getMessage());
        Exception other = IndexingErrors.toException(new Status(8, ""), "failed");
        assertSame(FirebaseAppIndexingException.class, other.getClass());
        assertEquals("failed", other.getMessage());
    }
}
