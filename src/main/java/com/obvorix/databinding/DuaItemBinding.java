/*
 * Holds the card inflated from R.layout.dua_item together with three typed children, so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id, casts the root to MaterialCardView and returns an
 * immutable holder. bind also accepts a tree inflated elsewhere, provided its root is a
 * MaterialCardView and all three ids exist beneath it.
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

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class DuaItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView duaImg;

    @NonNull
    public final TextView duaName;

    @NonNull
    public final LinearLayout imgContainer1;

    private DuaItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView duaImg,
            @NonNull TextView duaName, @NonNull LinearLayout imgContainer1) {
        this.rootView = rootView;
        this.duaImg = duaImg;
        this.duaName = duaName;
        this.imgContainer1 = imgContainer1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static DuaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout params; attaching
        // is done by the explicit addView below, never by the inflater.
        View root = inflater.inflate(R.layout.dua_item, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuaItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.duaImg;
            ImageView duaImg = ViewBindings.findChildViewById(rootView, id);
            if (duaImg == null) {
                break missingId;
            }

            id = R.id.duaName;
            TextView duaName = ViewBindings.findChildViewById(rootView, id);
            if (duaName == null) {
                break missingId;
            }

            id = R.id.imgContainer1;
            LinearLayout imgContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer1 == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view; the cast throws ClassCastException
            // if rootView is not a MaterialCardView.
            return new DuaItemBinding((MaterialCardView) rootView, duaImg, duaName,
                    imgContainer1);
        }
        // Example: if duaImg is found but duaName is not, the block exits with id still set to
        // R.id.duaName, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
