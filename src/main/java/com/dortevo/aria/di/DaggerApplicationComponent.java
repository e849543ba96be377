/*
 * Builds the app's object graph and hands its parts to the activity and the screen controllers. A
 * builder takes an ApplicationModule, and build() creates the application-level implementation.
 * That implementation wraps six of the module's factories so that each object is created at most
 * once and then shared. Calling plus(ControllerModule) creates a controller-level implementation
 * that reads those shared objects through its parent. Each inject overload then sets a
 * controller's fields, mixing the shared objects with view models and device watchers that are
 * built new on every call. The only order required is builder(), applicationModule(...), build(),
 * then plus(...), then inject(...).
 */
package com.dortevo.aria.di;

import android.content.Context;

import com.dortevo.aria.SpfApp;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.ChargerWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.LocalStorage;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.core.UsbWatcher;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.ui.MainActivity;
import com.dortevo.aria.ui.MainActivity_MembersInjector;
import com.dortevo.aria.ui.blowing.BlowController;
import com.dortevo.aria.ui.blowing.BlowController_MembersInjector;
import com.dortevo.aria.ui.blowing.BlowingResultController;
import com.dortevo.aria.ui.blowing.BlowingResultController_MembersInjector;
import com.dortevo.aria.ui.blowing.IssuesController;
import com.dortevo.aria.ui.blowing.IssuesController_MembersInjector;
import com.dortevo.aria.ui.blowing.ManualBlowController;
import com.dortevo.aria.ui.blowing.ManualBlowController_MembersInjector;
import com.dortevo.aria.ui.blowing.PBSuggestionController;
import com.dortevo.aria.ui.blowing.PBSuggestionController_MembersInjector;
import com.dortevo.aria.ui.blowing.QuoteController;
import com.dortevo.aria.ui.blowing.QuoteController_MembersInjector;
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController;
import com.dortevo.aria.ui.bluetooth.BluetoothConnectTutorialController_MembersInjector;
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController;
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionSuccessController_MembersInjector;
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController;
import com.dortevo.aria.ui.bluetooth.BluetoothConnectionUnsuccessController_MembersInjector;
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController;
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController_MembersInjector;
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController;
import com.dortevo.aria.ui.bluetooth.devicechooser.DeviceChooserController_MembersInjector;
import com.dortevo.aria.ui.chartcontroller.ChartController;
import com.dortevo.aria.ui.chartcontroller.ChartController_MembersInjector;
import com.dortevo.aria.ui.charttutorial.ChartTutorialController;
import com.dortevo.aria.ui.charttutorial.ChartTutorialController_MembersInjector;
import com.dortevo.aria.ui.colors.ColorZoneViewModel;
import com.dortevo.aria.ui.colors.GreenZoneController;
import com.dortevo.aria.ui.colors.GreenZoneController_MembersInjector;
import com.dortevo.aria.ui.colors.RedZoneController;
import com.dortevo.aria.ui.colors.RedZoneController_MembersInjector;
import com.dortevo.aria.ui.colors.YellowZoneController;
import com.dortevo.aria.ui.colors.YellowZoneController_MembersInjector;
import com.dortevo.aria.ui.compex.CompExController;
import com.dortevo.aria.ui.dialog.EditPipeUsageDialogController;
import com.dortevo.aria.ui.dialog.EditPipeUsageDialogController_MembersInjector;
import com.dortevo.aria.ui.dialog.SyncNfcDeviceController;
import com.dortevo.aria.ui.dialog.SyncNfcDeviceController_MembersInjector;
import com.dortevo.aria.ui.gains.CongratsController;
import com.dortevo.aria.ui.gains.CongratsController_MembersInjector;
import com.dortevo.aria.ui.gains.GainsController;
import com.dortevo.aria.ui.gains.GainsController_MembersInjector;
import com.dortevo.aria.ui.gains.QuoteListController;
import com.dortevo.aria.ui.gains.QuoteListController_MembersInjector;
import com.dortevo.aria.ui.gains.RewardsController;
import com.dortevo.aria.ui.gains.RewardsController_MembersInjector;
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController;
import com.dortevo.aria.ui.healthcenter.AsthmaPlanDetailController_MembersInjector;
import com.dortevo.aria.ui.healthcenter.HCAsthmaPlanController;
import com.dortevo.aria.ui.healthcenter.HCAsthmaPlanController_MembersInjector;
import com.dortevo.aria.ui.healthcenter.HCDataSharingController;
import com.dortevo.aria.ui.healthcenter.HCDataSharingController_MembersInjector;
import com.dortevo.aria.ui.healthcenter.HCPersonalInfoController;
import com.dortevo.aria.ui.healthcenter.HCPersonalInfoController_MembersInjector;
import com.dortevo.aria.ui.healthcenter.HealthController;
import com.dortevo.aria.ui.healthcenter.HealthController_MembersInjector;
import com.dortevo.aria.ui.inhalation.InhaleController;
import com.dortevo.aria.ui.inhalation.InhaleController_MembersInjector;
import com.dortevo.aria.ui.inhalation.InhaleResultController;
import com.dortevo.aria.ui.inhalation.InhaleResultController_MembersInjector;
import com.dortevo.aria.ui.login.FirstWelcomeController;
import com.dortevo.aria.ui.login.FirstWelcomeController_MembersInjector;
import com.dortevo.aria.ui.login.LoginController;
import com.dortevo.aria.ui.login.LoginController_MembersInjector;
import com.dortevo.aria.ui.login.PrivacyController;
import com.dortevo.aria.ui.login.UnSupportedController;
import com.dortevo.aria.ui.login.UnSupportedController_MembersInjector;
import com.dortevo.aria.ui.login.WelcomeController;
import com.dortevo.aria.ui.login.WelcomeController_MembersInjector;
import com.dortevo.aria.ui.main.AppSettingsController;
import com.dortevo.aria.ui.main.AppSettingsController_MembersInjector;
import com.dortevo.aria.ui.main.BlowTabController;
import com.dortevo.aria.ui.main.BlowTabController_MembersInjector;
import com.dortevo.aria.ui.main.DebugController;
import com.dortevo.aria.ui.main.DebugController_MembersInjector;
import com.dortevo.aria.ui.main.PasscodeController;
import com.dortevo.aria.ui.main.PasscodeController_MembersInjector;
import com.dortevo.aria.ui.main.PersonalInfoController;
import com.dortevo.aria.ui.main.PersonalInfoController_MembersInjector;
import com.dortevo.aria.ui.main.ProfileController;
import com.dortevo.aria.ui.main.ProfileController_MembersInjector;
import com.dortevo.aria.ui.main.SetPasscodeController;
import com.dortevo.aria.ui.main.SetPasscodeController_MembersInjector;
import com.dortevo.aria.ui.main.SystemController;
import com.dortevo.aria.ui.main.SystemController_MembersInjector;
import com.dortevo.aria.ui.main.TabController;
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController;
import com.dortevo.aria.ui.onboarding.BluetoothTutorialController_MembersInjector;
import com.dortevo.aria.ui.onboarding.EditPersonalBestController;
import com.dortevo.aria.ui.onboarding.EditPersonalBestController_MembersInjector;
import com.dortevo.aria.ui.onboarding.HelloController;
import com.dortevo.aria.ui.onboarding.HelloController_MembersInjector;
import com.dortevo.aria.ui.onboarding.OnboardingController;
import com.dortevo.aria.ui.onboarding.OnboardingController_MembersInjector;
import com.dortevo.aria.ui.onboarding.OnboardingResultController;
import com.dortevo.aria.ui.onboarding.OnboardingResultController_MembersInjector;
import com.dortevo.aria.ui.onboarding.TutorialController;
import com.dortevo.aria.ui.onboarding.TutorialController_MembersInjector;
import com.dortevo.aria.ui.onboarding.drpeakflow.ChooseClinicController;
import com.dortevo.aria.ui.onboarding.drpeakflow.ChooseClinicController_MembersInjector;
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicPrivacyController;
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController;
import com.dortevo.aria.ui.onboarding.drpeakflow.ClinicReadyController_MembersInjector;
import com.dortevo.aria.ui.onboarding.drpeakflow.OnboardingQuestionController;
import com.dortevo.aria.ui.onboarding.drpeakflow.OnboardingQuestionController_MembersInjector;
import com.dortevo.aria.ui.onboarding.drpeakflow.QrResultController;
import com.dortevo.aria.ui.onboarding.drpeakflow.QrResultController_MembersInjector;
import com.dortevo.aria.ui.reminder.ReminderController;
import com.dortevo.aria.ui.reminder.ReminderController_MembersInjector;
import com.dortevo.aria.ui.shareImage.ShareImageController;
import com.dortevo.aria.ui.shareImage.ShareImageController_MembersInjector;
import com.dortevo.aria.ui.survey.SurveyEndController;
import com.dortevo.aria.ui.survey.SurveyEndController_MembersInjector;
import com.dortevo.aria.ui.survey.SurveyMarketingController;
import com.dortevo.aria.ui.survey.SurveyMarketingController_MembersInjector;
import com.dortevo.aria.ui.survey.SurveyClosingPopUpController;
import com.dortevo.aria.ui.survey.SurveyClosingPopUpController_MembersInjector;
import com.dortevo.aria.ui.survey.SurveyMiddleController;
import com.dortevo.aria.ui.survey.SurveyMiddleController_MembersInjector;
import com.dortevo.aria.ui.survey.SurveyStartController;
import com.dortevo.aria.ui.survey.SurveyStartController_MembersInjector;
import com.dortevo.aria.ui.tripleblow.TripleBlowReadInhalerController;
import com.dortevo.aria.ui.tripleblow.TripleBlowReadInhalerController_MembersInjector;
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController;
import com.dortevo.aria.ui.tripleblow.TripleBlowSymptomController_MembersInjector;
import com.dortevo.aria.ui.tripleinhale.TripleInhaleCongestionController;
import com.dortevo.aria.ui.tripleinhale.TripleInhaleCongestionController_MembersInjector;
import com.dortevo.aria.ui.tripleinhale.TripleInhaleSmellController;
import com.dortevo.aria.ui.tripleinhale.TripleInhaleSmellController_MembersInjector;
import com.dortevo.aria.ui.voicerecording.StartVoiceResearchDialogController;
import com.dortevo.aria.ui.voicerecording.StartVoiceResearchDialogController_MembersInjector;
import com.dortevo.aria.ui.voicerecording.VoiceRecordingController;
import com.dortevo.aria.ui.voicerecording.VoiceRecordingController_MembersInjector;
import com.dortevo.aria.ui.voicerecording.VoiceRecordingEndController;
import com.dortevo.aria.ui.voicerecording.VoiceRecordingEndController_MembersInjector;
import com.dortevo.aria.ui.voicerecording.VoiceRecordingPopUpController;
import com.dortevo.aria.ui.voicerecording.VoiceRecordingPopUpController_MembersInjector;
import com.dortevo.aria.util.AudioFocusUtility;
import com.dortevo.aria.viewmodel.blowing.BlowViewModel;
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel;
import com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel;
import com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel;
import com.dortevo.aria.viewmodel.blowing.QuoteViewModel;
import com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel;
import com.dortevo.aria.viewmodel.compex.CompExViewModel;
import com.dortevo.aria.viewmodel.dialog.EditPipeUsageDialogViewModel;
import com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel;
import com.dortevo.aria.viewmodel.forecast.ForecastViewModel;
import com.dortevo.aria.viewmodel.gains.CongratsViewModel;
import com.dortevo.aria.viewmodel.gains.GainsViewModel;
import com.dortevo.aria.viewmodel.gains.QuoteListViewModel;
import com.dortevo.aria.viewmodel.gains.RewardsViewModel;
import com.dortevo.aria.viewmodel.healthcenter.AsthmaPlanDetailViewModel;
import com.dortevo.aria.viewmodel.healthcenter.HCAsthmaPlanViewModel;
import com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel;
import com.dortevo.aria.viewmodel.healthcenter.HCPersonalInfoViewModel;
import com.dortevo.aria.viewmodel.healthcenter.HealthViewModel;
import com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel;
import com.dortevo.aria.viewmodel.inhalation.InhaleViewModel;
import com.dortevo.aria.viewmodel.login.LoginViewModel;
import com.dortevo.aria.viewmodel.login.WelcomeViewModel;
import com.dortevo.aria.viewmodel.main.AppSettingsViewModel;
import com.dortevo.aria.viewmodel.main.BlowingStartViewModel;
import com.dortevo.aria.viewmodel.main.DebugViewModel;
import com.dortevo.aria.viewmodel.main.PasscodeViewModel;
import com.dortevo.aria.viewmodel.main.PersonalInfoViewModel;
import com.dortevo.aria.viewmodel.main.ProfileViewModel;
import com.dortevo.aria.viewmodel.main.SetPasscodeViewModel;
import com.dortevo.aria.viewmodel.main.SystemViewModel;
import com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel;
import com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel;
import com.dortevo.aria.viewmodel.onboarding.EditPersonalBestViewModel;
import com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel;
import com.dortevo.aria.viewmodel.onboarding.OnboardingViewModel;
import com.dortevo.aria.viewmodel.onboarding.QrResultViewModel;
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel;
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;
import com.dortevo.aria.viewmodel.survey.SurveyEndViewModel;
import com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel;
import com.dortevo.aria.viewmodel.survey.SurveyMiddleViewModel;
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel;
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleCongestionViewModel;
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel;
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the builder and the two component implementations; nothing outside gets a reference
 * of this type, only the ApplicationComponent that build() returns.
 */
public final class DaggerApplicationComponent {
  /**
   * The private constructor blocks instantiation, so builder() is the only way in.
   */
  private DaggerApplicationComponent() {}

  /**
   * Returns a fresh builder on each call, so two callers never share a module reference.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module before construction. It keeps no other state, and nothing
   * prevents calling build() more than once on the same builder.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() checks for that null.
     */
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * fails here rather than later during the first injection. A repeated call replaces the stored
     * module, and the method returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationModule if the setter
     * was never called. Every successful call creates a separate component with its own set of
     * once-only providers, so objects obtained from two built components are not shared.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Application-scoped graph. It owns six memoizing providers and passes itself to every
   * controller-level component, so all controller scopes created from one instance see the same
   * context, Firestore factory, TinyDB, signal-processing object, encryption object and
   * LocalStorage.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self reference kept in a final field so that plus() can hand this exact instance to each
     * ControllerComponentImpl; those children read the provider fields below through it.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Once-only provider for the application Context. Three other providers are built on top of
     * it, so it must be assigned first in initialize().
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * Once-only FirestoreFactory; the first get() creates it from the module and the context
     * provider, and later calls return that same object to every controller.
     */
    private Provider<FirestoreFactory> provideFirestoreFactoryProvider;

    /**
     * Once-only TinyDB shared by MainActivity and most controllers; for example,
     * ReminderController and the ReminderViewModel built for it receive the same TinyDB instance.
     */
    private Provider<TinyDB> provideTinyDBProvider;

    /**
     * Once-only MicrophoneSignalProcessInterface, built from the module alone. Several view models
     * used during blowing, inhaling and setup receive this shared object.
     */
    private Provider<MicrophoneSignalProcessInterface>
        provideMicrophoneSignalProcessInterfaceProvider;

    /**
     * Once-only SpfEncryptDataInterface, built from the module alone and passed to the login,
     * passcode, welcome, tutorial, debug and Bluetooth-tutorial view models as well as to some
     * controllers.
     */
    private Provider<SpfEncryptDataInterface> provideSpfEncryptDataInterfaceProvider;

    /**
     * Once-only LocalStorage built from the context. In this graph only HCPersonalInfoViewModel
     * and EditPersonalBestController receive it.
     */
    private Provider<LocalStorage> provideLocalStorageProvider;

    /**
     * All wiring happens in initialize(), so once the constructor returns, every provider field is
     * non-null, even though no provided object has been created yet.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {

      initialize(applicationModuleParam);
    }

    /**
     * Each factory keeps a reference to the provider passed to it at this moment. For that reason
     * provideAppContextProvider is assigned before the three factories that take it; if they were
     * swapped, those factories would hold null and fail on their first get().
     */
    private void initialize(final ApplicationModule applicationModuleParam) {

      // DoubleCheck.provider wraps the factory so that the first get() calls the module method
      // once, even when several threads ask at the same time, and every later get() returns that
      // cached Context.
      this.provideAppContextProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideAppContextFactory.create(applicationModuleParam));

      // Depends on the context provider assigned just above. Nothing is created yet; the
      // FirestoreFactory is built on the first get(), which can come from MainActivity or from any
      // controller that needs it.
      this.provideFirestoreFactoryProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideFirestoreFactoryFactory.create(
                  applicationModuleParam, provideAppContextProvider));

      // Same pattern as the Firestore factory: the module method receives the memoized context
      // provider, and DoubleCheck ensures the module creates TinyDB only once per component.
      this.provideTinyDBProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideTinyDBFactory.create(
                  applicationModuleParam, provideAppContextProvider));

      // Needs only the module, so its position in this sequence is not constrained by other
      // providers.
      this.provideMicrophoneSignalProcessInterfaceProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory.create(
                  applicationModuleParam));

      // Also independent of the context provider; DoubleCheck makes the single instance shared
      // across all controller scopes.
      this.provideSpfEncryptDataInterfaceProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideSpfEncryptDataInterfaceFactory.create(
                  applicationModuleParam));

      // Last of the six; like the Firestore and TinyDB providers, it must follow the context
      // provider because it captures that provider.
      this.provideLocalStorageProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideLocalStorageFactory.create(
                  applicationModuleParam, provideAppContextProvider));
    }

    /**
     * Has an empty body, so calling it on the application object sets no fields and creates
     * nothing.
     */
    @Override
    public void inject(SpfApp spfApp) {}

    /**
     * Sets the activity's fields from the shared providers. Calling it again on the same activity
     * reassigns the same two singleton objects.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Creates a new controller-level component on every call. The parent is passed in so the child
     * reuses the six shared providers, while its own view models stay unshared.
     */
    @Override
    public ControllerComponent plus(ControllerModule controllerModule) {
      // Throws NullPointerException if the module is null, before any child is built; the returned
      // value of the check is not kept.
      Preconditions.checkNotNull(controllerModule);
      return new ControllerComponentImpl(applicationComponentImpl, controllerModule);
    }

    /**
     * The first call to either get() here creates the FirestoreFactory or TinyDB (and the Context
     * they need). Later injections anywhere in the graph return those same objects. Returns the
     * same instance it received.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFirestoreFactory(
          instance, provideFirestoreFactoryProvider.get());
      MainActivity_MembersInjector.injectTinyDB(instance, provideTinyDBProvider.get());
      return instance;
    }
  }

  /**
   * Controller-scoped graph tied to one ControllerModule. It holds no caches of its own: every
   * private factory below builds a new view model or watcher on each call, while shared objects
   * come from the parent's providers. The router, controller and activity come from the module;
   * whether those are new on each call depends on the module.
   */
  private static final class ControllerComponentImpl implements ControllerComponent {
    private final ControllerComponentImpl controllerComponentImpl = this;

    /**
     * The parent component whose six memoizing providers every factory method below reads.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Source of the router, the controller and the activity that are passed into view models. Each
     * use calls the module again instead of reading a stored value.
     */
    private final ControllerModule controllerModule;

    /**
     * Only stores references; no view model or watcher exists until an inject overload asks for
     * one.
     */
    private ControllerComponentImpl(
        ApplicationComponentImpl applicationComponentImpl, ControllerModule controllerModuleParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.controllerModule = controllerModuleParam;
    }

    /**
     * Builds a new ReminderViewModel. The router comes from this component's module, while the
     * context and TinyDB are the parent's single shared instances.
     */
    private ReminderViewModel reminderViewModel() {
      return new ReminderViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Creates three new helper objects (a Bluetooth watcher, a device watcher and an audio-focus
     * utility) only for this view model, and pairs them with the shared TinyDB, context and
     * signal-processing object.
     */
    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          bluetoothConnectionWatcher(),
          deviceWatcher(),
          audioFocusUtility());
    }

    /**
     * Returns a new watcher on every call; no two callers share one. The watcher gets the shared
     * context and TinyDB.
     */
    private BluetoothConnectionWatcher bluetoothConnectionWatcher() {
      return new BluetoothConnectionWatcher(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * New DeviceWatcher per call, built from the shared context only.
     */
    private DeviceWatcher deviceWatcher() {
      return new DeviceWatcher(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * New AudioFocusUtility per call. Each of the onboarding, blowing, blow-start and inhale view
     * models gets its own.
     */
    private AudioFocusUtility audioFocusUtility() {
      return new AudioFocusUtility(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Combines the shared Firestore factory, context and TinyDB with the module's router. Its
     * controller also receives the same TinyDB and Firestore factory directly, so both the view
     * model and the controller see the same two objects.
     */
    private OnboardingResultViewModel onboardingResultViewModel() {
      return new OnboardingResultViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Needs three new watchers (device, charger, USB) and both the signal-processing and
     * encryption singletons. Both TutorialController and ChartTutorialController receive one, and
     * each gets a separate instance with separate watchers.
     */
    private TutorialViewModel tutorialViewModel() {
      return new TutorialViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get(),
          deviceWatcher(),
          chargerWatcher(),
          usbWatcher());
    }

    /**
     * New ChargerWatcher per call from the shared context; used by the tutorial, blow-start,
     * issues and Bluetooth-tutorial view models.
     */
    private ChargerWatcher chargerWatcher() {
      return new ChargerWatcher(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * New UsbWatcher per call; it appears in the same four view models as the charger watcher.
     */
    private UsbWatcher usbWatcher() {
      return new UsbWatcher(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Needs only the context and router; the LocalStorage and TinyDB that its screen also uses are
     * set on the controller itself, not passed here.
     */
    private EditPersonalBestViewModel editPersonalBestViewModel() {
      return new EditPersonalBestViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Besides the router, it also receives the module's controller object. ProfileController
     * receives the shared Firestore factory both inside this view model and directly.
     */
    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Result-screen model for blowing. Its argument list matches InhaleResultViewModel, but it is
     * a different type, and each screen gets its own instance.
     */
    private OnBlowingResultViewModel onBlowingResultViewModel() {
      return new OnBlowingResultViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get());
    }

    /**
     * The widest graph in this component: ten arguments, five of them new objects (charger,
     * Bluetooth, device and USB watchers plus an audio-focus utility). BlowTabController also gets
     * another Bluetooth watcher on its base-class field, so one injection creates two separate
     * Bluetooth watchers.
     */
    private BlowingStartViewModel blowingStartViewModel() {
      return new BlowingStartViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          chargerWatcher(),
          bluetoothConnectionWatcher(),
          deviceWatcher(),
          usbWatcher(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          audioFocusUtility());
    }

    /**
     * Called once by each of the three zone controllers, so green, yellow and red screens never
     * share a ColorZoneViewModel; each gets only the shared context and Firestore factory.
     */
    private ColorZoneViewModel colorZoneViewModel() {
      return new ColorZoneViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Gets its own Bluetooth watcher, device watcher and audio-focus utility. Its constructor
     * shape matches InhaleViewModel argument for argument.
     */
    private BlowViewModel blowViewModel() {
      return new BlowViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          bluetoothConnectionWatcher(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          deviceWatcher(),
          audioFocusUtility());
    }

    /**
     * Only view model here that takes the activity. It calls controllerModule.provideActivity()
     * directly instead of going through a factory class, so the module must be able to supply an
     * activity when WelcomeController is injected.
     */
    private WelcomeViewModel welcomeViewModel() {
      return new WelcomeViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          controllerModule.provideActivity(),
          applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Pairs the encryption singleton with the Firestore factory and router; LoginController
     * receives nothing else.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
    }

    /**
     * Built only for ChartController, from the shared context, TinyDB and Firestore factory; it
     * has no router.
     */
    private ForecastViewModel forecastViewModel() {
      return new ForecastViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Also built only for ChartController, with the same three shared arguments as the forecast
     * model. The CompExController overload itself injects nothing.
     */
    private CompExViewModel compExViewModel() {
      return new CompExViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * AppSettingsController also receives the same TinyDB and context directly, so the screen and
     * its view model work on identical objects.
     */
    private AppSettingsViewModel appSettingsViewModel() {
      return new AppSettingsViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Router plus shared context only.
     */
    private PersonalInfoViewModel personalInfoViewModel() {
      return new PersonalInfoViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Same two inputs as the personal-info model; PasscodeViewModel additionally takes the
     * encryption singleton.
     */
    private SetPasscodeViewModel setPasscodeViewModel() {
      return new SetPasscodeViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * The encryption singleton is the same object the login and welcome view models hold, so any
     * state it keeps is visible across those screens.
     */
    private PasscodeViewModel passcodeViewModel() {
      return new PasscodeViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
    }

    /**
     * Depends only on the router; with no shared objects, each instance is independent of the
     * app-level graph.
     */
    private CongratsViewModel congratsViewModel() {
      return new CongratsViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Takes the module's controller object last, after the context; GainsController also receives
     * the Firestore factory directly.
     */
    private GainsViewModel gainsViewModel() {
      return new GainsViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule));
    }

    /**
     * Router, shared context and Firestore factory.
     */
    private RewardsViewModel rewardsViewModel() {
      return new RewardsViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Router only; QuoteController gets the Firestore factory on its own field instead.
     */
    private QuoteViewModel quoteViewModel() {
      return new QuoteViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Router only, like the quote view model.
     */
    private QuoteListViewModel quoteListViewModel() {
      return new QuoteListViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Builds four new watchers (device, Bluetooth, charger, USB) for each issues screen, together
     * with the shared TinyDB and context.
     */
    private IssuesViewModel issuesViewModel() {
      return new IssuesViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideAppContextProvider.get(),
          deviceWatcher(),
          bluetoothConnectionWatcher(),
          chargerWatcher(),
          usbWatcher());
    }

    /**
     * Context only. It is built both for SurveyStartController and for
     * SurveyClosingPopUpController, and each gets a separate instance.
     */
    private SurveyStartViewModel surveyStartViewModel() {
      return new SurveyStartViewModel(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * The middle and marketing survey models take the same four arguments in the same order.
     */
    private SurveyMiddleViewModel surveyMiddleViewModel() {
      return new SurveyMiddleViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Context only, like the start-survey model.
     */
    private SurveyEndViewModel surveyEndViewModel() {
      return new SurveyEndViewModel(applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Router, context, Firestore factory and TinyDB, identical in shape to the middle-survey
     * model.
     */
    private SurveyMarketingViewModel surveyMarketingViewModel() {
      return new SurveyMarketingViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Gets the shared signal-processing object besides router, context and TinyDB.
     */
    private SystemViewModel systemViewModel() {
      return new SystemViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get());
    }

    /**
     * No router and no context: only the TinyDB, Firestore and encryption singletons.
     */
    private DebugViewModel debugViewModel() {
      return new DebugViewModel(
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
    }

    /**
     * Context, TinyDB, Firestore factory and router, the same four inputs that the clinic, plan
     * and QR view models take.
     */
    private HealthViewModel healthViewModel() {
      return new HealthViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Takes both the module's controller and its router, so the module is asked for each once per
     * build.
     */
    private SyncNfcDeviceViewModel syncNfcDeviceViewModel() {
      return new SyncNfcDeviceViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Same argument list and order as the NFC sync view model.
     */
    private EditPipeUsageDialogViewModel editPipeUsageDialogViewModel() {
      return new EditPipeUsageDialogViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Context, Firestore factory and TinyDB; VoiceRecordingController also receives the context
     * directly.
     */
    private VoiceRecordingProcessViewModel voiceRecordingProcessViewModel() {
      return new VoiceRecordingProcessViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get());
    }

    /**
     * Context, TinyDB, Firestore factory and router.
     */
    private ChooseClinicViewModel chooseClinicViewModel() {
      return new ChooseClinicViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Same four inputs as the clinic model.
     */
    private HCAsthmaPlanViewModel hCAsthmaPlanViewModel() {
      return new HCAsthmaPlanViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Only view model that receives the LocalStorage singleton, placed between the Firestore
     * factory and the router.
     */
    private HCPersonalInfoViewModel hCPersonalInfoViewModel() {
      return new HCPersonalInfoViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideLocalStorageProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Context, TinyDB, Firestore factory and router.
     */
    private HCDataSharingViewModel hCDataSharingViewModel() {
      return new HCDataSharingViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Same four inputs; its controller receives TinyDB through a member injector method spelled
     * injectTinyDb.
     */
    private AsthmaPlanDetailViewModel asthmaPlanDetailViewModel() {
      return new AsthmaPlanDetailViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * Firestore factory, TinyDB, module controller, router and context.
     */
    private TripleBlowSymptomViewModel tripleBlowSymptomViewModel() {
      return new TripleBlowSymptomViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Like the symptom model, but the signal-processing singleton is inserted between the
     * controller and the router.
     */
    private TripleBlowReadInhalerViewModel tripleBlowReadInhalerViewModel() {
      return new TripleBlowReadInhalerViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Needs four new watchers plus both the signal-processing and encryption singletons; its
     * controller also gets a fifth new watcher, a Bluetooth one, on the base-class field.
     */
    private BluetoothTutorialViewModel bluetoothTutorialViewModel() {
      return new BluetoothTutorialViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get(),
          bluetoothConnectionWatcher(),
          deviceWatcher(),
          chargerWatcher(),
          usbWatcher());
    }

    /**
     * No context argument: router, TinyDB and two new watchers (device and Bluetooth).
     * DeviceSettingsController gets one more Bluetooth watcher on its base field.
     */
    private DeviceSettingsViewModel deviceSettingsViewModel() {
      return new DeviceSettingsViewModel(
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          deviceWatcher(),
          bluetoothConnectionWatcher());
    }

    /**
     * Context, TinyDB, Firestore factory and router.
     */
    private QrResultViewModel qrResultViewModel() {
      return new QrResultViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule));
    }

    /**
     * The order differs from the QR model: context, router, TinyDB, then the Firestore factory.
     */
    private ManualBlowViewModel manualBlowViewModel() {
      return new ManualBlowViewModel(
          applicationComponentImpl.provideAppContextProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideFirestoreFactoryProvider.get());
    }

    /**
     * Argument list and helper objects match BlowViewModel; the inhale screen gets its own
     * Bluetooth watcher, device watcher and audio-focus utility.
     */
    private InhaleViewModel inhaleViewModel() {
      return new InhaleViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          bluetoothConnectionWatcher(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideTinyDBProvider.get(),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get(),
          deviceWatcher(),
          audioFocusUtility());
    }

    /**
     * Same argument order as the blowing-result model.
     */
    private InhaleResultViewModel inhaleResultViewModel() {
      return new InhaleResultViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get(),
          applicationComponentImpl.provideMicrophoneSignalProcessInterfaceProvider.get());
    }

    /**
     * The smell and congestion models take the same five arguments in the same order.
     */
    private TripleInhaleSmellViewModel tripleInhaleSmellViewModel() {
      return new TripleInhaleSmellViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Firestore factory, TinyDB, module controller, router and context.
     */
    private TripleInhaleCongestionViewModel tripleInhaleCongestionViewModel() {
      return new TripleInhaleCongestionViewModel(
          applicationComponentImpl.provideFirestoreFactoryProvider.get(),
          applicationComponentImpl.provideTinyDBProvider.get(),
          ControllerModule_ProvideControllerFactory.provideController(controllerModule),
          ControllerModule_ProvideRouterFactory.provideRouter(controllerModule),
          applicationComponentImpl.provideAppContextProvider.get());
    }

    /**
     * Each public overload forwards to a private method that builds what the controller needs and
     * assigns its fields. Java picks the overload from the static type of the argument, so callers
     * must pass the concrete controller type.
     */
    @Override
    public void inject(BlowController blowController) {
      injectBlowController(blowController);
    }

    /**
     * Each zone overload leads to a new ColorZoneViewModel, so re-injecting a zone controller
     * replaces its view model with a fresh one.
     */
    @Override
    public void inject(GreenZoneController greenZoneController) {
      injectGreenZoneController(greenZoneController);
    }

    @Override
    public void inject(YellowZoneController yellowZoneController) {
      injectYellowZoneController(yellowZoneController);
    }

    @Override
    public void inject(RedZoneController redZoneController) {
      injectRedZoneController(redZoneController);
    }

    /**
     * Calling inject again on a controller that was already injected replaces its view model with
     * a new one, while the shared singletons it receives stay the same objects.
     */
    @Override
    public void inject(ProfileController profileController) {
      injectProfileController(profileController);
    }

    @Override
    public void inject(ReminderController reminderController) {
      injectReminderController(reminderController);
    }

    @Override
    public void inject(OnboardingController onboardingController) {
      injectOnboardingController(onboardingController);
    }

    @Override
    public void inject(OnboardingResultController onboardingResultController) {
      injectOnboardingResultController(onboardingResultController);
    }

    @Override
    public void inject(TutorialController tutorialController) {
      injectTutorialController(tutorialController);
    }

    @Override
    public void inject(ChartTutorialController chartTutorialController) {
      injectChartTutorialController(chartTutorialController);
    }

    @Override
    public void inject(EditPersonalBestController editPersonalBestController) {
      injectEditPersonalBestController(editPersonalBestController);
    }

    @Override
    public void inject(HelloController helloController) {
      injectHelloController(helloController);
    }

    @Override
    public void inject(BlowingResultController blowingResultController) {
      injectBlowingResultController(blowingResultController);
    }

    @Override
    public void inject(BlowTabController blowTabController) {
      injectBlowTabController(blowTabController);
    }

    /**
     * Has an empty body: the controller's fields stay untouched, even though compExViewModel()
     * exists and is used for ChartController.
     */
    @Override
    public void inject(CompExController compExController) {}

    @Override
    public void inject(WelcomeController welcomeController) {
      injectWelcomeController(welcomeController);
    }

    @Override
    public void inject(FirstWelcomeController firstWelcomeController) {
      injectFirstWelcomeController(firstWelcomeController);
    }

    @Override
    public void inject(LoginController loginController) {
      injectLoginController(loginController);
    }

    /**
     * Empty body; nothing is set on the privacy controller.
     */
    @Override
    public void inject(PrivacyController privacyController) {}

    /**
     * Empty body; the tab controller receives nothing from this graph.
     */
    @Override
    public void inject(TabController tabController) {}

    @Override
    public void inject(ChartController chartController) {
      injectChartController(chartController);
    }

    @Override
    public void inject(AppSettingsController appSettingsController) {
      injectAppSettingsController(appSettingsController);
    }

    @Override
    public void inject(PersonalInfoController personalInfoController) {
      injectPersonalInfoController(personalInfoController);
    }

    @Override
    public void inject(SetPasscodeController setPasscodeController) {
      injectSetPasscodeController(setPasscodeController);
    }

    @Override
    public void inject(PasscodeController passcodeController) {
      injectPasscodeController(passcodeController);
    }

    @Override
    public void inject(CongratsController congratsController) {
      injectCongratsController(congratsController);
    }

    @Override
    public void inject(GainsController gainsController) {
      injectGainsController(gainsController);
    }

    @Override
    public void inject(RewardsController rewardsController) {
      injectRewardsController(rewardsController);
    }

    @Override
    public void inject(QuoteController quoteController) {
      injectQuoteController(quoteController);
    }

    @Override
    public void inject(QuoteListController quoteListController) {
      injectQuoteListController(quoteListController);
    }

    @Override
    public void inject(IssuesController issuesController) {
      injectIssuesController(issuesController);
    }

    @Override
    public void inject(UnSupportedController unSupportedController) {
      injectUnSupportedController(unSupportedController);
    }

    @Override
    public void inject(SurveyStartController surveyStartController) {
      injectSurveyStartController(surveyStartController);
    }

    @Override
    public void inject(SurveyClosingPopUpController surveyClosingPopUpController) {
      injectSurveyClosingPopUpController(surveyClosingPopUpController);
    }

    @Override
    public void inject(SurveyMiddleController surveyMiddleController) {
      injectSurveyMiddleController(surveyMiddleController);
    }

    @Override
    public void inject(SurveyEndController surveyEndController) {
      injectSurveyEndController(surveyEndController);
    }

    @Override
    public void inject(SurveyMarketingController surveyMarketingController) {
      injectSurveyMarketingController(surveyMarketingController);
    }

    @Override
    public void inject(SystemController systemController) {
      injectSystemController(systemController);
    }

    @Override
    public void inject(DebugController debugController) {
      injectDebugController(debugController);
    }

    @Override
    public void inject(HealthController healthController) {
      injectHealthController(healthController);
    }

    @Override
    public void inject(SyncNfcDeviceController syncNfcDeviceController) {
      injectSyncNfcDeviceController(syncNfcDeviceController);
    }

    @Override
    public void inject(EditPipeUsageDialogController editPipeUsageDialogController) {
      injectEditPipeUsageDialogController(editPipeUsageDialogController);
    }

    @Override
    public void inject(StartVoiceResearchDialogController startVoiceResearchDialogController) {
      injectStartVoiceResearchDialogController(startVoiceResearchDialogController);
    }

    @Override
    public void inject(VoiceRecordingController voiceRecordingController) {
      injectVoiceRecordingController(voiceRecordingController);
    }

    @Override
    public void inject(VoiceRecordingEndController voiceRecordingEndController) {
      injectVoiceRecordingEndController(voiceRecordingEndController);
    }

    @Override
    public void inject(VoiceRecordingPopUpController voiceRecordingPopUpController) {
      injectVoiceRecordingPopUpController(voiceRecordingPopUpController);
    }

    @Override
    public void inject(PBSuggestionController pbSuggestionController) {
      injectPBSuggestionController(pbSuggestionController);
    }

    @Override
    public void inject(OnboardingQuestionController onboardingQuestionController) {
      injectOnboardingQuestionController(onboardingQuestionController);
    }

    @Override
    public void inject(ChooseClinicController chooseClinicController) {
      injectChooseClinicController(chooseClinicController);
    }

    /**
     * Empty body, unlike the neighbouring clinic-ready overload, which sets TinyDB.
     */
    @Override
    public void inject(ClinicPrivacyController clinicPrivacyController) {}

    @Override
    public void inject(ClinicReadyController clinicReadyController) {
      injectClinicReadyController(clinicReadyController);
    }

    @Override
    public void inject(HCAsthmaPlanController hcAsthmaPlanController) {
      injectHCAsthmaPlanController(hcAsthmaPlanController);
    }

    @Override
    public void inject(HCPersonalInfoController hcPersonalInfoController) {
      injectHCPersonalInfoController(hcPersonalInfoController);
    }

    @Override
    public void inject(HCDataSharingController hcDataSharingController) {
      injectHCDataSharingController(hcDataSharingController);
    }

    @Override
    public void inject(AsthmaPlanDetailController asthmaPlanDetailController) {
      injectAsthmaPlanDetailController(asthmaPlanDetailController);
    }

    @Override
    public void inject(TripleBlowSymptomController tripleBlowSymptomController) {
      injectTripleBlowSymptomController(tripleBlowSymptomController);
    }

    @Override
    public void inject(TripleBlowReadInhalerController tripleBlowReadInhalerController) {
      injectTripleBlowReadInhalerController(tripleBlowReadInhalerController);
    }

    @Override
    public void inject(DeviceChooserController deviceChooserController) {
      injectDeviceChooserController(deviceChooserController);
    }

    @Override
    public void inject(BluetoothTutorialController bluetoothTutorialController) {
      injectBluetoothTutorialController(bluetoothTutorialController);
    }

    @Override
    public void inject(BluetoothConnectTutorialController bluetoothConnectTutorialController) {
      injectBluetoothConnectTutorialController(bluetoothConnectTutorialController);
    }

    /**
     * The wrapped signature is only formatting; it forwards like the others.
     */
    @Override
    public void inject(
        BluetoothConnectionSuccessController bluetoothConnectionSuccessController) {
      injectBluetoothConnectionSuccessController(bluetoothConnectionSuccessController);
    }

    @Override
    public void inject(
        BluetoothConnectionUnsuccessController bluetoothConnectionUnsuccessController) {
      injectBluetoothConnectionUnsuccessController(bluetoothConnectionUnsuccessController);
    }

    @Override
    public void inject(DeviceSettingsController deviceSettingsController) {
      injectDeviceSettingsController(deviceSettingsController);
    }

    @Override
    public void inject(QrResultController qrResultController) {
      injectQrResultController(qrResultController);
    }

    @Override
    public void inject(ShareImageController shareImageController) {
      injectShareImageController(shareImageController);
    }

    @Override
    public void inject(ManualBlowController manualBlowController) {
      injectManualBlowController(manualBlowController);
    }

    @Override
    public void inject(InhaleController inhaleController) {
      injectInhaleController(inhaleController);
    }

    @Override
    public void inject(InhaleResultController inhaleResultController) {
      injectInhaleResultController(inhaleResultController);
    }

    @Override
    public void inject(TripleInhaleSmellController tripleInhaleSmellController) {
      injectTripleInhaleSmellController(tripleInhaleSmellController);
    }

    @Override
    public void inject(TripleInhaleCongestionController tripleInhaleCongestionController) {
      injectTripleInhaleCongestionController(tripleInhaleCongestionController);
    }

    /**
     * View model first, then the shared TinyDB. The view model already holds that same TinyDB, so
     * both references point to one object.
     */
    private ReminderController injectReminderController(ReminderController instance) {
      ReminderController_MembersInjector.injectReminderViewModel(instance, reminderViewModel());
      ReminderController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets only the view model; the controller reaches TinyDB, the watchers and the audio utility
     * only through that view model.
     */
    private OnboardingController injectOnboardingController(OnboardingController instance) {
      OnboardingController_MembersInjector.injectOnboardingViewModel(
          instance, onboardingViewModel());
      return instance;
    }

    /**
     * The view model and the controller receive the same TinyDB and Firestore factory instances,
     * because both come from the parent's memoized providers.
     */
    private OnboardingResultController injectOnboardingResultController(
        OnboardingResultController instance) {
      OnboardingResultController_MembersInjector.injectOnboardingResultViewModel(
          instance, onboardingResultViewModel());
      OnboardingResultController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      OnboardingResultController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a new TutorialViewModel with three new watchers, then sets the shared TinyDB.
     */
    private TutorialController injectTutorialController(TutorialController instance) {
      TutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModel());
      TutorialController_MembersInjector.injectTinyDB(instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Uses the TutorialViewModel factory, not a chart-specific one, so this controller gets its
     * own separate tutorial model and watchers.
     */
    private ChartTutorialController injectChartTutorialController(
        ChartTutorialController instance) {
      ChartTutorialController_MembersInjector.injectTutorialViewModel(
          instance, tutorialViewModel());
      return instance;
    }

    /**
     * Three fields: a new view model, the LocalStorage singleton and the TinyDB singleton. This is
     * the only controller that receives LocalStorage directly.
     */
    private EditPersonalBestController injectEditPersonalBestController(
        EditPersonalBestController instance) {
      EditPersonalBestController_MembersInjector.injectEditPersonalBestViewModel(
          instance, editPersonalBestViewModel());
      EditPersonalBestController_MembersInjector.injectLocalStorage(
          instance, applicationComponentImpl.provideLocalStorageProvider.get());
      EditPersonalBestController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * The Firestore factory reaches this controller twice, inside ProfileViewModel and on its own
     * field, and both are the same instance.
     */
    private ProfileController injectProfileController(ProfileController instance) {
      ProfileController_MembersInjector.injectProfileViewModel(instance, profileViewModel());
      ProfileController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ProfileController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets only TinyDB; no view model is built for this screen.
     */
    private HelloController injectHelloController(HelloController instance) {
      HelloController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * New result view model, then the shared TinyDB.
     */
    private BlowingResultController injectBlowingResultController(
        BlowingResultController instance) {
      BlowingResultController_MembersInjector.injectOnBlowingResultViewModel(
          instance, onBlowingResultViewModel());
      BlowingResultController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Fields declared on the base class BaseBTController are set first, then the subclass's own
     * fields. Worked count: one injection creates a base Bluetooth watcher plus five helper
     * objects inside BlowingStartViewModel, six new objects in total, two of them distinct
     * BluetoothConnectionWatchers.
     */
    private BlowTabController injectBlowTabController(BlowTabController instance) {
      BaseBTController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(
          instance, bluetoothConnectionWatcher());
      BlowTabController_MembersInjector.injectBlowingStartViewModel(
          instance, blowingStartViewModel());
      BlowTabController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      BlowTabController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      // The encryption singleton is set directly here even though BlowingStartViewModel does not
      // take it.
      BlowTabController_MembersInjector.injectSpfEncryptDataInterface(
          instance, applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
      return instance;
    }

    /**
     * injectVm sets the field through its injector; each zone calls colorZoneViewModel() once,
     * creating one model per controller.
     */
    private GreenZoneController injectGreenZoneController(GreenZoneController instance) {
      GreenZoneController_MembersInjector.injectVm(instance, colorZoneViewModel());
      return instance;
    }

    private YellowZoneController injectYellowZoneController(YellowZoneController instance) {
      YellowZoneController_MembersInjector.injectVm(instance, colorZoneViewModel());
      return instance;
    }

    private RedZoneController injectRedZoneController(RedZoneController instance) {
      RedZoneController_MembersInjector.injectVm(instance, colorZoneViewModel());
      return instance;
    }

    /**
     * Sets only BlowViewModel; the Bluetooth watcher, device watcher and audio utility exist only
     * inside that model.
     */
    private BlowController injectBlowController(BlowController instance) {
      BlowController_MembersInjector.injectBlowViewModel(instance, blowViewModel());
      return instance;
    }

    /**
     * Building WelcomeViewModel calls the module's provideActivity(), so this injection needs the
     * module to have an activity.
     */
    private WelcomeController injectWelcomeController(WelcomeController instance) {
      WelcomeController_MembersInjector.injectWelcomeViewModel(instance, welcomeViewModel());
      WelcomeController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * No view model: only the shared Firestore factory and TinyDB.
     */
    private FirstWelcomeController injectFirstWelcomeController(FirstWelcomeController instance) {
      FirstWelcomeController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      FirstWelcomeController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets only the login view model.
     */
    private LoginController injectLoginController(LoginController instance) {
      LoginController_MembersInjector.injectLoginViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * Four fields: two shared singletons and two new view models built from the same context,
     * TinyDB and Firestore factory.
     */
    private ChartController injectChartController(ChartController instance) {
      ChartController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      ChartController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ChartController_MembersInjector.injectForecastViewModel(
          instance, forecastViewModel());
      ChartController_MembersInjector.injectCompExViewModel(
          instance, compExViewModel());
      return instance;
    }

    /**
     * The context is set directly as well as through the view model; both are the parent's single
     * Context.
     */
    private AppSettingsController injectAppSettingsController(AppSettingsController instance) {
      AppSettingsController_MembersInjector.injectAppSettingsViewModel(
          instance, appSettingsViewModel());
      AppSettingsController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      AppSettingsController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    /**
     * Sets only the personal-info view model.
     */
    private PersonalInfoController injectPersonalInfoController(PersonalInfoController instance) {
      PersonalInfoController_MembersInjector.injectPersonalInfoViewModel(
          instance, personalInfoViewModel());
      return instance;
    }

    /**
     * Sets only the set-passcode view model.
     */
    private SetPasscodeController injectSetPasscodeController(SetPasscodeController instance) {
      SetPasscodeController_MembersInjector.injectSetPasscodeViewModel(
          instance, setPasscodeViewModel());
      return instance;
    }

    /**
     * Sets only the passcode view model, which carries the encryption singleton.
     */
    private PasscodeController injectPasscodeController(PasscodeController instance) {
      PasscodeController_MembersInjector.injectPasscodeViewModel(instance, passcodeViewModel());
      return instance;
    }

    /**
     * Sets only the congrats view model, which holds just the router.
     */
    private CongratsController injectCongratsController(CongratsController instance) {
      CongratsController_MembersInjector.injectCongratsViewModel(instance, congratsViewModel());
      return instance;
    }

    /**
     * New gains view model plus the shared Firestore factory.
     */
    private GainsController injectGainsController(GainsController instance) {
      GainsController_MembersInjector.injectGainsViewModel(instance, gainsViewModel());
      GainsController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the rewards view model.
     */
    private RewardsController injectRewardsController(RewardsController instance) {
      RewardsController_MembersInjector.injectRewardsViewModel(instance, rewardsViewModel());
      return instance;
    }

    /**
     * The quote view model has only a router, so the Firestore factory is given to the controller
     * directly.
     */
    private QuoteController injectQuoteController(QuoteController instance) {
      QuoteController_MembersInjector.injectQuoteViewModel(instance, quoteViewModel());
      QuoteController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Same pattern as the quote controller: a router-only view model plus the shared Firestore
     * factory.
     */
    private QuoteListController injectQuoteListController(QuoteListController instance) {
      QuoteListController_MembersInjector.injectQuoteListViewModel(instance, quoteListViewModel());
      QuoteListController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * One injection builds four new watchers inside IssuesViewModel; the controller also gets the
     * shared TinyDB.
     */
    private IssuesController injectIssuesController(IssuesController instance) {
      IssuesController_MembersInjector.injectIssuesViewModel(instance, issuesViewModel());
      IssuesController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets only TinyDB.
     */
    private UnSupportedController injectUnSupportedController(UnSupportedController instance) {
      UnSupportedController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * New start-survey model, then TinyDB.
     */
    private SurveyStartController injectSurveyStartController(SurveyStartController instance) {
      SurveyStartController_MembersInjector.injectSurveyStartViewModel(
          instance, surveyStartViewModel());
      SurveyStartController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * TinyDB is set before the view model, and the view model is a SurveyStartViewModel. A closing
     * pop-up and a start screen injected separately hold different SurveyStartViewModel instances.
     */
    private SurveyClosingPopUpController injectSurveyClosingPopUpController(
        SurveyClosingPopUpController instance) {
      SurveyClosingPopUpController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      SurveyClosingPopUpController_MembersInjector.injectSurveyStartViewModel(
          instance, surveyStartViewModel());
      return instance;
    }

    /**
     * New middle-survey model, then TinyDB.
     */
    private SurveyMiddleController injectSurveyMiddleController(SurveyMiddleController instance) {
      SurveyMiddleController_MembersInjector.injectSurveyMiddleViewModel(
          instance, surveyMiddleViewModel());
      SurveyMiddleController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * New end-survey model, then TinyDB.
     */
    private SurveyEndController injectSurveyEndController(SurveyEndController instance) {
      SurveyEndController_MembersInjector.injectSurveyEndViewModel(instance, surveyEndViewModel());
      SurveyEndController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * New marketing-survey model, then TinyDB.
     */
    private SurveyMarketingController injectSurveyMarketingController(
        SurveyMarketingController instance) {
      SurveyMarketingController_MembersInjector.injectSurveyMarketingViewModel(
          instance, surveyMarketingViewModel());
      SurveyMarketingController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * New system view model, then TinyDB.
     */
    private SystemController injectSystemController(SystemController instance) {
      SystemController_MembersInjector.injectSystemViewModel(instance, systemViewModel());
      SystemController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * New debug view model, then TinyDB; the view model already holds the same TinyDB.
     */
    private DebugController injectDebugController(DebugController instance) {
      DebugController_MembersInjector.injectDebugViewModel(instance, debugViewModel());
      DebugController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Three fields: a new health view model and the shared TinyDB and Firestore factory, which the
     * view model also holds.
     */
    private HealthController injectHealthController(HealthController instance) {
      HealthController_MembersInjector.injectHealthViewModel(instance, healthViewModel());
      HealthController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      HealthController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Shared Firestore factory and TinyDB first, then a new sync view model, then the encryption
     * singleton. The view model is built in the middle, so the module's controller and router are
     * requested at that point.
     */
    private SyncNfcDeviceController injectSyncNfcDeviceController(
        SyncNfcDeviceController instance) {
      SyncNfcDeviceController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      SyncNfcDeviceController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      SyncNfcDeviceController_MembersInjector.injectSyncNfcDeviceViewModel(
          instance, syncNfcDeviceViewModel());
      SyncNfcDeviceController_MembersInjector.injectSpfEncryptDataInterface(
          instance, applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
      return instance;
    }

    /**
     * New dialog view model first, then TinyDB and the Firestore factory that the view model also
     * received.
     */
    private EditPipeUsageDialogController injectEditPipeUsageDialogController(
        EditPipeUsageDialogController instance) {
      EditPipeUsageDialogController_MembersInjector.injectEditPipeUsageDialogViewModel(
          instance, editPipeUsageDialogViewModel());
      EditPipeUsageDialogController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      EditPipeUsageDialogController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the shared application Context; no view model is involved.
     */
    private StartVoiceResearchDialogController injectStartVoiceResearchDialogController(
        StartVoiceResearchDialogController instance) {
      StartVoiceResearchDialogController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    /**
     * New voice-recording process model, then the shared context.
     */
    private VoiceRecordingController injectVoiceRecordingController(
        VoiceRecordingController instance) {
      VoiceRecordingController_MembersInjector.injectVoiceRecordingProcessViewModel(
          instance, voiceRecordingProcessViewModel());
      VoiceRecordingController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    /**
     * No view model: four shared singletons (context, TinyDB, encryption object and Firestore
     * factory) are set directly.
     */
    private VoiceRecordingEndController injectVoiceRecordingEndController(
        VoiceRecordingEndController instance) {
      VoiceRecordingEndController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      VoiceRecordingEndController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      VoiceRecordingEndController_MembersInjector.injectSpfEncryptDataInterface(
          instance, applicationComponentImpl.provideSpfEncryptDataInterfaceProvider.get());
      VoiceRecordingEndController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * The pop-up's view model is built with a no-argument constructor, so it receives nothing from
     * either component.
     */
    private VoiceRecordingPopUpController injectVoiceRecordingPopUpController(
        VoiceRecordingPopUpController instance) {
      // The only view model here created inline with new and no arguments; every other one goes
      // through a private factory that supplies its dependencies.
      VoiceRecordingPopUpController_MembersInjector.injectVoiceRecordingPopUpViewModel(
          instance, new VoiceRecordingPopUpViewModel());
      VoiceRecordingPopUpController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      VoiceRecordingPopUpController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      VoiceRecordingPopUpController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the shared Firestore factory.
     */
    private PBSuggestionController injectPBSuggestionController(PBSuggestionController instance) {
      PBSuggestionController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Shared Firestore factory and TinyDB; no view model.
     */
    private OnboardingQuestionController injectOnboardingQuestionController(
        OnboardingQuestionController instance) {
      OnboardingQuestionController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      OnboardingQuestionController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Four fields, set in the order TinyDB, new view model, Firestore factory, context. All except
     * the view model are the parent's shared instances.
     */
    private ChooseClinicController injectChooseClinicController(
        ChooseClinicController instance) {
      ChooseClinicController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      ChooseClinicController_MembersInjector.injectChooseClinicViewModel(
          instance, chooseClinicViewModel());
      ChooseClinicController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ChooseClinicController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      return instance;
    }

    /**
     * Sets only TinyDB.
     */
    private ClinicReadyController injectClinicReadyController(ClinicReadyController instance) {
      ClinicReadyController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * TinyDB, then a new plan view model built from the same shared objects.
     */
    private HCAsthmaPlanController injectHCAsthmaPlanController(
        HCAsthmaPlanController instance) {
      HCAsthmaPlanController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      HCAsthmaPlanController_MembersInjector.injectPlanViewModel(
          instance, hCAsthmaPlanViewModel());
      return instance;
    }

    /**
     * The LocalStorage singleton reaches this screen only through the view model; the controller's
     * own fields get TinyDB and the Firestore factory.
     */
    private HCPersonalInfoController injectHCPersonalInfoController(
        HCPersonalInfoController instance) {
      HCPersonalInfoController_MembersInjector.injectPersonalViewModel(
          instance, hCPersonalInfoViewModel());
      HCPersonalInfoController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      HCPersonalInfoController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * New data-sharing view model, then the shared TinyDB and Firestore factory.
     */
    private HCDataSharingController injectHCDataSharingController(
        HCDataSharingController instance) {
      HCDataSharingController_MembersInjector.injectDataSharingViewModel(
          instance, hCDataSharingViewModel());
      HCDataSharingController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      HCDataSharingController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * The injector method spelled injectTinyDb sets the shared TinyDB before the new plan-detail
     * view model is assigned.
     */
    private AsthmaPlanDetailController injectAsthmaPlanDetailController(
        AsthmaPlanDetailController instance) {
      AsthmaPlanDetailController_MembersInjector.injectTinyDb(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      AsthmaPlanDetailController_MembersInjector.injectPlanDetailViewModel(
          instance, asthmaPlanDetailViewModel());
      return instance;
    }

    /**
     * TinyDB and Firestore factory are set before the symptom view model is built and assigned.
     */
    private TripleBlowSymptomController injectTripleBlowSymptomController(
        TripleBlowSymptomController instance) {
      TripleBlowSymptomController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      TripleBlowSymptomController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      TripleBlowSymptomController_MembersInjector.injectSymptomViewModel(
          instance, tripleBlowSymptomViewModel());
      return instance;
    }

    /**
     * Same order as the symptom controller: two singletons, then the new read-inhaler model.
     */
    private TripleBlowReadInhalerController injectTripleBlowReadInhalerController(
        TripleBlowReadInhalerController instance) {
      TripleBlowReadInhalerController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      TripleBlowReadInhalerController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      TripleBlowReadInhalerController_MembersInjector.injectReadInhalerViewModel(
          instance, tripleBlowReadInhalerViewModel());
      return instance;
    }

    /**
     * Not routed through BaseBTController: it has its own context and Bluetooth-watcher injectors,
     * and gets one new watcher plus three shared objects.
     */
    private DeviceChooserController injectDeviceChooserController(
        DeviceChooserController instance) {
      DeviceChooserController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      DeviceChooserController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      DeviceChooserController_MembersInjector.injectBluetoothConnectionWatcher(
          instance, bluetoothConnectionWatcher());
      DeviceChooserController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Base-class context and watcher first. The watcher is separate from the second Bluetooth
     * watcher created inside BluetoothTutorialViewModel, so one injection makes two distinct
     * Bluetooth watchers.
     */
    private BluetoothTutorialController injectBluetoothTutorialController(
        BluetoothTutorialController instance) {
      BaseBTController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(
          instance, bluetoothConnectionWatcher());
      BluetoothTutorialController_MembersInjector.injectBluetoothTutorialViewModel(
          instance, bluetoothTutorialViewModel());
      BluetoothTutorialController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Base-class context and a new Bluetooth watcher, then TinyDB; no view model.
     */
    private BluetoothConnectTutorialController injectBluetoothConnectTutorialController(
        BluetoothConnectTutorialController instance) {
      BaseBTController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(
          instance, bluetoothConnectionWatcher());
      BluetoothConnectTutorialController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets its context and TinyDB through its own injector and gets no Bluetooth watcher, unlike
     * the unsuccessful-connection controller, which uses the base-class injector.
     */
    private BluetoothConnectionSuccessController injectBluetoothConnectionSuccessController(
        BluetoothConnectionSuccessController instance) {
      BluetoothConnectionSuccessController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      BluetoothConnectionSuccessController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Base-class context and a new watcher first, then TinyDB.
     */
    private BluetoothConnectionUnsuccessController injectBluetoothConnectionUnsuccessController(
        BluetoothConnectionUnsuccessController instance) {
      BaseBTController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(
          instance, bluetoothConnectionWatcher());
      BluetoothConnectionUnsuccessController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Base-class fields first. DeviceSettingsViewModel then builds its own device watcher and a
     * second, separate Bluetooth watcher.
     */
    private DeviceSettingsController injectDeviceSettingsController(
        DeviceSettingsController instance) {
      BaseBTController_MembersInjector.injectContext(
          instance, applicationComponentImpl.provideAppContextProvider.get());
      BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(
          instance, bluetoothConnectionWatcher());
      DeviceSettingsController_MembersInjector.injectDeviceSettingsViewModel(
          instance, deviceSettingsViewModel());
      DeviceSettingsController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * TinyDB, a new QR view model, then the Firestore factory that the view model also holds.
     */
    private QrResultController injectQrResultController(QrResultController instance) {
      QrResultController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      QrResultController_MembersInjector.injectQrViewModel(instance, qrResultViewModel());
      QrResultController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the shared Firestore factory.
     */
    private ShareImageController injectShareImageController(ShareImageController instance) {
      ShareImageController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      return instance;
    }

    /**
     * Shared Firestore factory, new manual-blow model, then TinyDB.
     */
    private ManualBlowController injectManualBlowController(ManualBlowController instance) {
      ManualBlowController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      ManualBlowController_MembersInjector.injectManualBlowViewModel(
          instance, manualBlowViewModel());
      ManualBlowController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * Sets only the inhale view model, which carries its own watchers and audio-focus utility.
     */
    private InhaleController injectInhaleController(InhaleController instance) {
      InhaleController_MembersInjector.injectInhaleViewModel(instance, inhaleViewModel());
      return instance;
    }

    /**
     * New inhale-result model, then TinyDB.
     */
    private InhaleResultController injectInhaleResultController(InhaleResultController instance) {
      InhaleResultController_MembersInjector.injectInhaleResultViewModel(
          instance, inhaleResultViewModel());
      InhaleResultController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      return instance;
    }

    /**
     * TinyDB and the Firestore factory before the new smell view model.
     */
    private TripleInhaleSmellController injectTripleInhaleSmellController(
        TripleInhaleSmellController instance) {
      TripleInhaleSmellController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      TripleInhaleSmellController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      TripleInhaleSmellController_MembersInjector.injectSmellViewModel(
          instance, tripleInhaleSmellViewModel());
      return instance;
    }

    /**
     * Same order as the smell controller; the congestion view model is built last and holds the
     * same two shared objects.
     */
    private TripleInhaleCongestionController injectTripleInhaleCongestionController(
        TripleInhaleCongestionController instance) {
      TripleInhaleCongestionController_MembersInjector.injectTinyDB(
          instance, applicationComponentImpl.provideTinyDBProvider.get());
      TripleInhaleCongestionController_MembersInjector.injectFirestoreFactory(
          instance, applicationComponentImpl.provideFirestoreFactoryProvider.get());
      TripleInhaleCongestionController_MembersInjector.injectCongestionViewModel(
          instance, tripleInhaleCongestionViewModel());
      return instance;
    }
  }
}
