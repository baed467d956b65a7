/*
 * Holds typed references to the views of the fragment_categories_search layout, so callers need no
 * id lookups of their own. An instance comes from inflate, which builds the view tree and passes
 * its root on, or from bind, which takes an existing tree. bind resolves all fifteen child ids
 * before the private constructor runs, so every field is set once and never changes. getRoot hands
 * back the top ConstraintLayout for the caller to place on screen.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentCategoriesSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPro;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageButton toggleBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way in, and each argument has already been found in the tree.
   */
  private FragmentCategoriesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPro, @NonNull ImageView btnSearch,
      @NonNull RelativeLayout constraintLayoutToolbar, @NonNull EditText editText,
      @NonNull ImageView imageView2, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutSearch, @NonNull ImageView placeholderImage,
      @NonNull ConstraintLayout placeholderLayout, @NonNull TextView placeholderText,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView3, @NonNull ImageButton toggleBtn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnSearch = btnSearch;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.placeholderImage = placeholderImage;
    this.placeholderLayout = placeholderLayout;
    this.placeholderText = placeholderText;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.toggleBtn = toggleBtn;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same root object on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so layout attributes on the
   * root that need a parent are not applied.
   */
  @NonNull
  public static FragmentCategoriesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentCategoriesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params,
    // while adding is left to the step below.
    View root = inflater.inflate(R.layout.fragment_categories_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, and falling out of the block means
    // failure. Lookups run in field order and stop at the first gap: if btnPro is found but
    // btnSearch is not, id still equals R.id.btnSearch at the break, and no later view is checked.
    missingId: {
      id = R.id.btnPro;
      ImageButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The resource id is layout_search while the field is layoutSearch, so renaming either side
      // means changing this lookup.
      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentCategoriesSearchBinding((ConstraintLayout) rootView, btnPro, btnSearch,
          constraintLayoutToolbar, editText, imageView2, imgBack, layoutSearch, placeholderImage,
          placeholderLayout, placeholderText, progress, recyclerView, textView3, toggleBtn,
          toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller gets either a binding with every field set or this exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
