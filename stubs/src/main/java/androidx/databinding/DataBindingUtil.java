// Stands in for the data-binding runtime's DataBindingUtil (androidx.databinding): inflates a
// layout and binds it through the app's merged mapper (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /**
   * With attachToParent the inflated root is the child added to parent, which is what is bound.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int childrenBefore = parent == null ? 0 : parent.getChildCount();
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // Binds only the first child the inflation added; the library binds every added child through
    // the View[] overload.
    View root = attachToParent ? parent.getChildAt(childrenBefore) : view;
    return (T) sMapper.getDataBinder(null, root, layoutId);
  }
}
