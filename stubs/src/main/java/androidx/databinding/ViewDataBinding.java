// Stands in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime):
// the base of the generated binding classes, holding the bound layout's root view.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  private final View mRoot;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // Ignores the component and localFieldCount, which the library stores.
    mRoot = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }
}
