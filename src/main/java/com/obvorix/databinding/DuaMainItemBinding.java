/*
 * Holds the card inflated from R.layout.dua_main_item and four typed children: two ImageViews, a
 * TextView and a LinearLayout. The inflate overloads build the tree and hand its root to bind.
 * bind resolves the children by id in a fixed order, casts the root to MaterialCardView and
 * returns the holder. If it cannot find an id, it throws on the first one missing. The fields are
 * final, so a binding keeps pointing at the views found when it was created.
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

public final class DuaMainItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView alarmExpandImg;

    @NonNull
    public final ImageView duaImg;

    @NonNull
    public final TextView duaName;

    @NonNull
    public final LinearLayout imgContainer1;

    private DuaMainItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView alarmExpandImg, @NonNull ImageView duaImg, @NonNull TextView duaName,
            @NonNull LinearLayout imgContainer1) {
        this.rootView = rootView;
        this.alarmExpandImg = alarmExpandImg;
        this.duaImg = duaImg;
        this.duaName = duaName;
        this.imgContainer1 = imgContainer1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DuaMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Example: inflate(inflater, container, false) returns a root whose layout params suit
     * container but which is not yet added to it, leaving the attach to the caller.
     */
    @NonNull
    public static DuaMainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dua_main_item, parent, false);
        // With attachToParent true the parent cannot be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuaMainItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run alarmExpandImg, duaImg, duaName, imgContainer1. If both duaImg and duaName
        // are missing, only duaImg, the earlier one, is named in the exception.
        missingId: {
            id = R.id.alarmExpandImg;
            ImageView alarmExpandImg = ViewBindings.findChildViewById(rootView, id);
            if (alarmExpandImg == null) {
                break missingId;
            }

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

            // The cast assumes the layout root is a MaterialCardView; any other root class throws
            // ClassCastException here, even though all four lookups succeeded.
            return new DuaMainItemBinding((MaterialCardView) rootView, alarmExpandImg, duaImg,
                    duaName, imgContainer1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
