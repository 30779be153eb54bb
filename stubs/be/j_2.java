// Stand-in for SmartRefreshLayout 1.x's RefreshLayout as the code names it (minified be.j; no registry serves it): the layout handed to the refresh callbacks.
package be;

public interface j_2 extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
