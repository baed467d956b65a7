/*
 * Maps the app's twelve layout resources to their binding classes for the data binding library.
 * Each layout id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a small positive code.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the reverse path,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves
 * binding ids through InnerBrLookup. Adding a layout means adding a constant, a lookup entry, a
 * switch case and a tag entry that all agree.
 */
package com.app.glow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.glow.databinding.FragmentShowAdBindingImpl;
import com.app.glow.databinding.NativeLayoutAdUnifiedBindingImpl;
import com.app.glow.databinding.NativeLayoutLargeCatABindingImpl;
import com.app.glow.databinding.NativeLayoutLargeCatBBindingImpl;
import com.app.glow.databinding.NativeLayoutLargeCatCBindingImpl;
import com.app.glow.databinding.NativeLayoutLargeCatDBindingImpl;
import com.app.glow.databinding.NativeLayoutLargeCatDsBindingImpl;
import com.app.glow.databinding.NativeLayoutSmallCatABindingImpl;
import com.app.glow.databinding.NativeLayoutSmallCatBBindingImpl;
import com.app.glow.databinding.NativeLayoutSmallCatCBindingImpl;
import com.app.glow.databinding.NativeLayoutSmallCatDBindingImpl;
import com.app.glow.databinding.NativeLayoutSmallCatEBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * all instances read the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 and must stay positive, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSHOWAD = 1;

  private static final int LAYOUT_NATIVELAYOUTADUNIFIED = 2;

  private static final int LAYOUT_NATIVELAYOUTLARGECATA = 3;

  private static final int LAYOUT_NATIVELAYOUTLARGECATB = 4;

  private static final int LAYOUT_NATIVELAYOUTLARGECATC = 5;

  private static final int LAYOUT_NATIVELAYOUTLARGECATD = 6;

  private static final int LAYOUT_NATIVELAYOUTLARGECATDS = 7;

  private static final int LAYOUT_NATIVELAYOUTSMALLCATA = 8;

  private static final int LAYOUT_NATIVELAYOUTSMALLCATB = 9;

  private static final int LAYOUT_NATIVELAYOUTSMALLCATC = 10;

  private static final int LAYOUT_NATIVELAYOUTSMALLCATD = 11;

  private static final int LAYOUT_NATIVELAYOUTSMALLCATE = 12;

  /**
   * Keyed by layout resource id and valued by the local codes above; the initial capacity of 12
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.fragment_show_ad, LAYOUT_FRAGMENTSHOWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_ad_unified, LAYOUT_NATIVELAYOUTADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_large_cat_a, LAYOUT_NATIVELAYOUTLARGECATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_large_cat_b, LAYOUT_NATIVELAYOUTLARGECATB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_large_cat_c, LAYOUT_NATIVELAYOUTLARGECATC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_large_cat_d, LAYOUT_NATIVELAYOUTLARGECATD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_large_cat_ds, LAYOUT_NATIVELAYOUTLARGECATDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_small_cat_a, LAYOUT_NATIVELAYOUTSMALLCATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_small_cat_b, LAYOUT_NATIVELAYOUTSMALLCATB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_small_cat_c, LAYOUT_NATIVELAYOUTSMALLCATC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_small_cat_d, LAYOUT_NATIVELAYOUTSMALLCATD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.glow.R.layout.native_layout_small_cat_e, LAYOUT_NATIVELAYOUTSMALLCATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the layout id of native_layout_small_cat_c yields 10, while a layout id not
    // registered here yields 0, which skips the switch so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout was inflated; a view without one cannot be matched,
      // so this fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string: for code 10, a tag of
      // "layout/native_layout_small_cat_c_0" builds NativeLayoutSmallCatCBindingImpl, while any
      // other tag, such as the one for cat_b, throws IllegalArgumentException naming the expected
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOWAD: {
          if ("layout/fragment_show_ad_0".equals(tag)) {
            return new FragmentShowAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTADUNIFIED: {
          if ("layout/native_layout_ad_unified_0".equals(tag)) {
            return new NativeLayoutAdUnifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_ad_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTLARGECATA: {
          if ("layout/native_layout_large_cat_a_0".equals(tag)) {
            return new NativeLayoutLargeCatABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_large_cat_a is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTLARGECATB: {
          if ("layout/native_layout_large_cat_b_0".equals(tag)) {
            return new NativeLayoutLargeCatBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_large_cat_b is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTLARGECATC: {
          if ("layout/native_layout_large_cat_c_0".equals(tag)) {
            return new NativeLayoutLargeCatCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_large_cat_c is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTLARGECATD: {
          if ("layout/native_layout_large_cat_d_0".equals(tag)) {
            return new NativeLayoutLargeCatDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_large_cat_d is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTLARGECATDS: {
          if ("layout/native_layout_large_cat_ds_0".equals(tag)) {
            return new NativeLayoutLargeCatDsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_large_cat_ds is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTSMALLCATA: {
          if ("layout/native_layout_small_cat_a_0".equals(tag)) {
            return new NativeLayoutSmallCatABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_small_cat_a is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTSMALLCATB: {
          if ("layout/native_layout_small_cat_b_0".equals(tag)) {
            return new NativeLayoutSmallCatBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_small_cat_b is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTSMALLCATC: {
          if ("layout/native_layout_small_cat_c_0".equals(tag)) {
            return new NativeLayoutSmallCatCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_small_cat_c is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTSMALLCATD: {
          if ("layout/native_layout_small_cat_d_0".equals(tag)) {
            return new NativeLayoutSmallCatDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_small_cat_d is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELAYOUTSMALLCATE: {
          if ("layout/native_layout_small_cat_e_0".equals(tag)) {
            return new NativeLayoutSmallCatEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_layout_small_cat_e is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a known layout whose first view is untagged
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view control falls through
      // and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_show_ad_0" returns R.layout.fragment_show_ad, while
    // "layout/fragment_show_ad_1" is not a key and returns 0, since only the _0 tag of each layout
    // is registered.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 resolves, to "_all"; any other
    // id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a single-element list holding the base adapters mapper from the data binding
    // library, sized exactly for that one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so under Java class initialization rules its table is built only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all, the only binding id declared in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys must match the tag strings tested
   * in getDataBinder so the two directions of lookup agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_show_ad_0", com.app.glow.R.layout.fragment_show_ad);
      sKeys.put("layout/native_layout_ad_unified_0", com.app.glow.R.layout.native_layout_ad_unified);
      sKeys.put("layout/native_layout_large_cat_a_0", com.app.glow.R.layout.native_layout_large_cat_a);
      sKeys.put("layout/native_layout_large_cat_b_0", com.app.glow.R.layout.native_layout_large_cat_b);
      sKeys.put("layout/native_layout_large_cat_c_0", com.app.glow.R.layout.native_layout_large_cat_c);
      sKeys.put("layout/native_layout_large_cat_d_0", com.app.glow.R.layout.native_layout_large_cat_d);
      sKeys.put("layout/native_layout_large_cat_ds_0", com.app.glow.R.layout.native_layout_large_cat_ds);
      sKeys.put("layout/native_layout_small_cat_a_0", com.app.glow.R.layout.native_layout_small_cat_a);
      sKeys.put("layout/native_layout_small_cat_b_0", com.app.glow.R.layout.native_layout_small_cat_b);
      sKeys.put("layout/native_layout_small_cat_c_0", com.app.glow.R.layout.native_layout_small_cat_c);
      sKeys.put("layout/native_layout_small_cat_d_0", com.app.glow.R.layout.native_layout_small_cat_d);
      sKeys.put("layout/native_layout_small_cat_e_0", com.app.glow.R.layout.native_layout_small_cat_e);
    }
  }
}
