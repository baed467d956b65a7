/*
 * Wraps the fragment_quran layout. inflate builds the view tree from R.layout.fragment_quran and
 * passes it to bind. bind looks up nine required child views by ID and stores them, with the root,
 * in final fields. It stops with a NullPointerException naming the first ID it cannot find, so a
 * returned binding never holds a null view.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentQuranBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBook;

  @NonNull
  public final ImageButton btnOption;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView surahRV;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageButton toggleBtn;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentQuranBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBook,
      @NonNull ImageButton btnOption, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull SearchView searchView, @NonNull RecyclerView surahRV, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull ImageButton toggleBtn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnOption = btnOption;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.searchView = searchView;
    this.surahRV = surahRV;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toggleBtn = toggleBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent here, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. That way
    // bind receives the layout's own root, as its ConstraintLayout cast needs, rather than the
    // parent the inflater would return on true. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. On the first null, break leaves the block
    // with id still naming that view and skips the return.
    missingId: {
      id = R.id.btnBook;
      ImageButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.surahRV;
      RecyclerView surahRV = ViewBindings.findChildViewById(rootView, id);
      if (surahRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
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

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentQuranBinding((ConstraintLayout) rootView, btnBook, btnOption,
          constraintLayoutToolbar, searchView, surahRV, title, titleContainer, toggleBtn,
          toolbarTitle);
    }
    // Example: if surahRV is absent, the four lookups before it pass and id holds R.id.surahRV.
    // The message then ends with its resource name in package:id/surahRV form, and the later IDs
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
