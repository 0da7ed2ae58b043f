package throttle

import java.io.IOException
import java.io.InterruptedIOException
import okio.Buffer
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source

/**
 * Throttles download or upload bandwidth.
 */
class Throttler internal constructor(allocatedUntil: Long) {
    private var bytesPerSecond: Long = 0
    /**
     * Nanotime up to which bandwidth is already reserved; may run ahead of now by at most one
     * maxByteCount window.
     */
    private var allocatedUntil: Long
    private var waitByteCount: Long
    private var maxByteCount: Long

    constructor() : this(System.nanoTime()) {}

    init {
        this.waitByteCount = 8192L
        this.maxByteCount = 262144L
        this.allocatedUntil = allocatedUntil
    }

    /** Sets the rate limit in bytes/second; 0 disables throttling.  */
    @JvmOverloads
    @Synchronized
    fun configure(bytesPerSecond: Long, waitByteCount: Long = this.waitByteCount, maxByteCount: Long = this.maxByteCount) {
        require(bytesPerSecond >= 0)
        require(waitByteCount > 0)
        require(maxByteCount >= waitByteCount)
        this.bytesPerSecond = bytesPerSecond
        this.waitByteCount = waitByteCount
        this.maxByteCount = maxByteCount
        (this as Object).notifyAll()
    }

    /** Returns a source that will respect bandwidth limits as we read from `source`.  */
    fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            @Throws(IOException::class)
            override fun read(sink: Buffer, maxByteCount: Long): Long {
                try {
                    // May read fewer bytes than asked, since at most the reserved count is
                    // requested.
                    return super.read(sink, takeByteCount(maxByteCount))
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag and reports it as an IOException, which read and
                    // write are declared to throw.
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException("interrupted")
                }

            }
        }
    }

    /** Returns a sink that will respect bandwidth limits as we write to `sink`.  */
    fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                var byteCount = byteCount
                // takeByteCount can grant less than asked, so this loops until everything is
                // written.
                while (byteCount > 0) {
                    try {
                        val toWrite = takeByteCount(byteCount)
                        super.write(source, toWrite)
                        byteCount -= toWrite
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        throw InterruptedIOException("interrupted")
                    }

                }
            }
        }
    }

    /** Delays until `byteCount` bytes have been counted, throttling if necessary.  */
    @Throws(InterruptedException::class)
    internal fun takeByteCount(byteCount: Long): Long {
        require(byteCount > 0)
        // wait() inside waitNanos releases this lock, so other callers and configure can proceed
        // meanwhile.
        synchronized(this) {
            while (true) {
                val reserved = reserveByteCount(System.nanoTime(), byteCount)
                if (reserved >= 0) return reserved
                waitNanos(-reserved)
            }
        }
    }

    @Throws(InterruptedException::class)
    private fun waitNanos(nanos: Long) {
        val ms = nanos / (1000 * 1000)
        // Object.wait takes whole milliseconds plus 0..999999 extra nanos.
        val ns = (nanos - ms * (1000 * 1000)).toInt()
        (this as Object).wait(ms, ns)
    }


    /**
     * Reserves up to `byteCount` bytes for immediate use. Returns the number of bytes
     * reserved, or the negated number of nanos to wait before the next attempt.
     */
    internal fun reserveByteCount(now: Long, byteCount: Long): Long {
        if (bytesPerSecond == 0L) {
            return byteCount // No limit. Proceed immediately.
        }

        // Clamped at zero so idle time earns no credit beyond one full window.
        val leftInCurrentCycle = Math.max(allocatedUntil - now, 0L)
        // With 1000 bytes/s and maxByteCount 2000, a reservation 0.5 s ahead leaves 2000 - 500 =
        // 1500 bytes.
        val leftInCycleByteCount = maxByteCount - nanosToByteCount(leftInCurrentCycle)

        // Proceed immediately if there's enough to complete the request in this cycle.
        if (leftInCycleByteCount >= byteCount) {
            allocatedUntil = now + leftInCurrentCycle + byteCountToNanos(byteCount)
            return byteCount // Proceed immediately.
        }

        // Proceed immediately if there is a lot left in the cycle.
        if (leftInCycleByteCount >= waitByteCount) {
            // Grants the whole remainder, so the reservation reaches the full window.
            allocatedUntil = now + byteCountToNanos(maxByteCount)
            return leftInCycleByteCount // Proceed immediately.
        }

        // If this cycle doesn't have enough for this request, return the amount of time to wait
        // either until the next cycle or until there's enough room for this request.
        val byteCountToCompleteCycle = minOf(waitByteCount, byteCount)
        // Nanos until enough of the window frees to grant byteCountToCompleteCycle bytes.
        val previouslyReservedCycles = leftInCurrentCycle + byteCountToNanos(byteCountToCompleteCycle - maxByteCount)
        if (previouslyReservedCycles == 0L) {
            allocatedUntil = now + byteCountToNanos(maxByteCount)
            return byteCountToCompleteCycle // Proceed immediately.
        } else {
            // Delay to the next cycle or until the waitByteCount is reached.
            return -previouslyReservedCycles // Insufficient bytes. Must wait.
        }
    }

    /**
     * With 1000 bytes/s, 500 bytes is 500,000,000 ns.
     */
    private fun byteCountToNanos(byteCount: Long): Long = byteCount * 1000000000L / bytesPerSecond

    private fun nanosToByteCount(nanos: Long): Long = nanos * bytesPerSecond / 1000000000L
}
