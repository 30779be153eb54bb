// Stand-in for ConvenientBanner's page Holder (minified; no registry serves the library): makes a page's view and fills it.
package r1;

import android.content.Context;
import android.view.View;

public interface b<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
