/*
 * Declares the Dagger component tree for the application: a root singleton component, a service
 * child, and an activity-retained child with activity, fragment and view components nested beneath
 * it. The small builder modules at the end make the parent–child links. Each one names a single
 * subcomponent and binds its Builder to the matching Hilt builder interface, and the component
 * that installs it becomes that subcomponent's parent and shares its bindings downward. The
 * injector and dependency interfaces each component implements decide which classes it can inject
 * and which objects it hands out directly. Dagger checks the whole tree at build time, so a
 * binding missing anywhere along a chain fails the build rather than failing at runtime.
 */
package com.rennetec.iii;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.rennetec.iii.broadcast.AlarmReportsPendingReceiver_GeneratedInjector;
import com.rennetec.iii.broadcast.ErrorLoggerReceiver_GeneratedInjector;
import com.rennetec.iii.broadcast.ExactAlarmReportsPendingReceiver_GeneratedInjector;
import com.rennetec.iii.broadcast.GeofenceMonitoringReceiver_GeneratedInjector;
import com.rennetec.iii.broadcast.GpsAndSimReceiver_GeneratedInjector;
import com.rennetec.iii.broadcast.SyncAlarmPendingReceiver_GeneratedInjector;
import com.rennetec.iii.camerax.CameraDemoActivity_GeneratedInjector;
import com.rennetec.iii.communication.FieldSynchronizationBackgroundService_GeneratedInjector;
import com.rennetec.iii.di.AppModule;
import com.rennetec.iii.di.ServiceLocationModule;
import com.rennetec.iii.repository.AttachmentRepository;
import com.rennetec.iii.repository.CapturePlanRepository;
import com.rennetec.iii.repository.CaptureProductScopeRepository;
import com.rennetec.iii.repository.CommonRepository;
import com.rennetec.iii.repository.ConfigRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.FrequencyParametersRepository;
import com.rennetec.iii.repository.HubRepository;
import com.rennetec.iii.repository.InvitationRepository;
import com.rennetec.iii.repository.MobileRepository;
import com.rennetec.iii.repository.NotificationRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.PlaceScopeRepository;
import com.rennetec.iii.repository.ProductPlaceScopeRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.SectionRepository;
import com.rennetec.iii.repository.TicketAttachmentRepository;
import com.rennetec.iii.repository.TicketRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.VisionRepository;
import com.rennetec.iii.repository.WorkPlanDetailRepository;
import com.rennetec.iii.repository.WorkPlanRepository;
import com.rennetec.iii.service.AppKilledDetectionService_GeneratedInjector;
import com.rennetec.iii.service.FirebaseTokenViewModel_HiltModule;
import com.rennetec.iii.service.NotificationFirebaseService_GeneratedInjector;
import com.rennetec.iii.service.TrackingLocationService;
import com.rennetec.iii.service.TrackingLocationService_GeneratedInjector;
import com.rennetec.iii.service.VisionLocalService_GeneratedInjector;
import com.rennetec.iii.ui.assignedRole.RoleViewModel_HiltModule;
import com.rennetec.iii.ui.home.HomeFragment_GeneratedInjector;
import com.rennetec.iii.ui.home.HomeViewModel_HiltModule;
import com.rennetec.iii.ui.invitation.InvitationActivity_GeneratedInjector;
import com.rennetec.iii.ui.invitation.InvitationDialogFragment_GeneratedInjector;
import com.rennetec.iii.ui.invitation.InvitationViewModel_HiltModule;
import com.rennetec.iii.ui.invitation.InvitationsReceivedViewModel_HiltModule;
import com.rennetec.iii.ui.login.LoginViewModel_HiltModule;
import com.rennetec.iii.ui.logout.LogoutActivity_GeneratedInjector;
import com.rennetec.iii.ui.logout.LogoutFragment_GeneratedInjector;
import com.rennetec.iii.ui.logout.LogoutViewModel_HiltModule;
import com.rennetec.iii.ui.menu.MenuFragment_GeneratedInjector;
import com.rennetec.iii.ui.menu.MenuViewModel_HiltModule;
import com.rennetec.iii.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.rennetec.iii.ui.notifications.NotificationsViewModel_HiltModule;
import com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel_HiltModule;
import com.rennetec.iii.ui.profile.ProfileFragment_GeneratedInjector;
import com.rennetec.iii.ui.profile.ProfileViewModel_HiltModule;
import com.rennetec.iii.ui.profile.edit.EditProfileFragment_GeneratedInjector;
import com.rennetec.iii.ui.profile.edit.EditProfileViewModel_HiltModule;
import com.rennetec.iii.ui.profile.validation.SendCodeFragment_GeneratedInjector;
import com.rennetec.iii.ui.profile.validation.ValidationFragment_GeneratedInjector;
import com.rennetec.iii.ui.profile.validation.ValidationViewModel_HiltModule;
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordViewModel_HiltModule;
import com.rennetec.iii.ui.register.RegisterActivity_GeneratedInjector;
import com.rennetec.iii.ui.register.RegisterViewModel_HiltModule;
import com.rennetec.iii.ui.registerProfile.RegisterProfileActivity_GeneratedInjector;
import com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel_HiltModule;
import com.rennetec.iii.ui.routes.ExtraTaskViewModel_HiltModule;
import com.rennetec.iii.ui.routes.FocusDialogFragment_GeneratedInjector;
import com.rennetec.iii.ui.routes.RoleVerticalSelectorDialogFragment_GeneratedInjector;
import com.rennetec.iii.ui.routes.RouteFragment_GeneratedInjector;
import com.rennetec.iii.ui.routes.RouteSelectorViewModel_HiltModule;
import com.rennetec.iii.ui.routes.RouteVerticalSelectorViewModel_HiltModule;
import com.rennetec.iii.ui.routes.RouteViewModel_HiltModule;
import com.rennetec.iii.ui.search.SearchDialogFragment_GeneratedInjector;
import com.rennetec.iii.ui.search.SearchViewModel_HiltModule;
import com.rennetec.iii.ui.searchPlaces.PlaceSearchViewModel_HiltModule;
import com.rennetec.iii.ui.selectPlaces.PlaceSelectorViewModel_HiltModule;
import com.rennetec.iii.ui.splash.SplashActivity_GeneratedInjector;
import com.rennetec.iii.ui.supervision.SupervisionViewModel_HiltModule;
import com.rennetec.iii.ui.support.MonitorDataUsageFragment_GeneratedInjector;
import com.rennetec.iii.ui.support.SupportViewModel_HiltModule;
import com.rennetec.iii.ui.synchronization.ReportsHistoryViewModel_HiltModule;
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryActivity_GeneratedInjector;
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryViewModel_HiltModule;
import com.rennetec.iii.ui.tickets.TicketViewModel_HiltModule;
import com.rennetec.iii.ui.tickets.TicketsFragment_GeneratedInjector;
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity_GeneratedInjector;
import com.rennetec.iii.ui.tickets.add.CreateTicketViewModel_HiltModule;
import com.rennetec.iii.ui.tickets.detail.TicketDetailViewModel_HiltModule;
import com.rennetec.iii.ui.visits.AssistanceAdapterViewModel_HiltModule;
import com.rennetec.iii.ui.visits.FarFromPlaceFragment_GeneratedInjector;
import com.rennetec.iii.ui.visits.VisitDetailActivity_GeneratedInjector;
import com.rennetec.iii.ui.visits.VisitDetailFragment_GeneratedInjector;
import com.rennetec.iii.ui.visits.VisitDetailViewModel_HiltModule;
import com.rennetec.iii.ui.visits.VisitInformationDialogFragment_GeneratedInjector;
import com.rennetec.iii.ui.visits.actionPlan.CreateActionPlanActivity_GeneratedInjector;
import com.rennetec.iii.ui.visits.actionPlan.ui.main.CreateActionPlanFragment_GeneratedInjector;
import com.rennetec.iii.ui.visits.actionPlan.ui.main.CreateActionPlanViewModel_HiltModule;
import com.rennetec.iii.ui.visits.capture.CaptureViewModel_HiltModule;
import com.rennetec.iii.ui.visits.capture.VisionResultsViewModel_HiltModule;
import com.rennetec.iii.ui.visits.reprogram.ReprogramViewModel_HiltModule;
import com.rennetec.iii.utilities.FieldLog;
import com.rennetec.iii.viewmodel.BaseViewModel_HiltModule;
import com.rennetec.iii.viewmodel.GalleryViewModel_HiltModule;
import com.rennetec.iii.viewmodel.MainActivityViewModel_HiltModule;
import com.rennetec.iii.workers.AssistanceWorker;
import com.rennetec.iii.workers.AttachmentWorker;
import com.rennetec.iii.workers.DetectionIncidentsGeofencingWorker;
import com.rennetec.iii.workers.FocusTaskWorker;
import com.rennetec.iii.workers.HubWorker;
import com.rennetec.iii.workers.IRResultsWorker;
import com.rennetec.iii.workers.PaidExhibitionWorker;
import com.rennetec.iii.workers.PrecaptureWorker;
import com.rennetec.iii.workers.ReportWorker;
import com.rennetec.iii.workers.SyncLastProcessWorker;
import com.rennetec.iii.workers.SyncWorker;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import gps.GeofenceAlarmBroadcastReceiver_GeneratedInjector;
import gps.GeofenceAlarmLastChanceBroadcastReceiver_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Groups the nested components and modules into one tree: SingletonC → ActivityRetainedC →
 * ActivityC → FragmentC → ViewWithFragmentC, plus ActivityC → ViewC and SingletonC → ServiceC,
 * where each arrow comes from a builder module installed in the parent.
 */
public final class MainApplication_HiltComponents {
  /**
   * The class only acts as a namespace, so it is never instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * The innermost component, made a child of FragmentC by ViewWithFragmentCBuilderModule; it
   * installs no modules and implements no injector interfaces, so whatever its views need must be
   * bound in FragmentC or an ancestor.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; each listed fragment injector interface gives it one injection method for
   * that fragment class, so a fragment missing from this list cannot be injected here. The two
   * FragmentModule factory modules supply the ViewModel factory fragments use, which can draw on
   * ViewModel bindings from ActivityRetainedC above. Installing ViewWithFragmentCBuilderModule
   * makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InvitationDialogFragment_GeneratedInjector,
      LogoutFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      SendCodeFragment_GeneratedInjector,
      ValidationFragment_GeneratedInjector,
      FocusDialogFragment_GeneratedInjector,
      RoleVerticalSelectorDialogFragment_GeneratedInjector,
      RouteFragment_GeneratedInjector,
      SearchDialogFragment_GeneratedInjector,
      MonitorDataUsageFragment_GeneratedInjector,
      TicketsFragment_GeneratedInjector,
      FarFromPlaceFragment_GeneratedInjector,
      VisitDetailFragment_GeneratedInjector,
      VisitInformationDialogFragment_GeneratedInjector,
      CreateActionPlanFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this to FragmentComponentBuilder, and the
    // FragmentComponentBuilderEntryPoint that ActivityC implements is how Hilt reaches it from an
    // activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule; with no modules and no injector interfaces it
   * adds nothing beyond the bindings ActivityC and its ancestors already have.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the ViewComponentBuilderEntryPoint on ActivityC, with ViewCBuilderModule
     * aliasing it to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, one per activity instance, covering the activities whose injector
   * interfaces are listed. Because it installs both FragmentCBuilderModule and ViewCBuilderModule,
   * it is the parent of FragmentC and ViewC, and it exposes their builders through the two builder
   * entry points it implements. HiltWrapper_ActivityModule and the two ActivityModule factory
   * modules add activity-level bindings and the default ViewModel factory for these activities.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      CameraDemoActivity_GeneratedInjector,
      InvitationActivity_GeneratedInjector,
      LogoutActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      RegisterProfileActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SyncHistoryActivity_GeneratedInjector,
      CreateTicketActivity_GeneratedInjector,
      VisitDetailActivity_GeneratedInjector,
      CreateActionPlanActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this to ActivityComponentBuilder, and ActivityRetainedC
    // implements the entry point that returns it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AssistanceAdapterViewModel_HiltModule.class,
          BaseViewModel_HiltModule.class,
          CaptureViewModel_HiltModule.class,
          CreateActionPlanViewModel_HiltModule.class,
          CreateTicketViewModel_HiltModule.class,
          EditProfileViewModel_HiltModule.class,
          ExtraTaskViewModel_HiltModule.class,
          FirebaseTokenViewModel_HiltModule.class,
          GalleryViewModel_HiltModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModule.class,
          InvitationViewModel_HiltModule.class,
          InvitationsReceivedViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          LogoutViewModel_HiltModule.class,
          MainActivityViewModel_HiltModule.class,
          MainApplication_HiltComponents.ActivityCBuilderModule.class,
          MenuViewModel_HiltModule.class,
          NotificationsViewModel_HiltModule.class,
          PlaceRegisterViewModel_HiltModule.class,
          PlaceSearchViewModel_HiltModule.class,
          PlaceSelectorViewModel_HiltModule.class,
          ProfileViewModel_HiltModule.class,
          RecoverPasswordViewModel_HiltModule.class,
          RegisterProfileViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          ReportsHistoryViewModel_HiltModule.class,
          ReprogramViewModel_HiltModule.class,
          RoleViewModel_HiltModule.class,
          RouteSelectorViewModel_HiltModule.class,
          RouteVerticalSelectorViewModel_HiltModule.class,
          RouteViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          SupervisionViewModel_HiltModule.class,
          SupportViewModel_HiltModule.class,
          SyncHistoryViewModel_HiltModule.class,
          TicketDetailViewModel_HiltModule.class,
          TicketViewModel_HiltModule.class,
          ValidationViewModel_HiltModule.class,
          VisionResultsViewModel_HiltModule.class,
          VisitDetailViewModel_HiltModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements,
    // with ActivityRetainedCBuilderModule aliasing it to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that gives each of the five listed services an injection method.
   * ServiceLocationModule is its only module, so its bindings reach these services but not
   * activities, fragments or receivers, which sit in other branches of the tree.
   */
  @Subcomponent(
      modules = ServiceLocationModule.class
  )
  public abstract static class ServiceC implements FieldSynchronizationBackgroundService_GeneratedInjector,
      AppKilledDetectionService_GeneratedInjector,
      NotificationFirebaseService_GeneratedInjector,
      TrackingLocationService_GeneratedInjector,
      VisionLocalService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Returned through the ServiceComponentBuilderEntryPoint on SingletonC, with
     * ServiceCBuilderModule aliasing it to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          MobileRepository.class,
          UserRepository.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      AlarmReportsPendingReceiver_GeneratedInjector,
      ErrorLoggerReceiver_GeneratedInjector,
      ExactAlarmReportsPendingReceiver_GeneratedInjector,
      GeofenceMonitoringReceiver_GeneratedInjector,
      GpsAndSimReceiver_GeneratedInjector,
      SyncAlarmPendingReceiver_GeneratedInjector,
      AttachmentRepository.RepositoryDependencies,
      CapturePlanRepository.RepositoryDependencies,
      CaptureProductScopeRepository.RepositoryDependencies,
      CommonRepository.RepositoryDependencies,
      ConfigRepository.RepositoryDependencies,
      FVisitRepository.RepositoryDependencies,
      FactElementReportDetailRepository.RepositoryDependencies,
      FactElementReportRepository.RepositoryDependencies,
      FactModuleReportRepository.RepositoryDependencies,
      FocusTaskRepository.RepositoryDependencies,
      FrequencyParametersRepository.RepositoryDependencies,
      HubRepository.RepositoryDependencies,
      InvitationRepository.RepositoryDependencies,
      MobileRepository.RepositoryDependencies,
      NotificationRepository.RepositoryDependencies,
      PlaceRepository.RepositoryDependencies,
      PlaceScopeRepository.RepositoryDependencies,
      ProductPlaceScopeRepository.RepositoryDependencies,
      RoleRepository.RepositoryDependencies,
      SectionRepository.RepositoryDependencies,
      TicketAttachmentRepository.RepositoryDependencies,
      TicketRepository.RepositoryDependencies,
      UserRepository.RepositoryDependencies,
      VisionRepository.RepositoryDependencies,
      WorkPlanDetailRepository.RepositoryDependencies,
      WorkPlanRepository.RepositoryDependencies,
      TrackingLocationService.RepositoryDependencies,
      FieldLog.Companion.FieldLogDependencies,
      AssistanceWorker.AssistanceDependencies,
      AttachmentWorker.AttachmentDependencies,
      DetectionIncidentsGeofencingWorker.DetectionIncidentsGeofencingDependencies,
      FocusTaskWorker.FocusDependencies,
      HubWorker.HubDependencies,
      IRResultsWorker.IRResultsDependencies,
      PaidExhibitionWorker.PaidExhibitionDependencies,
      PrecaptureWorker.PrecaptureDependencies,
      ReportWorker.WorkerDependencies,
      SyncLastProcessWorker.SynchronizationDependencies,
      SyncWorker.SynchronizationDependencies,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      GeofenceAlarmBroadcastReceiver_GeneratedInjector,
      GeofenceAlarmLastChanceBroadcastReceiver_GeneratedInjector {
  }

  /**
   * Naming ViewWithFragmentC as a subcomponent here makes FragmentC, which installs this module,
   * its parent.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * A request for FragmentComponentBuilder, as made through FragmentComponentBuilderEntryPoint,
     * resolves to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC and FragmentC are siblings under the same parent.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Points ViewComponentBuilder at ViewC.Builder for ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which becomes ActivityC's parent.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * The ActivityComponentBuilderEntryPoint on ActivityRetainedC resolves
     * ActivityComponentBuilder to this builder.
     */
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Points the generic ActivityRetainedComponentBuilder at ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs off the root beside ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * A ServiceComponentBuilder request through ServiceComponentBuilderEntryPoint resolves to
     * ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }
}
