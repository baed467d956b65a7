/*
 * Builds the show-ad fragment binding by finding its one view by id under the given root.
 */
package com.app.glow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.glow.R;

/**
 * Looks the views of fragment_show_ad up by id under the root that DataBinderMapperImpl matched by
 * its tag.
 */
public class FragmentShowAdBindingImpl extends FragmentShowAdBinding {
  public FragmentShowAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A missing layoutParent id leaves the field null, and a view with that id that is not a
    // FrameLayout fails the cast.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.layoutParent));
  }
}
