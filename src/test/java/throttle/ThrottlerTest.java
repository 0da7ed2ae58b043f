/*
 * Times one 5,000-byte write through Throttler's sink after configure(20_000, 1_000, 1_000) and
 * checks that every byte arrived and the delay fits the configured rate.
 */
package throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okio.Buffer;
import okio.Sink;

import org.junit.Test;

public class ThrottlerTest {

    @Test
    public void sinkKeepsToBytesPerSecond() throws Exception {
        Throttler throttler = new Throttler();
        throttler.configure(20_000, 1_000, 1_000);
        Buffer out = new Buffer();
        Sink sink = throttler.sink(out);
        // nanoTime is used because it is monotonic, so the measured interval can't be skewed by
        // changes to the wall clock.
        long start = System.nanoTime();
        sink.write(new Buffer().write(new byte[5_000]), 5_000);
        long ms = (System.nanoTime() - start) / 1_000_000;
        assertEquals(5_000, out.size());
        // 1,000 bytes pass at once, the other 4,000 at 20,000 bytes a second: 200 ms.
        assertTrue("took " + ms + " ms", ms >= 180 && ms < 1_000);
    }
}
