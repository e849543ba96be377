/*
 * Per-controller Dagger subcomponent that fills the injected members of each screen controller. A
 * caller creates it from the root graph through plus, passing a ControllerModule that wraps one
 * controller. It can then hand out both the root singletons and that controller, its Router and
 * its Activity. Each controller type gets its own inject overload because Dagger chooses the
 * method by the argument's declared type.
 */
package com.dortevo.aria.di

import com.dortevo.aria.ui.blowing.BlowController
import com.dortevo.aria.ui.blowing.BlowingResultController
import com.dortevo.aria.ui.blowing.IssuesController
import com.dortevo.aria.ui.blowing.ManualBlowController
import com.dortevo.aria.ui.blowing.PBSuggestionController
import com.dortevo.aria.ui.blowing.QuoteController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.aria.ui.chartcontroller.ChartController
import com.dortevo.aria.ui.charttutorial.ChartTutorialController
import com.dortevo.aria.ui.colors.GreenZoneController
import com.dortevo.aria.ui.colors.RedZoneController
import com.dortevo.aria.ui.colors.YellowZoneController
import com.dortevo.aria.ui.compex.CompExController
import com.dortevo.aria.ui.dialog.EditPipeUsageDialogController
import com.dortevo.aria.ui.dialog.SyncNfcDeviceController
import com.dortevo.aria.ui.gains.CongratsController
import com.dortevo.aria.ui.gains.GainsController
import com.dortevo.aria.ui.gains.QuoteListController
import com.dortevo.aria.ui.gains.RewardsController
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.aria.ui.healthcenter.HCAsthmaPlanController
import com.dortevo.aria.ui.healthcenter.HCDataSharingController
import com.dortevo.aria.ui.healthcenter.HCPersonalInfoController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.inhalation.InhaleController
import com.dortevo.aria.ui.inhalation.InhaleResultController
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.login.LoginController
import com.dortevo.aria.ui.login.PrivacyController
import com.dortevo.aria.ui.login.UnSupportedController
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.ui.main.AppSettingsController
import com.dortevo.aria.ui.main.BlowTabController
import com.dortevo.aria.ui.main.DebugController
import com.dortevo.aria.ui.main.PasscodeController
import com.dortevo.aria.ui.main.PersonalInfoController
import com.dortevo.aria.ui.main.ProfileController
import com.dortevo.aria.ui.main.SetPasscodeController
import com.dortevo.aria.ui.main.SystemController
import com.dortevo.aria.ui.main.TabController
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController
import com.dortevo.aria.ui.onboarding.EditPersonalBestController
import com.dortevo.aria.ui.onboarding.HelloController
import com.dortevo.aria.ui.onboarding.OnboardingController
import com.dortevo.aria.ui.onboarding.OnboardingResultController
import com.dortevo.aria.ui.onboarding.TutorialController
import com.dortevo.aria.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicPrivacyController
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.aria.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.aria.ui.onboarding.drpeakflow.QrResultController
import com.dortevo.aria.ui.reminder.ReminderController
import com.dortevo.aria.ui.shareImage.ShareImageController
import com.dortevo.aria.ui.survey.SurveyEndController
import com.dortevo.aria.ui.survey.SurveyMarketingController
import com.dortevo.aria.ui.survey.SurveyClosingPopUpController
import com.dortevo.aria.ui.survey.SurveyMiddleController
import com.dortevo.aria.ui.survey.SurveyStartController
import com.dortevo.aria.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.aria.ui.tripleinhale.TripleInhaleCongestionController
import com.dortevo.aria.ui.tripleinhale.TripleInhaleSmellController
import com.dortevo.aria.ui.voicerecording.StartVoiceResearchDialogController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingEndController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingPopUpController

import dagger.Subcomponent

/**
 * Bindings marked PerController are cached per subcomponent instance. Each new instance from plus
 * starts with a fresh set, while root Singleton bindings stay shared across all of them.
 */
@PerController
@Subcomponent(modules = arrayOf(ControllerModule::class))
interface ControllerComponent {
    /**
     * Members injection fills the declared class and its supertypes. A subclass passed here gets
     * only those members, not any extra ones it declares itself.
     */
    fun inject(blowController: BlowController)

    /**
     * Calling inject twice on the same controller assigns its fields again from the graph.
     * Unscoped classes built by Dagger come back as new objects on the second call.
     */
    fun inject(issuesController: IssuesController)

    fun inject(blowingResultController: BlowingResultController)

    fun inject(quoteController: QuoteController)

    /**
     * A new controller that extends one of the listed types would resolve to the parent's overload
     * and get only the parent's members filled, so it needs its own overload.
     */
    fun inject(manualBlowController: ManualBlowController)

    // BluetoothSettings
    fun inject(bluetoothConnectTutorialController: BluetoothConnectTutorialController)
    /**
     * The Router and Activity given to these controllers are read from the controller while inject
     * runs. They are whatever the controller reports at that moment.
     */
    fun inject(bluetoothConnectionSuccessController: BluetoothConnectionSuccessController)
    fun inject(bluetoothConnectionUnsuccessController: BluetoothConnectionUnsuccessController)
    fun inject(deviceSettingsController: DeviceSettingsController)

    //BluetoothSettings - DeviceChooser
    fun inject(deviceChooserController: DeviceChooserController)

    // ChartSettings
    fun inject(chartController: ChartController)
    /**
     * Dagger checks the graph at build time. Every injected member of each listed controller must
     * have a binding here or in the root graph, or the component is not generated.
     */
    fun inject(chartTutorialController: ChartTutorialController)
    fun inject(greenZoneController: GreenZoneController)
    fun inject(redZoneController: RedZoneController)
    fun inject(yellowZoneController: YellowZoneController)

    // CompEx
    fun inject(compExController: CompExController)

    // CompEx DIALOG
    fun inject(editPipeUsageDialogController: EditPipeUsageDialogController)
    /**
     * Dialog controllers use the same injection as full screens. Listing the type here is all the
     * graph needs from them.
     */
    fun inject(syncNfcDeviceController: SyncNfcDeviceController)

    // Gains
    fun inject(congratsController: CongratsController)
    /**
     * Singletons such as LocalStorage, TinyDB and the Firestore factory reach these controllers
     * from the parent component, and this subcomponent holds no second copy.
     */
    fun inject(gainsController: GainsController)
    fun inject(pbSuggestionController: PBSuggestionController)
    fun inject(quoteListController: QuoteListController)
    fun inject(rewardsController: RewardsController)

    // Health Center
    fun inject(asthmaPlanDetailController: AsthmaPlanDetailController)
    fun inject(hcAsthmaPlanController: HCAsthmaPlanController)
    /**
     * Parameter names need not follow the class name, as here. Dagger tells the overloads apart by
     * parameter type only.
     */
    fun inject(hcDataSharing: HCDataSharingController)
    fun inject(hcPersonalInfo: HCPersonalInfoController)
    fun inject(healthController: HealthController)

    /**
     * The microphone processing binding is a root singleton, and its implementation goes to the
     * library's static instances. Any controller injected with it therefore shares one processor.
     */
    fun inject(inhaleController: InhaleController)
    fun inject(inhaleResultController: InhaleResultController)

    fun inject(firstWelcomeController: FirstWelcomeController)
    fun inject(loginController: LoginController)

    // Privacy
    fun inject(privacyController: PrivacyController)

    // Unsupported
    fun inject(unSupportedController: UnSupportedController)

    /**
     * Declaration order and grouping have no effect. Dagger generates one implementation for each
     * method wherever it appears in the interface.
     */
    fun inject(welcomeController: WelcomeController)

    // Main
    fun inject(appSettingsController: AppSettingsController)
    fun inject(blowTabController: BlowTabController)
    fun inject(debugController: DebugController)
    fun inject(passcodeController: PasscodeController)
    fun inject(personalInfoController: PersonalInfoController)
    fun inject(profileController: ProfileController)
    fun inject(setPasscodeController: SetPasscodeController)
    fun inject(systemController: SystemController)
    /**
     * Controllers nested inside a tab screen still need their own inject call. Injecting the
     * parent controller does not reach child controllers.
     */
    fun inject(tabController: TabController)

    // Onboarding
    fun inject(bluetoothTutorialController: BluetoothTutorialController)
    /**
     * Two controllers built from separate plus calls never share PerController objects, even while
     * both are on screen.
     */
    fun inject(editPersonalBestController: EditPersonalBestController)
    fun inject(helloController: HelloController)
    fun inject(onboardingController: OnboardingController)
    fun inject(onboardingResultController: OnboardingResultController)
    fun inject(tutorialController: TutorialController)
    
    // DrPeakFlow
    fun inject(chooseClinicController: ChooseClinicController)
    fun inject(clinicPrivacyController: ClinicPrivacyController)
    fun inject(clinicReadyController: ClinicReadyController)
    fun inject(onboardingQuestionController: OnboardingQuestionController)
    /**
     * Each call needs a controller that is not null, because the parameter types are non-null
     * Kotlin types.
     */
    fun inject(qrResultController: QrResultController)

    // Reminder
    fun inject(reminderController: ReminderController)

    // ShareImageController
    fun inject(shareImageController: ShareImageController)

    // Survey
    fun inject(surveyEndController: SurveyEndController)
    fun inject(surveyMarketingController: SurveyMarketingController)
    fun inject(surveyMiddleController: SurveyMiddleController)
    fun inject(surveyStartController: SurveyStartController)
    /**
     * Pop-up controllers are listed alongside full screens. Dagger draws no distinction between
     * them.
     */
    fun inject(surveyClosingPopUpController: SurveyClosingPopUpController)

    // TripleBlow
    fun inject(tripleBlowReadInhalerController: TripleBlowReadInhalerController)
    fun inject(tripleBlowSymptomController: TripleBlowSymptomController)

    // TripleInhale
    fun inject(tripleInhaleCongestionController: TripleInhaleCongestionController)
    /**
     * Bindings requested here that are not PerController and not Singleton are created fresh for
     * this controller on every injection.
     */
    fun inject(tripleInhaleSmellController: TripleInhaleSmellController)

    // VoiceRecording
    fun inject(startVoiceResearchDialogController: StartVoiceResearchDialogController)
    fun inject(voiceRecordingController: VoiceRecordingController)
    fun inject(voiceRecordingEndController: VoiceRecordingEndController)
    /**
     * Adding or removing an overload changes only the generated component. Code that calls inject
     * for a removed type stops compiling.
     */
    fun inject(voiceRecordingPopUpController: VoiceRecordingPopUpController)
}
