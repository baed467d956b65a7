/*
 * Binds the fragment_saved_quran layout: player buttons, a seek bar and its container, a list, and
 * a nested toolbar binding. inflate creates the root unattached, adds it to the parent on request,
 * and delegates to bind. bind resolves the views in a fixed order and passes them to the private
 * constructor. The first ID not found ends the lookups and is named in a NullPointerException, so
 * an instance exists only when all eleven views are present.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentSavedQuranBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a cast and bind requires a root of
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnTextHide;

  @NonNull
  public final ImageView btnTextVisible;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final RecyclerView quranRV;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout seekbarContainer;

  /**
   * A nested binding, built from the toolbar view by FragmentToolbarBinding.bind.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  /**
   * Only bind calls this, once every lookup has returned a non-null view, and each argument is
   * stored unchanged.
   */
  private FragmentSavedQuranBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPrevious,
      @NonNull ImageView btnTextHide, @NonNull ImageView btnTextVisible,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout playerLayout,
      @NonNull RecyclerView quranRV, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout seekbarContainer, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnTextHide = btnTextHide;
    this.btnTextVisible = btnTextVisible;
    this.linearLayout3 = linearLayout3;
    this.playerLayout = playerLayout;
    this.quranRV = quranRV;
    this.seekbar = seekbar;
    this.seekbarContainer = seekbarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off but the parent given yields layout parameters suited to the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_saved_quran, parent, false);
    if (attachToParent) {
      // Happens before bind, so the view is already attached when a missing ID makes bind throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedQuranBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      // Assigning to ImageView checks the found view's class, so a view of another class with this
      // ID raises a ClassCastException rather than reaching the null check.
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      // Both playerLayout and seekbarContainer are typed ConstraintLayout, so each must be that
      // class in the layout.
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

      id = R.id.toolbar;
      // Fetched as a generic View because the nested binding, not this class, works out its
      // concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      // Reached only after all eleven lookups succeed. For example, if btnPlay exists but
      // btnPrevious does not, the block breaks at btnPrevious and this line is never reached.
      return new FragmentSavedQuranBinding((ConstraintLayout) rootView, btnNext, btnPlay,
          btnPrevious, btnTextHide, btnTextVisible, linearLayout3, playerLayout, quranRV, seekbar,
          seekbarContainer, binding_toolbar);
    }
    // Converts the last ID tried, which is the missing one, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
