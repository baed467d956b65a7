/*
 * Typed handle on the activity_main layout: bind finds the version label, bottom navigation,
 * drawer include and fragment host among the root's children. It wraps the include in
 * CustomNavigationDrawerBinding and returns everything with the DrawerLayout root. Construction
 * only goes through bind, so a built object has every field set; a child absent from the layout
 * makes bind throw instead.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvorix.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Binding of the included drawer layout, not a plain view.
   */
  @NonNull
  public final CustomNavigationDrawerBinding drawer;

  /**
   * Same object as the root, kept as a named field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView appVersion, @NonNull BottomNavigationView bottomNavigation, @NonNull CustomNavigationDrawerBinding drawer, @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.bottomNavigation = bottomNavigation;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Inflation above never attaches, so this is the only attaching step; parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      id = R.id.drawer;
      // Found as a plain View so it can be handed to the nested binding.
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // Wraps the found include so its children are reached through drawer.
      CustomNavigationDrawerBinding drawer = CustomNavigationDrawerBinding.bind(drawerView);
      // The root itself is the drawer, so it is cast rather than searched for among the children.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      return new ActivityMainBinding((DrawerLayout) rootView, appVersion, bottomNavigation, drawer, drawerLayout, navHostFragment);
    }
    // id still holds whichever lookup failed first, for example bottom_navigation when only that
    // view is absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
