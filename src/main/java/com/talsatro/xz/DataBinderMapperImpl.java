/*
 * Maps two layouts, help_center_feedback_image_item and item_pay_list, to their binding classes. A
 * static SparseIntArray turns each layout resource id into a local constant. getDataBinder
 * switches on that constant, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString names the
 * ids declared in BR. collectDependencies adds the base adapters mapper.
 */
package com.talsatro.xz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsatro.xz.databinding.HelpCenterFeedbackImageItemBindingImpl;
import com.talsatro.xz.databinding.ItemPayListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * an unknown layout.
   */
  private static final int LAYOUT_HELPCENTERFEEDBACKIMAGEITEM = 1;

  private static final int LAYOUT_ITEMPAYLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsatro.xz.R.layout.help_center_feedback_image_item, LAYOUT_HELPCENTERFEEDBACKIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talsatro.xz.R.layout.item_pay_list, LAYOUT_ITEMPAYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not in the table yields 0, skips the whole block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HELPCENTERFEEDBACKIMAGEITEM: {
          // The tag must match exactly. Any other non-null tag for this layout throws, and a null
          // tag was already rejected above.
          if ("layout/help_center_feedback_image_item_0".equals(tag)) {
            return new HelpCenterFeedbackImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_feedback_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYLIST: {
          if ("layout/item_pay_list_0".equals(tag)) {
            return new ItemPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup; otherwise only views[0] supplies the
    // tag. The switch lists no case, so a known layout with a tag also ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from the map, gives 0, the same value the forward table uses
    // for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "meitem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/help_center_feedback_image_item_0", com.talsatro.xz.R.layout.help_center_feedback_image_item);
      sKeys.put("layout/item_pay_list_0", com.talsatro.xz.R.layout.item_pay_list);
    }
  }
}
