/*
 * Builds small template A's binding by finding its ten views by id under the given root, with no
 * observed fields.
 */
package com.app.glow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.glow.R;

/**
 * Looks the views of native_layout_small_cat_a up by id under the root that DataBinderMapperImpl
 * matched by its tag.
 */
public class NativeLayoutSmallCatABindingImpl extends NativeLayoutSmallCatABinding {
  public NativeLayoutSmallCatABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Arguments follow the superclass parameter order. A missing id leaves that field null, and a
    // view of the wrong type under an id throws ClassCastException.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ad_app_icon),
        root.findViewById(R.id.ad_body),
        root.findViewById(R.id.ad_call_to_action),
        root.findViewById(R.id.ad_headline),
        root.findViewById(R.id.ad_price),
        root.findViewById(R.id.ad_stars),
        root.findViewById(R.id.ad_store),
        root.findViewById(R.id.layoutParent),
        root.findViewById(R.id.nativeView),
        root.findViewById(R.id.parent));
  }
}
