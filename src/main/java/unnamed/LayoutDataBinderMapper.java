/*
 * Picks the generated data-binding class for an inflated layout, and converts between layout tags,
 * layout resource ids and binding-variable names. A view's R.layout id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. A switch on that constant then checks the
 * root view's tag string and builds the matching binding. LayoutTagMap answers the reverse
 * question, tag to layout id, and BrIdNames turns variable ids into names. collectDependencies
 * names three further mappers that share the work. The constants, the lookup, the switch and the
 * tag map are all static, and they must stay in step for a layout to bind.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.DataBinderMapperImpl;
import com.weilai.juanlijihe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so the library calls these overrides; the
 * class does not call them itself. No method keeps per-instance state, and every table is static
 * and filled once when its class is initialized. A layout id this class does not know yields null
 * or 0, which reports the layout as not handled here.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout constants serve only as switch labels. Each must be a distinct positive int:
   * getDataBinder treats a lookup result of 0 as an unknown layout, and Java rejects two case
   * labels with the same constant value at compile time. Their numeric order carries no meaning. A
   * new layout may take any unused positive value, as long as it also gets a put in the static
   * lookup block and its own case in the switch.
   */
  public static final int LAYOUT_ACITIVITY_COMMON_GOOD = 1;

  public static final int LAYOUT_ACTIVITYADDBANK = 2;

  public static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  public static final int LAYOUT_ACTIVITYBALANCE = 4;

  public static final int LAYOUT_ACTIVITYBANKLIST = 5;

  public static final int LAYOUT_ACTIVITYBOXCASHREGISTER = 6;

  public static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  public static final int LAYOUT_ACTIVITYCONTENTDETAILS = 8;

  public static final int LAYOUT_ACTIVITYCOUPONLIST = 9;

  public static final int LAYOUT_ACTIVITYCOUPONLIST2 = 10;

  public static final int LAYOUT_ACTIVITYCOUPONORDERDETAILS = 11;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  public static final int LAYOUT_ACTIVITYFORGETPAYPASSWORD = 13;

  public static final int LAYOUT_ACTIVITYFRAGMENT = 14;

  public static final int LAYOUT_ACTIVITYGOODDETAIL = 15;

  public static final int LAYOUT_ACTIVITYHOMEGOODLIST = 16;

  public static final int LAYOUT_ACTIVITYHOMEMESSAGE = 17;

  public static final int LAYOUT_ACTIVITYHOMEMODULELIS = 18;

  public static final int LAYOUT_ACTIVITYHOMESEARCH = 19;

  public static final int LAYOUT_ACTIVITYHOMESEARCHEND = 20;

  public static final int LAYOUT_ACTIVITYLOGIN = 21;

  public static final int LAYOUT_ACTIVITYLOTTERYMAIN = 22;

  public static final int LAYOUT_ACTIVITYMAIN = 23;

  public static final int LAYOUT_ACTIVITYMAYGOODS = 24;

  public static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 25;

  public static final int LAYOUT_ACTIVITYMESSAGELIST = 26;

  public static final int LAYOUT_ACTIVITYMYCOLLECTION = 27;

  public static final int LAYOUT_ACTIVITYNEWADDRESS = 28;

  public static final int LAYOUT_ACTIVITYNEWUSERDIALOG = 29;

  public static final int LAYOUT_ACTIVITYNEWUSERDIALOG2 = 30;

  /**
   * The run of sequential values breaks here: 1301 and 1302 sit between 30 and 31 in the source.
   * Nothing in this class compares or orders the constants, so the jump matters only in that these
   * values must not collide with any other constant.
   */
  public static final int LAYOUT_ACTIVITYNEWUSERDIALOG3 = 1301;

  public static final int LAYOUT_ACTIVITYLOTTERYTYPE = 1302;

  /**
   * Numbering resumes at 31 after the two out-of-sequence values. A constant added later must be
   * checked against 1301, 1302 and 1401 to 1404 as well as its neighbours to stay unique.
   */
  public static final int LAYOUT_ACTIVITYONE = 31;

  public static final int LAYOUT_ACTIVITYORDERDETAILS = 32;

  public static final int LAYOUT_ACTIVITYPAYEND = 33;

  public static final int LAYOUT_ACTIVITYPAYORDER = 34;

  public static final int LAYOUT_ACTIVITYPAYRESULT = 35;

  public static final int LAYOUT_ACTIVITYREFUNDDETAILS = 36;

  public static final int LAYOUT_ACTIVITYREQUESTREFUND = 37;

  public static final int LAYOUT_ACTIVITYSETTING = 38;

  public static final int LAYOUT_ACTIVITYSETTINGPAYPASSWORD = 39;

  public static final int LAYOUT_ACTIVITYSIGIN = 40;

  public static final int LAYOUT_ACTIVITYTAB = 41;

  public static final int LAYOUT_ACTIVITYUSERHEAD = 42;

  public static final int LAYOUT_ACTIVITYUSERNICK = 43;

  public static final int LAYOUT_ACTIVITYVERSION = 44;

  public static final int LAYOUT_ACTIVITYVIEWLOGISTICS = 45;

  public static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 46;

  public static final int LAYOUT_BASETOOLBAR = 47;

  public static final int LAYOUT_BASETOOLBARWHITE = 48;

  public static final int LAYOUT_DIALOGIMAGEVCODE = 49;

  public static final int LAYOUT_DIALOGIMAGEVCODE2 = 50;

  public static final int LAYOUT_EMPTYCOUPONLISTVIEW = 51;

  public static final int LAYOUT_EMPTYORDERLIST = 52;

  public static final int LAYOUT_EMPTYWISH = 53;

  public static final int LAYOUT_FRAGMENTCLASSIFY2 = 54;

  public static final int LAYOUT_FRAGMENTCOUPONORDERS = 55;

  public static final int LAYOUT_FRAGMENTGOODSLIST = 56;

  public static final int LAYOUT_FRAGMENTHOME2 = 57;

  public static final int LAYOUT_FRAGMENTHOMEGOODS = 58;

  public static final int LAYOUT_FRAGMENTHOMELOTTERY = 59;

  public static final int LAYOUT_FRAGMENTHOMEMESSAGE = 60;

  public static final int LAYOUT_FRAGMENTHOMEMYLOTTERY = 61;

  public static final int LAYOUT_FRAGMENTHOMESELECTED = 62;

  public static final int LAYOUT_FRAGMENTHOMEWISHLIST = 63;

  public static final int LAYOUT_FRAGMENTINPUTCODE = 64;

  public static final int LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST = 65;

  public static final int LAYOUT_FRAGMENTME = 66;

  public static final int LAYOUT_FRAGMENTME2 = 67;

  public static final int LAYOUT_FRAGMENTORDERLIST = 68;

  public static final int LAYOUT_FRAGMENTREGISTERED = 69;

  public static final int LAYOUT_FRAGMENTREWARD = 70;

  public static final int LAYOUT_FRAGMENTSORTGOODSLIST = 71;

  public static final int LAYOUT_FRAGMENTTABGOODS = 72;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 73;

  public static final int LAYOUT_HEADACTIVITYGOODDETAIL = 74;

  public static final int LAYOUT_HEADPAYEND = 75;

  public static final int LAYOUT_HEADPAYEND2 = 76;

  public static final int LAYOUT_ITEMCATEGORYONE = 77;

  public static final int LAYOUT_ITEMCLASSCONTENT = 78;

  public static final int LAYOUT_ITEMCLASSCOUPON = 79;

  public static final int LAYOUT_ITEMHOMEFRAGMENTGOODS = 80;

  public static final int LAYOUT_ITEMHOMEFRAGMENTSELECTED = 81;

  public static final int LAYOUT_ITEMHOMEHOT = 82;

  public static final int LAYOUT_ITEMHOMEMODULELIST = 83;

  public static final int LAYOUT_ITEMHOMEMODULELISTGOODS = 84;

  public static final int LAYOUT_ITEMHOMEMODULELISTGOODSAREA = 85;

  public static final int LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER = 86;

  public static final int LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER = 87;

  public static final int LAYOUT_ITEMHOMEPROVIDERADAPTER13 = 88;

  public static final int LAYOUT_ITEMMEFRAGMENTFUNCTION = 89;

  public static final int LAYOUT_ITEMREWARD = 90;

  public static final int LAYOUT_ITEMREWARDNO = 91;

  public static final int LAYOUT_ITEMSEARCHHISBINDER = 92;

  public static final int LAYOUT_ITEMSEARCHHOTBINDER = 93;

  public static final int LAYOUT_ITEMSHOPPINGCART = 94;

  public static final int LAYOUT_ITEMTABGOODSFRAGMENT = 95;

  public static final int LAYOUT_ITEMTABGOODSFRAGMENTNO = 96;

  public static final int LAYOUT_LAYOUTNONETWORK = 97;

  public static final int LAYOUT_LAYOUTNONETWORK2 = 98;

  public static final int LAYOUT_POPUPRODUCTSELECT = 99;

  public static final int LAYOUT_TOPLINEITEM2 = 100;

  /**
   * 101 ends the contiguous 1 to 101 run. Together with 1301, 1302 and 1401 to 1404 that makes 107
   * local constants, and each has exactly one put in the static block and one case in
   * getDataBinder.
   */
  public static final int LAYOUT_LAYOUTWEBEMPTY = 101;

  /**
   * These four values run downward, 1404 to 1401, as the declarations go down. The direction does
   * not matter, because the lookup stores whatever value each put supplies.
   */
  public static final int LAYOUT_ACTIVITYCALLDESCRIPTION = 1404;

  public static final int LAYOUT_ACTIVITYCALLDETAILS = 1403;

  public static final int LAYOUT_ACTIVITYTELEPHONE = 1402;

  public static final int LAYOUT_ITEMMESSAGE = 1401;

  // Maps R.layout ids to the local layout constants above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Static initializers run in source order, so the lookup declared above already exists when
    // these puts execute. The 100 passed to its constructor is only a starting capacity, and the
    // 107 puts grow it as needed. For a key absent from these puts, SparseIntArray.get returns 0,
    // which is exactly the not-this-mapper signal that getDataBinder checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_common_good, LAYOUT_ACITIVITY_COMMON_GOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_cash_register, LAYOUT_ACTIVITYBOXCASHREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_details, LAYOUT_ACTIVITYCONTENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list2, LAYOUT_ACTIVITYCOUPONLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_order_details, LAYOUT_ACTIVITYCOUPONORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pay_password, LAYOUT_ACTIVITYFORGETPAYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_good_list, LAYOUT_ACTIVITYHOMEGOODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_message, LAYOUT_ACTIVITYHOMEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_module_lis, LAYOUT_ACTIVITYHOMEMODULELIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_end, LAYOUT_ACTIVITYHOMESEARCHEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_main, LAYOUT_ACTIVITYLOTTERYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_may_goods, LAYOUT_ACTIVITYMAYGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog, LAYOUT_ACTIVITYNEWUSERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog2, LAYOUT_ACTIVITYNEWUSERDIALOG2);
        // Keys are R.layout ids and values are local constants, so the out-of-sequence 1301 can be
        // put in the middle of the block. SparseIntArray keeps its keys sorted internally whatever
        // the insertion order. If the same R.layout id were put twice, only the later value would
        // be kept.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog3, LAYOUT_ACTIVITYNEWUSERDIALOG3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_type, LAYOUT_ACTIVITYLOTTERYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one, LAYOUT_ACTIVITYONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_end, LAYOUT_ACTIVITYPAYEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_refund, LAYOUT_ACTIVITYREQUESTREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pay_password, LAYOUT_ACTIVITYSETTINGPAYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sig_in, LAYOUT_ACTIVITYSIGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_head, LAYOUT_ACTIVITYUSERHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_nick, LAYOUT_ACTIVITYUSERNICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_logistics, LAYOUT_ACTIVITYVIEWLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_white, LAYOUT_BASETOOLBARWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagev_code, LAYOUT_DIALOGIMAGEVCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagev_code2, LAYOUT_DIALOGIMAGEVCODE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_coupon_list_view, LAYOUT_EMPTYCOUPONLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_list, LAYOUT_EMPTYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_wish, LAYOUT_EMPTYWISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_2, LAYOUT_FRAGMENTCLASSIFY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_orders, LAYOUT_FRAGMENTCOUPONORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_2, LAYOUT_FRAGMENTHOME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_goods, LAYOUT_FRAGMENTHOMEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lottery, LAYOUT_FRAGMENTHOMELOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_lottery, LAYOUT_FRAGMENTHOMEMYLOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_selected, LAYOUT_FRAGMENTHOMESELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_wish_list, LAYOUT_FRAGMENTHOMEWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_sort_goods_list, LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_2, LAYOUT_FRAGMENTME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered, LAYOUT_FRAGMENTREGISTERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_goods_list, LAYOUT_FRAGMENTSORTGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_goods, LAYOUT_FRAGMENTTABGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_activity_good_detail, LAYOUT_HEADACTIVITYGOODDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_end, LAYOUT_HEADPAYEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_end_2, LAYOUT_HEADPAYEND2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_one, LAYOUT_ITEMCATEGORYONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_content, LAYOUT_ITEMCLASSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_coupon, LAYOUT_ITEMCLASSCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_goods, LAYOUT_ITEMHOMEFRAGMENTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_selected, LAYOUT_ITEMHOMEFRAGMENTSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list, LAYOUT_ITEMHOMEMODULELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list_goods, LAYOUT_ITEMHOMEMODULELISTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list_goods_area, LAYOUT_ITEMHOMEMODULELISTGOODSAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_13_banner_adapter, LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_4_banner_adapter, LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_adapter_1_3, LAYOUT_ITEMHOMEPROVIDERADAPTER13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_fragment_function, LAYOUT_ITEMMEFRAGMENTFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_no, LAYOUT_ITEMREWARDNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_his_binder, LAYOUT_ITEMSEARCHHISBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_binder, LAYOUT_ITEMSEARCHHOTBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart, LAYOUT_ITEMSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_goods_fragment, LAYOUT_ITEMTABGOODSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_goods_fragment_no, LAYOUT_ITEMTABGOODSFRAGMENTNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network_2, LAYOUT_LAYOUTNONETWORK2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_product_select, LAYOUT_POPUPRODUCTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_line_item2, LAYOUT_TOPLINEITEM2);
        // An R.layout id mapped here but missing from the switch would match no case and fall
        // through to the final return null, after its tag had already been checked. Every put
        // therefore needs a matching case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_empty, LAYOUT_LAYOUTWEBEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_description, LAYOUT_ACTIVITYCALLDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_details, LAYOUT_ACTIVITYCALLDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telephone, LAYOUT_ACTIVITYTELEPHONE);
        // Last put of the block. With the three lines above it, it covers the 1401 to 1404
        // constants, completing the one-to-one pairing with the switch cases in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
  }

  /**
   * Returns the other mappers to be consulted alongside this one: DataBinderMapperImpl2, the
   * androidx base-adapters mapper, and the imported baselibrary DataBinderMapperImpl. Each call
   * builds a fresh list and fresh mapper instances, and the list capacity of 3 matches the three
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl2());
    // The androidx mapper is written fully qualified because its simple name,
    // DataBinderMapperImpl, clashes with the imported baselibrary class added on the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. If the R.layout id narrows to 0, the
   * layout is not one of this mapper's and the method returns null without reading the view. For a
   * known layout, the root view must carry a non-null tag equal to "layout/<name>_0" for that same
   * layout, or an exception is thrown. On success the result is a newly constructed binding over
   * the given view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, so an unknown layoutId, including 0
    // itself, produces localizedLayoutId 0. Example: R.layout.activity_login maps to 21, while an
    // id never put in the lookup maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test depends on every local constant being positive. The smallest is 1, so no listed
    // layout can be mistaken for not found.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // A null tag on a known layout throws rather than returning null, so it is reported instead
      // of looking like an unknown layout. An unknown layout never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one literal and constructs one binding class. That
      // literal must equal the key LayoutTagMap stores for the same R.layout id, or getLayoutId
      // and this switch would disagree about the same view.
      switch(localizedLayoutId) {
        // The case alone decides the binding class, and the class name need not follow the layout
        // name: acitivity_common_good builds ProductDetailBinding here. Renaming a binding class
        // means editing its case, since nothing else links layout to class.
        case  LAYOUT_ACITIVITY_COMMON_GOOD: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // unequal. Only the exact _0 form is accepted; a view tagged
          // "layout/acitivity_common_good_1" fails this test and throws below.
          if ("layout/acitivity_common_good_0".equals(tag)) {
            return new ProductDetailBinding(bindingComponent, view);
          }
          // A non-matching tag throws with the received value in the message. A view inflated from
          // a different layout than the id passed in is therefore reported rather than bound to
          // the wrong class.
          throw new IllegalArgumentException("The tag for acitivity_common_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANK: {
          if ("layout/activity_add_bank_0".equals(tag)) {
            // Some cases construct a class ending in BindingImpl and others one ending in Binding.
            // The switch treats them alike: it passes the component and root view to a constructor
            // and returns the result as a ViewDataBinding.
            return new AddBankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXCASHREGISTER: {
          if ("layout/activity_box_cash_register_0".equals(tag)) {
            return new OrderExpensesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_cash_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTDETAILS: {
          if ("layout/activity_content_details_0".equals(tag)) {
            return new ActivityPriceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            // activity_coupon_list is bound by LinearLayoutBinding, while the neighbouring
            // activity_coupon_list2 case builds ActivityCouponList2BindingImpl. Similar layouts
            // can have unrelated binding classes, so copying a case for a new layout must also
            // change the class it constructs.
            return new LinearLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST2: {
          if ("layout/activity_coupon_list2_0".equals(tag)) {
            return new ActivityCouponList2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONORDERDETAILS: {
          if ("layout/activity_coupon_order_details_0".equals(tag)) {
            return new CouponOrderDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new InputFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPAYPASSWORD: {
          if ("layout/activity_forget_pay_password_0".equals(tag)) {
            return new ActivityForgetPayPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODDETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            // activity_good_detail builds RecyclerBindingImpl. As with every case, the tag literal
            // follows the layout file name while the class name is independent of it.
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEGOODLIST: {
          if ("layout/activity_home_good_list_0".equals(tag)) {
            return new HomeListGoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMESSAGE: {
          if ("layout/activity_home_message_0".equals(tag)) {
            return new HomeMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMODULELIS: {
          if ("layout/activity_home_module_lis_0".equals(tag)) {
            return new ActivityHomeModuleLisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_module_lis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new SearchBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHEND: {
          if ("layout/activity_home_search_end_0".equals(tag)) {
            return new ActivityHomeSearchEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYMAIN: {
          if ("layout/activity_lottery_main_0".equals(tag)) {
            return new ActivityLotteryMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new PagerTabLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAYGOODS: {
          if ("layout/activity_may_goods_0".equals(tag)) {
            return new ActivityMayGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_may_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new MessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ToolbarRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new AddressEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERDIALOG: {
          if ("layout/activity_new_user_dialog_0".equals(tag)) {
            return new ActivityNewUserDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERDIALOG2: {
          if ("layout/activity_new_user_dialog2_0".equals(tag)) {
            return new ActivityNewUserDialog2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog2 is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYNEWUSERDIALOG3 equals 1301. The switch dispatches on value, so this case
        // can sit anywhere in the switch, but its tag literal still follows the layout name plus
        // the _0 suffix.
        case  LAYOUT_ACTIVITYNEWUSERDIALOG3: {
          if ("layout/activity_new_user_dialog3_0".equals(tag)) {
            return new ActivityNewUserDialog3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYTYPE: {
          if ("layout/activity_lottery_type_0".equals(tag)) {
            return new ActivityLotteryTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONE: {
          if ("layout/activity_one_0".equals(tag)) {
            // activity_one builds FragmentLayoutBinding. The layout key, the tag literal and the
            // class are fixed only by this case and the matching put.
            return new FragmentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYEND: {
          if ("layout/activity_pay_end_0".equals(tag)) {
            return new ActivityPayEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new PaymentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAILS: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new OrderRefundDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTREFUND: {
          if ("layout/activity_request_refund_0".equals(tag)) {
            return new ActivityRequestRefundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ProfileSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPAYPASSWORD: {
          if ("layout/activity_setting_pay_password_0".equals(tag)) {
            return new ActivitySettingPayPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGIN: {
          if ("layout/activity_sig_in_0".equals(tag)) {
            return new ActivitySigInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sig_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new TabLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHEAD: {
          if ("layout/activity_user_head_0".equals(tag)) {
            return new ActivityUserHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNICK: {
          if ("layout/activity_user_nick_0".equals(tag)) {
            return new ActivityUserNickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWLOGISTICS: {
          if ("layout/activity_view_logistics_0".equals(tag)) {
            return new ViewLogisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXRECYCLERVIEW: {
          if ("layout/activity_xrecyclerview_0".equals(tag)) {
            // This binding class is written with its full package,
            // com.example.baselibrary.databinding, because no import covers it. The layout id and
            // tag still come from this package's R and LayoutTagMap.
            return new com.example.baselibrary.databinding.ActivityXrecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xrecyclerview is invalid. Received: " + tag);
        }
        // base_toolbar builds BaseToolbarBinding, while base_toolbar_white below builds
        // BaseToolbarWhiteBindingImpl. Each layout keeps its own constant, put and case even when
        // the layouts are related.
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARWHITE: {
          if ("layout/base_toolbar_white_0".equals(tag)) {
            return new BaseToolbarWhiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEVCODE: {
          if ("layout/dialog_imagev_code_0".equals(tag)) {
            return new DialogImageCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imagev_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEVCODE2: {
          if ("layout/dialog_imagev_code2_0".equals(tag)) {
            return new VerifyCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imagev_code2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCOUPONLISTVIEW: {
          if ("layout/empty_coupon_list_view_0".equals(tag)) {
            return new EmptyCouponListViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_coupon_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYORDERLIST: {
          if ("layout/empty_order_list_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYWISH: {
          if ("layout/empty_wish_0".equals(tag)) {
            return new EmptyWishBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY2: {
          if ("layout/fragment_classify_2_0".equals(tag)) {
            return new FragmentClassify2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONORDERS: {
          if ("layout/fragment_coupon_orders_0".equals(tag)) {
            return new FragmentCouponOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home_2_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGOODS: {
          if ("layout/fragment_home_goods_0".equals(tag)) {
            return new FragmentHomeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELOTTERY: {
          if ("layout/fragment_home_lottery_0".equals(tag)) {
            return new FragmentHomeLotteryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMESSAGE: {
          if ("layout/fragment_home_message_0".equals(tag)) {
            return new FragmentHomeMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMYLOTTERY: {
          if ("layout/fragment_home_my_lottery_0".equals(tag)) {
            return new FragmentHomeMyLotteryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_my_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESELECTED: {
          if ("layout/fragment_home_selected_0".equals(tag)) {
            return new FragmentHomeSelectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWISHLIST: {
          if ("layout/fragment_home_wish_list_0".equals(tag)) {
            return new FragmentHomeWishListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTCODE: {
          if ("layout/fragment_input_code_0".equals(tag)) {
            return new FragmentInputCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST: {
          if ("layout/fragment_lottery_sort_goods_list_0".equals(tag)) {
            return new FragmentLotterySortGoodsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_sort_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new UserCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME2: {
          if ("layout/fragment_me_2_0".equals(tag)) {
            return new FragmentMe2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERED: {
          if ("layout/fragment_registered_0".equals(tag)) {
            return new FragmentRegisteredBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTGOODSLIST: {
          if ("layout/fragment_sort_goods_list_0".equals(tag)) {
            return new FragmentSortGoodsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABGOODS: {
          if ("layout/fragment_tab_goods_0".equals(tag)) {
            return new FragmentTabGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADACTIVITYGOODDETAIL: {
          if ("layout/head_activity_good_detail_0".equals(tag)) {
            return new HeadActivityGoodDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADPAYEND: {
          if ("layout/head_pay_end_0".equals(tag)) {
            return new PayStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_pay_end is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADPAYEND2: {
          if ("layout/head_pay_end_2_0".equals(tag)) {
            return new HeadPayEnd2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_pay_end_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYONE: {
          if ("layout/item_category_one_0".equals(tag)) {
            return new ItemCategoryOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCONTENT: {
          if ("layout/item_class_content_0".equals(tag)) {
            return new ItemClassContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_class_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCOUPON: {
          if ("layout/item_class_coupon_0".equals(tag)) {
            return new ClassCouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_class_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTGOODS: {
          if ("layout/item_home_fragment_goods_0".equals(tag)) {
            return new ItemHomeFragmentGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTSELECTED: {
          if ("layout/item_home_fragment_selected_0".equals(tag)) {
            return new ItemHomeFragmentSelectedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHOT: {
          if ("layout/item_home_hot_0".equals(tag)) {
            return new ItemHomeHotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELIST: {
          if ("layout/item_home_module_list_0".equals(tag)) {
            return new ItemHomeModuleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELISTGOODS: {
          if ("layout/item_home_module_list_goods_0".equals(tag)) {
            return new ItemHomeModuleListGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELISTGOODSAREA: {
          if ("layout/item_home_module_list_goods_area_0".equals(tag)) {
            return new ItemHomeModuleListGoodsAreaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list_goods_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER: {
          if ("layout/item_home_provider_13_banner_adapter_0".equals(tag)) {
            return new HomeProvider13BannerAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_13_banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER: {
          if ("layout/item_home_provider_4_banner_adapter_0".equals(tag)) {
            return new ItemHomeProvider4BannerAdapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_4_banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROVIDERADAPTER13: {
          if ("layout/item_home_provider_adapter_1_3_0".equals(tag)) {
            return new ItemHomeProviderAdapter13Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_adapter_1_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEFRAGMENTFUNCTION: {
          if ("layout/item_me_fragment_function_0".equals(tag)) {
            return new MeFunctionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_me_fragment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDNO: {
          if ("layout/item_reward_no_0".equals(tag)) {
            return new ItemRewardNoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISBINDER: {
          if ("layout/item_search_his_binder_0".equals(tag)) {
            // item_search_his_binder is bound by FragmentComplaintBinding. Here too the case, not
            // the names, fixes which class wraps the view.
            return new FragmentComplaintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_his_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTBINDER: {
          if ("layout/item_search_hot_binder_0".equals(tag)) {
            return new ItemSearchHotBinderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCART: {
          if ("layout/item_shopping_cart_0".equals(tag)) {
            return new ItemShoppingCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABGOODSFRAGMENT: {
          if ("layout/item_tab_goods_fragment_0".equals(tag)) {
            return new ItemTabGoodsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_goods_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABGOODSFRAGMENTNO: {
          if ("layout/item_tab_goods_fragment_no_0".equals(tag)) {
            return new ItemTabGoodsFragmentNoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_goods_fragment_no is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONETWORK: {
          if ("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONETWORK2: {
          if ("layout/layout_no_network_2_0".equals(tag)) {
            return new LayoutNoNetwork2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRODUCTSELECT: {
          if ("layout/popu_product_select_0".equals(tag)) {
            return new ProductSpecBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popu_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPLINEITEM2: {
          if ("layout/top_line_item2_0".equals(tag)) {
            return new TopLineItem2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_line_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBEMPTY: {
          if ("layout/layout_web_empty_0".equals(tag)) {
            return new LayoutWebEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_empty is invalid. Received: " + tag);
        }
        // The 1401 to 1404 layouts appear here in descending constant order, 1404 first. The order
        // of cases has no effect on which one runs.
        case  LAYOUT_ACTIVITYCALLDESCRIPTION: {
          if ("layout/activity_call_description_0".equals(tag)) {
            return new ActivityCallDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLDETAILS: {
          if ("layout/activity_call_details_0".equals(tag)) {
            return new ActivityCallDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHONE: {
          if ("layout/activity_telephone_0".equals(tag)) {
            return new ActivityTelephoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBinding(bindingComponent, view);
          }
          // The last case. A local constant that is in the lookup but has no case would skip every
          // branch and reach the final null.
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id narrows to 0. Null is how this method reports that it does
    // not handle the layout, leaving it to another mapper.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id through LayoutTagMap. An unknown tag gives 0, the
   * same not-found value the lookup in getDataBinder uses. Example: "layout/activity_login_0"
   * gives R.layout.activity_login, while "layout/activity_login_1" or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map stores no null key, so the result is the same 0 the
    // lookup would produce, and LayoutTagMap is not initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing tag comes back as null rather than 0.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // The null check must come before unboxing; returning tmpVal directly when it is null would
    // throw NullPointerException on the implicit intValue().
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. A null or empty array returns null at
   * once. For a layout this mapper knows, the first view must carry a tag or a RuntimeException is
   * thrown. After that check the method returns null for every input, so no layout listed here
   * gets a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length check keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload: 0 means the layout is not one of this mapper's,
    // and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same failure as in the single-view overload, so an untagged root is reported the
        // same way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far ends here with null, whether the layout is known and tagged or
    // unknown.
    return null;
  }

  /**
   * Turns a binding-variable id into the name listed in BrIdNames. The value is returned as is, so
   * an id with no entry yields null. Example: 3 gives "mViewModel", 6 gives "bean", 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default is substituted before the
    // value is returned.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding-variable names keyed by integer id, read only by convertBrIdToString. As a
   * nested class it is initialized on first use, so the table is built on the first call to
   * convertBrIdToString, not when the outer class loads.
   */
  public static class BrIdNames {
    /**
     * Seven entries go into a SparseArray sized for 8, so filling it never grows it. The field is
     * public and the array is mutable, so a later put anywhere would change what
     * convertBrIdToString reports.
     */
    public static final SparseArray<String> names = new SparseArray<String>(8);
    static {
      // Id 0 carries the name "_all", the data-binding id that stands for all properties at once
      // rather than a single variable.
      names.put(0, "_all");
    // Ids 1 to 6 follow without gaps. "mViewModel" and "viewModel" are separate entries, ids 3 and
    // 5, so each id must be looked up on its own.
    names.put(1, "showEmptyView");
    names.put(2, "bank");
    names.put(3, "mViewModel");
    names.put(4, "data");
    names.put(5, "viewModel");
    names.put(6, "bean");
    }
  }

  /**
   * Reverse index from root-view tag string to R.layout id, used only by getLayoutId. Being a
   * nested class, its static block runs on the first getLayoutId call with a non-null tag, not
   * when the outer class loads.
   */
  public static class LayoutTagMap {
    /**
     * 100 is an initial capacity, not a limit. It rounds up to a 128-slot table, and with
     * HashMap's default load factor of 0.75 the threshold is 96, so adding the 107 entries below
     * triggers one resize to 256. This changes speed only, never lookups.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(100);
    static {
      // Each key is the same literal the matching case in getDataBinder compares against, paired
      // with the same R.layout id the lookup maps. For activity_login that is
      // "layout/activity_login_0" here and 21 there. A tag resolved by getLayoutId and passed back
      // to getDataBinder therefore lands in the case that accepts it.
      layoutIdsByTag.put("layout/acitivity_common_good_0", R.layout.acitivity_common_good);
        layoutIdsByTag.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
        layoutIdsByTag.put("layout/activity_address_list_0", R.layout.activity_address_list);
        layoutIdsByTag.put("layout/activity_balance_0", R.layout.activity_balance);
        layoutIdsByTag.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
        layoutIdsByTag.put("layout/activity_box_cash_register_0", R.layout.activity_box_cash_register);
        layoutIdsByTag.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
        layoutIdsByTag.put("layout/activity_content_details_0", R.layout.activity_content_details);
        layoutIdsByTag.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
        layoutIdsByTag.put("layout/activity_coupon_list2_0", R.layout.activity_coupon_list2);
        layoutIdsByTag.put("layout/activity_coupon_order_details_0", R.layout.activity_coupon_order_details);
        layoutIdsByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
        layoutIdsByTag.put("layout/activity_forget_pay_password_0", R.layout.activity_forget_pay_password);
        layoutIdsByTag.put("layout/activity_fragment_0", R.layout.activity_fragment);
        layoutIdsByTag.put("layout/activity_good_detail_0", R.layout.activity_good_detail);
        layoutIdsByTag.put("layout/activity_home_good_list_0", R.layout.activity_home_good_list);
        layoutIdsByTag.put("layout/activity_home_message_0", R.layout.activity_home_message);
        layoutIdsByTag.put("layout/activity_home_module_lis_0", R.layout.activity_home_module_lis);
        layoutIdsByTag.put("layout/activity_home_search_0", R.layout.activity_home_search);
        layoutIdsByTag.put("layout/activity_home_search_end_0", R.layout.activity_home_search_end);
        layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
        layoutIdsByTag.put("layout/activity_lottery_main_0", R.layout.activity_lottery_main);
        layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
        layoutIdsByTag.put("layout/activity_may_goods_0", R.layout.activity_may_goods);
        layoutIdsByTag.put("layout/activity_message_details_0", R.layout.activity_message_details);
        layoutIdsByTag.put("layout/activity_message_list_0", R.layout.activity_message_list);
        layoutIdsByTag.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
        layoutIdsByTag.put("layout/activity_new_address_0", R.layout.activity_new_address);
        layoutIdsByTag.put("layout/activity_new_user_dialog_0", R.layout.activity_new_user_dialog);
        layoutIdsByTag.put("layout/activity_new_user_dialog2_0", R.layout.activity_new_user_dialog2);
        // The out-of-sequence layouts appear in the same relative place as in the lookup block.
        // The order of puts has no effect on HashMap lookups; only the key strings and ids matter.
        layoutIdsByTag.put("layout/activity_new_user_dialog3_0", R.layout.activity_new_user_dialog3);
        layoutIdsByTag.put("layout/activity_lottery_type_0", R.layout.activity_lottery_type);
        layoutIdsByTag.put("layout/activity_one_0", R.layout.activity_one);
        layoutIdsByTag.put("layout/activity_order_details_0", R.layout.activity_order_details);
        layoutIdsByTag.put("layout/activity_pay_end_0", R.layout.activity_pay_end);
        layoutIdsByTag.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
        layoutIdsByTag.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
        layoutIdsByTag.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
        layoutIdsByTag.put("layout/activity_request_refund_0", R.layout.activity_request_refund);
        layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIdsByTag.put("layout/activity_setting_pay_password_0", R.layout.activity_setting_pay_password);
        layoutIdsByTag.put("layout/activity_sig_in_0", R.layout.activity_sig_in);
        layoutIdsByTag.put("layout/activity_tab_0", R.layout.activity_tab);
        layoutIdsByTag.put("layout/activity_user_head_0", R.layout.activity_user_head);
        layoutIdsByTag.put("layout/activity_user_nick_0", R.layout.activity_user_nick);
        layoutIdsByTag.put("layout/activity_version_0", R.layout.activity_version);
        layoutIdsByTag.put("layout/activity_view_logistics_0", R.layout.activity_view_logistics);
        layoutIdsByTag.put("layout/activity_xrecyclerview_0", R.layout.activity_xrecyclerview);
        layoutIdsByTag.put("layout/base_toolbar_0", R.layout.base_toolbar);
        layoutIdsByTag.put("layout/base_toolbar_white_0", R.layout.base_toolbar_white);
        layoutIdsByTag.put("layout/dialog_imagev_code_0", R.layout.dialog_imagev_code);
        layoutIdsByTag.put("layout/dialog_imagev_code2_0", R.layout.dialog_imagev_code2);
        layoutIdsByTag.put("layout/empty_coupon_list_view_0", R.layout.empty_coupon_list_view);
        layoutIdsByTag.put("layout/empty_order_list_0", R.layout.empty_order_list);
        layoutIdsByTag.put("layout/empty_wish_0", R.layout.empty_wish);
        layoutIdsByTag.put("layout/fragment_classify_2_0", R.layout.fragment_classify_2);
        layoutIdsByTag.put("layout/fragment_coupon_orders_0", R.layout.fragment_coupon_orders);
        layoutIdsByTag.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
        layoutIdsByTag.put("layout/fragment_home_2_0", R.layout.fragment_home_2);
        layoutIdsByTag.put("layout/fragment_home_goods_0", R.layout.fragment_home_goods);
        layoutIdsByTag.put("layout/fragment_home_lottery_0", R.layout.fragment_home_lottery);
        layoutIdsByTag.put("layout/fragment_home_message_0", R.layout.fragment_home_message);
        layoutIdsByTag.put("layout/fragment_home_my_lottery_0", R.layout.fragment_home_my_lottery);
        layoutIdsByTag.put("layout/fragment_home_selected_0", R.layout.fragment_home_selected);
        layoutIdsByTag.put("layout/fragment_home_wish_list_0", R.layout.fragment_home_wish_list);
        layoutIdsByTag.put("layout/fragment_input_code_0", R.layout.fragment_input_code);
        layoutIdsByTag.put("layout/fragment_lottery_sort_goods_list_0", R.layout.fragment_lottery_sort_goods_list);
        layoutIdsByTag.put("layout/fragment_me_0", R.layout.fragment_me);
        layoutIdsByTag.put("layout/fragment_me_2_0", R.layout.fragment_me_2);
        layoutIdsByTag.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
        layoutIdsByTag.put("layout/fragment_registered_0", R.layout.fragment_registered);
        layoutIdsByTag.put("layout/fragment_reward_0", R.layout.fragment_reward);
        layoutIdsByTag.put("layout/fragment_sort_goods_list_0", R.layout.fragment_sort_goods_list);
        layoutIdsByTag.put("layout/fragment_tab_goods_0", R.layout.fragment_tab_goods);
        layoutIdsByTag.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
        layoutIdsByTag.put("layout/head_activity_good_detail_0", R.layout.head_activity_good_detail);
        layoutIdsByTag.put("layout/head_pay_end_0", R.layout.head_pay_end);
        layoutIdsByTag.put("layout/head_pay_end_2_0", R.layout.head_pay_end_2);
        layoutIdsByTag.put("layout/item_category_one_0", R.layout.item_category_one);
        layoutIdsByTag.put("layout/item_class_content_0", R.layout.item_class_content);
        layoutIdsByTag.put("layout/item_class_coupon_0", R.layout.item_class_coupon);
        layoutIdsByTag.put("layout/item_home_fragment_goods_0", R.layout.item_home_fragment_goods);
        layoutIdsByTag.put("layout/item_home_fragment_selected_0", R.layout.item_home_fragment_selected);
        layoutIdsByTag.put("layout/item_home_hot_0", R.layout.item_home_hot);
        layoutIdsByTag.put("layout/item_home_module_list_0", R.layout.item_home_module_list);
        layoutIdsByTag.put("layout/item_home_module_list_goods_0", R.layout.item_home_module_list_goods);
        layoutIdsByTag.put("layout/item_home_module_list_goods_area_0", R.layout.item_home_module_list_goods_area);
        layoutIdsByTag.put("layout/item_home_provider_13_banner_adapter_0", R.layout.item_home_provider_13_banner_adapter);
        layoutIdsByTag.put("layout/item_home_provider_4_banner_adapter_0", R.layout.item_home_provider_4_banner_adapter);
        layoutIdsByTag.put("layout/item_home_provider_adapter_1_3_0", R.layout.item_home_provider_adapter_1_3);
        layoutIdsByTag.put("layout/item_me_fragment_function_0", R.layout.item_me_fragment_function);
        layoutIdsByTag.put("layout/item_reward_0", R.layout.item_reward);
        layoutIdsByTag.put("layout/item_reward_no_0", R.layout.item_reward_no);
        layoutIdsByTag.put("layout/item_search_his_binder_0", R.layout.item_search_his_binder);
        layoutIdsByTag.put("layout/item_search_hot_binder_0", R.layout.item_search_hot_binder);
        layoutIdsByTag.put("layout/item_shopping_cart_0", R.layout.item_shopping_cart);
        layoutIdsByTag.put("layout/item_tab_goods_fragment_0", R.layout.item_tab_goods_fragment);
        layoutIdsByTag.put("layout/item_tab_goods_fragment_no_0", R.layout.item_tab_goods_fragment_no);
        layoutIdsByTag.put("layout/layout_no_network_0", R.layout.layout_no_network);
        layoutIdsByTag.put("layout/layout_no_network_2_0", R.layout.layout_no_network_2);
        layoutIdsByTag.put("layout/popu_product_select_0", R.layout.popu_product_select);
        layoutIdsByTag.put("layout/top_line_item2_0", R.layout.top_line_item2);
        layoutIdsByTag.put("layout/layout_web_empty_0", R.layout.layout_web_empty);
        // The telephone-related tags are keyed the same way as the rest. Their local constants lie
        // in the 1401 to 1404 range, but this map never sees local constants, only R.layout ids.
        layoutIdsByTag.put("layout/activity_call_description_0", R.layout.activity_call_description);
        layoutIdsByTag.put("layout/activity_call_details_0", R.layout.activity_call_details);
        layoutIdsByTag.put("layout/activity_telephone_0", R.layout.activity_telephone);
        // The final entry. A layout added to the lookup and the switch but not here would still
        // bind through getDataBinder, yet getLayoutId would return 0 for its tag.
        layoutIdsByTag.put("layout/item_message_0", R.layout.item_message);
    }
  }
}
