// Stand-in for SmartRefreshLayout's OnRefreshListener (minified as fe.d_2): told when the user pulls to refresh.
package fe;

import be.j_2;

public interface d_2 {
    void b(j_2 refreshLayout);
}
