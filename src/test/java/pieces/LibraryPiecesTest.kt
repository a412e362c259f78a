/*
 * Holds unit checks for three pieces. SyncError.SyncErrorFactory.create turns a numeric category
 * and code into table entries, or into UnknownErrorCode wrappers. Pools.FactoryPool hands back
 * released objects after its resetter runs and drops objects beyond its bound. ShadowPainter
 * derives its gradient stops from one base colour. Every test builds its own instances, so the
 * tests share no state.
 */
package pieces

import app.sync.ClientErrorCode
import app.sync.SessionErrorCode
import app.sync.SyncError
import app.sync.SyncErrorCategory
import app.sync.UnknownErrorCode
import canvas.ShadowPainter
import androidx.core.util.Pools.SimplePool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pool.ListFactory
import pool.ListResetter
import pool.Pools

/** Sync error lookup, the object pool and the shadow painter's colours. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {

    @Test
    fun syncErrorsFindTheirTablesAndKeepUnknownNumbers() {
        // Category 2 picks the session table, in which 202 is the expired-token entry; category 0,
        // used on the next line, picks the client table, in which 118 is the pong timeout.
        val known = SyncError.SyncErrorFactory.create(2, 202, "expired")
        assertEquals(SyncErrorCategory.RLM_SYNC_ERROR_CATEGORY_SESSION, known.category)
        assertEquals(SessionErrorCode.RLM_SYNC_ERR_SESSION_TOKEN_EXPIRED, known.code)
        assertEquals(ClientErrorCode.RLM_SYNC_ERR_CLIENT_PONG_TIMEOUT, SyncError.SyncErrorFactory.create(0, 118, "").code)

        // A code that is missing from a known category's table keeps its raw number inside
        // UnknownErrorCode instead of failing.
        assertEquals(UnknownErrorCode(999), SyncError.SyncErrorFactory.create(0, 999, "").code)
        val unknown = SyncError.SyncErrorFactory.create(42, 100, "odd")
        assertEquals(UnknownErrorCode(42), unknown.category)
        assertEquals(UnknownErrorCode(100), unknown.code) // no table for an unknown category
        // System errors (category 3) carry OS numbers, which are never looked up.
        assertEquals(UnknownErrorCode(100), SyncError.SyncErrorFactory.create(3, 100, "").code)
    }

    @Test
    fun poolReusesReturnedListsEmptied() {
        // This pool has a single slot. ListResetter has emptied a released list by the time that
        // list is acquired again.
        val pool = Pools.FactoryPool<Any>(SimplePool(1), ListFactory(), ListResetter())
        // acquire is typed Any, so the list is cast to be filled.
        @Suppress("UNCHECKED_CAST")
        val list = pool.acquire() as MutableList<String>
        list += "song"
        // release returns true because the slot was free.
        assertTrue(pool.release(list))
        assertSame(list, pool.acquire())
        assertTrue(list.isEmpty())
        assertNotSame(list, pool.acquire()) // empty again: a new one is made
    }

    @Test
    fun poolDropsObjectsBeyondItsBound() {
        // With a bound of 1, both acquires create new lists because the pool starts empty. Only
        // the first release fits; the second returns false and that list is dropped, so the next
        // acquire gets the first list back.
        val pool = Pools.create(1, ListFactory())
        val first = pool.acquire()
        val second = pool.acquire()
        assertTrue(pool.release(first))
        assertEquals(false, pool.release(second))
        assertSame(first, pool.acquire())
    }

    @Test
    fun shadowStopsKeepTheBaseColourWithTheirAlpha() {
        val painter = ShadowPainter()
        // Before any base colour is set, the start stop is alpha 0x44 over black.
        assertEquals(0x44000000, painter.alphaStart)
        // Each stop keeps the base colour's RGB, 0x336699, and replaces only the alpha byte: 0x44
        // for the start, 0x14 for the middle and 0x00 for the end. The input's own alpha of 0xFF
        // is dropped.
        painter.setBaseColor(0xFF336699.toInt())
        assertEquals(0x44336699, painter.alphaStart)
        assertEquals(0x14336699, painter.alphaMid)
        assertEquals(0x00336699, painter.alphaEnd)
        // The paint is recoloured to the start stop together with the base colour.
        assertEquals(painter.alphaStart, painter.shadowPaint.color)
    }
}
