// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (minified fe.e; no registry serves it).
package fe;

import be.j_2;

public interface e_2 {
    /** onLoadMore: the list was pulled up past its end. */
    void a(j_2 layout);

    /** onRefresh: the list was pulled down from its top. */
    void b(j_2 layout);
}
