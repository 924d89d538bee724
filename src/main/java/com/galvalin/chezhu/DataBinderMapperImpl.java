/*
 * Maps Android layout resource ids to data-binding classes for 64 layouts, and turns binding tag
 * strings and binding-variable ids back into resource ids and names. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 64 with no gaps. getDataBinder
 * splits those numbers into blocks of fifty and hands each block to one of two switch methods.
 * Each switch case checks the root view's tag before building the matching BindingImpl.
 * getLayoutId and convertBrIdToString read two nested lookup classes whose tables are filled the
 * first time each class is used. The local constants, the id table, the switch cases and the
 * tag-to-id map all list the same layouts and must be changed together.
 */
package com.galvalin.chezhu;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galvalin.chezhu.databinding.ActivityAboutBindingImpl;
import com.galvalin.chezhu.databinding.ActivityAccountSafeBindingImpl;
import com.galvalin.chezhu.databinding.ActivityAddCardBindingImpl;
import com.galvalin.chezhu.databinding.ActivityAddressBindingImpl;
import com.galvalin.chezhu.databinding.ActivityAddressMangerBindingImpl;
import com.galvalin.chezhu.databinding.ActivityBannerBindingImpl;
import com.galvalin.chezhu.databinding.ActivityBannerShareBindingImpl;
import com.galvalin.chezhu.databinding.ActivityDirectPayBindingImpl;
import com.galvalin.chezhu.databinding.ActivityForgetPassOneBindingImpl;
import com.galvalin.chezhu.databinding.ActivityForgetPassTwoBindingImpl;
import com.galvalin.chezhu.databinding.ActivityGroupBugListBindingImpl;
import com.galvalin.chezhu.databinding.ActivityGroupBugReceiveOilCardBindingImpl;
import com.galvalin.chezhu.databinding.ActivityGroupBugSelectOilCardBindingImpl;
import com.galvalin.chezhu.databinding.ActivityHomeInformationBindingImpl;
import com.galvalin.chezhu.databinding.ActivityLoginBindingImpl;
import com.galvalin.chezhu.databinding.ActivityNearbyOilstationBindingImpl;
import com.galvalin.chezhu.databinding.ActivityOilReceiveBindingImpl;
import com.galvalin.chezhu.databinding.ActivityOrderDetailBindingImpl;
import com.galvalin.chezhu.databinding.ActivityOrderInfoBindingImpl;
import com.galvalin.chezhu.databinding.ActivityOrderListBindingImpl;
import com.galvalin.chezhu.databinding.ActivityPhoneRechargeBindingImpl;
import com.galvalin.chezhu.databinding.ActivityProcessViolationBindingImpl;
import com.galvalin.chezhu.databinding.ActivityQuestionMoreBindingImpl;
import com.galvalin.chezhu.databinding.ActivityReplacePhoneBindingImpl;
import com.galvalin.chezhu.databinding.ActivityReplacePwdBindingImpl;
import com.galvalin.chezhu.databinding.ActivitySelectCouponBindingImpl;
import com.galvalin.chezhu.databinding.ActivitySelectOilBindingImpl;
import com.galvalin.chezhu.databinding.ActivityShoppingAddressBindingImpl;
import com.galvalin.chezhu.databinding.ActivityShoppingBindingImpl;
import com.galvalin.chezhu.databinding.ActivityShoppingMoreBindingImpl;
import com.galvalin.chezhu.databinding.ActivityShoppingOrderinfoBindingImpl;
import com.galvalin.chezhu.databinding.ActivityShoppingPayBindingImpl;
import com.galvalin.chezhu.databinding.ActivityUserCardBindingImpl;
import com.galvalin.chezhu.databinding.ActivityUserCouponBindingImpl;
import com.galvalin.chezhu.databinding.ActivityUserInfoBindingImpl;
import com.galvalin.chezhu.databinding.ActivityViolationAddcarBindingImpl;
import com.galvalin.chezhu.databinding.ActivityViolationQueryBindingImpl;
import com.galvalin.chezhu.databinding.ActivityWebNewsBindingImpl;
import com.galvalin.chezhu.databinding.ActivityWelcomeBindingImpl;
import com.galvalin.chezhu.databinding.AdapterAddressMangerBindingImpl;
import com.galvalin.chezhu.databinding.AdapterDirectPayBindingImpl;
import com.galvalin.chezhu.databinding.AdapterHomePayNewBindingImpl;
import com.galvalin.chezhu.databinding.AdapterHomeShoppingBindingImpl;
import com.galvalin.chezhu.databinding.AdapterInformationBindingImpl;
import com.galvalin.chezhu.databinding.AdapterOilPayBindingImpl;
import com.galvalin.chezhu.databinding.AdapterOrderInfoBindingImpl;
import com.galvalin.chezhu.databinding.AdapterOrderListBindingImpl;
import com.galvalin.chezhu.databinding.AdapterProcessViolationBindingImpl;
import com.galvalin.chezhu.databinding.AdapterSelectCouponBindingImpl;
import com.galvalin.chezhu.databinding.AdapterSelectOilBindingImpl;
import com.galvalin.chezhu.databinding.AdapterShoppingInfoBindingImpl;
import com.galvalin.chezhu.databinding.AdapterShoppingOrderinfoBindingImpl;
import com.galvalin.chezhu.databinding.AdapterShoppingTopBindingImpl;
import com.galvalin.chezhu.databinding.AdapterUserCardBindingImpl;
import com.galvalin.chezhu.databinding.AdapterUserCouponBindingImpl;
import com.galvalin.chezhu.databinding.AdapterViolationQueryBindingImpl;
import com.galvalin.chezhu.databinding.DialogAdapterMealBindingImpl;
import com.galvalin.chezhu.databinding.DialogAdapterMealCheckBindingImpl;
import com.galvalin.chezhu.databinding.FragmentLoginBindingImpl;
import com.galvalin.chezhu.databinding.FragmentMsgLoginBindingImpl;
import com.galvalin.chezhu.databinding.FragmentRechargeDirectBindingImpl;
import com.galvalin.chezhu.databinding.FragmentRechargeMealBindingImpl;
import com.galvalin.chezhu.databinding.FragmentRegisterBindingImpl;
import com.galvalin.chezhu.databinding.FragmentRequestPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. Every table it reads is static and
 * filled once during class initialization, so instances carry no state of their own and any two
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 64 with no gaps. The lowest is 1 because SparseIntArray.get
   * returns 0 for a missing key, so in getDataBinder a 0 has to mean "not a layout in this table".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYADDCARD = 3;

  private static final int LAYOUT_ACTIVITYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDRESSMANGER = 5;

  private static final int LAYOUT_ACTIVITYBANNER = 6;

  private static final int LAYOUT_ACTIVITYBANNERSHARE = 7;

  private static final int LAYOUT_ACTIVITYDIRECTPAY = 8;

  private static final int LAYOUT_ACTIVITYFORGETPASSONE = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSTWO = 10;

  private static final int LAYOUT_ACTIVITYGROUPBUGLIST = 11;

  private static final int LAYOUT_ACTIVITYGROUPBUGRECEIVEOILCARD = 12;

  private static final int LAYOUT_ACTIVITYGROUPBUGSELECTOILCARD = 13;

  private static final int LAYOUT_ACTIVITYHOMEINFORMATION = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYNEARBYOILSTATION = 16;

  private static final int LAYOUT_ACTIVITYOILRECEIVE = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYORDERINFO = 19;

  private static final int LAYOUT_ACTIVITYORDERLIST = 20;

  private static final int LAYOUT_ACTIVITYPHONERECHARGE = 21;

  private static final int LAYOUT_ACTIVITYPROCESSVIOLATION = 22;

  private static final int LAYOUT_ACTIVITYQUESTIONMORE = 23;

  private static final int LAYOUT_ACTIVITYREPLACEPHONE = 24;

  private static final int LAYOUT_ACTIVITYREPLACEPWD = 25;

  private static final int LAYOUT_ACTIVITYSELECTCOUPON = 26;

  private static final int LAYOUT_ACTIVITYSELECTOIL = 27;

  private static final int LAYOUT_ACTIVITYSHOPPING = 28;

  private static final int LAYOUT_ACTIVITYSHOPPINGADDRESS = 29;

  private static final int LAYOUT_ACTIVITYSHOPPINGMORE = 30;

  private static final int LAYOUT_ACTIVITYSHOPPINGORDERINFO = 31;

  private static final int LAYOUT_ACTIVITYSHOPPINGPAY = 32;

  private static final int LAYOUT_ACTIVITYUSERCARD = 33;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 34;

  private static final int LAYOUT_ACTIVITYUSERINFO = 35;

  private static final int LAYOUT_ACTIVITYVIOLATIONADDCAR = 36;

  private static final int LAYOUT_ACTIVITYVIOLATIONQUERY = 37;

  private static final int LAYOUT_ACTIVITYWEBNEWS = 38;

  private static final int LAYOUT_ACTIVITYWELCOME = 39;

  private static final int LAYOUT_ADAPTERADDRESSMANGER = 40;

  private static final int LAYOUT_ADAPTERDIRECTPAY = 41;

  private static final int LAYOUT_ADAPTERHOMEPAYNEW = 42;

  private static final int LAYOUT_ADAPTERHOMESHOPPING = 43;

  private static final int LAYOUT_ADAPTERINFORMATION = 44;

  private static final int LAYOUT_ADAPTEROILPAY = 45;

  private static final int LAYOUT_ADAPTERORDERINFO = 46;

  private static final int LAYOUT_ADAPTERORDERLIST = 47;

  private static final int LAYOUT_ADAPTERPROCESSVIOLATION = 48;

  private static final int LAYOUT_ADAPTERSELECTCOUPON = 49;

  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ADAPTERSELECTOIL = 50;

  /**
   * Value 51 starts the second block: (51 - 1) / 50 is 1, so this layout and every later one are
   * built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERSHOPPINGINFO = 51;

  private static final int LAYOUT_ADAPTERSHOPPINGORDERINFO = 52;

  private static final int LAYOUT_ADAPTERSHOPPINGTOP = 53;

  private static final int LAYOUT_ADAPTERUSERCARD = 54;

  private static final int LAYOUT_ADAPTERUSERCOUPON = 55;

  private static final int LAYOUT_ADAPTERVIOLATIONQUERY = 56;

  private static final int LAYOUT_DIALOGADAPTERMEAL = 57;

  private static final int LAYOUT_DIALOGADAPTERMEALCHECK = 58;

  private static final int LAYOUT_FRAGMENTLOGIN = 59;

  private static final int LAYOUT_FRAGMENTMSGLOGIN = 60;

  private static final int LAYOUT_FRAGMENTRECHARGEDIRECT = 61;

  private static final int LAYOUT_FRAGMENTRECHARGEMEAL = 62;

  private static final int LAYOUT_FRAGMENTREGISTER = 63;

  /**
   * Highest local number. A new layout would take 65, which still falls in block 1 because (65 -
   * 1) / 50 is 1. Numbers from 101 up would give a block index with no case in getDataBinder's
   * switch and would end in its null return.
   */
  private static final int LAYOUT_FRAGMENTREQUESTPHONE = 64;

  /**
   * Keyed by the R.layout resource id and valued by the local numbers above. The initial capacity
   * of 64 equals the number of entries put in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // The static block runs once, when the class is initialized, before any getDataBinder call can
    // read the table. Each R.layout id may appear only once, because a second put with the same
    // key would overwrite the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_address_manger, LAYOUT_ACTIVITYADDRESSMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_banner_share, LAYOUT_ACTIVITYBANNERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_direct_pay, LAYOUT_ACTIVITYDIRECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_forget_pass_one, LAYOUT_ACTIVITYFORGETPASSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_forget_pass_two, LAYOUT_ACTIVITYFORGETPASSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_group_bug_list, LAYOUT_ACTIVITYGROUPBUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_group_bug_receive_oil_card, LAYOUT_ACTIVITYGROUPBUGRECEIVEOILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_group_bug_select_oil_card, LAYOUT_ACTIVITYGROUPBUGSELECTOILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_home_information, LAYOUT_ACTIVITYHOMEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_nearby_oilstation, LAYOUT_ACTIVITYNEARBYOILSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_oil_receive, LAYOUT_ACTIVITYOILRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_phone_recharge, LAYOUT_ACTIVITYPHONERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_process_violation, LAYOUT_ACTIVITYPROCESSVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_question_more, LAYOUT_ACTIVITYQUESTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_replace_phone, LAYOUT_ACTIVITYREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_replace_pwd, LAYOUT_ACTIVITYREPLACEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_select_coupon, LAYOUT_ACTIVITYSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_select_oil, LAYOUT_ACTIVITYSELECTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_shopping, LAYOUT_ACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_shopping_address, LAYOUT_ACTIVITYSHOPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_shopping_more, LAYOUT_ACTIVITYSHOPPINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_shopping_orderinfo, LAYOUT_ACTIVITYSHOPPINGORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_shopping_pay, LAYOUT_ACTIVITYSHOPPINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_user_card, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_violation_addcar, LAYOUT_ACTIVITYVIOLATIONADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_violation_query, LAYOUT_ACTIVITYVIOLATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_web_news, LAYOUT_ACTIVITYWEBNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_address_manger, LAYOUT_ADAPTERADDRESSMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_direct_pay, LAYOUT_ADAPTERDIRECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_home_pay_new, LAYOUT_ADAPTERHOMEPAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_home_shopping, LAYOUT_ADAPTERHOMESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_information, LAYOUT_ADAPTERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_oil_pay, LAYOUT_ADAPTEROILPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_order_info, LAYOUT_ADAPTERORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_order_list, LAYOUT_ADAPTERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_process_violation, LAYOUT_ADAPTERPROCESSVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_select_coupon, LAYOUT_ADAPTERSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_select_oil, LAYOUT_ADAPTERSELECTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_shopping_info, LAYOUT_ADAPTERSHOPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_shopping_orderinfo, LAYOUT_ADAPTERSHOPPINGORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_shopping_top, LAYOUT_ADAPTERSHOPPINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_user_card, LAYOUT_ADAPTERUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_user_coupon, LAYOUT_ADAPTERUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.adapter_violation_query, LAYOUT_ADAPTERVIOLATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.dialog_adapter_meal, LAYOUT_DIALOGADAPTERMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.dialog_adapter_meal_check, LAYOUT_DIALOGADAPTERMEALCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.fragment_msg_login, LAYOUT_FRAGMENTMSGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.fragment_recharge_direct, LAYOUT_FRAGMENTRECHARGEDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.fragment_recharge_meal, LAYOUT_FRAGMENTRECHARGEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    // Last entry. A layout added here also needs its own constant, a switch case in the block
    // given by (number - 1) / 50, and a tag entry in InnerLayoutIdLookup. Without the switch case,
    // the id resolves here but getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvalin.chezhu.R.layout.fragment_request_phone, LAYOUT_FRAGMENTREQUESTPHONE);
  }

  /**
   * Builds the binding object for a single inflated root view. The resource id is first turned
   * into a local number; 0 means the id is not in the table, and the method returns null without
   * reading the view. Otherwise the root must carry a tag, and the number picks a block method.
   * For example, LAYOUT_ACTIVITYLOGIN = 15 gives (15 - 1) / 50 = 0, and LAYOUT_FRAGMENTLOGIN = 59
   * gives 58 / 50 = 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which is why no local number is 0 and why
    // the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so a view whose layout id
      // is unknown gets a null result even if it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException. This is separate from the
        // IllegalArgumentException the block methods throw when a tag is present but does not
        // match the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        // Taken for local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Taken for local numbers 51 to 64.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a block index with no case in the switch above. In
    // both situations no binding is built.
    return null;
  }

  /**
   * Covers local numbers 1 to 50. A case accepts the view only when its tag equals the string
   * "layout/<name>_0" for that layout; it then constructs the matching BindingImpl from the
   * component and the view. Any other tag, including the tag of a different layout in this table,
   * raises IllegalArgumentException naming the expected layout and the tag received. The
   * comparison calls equals on the string literal, so a tag that is not a String fails the match
   * and reaches the throw rather than causing a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_about looks up to 1, which is block 0. A root tagged
      // "layout/activity_about_0" yields an ActivityAboutBindingImpl, while a root tagged
      // "layout/activity_login_0" arriving with this id throws instead.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal comes first in the equals call, so the check needs no cast. getDataBinder
        // has already rejected a null tag before this point.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message includes the tag that was actually received, so a mismatch shows which
        // layout name the view's tag carries next to the one this id expected.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANGER: {
        if ("layout/activity_address_manger_0".equals(tag)) {
          return new ActivityAddressMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNER: {
        if ("layout/activity_banner_0".equals(tag)) {
          return new ActivityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERSHARE: {
        if ("layout/activity_banner_share_0".equals(tag)) {
          return new ActivityBannerShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTPAY: {
        if ("layout/activity_direct_pay_0".equals(tag)) {
          return new ActivityDirectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSONE: {
        if ("layout/activity_forget_pass_one_0".equals(tag)) {
          return new ActivityForgetPassOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSTWO: {
        if ("layout/activity_forget_pass_two_0".equals(tag)) {
          return new ActivityForgetPassTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUGLIST: {
        if ("layout/activity_group_bug_list_0".equals(tag)) {
          return new ActivityGroupBugListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_bug_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUGRECEIVEOILCARD: {
        if ("layout/activity_group_bug_receive_oil_card_0".equals(tag)) {
          return new ActivityGroupBugReceiveOilCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_bug_receive_oil_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUGSELECTOILCARD: {
        if ("layout/activity_group_bug_select_oil_card_0".equals(tag)) {
          return new ActivityGroupBugSelectOilCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_bug_select_oil_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEINFORMATION: {
        if ("layout/activity_home_information_0".equals(tag)) {
          return new ActivityHomeInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYOILSTATION: {
        if ("layout/activity_nearby_oilstation_0".equals(tag)) {
          return new ActivityNearbyOilstationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_oilstation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOILRECEIVE: {
        if ("layout/activity_oil_receive_0".equals(tag)) {
          return new ActivityOilReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFO: {
        if ("layout/activity_order_info_0".equals(tag)) {
          return new ActivityOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONERECHARGE: {
        if ("layout/activity_phone_recharge_0".equals(tag)) {
          return new ActivityPhoneRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSVIOLATION: {
        if ("layout/activity_process_violation_0".equals(tag)) {
          return new ActivityProcessViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONMORE: {
        if ("layout/activity_question_more_0".equals(tag)) {
          return new ActivityQuestionMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLACEPHONE: {
        if ("layout/activity_replace_phone_0".equals(tag)) {
          return new ActivityReplacePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLACEPWD: {
        if ("layout/activity_replace_pwd_0".equals(tag)) {
          return new ActivityReplacePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUPON: {
        if ("layout/activity_select_coupon_0".equals(tag)) {
          return new ActivitySelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOIL: {
        if ("layout/activity_select_oil_0".equals(tag)) {
          return new ActivitySelectOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_oil is invalid. Received: " + tag);
      }
      // The shopping layouts still sit in block 0, because numbers 28 to 32 all give (n - 1) / 50
      // = 0.
      case  LAYOUT_ACTIVITYSHOPPING: {
        if ("layout/activity_shopping_0".equals(tag)) {
          return new ActivityShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGADDRESS: {
        if ("layout/activity_shopping_address_0".equals(tag)) {
          return new ActivityShoppingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGMORE: {
        if ("layout/activity_shopping_more_0".equals(tag)) {
          return new ActivityShoppingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGORDERINFO: {
        if ("layout/activity_shopping_orderinfo_0".equals(tag)) {
          return new ActivityShoppingOrderinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_orderinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGPAY: {
        if ("layout/activity_shopping_pay_0".equals(tag)) {
          return new ActivityShoppingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCARD: {
        if ("layout/activity_user_card_0".equals(tag)) {
          return new ActivityUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUPON: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONADDCAR: {
        if ("layout/activity_violation_addcar_0".equals(tag)) {
          return new ActivityViolationAddcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_addcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONQUERY: {
        if ("layout/activity_violation_query_0".equals(tag)) {
          return new ActivityViolationQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBNEWS: {
        if ("layout/activity_web_news_0".equals(tag)) {
          return new ActivityWebNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Adapter layouts start at 40. Numbers 40 to 50 are handled in this method and 51 to 56 in
      // internalGetViewDataBinding1, so the adapter cases are split across both methods.
      case  LAYOUT_ADAPTERADDRESSMANGER: {
        if ("layout/adapter_address_manger_0".equals(tag)) {
          return new AdapterAddressMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIRECTPAY: {
        if ("layout/adapter_direct_pay_0".equals(tag)) {
          return new AdapterDirectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_direct_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAYNEW: {
        if ("layout/adapter_home_pay_new_0".equals(tag)) {
          return new AdapterHomePayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_pay_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMESHOPPING: {
        if ("layout/adapter_home_shopping_0".equals(tag)) {
          return new AdapterHomeShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINFORMATION: {
        if ("layout/adapter_information_0".equals(tag)) {
          return new AdapterInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILPAY: {
        if ("layout/adapter_oil_pay_0".equals(tag)) {
          return new AdapterOilPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERINFO: {
        if ("layout/adapter_order_info_0".equals(tag)) {
          return new AdapterOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERLIST: {
        if ("layout/adapter_order_list_0".equals(tag)) {
          return new AdapterOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPROCESSVIOLATION: {
        if ("layout/adapter_process_violation_0".equals(tag)) {
          return new AdapterProcessViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_process_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTCOUPON: {
        if ("layout/adapter_select_coupon_0".equals(tag)) {
          return new AdapterSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTOIL: {
        if ("layout/adapter_select_oil_0".equals(tag)) {
          return new AdapterSelectOilBindingImpl(component, view);
        }
        // Number 50, the last case in this block. A case added here for any number above 50 would
        // never be reached, because getDataBinder sends those numbers to
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for adapter_select_oil is invalid. Received: " + tag);
      }
    }
    // Reached only if a number from 1 to 50 has no case above. All fifty numbers currently have
    // one, so this return is a fallback that makes getDataBinder return null.
    return null;
  }

  /**
   * Covers local numbers 51 to 64, using the same tag check and exception as the first block. The
   * cases compare against the shared constants, so internalId is the local number, not the
   * R.layout id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first one routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERSHOPPINGINFO: {
        if ("layout/adapter_shopping_info_0".equals(tag)) {
          return new AdapterShoppingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPPINGORDERINFO: {
        if ("layout/adapter_shopping_orderinfo_0".equals(tag)) {
          return new AdapterShoppingOrderinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_orderinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPPINGTOP: {
        if ("layout/adapter_shopping_top_0".equals(tag)) {
          return new AdapterShoppingTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERCARD: {
        if ("layout/adapter_user_card_0".equals(tag)) {
          return new AdapterUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERCOUPON: {
        if ("layout/adapter_user_coupon_0".equals(tag)) {
          return new AdapterUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIOLATIONQUERY: {
        if ("layout/adapter_violation_query_0".equals(tag)) {
          return new AdapterViolationQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_violation_query is invalid. Received: " + tag);
      }
      // Dialog and fragment layouts are numbered after the adapter layouts, so they all land in
      // this block. For example, LAYOUT_DIALOGADAPTERMEAL = 57 gives 56 / 50 = 1.
      case  LAYOUT_DIALOGADAPTERMEAL: {
        if ("layout/dialog_adapter_meal_0".equals(tag)) {
          return new DialogAdapterMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adapter_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADAPTERMEALCHECK: {
        if ("layout/dialog_adapter_meal_check_0".equals(tag)) {
          return new DialogAdapterMealCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adapter_meal_check is invalid. Received: " + tag);
      }
      // Fragment layouts take numbers 59 to 64, all inside this block, and each checks the tag
      // built from its own layout file name.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGLOGIN: {
        if ("layout/fragment_msg_login_0".equals(tag)) {
          return new FragmentMsgLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEDIRECT: {
        if ("layout/fragment_recharge_direct_0".equals(tag)) {
          return new FragmentRechargeDirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_direct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEMEAL: {
        if ("layout/fragment_recharge_meal_0".equals(tag)) {
          return new FragmentRechargeMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // Number 64, the last local number. Its tag "layout/fragment_request_phone_0" is also the
      // last key put into InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTREQUESTPHONE: {
        if ("layout/fragment_request_phone_0".equals(tag)) {
          return new FragmentRequestPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_phone is invalid. Received: " + tag);
      }
    }
    // Fallback for a number from 51 upward that has no case here; getDataBinder passes it on as
    // null.
    return null;
  }

  /**
   * Overload that receives an array of root views for one layout id and checks only the tag of the
   * first view. A null or empty array returns null at once, and an unknown layout id returns null
   * without reading any tag. For a known id whose first view has no tag, a RuntimeException is
   * thrown. Every other path ends in the null return, because no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below always refers to an existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-number lookup as the single-view overload, with 0 meaning the id is not in this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag string such as "layout/fragment_login_0" to
   * R.layout.fragment_login. A null tag returns 0 before the map is touched, so a null call does
   * not initialize InnerLayoutIdLookup. Any string not in the map also gives 0, including the same
   * name without the "_0" suffix. That 0 is the value getDataBinder treats as an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block and fills all 64 entries. The JVM
    // runs that block only once, even when several threads reach it together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed result is checked for null before unboxing, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 4 are known.
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one other mapper this class depends on, the data binding library's base adapters
   * mapper, so lookups can also cover entries that are not in the tables here. Each call creates a
   * new mapper instance and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the base adapters mapper has the same simple name as this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable names in a nested class, so the table is built when
   * convertBrIdToString first reads it rather than when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys are the integer ids passed to convertBrIdToString. Id 0 gives "_all" and ids 1 to 4
      // give the other four names, so a call with 5 or with -1 returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "progress");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, kept in a nested class so the HashMap is built
   * only on the first getLayoutId call with a non-null tag. Each key is the exact string that the
   * matching switch case compares the view tag against, so a change to one must be made in the
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument 64 is not a final bucket count. HashMap makes a 64-slot table whose
     * resize threshold is 48 at the default 0.75 load factor, so the 49th put doubles it to 128
     * slots during the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. So
      // getLayoutId("layout/activity_about_0") followed by getDataBinder with the returned id
      // reaches LAYOUT_ACTIVITYABOUT = 1 and the first case of block 0.
      sKeys.put("layout/activity_about_0", com.galvalin.chezhu.R.layout.activity_about);
      sKeys.put("layout/activity_account_safe_0", com.galvalin.chezhu.R.layout.activity_account_safe);
      sKeys.put("layout/activity_add_card_0", com.galvalin.chezhu.R.layout.activity_add_card);
      sKeys.put("layout/activity_address_0", com.galvalin.chezhu.R.layout.activity_address);
      sKeys.put("layout/activity_address_manger_0", com.galvalin.chezhu.R.layout.activity_address_manger);
      sKeys.put("layout/activity_banner_0", com.galvalin.chezhu.R.layout.activity_banner);
      sKeys.put("layout/activity_banner_share_0", com.galvalin.chezhu.R.layout.activity_banner_share);
      sKeys.put("layout/activity_direct_pay_0", com.galvalin.chezhu.R.layout.activity_direct_pay);
      sKeys.put("layout/activity_forget_pass_one_0", com.galvalin.chezhu.R.layout.activity_forget_pass_one);
      sKeys.put("layout/activity_forget_pass_two_0", com.galvalin.chezhu.R.layout.activity_forget_pass_two);
      sKeys.put("layout/activity_group_bug_list_0", com.galvalin.chezhu.R.layout.activity_group_bug_list);
      sKeys.put("layout/activity_group_bug_receive_oil_card_0", com.galvalin.chezhu.R.layout.activity_group_bug_receive_oil_card);
      sKeys.put("layout/activity_group_bug_select_oil_card_0", com.galvalin.chezhu.R.layout.activity_group_bug_select_oil_card);
      sKeys.put("layout/activity_home_information_0", com.galvalin.chezhu.R.layout.activity_home_information);
      sKeys.put("layout/activity_login_0", com.galvalin.chezhu.R.layout.activity_login);
      sKeys.put("layout/activity_nearby_oilstation_0", com.galvalin.chezhu.R.layout.activity_nearby_oilstation);
      sKeys.put("layout/activity_oil_receive_0", com.galvalin.chezhu.R.layout.activity_oil_receive);
      sKeys.put("layout/activity_order_detail_0", com.galvalin.chezhu.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_info_0", com.galvalin.chezhu.R.layout.activity_order_info);
      sKeys.put("layout/activity_order_list_0", com.galvalin.chezhu.R.layout.activity_order_list);
      sKeys.put("layout/activity_phone_recharge_0", com.galvalin.chezhu.R.layout.activity_phone_recharge);
      sKeys.put("layout/activity_process_violation_0", com.galvalin.chezhu.R.layout.activity_process_violation);
      sKeys.put("layout/activity_question_more_0", com.galvalin.chezhu.R.layout.activity_question_more);
      sKeys.put("layout/activity_replace_phone_0", com.galvalin.chezhu.R.layout.activity_replace_phone);
      sKeys.put("layout/activity_replace_pwd_0", com.galvalin.chezhu.R.layout.activity_replace_pwd);
      sKeys.put("layout/activity_select_coupon_0", com.galvalin.chezhu.R.layout.activity_select_coupon);
      sKeys.put("layout/activity_select_oil_0", com.galvalin.chezhu.R.layout.activity_select_oil);
      sKeys.put("layout/activity_shopping_0", com.galvalin.chezhu.R.layout.activity_shopping);
      sKeys.put("layout/activity_shopping_address_0", com.galvalin.chezhu.R.layout.activity_shopping_address);
      sKeys.put("layout/activity_shopping_more_0", com.galvalin.chezhu.R.layout.activity_shopping_more);
      sKeys.put("layout/activity_shopping_orderinfo_0", com.galvalin.chezhu.R.layout.activity_shopping_orderinfo);
      sKeys.put("layout/activity_shopping_pay_0", com.galvalin.chezhu.R.layout.activity_shopping_pay);
      sKeys.put("layout/activity_user_card_0", com.galvalin.chezhu.R.layout.activity_user_card);
      sKeys.put("layout/activity_user_coupon_0", com.galvalin.chezhu.R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_info_0", com.galvalin.chezhu.R.layout.activity_user_info);
      sKeys.put("layout/activity_violation_addcar_0", com.galvalin.chezhu.R.layout.activity_violation_addcar);
      sKeys.put("layout/activity_violation_query_0", com.galvalin.chezhu.R.layout.activity_violation_query);
      sKeys.put("layout/activity_web_news_0", com.galvalin.chezhu.R.layout.activity_web_news);
      sKeys.put("layout/activity_welcome_0", com.galvalin.chezhu.R.layout.activity_welcome);
      sKeys.put("layout/adapter_address_manger_0", com.galvalin.chezhu.R.layout.adapter_address_manger);
      sKeys.put("layout/adapter_direct_pay_0", com.galvalin.chezhu.R.layout.adapter_direct_pay);
      sKeys.put("layout/adapter_home_pay_new_0", com.galvalin.chezhu.R.layout.adapter_home_pay_new);
      sKeys.put("layout/adapter_home_shopping_0", com.galvalin.chezhu.R.layout.adapter_home_shopping);
      sKeys.put("layout/adapter_information_0", com.galvalin.chezhu.R.layout.adapter_information);
      sKeys.put("layout/adapter_oil_pay_0", com.galvalin.chezhu.R.layout.adapter_oil_pay);
      sKeys.put("layout/adapter_order_info_0", com.galvalin.chezhu.R.layout.adapter_order_info);
      sKeys.put("layout/adapter_order_list_0", com.galvalin.chezhu.R.layout.adapter_order_list);
      sKeys.put("layout/adapter_process_violation_0", com.galvalin.chezhu.R.layout.adapter_process_violation);
      sKeys.put("layout/adapter_select_coupon_0", com.galvalin.chezhu.R.layout.adapter_select_coupon);
      sKeys.put("layout/adapter_select_oil_0", com.galvalin.chezhu.R.layout.adapter_select_oil);
      sKeys.put("layout/adapter_shopping_info_0", com.galvalin.chezhu.R.layout.adapter_shopping_info);
      sKeys.put("layout/adapter_shopping_orderinfo_0", com.galvalin.chezhu.R.layout.adapter_shopping_orderinfo);
      sKeys.put("layout/adapter_shopping_top_0", com.galvalin.chezhu.R.layout.adapter_shopping_top);
      sKeys.put("layout/adapter_user_card_0", com.galvalin.chezhu.R.layout.adapter_user_card);
      sKeys.put("layout/adapter_user_coupon_0", com.galvalin.chezhu.R.layout.adapter_user_coupon);
      sKeys.put("layout/adapter_violation_query_0", com.galvalin.chezhu.R.layout.adapter_violation_query);
      sKeys.put("layout/dialog_adapter_meal_0", com.galvalin.chezhu.R.layout.dialog_adapter_meal);
      sKeys.put("layout/dialog_adapter_meal_check_0", com.galvalin.chezhu.R.layout.dialog_adapter_meal_check);
      sKeys.put("layout/fragment_login_0", com.galvalin.chezhu.R.layout.fragment_login);
      sKeys.put("layout/fragment_msg_login_0", com.galvalin.chezhu.R.layout.fragment_msg_login);
      sKeys.put("layout/fragment_recharge_direct_0", com.galvalin.chezhu.R.layout.fragment_recharge_direct);
      sKeys.put("layout/fragment_recharge_meal_0", com.galvalin.chezhu.R.layout.fragment_recharge_meal);
      sKeys.put("layout/fragment_register_0", com.galvalin.chezhu.R.layout.fragment_register);
      // Last of the 64 entries, matching the final constant LAYOUT_FRAGMENTREQUESTPHONE = 64. A
      // duplicate key anywhere in this block would silently replace the earlier value, leaving one
      // tag resolving to the wrong layout id.
      sKeys.put("layout/fragment_request_phone_0", com.galvalin.chezhu.R.layout.fragment_request_phone);
    }
  }
}
