// Stand-in for SmartRefreshLayout's RefreshLayout interface as the code names it (minified as be.j_2).
package be;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface j_2 extends RefreshLayout {
}
