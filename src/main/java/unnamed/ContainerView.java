/*
 * Lets a view be attached into a parent and its visibility be set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ContainerView {

    void attachView(ViewGroup parent, View view);
    
    void setVisibility(int visibility);
}
