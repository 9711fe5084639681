/*
 * Connects this module's data-binding layouts to their generated binding classes. getDataBinder
 * turns an R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag is the expected "layout/<name>_0" string and builds the matching
 * *BindingImpl. getLayoutId does the reverse, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps a variable id to its name through
 * InnerBrLookup. collectDependencies hands back the mappers of five other modules.
 */
package com.bravevan.feeds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.feeds.databinding.RowFeedBindingImpl;
import com.bravevan.feeds.databinding.RowGalleryBindingImpl;
import com.bravevan.feeds.databinding.RowGalleryItemBindingImpl;
import com.bravevan.feeds.databinding.RowHeaderItemBindingImpl;
import com.bravevan.feeds.databinding.RowImageviewItemBindingImpl;
import com.bravevan.feeds.databinding.RowLatestBindingImpl;
import com.bravevan.feeds.databinding.RowLatestSubItemBindingImpl;
import com.bravevan.feeds.databinding.RowLeadSubStoryBindingImpl;
import com.bravevan.feeds.databinding.RowPromoItemBindingImpl;
import com.bravevan.feeds.databinding.RowSecondaryItemBindingImpl;
import com.bravevan.feeds.databinding.RowTypeOnlyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of this module's.
   */
  private static final int LAYOUT_ROWFEED = 1;

  private static final int LAYOUT_ROWGALLERY = 2;

  private static final int LAYOUT_ROWGALLERYITEM = 3;

  private static final int LAYOUT_ROWHEADERITEM = 4;

  private static final int LAYOUT_ROWIMAGEVIEWITEM = 5;

  private static final int LAYOUT_ROWLATEST = 6;

  private static final int LAYOUT_ROWLATESTSUBITEM = 7;

  private static final int LAYOUT_ROWLEADSUBSTORY = 8;

  private static final int LAYOUT_ROWPROMOITEM = 9;

  private static final int LAYOUT_ROWSECONDARYITEM = 10;

  private static final int LAYOUT_ROWTYPEONLYITEM = 11;

  /**
   * Keys are R.layout ids and values are the local codes above. The capacity of 11 matches the
   * eleven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed, LAYOUT_ROWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery, LAYOUT_ROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery_item, LAYOUT_ROWGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_item, LAYOUT_ROWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imageview_item, LAYOUT_ROWIMAGEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_latest, LAYOUT_ROWLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_latest_sub_item, LAYOUT_ROWLATESTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_sub_story, LAYOUT_ROWLEADSUBSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promo_item, LAYOUT_ROWPROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_secondary_item, LAYOUT_ROWSECONDARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_only_item, LAYOUT_ROWTYPEONLYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent here, so this gives 0 and execution falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout that is registered here, a root with no tag is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWFEED: {
          // Only the exact "_0" tag string is accepted. Any other tag for this layout throws, and
          // the message includes the tag that was received.
          if ("layout/row_feed_0".equals(tag)) {
            return new RowFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLERY: {
          if ("layout/row_gallery_0".equals(tag)) {
            return new RowGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLERYITEM: {
          if ("layout/row_gallery_item_0".equals(tag)) {
            return new RowGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERITEM: {
          if ("layout/row_header_item_0".equals(tag)) {
            return new RowHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGEVIEWITEM: {
          if ("layout/row_imageview_item_0".equals(tag)) {
            return new RowImageviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_imageview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLATEST: {
          if ("layout/row_latest_0".equals(tag)) {
            return new RowLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLATESTSUBITEM: {
          if ("layout/row_latest_sub_item_0".equals(tag)) {
            return new RowLatestSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_latest_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEADSUBSTORY: {
          if ("layout/row_lead_sub_story_0".equals(tag)) {
            return new RowLeadSubStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lead_sub_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROMOITEM: {
          if ("layout/row_promo_item_0".equals(tag)) {
            return new RowPromoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_promo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSECONDARYITEM: {
          if ("layout/row_secondary_item_0".equals(tag)) {
            return new RowSecondaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_secondary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTYPEONLYITEM: {
          if ("layout/row_type_only_item_0".equals(tag)) {
            return new RowTypeOnlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_type_only_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the eleven layouts registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must carry a tag or the method throws. No binding is
    // built for any layout, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value that an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // The nested holder class builds its map on first use. The result is unboxed, and tags that
    // are not found map to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for keys outside 0 to 8, so unknown variable ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bravevan.core.DataBinderMapperImpl());
    result.add(new com.bravevan.data.DataBinderMapperImpl());
    result.add(new com.bravevan.navigation.DataBinderMapperImpl());
    result.add(new com.bravevan.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to variable name. Id 0 is "_all", and ids 1 to 8 name the variables
   * used by this module's layouts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "expanded");
      sKeys.put(3, "index");
      sKeys.put(4, "item");
      sKeys.put(5, "items");
      sKeys.put(6, "selected");
      sKeys.put(7, "story");
      sKeys.put(8, "storyItem");
    }
  }

  /**
   * Tag-to-layout table. Each tag here must be exactly the string that getDataBinder accepts for
   * the same layout, so both tables and the switch need an entry when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/row_feed_0", com.bravevan.feeds.R.layout.row_feed);
      sKeys.put("layout/row_gallery_0", com.bravevan.feeds.R.layout.row_gallery);
      sKeys.put("layout/row_gallery_item_0", com.bravevan.feeds.R.layout.row_gallery_item);
      sKeys.put("layout/row_header_item_0", com.bravevan.feeds.R.layout.row_header_item);
      sKeys.put("layout/row_imageview_item_0", com.bravevan.feeds.R.layout.row_imageview_item);
      sKeys.put("layout/row_latest_0", com.bravevan.feeds.R.layout.row_latest);
      sKeys.put("layout/row_latest_sub_item_0", com.bravevan.feeds.R.layout.row_latest_sub_item);
      sKeys.put("layout/row_lead_sub_story_0", com.bravevan.feeds.R.layout.row_lead_sub_story);
      sKeys.put("layout/row_promo_item_0", com.bravevan.feeds.R.layout.row_promo_item);
      sKeys.put("layout/row_secondary_item_0", com.bravevan.feeds.R.layout.row_secondary_item);
      sKeys.put("layout/row_type_only_item_0", com.bravevan.feeds.R.layout.row_type_only_item);
    }
  }
}
