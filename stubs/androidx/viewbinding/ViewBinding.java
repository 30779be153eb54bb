// Stand-in for androidx.viewbinding (not served on Maven Central): the one member the bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
