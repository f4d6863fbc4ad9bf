/*
 * Maps Android layout resources to their data binding classes and back. A layout id is first
 * turned into a private number from 1 to 180 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks that the root view's tag names the same layout, and builds the
 * matching binding object; ids it does not know yield null. getLayoutId runs the reverse path from
 * a tag string to a layout id, and convertBrIdToString turns a small binding-variable number into
 * its name. The three tables are filled in static initializers and never written afterwards, and
 * collectDependencies lists two further mappers.
 */
package miratix.com.zstax;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import miratix.com.zstax.databinding.ActivityAboutBindingImpl;
import miratix.com.zstax.databinding.ActivityAccountBindingImpl;
import miratix.com.zstax.databinding.ActivityAgreementBindingImpl;
import miratix.com.zstax.databinding.ActivityAliveBindingImpl;
import miratix.com.zstax.databinding.ActivityAliveSubBindingImpl;
import miratix.com.zstax.databinding.ActivityAskBindingImpl;
import miratix.com.zstax.databinding.ActivityAskDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityBookBindingImpl;
import miratix.com.zstax.databinding.ActivityChatBindingImpl;
import miratix.com.zstax.databinding.ActivityCodeConfirmBindingImpl;
import miratix.com.zstax.databinding.ActivityCommonListBindingImpl;
import miratix.com.zstax.databinding.ActivityCompanyInfoBindingImpl;
import miratix.com.zstax.databinding.ActivityCompanyInfoTwoBindingImpl;
import miratix.com.zstax.databinding.ActivityCompanyInfoUpdateBindingImpl;
import miratix.com.zstax.databinding.ActivityComplaintBindingImpl;
import miratix.com.zstax.databinding.ActivityComplaintNoticeBindingImpl;
import miratix.com.zstax.databinding.ActivityCourseDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityDelBindingImpl;
import miratix.com.zstax.databinding.ActivityDownloadDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityEnclosureBindingImpl;
import miratix.com.zstax.databinding.ActivityExclusiveBindingImpl;
import miratix.com.zstax.databinding.ActivityExpertDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityForget2BindingImpl;
import miratix.com.zstax.databinding.ActivityFriendprofileBindingImpl;
import miratix.com.zstax.databinding.ActivityFunc2BindingImpl;
import miratix.com.zstax.databinding.ActivityFuncBindingImpl;
import miratix.com.zstax.databinding.ActivityGroupinfoBindingImpl;
import miratix.com.zstax.databinding.ActivityHandlingSearchBindingImpl;
import miratix.com.zstax.databinding.ActivityIdcheckBindingImpl;
import miratix.com.zstax.databinding.ActivityIdentificationCompanyBindingImpl;
import miratix.com.zstax.databinding.ActivityIdentificationPersonBindingImpl;
import miratix.com.zstax.databinding.ActivityInformationDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityInsideNotifyBindingImpl;
import miratix.com.zstax.databinding.ActivityLivebroadcastDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityLogBindingImpl;
import miratix.com.zstax.databinding.ActivityLogoffBindingImpl;
import miratix.com.zstax.databinding.ActivityLogoffIngBindingImpl;
import miratix.com.zstax.databinding.ActivityMainBindingImpl;
import miratix.com.zstax.databinding.ActivityMapBindingImpl;
import miratix.com.zstax.databinding.ActivityMessageBindingImpl;
import miratix.com.zstax.databinding.ActivityMyBookBindingImpl;
import miratix.com.zstax.databinding.ActivityMyCardBindingImpl;
import miratix.com.zstax.databinding.ActivityMyDownBindingImpl;
import miratix.com.zstax.databinding.ActivityMyFavBindingImpl;
import miratix.com.zstax.databinding.ActivityMyFollowBindingImpl;
import miratix.com.zstax.databinding.ActivityMyHisBindingImpl;
import miratix.com.zstax.databinding.ActivityMycourseBindingImpl;
import miratix.com.zstax.databinding.ActivityNavigationBindingImpl;
import miratix.com.zstax.databinding.ActivityNewCourseDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityNewExpertDetailBindingImpl;
import miratix.com.zstax.databinding.ActivityNews2BindingImpl;
import miratix.com.zstax.databinding.ActivityNewsBindingImpl;
import miratix.com.zstax.databinding.ActivityOnlineLiveBindingImpl;
import miratix.com.zstax.databinding.ActivityPassResetBindingImpl;
import miratix.com.zstax.databinding.ActivityPasswordLoginBindingImpl;
import miratix.com.zstax.databinding.ActivityPayresultBindingImpl;
import miratix.com.zstax.databinding.ActivityPhoneBindingImpl;
import miratix.com.zstax.databinding.ActivityPhotoBindingImpl;
import miratix.com.zstax.databinding.ActivityPicBindingImpl;
import miratix.com.zstax.databinding.ActivityProofBindingImpl;
import miratix.com.zstax.databinding.ActivityQuickLoginBindingImpl;
import miratix.com.zstax.databinding.ActivityRegisterBindingImpl;
import miratix.com.zstax.databinding.ActivityRemarkBindingImpl;
import miratix.com.zstax.databinding.ActivityReplyBindingImpl;
import miratix.com.zstax.databinding.ActivityResetBindingImpl;
import miratix.com.zstax.databinding.ActivityResetPasswordFirstBindingImpl;
import miratix.com.zstax.databinding.ActivityRewardBindingImpl;
import miratix.com.zstax.databinding.ActivityRule2BindingImpl;
import miratix.com.zstax.databinding.ActivityRuleBindingImpl;
import miratix.com.zstax.databinding.ActivityScanerCodeBindingImpl;
import miratix.com.zstax.databinding.ActivityScoreBindingImpl;
import miratix.com.zstax.databinding.ActivitySearch2BindingImpl;
import miratix.com.zstax.databinding.ActivitySearchBindingImpl;
import miratix.com.zstax.databinding.ActivitySetBindingImpl;
import miratix.com.zstax.databinding.ActivitySpecialDetailBindingImpl;
import miratix.com.zstax.databinding.ActivitySplashBindingImpl;
import miratix.com.zstax.databinding.ActivityStartctwocBindingImpl;
import miratix.com.zstax.databinding.ActivityStartgroupBindingImpl;
import miratix.com.zstax.databinding.ActivityStartusergroupBindingImpl;
import miratix.com.zstax.databinding.ActivityToolsBindingImpl;
import miratix.com.zstax.databinding.ActivityUploadLiveBindingImpl;
import miratix.com.zstax.databinding.ActivityUserInfoBindingImpl;
import miratix.com.zstax.databinding.ActivityWaitOnlineBindingImpl;
import miratix.com.zstax.databinding.ActivityWaitbookBindingImpl;
import miratix.com.zstax.databinding.ActivityWebViewBindingImpl;
import miratix.com.zstax.databinding.ActivityYushenLoginBindingImpl;
import miratix.com.zstax.databinding.FragmentAddressbookBindingImpl;
import miratix.com.zstax.databinding.FragmentAgreementBindingImpl;
import miratix.com.zstax.databinding.FragmentBookBindingImpl;
import miratix.com.zstax.databinding.FragmentChatchildBindingImpl;
import miratix.com.zstax.databinding.FragmentCourseBindingImpl;
import miratix.com.zstax.databinding.FragmentFindBindingImpl;
import miratix.com.zstax.databinding.FragmentFindfriendBindingImpl;
import miratix.com.zstax.databinding.FragmentFindsearchBindingImpl;
import miratix.com.zstax.databinding.FragmentFollowBindingImpl;
import miratix.com.zstax.databinding.FragmentFriendrequestBindingImpl;
import miratix.com.zstax.databinding.FragmentGroupmemberinviteBindingImpl;
import miratix.com.zstax.databinding.FragmentHandlingBindingImpl;
import miratix.com.zstax.databinding.FragmentHisBindingImpl;
import miratix.com.zstax.databinding.FragmentHomeBindingImpl;
import miratix.com.zstax.databinding.FragmentHomeItem2BindingImpl;
import miratix.com.zstax.databinding.FragmentHomeItemBindingImpl;
import miratix.com.zstax.databinding.FragmentImnewsBindingImpl;
import miratix.com.zstax.databinding.FragmentImsearchBindingImpl;
import miratix.com.zstax.databinding.FragmentInformationsearchBindingImpl;
import miratix.com.zstax.databinding.FragmentLawssearchBindingImpl;
import miratix.com.zstax.databinding.FragmentMainBindingImpl;
import miratix.com.zstax.databinding.FragmentMeBindingImpl;
import miratix.com.zstax.databinding.FragmentNewHomeBindingImpl;
import miratix.com.zstax.databinding.FragmentNewfriendBindingImpl;
import miratix.com.zstax.databinding.FragmentNewsBindingImpl;
import miratix.com.zstax.databinding.FragmentSearchBindingImpl;
import miratix.com.zstax.databinding.GroupCodeActivityBindingImpl;
import miratix.com.zstax.databinding.HeadAskDetailBindingImpl;
import miratix.com.zstax.databinding.HeadReplyCommentBindingImpl;
import miratix.com.zstax.databinding.InformationHeadBindingImpl;
import miratix.com.zstax.databinding.ItemAlive2BindingImpl;
import miratix.com.zstax.databinding.ItemAlive3BindingImpl;
import miratix.com.zstax.databinding.ItemAliveBindingImpl;
import miratix.com.zstax.databinding.ItemAliveForSearchBindingImpl;
import miratix.com.zstax.databinding.ItemAliveHBindingImpl;
import miratix.com.zstax.databinding.ItemAliveTopBindingImpl;
import miratix.com.zstax.databinding.ItemAskBindingImpl;
import miratix.com.zstax.databinding.ItemBookBindingImpl;
import miratix.com.zstax.databinding.ItemComment2BindingImpl;
import miratix.com.zstax.databinding.ItemCommentBindingImpl;
import miratix.com.zstax.databinding.ItemCompanyBindingImpl;
import miratix.com.zstax.databinding.ItemConditionBindingImpl;
import miratix.com.zstax.databinding.ItemCourse2BindingImpl;
import miratix.com.zstax.databinding.ItemCourseBindingImpl;
import miratix.com.zstax.databinding.ItemCourseDownBindingImpl;
import miratix.com.zstax.databinding.ItemCourseForHomeBindingImpl;
import miratix.com.zstax.databinding.ItemCourseForSearchBindingImpl;
import miratix.com.zstax.databinding.ItemCourseSectionBindingImpl;
import miratix.com.zstax.databinding.ItemExpertBindingImpl;
import miratix.com.zstax.databinding.ItemFollowCollectionBindingImpl;
import miratix.com.zstax.databinding.ItemFollowCommentBindingImpl;
import miratix.com.zstax.databinding.ItemFollowDownBindingImpl;
import miratix.com.zstax.databinding.ItemForumBindingImpl;
import miratix.com.zstax.databinding.ItemFunctionBindingImpl;
import miratix.com.zstax.databinding.ItemFundBindingImpl;
import miratix.com.zstax.databinding.ItemGroupBindingImpl;
import miratix.com.zstax.databinding.ItemHisBindingImpl;
import miratix.com.zstax.databinding.ItemHisCourseAllBindingImpl;
import miratix.com.zstax.databinding.ItemHisCourseBindingImpl;
import miratix.com.zstax.databinding.ItemHisInfoAllBindingImpl;
import miratix.com.zstax.databinding.ItemHisInfoBindingImpl;
import miratix.com.zstax.databinding.ItemHisLawBindingImpl;
import miratix.com.zstax.databinding.ItemHisLiveAllBindingImpl;
import miratix.com.zstax.databinding.ItemHisLiveBindingImpl;
import miratix.com.zstax.databinding.ItemHisServiceAllBindingImpl;
import miratix.com.zstax.databinding.ItemHisServiceBindingImpl;
import miratix.com.zstax.databinding.ItemIndustryBindingImpl;
import miratix.com.zstax.databinding.ItemInformationBindingImpl;
import miratix.com.zstax.databinding.ItemInformationForSearchBindingImpl;
import miratix.com.zstax.databinding.ItemLawBindingImpl;
import miratix.com.zstax.databinding.ItemNewCourseBindingImpl;
import miratix.com.zstax.databinding.ItemPolicyBindingImpl;
import miratix.com.zstax.databinding.ItemQaBindingImpl;
import miratix.com.zstax.databinding.ItemRecommendBindingImpl;
import miratix.com.zstax.databinding.ItemReleventBindingImpl;
import miratix.com.zstax.databinding.ItemReplyCommentBindingImpl;
import miratix.com.zstax.databinding.ItemRoomCommentBindingImpl;
import miratix.com.zstax.databinding.ItemScoreBindingImpl;
import miratix.com.zstax.databinding.ItemSearchBindingImpl;
import miratix.com.zstax.databinding.ItemSpecialBindingImpl;
import miratix.com.zstax.databinding.ItemSpecialDetailBindingImpl;
import miratix.com.zstax.databinding.ItemTaxAskBindingImpl;
import miratix.com.zstax.databinding.ItemTaxServiceBindingImpl;
import miratix.com.zstax.databinding.ItemToolsBindingImpl;
import miratix.com.zstax.databinding.LayoutBaseBindingImpl;
import miratix.com.zstax.databinding.LivePushBindingImpl;
import miratix.com.zstax.databinding.OldAliveItemBindingImpl;
import miratix.com.zstax.databinding.PopAskBindingImpl;
import miratix.com.zstax.databinding.PopCourseBindingImpl;
import miratix.com.zstax.databinding.PopCourseDownloadBindingImpl;
import miratix.com.zstax.databinding.PopHisMessageBindingImpl;
import miratix.com.zstax.databinding.PopReplyBindingImpl;
import miratix.com.zstax.databinding.PopSelectionsBindingImpl;
import miratix.com.zstax.databinding.Toast1BindingImpl;

/**
 * Every layout this mapper handles needs four matching entries kept in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Dropping the put makes getDataBinder return null for that layout without
 * looking at the tag. Dropping the case makes it return null after the tag null check. Dropping
 * the tag key makes getLayoutId return 0 for it. The class holds no instance fields, so any two
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats 0 as a layout this mapper does not own. The numbers run
   * from 1 to 180 in the ascending character order of the layout resource names, with digits
   * before the underscore and the underscore before letters. No code here reads that order,
   * though: only that each value is unique and above zero matters.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYALIVE = 4;

  private static final int LAYOUT_ACTIVITYALIVESUB = 5;

  private static final int LAYOUT_ACTIVITYASK = 6;

  private static final int LAYOUT_ACTIVITYASKDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBOOK = 8;

  private static final int LAYOUT_ACTIVITYCHAT = 9;

  private static final int LAYOUT_ACTIVITYCODECONFIRM = 10;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 11;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 12;

  private static final int LAYOUT_ACTIVITYCOMPANYINFOTWO = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYINFOUPDATE = 14;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 15;

  private static final int LAYOUT_ACTIVITYCOMPLAINTNOTICE = 16;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDEL = 18;

  private static final int LAYOUT_ACTIVITYDOWNLOADDETAIL = 19;

  private static final int LAYOUT_ACTIVITYENCLOSURE = 20;

  private static final int LAYOUT_ACTIVITYEXCLUSIVE = 21;

  private static final int LAYOUT_ACTIVITYEXPERTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYFORGET2 = 23;

  private static final int LAYOUT_ACTIVITYFRIENDPROFILE = 24;

  /**
   * activity_func takes 25 and activity_func2 takes 26 because a name that is a prefix of a longer
   * one sorts first. The same rule puts RULE before RULE2, SEARCH before SEARCH2 and NEWS before
   * NEWS2. Only uniqueness is relied on, so such a pair could swap values as long as the puts and
   * cases use the same constants.
   */
  private static final int LAYOUT_ACTIVITYFUNC = 25;

  private static final int LAYOUT_ACTIVITYFUNC2 = 26;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 27;

  private static final int LAYOUT_ACTIVITYHANDLINGSEARCH = 28;

  private static final int LAYOUT_ACTIVITYIDCHECK = 29;

  private static final int LAYOUT_ACTIVITYIDENTIFICATIONCOMPANY = 30;

  private static final int LAYOUT_ACTIVITYIDENTIFICATIONPERSON = 31;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 32;

  private static final int LAYOUT_ACTIVITYINSIDENOTIFY = 33;

  private static final int LAYOUT_ACTIVITYLIVEBROADCASTDETAIL = 34;

  private static final int LAYOUT_ACTIVITYLOG = 35;

  private static final int LAYOUT_ACTIVITYLOGOFF = 36;

  /**
   * The constant drops every underscore of activity_logoff_ing, so it reads as one word next to
   * LAYOUT_ACTIVITYLOGOFF at 36. When adding or renaming a layout, take tag literals and class
   * names from the resource name, not from the constant: the case for 37 checks
   * layout/activity_logoff_ing_0 and builds ActivityLogoffIngBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGOFFING = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYMAP = 39;

  private static final int LAYOUT_ACTIVITYMESSAGE = 40;

  private static final int LAYOUT_ACTIVITYMYBOOK = 41;

  private static final int LAYOUT_ACTIVITYMYCARD = 42;

  private static final int LAYOUT_ACTIVITYMYDOWN = 43;

  private static final int LAYOUT_ACTIVITYMYFAV = 44;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 45;

  private static final int LAYOUT_ACTIVITYMYHIS = 46;

  /**
   * activity_mycourse has no underscore after my, so it sorts after activity_my_his, an underscore
   * coming before the letter c. That gives it 47, one past the my_ group at 41 to 46. Its tag is
   * layout/activity_mycourse_0 and its class ActivityMycourseBindingImpl with a lower-case c,
   * unlike ActivityMyBookBindingImpl for activity_my_book.
   */
  private static final int LAYOUT_ACTIVITYMYCOURSE = 47;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 48;

  private static final int LAYOUT_ACTIVITYNEWCOURSEDETAIL = 49;

  private static final int LAYOUT_ACTIVITYNEWEXPERTDETAIL = 50;

  /**
   * The two new_ detail layouts take 49 and 50, ahead of activity_news at 51, because the
   * underscore after new sorts before the s of news. activity_news2 then follows at 52.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 51;

  private static final int LAYOUT_ACTIVITYNEWS2 = 52;

  private static final int LAYOUT_ACTIVITYONLINELIVE = 53;

  private static final int LAYOUT_ACTIVITYPASSRESET = 54;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 55;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 56;

  private static final int LAYOUT_ACTIVITYPHONE = 57;

  private static final int LAYOUT_ACTIVITYPHOTO = 58;

  private static final int LAYOUT_ACTIVITYPIC = 59;

  private static final int LAYOUT_ACTIVITYPROOF = 60;

  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 61;

  private static final int LAYOUT_ACTIVITYREGISTER = 62;

  private static final int LAYOUT_ACTIVITYREMARK = 63;

  private static final int LAYOUT_ACTIVITYREPLY = 64;

  private static final int LAYOUT_ACTIVITYRESET = 65;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDFIRST = 66;

  private static final int LAYOUT_ACTIVITYREWARD = 67;

  private static final int LAYOUT_ACTIVITYRULE = 68;

  private static final int LAYOUT_ACTIVITYRULE2 = 69;

  private static final int LAYOUT_ACTIVITYSCANERCODE = 70;

  private static final int LAYOUT_ACTIVITYSCORE = 71;

  private static final int LAYOUT_ACTIVITYSEARCH = 72;

  private static final int LAYOUT_ACTIVITYSEARCH2 = 73;

  private static final int LAYOUT_ACTIVITYSET = 74;

  private static final int LAYOUT_ACTIVITYSPECIALDETAIL = 75;

  private static final int LAYOUT_ACTIVITYSPLASH = 76;

  private static final int LAYOUT_ACTIVITYSTARTCTWOC = 77;

  private static final int LAYOUT_ACTIVITYSTARTGROUP = 78;

  private static final int LAYOUT_ACTIVITYSTARTUSERGROUP = 79;

  private static final int LAYOUT_ACTIVITYTOOLS = 80;

  private static final int LAYOUT_ACTIVITYUPLOADLIVE = 81;

  private static final int LAYOUT_ACTIVITYUSERINFO = 82;

  /**
   * activity_wait_online at 83 comes before activity_waitbook at 84 for the same
   * underscore-before-letter reason. The two also yield differently shaped class names,
   * ActivityWaitOnlineBindingImpl against ActivityWaitbookBindingImpl, because only underscores
   * mark word breaks.
   */
  private static final int LAYOUT_ACTIVITYWAITONLINE = 83;

  private static final int LAYOUT_ACTIVITYWAITBOOK = 84;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 85;

  private static final int LAYOUT_ACTIVITYYUSHENLOGIN = 86;

  /**
   * Fragment layouts occupy 87 to 112, directly after the 86 activity_ layouts, since every
   * fragment_ name sorts after every activity_ name.
   */
  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 87;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 88;

  private static final int LAYOUT_FRAGMENTBOOK = 89;

  private static final int LAYOUT_FRAGMENTCHATCHILD = 90;

  private static final int LAYOUT_FRAGMENTCOURSE = 91;

  private static final int LAYOUT_FRAGMENTFIND = 92;

  private static final int LAYOUT_FRAGMENTFINDFRIEND = 93;

  private static final int LAYOUT_FRAGMENTFINDSEARCH = 94;

  private static final int LAYOUT_FRAGMENTFOLLOW = 95;

  private static final int LAYOUT_FRAGMENTFRIENDREQUEST = 96;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERINVITE = 97;

  private static final int LAYOUT_FRAGMENTHANDLING = 98;

  private static final int LAYOUT_FRAGMENTHIS = 99;

  private static final int LAYOUT_FRAGMENTHOME = 100;

  /**
   * fragment_home_item is 101 and fragment_home_item2 is 102, both after fragment_home at 100; the
   * shorter name again sorts first.
   */
  private static final int LAYOUT_FRAGMENTHOMEITEM = 101;

  private static final int LAYOUT_FRAGMENTHOMEITEM2 = 102;

  private static final int LAYOUT_FRAGMENTIMNEWS = 103;

  private static final int LAYOUT_FRAGMENTIMSEARCH = 104;

  private static final int LAYOUT_FRAGMENTINFORMATIONSEARCH = 105;

  private static final int LAYOUT_FRAGMENTLAWSSEARCH = 106;

  private static final int LAYOUT_FRAGMENTMAIN = 107;

  private static final int LAYOUT_FRAGMENTME = 108;

  /**
   * fragment_new_home at 109 comes before fragment_newfriend at 110 because the underscore sorts
   * before f. fragment_news follows at 111 since f comes before s.
   */
  private static final int LAYOUT_FRAGMENTNEWHOME = 109;

  private static final int LAYOUT_FRAGMENTNEWFRIEND = 110;

  private static final int LAYOUT_FRAGMENTNEWS = 111;

  private static final int LAYOUT_FRAGMENTSEARCH = 112;

  /**
   * group_code_activity has activity at the end rather than the start, so it sorts after the
   * fragment_ names and gets 113 instead of a number among the activity layouts at 1 to 86. Its
   * class, GroupCodeActivityBindingImpl, follows the resource name word for word.
   */
  private static final int LAYOUT_GROUPCODEACTIVITY = 113;

  /**
   * Numbers 114 to 116 cover the two head_ layouts and information_head. information_head sorts
   * after them by its first letter, not by the head it contains.
   */
  private static final int LAYOUT_HEADASKDETAIL = 114;

  private static final int LAYOUT_HEADREPLYCOMMENT = 115;

  private static final int LAYOUT_INFORMATIONHEAD = 116;

  /**
   * Item layouts span 117 to 170, the largest group at 54 entries. item_alive is followed by
   * item_alive_2, item_alive_3, item_alive_for_search, item_alive_h and item_alive_top at 118 to
   * 122, because digits sort before letters after the shared underscore.
   */
  private static final int LAYOUT_ITEMALIVE = 117;

  private static final int LAYOUT_ITEMALIVE2 = 118;

  private static final int LAYOUT_ITEMALIVE3 = 119;

  private static final int LAYOUT_ITEMALIVEFORSEARCH = 120;

  private static final int LAYOUT_ITEMALIVEH = 121;

  private static final int LAYOUT_ITEMALIVETOP = 122;

  private static final int LAYOUT_ITEMASK = 123;

  private static final int LAYOUT_ITEMBOOK = 124;

  private static final int LAYOUT_ITEMCOMMENT = 125;

  /**
   * item_comment2 at 126 has no underscore before its digit, unlike item_alive_2, so its tag is
   * layout/item_comment2_0. A view tagged layout/item_comment_2_0 would be rejected by the case
   * for 126.
   */
  private static final int LAYOUT_ITEMCOMMENT2 = 126;

  private static final int LAYOUT_ITEMCOMPANY = 127;

  private static final int LAYOUT_ITEMCONDITION = 128;

  private static final int LAYOUT_ITEMCOURSE = 129;

  /**
   * item_course2 takes 130, ahead of item_course_down at 131, because the digit 2 sorts before the
   * underscore. item_course_for_home, item_course_for_search and item_course_section then follow
   * at 132 to 134.
   */
  private static final int LAYOUT_ITEMCOURSE2 = 130;

  private static final int LAYOUT_ITEMCOURSEDOWN = 131;

  private static final int LAYOUT_ITEMCOURSEFORHOME = 132;

  private static final int LAYOUT_ITEMCOURSEFORSEARCH = 133;

  private static final int LAYOUT_ITEMCOURSESECTION = 134;

  private static final int LAYOUT_ITEMEXPERT = 135;

  private static final int LAYOUT_ITEMFOLLOWCOLLECTION = 136;

  private static final int LAYOUT_ITEMFOLLOWCOMMENT = 137;

  private static final int LAYOUT_ITEMFOLLOWDOWN = 138;

  private static final int LAYOUT_ITEMFORUM = 139;

  private static final int LAYOUT_ITEMFUNCTION = 140;

  private static final int LAYOUT_ITEMFUND = 141;

  private static final int LAYOUT_ITEMGROUP = 142;

  /**
   * The item_his group runs from 143 to 152, and each base name comes just before its _all
   * variant, for example item_his_course at 144 and item_his_course_all at 145. item_his_law at
   * 148 has no _all variant, so the pairing is not uniform.
   */
  private static final int LAYOUT_ITEMHIS = 143;

  private static final int LAYOUT_ITEMHISCOURSE = 144;

  private static final int LAYOUT_ITEMHISCOURSEALL = 145;

  private static final int LAYOUT_ITEMHISINFO = 146;

  private static final int LAYOUT_ITEMHISINFOALL = 147;

  private static final int LAYOUT_ITEMHISLAW = 148;

  private static final int LAYOUT_ITEMHISLIVE = 149;

  private static final int LAYOUT_ITEMHISLIVEALL = 150;

  private static final int LAYOUT_ITEMHISSERVICE = 151;

  private static final int LAYOUT_ITEMHISSERVICEALL = 152;

  private static final int LAYOUT_ITEMINDUSTRY = 153;

  private static final int LAYOUT_ITEMINFORMATION = 154;

  private static final int LAYOUT_ITEMINFORMATIONFORSEARCH = 155;

  private static final int LAYOUT_ITEMLAW = 156;

  private static final int LAYOUT_ITEMNEWCOURSE = 157;

  private static final int LAYOUT_ITEMPOLICY = 158;

  private static final int LAYOUT_ITEMQA = 159;

  private static final int LAYOUT_ITEMRECOMMEND = 160;

  private static final int LAYOUT_ITEMRELEVENT = 161;

  private static final int LAYOUT_ITEMREPLYCOMMENT = 162;

  private static final int LAYOUT_ITEMROOMCOMMENT = 163;

  private static final int LAYOUT_ITEMSCORE = 164;

  private static final int LAYOUT_ITEMSEARCH = 165;

  private static final int LAYOUT_ITEMSPECIAL = 166;

  private static final int LAYOUT_ITEMSPECIALDETAIL = 167;

  private static final int LAYOUT_ITEMTAXASK = 168;

  private static final int LAYOUT_ITEMTAXSERVICE = 169;

  private static final int LAYOUT_ITEMTOOLS = 170;

  /**
   * layout_base, live_push and old_alive_item take 171 to 173. They share no prefix with the
   * groups around them and sit where their first letters place them.
   */
  private static final int LAYOUT_LAYOUTBASE = 171;

  private static final int LAYOUT_LIVEPUSH = 172;

  private static final int LAYOUT_OLDALIVEITEM = 173;

  /**
   * The pop_ layouts take 174 to 179, in the order pop_ask, pop_course, pop_course_download,
   * pop_his_message, pop_reply, pop_selections.
   */
  private static final int LAYOUT_POPASK = 174;

  private static final int LAYOUT_POPCOURSE = 175;

  private static final int LAYOUT_POPCOURSEDOWNLOAD = 176;

  private static final int LAYOUT_POPHISMESSAGE = 177;

  private static final int LAYOUT_POPREPLY = 178;

  private static final int LAYOUT_POPSELECTIONS = 179;

  /**
   * The highest number, 180, equals the count of layouts and the initial capacity passed to both
   * lookup tables. A layout added later can take 181 or any other unused positive value without
   * renumbering the others, provided its put, its case and its tag key all use it.
   */
  private static final int LAYOUT_TOAST1 = 180;

  /**
   * Keyed by the R.layout id of a resource and valued by the private constant above. This lets
   * getDataBinder switch over small fixed numbers whatever values the resource ids end up having.
   * The initial capacity of 180 matches the number of puts in the static block, and a key that was
   * never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(180);

  static {
    // Runs once, while the class is initialized, so the table is full before any instance method
    // can read it. Each put pairs one resource id with one constant. If two resource ids shared a
    // constant, both would reach the same case, whose tag check would then reject the one whose
    // tag differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alive, LAYOUT_ACTIVITYALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alive_sub, LAYOUT_ACTIVITYALIVESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask, LAYOUT_ACTIVITYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_detail, LAYOUT_ACTIVITYASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_confirm, LAYOUT_ACTIVITYCODECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info_two, LAYOUT_ACTIVITYCOMPANYINFOTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info_update, LAYOUT_ACTIVITYCOMPANYINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_notice, LAYOUT_ACTIVITYCOMPLAINTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_del, LAYOUT_ACTIVITYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_detail, LAYOUT_ACTIVITYDOWNLOADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enclosure, LAYOUT_ACTIVITYENCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive, LAYOUT_ACTIVITYEXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_detail, LAYOUT_ACTIVITYEXPERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget2, LAYOUT_ACTIVITYFORGET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendprofile, LAYOUT_ACTIVITYFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_func, LAYOUT_ACTIVITYFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_func2, LAYOUT_ACTIVITYFUNC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groupinfo, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handling_search, LAYOUT_ACTIVITYHANDLINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcheck, LAYOUT_ACTIVITYIDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification_company, LAYOUT_ACTIVITYIDENTIFICATIONCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification_person, LAYOUT_ACTIVITYIDENTIFICATIONPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inside_notify, LAYOUT_ACTIVITYINSIDENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livebroadcast_detail, LAYOUT_ACTIVITYLIVEBROADCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff_ing, LAYOUT_ACTIVITYLOGOFFING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_book, LAYOUT_ACTIVITYMYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_down, LAYOUT_ACTIVITYMYDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fav, LAYOUT_ACTIVITYMYFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_his, LAYOUT_ACTIVITYMYHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycourse, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_course_detail, LAYOUT_ACTIVITYNEWCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_expert_detail, LAYOUT_ACTIVITYNEWEXPERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news2, LAYOUT_ACTIVITYNEWS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_live, LAYOUT_ACTIVITYONLINELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_reset, LAYOUT_ACTIVITYPASSRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payresult, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, LAYOUT_ACTIVITYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proof, LAYOUT_ACTIVITYPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark, LAYOUT_ACTIVITYREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_first, LAYOUT_ACTIVITYRESETPASSWORDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule2, LAYOUT_ACTIVITYRULE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scaner_code, LAYOUT_ACTIVITYSCANERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_detail, LAYOUT_ACTIVITYSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startctwoc, LAYOUT_ACTIVITYSTARTCTWOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startgroup, LAYOUT_ACTIVITYSTARTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startusergroup, LAYOUT_ACTIVITYSTARTUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_live, LAYOUT_ACTIVITYUPLOADLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_online, LAYOUT_ACTIVITYWAITONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waitbook, LAYOUT_ACTIVITYWAITBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The last activity_ entry. The puts follow the order of the constants, but SparseIntArray
    // keeps its keys sorted by resource id and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yushen_login, LAYOUT_ACTIVITYYUSHENLOGIN);
    // First fragment_ entry, mapping to 87; the fragment puts run through fragment_search at 112.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addressbook, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatchild, LAYOUT_FRAGMENTCHATCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_findfriend, LAYOUT_FRAGMENTFINDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_findsearch, LAYOUT_FRAGMENTFINDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friendrequest, LAYOUT_FRAGMENTFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groupmemberinvite, LAYOUT_FRAGMENTGROUPMEMBERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handling, LAYOUT_FRAGMENTHANDLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_his, LAYOUT_FRAGMENTHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item2, LAYOUT_FRAGMENTHOMEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imnews, LAYOUT_FRAGMENTIMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imsearch, LAYOUT_FRAGMENTIMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_informationsearch, LAYOUT_FRAGMENTINFORMATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lawssearch, LAYOUT_FRAGMENTLAWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newfriend, LAYOUT_FRAGMENTNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // group_code_activity is put here, after the fragments, in step with its constant 113 rather
    // than with the activity_ entries above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_code_activity, LAYOUT_GROUPCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_ask_detail, LAYOUT_HEADASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_reply_comment, LAYOUT_HEADREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_head, LAYOUT_INFORMATIONHEAD);
    // The item_ puts start here at 117 and end with item_tools at 170.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alive, LAYOUT_ITEMALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alive_2, LAYOUT_ITEMALIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alive_3, LAYOUT_ITEMALIVE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alive_for_search, LAYOUT_ITEMALIVEFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alive_h, LAYOUT_ITEMALIVEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alive_top, LAYOUT_ITEMALIVETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ask, LAYOUT_ITEMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment2, LAYOUT_ITEMCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_condition, LAYOUT_ITEMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course2, LAYOUT_ITEMCOURSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_down, LAYOUT_ITEMCOURSEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_for_home, LAYOUT_ITEMCOURSEFORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_for_search, LAYOUT_ITEMCOURSEFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_section, LAYOUT_ITEMCOURSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert, LAYOUT_ITEMEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_collection, LAYOUT_ITEMFOLLOWCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_comment, LAYOUT_ITEMFOLLOWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_down, LAYOUT_ITEMFOLLOWDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum, LAYOUT_ITEMFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fund, LAYOUT_ITEMFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his, LAYOUT_ITEMHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_course, LAYOUT_ITEMHISCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_course_all, LAYOUT_ITEMHISCOURSEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_info, LAYOUT_ITEMHISINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_info_all, LAYOUT_ITEMHISINFOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_law, LAYOUT_ITEMHISLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_live, LAYOUT_ITEMHISLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_live_all, LAYOUT_ITEMHISLIVEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_service, LAYOUT_ITEMHISSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_his_service_all, LAYOUT_ITEMHISSERVICEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry, LAYOUT_ITEMINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_for_search, LAYOUT_ITEMINFORMATIONFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_law, LAYOUT_ITEMLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_course, LAYOUT_ITEMNEWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy, LAYOUT_ITEMPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa, LAYOUT_ITEMQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relevent, LAYOUT_ITEMRELEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_comment, LAYOUT_ITEMREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_comment, LAYOUT_ITEMROOMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special, LAYOUT_ITEMSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_detail, LAYOUT_ITEMSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_ask, LAYOUT_ITEMTAXASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_service, LAYOUT_ITEMTAXSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools, LAYOUT_ITEMTOOLS);
    // The last ten puts cover layouts outside the activity, fragment, head and item groups, ending
    // with toast_1 at 180.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_push, LAYOUT_LIVEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_alive_item, LAYOUT_OLDALIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ask, LAYOUT_POPASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_course, LAYOUT_POPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_course_download, LAYOUT_POPCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_his_message, LAYOUT_POPHISMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_reply, LAYOUT_POPREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_selections, LAYOUT_POPSELECTIONS);
    // toast_1 is the 180th put, filling the table to its stated capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_1, LAYOUT_TOAST1);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The id is turned into a
   * private constant and the view's tag must be non-null. The case for that constant then accepts
   * only one tag string, layout/ followed by the resource name and _0, before calling the
   * binding's two-argument constructor with the component and the view. There are three outcomes:
   * a new binding, an exception for a missing or mismatched tag, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Each call creates a new object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_qa yields 159, which is LAYOUT_ITEMQA. A resource id that was never
    // put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, the miss value, skips the tag check and the switch and falls through to return null. A
    // view with no tag is therefore let through without error when its layout is unknown. Any
    // positive result is one of the 180 constants, each of which has a case below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so view must be non-null whenever layoutId is
      // in the table. For unknown ids the view is never touched.
      final Object tag = view.getTag();
      // The null check gives a separate error from the mismatch errors below. Each case calls
      // equals on its string literal, which would return false for null and report it as an
      // invalid tag instead of a missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with the literal for that layout, return the
      // matching BindingImpl on equality, and otherwise throw IllegalArgumentException naming the
      // layout and the tag received. No case breaks or falls through, since each either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Worked case: R.layout.activity_about maps to 1. A view tagged layout/activity_about_0
          // gets a new ActivityAboutBindingImpl. A view tagged layout/activity_account_0 throws
          // with the message The tag for activity_about is invalid. Received:
          // layout/activity_account_0.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is constructed with the component and root view exactly as received.
            // Every case makes the same two-argument call and differs only in the class.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The comparison is exact and case-sensitive. A tag that is not a String never equals
          // the literal, so it lands here, and the string concatenation puts its toString into the
          // message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIVE: {
          if ("layout/activity_alive_0".equals(tag)) {
            return new ActivityAliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIVESUB: {
          if ("layout/activity_alive_sub_0".equals(tag)) {
            return new ActivityAliveSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alive_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASK: {
          if ("layout/activity_ask_0".equals(tag)) {
            return new ActivityAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKDETAIL: {
          if ("layout/activity_ask_detail_0".equals(tag)) {
            return new ActivityAskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOK: {
          if ("layout/activity_book_0".equals(tag)) {
            return new ActivityBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODECONFIRM: {
          if ("layout/activity_code_confirm_0".equals(tag)) {
            return new ActivityCodeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLIST: {
          if ("layout/activity_common_list_0".equals(tag)) {
            return new ActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFOTWO: {
          if ("layout/activity_company_info_two_0".equals(tag)) {
            return new ActivityCompanyInfoTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFOUPDATE: {
          if ("layout/activity_company_info_update_0".equals(tag)) {
            return new ActivityCompanyInfoUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTNOTICE: {
          if ("layout/activity_complaint_notice_0".equals(tag)) {
            return new ActivityComplaintNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEL: {
          if ("layout/activity_del_0".equals(tag)) {
            return new ActivityDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADDETAIL: {
          if ("layout/activity_download_detail_0".equals(tag)) {
            return new ActivityDownloadDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCLOSURE: {
          if ("layout/activity_enclosure_0".equals(tag)) {
            return new ActivityEnclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCLUSIVE: {
          if ("layout/activity_exclusive_0".equals(tag)) {
            return new ActivityExclusiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTDETAIL: {
          if ("layout/activity_expert_detail_0".equals(tag)) {
            return new ActivityExpertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET2: {
          if ("layout/activity_forget2_0".equals(tag)) {
            return new ActivityForget2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDPROFILE: {
          if ("layout/activity_friendprofile_0".equals(tag)) {
            return new ActivityFriendprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friendprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNC: {
          if ("layout/activity_func_0".equals(tag)) {
            return new ActivityFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNC2: {
          if ("layout/activity_func2_0".equals(tag)) {
            // Binding class names follow the resource name: underscores are dropped and each word,
            // including a trailing digit, is capitalized. So activity_func2 gives
            // ActivityFunc2BindingImpl, and its tag differs from activity_func's only by the 2.
            return new ActivityFunc2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_func2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINFO: {
          if ("layout/activity_groupinfo_0".equals(tag)) {
            return new ActivityGroupinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groupinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLINGSEARCH: {
          if ("layout/activity_handling_search_0".equals(tag)) {
            return new ActivityHandlingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handling_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCHECK: {
          if ("layout/activity_idcheck_0".equals(tag)) {
            return new ActivityIdcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcheck is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFICATIONCOMPANY: {
          if ("layout/activity_identification_company_0".equals(tag)) {
            return new ActivityIdentificationCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identification_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFICATIONPERSON: {
          if ("layout/activity_identification_person_0".equals(tag)) {
            return new ActivityIdentificationPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identification_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSIDENOTIFY: {
          if ("layout/activity_inside_notify_0".equals(tag)) {
            return new ActivityInsideNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inside_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBROADCASTDETAIL: {
          if ("layout/activity_livebroadcast_detail_0".equals(tag)) {
            return new ActivityLivebroadcastDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livebroadcast_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOG: {
          if ("layout/activity_log_0".equals(tag)) {
            return new ActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFING: {
          if ("layout/activity_logoff_ing_0".equals(tag)) {
            // activity_logoff_ing yields ActivityLogoffIngBindingImpl: the ing after the
            // underscore becomes its own capitalized word, the same naming rule to follow when
            // adding a case.
            return new ActivityLogoffIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBOOK: {
          if ("layout/activity_my_book_0".equals(tag)) {
            return new ActivityMyBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARD: {
          if ("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWN: {
          if ("layout/activity_my_down_0".equals(tag)) {
            return new ActivityMyDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAV: {
          if ("layout/activity_my_fav_0".equals(tag)) {
            return new ActivityMyFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if ("layout/activity_my_follow_0".equals(tag)) {
            return new ActivityMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHIS: {
          if ("layout/activity_my_his_0".equals(tag)) {
            return new ActivityMyHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_mycourse_0".equals(tag)) {
            // The class for activity_mycourse is ActivityMycourseBindingImpl, one word after My,
            // because the resource name has no underscore there.
            return new ActivityMycourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCOURSEDETAIL: {
          if ("layout/activity_new_course_detail_0".equals(tag)) {
            return new ActivityNewCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWEXPERTDETAIL: {
          if ("layout/activity_new_expert_detail_0".equals(tag)) {
            return new ActivityNewExpertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_expert_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS2: {
          // activity_news2 is distinct from activity_news. A view tagged layout/activity_news_0
          // passed with the id of activity_news2 reaches this case and throws, rather than being
          // bound with ActivityNewsBindingImpl.
          if ("layout/activity_news2_0".equals(tag)) {
            return new ActivityNews2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINELIVE: {
          if ("layout/activity_online_live_0".equals(tag)) {
            return new ActivityOnlineLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSRESET: {
          if ("layout/activity_pass_reset_0".equals(tag)) {
            return new ActivityPassResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_payresult_0".equals(tag)) {
            return new ActivityPayresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIC: {
          if ("layout/activity_pic_0".equals(tag)) {
            return new ActivityPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOF: {
          if ("layout/activity_proof_0".equals(tag)) {
            return new ActivityProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARK: {
          if ("layout/activity_remark_0".equals(tag)) {
            return new ActivityRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLY: {
          if ("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESET: {
          if ("layout/activity_reset_0".equals(tag)) {
            return new ActivityResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDFIRST: {
          if ("layout/activity_reset_password_first_0".equals(tag)) {
            return new ActivityResetPasswordFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARD: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULE: {
          if ("layout/activity_rule_0".equals(tag)) {
            return new ActivityRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULE2: {
          if ("layout/activity_rule2_0".equals(tag)) {
            return new ActivityRule2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANERCODE: {
          if ("layout/activity_scaner_code_0".equals(tag)) {
            return new ActivityScanerCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scaner_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH2: {
          if ("layout/activity_search2_0".equals(tag)) {
            return new ActivitySearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALDETAIL: {
          if ("layout/activity_special_detail_0".equals(tag)) {
            return new ActivitySpecialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTCTWOC: {
          if ("layout/activity_startctwoc_0".equals(tag)) {
            return new ActivityStartctwocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startctwoc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTGROUP: {
          if ("layout/activity_startgroup_0".equals(tag)) {
            return new ActivityStartgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startgroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUSERGROUP: {
          if ("layout/activity_startusergroup_0".equals(tag)) {
            return new ActivityStartusergroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startusergroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLIVE: {
          if ("layout/activity_upload_live_0".equals(tag)) {
            return new ActivityUploadLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITONLINE: {
          if ("layout/activity_wait_online_0".equals(tag)) {
            return new ActivityWaitOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITBOOK: {
          if ("layout/activity_waitbook_0".equals(tag)) {
            return new ActivityWaitbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waitbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUSHENLOGIN: {
          if ("layout/activity_yushen_login_0".equals(tag)) {
            return new ActivityYushenLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yushen_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          // First fragment case. Fragment layouts go through the same tag check as activity
          // layouts; this mapper draws no distinction between the two kinds.
          if ("layout/fragment_addressbook_0".equals(tag)) {
            return new FragmentAddressbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addressbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCHILD: {
          if ("layout/fragment_chatchild_0".equals(tag)) {
            return new FragmentChatchildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatchild is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDFRIEND: {
          if ("layout/fragment_findfriend_0".equals(tag)) {
            return new FragmentFindfriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_findfriend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSEARCH: {
          if ("layout/fragment_findsearch_0".equals(tag)) {
            return new FragmentFindsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_findsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDREQUEST: {
          if ("layout/fragment_friendrequest_0".equals(tag)) {
            return new FragmentFriendrequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friendrequest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERINVITE: {
          if ("layout/fragment_groupmemberinvite_0".equals(tag)) {
            return new FragmentGroupmemberinviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_groupmemberinvite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDLING: {
          if ("layout/fragment_handling_0".equals(tag)) {
            return new FragmentHandlingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIS: {
          if ("layout/fragment_his_0".equals(tag)) {
            return new FragmentHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_his is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM2: {
          if ("layout/fragment_home_item2_0".equals(tag)) {
            return new FragmentHomeItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMNEWS: {
          if ("layout/fragment_imnews_0".equals(tag)) {
            return new FragmentImnewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imnews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMSEARCH: {
          if ("layout/fragment_imsearch_0".equals(tag)) {
            return new FragmentImsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONSEARCH: {
          if ("layout/fragment_informationsearch_0".equals(tag)) {
            return new FragmentInformationsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_informationsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAWSSEARCH: {
          if ("layout/fragment_lawssearch_0".equals(tag)) {
            return new FragmentLawssearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lawssearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFRIEND: {
          if ("layout/fragment_newfriend_0".equals(tag)) {
            return new FragmentNewfriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newfriend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCODEACTIVITY: {
          // The tag for 113 is layout/group_code_activity_0 and the class
          // GroupCodeActivityBindingImpl, so a search for tags starting with layout/activity_ will
          // not find this case.
          if ("layout/group_code_activity_0".equals(tag)) {
            return new GroupCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADASKDETAIL: {
          if ("layout/head_ask_detail_0".equals(tag)) {
            return new HeadAskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_ask_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADREPLYCOMMENT: {
          if ("layout/head_reply_comment_0".equals(tag)) {
            return new HeadReplyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_reply_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONHEAD: {
          if ("layout/information_head_0".equals(tag)) {
            return new InformationHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIVE: {
          if ("layout/item_alive_0".equals(tag)) {
            return new ItemAliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIVE2: {
          // item_alive_2 keeps an underscore before its digit in the tag, layout/item_alive_2_0,
          // yet the class is ItemAlive2BindingImpl, with that underscore gone like all the others.
          if ("layout/item_alive_2_0".equals(tag)) {
            return new ItemAlive2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alive_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIVE3: {
          if ("layout/item_alive_3_0".equals(tag)) {
            return new ItemAlive3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alive_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIVEFORSEARCH: {
          if ("layout/item_alive_for_search_0".equals(tag)) {
            return new ItemAliveForSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alive_for_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIVEH: {
          if ("layout/item_alive_h_0".equals(tag)) {
            return new ItemAliveHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alive_h is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIVETOP: {
          if ("layout/item_alive_top_0".equals(tag)) {
            return new ItemAliveTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alive_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASK: {
          if ("layout/item_ask_0".equals(tag)) {
            return new ItemAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT2: {
          // item_comment2 has no underscore before its digit, so its tag is
          // layout/item_comment2_0. Its class name ItemComment2BindingImpl has the same shape as
          // ItemAlive2BindingImpl even though the tags differ.
          if ("layout/item_comment2_0".equals(tag)) {
            return new ItemComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANY: {
          if ("layout/item_company_0".equals(tag)) {
            return new ItemCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITION: {
          if ("layout/item_condition_0".equals(tag)) {
            return new ItemConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE2: {
          if ("layout/item_course2_0".equals(tag)) {
            return new ItemCourse2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDOWN: {
          if ("layout/item_course_down_0".equals(tag)) {
            return new ItemCourseDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEFORHOME: {
          if ("layout/item_course_for_home_0".equals(tag)) {
            return new ItemCourseForHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_for_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEFORSEARCH: {
          if ("layout/item_course_for_search_0".equals(tag)) {
            return new ItemCourseForSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_for_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESECTION: {
          if ("layout/item_course_section_0".equals(tag)) {
            return new ItemCourseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERT: {
          if ("layout/item_expert_0".equals(tag)) {
            return new ItemExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWCOLLECTION: {
          if ("layout/item_follow_collection_0".equals(tag)) {
            return new ItemFollowCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWCOMMENT: {
          if ("layout/item_follow_comment_0".equals(tag)) {
            return new ItemFollowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWDOWN: {
          if ("layout/item_follow_down_0".equals(tag)) {
            return new ItemFollowDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORUM: {
          if ("layout/item_forum_0".equals(tag)) {
            return new ItemForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUND: {
          if ("layout/item_fund_0".equals(tag)) {
            return new ItemFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIS: {
          if ("layout/item_his_0".equals(tag)) {
            return new ItemHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISCOURSE: {
          if ("layout/item_his_course_0".equals(tag)) {
            return new ItemHisCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISCOURSEALL: {
          // Base layouts and their _all variants are separate layouts with separate cases:
          // item_his_course_all is checked against layout/item_his_course_all_0 and built as
          // ItemHisCourseAllBindingImpl.
          if ("layout/item_his_course_all_0".equals(tag)) {
            return new ItemHisCourseAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_course_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISINFO: {
          if ("layout/item_his_info_0".equals(tag)) {
            return new ItemHisInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISINFOALL: {
          if ("layout/item_his_info_all_0".equals(tag)) {
            return new ItemHisInfoAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_info_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISLAW: {
          if ("layout/item_his_law_0".equals(tag)) {
            return new ItemHisLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISLIVE: {
          if ("layout/item_his_live_0".equals(tag)) {
            return new ItemHisLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISLIVEALL: {
          if ("layout/item_his_live_all_0".equals(tag)) {
            return new ItemHisLiveAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_live_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISSERVICE: {
          if ("layout/item_his_service_0".equals(tag)) {
            return new ItemHisServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISSERVICEALL: {
          if ("layout/item_his_service_all_0".equals(tag)) {
            return new ItemHisServiceAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his_service_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRY: {
          if ("layout/item_industry_0".equals(tag)) {
            return new ItemIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATION: {
          if ("layout/item_information_0".equals(tag)) {
            return new ItemInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONFORSEARCH: {
          if ("layout/item_information_for_search_0".equals(tag)) {
            return new ItemInformationForSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information_for_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAW: {
          if ("layout/item_law_0".equals(tag)) {
            return new ItemLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCOURSE: {
          if ("layout/item_new_course_0".equals(tag)) {
            return new ItemNewCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICY: {
          if ("layout/item_policy_0".equals(tag)) {
            return new ItemPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQA: {
          if ("layout/item_qa_0".equals(tag)) {
            return new ItemQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELEVENT: {
          if ("layout/item_relevent_0".equals(tag)) {
            return new ItemReleventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relevent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYCOMMENT: {
          if ("layout/item_reply_comment_0".equals(tag)) {
            return new ItemReplyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMCOMMENT: {
          if ("layout/item_room_comment_0".equals(tag)) {
            return new ItemRoomCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORE: {
          if ("layout/item_score_0".equals(tag)) {
            return new ItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIAL: {
          if ("layout/item_special_0".equals(tag)) {
            return new ItemSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALDETAIL: {
          if ("layout/item_special_detail_0".equals(tag)) {
            return new ItemSpecialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAXASK: {
          if ("layout/item_tax_ask_0".equals(tag)) {
            return new ItemTaxAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tax_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAXSERVICE: {
          if ("layout/item_tax_service_0".equals(tag)) {
            return new ItemTaxServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tax_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLS: {
          if ("layout/item_tools_0".equals(tag)) {
            return new ItemToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASE: {
          // layout_base becomes LayoutBaseBindingImpl: its leading word layout is part of the
          // resource name and is kept, even though every tag already begins with layout/.
          if ("layout/layout_base_0".equals(tag)) {
            return new LayoutBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUSH: {
          if ("layout/live_push_0".equals(tag)) {
            return new LivePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_push is invalid. Received: " + tag);
        }
        case  LAYOUT_OLDALIVEITEM: {
          if ("layout/old_alive_item_0".equals(tag)) {
            return new OldAliveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for old_alive_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPASK: {
          if ("layout/pop_ask_0".equals(tag)) {
            return new PopAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOURSE: {
          if ("layout/pop_course_0".equals(tag)) {
            return new PopCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_course is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOURSEDOWNLOAD: {
          if ("layout/pop_course_download_0".equals(tag)) {
            return new PopCourseDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHISMESSAGE: {
          if ("layout/pop_his_message_0".equals(tag)) {
            return new PopHisMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_his_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREPLY: {
          if ("layout/pop_reply_0".equals(tag)) {
            return new PopReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTIONS: {
          if ("layout/pop_selections_0".equals(tag)) {
            return new PopSelectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_selections is invalid. Received: " + tag);
        }
        case  LAYOUT_TOAST1: {
          // toast_1 is the last case. Its tag layout/toast_1_0 keeps both underscores around the
          // digit, and its class is Toast1BindingImpl.
          if ("layout/toast_1_0".equals(tag)) {
            return new Toast1BindingImpl(component, view);
          }
          // After this throw the switch ends. Every one of the 180 cases either returns or throws,
          // so the return below is reached only when the lookup gave 0.
          throw new IllegalArgumentException("The tag for toast_1 is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is outside this mapper's table. The exceptions above mean something
    // different: a known layout with a missing or wrong tag.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views; only the first view's tag is consulted.
   * Its switch has no cases, so every input either returns null or throws. A null or empty array,
   * an unknown id, or a known id whose first view has a tag all give null. A RuntimeException is
   * thrown when that first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array before the lookup keeps views[0] from being read on an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-for-miss rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null here; later elements are never read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag gets a
      // RuntimeException rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 180 layouts has a case in this switch, so control always leaves it and reaches
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path that gets past the guards ends here with null, whether the id was unknown or
    // known with a tagged first view.
    return null;
  }

  /**
   * Reverse of the tag check: given a root tag such as layout/item_qa_0 it returns
   * R.layout.item_qa, which getDataBinder then maps to LAYOUT_ITEMQA. It returns 0 for null and
   * for any string not among the 180 keys, including a bare resource name like item_qa. Because 0
   * is also the miss value of INTERNAL_LAYOUT_ID_LOOKUP, passing that result on to getDataBinder
   * yields null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 here without a map access. The map holds no null key, so the lookup below
    // would give the same 0.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class on first use, so its 180
    // puts run on the first call here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer on a hit. The null test comes first because unboxing a missing entry
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using InnerBrLookup. Ids 0 to 9 give the ten
   * names listed there: for example, 3 gives comment and 7 gives position. Any other id, negative
   * or 10 and above, gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes the nested class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on: the androidx base adapters mapper and the mapper
   * in com.chad.library. Each call builds a new list holding exactly these two entries, in this
   * order, with new mapper instances. Changes a caller makes to the returned list therefore do not
   * carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified names are needed because both classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is built
   * only when it is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts, whose keys form the dense range 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 holds _all. The remaining nine names sit at ids 1 to 9 in alphabetical order, so a
      // larger id always means a later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "base");
      sKeys.put(3, "comment");
      sKeys.put(4, "live");
      sKeys.put(5, "mine");
      sKeys.put(6, "pass");
      sKeys.put(7, "position");
      // taxask at 8 sorts between position and tool, keeping the alphabetical run unbroken.
      sKeys.put(8, "taxask");
      sKeys.put(9, "tool");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. It is the inverse of the tag literals checked
   * in getDataBinder, so each key here must equal, character for character, the literal in the
   * matching case, or a round trip through getLayoutId and getDataBinder breaks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed R.layout ids; the initial capacity of 180 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(180);

    static {
      // Example: getLayoutId of layout/activity_about_0 returns R.layout.activity_about.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and the case for 1 accepts the same string as a
      // tag, closing the loop.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_alive_0", R.layout.activity_alive);
      sKeys.put("layout/activity_alive_sub_0", R.layout.activity_alive_sub);
      sKeys.put("layout/activity_ask_0", R.layout.activity_ask);
      sKeys.put("layout/activity_ask_detail_0", R.layout.activity_ask_detail);
      sKeys.put("layout/activity_book_0", R.layout.activity_book);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_code_confirm_0", R.layout.activity_code_confirm);
      sKeys.put("layout/activity_common_list_0", R.layout.activity_common_list);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_company_info_two_0", R.layout.activity_company_info_two);
      sKeys.put("layout/activity_company_info_update_0", R.layout.activity_company_info_update);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_notice_0", R.layout.activity_complaint_notice);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_del_0", R.layout.activity_del);
      sKeys.put("layout/activity_download_detail_0", R.layout.activity_download_detail);
      sKeys.put("layout/activity_enclosure_0", R.layout.activity_enclosure);
      sKeys.put("layout/activity_exclusive_0", R.layout.activity_exclusive);
      sKeys.put("layout/activity_expert_detail_0", R.layout.activity_expert_detail);
      sKeys.put("layout/activity_forget2_0", R.layout.activity_forget2);
      sKeys.put("layout/activity_friendprofile_0", R.layout.activity_friendprofile);
      sKeys.put("layout/activity_func_0", R.layout.activity_func);
      sKeys.put("layout/activity_func2_0", R.layout.activity_func2);
      sKeys.put("layout/activity_groupinfo_0", R.layout.activity_groupinfo);
      sKeys.put("layout/activity_handling_search_0", R.layout.activity_handling_search);
      sKeys.put("layout/activity_idcheck_0", R.layout.activity_idcheck);
      sKeys.put("layout/activity_identification_company_0", R.layout.activity_identification_company);
      sKeys.put("layout/activity_identification_person_0", R.layout.activity_identification_person);
      sKeys.put("layout/activity_information_detail_0", R.layout.activity_information_detail);
      sKeys.put("layout/activity_inside_notify_0", R.layout.activity_inside_notify);
      sKeys.put("layout/activity_livebroadcast_detail_0", R.layout.activity_livebroadcast_detail);
      sKeys.put("layout/activity_log_0", R.layout.activity_log);
      sKeys.put("layout/activity_logoff_0", R.layout.activity_logoff);
      sKeys.put("layout/activity_logoff_ing_0", R.layout.activity_logoff_ing);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_book_0", R.layout.activity_my_book);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_my_down_0", R.layout.activity_my_down);
      sKeys.put("layout/activity_my_fav_0", R.layout.activity_my_fav);
      sKeys.put("layout/activity_my_follow_0", R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_his_0", R.layout.activity_my_his);
      // The key and value use the same activity_mycourse spelling as the case for 47.
      sKeys.put("layout/activity_mycourse_0", R.layout.activity_mycourse);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_new_course_detail_0", R.layout.activity_new_course_detail);
      sKeys.put("layout/activity_new_expert_detail_0", R.layout.activity_new_expert_detail);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news2_0", R.layout.activity_news2);
      sKeys.put("layout/activity_online_live_0", R.layout.activity_online_live);
      sKeys.put("layout/activity_pass_reset_0", R.layout.activity_pass_reset);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_payresult_0", R.layout.activity_payresult);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_pic_0", R.layout.activity_pic);
      sKeys.put("layout/activity_proof_0", R.layout.activity_proof);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_remark_0", R.layout.activity_remark);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_reset_0", R.layout.activity_reset);
      sKeys.put("layout/activity_reset_password_first_0", R.layout.activity_reset_password_first);
      sKeys.put("layout/activity_reward_0", R.layout.activity_reward);
      sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
      sKeys.put("layout/activity_rule2_0", R.layout.activity_rule2);
      sKeys.put("layout/activity_scaner_code_0", R.layout.activity_scaner_code);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search2_0", R.layout.activity_search2);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_special_detail_0", R.layout.activity_special_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_startctwoc_0", R.layout.activity_startctwoc);
      sKeys.put("layout/activity_startgroup_0", R.layout.activity_startgroup);
      sKeys.put("layout/activity_startusergroup_0", R.layout.activity_startusergroup);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/activity_upload_live_0", R.layout.activity_upload_live);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_wait_online_0", R.layout.activity_wait_online);
      sKeys.put("layout/activity_waitbook_0", R.layout.activity_waitbook);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_yushen_login_0", R.layout.activity_yushen_login);
      sKeys.put("layout/fragment_addressbook_0", R.layout.fragment_addressbook);
      sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_chatchild_0", R.layout.fragment_chatchild);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_findfriend_0", R.layout.fragment_findfriend);
      sKeys.put("layout/fragment_findsearch_0", R.layout.fragment_findsearch);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_friendrequest_0", R.layout.fragment_friendrequest);
      sKeys.put("layout/fragment_groupmemberinvite_0", R.layout.fragment_groupmemberinvite);
      sKeys.put("layout/fragment_handling_0", R.layout.fragment_handling);
      sKeys.put("layout/fragment_his_0", R.layout.fragment_his);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      sKeys.put("layout/fragment_home_item2_0", R.layout.fragment_home_item2);
      sKeys.put("layout/fragment_imnews_0", R.layout.fragment_imnews);
      sKeys.put("layout/fragment_imsearch_0", R.layout.fragment_imsearch);
      sKeys.put("layout/fragment_informationsearch_0", R.layout.fragment_informationsearch);
      sKeys.put("layout/fragment_lawssearch_0", R.layout.fragment_lawssearch);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_newfriend_0", R.layout.fragment_newfriend);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      // group_code_activity sits after the fragments here too, matching its place in the other two
      // tables.
      sKeys.put("layout/group_code_activity_0", R.layout.group_code_activity);
      sKeys.put("layout/head_ask_detail_0", R.layout.head_ask_detail);
      sKeys.put("layout/head_reply_comment_0", R.layout.head_reply_comment);
      sKeys.put("layout/information_head_0", R.layout.information_head);
      sKeys.put("layout/item_alive_0", R.layout.item_alive);
      // item_alive_2 and item_alive_3 keep the underscore before their digit in the key;
      // item_comment2 and item_course2 below do not.
      sKeys.put("layout/item_alive_2_0", R.layout.item_alive_2);
      sKeys.put("layout/item_alive_3_0", R.layout.item_alive_3);
      sKeys.put("layout/item_alive_for_search_0", R.layout.item_alive_for_search);
      sKeys.put("layout/item_alive_h_0", R.layout.item_alive_h);
      sKeys.put("layout/item_alive_top_0", R.layout.item_alive_top);
      sKeys.put("layout/item_ask_0", R.layout.item_ask);
      sKeys.put("layout/item_book_0", R.layout.item_book);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment2_0", R.layout.item_comment2);
      sKeys.put("layout/item_company_0", R.layout.item_company);
      sKeys.put("layout/item_condition_0", R.layout.item_condition);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course2_0", R.layout.item_course2);
      sKeys.put("layout/item_course_down_0", R.layout.item_course_down);
      sKeys.put("layout/item_course_for_home_0", R.layout.item_course_for_home);
      sKeys.put("layout/item_course_for_search_0", R.layout.item_course_for_search);
      sKeys.put("layout/item_course_section_0", R.layout.item_course_section);
      sKeys.put("layout/item_expert_0", R.layout.item_expert);
      sKeys.put("layout/item_follow_collection_0", R.layout.item_follow_collection);
      sKeys.put("layout/item_follow_comment_0", R.layout.item_follow_comment);
      sKeys.put("layout/item_follow_down_0", R.layout.item_follow_down);
      sKeys.put("layout/item_forum_0", R.layout.item_forum);
      sKeys.put("layout/item_function_0", R.layout.item_function);
      sKeys.put("layout/item_fund_0", R.layout.item_fund);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_his_0", R.layout.item_his);
      sKeys.put("layout/item_his_course_0", R.layout.item_his_course);
      sKeys.put("layout/item_his_course_all_0", R.layout.item_his_course_all);
      sKeys.put("layout/item_his_info_0", R.layout.item_his_info);
      sKeys.put("layout/item_his_info_all_0", R.layout.item_his_info_all);
      sKeys.put("layout/item_his_law_0", R.layout.item_his_law);
      sKeys.put("layout/item_his_live_0", R.layout.item_his_live);
      sKeys.put("layout/item_his_live_all_0", R.layout.item_his_live_all);
      sKeys.put("layout/item_his_service_0", R.layout.item_his_service);
      sKeys.put("layout/item_his_service_all_0", R.layout.item_his_service_all);
      sKeys.put("layout/item_industry_0", R.layout.item_industry);
      sKeys.put("layout/item_information_0", R.layout.item_information);
      sKeys.put("layout/item_information_for_search_0", R.layout.item_information_for_search);
      sKeys.put("layout/item_law_0", R.layout.item_law);
      sKeys.put("layout/item_new_course_0", R.layout.item_new_course);
      sKeys.put("layout/item_policy_0", R.layout.item_policy);
      sKeys.put("layout/item_qa_0", R.layout.item_qa);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_relevent_0", R.layout.item_relevent);
      sKeys.put("layout/item_reply_comment_0", R.layout.item_reply_comment);
      sKeys.put("layout/item_room_comment_0", R.layout.item_room_comment);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_special_0", R.layout.item_special);
      sKeys.put("layout/item_special_detail_0", R.layout.item_special_detail);
      sKeys.put("layout/item_tax_ask_0", R.layout.item_tax_ask);
      sKeys.put("layout/item_tax_service_0", R.layout.item_tax_service);
      sKeys.put("layout/item_tools_0", R.layout.item_tools);
      sKeys.put("layout/layout_base_0", R.layout.layout_base);
      sKeys.put("layout/live_push_0", R.layout.live_push);
      sKeys.put("layout/old_alive_item_0", R.layout.old_alive_item);
      sKeys.put("layout/pop_ask_0", R.layout.pop_ask);
      sKeys.put("layout/pop_course_0", R.layout.pop_course);
      sKeys.put("layout/pop_course_download_0", R.layout.pop_course_download);
      sKeys.put("layout/pop_his_message_0", R.layout.pop_his_message);
      sKeys.put("layout/pop_reply_0", R.layout.pop_reply);
      sKeys.put("layout/pop_selections_0", R.layout.pop_selections);
      // The 180th key ends the table. Each key appears once, so no put here overwrites another.
      sKeys.put("layout/toast_1_0", R.layout.toast_1);
    }
  }
}
