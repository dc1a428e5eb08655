// Stand-in for com.android.databinding:viewbinding (not served): the one interface that the data
// binding library 9.x's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
