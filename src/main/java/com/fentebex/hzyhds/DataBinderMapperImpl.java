/*
 * Maps layout resource ids and layout tag strings to generated binding classes for the data
 * binding runtime. The single-view getDataBinder turns an incoming layoutId into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, switches on that code, and checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to the same resource ints, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding ids to names through
 * InnerBrLookup. collectDependencies returns three library mappers alongside this one. All lookup
 * tables are static and filled once in static initializers.
 */
package com.fentebex.hzyhds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.databinding.ActivityAboutBindingImpl;
import com.fentebex.hzyhds.databinding.ActivityCommonProblemBindingImpl;
import com.fentebex.hzyhds.databinding.ActivityMainBindingImpl;
import com.fentebex.hzyhds.databinding.ActivityOptimizationConfigBindingImpl;
import com.fentebex.hzyhds.databinding.ActivityPresetOptimizationBindingImpl;
import com.fentebex.hzyhds.databinding.ActivitySplashBindingImpl;
import com.fentebex.hzyhds.databinding.ActivityTutorialBindingImpl;
import com.fentebex.hzyhds.databinding.ActivityWebviewBindingImpl;
import com.fentebex.hzyhds.databinding.DialogContactBindingImpl;
import com.fentebex.hzyhds.databinding.FragmentAboutBindingImpl;
import com.fentebex.hzyhds.databinding.FragmentHomepageBindingImpl;
import com.fentebex.hzyhds.databinding.FragmentMineBindingImpl;
import com.fentebex.hzyhds.databinding.FragmentSortBindingImpl;
import com.fentebex.hzyhds.databinding.ItemBannerProblemBindingImpl;
import com.fentebex.hzyhds.databinding.ItemBannerToolboxBindingImpl;
import com.fentebex.hzyhds.databinding.ItemBannerTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued 1 to 16 by the LAYOUT_ constants; SparseIntArray.get
   * returns 0 for an absent key, which is why no constant uses 0 and getDataBinder tests for a
   * value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  /**
   * Local codes run 1 through 16 without gaps; adding a layout needs a new code here, an entry in
   * the static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYOPTIMIZATIONCONFIG = 4;

  private static final int LAYOUT_ACTIVITYPRESETOPTIMIZATION = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_DIALOGCONTACT = 9;

  private static final int LAYOUT_FRAGMENTABOUT = 10;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTSORT = 13;

  private static final int LAYOUT_ITEMBANNERPROBLEM = 14;

  private static final int LAYOUT_ITEMBANNERTOOLBOX = 15;

  private static final int LAYOUT_ITEMBANNERTUTORIAL = 16;

  static {
    // Each resource id put here also appears as a value in InnerLayoutIdLookup; for example
    // 2131427356 here pairs with "layout/activity_about_0" there, and the two tables must be
    // edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427356, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427357, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427359, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427360, LAYOUT_ACTIVITYOPTIMIZATIONCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427361, LAYOUT_ACTIVITYPRESETOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427362, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427363, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427364, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427383, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427391, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427392, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427393, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427394, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427395, LAYOUT_ITEMBANNERPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427396, LAYOUT_ITEMBANNERTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427397, LAYOUT_ITEMBANNERTUTORIAL);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call; the initial capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * A known id whose view has no tag throws RuntimeException, and a tag that does not equal the
   * expected string throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Worked case: layoutId 2131427359 yields 3, which selects LAYOUT_ACTIVITYMAIN; an unlisted id
    // yields 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so views of unrelated layouts are never
      // inspected and need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String never matches
      // and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The "_0" suffix is part of the expected tag; a view tagged "layout/activity_about"
          // alone would be rejected.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
          if ("layout/activity_common_problem_0".equals(tag)) {
            return new ActivityCommonProblemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZATIONCONFIG: {
          if ("layout/activity_optimization_config_0".equals(tag)) {
            return new ActivityOptimizationConfigBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_optimization_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESETOPTIMIZATION: {
          if ("layout/activity_preset_optimization_0".equals(tag)) {
            return new ActivityPresetOptimizationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_preset_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACT: {
          if ("layout/dialog_contact_0".equals(tag)) {
            return new DialogContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new FragmentSortBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERPROBLEM: {
          if ("layout/item_banner_problem_0".equals(tag)) {
            return new ItemBannerProblemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERTOOLBOX: {
          if ("layout/item_banner_toolbox_0".equals(tag)) {
            return new ItemBannerToolboxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_toolbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERTUTORIAL: {
          if ("layout/item_banner_tutorial_0".equals(tag)) {
            return new ItemBannerTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_banner_tutorial is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because the lookup only yields
    // codes 1 to 16 and every one of those cases either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known id with an untagged first view throws the
      // same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a value in the table, so 0 means
    // no match.
    if (tag == null) {
      return 0;
    }
    // The ternary guards the unboxing of a missing entry; for example "layout/fragment_sort_0"
    // gives 2131427394, while an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids: 0 names "_all" and 1 names "m"; the capacity of 2 matches the two
   * entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Holds the same tag strings getDataBinder compares against, each mapped to the resource id
     * that INTERNAL_LAYOUT_ID_LOOKUP keys on, so getLayoutId output fed back into getDataBinder
     * selects the matching case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_about_0", 2131427356);
      sKeys.put("layout/activity_common_problem_0", 2131427357);
      sKeys.put("layout/activity_main_0", 2131427359);
      sKeys.put("layout/activity_optimization_config_0", 2131427360);
      sKeys.put("layout/activity_preset_optimization_0", 2131427361);
      sKeys.put("layout/activity_splash_0", 2131427362);
      sKeys.put("layout/activity_tutorial_0", 2131427363);
      sKeys.put("layout/activity_webview_0", 2131427364);
      sKeys.put("layout/dialog_contact_0", 2131427383);
      sKeys.put("layout/fragment_about_0", 2131427391);
      sKeys.put("layout/fragment_homepage_0", 2131427392);
      sKeys.put("layout/fragment_mine_0", 2131427393);
      sKeys.put("layout/fragment_sort_0", 2131427394);
      sKeys.put("layout/item_banner_problem_0", 2131427395);
      sKeys.put("layout/item_banner_toolbox_0", 2131427396);
      sKeys.put("layout/item_banner_tutorial_0", 2131427397);
    }
  }
}
