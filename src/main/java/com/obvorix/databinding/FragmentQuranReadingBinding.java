/*
 * Wraps the fragment_quran_reading layout, which holds back and option buttons, the quranRV list,
 * and a player area with play, previous, next and text show/hide images plus a seekbar. inflate
 * builds the tree from R.layout.fragment_quran_reading and passes it to bind. bind resolves
 * fourteen required child views by ID in field order and keeps them in final fields. Any missing
 * ID ends bind with a NullPointerException, so a returned binding never holds a null view.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentQuranReadingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * btnNext, btnPlay, btnPrevious, btnTextHide and btnTextVisible are typed ImageView, not
   * ImageButton. If a view of an unrelated type sits under one of these IDs, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageButton btnOption;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnTextHide;

  @NonNull
  public final ImageView btnTextVisible;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * playerLayout and seekbarContainer are ConstraintLayouts that bind finds among the root's
   * descendants. They are distinct from rootView, which is the tree's top.
   */
  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final RecyclerView quranRV;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout seekbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentQuranReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView btnNext, @NonNull ImageButton btnOption,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPrevious, @NonNull ImageView btnTextHide,
      @NonNull ImageView btnTextVisible, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout playerLayout,
      @NonNull RecyclerView quranRV, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout seekbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnOption = btnOption;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnTextHide = btnTextHide;
    this.btnTextVisible = btnTextVisible;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.linearLayout3 = linearLayout3;
    this.playerLayout = playerLayout;
    this.quranRV = quranRV;
    this.seekbar = seekbar;
    this.seekbarContainer = seekbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root. With true, the inflater
    // would return the parent, and bind would search and cast the wrong view, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_quran_reading, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranReadingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break on the first null leaves it holding the ID
    // that failed and skips the return.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnTextHide;
      ImageView btnTextHide = ViewBindings.findChildViewById(rootView, id);
      if (btnTextHide == null) {
        break missingId;
      }

      id = R.id.btnTextVisible;
      ImageView btnTextVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnTextVisible == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.quranRV;
      RecyclerView quranRV = ViewBindings.findChildViewById(rootView, id);
      if (quranRV == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbarContainer;
      ConstraintLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentQuranReadingBinding((ConstraintLayout) rootView, btnBack, btnNext,
          btnOption, btnPlay, btnPrevious, btnTextHide, btnTextVisible, constraintLayoutToolbar,
          linearLayout3, playerLayout, quranRV, seekbar, seekbarContainer, toolbarTitle);
    }
    // Example: if btnPlay is missing, btnBack, btnNext and btnOption pass first and id is left at
    // R.id.btnPlay. getResourceName turns it into the package:id/btnPlay form shown in the
    // message, and the ten later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
