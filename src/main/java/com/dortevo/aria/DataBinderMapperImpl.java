/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for 110 layouts,
 * and turns binding variable ids into names. A static SparseIntArray maps each R.layout id to a
 * dense number 1..110. getDataBinder checks that the view has a tag and sends that number to one
 * of three switch methods, chosen by (number-1)/50. The matching case builds the binding only if
 * the tag equals that layout's exact "layout/<name>_0" string. getLayoutId maps tag strings back
 * to R.layout ids, convertBrIdToString reads a table of variable names, and collectDependencies
 * adds one more mapper.
 */
package com.dortevo.aria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.databinding.AsthmaBluetoothTutorialItemBindingImpl;
import com.dortevo.aria.databinding.AsthmaPlanSymptomItemBindingImpl;
import com.dortevo.aria.databinding.AsthmaPlanWhatToDoItemBindingImpl;
import com.dortevo.aria.databinding.AsthmaTutorialItemBindingImpl;
import com.dortevo.aria.databinding.BadgeGridItemBindingImpl;
import com.dortevo.aria.databinding.ChartTutorialItemFirstBindingImpl;
import com.dortevo.aria.databinding.ChartTutorialItemFourthBindingImpl;
import com.dortevo.aria.databinding.ChartTutorialItemSecondBindingImpl;
import com.dortevo.aria.databinding.ChartTutorialItemThirdBindingImpl;
import com.dortevo.aria.databinding.CongratsListItemBindingImpl;
import com.dortevo.aria.databinding.ControllerAppSettingsBindingImpl;
import com.dortevo.aria.databinding.ControllerAsthmaPlanDetailBindingImpl;
import com.dortevo.aria.databinding.ControllerBaseDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerBlowBindingImpl;
import com.dortevo.aria.databinding.ControllerBlowTabBindingImpl;
import com.dortevo.aria.databinding.ControllerBluetoothConnectTutorialBindingImpl;
import com.dortevo.aria.databinding.ControllerBluetoothConnectionSuccessBindingImpl;
import com.dortevo.aria.databinding.ControllerBluetoothConnectionUnsuccessBindingImpl;
import com.dortevo.aria.databinding.ControllerBluetoothTutorialBindingImpl;
import com.dortevo.aria.databinding.ControllerChartBindingImpl;
import com.dortevo.aria.databinding.ControllerChartNoteBindingImpl;
import com.dortevo.aria.databinding.ControllerChartTutorialBindingImpl;
import com.dortevo.aria.databinding.ControllerChooseClinicBindingImpl;
import com.dortevo.aria.databinding.ControllerClinicErrorBindingImpl;
import com.dortevo.aria.databinding.ControllerClinicPrivacyBindingImpl;
import com.dortevo.aria.databinding.ControllerClinicReadyBindingImpl;
import com.dortevo.aria.databinding.ControllerCompExBindingImpl;
import com.dortevo.aria.databinding.ControllerCongratsBindingImpl;
import com.dortevo.aria.databinding.ControllerCreateAccountBindingImpl;
import com.dortevo.aria.databinding.ControllerDebugBindingImpl;
import com.dortevo.aria.databinding.ControllerDeviceChooserBindingImpl;
import com.dortevo.aria.databinding.ControllerDeviceSettingsBindingImpl;
import com.dortevo.aria.databinding.ControllerDisconnectClinicPopupBindingImpl;
import com.dortevo.aria.databinding.ControllerDoctorConsoleDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerDoctorPasswordDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerEditPersonalBestBindingImpl;
import com.dortevo.aria.databinding.ControllerEditPipeUsageDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerErrorDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerFirstWelcomeBindingImpl;
import com.dortevo.aria.databinding.ControllerForecastBindingImpl;
import com.dortevo.aria.databinding.ControllerGainsBindingImpl;
import com.dortevo.aria.databinding.ControllerGreenZoneBindingImpl;
import com.dortevo.aria.databinding.ControllerHcAsthmaPlanBindingImpl;
import com.dortevo.aria.databinding.ControllerHcDataSharingBindingImpl;
import com.dortevo.aria.databinding.ControllerHcPersonalInfoBindingImpl;
import com.dortevo.aria.databinding.ControllerHealthBindingImpl;
import com.dortevo.aria.databinding.ControllerHelloBindingImpl;
import com.dortevo.aria.databinding.ControllerInhaleResultBindingImpl;
import com.dortevo.aria.databinding.ControllerIssuesBindingImpl;
import com.dortevo.aria.databinding.ControllerLoginBindingImpl;
import com.dortevo.aria.databinding.ControllerManualBlowBindingImpl;
import com.dortevo.aria.databinding.ControllerNotificationErrorBindingImpl;
import com.dortevo.aria.databinding.ControllerOnblowingResultBindingImpl;
import com.dortevo.aria.databinding.ControllerOnboardingQuestionBindingImpl;
import com.dortevo.aria.databinding.ControllerOnboardingResultBindingImpl;
import com.dortevo.aria.databinding.ControllerOoopsBindingImpl;
import com.dortevo.aria.databinding.ControllerPasscodeBindingImpl;
import com.dortevo.aria.databinding.ControllerPbSuggestionBindingImpl;
import com.dortevo.aria.databinding.ControllerPersonalInfoBindingImpl;
import com.dortevo.aria.databinding.ControllerPrivacyBindingImpl;
import com.dortevo.aria.databinding.ControllerProfileBindingImpl;
import com.dortevo.aria.databinding.ControllerProgressBindingImpl;
import com.dortevo.aria.databinding.ControllerQrReadingDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerQrResultBindingImpl;
import com.dortevo.aria.databinding.ControllerQuoteBindingImpl;
import com.dortevo.aria.databinding.ControllerQuoteListBindingImpl;
import com.dortevo.aria.databinding.ControllerRedZoneBindingImpl;
import com.dortevo.aria.databinding.ControllerRemindersBindingImpl;
import com.dortevo.aria.databinding.ControllerRewardDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerRewardsBindingImpl;
import com.dortevo.aria.databinding.ControllerSelectDaysDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerSetPasscodeBindingImpl;
import com.dortevo.aria.databinding.ControllerShareImageBindingImpl;
import com.dortevo.aria.databinding.ControllerStartVoiceResearchDialogBindingImpl;
import com.dortevo.aria.databinding.ControllerSurveyClosingPopUpBindingImpl;
import com.dortevo.aria.databinding.ControllerSurveyEndBindingImpl;
import com.dortevo.aria.databinding.ControllerSurveyMarketingBindingImpl;
import com.dortevo.aria.databinding.ControllerSurveyMiddleBindingImpl;
import com.dortevo.aria.databinding.ControllerSurveyMiddleClosingPopUpBindingImpl;
import com.dortevo.aria.databinding.ControllerSurveyStartBindingImpl;
import com.dortevo.aria.databinding.ControllerSyncNfcDeviceBindingImpl;
import com.dortevo.aria.databinding.ControllerSystemBindingImpl;
import com.dortevo.aria.databinding.ControllerTabBindingImpl;
import com.dortevo.aria.databinding.ControllerTripleBlowReadInhalerBindingImpl;
import com.dortevo.aria.databinding.ControllerTripleBlowSymptomBindingImpl;
import com.dortevo.aria.databinding.ControllerTripleInhaleCongestionBindingImpl;
import com.dortevo.aria.databinding.ControllerTripleInhaleSmellBindingImpl;
import com.dortevo.aria.databinding.ControllerTutorialBindingImpl;
import com.dortevo.aria.databinding.ControllerUnsupportedBindingImpl;
import com.dortevo.aria.databinding.ControllerVoiceRecordingBindingImpl;
import com.dortevo.aria.databinding.ControllerVoiceRecordingEndBindingImpl;
import com.dortevo.aria.databinding.ControllerVoiceRecordingPopUpBindingImpl;
import com.dortevo.aria.databinding.ControllerWelcomeBindingImpl;
import com.dortevo.aria.databinding.ControllerYellowZoneBindingImpl;
import com.dortevo.aria.databinding.DayListItemBindingImpl;
import com.dortevo.aria.databinding.DialogEmailBindingImpl;
import com.dortevo.aria.databinding.FourthTutorialItemBindingImpl;
import com.dortevo.aria.databinding.IssueListItemBindingImpl;
import com.dortevo.aria.databinding.LayoutItemBlowBindingImpl;
import com.dortevo.aria.databinding.LayoutOtherErrorBindingImpl;
import com.dortevo.aria.databinding.MainControllerBindingImpl;
import com.dortevo.aria.databinding.MarketingListItemBindingImpl;
import com.dortevo.aria.databinding.PbSuggestionListItemBindingImpl;
import com.dortevo.aria.databinding.QuoteListItemBindingImpl;
import com.dortevo.aria.databinding.ReminderDayListHeadBindingImpl;
import com.dortevo.aria.databinding.ReminderDayListItemBindingImpl;
import com.dortevo.aria.databinding.ReminderListHeadBindingImpl;
import com.dortevo.aria.databinding.ReminderListItemBindingImpl;
import com.dortevo.aria.databinding.SurveyListItemBindingImpl;
import com.dortevo.aria.databinding.ThirdBluetoothTutorialItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper hooks with fixed tables rather than reflection, so every
 * supported layout must appear in four places kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the bucket method that (constant-1)/50 selects, and an
 * entry in InnerLayoutIdLookup. The tag literal in the case and the key in InnerLayoutIdLookup
 * must be the same string; if one of the four is left out, that layout either returns null or
 * throws when its binding is requested.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are the dense internal numbers that the switch statements use. They run
   * from 1 to 110 with no gap and no repeat, and none is 0, because 0 is what SparseIntArray.get
   * returns for an absent key and getDataBinder reads 0 as "not ours". The numbers follow the
   * alphabetical order of the layout file names, and that order decides which bucket method owns
   * each layout: 1..50 go to internalGetViewDataBinding0, 51..100 go to
   * internalGetViewDataBinding1, and 101..110 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ASTHMABLUETOOTHTUTORIALITEM = 1;

  private static final int LAYOUT_ASTHMAPLANSYMPTOMITEM = 2;

  private static final int LAYOUT_ASTHMAPLANWHATTODOITEM = 3;

  private static final int LAYOUT_ASTHMATUTORIALITEM = 4;

  private static final int LAYOUT_BADGEGRIDITEM = 5;

  private static final int LAYOUT_CHARTTUTORIALITEMFIRST = 6;

  private static final int LAYOUT_CHARTTUTORIALITEMFOURTH = 7;

  private static final int LAYOUT_CHARTTUTORIALITEMSECOND = 8;

  private static final int LAYOUT_CHARTTUTORIALITEMTHIRD = 9;

  private static final int LAYOUT_CONGRATSLISTITEM = 10;

  private static final int LAYOUT_CONTROLLERAPPSETTINGS = 11;

  private static final int LAYOUT_CONTROLLERASTHMAPLANDETAIL = 12;

  private static final int LAYOUT_CONTROLLERBASEDIALOG = 13;

  private static final int LAYOUT_CONTROLLERBLOW = 14;

  private static final int LAYOUT_CONTROLLERBLOWTAB = 15;

  /**
   * The values are out of step with the order of the declarations here. The declarations are
   * ordered by constant name, where CONNECTI sorts before CONNECTT. The values are ordered by file
   * name, where "connect_tutorial" sorts before "connection_success" because '_' comes before 'i'.
   * That is why 17 and 18 appear above 16. The value is what counts, so this layout lands in
   * bucket (17-1)/50 = 0.
   */
  private static final int LAYOUT_CONTROLLERBLUETOOTHCONNECTIONSUCCESS = 17;

  private static final int LAYOUT_CONTROLLERBLUETOOTHCONNECTIONUNSUCCESS = 18;

  /**
   * Gets 16 even though it is declared after 17 and 18, because its file name
   * controller_bluetooth_connect_tutorial sorts first. The switch in internalGetViewDataBinding0
   * lists it in that file-name order as well. Renumbering any of these three would be harmless
   * only if the put in the static block stays tied to the same symbol.
   */
  private static final int LAYOUT_CONTROLLERBLUETOOTHCONNECTTUTORIAL = 16;

  private static final int LAYOUT_CONTROLLERBLUETOOTHTUTORIAL = 19;

  private static final int LAYOUT_CONTROLLERCHART = 20;

  private static final int LAYOUT_CONTROLLERCHARTNOTE = 21;

  private static final int LAYOUT_CONTROLLERCHARTTUTORIAL = 22;

  private static final int LAYOUT_CONTROLLERCHOOSECLINIC = 23;

  private static final int LAYOUT_CONTROLLERCLINICERROR = 24;

  private static final int LAYOUT_CONTROLLERCLINICPRIVACY = 25;

  private static final int LAYOUT_CONTROLLERCLINICREADY = 26;

  private static final int LAYOUT_CONTROLLERCOMPEX = 27;

  private static final int LAYOUT_CONTROLLERCONGRATS = 28;

  private static final int LAYOUT_CONTROLLERCREATEACCOUNT = 29;

  private static final int LAYOUT_CONTROLLERDEBUG = 30;

  private static final int LAYOUT_CONTROLLERDEVICECHOOSER = 31;

  private static final int LAYOUT_CONTROLLERDEVICESETTINGS = 32;

  private static final int LAYOUT_CONTROLLERDISCONNECTCLINICPOPUP = 33;

  private static final int LAYOUT_CONTROLLERDOCTORCONSOLEDIALOG = 34;

  private static final int LAYOUT_CONTROLLERDOCTORPASSWORDDIALOG = 35;

  private static final int LAYOUT_CONTROLLEREDITPERSONALBEST = 36;

  private static final int LAYOUT_CONTROLLEREDITPIPEUSAGEDIALOG = 37;

  private static final int LAYOUT_CONTROLLERERRORDIALOG = 38;

  private static final int LAYOUT_CONTROLLERFIRSTWELCOME = 39;

  private static final int LAYOUT_CONTROLLERFORECAST = 40;

  private static final int LAYOUT_CONTROLLERGAINS = 41;

  private static final int LAYOUT_CONTROLLERGREENZONE = 42;

  private static final int LAYOUT_CONTROLLERHCASTHMAPLAN = 43;

  private static final int LAYOUT_CONTROLLERHCDATASHARING = 44;

  private static final int LAYOUT_CONTROLLERHCPERSONALINFO = 45;

  private static final int LAYOUT_CONTROLLERHEALTH = 46;

  private static final int LAYOUT_CONTROLLERHELLO = 47;

  private static final int LAYOUT_CONTROLLERINHALERESULT = 48;

  private static final int LAYOUT_CONTROLLERISSUES = 49;

  /**
   * The last number owned by the first bucket method: (50-1)/50 = 49/50 = 0 in integer division.
   * If a layout were inserted before this one alphabetically and everything shifted up by one,
   * controller_login would become 51 and would have to move into internalGetViewDataBinding1's
   * switch.
   */
  private static final int LAYOUT_CONTROLLERLOGIN = 50;

  /**
   * The first number in the second bucket: (51-1)/50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. Each bucket method holds at most 50 cases, and moving a case into
   * the wrong method makes getDataBinder return null for that layout without any error.
   */
  private static final int LAYOUT_CONTROLLERMANUALBLOW = 51;

  private static final int LAYOUT_CONTROLLERNOTIFICATIONERROR = 52;

  private static final int LAYOUT_CONTROLLERONBLOWINGRESULT = 53;

  private static final int LAYOUT_CONTROLLERONBOARDINGQUESTION = 54;

  private static final int LAYOUT_CONTROLLERONBOARDINGRESULT = 55;

  private static final int LAYOUT_CONTROLLEROOOPS = 56;

  private static final int LAYOUT_CONTROLLERPASSCODE = 57;

  private static final int LAYOUT_CONTROLLERPBSUGGESTION = 58;

  private static final int LAYOUT_CONTROLLERPERSONALINFO = 59;

  private static final int LAYOUT_CONTROLLERPRIVACY = 60;

  private static final int LAYOUT_CONTROLLERPROFILE = 61;

  private static final int LAYOUT_CONTROLLERPROGRESS = 62;

  private static final int LAYOUT_CONTROLLERQRREADINGDIALOG = 63;

  private static final int LAYOUT_CONTROLLERQRRESULT = 64;

  private static final int LAYOUT_CONTROLLERQUOTE = 65;

  private static final int LAYOUT_CONTROLLERQUOTELIST = 66;

  private static final int LAYOUT_CONTROLLERREDZONE = 67;

  private static final int LAYOUT_CONTROLLERREMINDERS = 68;

  private static final int LAYOUT_CONTROLLERREWARDDIALOG = 69;

  private static final int LAYOUT_CONTROLLERREWARDS = 70;

  private static final int LAYOUT_CONTROLLERSELECTDAYSDIALOG = 71;

  private static final int LAYOUT_CONTROLLERSETPASSCODE = 72;

  private static final int LAYOUT_CONTROLLERSHAREIMAGE = 73;

  private static final int LAYOUT_CONTROLLERSTARTVOICERESEARCHDIALOG = 74;

  private static final int LAYOUT_CONTROLLERSURVEYCLOSINGPOPUP = 75;

  private static final int LAYOUT_CONTROLLERSURVEYEND = 76;

  private static final int LAYOUT_CONTROLLERSURVEYMARKETING = 77;

  private static final int LAYOUT_CONTROLLERSURVEYMIDDLE = 78;

  private static final int LAYOUT_CONTROLLERSURVEYMIDDLECLOSINGPOPUP = 79;

  private static final int LAYOUT_CONTROLLERSURVEYSTART = 80;

  private static final int LAYOUT_CONTROLLERSYNCNFCDEVICE = 81;

  private static final int LAYOUT_CONTROLLERSYSTEM = 82;

  private static final int LAYOUT_CONTROLLERTAB = 83;

  private static final int LAYOUT_CONTROLLERTRIPLEBLOWREADINHALER = 84;

  private static final int LAYOUT_CONTROLLERTRIPLEBLOWSYMPTOM = 85;

  private static final int LAYOUT_CONTROLLERTRIPLEINHALECONGESTION = 86;

  private static final int LAYOUT_CONTROLLERTRIPLEINHALESMELL = 87;

  private static final int LAYOUT_CONTROLLERTUTORIAL = 88;

  private static final int LAYOUT_CONTROLLERUNSUPPORTED = 89;

  private static final int LAYOUT_CONTROLLERVOICERECORDING = 90;

  private static final int LAYOUT_CONTROLLERVOICERECORDINGEND = 91;

  private static final int LAYOUT_CONTROLLERVOICERECORDINGPOPUP = 92;

  private static final int LAYOUT_CONTROLLERWELCOME = 93;

  private static final int LAYOUT_CONTROLLERYELLOWZONE = 94;

  private static final int LAYOUT_DAYLISTITEM = 95;

  private static final int LAYOUT_DIALOGEMAIL = 96;

  private static final int LAYOUT_FOURTHTUTORIALITEM = 97;

  private static final int LAYOUT_ISSUELISTITEM = 98;

  private static final int LAYOUT_LAYOUTITEMBLOW = 99;

  /**
   * The last number in the second bucket: (100-1)/50 = 99/50 = 1. Number 101 is the first value
   * that yields 2.
   */
  private static final int LAYOUT_LAYOUTOTHERERROR = 100;

  /**
   * Opens the third bucket: (101-1)/50 = 2. This bucket holds only the ten layouts numbered
   * 101..110.
   */
  private static final int LAYOUT_MAINCONTROLLER = 101;

  private static final int LAYOUT_MARKETINGLISTITEM = 102;

  private static final int LAYOUT_PBSUGGESTIONLISTITEM = 103;

  private static final int LAYOUT_QUOTELISTITEM = 104;

  private static final int LAYOUT_REMINDERDAYLISTHEAD = 105;

  private static final int LAYOUT_REMINDERDAYLISTITEM = 106;

  private static final int LAYOUT_REMINDERLISTHEAD = 107;

  private static final int LAYOUT_REMINDERLISTITEM = 108;

  private static final int LAYOUT_SURVEYLISTITEM = 109;

  /**
   * The highest internal number. It fixes the count of 110 that sizes INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup, and it is the last case in internalGetViewDataBinding2. (110-1)/50 =
   * 2, so a new layout that sorted after this one would still fit in bucket 2 until the count
   * passes 150.
   */
  private static final int LAYOUT_THIRDBLUETOOTHTUTORIALITEM = 110;

  /**
   * Keyed by R.layout id, with the dense LAYOUT_ number as the value. A lookup of any id that was
   * never put returns 0, which getDataBinder treats as a layout this mapper does not handle. The
   * constructor argument of 110 reserves room for exactly the number of puts in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once, when this class is initialised, before any getDataBinder call can read the table.
    // The order of the puts does not matter to lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search. If two distinct R.layout ids were ever mapped to the
    // same LAYOUT_ value, getDataBinder would build the same binding class for both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.asthma_bluetooth_tutorial_item, LAYOUT_ASTHMABLUETOOTHTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.asthma_plan_symptom_item, LAYOUT_ASTHMAPLANSYMPTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.asthma_plan_what_to_do_item, LAYOUT_ASTHMAPLANWHATTODOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.asthma_tutorial_item, LAYOUT_ASTHMATUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.badge_grid_item, LAYOUT_BADGEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.chart_tutorial_item_first, LAYOUT_CHARTTUTORIALITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.chart_tutorial_item_fourth, LAYOUT_CHARTTUTORIALITEMFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.chart_tutorial_item_second, LAYOUT_CHARTTUTORIALITEMSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.chart_tutorial_item_third, LAYOUT_CHARTTUTORIALITEMTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.congrats_list_item, LAYOUT_CONGRATSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_app_settings, LAYOUT_CONTROLLERAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_asthma_plan_detail, LAYOUT_CONTROLLERASTHMAPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_base_dialog, LAYOUT_CONTROLLERBASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_blow, LAYOUT_CONTROLLERBLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_blow_tab, LAYOUT_CONTROLLERBLOWTAB);
    // Entered before the two connection_* layouts because its file name sorts first. The value is
    // 16 even though the constant was declared after 17 and 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_bluetooth_connect_tutorial, LAYOUT_CONTROLLERBLUETOOTHCONNECTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_bluetooth_connection_success, LAYOUT_CONTROLLERBLUETOOTHCONNECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_bluetooth_connection_unsuccess, LAYOUT_CONTROLLERBLUETOOTHCONNECTIONUNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_bluetooth_tutorial, LAYOUT_CONTROLLERBLUETOOTHTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_chart, LAYOUT_CONTROLLERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_chart_note, LAYOUT_CONTROLLERCHARTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_chart_tutorial, LAYOUT_CONTROLLERCHARTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_choose_clinic, LAYOUT_CONTROLLERCHOOSECLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_clinic_error, LAYOUT_CONTROLLERCLINICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_clinic_privacy, LAYOUT_CONTROLLERCLINICPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_clinic_ready, LAYOUT_CONTROLLERCLINICREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_comp_ex, LAYOUT_CONTROLLERCOMPEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_congrats, LAYOUT_CONTROLLERCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_create_account, LAYOUT_CONTROLLERCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_debug, LAYOUT_CONTROLLERDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_device_chooser, LAYOUT_CONTROLLERDEVICECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_device_settings, LAYOUT_CONTROLLERDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_disconnect_clinic_popup, LAYOUT_CONTROLLERDISCONNECTCLINICPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_doctor_console_dialog, LAYOUT_CONTROLLERDOCTORCONSOLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_doctor_password_dialog, LAYOUT_CONTROLLERDOCTORPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_edit_personal_best, LAYOUT_CONTROLLEREDITPERSONALBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_edit_pipe_usage_dialog, LAYOUT_CONTROLLEREDITPIPEUSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_error_dialog, LAYOUT_CONTROLLERERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_first_welcome, LAYOUT_CONTROLLERFIRSTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_forecast, LAYOUT_CONTROLLERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_gains, LAYOUT_CONTROLLERGAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_green_zone, LAYOUT_CONTROLLERGREENZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_hc_asthma_plan, LAYOUT_CONTROLLERHCASTHMAPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_hc_data_sharing, LAYOUT_CONTROLLERHCDATASHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_hc_personal_info, LAYOUT_CONTROLLERHCPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_health, LAYOUT_CONTROLLERHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_hello, LAYOUT_CONTROLLERHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_inhale_result, LAYOUT_CONTROLLERINHALERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_issues, LAYOUT_CONTROLLERISSUES);
    // Maps controller_login to 50, the last value handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_login, LAYOUT_CONTROLLERLOGIN);
    // Maps controller_manual_blow to 51, the first value handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_manual_blow, LAYOUT_CONTROLLERMANUALBLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_notification_error, LAYOUT_CONTROLLERNOTIFICATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_onblowing_result, LAYOUT_CONTROLLERONBLOWINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_onboarding_question, LAYOUT_CONTROLLERONBOARDINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_onboarding_result, LAYOUT_CONTROLLERONBOARDINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_ooops, LAYOUT_CONTROLLEROOOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_passcode, LAYOUT_CONTROLLERPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_pb_suggestion, LAYOUT_CONTROLLERPBSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_personal_info, LAYOUT_CONTROLLERPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_privacy, LAYOUT_CONTROLLERPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_profile, LAYOUT_CONTROLLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_progress, LAYOUT_CONTROLLERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_qr_reading_dialog, LAYOUT_CONTROLLERQRREADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_qr_result, LAYOUT_CONTROLLERQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_quote, LAYOUT_CONTROLLERQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_quote_list, LAYOUT_CONTROLLERQUOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_red_zone, LAYOUT_CONTROLLERREDZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_reminders, LAYOUT_CONTROLLERREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_reward_dialog, LAYOUT_CONTROLLERREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_rewards, LAYOUT_CONTROLLERREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_select_days_dialog, LAYOUT_CONTROLLERSELECTDAYSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_set_passcode, LAYOUT_CONTROLLERSETPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_share_image, LAYOUT_CONTROLLERSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_start_voice_research_dialog, LAYOUT_CONTROLLERSTARTVOICERESEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_survey_closing_pop_up, LAYOUT_CONTROLLERSURVEYCLOSINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_survey_end, LAYOUT_CONTROLLERSURVEYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_survey_marketing, LAYOUT_CONTROLLERSURVEYMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_survey_middle, LAYOUT_CONTROLLERSURVEYMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_survey_middle_closing_pop_up, LAYOUT_CONTROLLERSURVEYMIDDLECLOSINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_survey_start, LAYOUT_CONTROLLERSURVEYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_sync_nfc_device, LAYOUT_CONTROLLERSYNCNFCDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_system, LAYOUT_CONTROLLERSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_tab, LAYOUT_CONTROLLERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_triple_blow_read_inhaler, LAYOUT_CONTROLLERTRIPLEBLOWREADINHALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_triple_blow_symptom, LAYOUT_CONTROLLERTRIPLEBLOWSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_triple_inhale_congestion, LAYOUT_CONTROLLERTRIPLEINHALECONGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_triple_inhale_smell, LAYOUT_CONTROLLERTRIPLEINHALESMELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_tutorial, LAYOUT_CONTROLLERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_unsupported, LAYOUT_CONTROLLERUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_voice_recording, LAYOUT_CONTROLLERVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_voice_recording_end, LAYOUT_CONTROLLERVOICERECORDINGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_voice_recording_pop_up, LAYOUT_CONTROLLERVOICERECORDINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_welcome, LAYOUT_CONTROLLERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.controller_yellow_zone, LAYOUT_CONTROLLERYELLOWZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.day_list_item, LAYOUT_DAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.fourth_tutorial_item, LAYOUT_FOURTHTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.issue_list_item, LAYOUT_ISSUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.layout_item_blow, LAYOUT_LAYOUTITEMBLOW);
    // Maps layout_other_error to 100, the last value handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.layout_other_error, LAYOUT_LAYOUTOTHERERROR);
    // Maps main_controller to 101, the first value handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.main_controller, LAYOUT_MAINCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.marketing_list_item, LAYOUT_MARKETINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.pb_suggestion_list_item, LAYOUT_PBSUGGESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.quote_list_item, LAYOUT_QUOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.reminder_day_list_head, LAYOUT_REMINDERDAYLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.reminder_day_list_item, LAYOUT_REMINDERDAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.reminder_list_head, LAYOUT_REMINDERLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.reminder_list_item, LAYOUT_REMINDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.survey_list_item, LAYOUT_SURVEYLISTITEM);
    // The 110th put, which matches the capacity given to the SparseIntArray. Any layout absent
    // from this block makes getDataBinder return null for it, even if a case exists for it in a
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortevo.aria.R.layout.third_bluetooth_tutorial_item, LAYOUT_THIRDBLUETOOTHTUTORIALITEM);
  }

  /**
   * Builds bindings for internal numbers 1..50. getDataBinder calls it only when (number-1)/50 is
   * 0 and only after confirming the tag is not null. Every number in that range has a case, so the
   * final return null is never reached through getDataBinder. A tag that matches no case still
   * throws instead of falling through.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense internal number, not on the R.layout id. Resource ids are not
    // compile-time constants of this class, so this switch can only use the LAYOUT_ values.
    switch(internalId) {
      // Each case has the same shape. It compares the tag with the one string that names this
      // layout, builds the matching binding on an exact match, and otherwise throws, so a wrong
      // tag never falls into the next case.
      case  LAYOUT_ASTHMABLUETOOTHTUTORIALITEM: {
        // The string literal is the receiver of equals, so the comparison never dereferences the
        // tag. A tag that is not a String, or a String with a different layout name or suffix,
        // simply fails the test. For example, "layout/asthma_bluetooth_tutorial_item" without the
        // "_0" suffix is rejected here.
        if ("layout/asthma_bluetooth_tutorial_item_0".equals(tag)) {
          // The binding receives both the component passed to getDataBinder and the root view
          // whose tag was just checked. The new object is returned straight to the caller and not
          // cached, so every call builds a fresh binding.
          return new AsthmaBluetoothTutorialItemBindingImpl(component, view);
        }
        // The view is from the right layout id but carries an unexpected tag. The message names
        // the layout and appends the received tag through string concatenation, which calls the
        // tag's toString, so a non-String tag still yields a readable message.
        throw new IllegalArgumentException("The tag for asthma_bluetooth_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASTHMAPLANSYMPTOMITEM: {
        if ("layout/asthma_plan_symptom_item_0".equals(tag)) {
          return new AsthmaPlanSymptomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asthma_plan_symptom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASTHMAPLANWHATTODOITEM: {
        if ("layout/asthma_plan_what_to_do_item_0".equals(tag)) {
          return new AsthmaPlanWhatToDoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asthma_plan_what_to_do_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASTHMATUTORIALITEM: {
        if ("layout/asthma_tutorial_item_0".equals(tag)) {
          return new AsthmaTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asthma_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEGRIDITEM: {
        if ("layout/badge_grid_item_0".equals(tag)) {
          return new BadgeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMFIRST: {
        if ("layout/chart_tutorial_item_first_0".equals(tag)) {
          return new ChartTutorialItemFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_first is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMFOURTH: {
        if ("layout/chart_tutorial_item_fourth_0".equals(tag)) {
          return new ChartTutorialItemFourthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_fourth is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMSECOND: {
        if ("layout/chart_tutorial_item_second_0".equals(tag)) {
          return new ChartTutorialItemSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_second is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMTHIRD: {
        if ("layout/chart_tutorial_item_third_0".equals(tag)) {
          return new ChartTutorialItemThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_third is invalid. Received: " + tag);
      }
      case  LAYOUT_CONGRATSLISTITEM: {
        if ("layout/congrats_list_item_0".equals(tag)) {
          return new CongratsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for congrats_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERAPPSETTINGS: {
        if ("layout/controller_app_settings_0".equals(tag)) {
          return new ControllerAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERASTHMAPLANDETAIL: {
        if ("layout/controller_asthma_plan_detail_0".equals(tag)) {
          return new ControllerAsthmaPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_asthma_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBASEDIALOG: {
        if ("layout/controller_base_dialog_0".equals(tag)) {
          return new ControllerBaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_base_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLOW: {
        if ("layout/controller_blow_0".equals(tag)) {
          return new ControllerBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_blow is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLOWTAB: {
        if ("layout/controller_blow_tab_0".equals(tag)) {
          return new ControllerBlowTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_blow_tab is invalid. Received: " + tag);
      }
      // Handles value 16. It is listed before 17 and 18 in file-name order, even though the
      // constant declarations put it after them.
      case  LAYOUT_CONTROLLERBLUETOOTHCONNECTTUTORIAL: {
        if ("layout/controller_bluetooth_connect_tutorial_0".equals(tag)) {
          return new ControllerBluetoothConnectTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_connect_tutorial is invalid. Received: " + tag);
      }
      // Handles value 17. Its layout name differs from number 18's only by the "un" prefix, and
      // each case checks its own full tag string, so a view from one of these two layouts cannot
      // be bound as the other.
      case  LAYOUT_CONTROLLERBLUETOOTHCONNECTIONSUCCESS: {
        if ("layout/controller_bluetooth_connection_success_0".equals(tag)) {
          return new ControllerBluetoothConnectionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_connection_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHCONNECTIONUNSUCCESS: {
        if ("layout/controller_bluetooth_connection_unsuccess_0".equals(tag)) {
          return new ControllerBluetoothConnectionUnsuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_connection_unsuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHTUTORIAL: {
        if ("layout/controller_bluetooth_tutorial_0".equals(tag)) {
          return new ControllerBluetoothTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHART: {
        if ("layout/controller_chart_0".equals(tag)) {
          return new ControllerChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHARTNOTE: {
        if ("layout/controller_chart_note_0".equals(tag)) {
          return new ControllerChartNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_chart_note is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHARTTUTORIAL: {
        if ("layout/controller_chart_tutorial_0".equals(tag)) {
          return new ControllerChartTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_chart_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHOOSECLINIC: {
        if ("layout/controller_choose_clinic_0".equals(tag)) {
          return new ControllerChooseClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_choose_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCLINICERROR: {
        if ("layout/controller_clinic_error_0".equals(tag)) {
          return new ControllerClinicErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_clinic_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCLINICPRIVACY: {
        if ("layout/controller_clinic_privacy_0".equals(tag)) {
          return new ControllerClinicPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_clinic_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCLINICREADY: {
        if ("layout/controller_clinic_ready_0".equals(tag)) {
          return new ControllerClinicReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_clinic_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCOMPEX: {
        if ("layout/controller_comp_ex_0".equals(tag)) {
          return new ControllerCompExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_comp_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCONGRATS: {
        if ("layout/controller_congrats_0".equals(tag)) {
          return new ControllerCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_congrats is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCREATEACCOUNT: {
        if ("layout/controller_create_account_0".equals(tag)) {
          return new ControllerCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDEBUG: {
        if ("layout/controller_debug_0".equals(tag)) {
          return new ControllerDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDEVICECHOOSER: {
        if ("layout/controller_device_chooser_0".equals(tag)) {
          return new ControllerDeviceChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_device_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDEVICESETTINGS: {
        if ("layout/controller_device_settings_0".equals(tag)) {
          return new ControllerDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDISCONNECTCLINICPOPUP: {
        if ("layout/controller_disconnect_clinic_popup_0".equals(tag)) {
          return new ControllerDisconnectClinicPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_disconnect_clinic_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDOCTORCONSOLEDIALOG: {
        if ("layout/controller_doctor_console_dialog_0".equals(tag)) {
          return new ControllerDoctorConsoleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_doctor_console_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDOCTORPASSWORDDIALOG: {
        if ("layout/controller_doctor_password_dialog_0".equals(tag)) {
          return new ControllerDoctorPasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_doctor_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLEREDITPERSONALBEST: {
        if ("layout/controller_edit_personal_best_0".equals(tag)) {
          return new ControllerEditPersonalBestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_edit_personal_best is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLEREDITPIPEUSAGEDIALOG: {
        if ("layout/controller_edit_pipe_usage_dialog_0".equals(tag)) {
          return new ControllerEditPipeUsageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_edit_pipe_usage_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERERRORDIALOG: {
        if ("layout/controller_error_dialog_0".equals(tag)) {
          return new ControllerErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERFIRSTWELCOME: {
        if ("layout/controller_first_welcome_0".equals(tag)) {
          return new ControllerFirstWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_first_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERFORECAST: {
        if ("layout/controller_forecast_0".equals(tag)) {
          return new ControllerForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERGAINS: {
        if ("layout/controller_gains_0".equals(tag)) {
          return new ControllerGainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_gains is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERGREENZONE: {
        if ("layout/controller_green_zone_0".equals(tag)) {
          return new ControllerGreenZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_green_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHCASTHMAPLAN: {
        if ("layout/controller_hc_asthma_plan_0".equals(tag)) {
          return new ControllerHcAsthmaPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hc_asthma_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHCDATASHARING: {
        if ("layout/controller_hc_data_sharing_0".equals(tag)) {
          return new ControllerHcDataSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hc_data_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHCPERSONALINFO: {
        if ("layout/controller_hc_personal_info_0".equals(tag)) {
          return new ControllerHcPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hc_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHEALTH: {
        if ("layout/controller_health_0".equals(tag)) {
          return new ControllerHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_health is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHELLO: {
        if ("layout/controller_hello_0".equals(tag)) {
          return new ControllerHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hello is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERINHALERESULT: {
        if ("layout/controller_inhale_result_0".equals(tag)) {
          return new ControllerInhaleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_inhale_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERISSUES: {
        if ("layout/controller_issues_0".equals(tag)) {
          return new ControllerIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_issues is invalid. Received: " + tag);
      }
      // Handles value 50, the last one this method owns. Number 51 (controller_manual_blow) lives
      // in internalGetViewDataBinding1.
      case  LAYOUT_CONTROLLERLOGIN: {
        if ("layout/controller_login_0".equals(tag)) {
          return new ControllerLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_login is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal number has no case in this switch. getDataBinder's routing
    // only sends 1..50 here, and all of them have cases, so in practice each path through this
    // method either returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51..100, the second group of 50 chosen by (number-1)/50 =
   * 1. It follows the same tag-then-construct rule as the first bucket method: an exact match
   * builds a new binding and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this bucket, value 51. For example, getDataBinder with
      // R.layout.controller_manual_blow looks up 51, computes (51-1)/50 = 1, and arrives here. The
      // tag must then equal "layout/controller_manual_blow_0" exactly.
      case  LAYOUT_CONTROLLERMANUALBLOW: {
        if ("layout/controller_manual_blow_0".equals(tag)) {
          return new ControllerManualBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_manual_blow is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERNOTIFICATIONERROR: {
        if ("layout/controller_notification_error_0".equals(tag)) {
          return new ControllerNotificationErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_notification_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERONBLOWINGRESULT: {
        if ("layout/controller_onblowing_result_0".equals(tag)) {
          return new ControllerOnblowingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_onblowing_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERONBOARDINGQUESTION: {
        if ("layout/controller_onboarding_question_0".equals(tag)) {
          return new ControllerOnboardingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_onboarding_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERONBOARDINGRESULT: {
        if ("layout/controller_onboarding_result_0".equals(tag)) {
          return new ControllerOnboardingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_onboarding_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLEROOOPS: {
        if ("layout/controller_ooops_0".equals(tag)) {
          return new ControllerOoopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_ooops is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPASSCODE: {
        if ("layout/controller_passcode_0".equals(tag)) {
          return new ControllerPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPBSUGGESTION: {
        if ("layout/controller_pb_suggestion_0".equals(tag)) {
          return new ControllerPbSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_pb_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPERSONALINFO: {
        if ("layout/controller_personal_info_0".equals(tag)) {
          return new ControllerPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPRIVACY: {
        if ("layout/controller_privacy_0".equals(tag)) {
          return new ControllerPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPROFILE: {
        if ("layout/controller_profile_0".equals(tag)) {
          return new ControllerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPROGRESS: {
        if ("layout/controller_progress_0".equals(tag)) {
          return new ControllerProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQRREADINGDIALOG: {
        if ("layout/controller_qr_reading_dialog_0".equals(tag)) {
          return new ControllerQrReadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_qr_reading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQRRESULT: {
        if ("layout/controller_qr_result_0".equals(tag)) {
          return new ControllerQrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_qr_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQUOTE: {
        if ("layout/controller_quote_0".equals(tag)) {
          return new ControllerQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQUOTELIST: {
        if ("layout/controller_quote_list_0".equals(tag)) {
          return new ControllerQuoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_quote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREDZONE: {
        if ("layout/controller_red_zone_0".equals(tag)) {
          return new ControllerRedZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_red_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREMINDERS: {
        if ("layout/controller_reminders_0".equals(tag)) {
          return new ControllerRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREWARDDIALOG: {
        if ("layout/controller_reward_dialog_0".equals(tag)) {
          return new ControllerRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREWARDS: {
        if ("layout/controller_rewards_0".equals(tag)) {
          return new ControllerRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSELECTDAYSDIALOG: {
        if ("layout/controller_select_days_dialog_0".equals(tag)) {
          return new ControllerSelectDaysDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_select_days_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSETPASSCODE: {
        if ("layout/controller_set_passcode_0".equals(tag)) {
          return new ControllerSetPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_set_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSHAREIMAGE: {
        if ("layout/controller_share_image_0".equals(tag)) {
          return new ControllerShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSTARTVOICERESEARCHDIALOG: {
        if ("layout/controller_start_voice_research_dialog_0".equals(tag)) {
          return new ControllerStartVoiceResearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_start_voice_research_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYCLOSINGPOPUP: {
        if ("layout/controller_survey_closing_pop_up_0".equals(tag)) {
          return new ControllerSurveyClosingPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_closing_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYEND: {
        if ("layout/controller_survey_end_0".equals(tag)) {
          return new ControllerSurveyEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_end is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYMARKETING: {
        if ("layout/controller_survey_marketing_0".equals(tag)) {
          return new ControllerSurveyMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYMIDDLE: {
        if ("layout/controller_survey_middle_0".equals(tag)) {
          return new ControllerSurveyMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_middle is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYMIDDLECLOSINGPOPUP: {
        if ("layout/controller_survey_middle_closing_pop_up_0".equals(tag)) {
          return new ControllerSurveyMiddleClosingPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_middle_closing_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYSTART: {
        if ("layout/controller_survey_start_0".equals(tag)) {
          return new ControllerSurveyStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_start is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSYNCNFCDEVICE: {
        if ("layout/controller_sync_nfc_device_0".equals(tag)) {
          return new ControllerSyncNfcDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_sync_nfc_device is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSYSTEM: {
        if ("layout/controller_system_0".equals(tag)) {
          return new ControllerSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_system is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTAB: {
        if ("layout/controller_tab_0".equals(tag)) {
          return new ControllerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTRIPLEBLOWREADINHALER: {
        if ("layout/controller_triple_blow_read_inhaler_0".equals(tag)) {
          return new ControllerTripleBlowReadInhalerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_triple_blow_read_inhaler is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTRIPLEBLOWSYMPTOM: {
        if ("layout/controller_triple_blow_symptom_0".equals(tag)) {
          return new ControllerTripleBlowSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_triple_blow_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTRIPLEINHALECONGESTION: {
        if ("layout/controller_triple_inhale_congestion_0".equals(tag)) {
          return new ControllerTripleInhaleCongestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_triple_inhale_congestion is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTRIPLEINHALESMELL: {
        if ("layout/controller_triple_inhale_smell_0".equals(tag)) {
          return new ControllerTripleInhaleSmellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_triple_inhale_smell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTUTORIAL: {
        if ("layout/controller_tutorial_0".equals(tag)) {
          return new ControllerTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERUNSUPPORTED: {
        if ("layout/controller_unsupported_0".equals(tag)) {
          return new ControllerUnsupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_unsupported is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERVOICERECORDING: {
        if ("layout/controller_voice_recording_0".equals(tag)) {
          return new ControllerVoiceRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_voice_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERVOICERECORDINGEND: {
        if ("layout/controller_voice_recording_end_0".equals(tag)) {
          return new ControllerVoiceRecordingEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_voice_recording_end is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERVOICERECORDINGPOPUP: {
        if ("layout/controller_voice_recording_pop_up_0".equals(tag)) {
          return new ControllerVoiceRecordingPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_voice_recording_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERWELCOME: {
        if ("layout/controller_welcome_0".equals(tag)) {
          return new ControllerWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERYELLOWZONE: {
        if ("layout/controller_yellow_zone_0".equals(tag)) {
          return new ControllerYellowZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_yellow_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYLISTITEM: {
        if ("layout/day_list_item_0".equals(tag)) {
          return new DayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAIL: {
        if ("layout/dialog_email_0".equals(tag)) {
          return new DialogEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FOURTHTUTORIALITEM: {
        if ("layout/fourth_tutorial_item_0".equals(tag)) {
          return new FourthTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fourth_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUELISTITEM: {
        if ("layout/issue_list_item_0".equals(tag)) {
          return new IssueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for issue_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBLOW: {
        if ("layout/layout_item_blow_0".equals(tag)) {
          return new LayoutItemBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_blow is invalid. Received: " + tag);
      }
      // Value 100, the last case in this bucket: (100-1)/50 = 1. Number 101 belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTOTHERERROR: {
        if ("layout/layout_other_error_0".equals(tag)) {
          return new LayoutOtherErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_error is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number outside 51..100. getDataBinder never sends such a number
    // here because the bucket index is computed from the number itself.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101..110, the ten layouts whose bucket index
   * (number-1)/50 is 2. The pattern matches the other two methods, and this one has room for 40
   * more cases before a value of 151 would give a bucket index of 3.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Value 101, the first case here. Its tag must be "layout/main_controller_0", and any other
      // tag on that view raises IllegalArgumentException instead of returning null.
      case  LAYOUT_MAINCONTROLLER: {
        if ("layout/main_controller_0".equals(tag)) {
          return new MainControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETINGLISTITEM: {
        if ("layout/marketing_list_item_0".equals(tag)) {
          return new MarketingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketing_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PBSUGGESTIONLISTITEM: {
        if ("layout/pb_suggestion_list_item_0".equals(tag)) {
          return new PbSuggestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pb_suggestion_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTELISTITEM: {
        if ("layout/quote_list_item_0".equals(tag)) {
          return new QuoteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDAYLISTHEAD: {
        if ("layout/reminder_day_list_head_0".equals(tag)) {
          return new ReminderDayListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_day_list_head is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDAYLISTITEM: {
        if ("layout/reminder_day_list_item_0".equals(tag)) {
          return new ReminderDayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_day_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERLISTHEAD: {
        if ("layout/reminder_list_head_0".equals(tag)) {
          return new ReminderListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_list_head is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERLISTITEM: {
        if ("layout/reminder_list_item_0".equals(tag)) {
          return new ReminderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYLISTITEM: {
        if ("layout/survey_list_item_0".equals(tag)) {
          return new SurveyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_list_item is invalid. Received: " + tag);
      }
      // Value 110, the highest internal number. Its tag string matches the last key put into
      // InnerLayoutIdLookup.
      case  LAYOUT_THIRDBLUETOOTHTUTORIALITEM: {
        if ("layout/third_bluetooth_tutorial_item_0".equals(tag)) {
          return new ThirdBluetoothTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_bluetooth_tutorial_item is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder, since every number from 101 to 110 has a case above and
    // no larger number is ever put into INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Single-root path. It turns the R.layout id into a dense number, requires a tag on the view,
   * and hands off to a bucket method. Worked example: R.layout.controller_login maps to 50,
   * (50-1)/50 = 0 selects internalGetViewDataBinding0, and with the tag
   * "layout/controller_login_0" the result is a new ControllerLoginBindingImpl. An id this class
   * does not know returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so localizedLayoutId is either a value
    // from 1 to 110 or 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Separates layouts this mapper owns from all others. For an unknown id the method skips
    // straight to return null, so a view with no tag only raises an exception when its layout is
    // one of the 110.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each bucket method compares the same object it
      // was given and does not call getTag again.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before dispatch. As a result the bucket
      // methods only ever report a wrong tag, never a missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the dense numbers into blocks of 50: 1..50 give 0, 51..100 give 1,
      // and 101..110 give 2. The formula subtracts 1 first so that 50 stays in block 0; plain
      // number/50 would send 50 to block 1. Numbers up to 110 only reach 2, so the three cases
      // cover every value the lookup can produce.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id. This is also where execution would land if the bucket
    // switch had no matching case, which the 1..110 range rules out.
    return null;
  }

  /**
   * Multi-view overload. It takes an array of root views and reads the layout tag from the first
   * one only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is safe to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries of the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout whose first view has no tag throws a
      // RuntimeException. An unknown layout returns null whatever the tags are.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes, control always reaches the final
      // return null. That means every call to this overload returns null or throws.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. It returns the Android resource id, not
   * the dense internal number. Worked example: "layout/dialog_email_0" yields
   * R.layout.dialog_email, while "layout/dialog_email" or any other unlisted string yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, which keeps the lookup below from being asked about a null key
    // and gives callers the same answer as for an unknown string.
    if (tag == null) {
      return 0;
    }
    // The first call to this line triggers InnerLayoutIdLookup's class initialisation, so the
    // 110-entry map is only built when a tag needs to be resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. Testing for null before unboxing avoids a
    // NullPointerException and turns a miss into 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding variable id, or null if the id is not in
   * InnerBrLookup. Worked examples: 0 gives "_all", 67 gives "vm", and 71 or any negative id gives
   * null, because only keys 0..70 are stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here initialises its table on the first call. SparseArray.get returns
    // null for a key that was never put, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the base adapters mapper. Callers
   * receive a fresh list every time and share no state with earlier calls through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static table is filled the first time convertBrIdToString reads
   * sKeys rather than when the outer class loads. Keys 0..70 are contiguous, and the names are in
   * ascending code-point order: "_all" comes first because '_' sorts before lowercase letters, and
   * "issueViewModel" precedes "issuesViewModel" because 'V' sorts before 's'.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 71 entries, the ids 0 through 70 put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Id 0 is tied to "_all". Since 0 is a real key here, convertBrIdToString(0) returns a name,
      // not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "answer");
      sKeys.put(2, "answerItem");
      sKeys.put(3, "appSettingsViewModel");
      sKeys.put(4, "baseBlowViewModel");
      sKeys.put(5, "bluetoothConnectTutorialViewModel");
      sKeys.put(6, "bluetoothConnectionUnsuccessViewModel");
      sKeys.put(7, "bluetoothTutorialViewModel");
      sKeys.put(8, "chooseClinicViewModel");
      sKeys.put(9, "congestionViewModel");
      sKeys.put(10, "congratsViewModel");
      sKeys.put(11, "createAccountViewModel");
      sKeys.put(12, "dataSharingViewModel");
      sKeys.put(13, "day");
      sKeys.put(14, "debugViewModel");
      sKeys.put(15, "deviceChooserViewModel");
      sKeys.put(16, "deviceSettingsViewModel");
      sKeys.put(17, "doctorPWViewModel");
      sKeys.put(18, "dotBg");
      sKeys.put(19, "dotVisible");
      sKeys.put(20, "editPersonalBestViewModel");
      sKeys.put(21, "editPipeUsageDialogViewModel");
      sKeys.put(22, "email");
      sKeys.put(23, "enabled");
      sKeys.put(24, "errorDialogViewModel");
      sKeys.put(25, "forecastViewModel");
      sKeys.put(26, "gainsViewModel");
      sKeys.put(27, "healthViewModel");
      sKeys.put(28, "helloViewModel");
      sKeys.put(29, "inhaleResultViewModel");
      sKeys.put(30, "issue");
      sKeys.put(31, "issueViewModel");
      // Ids 30, 31 and 32 hold three names that differ only in case and suffix ("issue",
      // "issueViewModel", "issuesViewModel"). Each id maps to its own exact string, so callers
      // must use the id rather than a near match of the name.
      sKeys.put(32, "issuesViewModel");
      sKeys.put(33, "loginViewModel");
      sKeys.put(34, "manualBlowViewModel");
      sKeys.put(35, "marketingViewModel");
      sKeys.put(36, "name");
      sKeys.put(37, "oldPassword");
      sKeys.put(38, "onBlowingResultViewModel");
      sKeys.put(39, "onboardingResultViewModel");
      sKeys.put(40, "passcodeViewModel");
      sKeys.put(41, "password");
      sKeys.put(42, "passwordAgain");
      sKeys.put(43, "pbsuggestion");
      sKeys.put(44, "personalInfoViewModel");
      sKeys.put(45, "personalViewModel");
      sKeys.put(46, "planViewModel");
      sKeys.put(47, "profileViewModel");
      sKeys.put(48, "qrViewModel");
      sKeys.put(49, "quote");
      sKeys.put(50, "quoteListViewModel");
      sKeys.put(51, "quoteViewModel");
      sKeys.put(52, "readInhalerViewModel");
      sKeys.put(53, "reminder");
      sKeys.put(54, "reminderViewModel");
      sKeys.put(55, "reward");
      sKeys.put(56, "rewardsViewModel");
      sKeys.put(57, "setPasscodeViewModel");
      sKeys.put(58, "smellViewModel");
      sKeys.put(59, "surveyMiddleViewModel");
      sKeys.put(60, "surveyStartViewModel");
      sKeys.put(61, "symptomViewModel");
      sKeys.put(62, "syncNfcViewModel");
      sKeys.put(63, "systemViewModel");
      sKeys.put(64, "title");
      sKeys.put(65, "tutorialViewModel");
      sKeys.put(66, "value");
      // Id 67 maps to "vm", the shortest view-model style name in the table. It sits between
      // "value" and "voiceRecordingPopUpViewModel" because of the code-point order.
      sKeys.put(67, "vm");
      sKeys.put(68, "voiceRecordingPopUpViewModel");
      sKeys.put(69, "voiceRecordingProcessViewModel");
      // Id 70 is the last key. The table holds 71 entries, matching the capacity given above, and
      // any id above 70 resolves to null.
      sKeys.put(70, "welcomeViewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is built on first access in the
   * same lazy way as InnerBrLookup. Its keys are the same 110 "layout/<name>_0" strings that the
   * bucket methods compare against, so a tag accepted here is also accepted by getDataBinder for
   * the layout id it returns.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rather than SparseIntArray because the keys are strings. Unlike
     * INTERNAL_LAYOUT_ID_LOOKUP, this table is not split by bucket; all 110 entries live in one
     * map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // The value is the R.layout id itself, not LAYOUT_ASTHMABLUETOOTHTUTORIALITEM. So
      // getLayoutId("layout/asthma_bluetooth_tutorial_item_0") gives the resource id, and passing
      // that to getDataBinder maps it back to 1 through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/asthma_bluetooth_tutorial_item_0", com.dortevo.aria.R.layout.asthma_bluetooth_tutorial_item);
      sKeys.put("layout/asthma_plan_symptom_item_0", com.dortevo.aria.R.layout.asthma_plan_symptom_item);
      sKeys.put("layout/asthma_plan_what_to_do_item_0", com.dortevo.aria.R.layout.asthma_plan_what_to_do_item);
      sKeys.put("layout/asthma_tutorial_item_0", com.dortevo.aria.R.layout.asthma_tutorial_item);
      sKeys.put("layout/badge_grid_item_0", com.dortevo.aria.R.layout.badge_grid_item);
      sKeys.put("layout/chart_tutorial_item_first_0", com.dortevo.aria.R.layout.chart_tutorial_item_first);
      sKeys.put("layout/chart_tutorial_item_fourth_0", com.dortevo.aria.R.layout.chart_tutorial_item_fourth);
      sKeys.put("layout/chart_tutorial_item_second_0", com.dortevo.aria.R.layout.chart_tutorial_item_second);
      sKeys.put("layout/chart_tutorial_item_third_0", com.dortevo.aria.R.layout.chart_tutorial_item_third);
      sKeys.put("layout/congrats_list_item_0", com.dortevo.aria.R.layout.congrats_list_item);
      sKeys.put("layout/controller_app_settings_0", com.dortevo.aria.R.layout.controller_app_settings);
      sKeys.put("layout/controller_asthma_plan_detail_0", com.dortevo.aria.R.layout.controller_asthma_plan_detail);
      sKeys.put("layout/controller_base_dialog_0", com.dortevo.aria.R.layout.controller_base_dialog);
      sKeys.put("layout/controller_blow_0", com.dortevo.aria.R.layout.controller_blow);
      sKeys.put("layout/controller_blow_tab_0", com.dortevo.aria.R.layout.controller_blow_tab);
      // These three bluetooth connect entries follow file-name order, the same order as their
      // values 16, 17 and 18. The HashMap does not depend on that order.
      sKeys.put("layout/controller_bluetooth_connect_tutorial_0", com.dortevo.aria.R.layout.controller_bluetooth_connect_tutorial);
      sKeys.put("layout/controller_bluetooth_connection_success_0", com.dortevo.aria.R.layout.controller_bluetooth_connection_success);
      sKeys.put("layout/controller_bluetooth_connection_unsuccess_0", com.dortevo.aria.R.layout.controller_bluetooth_connection_unsuccess);
      sKeys.put("layout/controller_bluetooth_tutorial_0", com.dortevo.aria.R.layout.controller_bluetooth_tutorial);
      sKeys.put("layout/controller_chart_0", com.dortevo.aria.R.layout.controller_chart);
      sKeys.put("layout/controller_chart_note_0", com.dortevo.aria.R.layout.controller_chart_note);
      sKeys.put("layout/controller_chart_tutorial_0", com.dortevo.aria.R.layout.controller_chart_tutorial);
      sKeys.put("layout/controller_choose_clinic_0", com.dortevo.aria.R.layout.controller_choose_clinic);
      sKeys.put("layout/controller_clinic_error_0", com.dortevo.aria.R.layout.controller_clinic_error);
      sKeys.put("layout/controller_clinic_privacy_0", com.dortevo.aria.R.layout.controller_clinic_privacy);
      sKeys.put("layout/controller_clinic_ready_0", com.dortevo.aria.R.layout.controller_clinic_ready);
      sKeys.put("layout/controller_comp_ex_0", com.dortevo.aria.R.layout.controller_comp_ex);
      sKeys.put("layout/controller_congrats_0", com.dortevo.aria.R.layout.controller_congrats);
      sKeys.put("layout/controller_create_account_0", com.dortevo.aria.R.layout.controller_create_account);
      sKeys.put("layout/controller_debug_0", com.dortevo.aria.R.layout.controller_debug);
      sKeys.put("layout/controller_device_chooser_0", com.dortevo.aria.R.layout.controller_device_chooser);
      sKeys.put("layout/controller_device_settings_0", com.dortevo.aria.R.layout.controller_device_settings);
      sKeys.put("layout/controller_disconnect_clinic_popup_0", com.dortevo.aria.R.layout.controller_disconnect_clinic_popup);
      sKeys.put("layout/controller_doctor_console_dialog_0", com.dortevo.aria.R.layout.controller_doctor_console_dialog);
      sKeys.put("layout/controller_doctor_password_dialog_0", com.dortevo.aria.R.layout.controller_doctor_password_dialog);
      sKeys.put("layout/controller_edit_personal_best_0", com.dortevo.aria.R.layout.controller_edit_personal_best);
      sKeys.put("layout/controller_edit_pipe_usage_dialog_0", com.dortevo.aria.R.layout.controller_edit_pipe_usage_dialog);
      sKeys.put("layout/controller_error_dialog_0", com.dortevo.aria.R.layout.controller_error_dialog);
      sKeys.put("layout/controller_first_welcome_0", com.dortevo.aria.R.layout.controller_first_welcome);
      sKeys.put("layout/controller_forecast_0", com.dortevo.aria.R.layout.controller_forecast);
      sKeys.put("layout/controller_gains_0", com.dortevo.aria.R.layout.controller_gains);
      sKeys.put("layout/controller_green_zone_0", com.dortevo.aria.R.layout.controller_green_zone);
      sKeys.put("layout/controller_hc_asthma_plan_0", com.dortevo.aria.R.layout.controller_hc_asthma_plan);
      sKeys.put("layout/controller_hc_data_sharing_0", com.dortevo.aria.R.layout.controller_hc_data_sharing);
      sKeys.put("layout/controller_hc_personal_info_0", com.dortevo.aria.R.layout.controller_hc_personal_info);
      sKeys.put("layout/controller_health_0", com.dortevo.aria.R.layout.controller_health);
      sKeys.put("layout/controller_hello_0", com.dortevo.aria.R.layout.controller_hello);
      sKeys.put("layout/controller_inhale_result_0", com.dortevo.aria.R.layout.controller_inhale_result);
      sKeys.put("layout/controller_issues_0", com.dortevo.aria.R.layout.controller_issues);
      // controller_login is the 50th key and controller_manual_blow the 51st. The bucket split by
      // (number-1)/50 in getDataBinder has no counterpart in this map, where every key is found by
      // hash.
      sKeys.put("layout/controller_login_0", com.dortevo.aria.R.layout.controller_login);
      sKeys.put("layout/controller_manual_blow_0", com.dortevo.aria.R.layout.controller_manual_blow);
      sKeys.put("layout/controller_notification_error_0", com.dortevo.aria.R.layout.controller_notification_error);
      sKeys.put("layout/controller_onblowing_result_0", com.dortevo.aria.R.layout.controller_onblowing_result);
      sKeys.put("layout/controller_onboarding_question_0", com.dortevo.aria.R.layout.controller_onboarding_question);
      sKeys.put("layout/controller_onboarding_result_0", com.dortevo.aria.R.layout.controller_onboarding_result);
      sKeys.put("layout/controller_ooops_0", com.dortevo.aria.R.layout.controller_ooops);
      sKeys.put("layout/controller_passcode_0", com.dortevo.aria.R.layout.controller_passcode);
      sKeys.put("layout/controller_pb_suggestion_0", com.dortevo.aria.R.layout.controller_pb_suggestion);
      sKeys.put("layout/controller_personal_info_0", com.dortevo.aria.R.layout.controller_personal_info);
      sKeys.put("layout/controller_privacy_0", com.dortevo.aria.R.layout.controller_privacy);
      sKeys.put("layout/controller_profile_0", com.dortevo.aria.R.layout.controller_profile);
      sKeys.put("layout/controller_progress_0", com.dortevo.aria.R.layout.controller_progress);
      sKeys.put("layout/controller_qr_reading_dialog_0", com.dortevo.aria.R.layout.controller_qr_reading_dialog);
      sKeys.put("layout/controller_qr_result_0", com.dortevo.aria.R.layout.controller_qr_result);
      sKeys.put("layout/controller_quote_0", com.dortevo.aria.R.layout.controller_quote);
      sKeys.put("layout/controller_quote_list_0", com.dortevo.aria.R.layout.controller_quote_list);
      sKeys.put("layout/controller_red_zone_0", com.dortevo.aria.R.layout.controller_red_zone);
      sKeys.put("layout/controller_reminders_0", com.dortevo.aria.R.layout.controller_reminders);
      sKeys.put("layout/controller_reward_dialog_0", com.dortevo.aria.R.layout.controller_reward_dialog);
      sKeys.put("layout/controller_rewards_0", com.dortevo.aria.R.layout.controller_rewards);
      sKeys.put("layout/controller_select_days_dialog_0", com.dortevo.aria.R.layout.controller_select_days_dialog);
      sKeys.put("layout/controller_set_passcode_0", com.dortevo.aria.R.layout.controller_set_passcode);
      sKeys.put("layout/controller_share_image_0", com.dortevo.aria.R.layout.controller_share_image);
      sKeys.put("layout/controller_start_voice_research_dialog_0", com.dortevo.aria.R.layout.controller_start_voice_research_dialog);
      sKeys.put("layout/controller_survey_closing_pop_up_0", com.dortevo.aria.R.layout.controller_survey_closing_pop_up);
      sKeys.put("layout/controller_survey_end_0", com.dortevo.aria.R.layout.controller_survey_end);
      sKeys.put("layout/controller_survey_marketing_0", com.dortevo.aria.R.layout.controller_survey_marketing);
      sKeys.put("layout/controller_survey_middle_0", com.dortevo.aria.R.layout.controller_survey_middle);
      sKeys.put("layout/controller_survey_middle_closing_pop_up_0", com.dortevo.aria.R.layout.controller_survey_middle_closing_pop_up);
      sKeys.put("layout/controller_survey_start_0", com.dortevo.aria.R.layout.controller_survey_start);
      sKeys.put("layout/controller_sync_nfc_device_0", com.dortevo.aria.R.layout.controller_sync_nfc_device);
      sKeys.put("layout/controller_system_0", com.dortevo.aria.R.layout.controller_system);
      sKeys.put("layout/controller_tab_0", com.dortevo.aria.R.layout.controller_tab);
      sKeys.put("layout/controller_triple_blow_read_inhaler_0", com.dortevo.aria.R.layout.controller_triple_blow_read_inhaler);
      sKeys.put("layout/controller_triple_blow_symptom_0", com.dortevo.aria.R.layout.controller_triple_blow_symptom);
      sKeys.put("layout/controller_triple_inhale_congestion_0", com.dortevo.aria.R.layout.controller_triple_inhale_congestion);
      sKeys.put("layout/controller_triple_inhale_smell_0", com.dortevo.aria.R.layout.controller_triple_inhale_smell);
      sKeys.put("layout/controller_tutorial_0", com.dortevo.aria.R.layout.controller_tutorial);
      sKeys.put("layout/controller_unsupported_0", com.dortevo.aria.R.layout.controller_unsupported);
      sKeys.put("layout/controller_voice_recording_0", com.dortevo.aria.R.layout.controller_voice_recording);
      sKeys.put("layout/controller_voice_recording_end_0", com.dortevo.aria.R.layout.controller_voice_recording_end);
      sKeys.put("layout/controller_voice_recording_pop_up_0", com.dortevo.aria.R.layout.controller_voice_recording_pop_up);
      sKeys.put("layout/controller_welcome_0", com.dortevo.aria.R.layout.controller_welcome);
      sKeys.put("layout/controller_yellow_zone_0", com.dortevo.aria.R.layout.controller_yellow_zone);
      sKeys.put("layout/day_list_item_0", com.dortevo.aria.R.layout.day_list_item);
      sKeys.put("layout/dialog_email_0", com.dortevo.aria.R.layout.dialog_email);
      sKeys.put("layout/fourth_tutorial_item_0", com.dortevo.aria.R.layout.fourth_tutorial_item);
      sKeys.put("layout/issue_list_item_0", com.dortevo.aria.R.layout.issue_list_item);
      sKeys.put("layout/layout_item_blow_0", com.dortevo.aria.R.layout.layout_item_blow);
      sKeys.put("layout/layout_other_error_0", com.dortevo.aria.R.layout.layout_other_error);
      sKeys.put("layout/main_controller_0", com.dortevo.aria.R.layout.main_controller);
      sKeys.put("layout/marketing_list_item_0", com.dortevo.aria.R.layout.marketing_list_item);
      sKeys.put("layout/pb_suggestion_list_item_0", com.dortevo.aria.R.layout.pb_suggestion_list_item);
      sKeys.put("layout/quote_list_item_0", com.dortevo.aria.R.layout.quote_list_item);
      sKeys.put("layout/reminder_day_list_head_0", com.dortevo.aria.R.layout.reminder_day_list_head);
      sKeys.put("layout/reminder_day_list_item_0", com.dortevo.aria.R.layout.reminder_day_list_item);
      sKeys.put("layout/reminder_list_head_0", com.dortevo.aria.R.layout.reminder_list_head);
      sKeys.put("layout/reminder_list_item_0", com.dortevo.aria.R.layout.reminder_list_item);
      sKeys.put("layout/survey_list_item_0", com.dortevo.aria.R.layout.survey_list_item);
      // The 110th and final entry. Its key must stay identical to the literal in the
      // LAYOUT_THIRDBLUETOOTHTUTORIALITEM case; if either changes alone, getLayoutId and
      // getDataBinder would stop agreeing for that layout.
      sKeys.put("layout/third_bluetooth_tutorial_item_0", com.dortevo.aria.R.layout.third_bluetooth_tutorial_item);
    }
  }
}
