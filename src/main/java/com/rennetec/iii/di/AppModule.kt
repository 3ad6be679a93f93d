/*
 * Builds the app-wide object graph for Hilt. The network side goes from Gson and a logging
 * interceptor to an OkHttpClient that adds a bearer token, then to Retrofit on
 * GlobalCommunication.BASE_URL, then to service proxies and the remote data sources that wrap
 * them. On the local side, every DAO comes from one FieldDatabase, and repositories combine DAOs,
 * data sources and other repositories, up to aggregates such as CaptureRepository,
 * ReportsRepository and FieldSynchronization. Hilt fills each provider's parameters from the other
 * providers here, so the order of declarations doesn't matter. Only FieldDatabase,
 * DataStoreRepository, VisionRepository, geofenceIncidenceManager and ErrorLoggerUtil are
 * @Singleton; every other provider runs again for each injection.
 */
package com.rennetec.iii.di

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rennetec.iii.communication.GlobalCommunication
import com.rennetec.iii.communication.remote.AnalyticsRemoteDataSource
import com.rennetec.iii.communication.remote.CaptureRemoteDataSource
import com.rennetec.iii.communication.remote.ConfigRemoteDataSource
import com.rennetec.iii.communication.remote.FVisitRemoteDataSource
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.communication.remote.FocusTaskRemoteDataSource
import com.rennetec.iii.communication.remote.FormatRemoteDataSource
import com.rennetec.iii.communication.remote.GeocodeGoogleRemoteDataSource
import com.rennetec.iii.communication.remote.HubRemoteDataSource
import com.rennetec.iii.communication.remote.ImageRecognitionRemoteDataSource
import com.rennetec.iii.communication.remote.MobileRemoteDataSource
import com.rennetec.iii.communication.remote.MonitorDataUsageRemoteDataSource
import com.rennetec.iii.communication.remote.NotificationRemoteDataSource
import com.rennetec.iii.communication.remote.PlaceRemoteDataSource
import com.rennetec.iii.communication.remote.PlanRemoteDataSource
import com.rennetec.iii.communication.remote.PrecaptureRemoteDataSource
import com.rennetec.iii.communication.remote.ProductRemoteDataSource
import com.rennetec.iii.communication.remote.ReportsRemoteDataSource
import com.rennetec.iii.communication.remote.S3RemoteDataSource
import com.rennetec.iii.communication.remote.TicketRemoteDataSource
import com.rennetec.iii.communication.remote.TrackingRemoteDataSource
import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.communication.remote.WorkPlanRemoteDataSource
import com.rennetec.iii.communication.service.AnalyticsService
import com.rennetec.iii.communication.service.CaptureService
import com.rennetec.iii.communication.service.ConfigService
import com.rennetec.iii.communication.service.FVisitService
import com.rennetec.iii.communication.service.FocusTaskService
import com.rennetec.iii.communication.service.FormatService
import com.rennetec.iii.communication.service.GeocodeGoogleService
import com.rennetec.iii.communication.service.HubService
import com.rennetec.iii.communication.service.ImageRecognitionService
import com.rennetec.iii.communication.service.MobileService
import com.rennetec.iii.communication.service.MonitorDataUsageService
import com.rennetec.iii.communication.service.NotificationService
import com.rennetec.iii.communication.service.PlaceService
import com.rennetec.iii.communication.service.PlanService
import com.rennetec.iii.communication.service.PrecaptureService
import com.rennetec.iii.communication.service.ProductService
import com.rennetec.iii.communication.service.ReportsService
import com.rennetec.iii.communication.service.S3Service
import com.rennetec.iii.communication.service.TicketService
import com.rennetec.iii.communication.service.TrackingService
import com.rennetec.iii.communication.service.UserDataValidationService
import com.rennetec.iii.communication.service.UserService
import com.rennetec.iii.communication.service.WorkplanService
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO
import com.rennetec.iii.db.dao.AttachmentDAO
import com.rennetec.iii.db.dao.CaptureElementDAO
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO
import com.rennetec.iii.db.dao.CaptureModuleDAO
import com.rennetec.iii.db.dao.CapturePlanDAO
import com.rennetec.iii.db.dao.CaptureProductScopeDAO
import com.rennetec.iii.db.dao.CatalogDAO
import com.rennetec.iii.db.dao.CustomReportDAO
import com.rennetec.iii.db.dao.ErrorLoggerDao
import com.rennetec.iii.db.dao.FVisitDAO
import com.rennetec.iii.db.dao.FVisitDetailDAO
import com.rennetec.iii.db.dao.FVisitQueueDAO
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.dao.FactElementReportDetailDAO
import com.rennetec.iii.db.dao.FactModuleReportDAO
import com.rennetec.iii.db.dao.FeatureDAO
import com.rennetec.iii.db.dao.FormatDAO
import com.rennetec.iii.db.dao.FormatScopeDAO
import com.rennetec.iii.db.dao.FrequencyParametersDAO
import com.rennetec.iii.db.dao.HubDetailDAO
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO
import com.rennetec.iii.db.dao.InvitationDAO
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO
import com.rennetec.iii.db.dao.ModuleScopeDAO
import com.rennetec.iii.db.dao.ModuleSectionDAO
import com.rennetec.iii.db.dao.MonitorDataUsageDAO
import com.rennetec.iii.db.dao.NotificationDAO
import com.rennetec.iii.db.dao.PadlockCaptureDAO
import com.rennetec.iii.db.dao.PaidExhibitionDAO
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO
import com.rennetec.iii.db.dao.ParameterDAO
import com.rennetec.iii.db.dao.PlaceAttributesDAO
import com.rennetec.iii.db.dao.PlaceDAO
import com.rennetec.iii.db.dao.PlaceScopeDAO
import com.rennetec.iii.db.dao.PrecaptureDAO
import com.rennetec.iii.db.dao.ProductFormatScopeDAO
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO
import com.rennetec.iii.db.dao.ProfileDAO
import com.rennetec.iii.db.dao.ProfileFeatureDAO
import com.rennetec.iii.db.dao.ProjectDAO
import com.rennetec.iii.db.dao.ReportsHistoryDAO
import com.rennetec.iii.db.dao.RoleDAO
import com.rennetec.iii.db.dao.RoleSupervisionDAO
import com.rennetec.iii.db.dao.RoleTrackingDAO
import com.rennetec.iii.db.dao.S3TokenDAO
import com.rennetec.iii.db.dao.SectionDAO
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO
import com.rennetec.iii.db.dao.SubordinatesDAO
import com.rennetec.iii.db.dao.SyncDAO
import com.rennetec.iii.db.dao.TicketAttachmentDAO
import com.rennetec.iii.db.dao.TicketCommentDAO
import com.rennetec.iii.db.dao.TicketDAO
import com.rennetec.iii.db.dao.TicketSubscriptionDAO
import com.rennetec.iii.db.dao.TicketTagDAO
import com.rennetec.iii.db.dao.TrackingActionUserDAO
import com.rennetec.iii.db.dao.TraxPictureDAO
import com.rennetec.iii.db.dao.TraxSceneDAO
import com.rennetec.iii.db.dao.TraxSessionDAO
import com.rennetec.iii.db.dao.UserDAO
import com.rennetec.iii.db.dao.UserEmailDAO
import com.rennetec.iii.db.dao.UserRoleDAO
import com.rennetec.iii.db.dao.UserTelephoneDAO
import com.rennetec.iii.db.dao.UserValidationDAO
import com.rennetec.iii.db.dao.WorkPlanDAO
import com.rennetec.iii.db.dao.WorkPlanDetailDAO
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO
import com.rennetec.iii.db.dao.WorkflowDAO
import com.rennetec.iii.db.dao.WorkflowStepDAO
import com.rennetec.iii.db.dao.product.CategoryDAO
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO
import com.rennetec.iii.db.dao.product.DBrandDAO
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO
import com.rennetec.iii.db.dao.product.DProductDAO
import com.rennetec.iii.db.dao.product.DSegmentDAO
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO
import com.rennetec.iii.db.dao.product.TraxTaskDAO
import com.rennetec.iii.repository.AmazonRepository
import com.rennetec.iii.repository.AnswerCatalogOptionRepository
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.CaptureElementDetailLimitRepository
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.CapturePlanRepository
import com.rennetec.iii.repository.CaptureProductScopeRepository
import com.rennetec.iii.repository.CaptureRepository
import com.rennetec.iii.repository.CatalogRepository
import com.rennetec.iii.repository.CategoryRepository
import com.rennetec.iii.repository.ConfigRepository
import com.rennetec.iii.repository.CountryRepository
import com.rennetec.iii.repository.CustomReportRepository
import com.rennetec.iii.repository.DBrandCategoryRepository
import com.rennetec.iii.repository.DBrandRepository
import com.rennetec.iii.repository.DBrandSegmentRepository
import com.rennetec.iii.repository.DManufacturerCategoryRepository
import com.rennetec.iii.repository.DManufacturerSegmentRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.DSegmentRepository
import com.rennetec.iii.repository.DSubCategoryRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.ErrorLoggerRepository
import com.rennetec.iii.repository.FVisitDetailRepository
import com.rennetec.iii.repository.FVisitQueueRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.FocusTaskCreatedRepository
import com.rennetec.iii.repository.FormatRepository
import com.rennetec.iii.repository.FormatScopeRepository
import com.rennetec.iii.repository.FrequencyParametersRepository
import com.rennetec.iii.repository.GeocodeGoogleRepository
import com.rennetec.iii.repository.HubRepository
import com.rennetec.iii.repository.ImageRecognitionFurnitureRepository
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.ImageRecognitionSceneRepository
import com.rennetec.iii.repository.ImageRecognitionSectionRepository
import com.rennetec.iii.repository.InvitationRepository
import com.rennetec.iii.repository.MobileRepository
import com.rennetec.iii.repository.ModuleCatalogScopeRepository
import com.rennetec.iii.repository.ModuleExhibitionScopeRepository
import com.rennetec.iii.repository.ModuleLocationScopeRepository
import com.rennetec.iii.repository.ModulePopMaterialScopeRepository
import com.rennetec.iii.repository.ModulePromotionScopeRepository
import com.rennetec.iii.repository.ModuleScopeRepository
import com.rennetec.iii.repository.ModuleSectionRepository
import com.rennetec.iii.repository.MonitorDataUsageRepository
import com.rennetec.iii.repository.NetworkInternPolicyRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.OwnCompetenceRepository
import com.rennetec.iii.repository.PadlockCaptureRepository
import com.rennetec.iii.repository.PaidExhibitionRepository
import com.rennetec.iii.repository.PaidExhibitionScopeRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.PlaceAttributesRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.PlaceScopeRepository
import com.rennetec.iii.repository.PlanRepository
import com.rennetec.iii.repository.PrecaptureRepository
import com.rennetec.iii.repository.ProductFormatScopeRepository
import com.rennetec.iii.repository.ProductPlaceScopeRepository
import com.rennetec.iii.repository.ProductScopeRepository
import com.rennetec.iii.repository.ProfileFeatureRepository
import com.rennetec.iii.repository.ProfileRepository
import com.rennetec.iii.repository.ProjectRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.RoleSupervisionRepository
import com.rennetec.iii.repository.RoleTrackingRepository
import com.rennetec.iii.repository.RoutesSubordinatesRepository
import com.rennetec.iii.repository.S3Repository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.repository.SectionTriggerDetailRepository
import com.rennetec.iii.repository.SubordinatesRepository
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.TicketAttachmentRepository
import com.rennetec.iii.repository.TicketCommentRepository
import com.rennetec.iii.repository.TicketRepository
import com.rennetec.iii.repository.TicketSubscriptionRepository
import com.rennetec.iii.repository.TicketTagRepository
import com.rennetec.iii.repository.TraxPictureRepository
import com.rennetec.iii.repository.TraxSceneRepository
import com.rennetec.iii.repository.TraxSessionRepository
import com.rennetec.iii.repository.TraxTaskRepository
import com.rennetec.iii.repository.UserEmailRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.UserRoleRepository
import com.rennetec.iii.repository.UserTelephoneRepository
import com.rennetec.iii.repository.UserValidationRepository
import com.rennetec.iii.repository.VisionCategoryRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.repository.WorkPlanDetailRepository
import com.rennetec.iii.repository.WorkPlanPlaceRepository
import com.rennetec.iii.repository.WorkPlanRepository
import com.rennetec.iii.repository.WorkflowRepository
import com.rennetec.iii.repository.WorkflowStepRepository
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import com.rennetec.iii.utilities.ErrorLoggerUtil
import com.rennetec.iii.utilities.geofenceIncidenceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Named("FLPCApp")
    fun provideFusedLocationProviderClient(@ApplicationContext app: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(app)

    // Provides Retrofit instance with configured base URL, Gson converter, and custom OkHttpClient
    @Provides
    fun provideRetrofit(
        @ApplicationContext appContext: Context,
        gson: Gson,
        httpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(GlobalCommunication.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()

    // Provides OkHttpClient with timeout settings and token interceptor
    @Provides
    fun provideInterceptor(
        dataStoreRepository: DataStoreRepository,
        monitorDataUsageRepository: MonitorDataUsageRepository,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Connect and read timeouts are both 360 seconds, so a stalled connection or a silent
        // server can hold a call for six minutes before it throws. The write timeout stays at
        // OkHttp's default. retryOnConnectionFailure(false) makes a dropped connection reach the
        // caller as an IOException instead of being retried silently. The logging interceptor is
        // added first, and application interceptors run in insertion order, so the logger sees
        // each request before the Authorization header is attached.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .readTimeout(360, TimeUnit.SECONDS)
            .connectTimeout(360, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
        // Attaches the stored session token to every request
        builder.addInterceptor(object : Interceptor {
            // Runs for every call made by any service built from this client, GeocodeGoogleService
            // included. That works because all services share the Retrofit from provideRetrofit
            // and so this client.
            override fun intercept(chain: Interceptor.Chain): Response {
                // The token is read at request time, not when the client is built. A token stored
                // after login or refresh therefore applies to the next request without rebuilding
                // any client or service.
                val token = dataStoreRepository.getTokenSync()
                // newBuilder copies the original request, URL, method and body included. addHeader
                // appends rather than replaces, so an Authorization header already set by a
                // service method would still be present alongside this one.
                val request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer $token")
                    .build()
                // Returns the downstream response unchanged. Network failures propagate as
                // IOException to the Retrofit call, since nothing here catches them.
                return chain.proceed(request)
            }
        })
        // This provider is unscoped, like provideRetrofit, so every Retrofit built for a service
        // gets its own OkHttpClient, with its own connection pool, dispatcher and interceptor
        // instance.
        return builder.build()
    }

    // Provides HttpLoggingInterceptor configured for basic request/response line logging
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // BASIC logs only the request line and the response status line with its size and
            // timing, never headers or bodies. The logger also runs before the token interceptor,
            // so it would not show the Authorization header even at a higher level.
            level = HttpLoggingInterceptor.Level.BASIC
        }


    // Provides a default Gson instance
    @Provides
    fun provideGson(): Gson =
        GsonBuilder()
            .create()

    /**
     * retrofit.create returns a runtime proxy for the interface. Each annotated method becomes an
     * HTTP call whose relative path resolves against BASE_URL, with Gson conversion and the token
     * header. Each service provider receives a freshly built Retrofit, so resolving N services
     * builds N Retrofit and N OkHttpClient instances.
     */
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    /**
     * Consumed here only by provideConfigRemoteDataSource. ConfigRepository and the supervision
     * and routes repositories then reach it through that data source.
     */
    @Provides
    fun provideConfigService(retrofit: Retrofit): ConfigService =
        retrofit.create(ConfigService::class.java)
 
    /**
     * The interface is spelled WorkplanService, while the data source and repository use WorkPlan.
     * Hilt matches by type, so a rename must keep both sides of each binding consistent.
     */
    @Provides
    fun provideWorkplanService(retrofit: Retrofit): WorkplanService =
        retrofit.create(WorkplanService::class.java)

    /**
     * TicketService feeds TicketRemoteDataSource, which is injected into both TicketRepository and
     * UserRoleRepository.
     */
    @Provides
    fun provideTicketService(retrofit: Retrofit): TicketService =
        retrofit.create(TicketService::class.java)

    /**
     * Reached through PlanRemoteDataSource by PlanRepository, and so by
     * RoutesSubordinatesRepository and FieldSynchronization, which both take a PlanRepository.
     */
    @Provides
    fun providePlanService(retrofit: Retrofit): PlanService =
        retrofit.create(PlanService::class.java)

    /**
     * Used through S3RemoteDataSource by S3Repository, which AmazonRepository wraps. Every
     * repository that takes an AmazonRepository therefore depends on this service as well.
     */
    @Provides
    fun provideS3Service(retrofit: Retrofit): S3Service =
        retrofit.create(S3Service::class.java)

    /**
     * Feeds NotificationRemoteDataSource, which NotificationRepository pairs with NotificationDAO.
     */
    @Provides
    fun provideNotificationService(retrofit: Retrofit): NotificationService =
        retrofit.create(NotificationService::class.java)

    /**
     * Has no data source of its own. In this module it is passed only into
     * provideUserRemoteDataSource, next to UserService.
     */
    @Provides
    fun provideUserDataValidationService(retrofit: Retrofit): UserDataValidationService =
        retrofit.create(UserDataValidationService::class.java)

    /**
     * Built on the shared Retrofit, so relative paths in the interface resolve against BASE_URL
     * and carry the app's bearer header. Only an absolute URL in a method annotation would send a
     * call to another host, and the header would still be attached.
     */
    @Provides
    fun provideGeocodeGoogleService(retrofit: Retrofit): GeocodeGoogleService =
        retrofit.create(GeocodeGoogleService::class.java)

    /**
     * Reached through MobileRemoteDataSource by MobileRepository.
     */
    @Provides
    fun provideMobileService(retrofit: Retrofit): MobileService =
        retrofit.create(MobileService::class.java)

    /**
     * Wrapped by FVisitRemoteDataSource. FVisitRepository is the only provider here that takes
     * that data source, and CaptureRepository, RoleTrackingRepository and ReportsRepository in
     * turn take FVisitRepository.
     */
    @Provides
    fun provideFVisitService(retrofit: Retrofit): FVisitService =
        retrofit.create(FVisitService::class.java)

    /**
     * Feeds FormatRemoteDataSource, which FormatRepository uses next to FormatDAO.
     */
    @Provides
    fun provideFormatService(retrofit: Retrofit): FormatService =
        retrofit.create(FormatService::class.java)

    /**
     * Feeds PlaceRemoteDataSource, which PlaceRepository uses next to PlaceDAO.
     */
    @Provides
    fun providePlaceService(retrofit: Retrofit): PlaceService =
        retrofit.create(PlaceService::class.java)

    /**
     * Reached by ReportsRepository through ReportsRemoteDataSource.
     */
    @Provides
    fun provideReportsService(retrofit: Retrofit): ReportsService =
        retrofit.create(ReportsService::class.java)

    /**
     * Reached by CaptureRepository through CaptureRemoteDataSource.
     */
    @Provides
    fun provideCaptureService(retrofit: Retrofit): CaptureService =
        retrofit.create(CaptureService::class.java)

    @Provides
    fun provideFocusTaskService(retrofit: Retrofit): FocusTaskService =
        retrofit.create(FocusTaskService::class.java)

    /**
     * Feeds HubRepository's remote side; HubRepository also takes HubDetailDAO as its local store.
     */
    @Provides
    fun provideHubService(retrofit: Retrofit): HubService =
        retrofit.create(HubService::class.java)

    /**
     * Reached by PrecaptureRepository through PrecaptureRemoteDataSource.
     */
    @Provides
    fun providePrecaptureService(retrofit: Retrofit): PrecaptureService =
        retrofit.create(PrecaptureService::class.java)

    /**
     * Wrapped by TrackingRemoteDataSource, which RoleTrackingRepository takes along with its own
     * Retrofit.
     */
    @Provides
    fun provideTrackingService(retrofit: Retrofit): TrackingService =
        retrofit.create(TrackingService::class.java)

    /**
     * Reached by DProductRepository through ProductRemoteDataSource, and so by CaptureRepository.
     */
    @Provides
    fun provideProductService(retrofit: Retrofit): ProductService =
        retrofit.create(ProductService::class.java)

    /**
     * Reached through AnalyticsRemoteDataSource by SyncRepository, so FieldSynchronization depends
     * on it through SyncRepository.
     */
    @Provides
    fun provideAnalyticsService(retrofit: Retrofit): AnalyticsService =
        retrofit.create(AnalyticsService::class.java)

    /**
     * Reached by ImageRecognitionRepository through ImageRecognitionRemoteDataSource, and so by
     * ReportsRepository.
     */
    @Provides
    fun provideImageRecognitionService(retrofit: Retrofit): ImageRecognitionService =
        retrofit.create(ImageRecognitionService::class.java)

    /**
     * Consumed by provideDataMonitorUsageRemoteDataSource, whose name puts the words in another
     * order than the type it returns. Only the MonitorDataUsageService and
     * MonitorDataUsageRemoteDataSource types matter to Hilt.
     */
    @Provides
    fun provideMonitorDataUsageService(retrofit: Retrofit): MonitorDataUsageService =
        retrofit.create(MonitorDataUsageService::class.java)

    // Provides UserRemoteDataSource with injected services
    @Provides
    fun provideUserRemoteDataSource(
        userService: UserService,
        userDataValidationService: UserDataValidationService
    ): UserRemoteDataSource =
        UserRemoteDataSource(userService, userDataValidationService)

    // Provides ConfigRemoteDataSource with its service
    @Provides
    fun provideConfigRemoteDataSource(
        configService: ConfigService
    ): ConfigRemoteDataSource =
        ConfigRemoteDataSource(configService)

    /**
     * Each remote data source wraps exactly the service passed in. Being unscoped, every
     * repository that injects one gets its own instance, backed by its own service proxy and
     * Retrofit.
     */
    @Provides
    fun provideWorkplanRemoteDataSource(
        workplanService: WorkplanService
    ): WorkPlanRemoteDataSource =
        WorkPlanRemoteDataSource(workplanService)

    /**
     * Two consumers here, TicketRepository and UserRoleRepository, each receive a separate
     * instance.
     */
    @Provides
    fun provideTicketRemoteDataSource(
        ticketService: TicketService
    ): TicketRemoteDataSource =
        TicketRemoteDataSource(ticketService)


    /**
     * PlanRepository is the only repository here that takes this data source.
     */
    @Provides
    fun providePlanRemoteDataSource(
        planService: PlanService
    ): PlanRemoteDataSource =
        PlanRemoteDataSource(planService)

    /**
     * Built for S3Repository, which receives it as its remote side alongside S3TokenDAO.
     */
    @Provides
    fun provideS3RemoteDataSource(
        s3Service: S3Service
    ): S3RemoteDataSource =
        S3RemoteDataSource(s3Service)

    /**
     * Consumed by NotificationRepository only, within this module.
     */
    @Provides
    fun provideNotificationRemoteDataSource(
        notificationService: NotificationService
    ): NotificationRemoteDataSource =
        NotificationRemoteDataSource(notificationService)

    /**
     * Passed straight into GeocodeGoogleRepository, with no local store in between.
     */
    @Provides
    fun provideGeocodeGoogleRemoteDataSource(
        geocodeGoogleService: GeocodeGoogleService
    ): GeocodeGoogleRemoteDataSource =
        GeocodeGoogleRemoteDataSource(geocodeGoogleService)


    @Provides
    fun provideMobileRemoteDataSource(
        mobileService: MobileService,
    ): MobileRemoteDataSource =
        MobileRemoteDataSource(mobileService)

    /**
     * FVisitRepository combines this data source with FVisitDAO, WorkPlanDetailRepository and
     * DataStoreRepository.
     */
    @Provides
    fun provideFVisitRemoteDataSource(
        fVisitService: FVisitService
    ): FVisitRemoteDataSource =
        FVisitRemoteDataSource(fVisitService)

    /**
     * FormatRepository receives this after its DAO; FormatRepository's constructor puts local
     * before remote.
     */
    @Provides
    fun provideFormatRemoteDataSource(
        formatService: FormatService
    ): FormatRemoteDataSource =
        FormatRemoteDataSource(formatService)

    /**
     * PlaceRepository receives this after PlaceDAO, again local before remote.
     */
    @Provides
    fun providePlaceRemoteDataSource(
        placeService: PlaceService
    ): PlaceRemoteDataSource =
        PlaceRemoteDataSource(placeService)

    /**
     * Handed to CaptureRepository as its third argument, after the application context and the
     * database.
     */
    @Provides
    fun provideCaptureRemoteDataSource(
        captureService: CaptureService
    ): CaptureRemoteDataSource =
        CaptureRemoteDataSource(captureService)

    @Provides
    fun provideFocusTaskRemoteDataSource(
        focusTaskService: FocusTaskService
    ): FocusTaskRemoteDataSource =
        FocusTaskRemoteDataSource(focusTaskService)

    /**
     * PrecaptureRepository receives this with the database, its DAO and an AmazonRepository.
     */
    @Provides
    fun providePrecaptureRemoteDataSource(
        precaptureService: PrecaptureService
    ): PrecaptureRemoteDataSource =
        PrecaptureRemoteDataSource(precaptureService)

    fun provideTrackingRemoteDataSource(
        trackingService: TrackingService
    ): TrackingRemoteDataSource =
        TrackingRemoteDataSource(trackingService)

    /**
     * DProductRepository receives this between its DAO and an AmazonRepository.
     */
    @Provides
    fun provideProductRemoteDataSource(
        productService: ProductService
    ): ProductRemoteDataSource =
        ProductRemoteDataSource(productService)

    /**
     * Passed into ReportsRepository as its remoteDataSource argument.
     */
    @Provides
    fun provideReportsRemoteDataSource(
        reportsService: ReportsService
    ): ReportsRemoteDataSource =
        ReportsRemoteDataSource(reportsService)

    /**
     * SyncRepository pairs this remote source with SyncDAO.
     */
    @Provides
    fun provideAnalyticsRemoteDataSource(
        analyticsService: AnalyticsService
    ): AnalyticsRemoteDataSource =
        AnalyticsRemoteDataSource(analyticsService)

    /**
     * ImageRecognitionRepository takes this as its second argument, after the application context.
     */
    @Provides
    fun provideImageRecognitionRemoteDataSource(
        imageRecognitionService: ImageRecognitionService
    ): ImageRecognitionRemoteDataSource =
        ImageRecognitionRemoteDataSource(imageRecognitionService)

    /**
     * The parameter is named dataMonitorDataUsageService, but Hilt supplies it purely by its
     * MonitorDataUsageService type.
     */
    @Provides
    fun provideDataMonitorUsageRemoteDataSource(
        dataMonitorDataUsageService: MonitorDataUsageService
    ): MonitorDataUsageRemoteDataSource =
        MonitorDataUsageRemoteDataSource(dataMonitorDataUsageService)

    // Provides application database instance
    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext appContext: Context
    ): FieldDatabase = FieldDatabase.getDatabase(appContext)

    // Provides UserDao from app database
    @Provides
    fun provideUserDao(db: FieldDatabase) = db.userDAO()

    @Provides
    fun provideWorkPlanDao(db: FieldDatabase) = db.workPlanDAO()

    // Provides InvitationDao from app database
    @Provides
    fun provideInvitationDao(db: FieldDatabase) = db.invitationDAO()

    // Provides UserValidationDao from app database
    @Provides
    fun provideUserValidationDao(db: FieldDatabase) = db.userValidationDAO()

    // Provides UserTelephoneDao from app database
    @Provides
    fun provideUserTelephoneDao(db: FieldDatabase) = db.userTelephoneDAO()

    // Provides UserEmailDao from app database
    @Provides
    fun provideUserEmailDao(db: FieldDatabase) = db.userEmailDAO()

    // Provides UserRolDao from app database
    @Provides
    fun provideUseRolDao(db: FieldDatabase) = db.userRoleDAO()

    // Provides RolDao from app database
    @Provides
    fun provideRolDao(db: FieldDatabase) = db.roleDAO()

    // Provides ProfileDao from app database
    @Provides
    fun provideProfileDao(db: FieldDatabase) = db.profileDAO()

    // Provides ProfileFeatureDao from app database
    @Provides
    fun provideProfileFeatureDao(db: FieldDatabase) = db.profileFeatureDAO()

    // Provides CatalogDao from app database
    @Provides
    fun provideCatalogDao(db: FieldDatabase) = db.catalogDAO()

    // Provides FeatureDao from app database
    @Provides
    fun provideFeatureDao(db: FieldDatabase) = db.featureDAO()

    // Provides CountryDao from app database
    @Provides
    fun provideCountryDao(db: FieldDatabase) = db.countryDao()

    // Provides ParameterDao from app database
    @Provides
    fun provideParameterDao(db: FieldDatabase) = db.parameterDAO()

    // Provides FormatDao from app database
    @Provides
    fun provideFormatDao(db: FieldDatabase) = db.formatDAO()

    // Provides FrequencyParametersDao from app database
    @Provides
    fun provideFrequencyParametersDao(db: FieldDatabase) = db.frequencyParametersDAO()

    // Provides FVisitDao from app database
    @Provides
    fun provideFVisitDao(db: FieldDatabase) = db.fVisitDAO()

    // Provides SectionDao from app database
    @Provides
    fun provideSectionDao(db: FieldDatabase) = db.sectionDAO()

    // Provides WorkPlanDetailDao from app database
    @Provides
    fun provideWorkPlanDetailDao(db: FieldDatabase) = db.workPlanDetailDAO()

    // Provides WorkPlanPlaceDao from app database
    @Provides
    fun provideWorkPlanPlaceDao(db: FieldDatabase) = db.workPlanPlaceDAO()

    // Provides ReprogrammingPlanDao from app database
    @Provides
    fun provideReprogrammingPlanDao(db: FieldDatabase) = db.reprogrammingPlanDAO()

    /**
     * The binding type comes from focusTaskDAO() on FieldDatabase. No type is named here, so the
     * consumer must request exactly that type.
     */
    @Provides
    fun provideFocusTaskDao(db: FieldDatabase) = db.focusTaskDAO()

    // Provides ModuleSectionDao from app database
    @Provides
    fun provideModuleSectionDAO(db: FieldDatabase) = db.moduleSectionDAO()

    // Provides CaptureModuleDao from app database
    @Provides
    fun provideCaptureModuleDAO(db: FieldDatabase) = db.captureModuleDAO()

    /**
     * ModuleScopeDAO feeds ModuleScopeRepository, which CaptureRepository takes among its many
     * scope repositories.
     */
    @Provides
    fun provideModuleScopeDAO(db: FieldDatabase) = db.moduleScopeDAO()

    /**
     * Feeds ModuleCatalogScopeRepository; within this module that repository is not passed into
     * CaptureRepository.
     */
    @Provides
    fun provideModuleCatalogScopeDAO(db: FieldDatabase) = db.moduleCatalogScopeDAO()

    /**
     * The accessor here is spelled capturePlanDao, not capturePlanDAO like most others. The
     * binding still has whatever type that accessor returns.
     */
    @Provides
    fun provideCapturePlanDAO(db: FieldDatabase) = db.capturePlanDao()

    /**
     * CaptureElementRepository receives this DAO, and CaptureRepository takes that repository.
     */
    @Provides
    fun provideCaptureElementDAO(db: FieldDatabase) = db.captureElementDAO()

    @Provides
    fun provideAnswerCatalogOptionDAO(db: FieldDatabase) = db.answerCatalogOptionDAO()

    /**
     * CaptureProductScopeRepository wraps this DAO and is shared into both CaptureRepository and
     * ImageRecognitionRepository, as separate instances.
     */
    @Provides
    fun provideCaptureProductScopeDAO(db: FieldDatabase) = db.captureProductScopeDAO()

    /**
     * Product-format and product-place scope DAOs each back a single repository that
     * CaptureRepository takes.
     */
    @Provides
    fun provideProductFormatScopeDAO(db: FieldDatabase) = db.productFormatScopeDAO()

    @Provides
    fun provideProductPlaceScopeDAO(db: FieldDatabase) = db.productPlaceScopeDAO()

    /**
     * PlaceScopeRepository wraps this DAO and is passed to CaptureRepository.
     */
    @Provides
    fun providePlaceScopeDao(db: FieldDatabase) = db.placeScopeDAO()

    @Provides
    fun provideFormatScopeDao(db: FieldDatabase) = db.formatScopeDAO()

    /**
     * Besides FactModuleReportRepository, FactModuleReportDAO is injected directly into
     * FactElementReportDetailRepository. That repository reaches module-report rows without going
     * through the repository layer.
     */
    @Provides
    fun provideFactModuleReportDAO(db: FieldDatabase) = db.factModuleReportDAO()

    /**
     * FactElementReportRepository wraps this DAO. CaptureRepository, ReportsRepository and
     * ImageRecognitionRepository each get their own instance of that repository.
     */
    @Provides
    fun provideFactElementReportDAO(db: FieldDatabase) = db.factElementReportDAO()

    /**
     * FactElementReportDetailRepository combines this DAO with FactModuleReportDAO.
     */
    @Provides
    fun provideFactElementReportDetailDAO(db: FieldDatabase) = db.factElementReportDetailDAO()

    // Provides TicketDao from app database
    @Provides
    fun provideTicketDAO(db: FieldDatabase) = db.ticketDAO()

    // Provides TicketTagDao from app database
    @Provides
    fun provideTicketTagDAO(db: FieldDatabase) = db.ticketTagDAO()

    // Provides TicketAttachmentDao from app database
    @Provides
    fun provideTicketAttachmentDAO(db: FieldDatabase) = db.ticketAttachmentDAO()

    // Provides TicketCommentDao from app database
    @Provides
    fun provideTicketCommentDAO(db: FieldDatabase) = db.ticketCommentDAO()

    // Provides TicketSubscriptionDao from app database
    @Provides
    fun provideTicketSubscriptionDAO(db: FieldDatabase) = db.ticketSubscriptionDAO()

    // Provides WorkflowDao from app database
    @Provides
    fun provideWorkflowDAO(db: FieldDatabase) = db.workflowDAO()

    // Provides WorkflowStepDao from app database
    @Provides
    fun provideWorkflowStepDAO(db: FieldDatabase) = db.workflowStepDAO()

    // Provides PlaceDao from app database
    @Provides
    fun providePlaceDAO(db: FieldDatabase) = db.placeDAO()

    // Provides PlaceAttributesDao from app database
    @Provides
    fun providePlaceAttributesDAO(db: FieldDatabase) = db.placeAttributesDAO()

    /**
     * CaptureElementDetailLimitRepository is built from this alone and passed to
     * CaptureRepository.
     */
    @Provides
    fun provideCaptureElementDetailLimitDAO(db: FieldDatabase) = db.captureElementDetailLimitDAO()

    /**
     * CategoryRepository wraps this DAO. The DAO type lives in the dao.product package, as do the
     * D-prefixed product DAOs below.
     */
    @Provides
    fun provideCategoryDAO(db: FieldDatabase) = db.categoryDAO()

    /**
     * DProductRepository pairs this DAO with ProductRemoteDataSource and AmazonRepository.
     */
    @Provides
    fun provideDProductDAO(db: FieldDatabase) = db.dProductDAO()

    @Provides
    fun provideDSegmentDAO(db: FieldDatabase) = db.dSegmentDAO()

    /**
     * The binding type is whatever dSubCategoryDAO() returns on FieldDatabase; no type is declared
     * here.
     */
    @Provides
    fun provideDSubCategoryDAO(db: FieldDatabase) = db.dSubCategoryDAO()

    // Provides DManufacturerCategoryDao from app database
    @Provides
    fun provideDManufacturerCategoryDAO(db: FieldDatabase) = db.dManufacturerCategoryDAO()

    // Provides DManufacturerSegmentDao from app database
    @Provides
    fun provideDManufacturerSegmentDAO(db: FieldDatabase) = db.dManufacturerSegmentDAO()

    // Provides DBrandDao from app database
    @Provides
    fun provideDBrandDAO(db: FieldDatabase) = db.dBrandDAO()

    // Provides DBrandCategoryDao from app database
    @Provides
    fun provideDBrandCategoryDAO(db: FieldDatabase) = db.dBrandCategoryDAO()

    // Provides DBrandSegmentDao from app database
    @Provides
    fun provideDBrandSegmentDAO(db: FieldDatabase) = db.dBrandSegmentDAO()

    /**
     * Bound under the return type of visionCategoryDAO(); the provider declares no type.
     */
    @Provides
    fun provideVisionCategoryDAO(db: FieldDatabase) = db.visionCategoryDAO()

    /**
     * Backs ImageRecognitionFurnitureRepository, which CaptureRepository takes.
     */
    @Provides
    fun provideImageRecognitionFurnitureDAO(db: FieldDatabase) = db.imageRecognitionFurnitureDAO()

    /**
     * PrecaptureRepository receives this DAO along with the whole database, so it can use both.
     */
    @Provides
    fun providePrecaptureDAO(db: FieldDatabase) = db.precaptureDAO()

    // Provides AttachmentDao from app database
    @Provides
    fun provideAttachmentDAO(db: FieldDatabase) = db.attachmentDAO()

    // Provides FVisitQueueDao from app database
    @Provides
    fun provideFVisitQueueDAO(db: FieldDatabase) = db.fVisitQueueDAO()

    // Provides FVisitDetailDao from app database
    @Provides
    fun provideFVisitDetailDAO(db: FieldDatabase) = db.fVisitDetailDAO()

    // Provides NotificationDao from app database
    @Provides
    fun provideNotificationDAO(db: FieldDatabase) = db.notificationDAO()

    // Provides RoleSupervisionDao from app database
    @Provides
    fun provideRoleSupervisionDAO(db: FieldDatabase) = db.roleSupervisionDAO()

    // Provides ProjectDao from app database
    @Provides
    fun projectDAO(db: FieldDatabase) = db.projectDAO()

    // Provides SyncDao from app database
    @Provides
    fun provideSyncDAO(db: FieldDatabase) = db.syncDao()

    /**
     * The exhibition, location, promotion and POP-material scope DAOs each back one module scope
     * repository. CaptureRepository takes all four of those repositories.
     */
    @Provides
    fun provideModuleExhibitionScopeDAO(db: FieldDatabase) = db.moduleExhibitionScopeDAO()

    @Provides
    fun provideModuleLocationScopeDAO(db: FieldDatabase) = db.moduleLocationScopeDAO()

    /**
     * The accessor is modulePromotionScopeDao, spelled with Dao, while the imported type is
     * ModulePromotionScopeDAO. The binding follows the accessor's declared type.
     */
    @Provides
    fun provideModulePromotionScopeDAO(db: FieldDatabase) = db.modulePromotionScopeDao()

    @Provides
    fun provideModulePopMaterialScopeDao(db: FieldDatabase) = db.modulePopMaterialScopeDao()

    // Provides ReportQueueDao from app database
    @Provides
    fun provideReportQueueDAO(db: FieldDatabase) = db.reportQueueDAO()

    // Provides HubDetailDao from app database
    @Provides
    fun provideHubDetailDAO(db: FieldDatabase) = db.hubDetailDAO()

    // Provides ReportsHistoryDao from app database
    @Provides
    fun provideReportsHistoryDAO(db: FieldDatabase) = db.reportsHistoryDAO()

    /**
     * Backs RoleTrackingRepository as its localDataSource.
     */
    @Provides
    fun provideRoleTrackingDAO(db: FieldDatabase) = db.roleTrackingDAO()

    @Provides
    fun provideCustomReportDAO(db: FieldDatabase) = db.customReportDAO()

    /**
     * The Trax picture, scene, session and task DAOs each back one repository of matching name. Of
     * those repositories, only TraxTaskRepository is passed into CaptureRepository here.
     */
    @Provides
    fun provideTraxPictureDAO(db: FieldDatabase) = db.traxPictureDAO()

    @Provides
    fun provideTraxSceneDAO(db: FieldDatabase) = db.traxSceneDAO()

    @Provides
    fun provideTraxSessionDAO(db: FieldDatabase) = db.traxSessionDAO()

    @Provides
    fun provideTraxTaskDAO(db: FieldDatabase) = db.traxTaskDAO()

    /**
     * S3Repository takes this DAO directly, next to S3RemoteDataSource.
     */
    @Provides
    fun provideS3TokenDAO(db: FieldDatabase) = db.s3TokenDAO()

    /**
     * Backs SubordinatesRepository, which RoleRepository and RoleSupervisionRepository both take.
     */
    @Provides
    fun provideSubordinatesDAO(db: FieldDatabase) = db.subordinatesDAO()

    /**
     * The image recognition scene and section DAOs each back one repository, and
     * ImageRecognitionRepository takes both.
     */
    @Provides
    fun provideImageRecognitionSceneDAO(db: FieldDatabase) = db.imageRecognitionSceneDAO()

    @Provides
    fun provideImageRecognitionSectionDAO(db: FieldDatabase) = db.imageRecognitionSectionDAO()

    @Provides
    fun providePadlockCaptureDAO(db: FieldDatabase) = db.padlockCaptureDAO()

    /**
     * MonitorDataUsageRepository takes this DAO together with the singleton DataStoreRepository.
     */
    @Provides
    fun provideMonitorDataUsageDAO(db: FieldDatabase) = db.monitorDataUsageDAO()

    /**
     * The function name says Pad, while the accessor and repository say Paid. Hilt binds by the
     * returned type, so the name has no effect.
     */
    @Provides
    fun providePadExhibitionDAO(db: FieldDatabase) = db.paidExhibitionDAO()

    @Provides
    fun providePadExhibitionScopeDAO(db: FieldDatabase) = db.paidExhibitionScopeDAO()

    @Provides
    fun provideSectionTriggerDetailDAO(db: FieldDatabase) = db.sectionTriggerDetailDAO()

    /**
     * Returns trackingActionUserDao(), which TrackingActionUserRepository consumes as
     * TrackingActionUserDAO.
     */
    @Provides
    fun provideTrackingActionDao(db: FieldDatabase) = db.trackingActionUserDao()

    /**
     * The provider name mentions ActionPlanFocusAttribute, but the binding is the return type of
     * focusTaskAttributeDAO().
     */
    @Provides
    fun provideActionPlanFocusAttributeDao(db: FieldDatabase) = db.focusTaskAttributeDAO()

    @Provides
    fun provideFocusTaskTypeDao(db: FieldDatabase) = db.focusTaskTypeDAO()

    /**
     * Binds the return type of actionPlanProfilesDAO(); no repository in this module takes it as a
     * parameter.
     */
    @Provides
    fun provideActionPlanProfiles(db: FieldDatabase) = db.actionPlanProfilesDAO()
    @Provides
    fun provideFocusTaskImage(db: FieldDatabase) = db.focusTaskImageDAO()

    /**
     * Binds the return type of focusTaskCreatedDAO().
     */
    @Provides
    fun provideFocusTaskCreated(db: FieldDatabase) = db.focusTaskCreatedDAO()

    /**
     * ErrorLoggerRepository takes this, and both ErrorLoggerUtil and FieldSynchronization take
     * that repository.
     */
    @Provides
    fun provideErrorLoggerDao(db: FieldDatabase) = db.errorLoggerDao()

    // Provides UserRepository with its data sources
    @Provides
    fun provideUserRepository(
        remoteDataSource: UserRemoteDataSource,
        localDataSource: UserDAO,
        dataStoreRepository: DataStoreRepository,
        localDataSourceCountry: CountryRepository,
    ): UserRepository =
        UserRepository(remoteDataSource, localDataSource, dataStoreRepository, localDataSourceCountry)

    /**
     * DataStoreRepository is a singleton, so this repository shares it with every other consumer,
     * the token interceptor included.
     */
    @Provides
    fun provideUserTelephoneRepository(
        localDataSource: UserTelephoneDAO,
        dataStoreRepository: DataStoreRepository
    ): UserTelephoneRepository =
        UserTelephoneRepository(localDataSource, dataStoreRepository)

    @Provides
    fun provideUserEmailRepository(
        localDataSource: UserEmailDAO,
        dataStoreRepository: DataStoreRepository
    ): UserEmailRepository =
        UserEmailRepository(localDataSource, dataStoreRepository)

    /**
     * Resolving this builds a ParameterRepository, which builds its own RoleRepository. One
     * UserValidationRepository therefore brings up a full role chain.
     */
    @Provides
    fun provideUserValidationRepository(
        localDataSource: UserValidationDAO,
        parameterRepository: ParameterRepository
    ): UserValidationRepository =
        UserValidationRepository(localDataSource, parameterRepository)

    /**
     * Builds FeatureRepository and SubordinatesRepository fresh. SubordinatesRepository builds a
     * UserRemoteDataSource, which needs UserService and UserDataValidationService. So one
     * RoleRepository creates 2 Retrofit and 2 OkHttpClient instances. Only DataStoreRepository is
     * shared with the rest of the app.
     */
    @Provides
    fun provideRoleRepository(
        localDataSource: RoleDAO,
        featureRepository: FeatureRepository,
        dataStoreRepository: DataStoreRepository,
        subordinatesRepository: SubordinatesRepository
    ): RoleRepository =
        RoleRepository(localDataSource, featureRepository, dataStoreRepository, subordinatesRepository)

    /**
     * Mixes the local SubordinatesDAO with the remote UserRemoteDataSource.
     */
    @Provides
    fun provideSubordinatesRepository(
        localDataSource: SubordinatesDAO,
        userRemoteDataSource: UserRemoteDataSource,
    ): SubordinatesRepository =
        SubordinatesRepository(localDataSource, userRemoteDataSource)

    @Provides
    fun provideProfileRepository(
        localDataSource: ProfileDAO
    ): ProfileRepository =
        ProfileRepository(localDataSource)

    @Provides
    fun provideProfileFeatureRepository(
        localDataSource: ProfileFeatureDAO,
    ): ProfileFeatureRepository =
        ProfileFeatureRepository(localDataSource)

    /**
     * ParameterRepository depends on RoleRepository, and RoleRepository does not depend on
     * ParameterRepository. Adding that reverse dependency would create a cycle that Hilt rejects
     * at compile time.
     */
    @Provides
    fun provideParameterRepository(
        localDataSource: ParameterDAO,
        roleRepository: RoleRepository
    ): ParameterRepository =
        ParameterRepository(localDataSource, roleRepository)

    @Provides
    fun provideFeatureRepository(
        localDataSource: FeatureDAO
    ): FeatureRepository =
        FeatureRepository(localDataSource)

    /**
     * Takes the whole FieldDatabase instead of individual DAOs, so it can reach any table through
     * the singleton database.
     */
    @Provides
    fun provideConfigRepository(
        configRemoteDataSource: ConfigRemoteDataSource,
        fieldDatabase: FieldDatabase
    ): ConfigRepository =
        ConfigRepository(configRemoteDataSource, fieldDatabase)

    /**
     * Gets both its own DAO and the whole database. The database is the same singleton that
     * supplies the DAO.
     */
    @Provides
    fun provideWorkPlanRepository(
        remoteDataSource: WorkPlanRemoteDataSource,
        localDataSource: WorkPlanDAO,
        fieldDatabase: FieldDatabase
    ): WorkPlanRepository =
        WorkPlanRepository(remoteDataSource, localDataSource, fieldDatabase)

    @Provides
    fun provideTicketRepository(
        remoteDataSource: TicketRemoteDataSource,
        localDataSource: TicketDAO,
        fieldDatabase: FieldDatabase,
        parameterRepository: ParameterRepository,
        @ApplicationContext context: Context
    ): TicketRepository =
        TicketRepository(remoteDataSource, localDataSource, fieldDatabase, parameterRepository, context)

    /**
     * The provider lists the context first but passes it last. Arguments are positional and have
     * distinct types, so the compiler checks this call against the constructor's own order.
     */
    @Provides
    fun providePlanRepository(
        @ApplicationContext context: Context,
        remoteDataSource: PlanRemoteDataSource,
        fieldDatabase: FieldDatabase
    ): PlanRepository =
        PlanRepository(remoteDataSource, fieldDatabase, context)

    /**
     * S3TokenDAO comes directly from the database here. S3Repository combines it with the remote
     * source.
     */
    @Provides
    fun provideS3Repository(
        remoteDataSource: S3RemoteDataSource,
        s3TokenDAO: S3TokenDAO
    ): S3Repository =
        S3Repository(remoteDataSource, s3TokenDAO)

    /**
     * Unscoped, so CaptureRepository, ReportsRepository, FieldSynchronization and the others each
     * get their own AmazonRepository and S3Repository. Only the DataStoreRepository inside is
     * shared.
     */
    @Provides
    fun provideAmazonRepository(
        @ApplicationContext appContext: Context,
        s3Repository: S3Repository,
        dataStoreRepository: DataStoreRepository,
        monitorDataUsageRepository: MonitorDataUsageRepository,
    ): AmazonRepository =
        AmazonRepository(appContext, s3Repository, dataStoreRepository, monitorDataUsageRepository)

    /**
     * Reuses UserRemoteDataSource; this repository gets its own instance and so two more service
     * proxies.
     */
    @Provides
    fun provideInvitationRepository(
        remoteDataSource: UserRemoteDataSource,
        localDataSource: InvitationDAO
    ): InvitationRepository =
        InvitationRepository(remoteDataSource, localDataSource)

    /**
     * Takes a full UserRepository, which brings in UserRemoteDataSource, UserDAO,
     * DataStoreRepository and CountryRepository.
     */
    @Provides
    fun provideMobileRepository(
        remoteDataSource: MobileRemoteDataSource,
        userRepository: UserRepository,
    ): MobileRepository =
        MobileRepository(remoteDataSource, userRepository)

    /**
     * Argument order is local then remote, unlike UserRepository, which takes remote first.
     */
    @Provides
    fun provideFormatRepository(
        localDataSource: FormatDAO,
        remoteDataSource: FormatRemoteDataSource
    ): FormatRepository =
        FormatRepository(localDataSource, remoteDataSource)

    @Provides
    fun provideFrequencyParametersRepository(
        localDataSource: FrequencyParametersDAO
    ): FrequencyParametersRepository =
        FrequencyParametersRepository(localDataSource)

    @Provides
    fun provideWorkPlanDetailRepository(
        localDataSource: WorkPlanDetailDAO,
    ): WorkPlanDetailRepository =
        WorkPlanDetailRepository(localDataSource)

    @Provides
    fun provideCatalogRepository(
        localDataSource: CatalogDAO
    ): CatalogRepository =
        CatalogRepository(localDataSource)

    @Provides
    fun provideWorkPlanPlaceRepository(
        localDataSource: WorkPlanPlaceDAO,
    ): WorkPlanPlaceRepository =
        WorkPlanPlaceRepository(localDataSource)

    /**
     * Backed only by FVisitQueueDAO, with no remote source.
     */
    @Provides
    fun provideFVisitQueueRepository(
        localDataSource: FVisitQueueDAO,
    ): FVisitQueueRepository =
        FVisitQueueRepository(localDataSource)

    @Provides
    fun provideCapturePlanRepository(
        localDataSource: CapturePlanDAO
    ): CapturePlanRepository =
        CapturePlanRepository(localDataSource)

    /**
     * Takes MonitorDataUsageRepository next to SectionDAO, and CaptureRepository takes this
     * repository.
     */
    @Provides
    fun provideSectionRepository(
        localDataSource: SectionDAO,
        monitorDataUsageRepository: MonitorDataUsageRepository
    ): SectionRepository =
        SectionRepository(localDataSource, monitorDataUsageRepository)


    @Provides
    fun provideModuleSectionRepository(
        localDataSource: ModuleSectionDAO
    ): ModuleSectionRepository =
        ModuleSectionRepository(localDataSource)

    @Provides
    fun provideCaptureModuleRepository(
        localDataSource: CaptureModuleDAO
    ): CaptureModuleRepository =
        CaptureModuleRepository(localDataSource)

    @Provides
    fun provideModuleScopeRepository(
        localDataSource: ModuleScopeDAO
    ): ModuleScopeRepository =
        ModuleScopeRepository(localDataSource)

    @Provides
    fun provideModuleCatalogScopeRepository(
        localDataSource: ModuleCatalogScopeDAO
    ): ModuleCatalogScopeRepository =
        ModuleCatalogScopeRepository(localDataSource)

    @Provides
    fun provideCaptureElementRepository(
        localDataSource: CaptureElementDAO
    ): CaptureElementRepository =
        CaptureElementRepository(localDataSource)

    @Provides
    fun provideAnswerCatalogOptionRepository(
        localDataSource: AnswerCatalogOptionDAO
    ): AnswerCatalogOptionRepository =
        AnswerCatalogOptionRepository(localDataSource)


    @Provides
    fun provideCaptureProductScopeRepository(
        localDataSource: CaptureProductScopeDAO
    ): CaptureProductScopeRepository =
        CaptureProductScopeRepository(localDataSource)


    @Provides
    fun provideProductFormatScopeRepository(
        localDataSource: ProductFormatScopeDAO
    ): ProductFormatScopeRepository =
        ProductFormatScopeRepository(localDataSource)

    @Provides
    fun provideFormatScopeRepository(
        localDataSource: FormatScopeDAO
    ): FormatScopeRepository =
        FormatScopeRepository(localDataSource)

    @Provides
    fun providePlaceScopeRepository(
        localDataSource: PlaceScopeDAO
    ): PlaceScopeRepository =
        PlaceScopeRepository(localDataSource)


    @Provides
    fun provideProductPlaceScopeRepository(
        localDataSource: ProductPlaceScopeDAO
    ): ProductPlaceScopeRepository =
        ProductPlaceScopeRepository(localDataSource)

    @Provides
    fun provideFactModuleReportRepository(
        localDataSource: FactModuleReportDAO
    ): FactModuleReportRepository =
        FactModuleReportRepository(localDataSource)

    @Provides
    fun provideFactElementReportRepository(
        localDataSource: FactElementReportDAO
    ): FactElementReportRepository =
        FactElementReportRepository(localDataSource)

    /**
     * Receives FactModuleReportDAO directly, so it reads module reports from the same database
     * without a FactModuleReportRepository.
     */
    @Provides
    fun provideFactElementReportDetailRepository(
        localDataSource: FactElementReportDetailDAO,
        factModuleReportDAO: FactModuleReportDAO
    ): FactElementReportDetailRepository =
        FactElementReportDetailRepository(localDataSource, factModuleReportDAO)

    /**
     * PlaceRepository is the only repository here taking PlaceRemoteDataSource.
     */
    @Provides
    fun providePlaceRepository(
        localDataSource: PlaceDAO,
        placeRemoteDataSource: PlaceRemoteDataSource
    ): PlaceRepository =
        PlaceRepository(localDataSource, placeRemoteDataSource)

    @Provides
    fun providePlaceAttributesRepository(
        localDataSource: PlaceAttributesDAO
    ): PlaceAttributesRepository =
        PlaceAttributesRepository(localDataSource)

    @Provides
    fun provideTicketTagRepository(
        localDataSource: TicketTagDAO
    ): TicketTagRepository =
        TicketTagRepository(localDataSource)

    @Provides
    fun provideTicketAttachmentRepository(
        localDataSource: TicketAttachmentDAO
    ): TicketAttachmentRepository =
        TicketAttachmentRepository(localDataSource)

    @Provides
    fun provideTicketCommentRepository(
        localDataSource: TicketCommentDAO
    ): TicketCommentRepository =
        TicketCommentRepository(localDataSource)

    @Provides
    fun provideTicketSubscriptionRepository(
        localDataSource: TicketSubscriptionDAO
    ): TicketSubscriptionRepository =
        TicketSubscriptionRepository(localDataSource)

    @Provides
    fun provideWorkflowRepository(
        localDataSource: WorkflowDAO
    ): WorkflowRepository =
        WorkflowRepository(localDataSource)

    @Provides
    fun provideWorkflowStepRepository(
        localDataSource: WorkflowStepDAO
    ): WorkflowStepRepository =
        WorkflowStepRepository(localDataSource)

    /**
     * Pairs UserRoleDAO with TicketRemoteDataSource rather than a user-side remote source; that is
     * the remote type it expects.
     */
    @Provides
    fun provideUserRoleRepository(
        localDataSource: UserRoleDAO,
        remoteDataSource: TicketRemoteDataSource
    ): UserRoleRepository =
        UserRoleRepository(localDataSource, remoteDataSource)

    @Provides
    fun provideCaptureElementDetailLimitRepository(
        localDataSource: CaptureElementDetailLimitDAO,
    ): CaptureElementDetailLimitRepository =
        CaptureElementDetailLimitRepository(localDataSource)

    /**
     * This Context parameter has no qualifier. It is satisfied by provideContext, which returns
     * the application context.
     */
    @Provides
    fun providePrecaptureRepository(
        context: Context,
        db: FieldDatabase,
        localDataSource: PrecaptureDAO,
        remoteDataSource: PrecaptureRemoteDataSource,
        amazonRepository: AmazonRepository
    ): PrecaptureRepository = PrecaptureRepository(
        context, db, localDataSource, remoteDataSource, amazonRepository
    )

    /**
     * Takes no dependencies, so each injection is a plain new instance.
     */
    @Provides
    fun provideProductScopeRepository(): ProductScopeRepository = ProductScopeRepository()

    /**
     * DProductRepository also takes an AmazonRepository, so every DProductRepository carries its
     * own S3 chain.
     */
    @Provides
    fun provideDProductRepository(
        localDataSource: DProductDAO,
        remoteDataSource: ProductRemoteDataSource,
        amazonRepository: AmazonRepository
    ): DProductRepository =
        DProductRepository(localDataSource, remoteDataSource, amazonRepository)

    @Provides
    fun provideDBrandRepository(
        localDataSource: DBrandDAO
    ): DBrandRepository =
        DBrandRepository(localDataSource)

    @Provides
    fun provideDSegmentRepository(
        localDataSource: DSegmentDAO
    ): DSegmentRepository =
        DSegmentRepository(localDataSource)

    @Provides
    fun provideCategoryRepository(
        localDataSource: CategoryDAO
    ): CategoryRepository =
        CategoryRepository(localDataSource)

    @Provides
    fun provideDBrandSegmentRepository(
        localDataSource: DBrandSegmentDAO
    ): DBrandSegmentRepository =
        DBrandSegmentRepository(localDataSource)

    @Provides
    fun provideDBrandCategoryRepository(
        localDataSource: DBrandCategoryDAO
    ): DBrandCategoryRepository =
        DBrandCategoryRepository(localDataSource)

    @Provides
    fun provideDManufacturerSegmentRepository(
        localDataSource: DManufacturerSegmentDAO
    ): DManufacturerSegmentRepository =
        DManufacturerSegmentRepository(localDataSource)

    @Provides
    fun provideDManufacturerCategoryRepository(
        localDataSource: DManufacturerCategoryDAO
    ): DManufacturerCategoryRepository =
        DManufacturerCategoryRepository(localDataSource)

    /**
     * Like providePrecaptureRepository, this takes an unqualified Context, supplied by
     * provideContext.
     */
    @Provides
    fun provideAttachmentRepository(
        context: Context,
        localDataSource: AttachmentDAO
    ): AttachmentRepository =
        AttachmentRepository(context, localDataSource)

    /**
     * Uses WorkPlanDetailRepository and DataStoreRepository alongside its own local and remote
     * sources.
     */
    @Provides
    fun provideFVisitRepository(
        localDataSource: FVisitDAO,
        remoteDataSource: FVisitRemoteDataSource,
        workPlanDetailRepository: WorkPlanDetailRepository,
        dataStoreRepository: DataStoreRepository
    ): FVisitRepository =
        FVisitRepository(localDataSource, remoteDataSource, workPlanDetailRepository, dataStoreRepository)

    @Provides
    fun provideFVisitDetailRepository(
        localDataSource: FVisitDetailDAO,
    ): FVisitDetailRepository =
        FVisitDetailRepository(localDataSource)

    /**
     * Takes the application context last, after its remote and local sources.
     */
    @Provides
    fun provideNotificationRepository(
        remoteDataSource: NotificationRemoteDataSource,
        localDataSource: NotificationDAO,
        @ApplicationContext appContext: Context,
    ): NotificationRepository =
        NotificationRepository(remoteDataSource, localDataSource, appContext)

    @Provides
    @Singleton
    fun provideVisionRepository(
        @ApplicationContext appContext: Context
    ): VisionRepository =
        VisionRepository(appContext)

    @Provides
    fun provideImageRecognitionFurnitureRepository(
        localDataSource: ImageRecognitionFurnitureDAO
    ): ImageRecognitionFurnitureRepository =
        ImageRecognitionFurnitureRepository(localDataSource)


    @Provides
    fun providePadlockCaptureRepository(
        localDataSource: PadlockCaptureDAO
    ): PadlockCaptureRepository =
        PadlockCaptureRepository(localDataSource)

    /**
     * The interceptor provider and SectionRepository each receive their own
     * MonitorDataUsageRepository. All of them share the singleton DataStoreRepository and the one
     * database.
     */
    @Provides
    fun provideMonitorDataUsageRepository(
        monitorDataUsageDAO: MonitorDataUsageDAO,
        dataStoreRepository: DataStoreRepository
    ): MonitorDataUsageRepository =
        MonitorDataUsageRepository(monitorDataUsageDAO, dataStoreRepository)

    /**
     * Takes eight collaborators. RoleRepository and SubordinatesRepository are each built new
     * here, so this repository's SubordinatesRepository differs from the one inside its
     * RoleRepository.
     */
    @Provides
    fun provideRoleSupervisionRepository(
        localDataSource: RoleSupervisionDAO,
        userRemoteDataSource: UserRemoteDataSource,
        dataStoreRepository: DataStoreRepository,
        roleRepository: RoleRepository,
        profileFeatureRepository: ProfileFeatureRepository,
        profileRepository: ProfileRepository,
        configRemoteDataSource: ConfigRemoteDataSource,
        subordinatesRepository: SubordinatesRepository,
    ): RoleSupervisionRepository =
        RoleSupervisionRepository(
            localDataSource,
            userRemoteDataSource,
            dataStoreRepository,
            roleRepository,
            profileFeatureRepository,
            profileRepository,
            configRemoteDataSource,
            subordinatesRepository
        )

    /**
     * Resolving this builds 11 Retrofit and OkHttpClient pairs. They are counted this way:
     * UserRemoteDataSource 2, RoleRepository 2, ConfigRemoteDataSource 1, and
     * ParameterRepository's own RoleRepository 2. FormatRepository, WorkPlanRepository,
     * PlanRepository and AmazonRepository's S3 source add 1 each.
     */
    @Provides
    fun provideRoutesSubordinatesRepository(
        userRemoteDataSource: UserRemoteDataSource,
        roleRepository: RoleRepository,
        profileFeatureRepository: ProfileFeatureRepository,
        profileRepository: ProfileRepository,
        configRemoteDataSource: ConfigRemoteDataSource,
        parameterRepository: ParameterRepository,
        formatRepository: FormatRepository,
        workPlanRepository: WorkPlanRepository,
        planRepository: PlanRepository,
        amazonRepository: AmazonRepository,
        @ApplicationContext appContext: Context,
    ): RoutesSubordinatesRepository =
        RoutesSubordinatesRepository(
            userRemoteDataSource,
            roleRepository,
            profileFeatureRepository,
            profileRepository,
            configRemoteDataSource,
            parameterRepository,
            formatRepository,
            workPlanRepository,
            planRepository,
            amazonRepository,
            appContext,
        )

    @Provides
    fun provideProjectRepository(
        localDataSource: ProjectDAO
    ): ProjectRepository =
        ProjectRepository(localDataSource)

    /**
     * GeocodeGoogleRepository depends only on its remote source, with no DAO.
     */
    @Provides
    fun provideGeocodeGoogleRepository(
        remoteDataSource: GeocodeGoogleRemoteDataSource,
    ): GeocodeGoogleRepository =
        GeocodeGoogleRepository(remoteDataSource)


    /**
     * The provider lists the context first, but the constructor takes it last. Positional,
     * distinct types keep the call compile-checked.
     */
    @Provides
    fun provideNetworkInternPolicyRepository(
        @ApplicationContext appContext: Context,
        dataStoreRepository: DataStoreRepository,
        visionRepository: VisionRepository
    ): NetworkInternPolicyRepository =
        NetworkInternPolicyRepository(dataStoreRepository, visionRepository, appContext)

    /**
     * Receives Retrofit itself, alongside a TrackingRemoteDataSource. The Retrofit is a fresh,
     * unscoped instance with its own client, not the one inside the data source.
     */
    @Provides
    fun provideRoleTrackingRepository(
        localDataSource: RoleTrackingDAO,
        remoteDataSource: TrackingRemoteDataSource,
        roleRepository: RoleRepository,
        fVisitRepository: FVisitRepository,
        featureRepository: FeatureRepository,
        parameterRepository: ParameterRepository,
        dataStoreRepository: DataStoreRepository,
        retrofit:Retrofit,
    ): RoleTrackingRepository =
        RoleTrackingRepository(
            localDataSource,
            remoteDataSource,
            roleRepository,
            fVisitRepository,
            featureRepository,
            parameterRepository,
            dataStoreRepository,
            retrofit,
        )


    @Singleton
    @Provides
    fun provideDataStoreRepository(
        @ApplicationContext appContext: Context
    ): DataStoreRepository =
        DataStoreRepository(appContext)

    /**
     * SyncRepository combines SyncDAO with AnalyticsRemoteDataSource; FieldSynchronization takes
     * the resulting repository.
     */
    @Provides
    fun provideSyncRepository(
        localDataSource: SyncDAO,
        remoteDataSource: AnalyticsRemoteDataSource,
    ): SyncRepository =
        SyncRepository(localDataSource, remoteDataSource)

    fun provideModuleExhibitionScopeRepository(
        localDataSource: ModuleExhibitionScopeDAO
    ): ModuleExhibitionScopeRepository =
        ModuleExhibitionScopeRepository(localDataSource)

    /**
     * The location, promotion and POP-material scope repositories each wrap only their DAO.
     */
    @Provides
    fun provideModuleLocationScopeRepository(
        localDataSource: ModuleLocationScopeDAO
    ): ModuleLocationScopeRepository =
        ModuleLocationScopeRepository(localDataSource)

    @Provides
    fun provideModulePromotionScopeRepository(
        localDataSource: ModulePromotionScopeDAO
    ): ModulePromotionScopeRepository =
        ModulePromotionScopeRepository(localDataSource)

    @Provides
    fun provideModulePopMaterialScopeRepository(
        localDataSource: ModulePopMaterialScopeDAO
    ): ModulePopMaterialScopeRepository =
        ModulePopMaterialScopeRepository(localDataSource)

    /**
     * CaptureRepository takes forty-one constructor arguments, all resolved here. The provider
     * lists imageRecognitionFurnitureRepository before traxTaskRepository, but the call passes
     * them in the other order. Arguments are positional, so the constructor's order governs.
     * Distinct types make the compiler reject any mismatch.
     */
    @Provides
    fun provideCaptureRepository(
        @ApplicationContext appContext: Context,
        fieldDatabase: FieldDatabase,
        remoteDataSource: CaptureRemoteDataSource,
        amazonRepository: AmazonRepository,
        sectionRepository: SectionRepository,
        captureElementRepository: CaptureElementRepository,
        captureProductScopeRepository: CaptureProductScopeRepository,
        dProductRepository: DProductRepository,
        attachmentRepository: AttachmentRepository,
        dBrandCategoryRepository: DBrandCategoryRepository,
        dManufacturerCategoryRepository: DManufacturerCategoryRepository,
        visionCategoryRepository: VisionCategoryRepository,
        imageRecognitionFurnitureRepository: ImageRecognitionFurnitureRepository,
        traxTaskRepository: TraxTaskRepository,
        dManufacturerSegmentRepository: DManufacturerSegmentRepository,
        dBrandSegmentRepository: DBrandSegmentRepository,
        moduleSectionRepository: ModuleSectionRepository,
        moduleScopeRepository: ModuleScopeRepository,
        dBrandRepository: DBrandRepository,
        dSegmentRepository: DSegmentRepository,
        dSubCategoryRepository: DSubCategoryRepository,
        categoryRepository: CategoryRepository,
        captureModuleRepository: CaptureModuleRepository,
        productFormatScopeRepository: ProductFormatScopeRepository,
        productPlaceScopeRepository: ProductPlaceScopeRepository,
        moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository,
        moduleLocationScopeRepository: ModuleLocationScopeRepository,
        modulePromotionScopeRepository: ModulePromotionScopeRepository,
        modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository,
        answerCatalogOptionRepository: AnswerCatalogOptionRepository,
        captureElementDetailLimitRepository: CaptureElementDetailLimitRepository,
        ownCompetenceRepository: OwnCompetenceRepository,
        roleRepository: RoleRepository,
        capturePlanRepository: CapturePlanRepository,
        fVisitRepository: FVisitRepository,
        factModuleReportRepository: FactModuleReportRepository,
        factElementReportRepository: FactElementReportRepository,
        placeScopeRepository: PlaceScopeRepository,
        factElementReportDetailRepository: FactElementReportDetailRepository,
        paidExhibitionRepository: PaidExhibitionRepository,
        paidExhibitionScopeRepository: PaidExhibitionScopeRepository
    ): CaptureRepository =
        CaptureRepository(
            appContext,
            fieldDatabase,
            remoteDataSource,
            amazonRepository,
            sectionRepository,
            captureElementRepository,
            captureProductScopeRepository,
            dProductRepository,
            attachmentRepository,
            dBrandCategoryRepository,
            dManufacturerCategoryRepository,
            visionCategoryRepository,
            traxTaskRepository,
            imageRecognitionFurnitureRepository,
            dManufacturerSegmentRepository,
            dBrandSegmentRepository,
            moduleSectionRepository,
            moduleScopeRepository,
            dBrandRepository,
            dSegmentRepository,
            dSubCategoryRepository,
            categoryRepository,
            captureModuleRepository,
            productFormatScopeRepository,
            productPlaceScopeRepository,
            moduleExhibitionScopeRepository,
            moduleLocationScopeRepository,
            modulePromotionScopeRepository,
            modulePopMaterialScopeRepository,
            answerCatalogOptionRepository,
            captureElementDetailLimitRepository,
            ownCompetenceRepository,
            roleRepository,
            capturePlanRepository,
            fVisitRepository,
            factModuleReportRepository,
            factElementReportRepository,
            placeScopeRepository,
            factElementReportDetailRepository,
            paidExhibitionRepository,
            paidExhibitionScopeRepository
        )


    /**
     * Takes no dependencies, so each injection is a new instance; CaptureRepository takes one.
     */
    @Provides
    fun provideOwnCompetenceRepository(): OwnCompetenceRepository = OwnCompetenceRepository()

    /**
     * The function is named for a report queue but returns ReportsRepository. Hilt binds by return
     * type, so consumers must request ReportsRepository. It takes ReportsHistoryDAO directly
     * rather than a repository around it.
     */
    @Provides
    fun provideReportQueueRepository(
        @ApplicationContext appContext: Context,
        reportsHistoryDAO: ReportsHistoryDAO,
        fVisitRepository: FVisitRepository,
        factElementReportDetailRepository: FactElementReportDetailRepository,
        factElementReportRepository: FactElementReportRepository,
        factModuleReportRepository: FactModuleReportRepository,
        projectRepository: ProjectRepository,
        userRepository: UserRepository,
        amazonRepository: AmazonRepository,
        networkInternPolicyRepository: NetworkInternPolicyRepository,
        dataStoreRepository: DataStoreRepository,
        remoteDataSource:  ReportsRemoteDataSource,
        imageRecognitionRepository: ImageRecognitionRepository,
        parameterRepository: ParameterRepository,
        sectionTriggerDetailRepository: SectionTriggerDetailRepository,
        focusTaskCreatedRepository: FocusTaskCreatedRepository,
    ): ReportsRepository =
        ReportsRepository(
            appContext,
            reportsHistoryDAO,
            fVisitRepository,
            factElementReportDetailRepository,
            factElementReportRepository,
            factModuleReportRepository,
            projectRepository,
            userRepository,
            amazonRepository,
            networkInternPolicyRepository,
            dataStoreRepository,
            remoteDataSource,
            imageRecognitionRepository,
            parameterRepository,
            sectionTriggerDetailRepository,
            focusTaskCreatedRepository,
        )

    /**
     * Combines HubRemoteDataSource with HubDetailDAO.
     */
    @Provides
    fun provideHubRepository(
        hubRemoteDataSource: HubRemoteDataSource,
        localDataSource: HubDetailDAO,
    ): HubRepository =
        HubRepository(
            hubRemoteDataSource,
            localDataSource,
        )

    /**
     * CustomReportRepository wraps only its DAO.
     */
    @Provides
    fun provideCustomReportRepository(
        localDataSource: CustomReportDAO,
    ): CustomReportRepository =
        CustomReportRepository(localDataSource)

    @Provides
    fun provideTraxSceneRepository(
        localDataSource: TraxSceneDAO,
    ): TraxSceneRepository =
        TraxSceneRepository(localDataSource)

    @Provides
    fun provideTraxSessionRepository(
        localDataSource: TraxSessionDAO,
    ): TraxSessionRepository =
        TraxSessionRepository(localDataSource)

    @Provides
    fun provideTraxPictureRepository(
        localDataSource: TraxPictureDAO,
    ): TraxPictureRepository =
        TraxPictureRepository(localDataSource)

    /**
     * The only Trax repository fed into CaptureRepository here.
     */
    @Provides
    fun provideTraxTaskRepository(
        localDataSource: TraxTaskDAO,
    ): TraxTaskRepository =
        TraxTaskRepository(localDataSource)

    @Provides
    fun provideImageRecognitionSceneRepository(
        localDataSource: ImageRecognitionSceneDAO,
    ): ImageRecognitionSceneRepository =
        ImageRecognitionSceneRepository(localDataSource)

    @Provides
    fun provideImageRecognitionSectionRepository(
        localDataSource: ImageRecognitionSectionDAO,
    ): ImageRecognitionSectionRepository =
        ImageRecognitionSectionRepository(localDataSource)

    /**
     * The paid-exhibition and paid-exhibition-scope repositories each wrap one DAO and are passed
     * last into CaptureRepository.
     */
    @Provides
    fun providePaidExhibitionRepository(
        localDataSource: PaidExhibitionDAO,
    ): PaidExhibitionRepository =
        PaidExhibitionRepository(localDataSource)

    @Provides
    fun providePaidExhibitionScopeRepository(
        localDataSource: PaidExhibitionScopeDAO,
    ): PaidExhibitionScopeRepository =
        PaidExhibitionScopeRepository(localDataSource)

    /**
     * Pulls in AmazonRepository, UserRepository and the fact report repositories as new instances.
     * ReportsRepository then takes one of these, so each ReportsRepository holds its own
     * ImageRecognitionRepository.
     */
    @Provides
    fun provideImageRecognitionRepository(
        @ApplicationContext appContext: Context,
        remoteDataSource: ImageRecognitionRemoteDataSource,
        factElementReportDetailRepository: FactElementReportDetailRepository,
        factElementReportRepository: FactElementReportRepository,
        imageRecognitionSceneRepository: ImageRecognitionSceneRepository,
        imageRecognitionSectionRepository: ImageRecognitionSectionRepository,
        projectRepository: ProjectRepository,
        amazonRepository: AmazonRepository,
        captureProductScopeRepository: CaptureProductScopeRepository,
        userRepository: UserRepository,
    ): ImageRecognitionRepository =
        ImageRecognitionRepository(
            appContext,
            remoteDataSource,
            factElementReportDetailRepository,
            factElementReportRepository,
            imageRecognitionSceneRepository,
            imageRecognitionSectionRepository,
            projectRepository,
            amazonRepository,
            captureProductScopeRepository,
            userRepository,
        )

    /**
     * Wraps only SectionTriggerDetailDAO; ReportsRepository takes the result.
     */
    @Provides
    fun provideSectionTriggerDetailRepository(localDataSource: SectionTriggerDetailDAO): SectionTriggerDetailRepository =
        SectionTriggerDetailRepository(localDataSource)

    /**
     * The provider lists RoleRepository before UserRepository, but the constructor receives
     * userRepository second and roleRepository third. The call's order is what must match.
     */
    @Provides
    fun provideTrackingActionUserRepository(
        localDataSource: TrackingActionUserDAO,
        roleRepository: RoleRepository,
        userRepository: UserRepository
    ): TrackingActionUserRepository = TrackingActionUserRepository(
        localDataSource, userRepository, roleRepository
    )

    /**
     * The parameter is spelled localDataSouce; only its ErrorLoggerDao type matters to Hilt.
     */
    @Provides
    fun provideErrorLoggerRepository(
        localDataSouce: ErrorLoggerDao
    ): ErrorLoggerRepository = ErrorLoggerRepository(
        localDataSouce
    )

    /**
     * The function name starts with provider rather than provide, which Hilt ignores.
     * FieldSynchronization gets fresh user, work plan, ticket, plan, config, Amazon, sync,
     * tracking and error logger repositories. Only DataStoreRepository and the database underneath
     * are shared with the rest of the app.
     */
    @Provides
    fun providerFieldSynchronization(
        @ApplicationContext appContext: Context,
        userRepository: UserRepository,
        workPlanRepository: WorkPlanRepository,
        ticketRepository: TicketRepository,
        planRepository: PlanRepository,
        configRepository: ConfigRepository,
        amazonRepository: AmazonRepository,
        syncRepository: SyncRepository,
        dataStoreRepository: DataStoreRepository,
        trackingActionUserRepository: TrackingActionUserRepository,
        errorLoggerRepository: ErrorLoggerRepository
    ): FieldSynchronization =
        FieldSynchronization(
            appContext,
            userRepository,
            workPlanRepository,
            ticketRepository,
            planRepository,
            configRepository,
            amazonRepository,
            syncRepository,
            dataStoreRepository,
            trackingActionUserRepository,
            errorLoggerRepository,
        )

    @Provides
    @Singleton
    fun provideGpsAndSimReceiverManager(
        @ApplicationContext appContext: Context,
        dataStoreRepository: DataStoreRepository,
    ): geofenceIncidenceManager = geofenceIncidenceManager(appContext, dataStoreRepository)

    @Provides
    @Singleton
    fun privideErrorLoggerUtil(
        errorLoggerRepository: ErrorLoggerRepository,
    ): ErrorLoggerUtil = ErrorLoggerUtil(errorLoggerRepository)

    /**
     * Binds unqualified Context to the application context. That is what lets
     * providePrecaptureRepository and provideAttachmentRepository take a plain Context parameter.
     * A second unqualified Context binding in this component would be a duplicate-binding error.
     */
    @Provides
    fun provideContext(@ApplicationContext app: Context): Context = app
}
