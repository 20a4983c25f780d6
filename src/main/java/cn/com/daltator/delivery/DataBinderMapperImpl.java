/*
 * Builds data binding objects for 23 layout resources and answers the reverse lookups the data
 * binding runtime needs. A layout resource id is first turned into a small internal code through a
 * SparseIntArray. getDataBinder then switches on that code, checks that the root view's tag is the
 * exact expected string, and constructs the matching binding class. Two nested classes hold lazily
 * loaded tables: one maps tag strings back to layout ids, the other maps bindable property ids to
 * names. collectDependencies adds the data binding library's base adapters mapper.
 */
package cn.com.daltator.delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.databinding.ActivityAddClothingBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityAddressAddBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityAddressSelectBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityAppointPayResultBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderConfirmBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityCreateGroupBuyBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityCreatePkgEnterpriseBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityEnterpriseAddClothesBindingImpl;
import cn.com.daltator.delivery.databinding.ActivityPkgAddClothingBindingImpl;
import cn.com.daltator.delivery.databinding.DialogGroupTncBindingImpl;
import cn.com.daltator.delivery.databinding.DialogPayBindingImpl;
import cn.com.daltator.delivery.databinding.ItemAddressBindingImpl;
import cn.com.daltator.delivery.databinding.ItemClothingBindingImpl;
import cn.com.daltator.delivery.databinding.ItemClothingConfirmBindingImpl;
import cn.com.daltator.delivery.databinding.ItemClothingInfoBindingImpl;
import cn.com.daltator.delivery.databinding.ItemClothingOneLevelBindingImpl;
import cn.com.daltator.delivery.databinding.ItemClothingSecondLevelBindingImpl;
import cn.com.daltator.delivery.databinding.ItemOrderDetailInputBindingImpl;
import cn.com.daltator.delivery.databinding.ItemPayBindingImpl;
import cn.com.daltator.delivery.databinding.ItemPkgClothingInfoBindingImpl;
import cn.com.daltator.delivery.databinding.ItemPkgClothingOneLevelBindingImpl;
import cn.com.daltator.delivery.databinding.ItemPkgEntepriseClothingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 23 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not handled here". A new layout
   * needs the next free positive code, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCLOTHING = 1;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 2;

  private static final int LAYOUT_ACTIVITYADDRESSSELECT = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTPAYRESULT = 4;

  private static final int LAYOUT_ACTIVITYCREATEAGENTWASHORDER = 5;

  private static final int LAYOUT_ACTIVITYCREATEAGENTWASHORDERCONFIRM = 6;

  private static final int LAYOUT_ACTIVITYCREATEGROUPBUY = 7;

  private static final int LAYOUT_ACTIVITYCREATEPKGENTERPRISE = 8;

  private static final int LAYOUT_ACTIVITYENTERPRISEADDCLOTHES = 9;

  private static final int LAYOUT_ACTIVITYPKGADDCLOTHING = 10;

  private static final int LAYOUT_DIALOGGROUPTNC = 11;

  private static final int LAYOUT_DIALOGPAY = 12;

  private static final int LAYOUT_ITEMADDRESS = 13;

  private static final int LAYOUT_ITEMCLOTHING = 14;

  private static final int LAYOUT_ITEMCLOTHINGCONFIRM = 15;

  private static final int LAYOUT_ITEMCLOTHINGINFO = 16;

  private static final int LAYOUT_ITEMCLOTHINGONELEVEL = 17;

  private static final int LAYOUT_ITEMCLOTHINGSECONDLEVEL = 18;

  private static final int LAYOUT_ITEMORDERDETAILINPUT = 19;

  private static final int LAYOUT_ITEMPAY = 20;

  private static final int LAYOUT_ITEMPKGCLOTHINGINFO = 21;

  private static final int LAYOUT_ITEMPKGCLOTHINGONELEVEL = 22;

  private static final int LAYOUT_ITEMPKGENTEPRISECLOTHING = 23;

  /**
   * Keyed by R.layout resource id and valued by the internal codes above. The capacity of 23
   * equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs a layout with its code. If a layout is left out here, both getDataBinder
    // overloads return null for it, even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_clothing, LAYOUT_ACTIVITYADDCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_select, LAYOUT_ACTIVITYADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_pay_result, LAYOUT_ACTIVITYAPPOINTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_agent_wash_order, LAYOUT_ACTIVITYCREATEAGENTWASHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_agent_wash_order_confirm, LAYOUT_ACTIVITYCREATEAGENTWASHORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group_buy, LAYOUT_ACTIVITYCREATEGROUPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pkg_enterprise, LAYOUT_ACTIVITYCREATEPKGENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_add_clothes, LAYOUT_ACTIVITYENTERPRISEADDCLOTHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pkg_add_clothing, LAYOUT_ACTIVITYPKGADDCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_tnc, LAYOUT_DIALOGGROUPTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing, LAYOUT_ITEMCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing_confirm, LAYOUT_ITEMCLOTHINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing_info, LAYOUT_ITEMCLOTHINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing_one_level, LAYOUT_ITEMCLOTHINGONELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing_second_level, LAYOUT_ITEMCLOTHINGSECONDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_input, LAYOUT_ITEMORDERDETAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pkg_clothing_info, LAYOUT_ITEMPKGCLOTHINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pkg_clothing_one_level, LAYOUT_ITEMPKGCLOTHINGONELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pkg_enteprise_clothing, LAYOUT_ITEMPKGENTEPRISECLOTHING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0. For example, a layout id that is not among the 23 puts yields 0,
    // the if is skipped, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read before the switch, so a known layout whose root has no tag
      // fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCLOTHING: {
          // The tag must equal this literal exactly. equals is called on the literal, so a
          // non-String tag or different text falls through to the exception, which reports the tag
          // it received. Every case below follows the same pattern for its own layout and binding
          // class.
          if ("layout/activity_add_clothing_0".equals(tag)) {
            return new ActivityAddClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_clothing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSADD: {
          if ("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSELECT: {
          if ("layout/activity_address_select_0".equals(tag)) {
            return new ActivityAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTPAYRESULT: {
          if ("layout/activity_appoint_pay_result_0".equals(tag)) {
            return new ActivityAppointPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAGENTWASHORDER: {
          if ("layout/activity_create_agent_wash_order_0".equals(tag)) {
            return new ActivityCreateAgentWashOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_agent_wash_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAGENTWASHORDERCONFIRM: {
          if ("layout/activity_create_agent_wash_order_confirm_0".equals(tag)) {
            return new ActivityCreateAgentWashOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_agent_wash_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUPBUY: {
          if ("layout/activity_create_group_buy_0".equals(tag)) {
            return new ActivityCreateGroupBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPKGENTERPRISE: {
          if ("layout/activity_create_pkg_enterprise_0".equals(tag)) {
            return new ActivityCreatePkgEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pkg_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEADDCLOTHES: {
          if ("layout/activity_enterprise_add_clothes_0".equals(tag)) {
            return new ActivityEnterpriseAddClothesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_add_clothes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKGADDCLOTHING: {
          if ("layout/activity_pkg_add_clothing_0".equals(tag)) {
            return new ActivityPkgAddClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pkg_add_clothing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPTNC: {
          if ("layout/dialog_group_tnc_0".equals(tag)) {
            return new DialogGroupTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHING: {
          if ("layout/item_clothing_0".equals(tag)) {
            return new ItemClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHINGCONFIRM: {
          if ("layout/item_clothing_confirm_0".equals(tag)) {
            return new ItemClothingConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHINGINFO: {
          if ("layout/item_clothing_info_0".equals(tag)) {
            return new ItemClothingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHINGONELEVEL: {
          if ("layout/item_clothing_one_level_0".equals(tag)) {
            return new ItemClothingOneLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing_one_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHINGSECONDLEVEL: {
          if ("layout/item_clothing_second_level_0".equals(tag)) {
            return new ItemClothingSecondLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing_second_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILINPUT: {
          if ("layout/item_order_detail_input_0".equals(tag)) {
            return new ItemOrderDetailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if ("layout/item_pay_0".equals(tag)) {
            return new ItemPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKGCLOTHINGINFO: {
          if ("layout/item_pkg_clothing_info_0".equals(tag)) {
            return new ItemPkgClothingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pkg_clothing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKGCLOTHINGONELEVEL: {
          if ("layout/item_pkg_clothing_one_level_0".equals(tag)) {
            return new ItemPkgClothingOneLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pkg_clothing_one_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKGENTEPRISECLOTHING: {
          if ("layout/item_pkg_enteprise_clothing_0".equals(tag)) {
            return new ItemPkgEntepriseClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pkg_enteprise_clothing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup. Each of the 23 codes either returns a binding
    // or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so for a known layout this
      // overload either throws on a missing tag or returns null.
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
    // A null tag maps to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup loads its static map, because a nested class is
    // initialized on first use. For example, "layout/item_pay_0" returns R.layout.item_pay, while
    // "layout/item_pay_1" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 48, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new base adapters mapper, the only dependency this
    // mapper declares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of bindable properties, indexed by integer id, with id 0 mapped to "_all". The table
   * loads on the first convertBrIdToString call. Ids run densely from 0 to 48, which fills the
   * 49-slot capacity exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressBean");
      sKeys.put(3, "appointBackTime");
      sKeys.put(4, "appointBean");
      sKeys.put(5, "appointmentCode");
      sKeys.put(6, "backEmployeeName");
      sKeys.put(7, "backEmployeePhone");
      sKeys.put(8, "brCode");
      // "brCode" and "brcode" differ only in case and stay two separate names, with ids 8 and 9.
      sKeys.put(9, "brcode");
      sKeys.put(10, "check");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "customerName");
      sKeys.put(13, "customerPhone");
      sKeys.put(14, "editFlag");
      sKeys.put(15, "employee");
      sKeys.put(16, "handler");
      sKeys.put(17, "index");
      sKeys.put(18, "isBuying");
      sKeys.put(19, "isEdit");
      sKeys.put(20, "isLast");
      sKeys.put(21, "item");
      sKeys.put(22, "limitNum");
      sKeys.put(23, "listChild");
      sKeys.put(24, "listClothing");
      sKeys.put(25, "listParent");
      sKeys.put(26, "locationFlag");
      sKeys.put(27, "mobile");
      sKeys.put(28, "msg");
      sKeys.put(29, "name");
      sKeys.put(30, "orderCase");
      sKeys.put(31, "orderCode");
      sKeys.put(32, "phone");
      sKeys.put(33, "productList");
      sKeys.put(34, "receiver");
      sKeys.put(35, "receiverMobile");
      sKeys.put(36, "scanCode");
      sKeys.put(37, "selectedArea");
      sKeys.put(38, "street");
      sKeys.put(39, "textChangedListener");
      sKeys.put(40, "totalCount");
      sKeys.put(41, "totalPrice");
      sKeys.put(42, "type");
      sKeys.put(43, "userCode");
      sKeys.put(44, "userId");
      sKeys.put(45, "userMobile");
      sKeys.put(46, "userName");
      sKeys.put(47, "village");
      sKeys.put(48, "washOrder");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is the exact tag string a case
   * compares against, and its value is the layout resource id. The two must stay in step: if a tag
   * resolves here but is rejected in getDataBinder, the layout it resolves to then throws when
   * bound.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 23, all 23 entries fit without a resize under the default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_add_clothing_0", R.layout.activity_add_clothing);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_select_0", R.layout.activity_address_select);
      sKeys.put("layout/activity_appoint_pay_result_0", R.layout.activity_appoint_pay_result);
      sKeys.put("layout/activity_create_agent_wash_order_0", R.layout.activity_create_agent_wash_order);
      sKeys.put("layout/activity_create_agent_wash_order_confirm_0", R.layout.activity_create_agent_wash_order_confirm);
      sKeys.put("layout/activity_create_group_buy_0", R.layout.activity_create_group_buy);
      sKeys.put("layout/activity_create_pkg_enterprise_0", R.layout.activity_create_pkg_enterprise);
      sKeys.put("layout/activity_enterprise_add_clothes_0", R.layout.activity_enterprise_add_clothes);
      sKeys.put("layout/activity_pkg_add_clothing_0", R.layout.activity_pkg_add_clothing);
      sKeys.put("layout/dialog_group_tnc_0", R.layout.dialog_group_tnc);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_clothing_0", R.layout.item_clothing);
      sKeys.put("layout/item_clothing_confirm_0", R.layout.item_clothing_confirm);
      sKeys.put("layout/item_clothing_info_0", R.layout.item_clothing_info);
      sKeys.put("layout/item_clothing_one_level_0", R.layout.item_clothing_one_level);
      sKeys.put("layout/item_clothing_second_level_0", R.layout.item_clothing_second_level);
      sKeys.put("layout/item_order_detail_input_0", R.layout.item_order_detail_input);
      sKeys.put("layout/item_pay_0", R.layout.item_pay);
      sKeys.put("layout/item_pkg_clothing_info_0", R.layout.item_pkg_clothing_info);
      sKeys.put("layout/item_pkg_clothing_one_level_0", R.layout.item_pkg_clothing_one_level);
      sKeys.put("layout/item_pkg_enteprise_clothing_0", R.layout.item_pkg_enteprise_clothing);
    }
  }
}
