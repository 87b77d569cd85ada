/*
 * Stand-in for androidx.viewbinding:viewbinding (served only from Google's repository, not from
 * Maven Central): the interface the checked-in view binding classes implement, giving the root
 * view of the bound layout.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
