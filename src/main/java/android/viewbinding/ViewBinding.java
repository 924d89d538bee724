package android.viewbinding;

import android.view.View;

/**
 * The interface of com.android.databinding:viewbinding, which ViewDataBinding 9.5.0 implements (not served).
 */
public interface ViewBinding {
    View getRoot();
}
