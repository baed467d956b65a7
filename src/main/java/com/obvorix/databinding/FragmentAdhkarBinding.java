/*
 * Binds R.layout.fragment_adhkar: a ConstraintLayout root holding a RecyclerView and an included
 * toolbar. The toolbar is exposed as its own FragmentToolbarBinding rather than a raw View.
 * inflate builds the tree and calls bind, which finds both children by id, binds the toolbar's
 * subtree, then constructs the holder.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentAdhkarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView adhkarRV;

    /**
     * A nested binding; callers reach the included layout's views through it instead of through
     * this class.
     */
    @NonNull
    public final FragmentToolbarBinding toolbar;

    private FragmentAdhkarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView adhkarRV, @NonNull FragmentToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adhkarRV = adhkarRV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdhkarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdhkarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is attached by the addView branch, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_adhkar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdhkarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.adhkarRV;
            RecyclerView adhkarRV = ViewBindings.findChildViewById(rootView, id);
            if (adhkarRV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because only the included layout's bind needs its concrete
            // type.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. It also runs
            // before the constructor, so an exception inside it stops this binding from being
            // built.
            FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

            return new FragmentAdhkarBinding((ConstraintLayout) rootView, adhkarRV,
                    binding_toolbar);
        }
        // Example: a layout without adhkarRV stops at the first lookup, and the message names
        // adhkarRV even if toolbar is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
