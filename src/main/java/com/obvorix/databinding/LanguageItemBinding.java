/*
 * Holds the language_item row: the flags and languageCheck images and the langName text under a
 * LinearLayout root. inflate produces the tree and bind fills the fields. The XML ids lang_name
 * and language_check are spelled differently from the fields that hold them.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flags;

  @NonNull
  public final TextView langName;

  @NonNull
  public final ImageView languageCheck;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flags, @NonNull TextView langName, @NonNull ImageView languageCheck) {
    this.rootView = rootView;
    this.flags = flags;
    this.langName = langName;
    this.languageCheck = languageCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id is exactly the view that was not
    // found. For example, a layout lacking lang_name fails with that resource name even if
    // language_check is also absent.
    missingId: {
      id = R.id.flags;
      ImageView flags = ViewBindings.findChildViewById(rootView, id);
      if (flags == null) {
        break missingId;
      }
      id = R.id.lang_name;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }
      id = R.id.language_check;
      ImageView languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }
      // With all three views found, the root is cast to LinearLayout. The binding keeps references
      // only and changes no view.
      return new LanguageItemBinding((LinearLayout) rootView, flags, langName, languageCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
