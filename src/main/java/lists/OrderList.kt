package lists

import androidx.paging.PagedList
import com.syneza.beans.OrderHistory

/** The ride history as paging loads it, page by page. */
typealias OrderList = PagedList<OrderHistory>
