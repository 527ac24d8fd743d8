package app.bridavex.taskeep;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each data-bound layout of this app to a small internal number, so that a binding lookup can
 * switch on that number instead of on resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 and run without gaps to 232. Nothing in this file checks that
   * they are unique, so a duplicate would send two layouts to the same branch. A new layout should
   * take the next free number, 233.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbering follows the alphabetical order of the layout names, with bottom sheets first,
   * then the dialog, then fragments, then list items. That order only helps when reading the file;
   * the values do not depend on it.
   */
  private static final int LAYOUT_BOTTOMSHEETADDFILTER = 2;

  private static final int LAYOUT_BOTTOMSHEETADDMEMBER = 3;

  private static final int LAYOUT_BOTTOMSHEETADDNEWITEM = 4;

  private static final int LAYOUT_BOTTOMSHEETADDSUBTASK = 5;

  private static final int LAYOUT_BOTTOMSHEETAUDIOPLAYER = 6;

  private static final int LAYOUT_BOTTOMSHEETCREATECOST = 7;

  private static final int LAYOUT_BOTTOMSHEETCREATEPRIORITY = 8;

  private static final int LAYOUT_BOTTOMSHEETCREATEREMINDER = 9;

  private static final int LAYOUT_BOTTOMSHEETCREATESTATUS = 10;

  private static final int LAYOUT_BOTTOMSHEETCREATETAG = 11;

  private static final int LAYOUT_BOTTOMSHEETCREATETASK = 12;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMDISTANCE = 13;

  private static final int LAYOUT_BOTTOMSHEETDATESELECTOR = 14;

  private static final int LAYOUT_BOTTOMSHEETDELETEWORKGROUP = 15;

  private static final int LAYOUT_BOTTOMSHEETFILEVIEWER = 16;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 17;

  private static final int LAYOUT_BOTTOMSHEETFILTERTRAFFIC = 18;

  private static final int LAYOUT_BOTTOMSHEETHOURLYWORKLEAVE = 19;

  private static final int LAYOUT_BOTTOMSHEETQRSCANNER = 20;

  private static final int LAYOUT_BOTTOMSHEETREADYAVATARSELECTOR = 21;

  private static final int LAYOUT_BOTTOMSHEETSAVEAPPLIEDFILTER = 22;

  private static final int LAYOUT_BOTTOMSHEETTASKANDSUBTASKS = 23;

  private static final int LAYOUT_BOTTOMSHEETTIMECARDACTIVITIES = 24;

  private static final int LAYOUT_BOTTOMSHEETTIMEOFFCHANGESTATUS = 25;

  private static final int LAYOUT_BOTTOMSHEETTIMESELECTOR = 26;

  private static final int LAYOUT_BOTTOMSHEETUPDATEAPP = 27;

  /**
   * This entry breaks the alphabetical order, since it comes after the update-app sheet. Its
   * number is still unique, so the order has no effect on lookups.
   */
  private static final int LAYOUT_BOTTOMSHEETORDERSUBSCRIPTION = 28;

  /**
   * There is only one dialog layout, so the group of fragment constants starts right after it, at
   * 30.
   */
  private static final int LAYOUT_DIALOGMAINMENU = 29;

  private static final int LAYOUT_FRAGMENTACTIVITIES = 30;

  private static final int LAYOUT_FRAGMENTADDAPPLICATIONFORTRAFFIC = 31;

  private static final int LAYOUT_FRAGMENTADDIPFORTRAFFIC = 32;

  private static final int LAYOUT_FRAGMENTADDLOCATIONFORTRAFFIC = 33;

  private static final int LAYOUT_FRAGMENTALLARCHIVEDTASKS = 34;

  private static final int LAYOUT_FRAGMENTALLEVENTS = 35;

  private static final int LAYOUT_FRAGMENTALLMEMBERS = 36;

  private static final int LAYOUT_FRAGMENTALLPROJECTS = 37;

  private static final int LAYOUT_FRAGMENTALLREPORTS = 38;

  private static final int LAYOUT_FRAGMENTALLTASKS = 39;

  private static final int LAYOUT_FRAGMENTALLTEAMS = 40;

  private static final int LAYOUT_FRAGMENTCALENDAR = 41;

  private static final int LAYOUT_FRAGMENTCHOOSECALENDARTYPESTARTER = 42;

  private static final int LAYOUT_FRAGMENTCHOOSETHEMESTARTER = 43;

  private static final int LAYOUT_FRAGMENTCOMPLETEPRIMARYDATA = 44;

  private static final int LAYOUT_FRAGMENTCOMPLETEPRIMITIVEDATA = 45;

  private static final int LAYOUT_FRAGMENTCONFIRMCODE = 46;

  private static final int LAYOUT_FRAGMENTCREATEEVENT = 47;

  private static final int LAYOUT_FRAGMENTCREATEORGANIZATION = 48;

  private static final int LAYOUT_FRAGMENTCREATEPROJECT = 49;

  private static final int LAYOUT_FRAGMENTCREATEPROJECTCONTRIBUTORS = 50;

  private static final int LAYOUT_FRAGMENTCREATEPROJECTGROUP = 51;

  private static final int LAYOUT_FRAGMENTCREATEPROJECTMANAGEMENTS = 52;

  private static final int LAYOUT_FRAGMENTCREATETASK = 53;

  private static final int LAYOUT_FRAGMENTCREATETEAM = 54;

  /**
   * This entry is out of order among the create-fragment constants. That does no harm, because
   * each value is only compared by equality.
   */
  private static final int LAYOUT_FRAGMENTCREATEDEVENTSBYME = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 56;

  private static final int LAYOUT_FRAGMENTDETAILCOMMENT = 57;

  private static final int LAYOUT_FRAGMENTDETAILEVENT = 58;

  private static final int LAYOUT_FRAGMENTDETAILFILEMANAGEMENT = 59;

  private static final int LAYOUT_FRAGMENTDETAILMEMBER = 60;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERCHARTS = 61;

  private static final int LAYOUT_FRAGMENTDETAILMEMBEREXECUTETIMES = 62;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERPROJECTS = 63;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERTASKS = 64;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERTEAMS = 65;

  private static final int LAYOUT_FRAGMENTDETAILPROJECT = 66;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTCALENDAR = 67;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTCHARTS = 68;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTCOMMENTS = 69;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTDASHBOARD = 70;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTFILES = 71;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTMANAGERS = 72;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTMEMBERS = 73;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTTASKS = 74;

  /**
   * The detail-subtask constant comes before the detail-subscription constant, against
   * alphabetical order. The numbers are still consecutive, so nothing depends on the placement.
   */
  private static final int LAYOUT_FRAGMENTDETAILSUBTASK = 75;

  private static final int LAYOUT_FRAGMENTDETAILSUBSCRIPTION = 76;

  private static final int LAYOUT_FRAGMENTDETAILTASK = 77;

  private static final int LAYOUT_FRAGMENTDETAILTASKACTIVITIES = 78;

  private static final int LAYOUT_FRAGMENTDETAILTASKCOMMENTS = 79;

  private static final int LAYOUT_FRAGMENTDETAILTASKDASHBOARD = 80;

  private static final int LAYOUT_FRAGMENTDETAILTASKEXECUTETIMES = 81;

  private static final int LAYOUT_FRAGMENTDETAILTASKFILES = 82;

  private static final int LAYOUT_FRAGMENTDETAILTASKSUBTASKS = 83;

  private static final int LAYOUT_FRAGMENTDETAILTEAM = 84;

  private static final int LAYOUT_FRAGMENTDETAILTEAMCOMMENTS = 85;

  private static final int LAYOUT_FRAGMENTDETAILTEAMMEMBERS = 86;

  private static final int LAYOUT_FRAGMENTDETAILTEAMPROJECTS = 87;

  private static final int LAYOUT_FRAGMENTDOWNLOADTRAFFICEXCEL = 88;

  private static final int LAYOUT_FRAGMENTDOWNLOADINGFILES = 89;

  private static final int LAYOUT_FRAGMENTEDITMEMBER = 90;

  private static final int LAYOUT_FRAGMENTEMAILCONFIRMCODE = 91;

  private static final int LAYOUT_FRAGMENTENTERPHONENUMBER = 92;

  private static final int LAYOUT_FRAGMENTEVENTSBYME = 93;

  private static final int LAYOUT_FRAGMENTFILEMANAGEMENT = 94;

  private static final int LAYOUT_FRAGMENTFILTERTASK = 95;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 96;

  private static final int LAYOUT_FRAGMENTKANBANTASKS = 97;

  private static final int LAYOUT_FRAGMENTLOGIN = 98;

  private static final int LAYOUT_FRAGMENTMAIN = 99;

  private static final int LAYOUT_FRAGMENTMEMBERSREPORTS = 100;

  private static final int LAYOUT_FRAGMENTMYREPORTS = 101;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 102;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 103;

  private static final int LAYOUT_FRAGMENTORGANIZATIONACCESS = 104;

  private static final int LAYOUT_FRAGMENTORGANIZATIONCOMMONTAGS = 105;

  private static final int LAYOUT_FRAGMENTORGANIZATIONCOSTS = 106;

  private static final int LAYOUT_FRAGMENTORGANIZATIONDEFAULTPRIORITIES = 107;

  private static final int LAYOUT_FRAGMENTORGANIZATIONDEFAULTSTATUSES = 108;

  private static final int LAYOUT_FRAGMENTORGANIZATIONREPORTS = 109;

  private static final int LAYOUT_FRAGMENTORGANIZATIONSETTINGS = 110;

  private static final int LAYOUT_FRAGMENTORGANIZATIONSTATUSESSETTING = 111;

  private static final int LAYOUT_FRAGMENTPHONENUMBERCONFIRMCODE = 112;

  private static final int LAYOUT_FRAGMENTPROJECTPRIORITIES = 113;

  private static final int LAYOUT_FRAGMENTPROJECTSETTING = 114;

  private static final int LAYOUT_FRAGMENTPROJECTSTATUSES = 115;

  private static final int LAYOUT_FRAGMENTPROJECTSTATUSESSETTING = 116;

  private static final int LAYOUT_FRAGMENTPROJECTTAGS = 117;

  private static final int LAYOUT_FRAGMENTPROJECTTEAMS = 118;

  private static final int LAYOUT_FRAGMENTPROJECTSFORTASKS = 119;

  private static final int LAYOUT_FRAGMENTPROJECTSREPORTS = 120;

  private static final int LAYOUT_FRAGMENTREORDERITEMS = 121;

  private static final int LAYOUT_FRAGMENTREPEATEVENT = 122;

  private static final int LAYOUT_FRAGMENTREPEATTASK = 123;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 124;

  private static final int LAYOUT_FRAGMENTSELECTORGANIZATION = 125;

  private static final int LAYOUT_FRAGMENTSETTINGS = 126;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENT = 127;

  private static final int LAYOUT_FRAGMENTSUBMITEMAIL = 128;

  private static final int LAYOUT_FRAGMENTSUBMITFULLNAME = 129;

  private static final int LAYOUT_FRAGMENTSUBMITPASSWORD = 130;

  private static final int LAYOUT_FRAGMENTSUBMITPHONENUMBER = 131;

  private static final int LAYOUT_FRAGMENTSUBMITREPLY = 132;

  private static final int LAYOUT_FRAGMENTSUBMITUSERNAME = 133;

  private static final int LAYOUT_FRAGMENTSUBMITWORKLEAVE = 134;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 135;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSMEMBERSSTATUS = 136;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSSTATUS = 137;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSSUMMARYSTATUS = 138;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGES = 139;

  private static final int LAYOUT_FRAGMENTTASKTAGS = 140;

  private static final int LAYOUT_FRAGMENTTIMECARDS = 141;

  private static final int LAYOUT_FRAGMENTTIMECARDSANDTASKEXECUTES = 142;

  private static final int LAYOUT_FRAGMENTTODAYREMINDERS = 143;

  private static final int LAYOUT_FRAGMENTTRAFFIC = 144;

  private static final int LAYOUT_FRAGMENTTRAFFICREPORTS = 145;

  private static final int LAYOUT_FRAGMENTTRAFFICSETTINGS = 146;

  private static final int LAYOUT_FRAGMENTUPLOADFILE = 147;

  private static final int LAYOUT_FRAGMENTUSERDATA = 148;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 149;

  private static final int LAYOUT_FRAGMENTWORKLEAVEREQUESTS = 150;

  private static final int LAYOUT_FRAGMENTWORKLEAVES = 151;

  /**
   * List-item layouts take the last block, 152 through 232. These 81 entries make up the tail of
   * the table.
   */
  private static final int LAYOUT_ITEMACTIVEWORKLEAVEREQUEST = 152;

  private static final int LAYOUT_ITEMADDFILTER = 153;

  private static final int LAYOUT_ITEMADDIPFORTIMECARD = 154;

  private static final int LAYOUT_ITEMADDLOCATIONFORTIMECARD = 155;

  private static final int LAYOUT_ITEMALLACTIVITY = 156;

  private static final int LAYOUT_ITEMAPPCHANGELOG = 157;

  private static final int LAYOUT_ITEMAPPUPDATE = 158;

  private static final int LAYOUT_ITEMBLANK = 159;

  private static final int LAYOUT_ITEMBOTTOMNAVIGATIONITEM = 160;

  private static final int LAYOUT_ITEMCHANGELOG = 161;

  private static final int LAYOUT_ITEMCHECKINCHECKOUT = 162;

  private static final int LAYOUT_ITEMCOMMENT = 163;

  private static final int LAYOUT_ITEMCREATEPROJECTCONTRIBUTORS = 164;

  private static final int LAYOUT_ITEMDAY = 165;

  private static final int LAYOUT_ITEMEVENT = 166;

  private static final int LAYOUT_ITEMEVENTSBYME = 167;

  private static final int LAYOUT_ITEMEXECUTETIME = 168;

  private static final int LAYOUT_ITEMFILE = 169;

  private static final int LAYOUT_ITEMFILEDRIVE = 170;

  private static final int LAYOUT_ITEMFILEMANAGEMENTBREADDRUMB = 171;

  private static final int LAYOUT_ITEMFILESANDFOLDERS = 172;

  private static final int LAYOUT_ITEMFILTERITEM = 173;

  private static final int LAYOUT_ITEMGROUPEDCOMMENT = 174;

  private static final int LAYOUT_ITEMGROUPEDDAY = 175;

  private static final int LAYOUT_ITEMGROUPEDFILE = 176;

  private static final int LAYOUT_ITEMGROUPEDFILEDRIVER = 177;

  private static final int LAYOUT_ITEMGROUPEDPROJECTFORTASKS = 178;

  private static final int LAYOUT_ITEMGROUPEDSUBTASK = 179;

  private static final int LAYOUT_ITEMGROUPEDTASK = 180;

  private static final int LAYOUT_ITEMHORIZONTALGROUPEDDAY = 181;

  private static final int LAYOUT_ITEMINVITEDORGANIZATION = 182;

  private static final int LAYOUT_ITEMITEMWITHAVATAR = 183;

  private static final int LAYOUT_ITEMKANBANCATEGORY = 184;

  private static final int LAYOUT_ITEMLIVESERVICE = 185;

  private static final int LAYOUT_ITEMMEMBERSINTEAM = 186;

  private static final int LAYOUT_ITEMORGANIZATION = 187;

  private static final int LAYOUT_ITEMORGANIZATIONCOMMONTAG = 188;

  private static final int LAYOUT_ITEMORGANIZATIONCOST = 189;

  private static final int LAYOUT_ITEMORGANIZATIONDEFAULTPRIORITY = 190;

  private static final int LAYOUT_ITEMORGANIZATIONDEFAULTSTATUS = 191;

  private static final int LAYOUT_ITEMPROJECTFILTERS = 192;

  private static final int LAYOUT_ITEMPROJECTFORTASKS = 193;

  private static final int LAYOUT_ITEMPROJECTINFILTER = 194;

  private static final int LAYOUT_ITEMPROJECTMANAGERS = 195;

  private static final int LAYOUT_ITEMPROJECTMEMBERS = 196;

  private static final int LAYOUT_ITEMPROJECTMINIMAL = 197;

  private static final int LAYOUT_ITEMPROJECTTEAMS = 198;

  private static final int LAYOUT_ITEMPROJECTSFORMEMBER = 199;

  private static final int LAYOUT_ITEMPROJECTSINTEAM = 200;

  private static final int LAYOUT_ITEMQUICKACCESS = 201;

  private static final int LAYOUT_ITEMREMINDER = 202;

  private static final int LAYOUT_ITEMREORDERITEMS = 203;

  private static final int LAYOUT_ITEMREPLY = 204;

  private static final int LAYOUT_ITEMREPORTMEMBERSELECTOR = 205;

  private static final int LAYOUT_ITEMREPORTPROJECTSELECTOR = 206;

  private static final int LAYOUT_ITEMREPORTTASKSBASEDONSTATUSES = 207;

  private static final int LAYOUT_ITEMSECONDGROUPEDFILE = 208;

  private static final int LAYOUT_ITEMSECONDMEMBERSINTEAM = 209;

  private static final int LAYOUT_ITEMSECONDMINIMALTASK = 210;

  private static final int LAYOUT_ITEMSUBTASKMINIMAL = 211;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 212;

  private static final int LAYOUT_ITEMSUBSCRIPTIONMEMBERSSTATUS = 213;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 214;

  private static final int LAYOUT_ITEMTASK = 215;

  private static final int LAYOUT_ITEMTASKMINIMAL = 216;

  private static final int LAYOUT_ITEMTASKTAGS = 217;

  private static final int LAYOUT_ITEMTASKUSERS = 218;

  private static final int LAYOUT_ITEMTEAM = 219;

  private static final int LAYOUT_ITEMTEAMMINIMAL = 220;

  private static final int LAYOUT_ITEMTEAMWITHMEMBERS = 221;

  private static final int LAYOUT_ITEMTEAMSFORMEMBER = 222;

  private static final int LAYOUT_ITEMTEXT = 223;

  private static final int LAYOUT_ITEMTIMECARD = 224;

  private static final int LAYOUT_ITEMTIMECARDACTIVITY = 225;

  private static final int LAYOUT_ITEMTIMECARDMINIMAL = 226;

  private static final int LAYOUT_ITEMTIMEOFF = 227;

  private static final int LAYOUT_ITEMTODAYREMINDER = 228;

  private static final int LAYOUT_ITEMTRAFFICSETTINGAUTHORIZEDITEM = 229;

  private static final int LAYOUT_ITEMVERTICALMEMBER = 230;

  private static final int LAYOUT_ITEMWORKLEAVEREQUEST = 231;

  private static final int LAYOUT_ITEMWORKGROUPMEMBERS = 232;

  /**
   * The initial capacity of 232 equals the highest constant. Once every layout is registered, the
   * array then needs no resizing. If constants are added past 232, this capacity should grow with
   * them, or the array will reallocate while it is being filled. A SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup stays logarithmic even with the large,
   * scattered resource ids it is keyed by. A key that was never put returns 0. No constant here
   * uses 0, so 0 can only mean an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(232);
}
