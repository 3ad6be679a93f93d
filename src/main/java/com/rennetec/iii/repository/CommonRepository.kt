/*
 * Gives subclasses one ready set of repository objects taken from the Hilt singleton graph,
 * without constructor injection. The nested entry-point interface declares one accessor per
 * repository. The init block looks that interface up through the application context and copies
 * each accessor's result into a matching property. Construction therefore depends on the
 * application object being available first; after that, the properties are plain fields the
 * subclass reads.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.MainApplication
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers

/**
 * Open so concrete repositories can extend it. Because this class's init block runs before any
 * subclass initializer, a subclass can already use every repository property in its own property
 * initializers and init blocks. Dispatchers.Main is passed unchanged to the GenericRepository
 * constructor.
 */
open class CommonRepository : GenericRepository(Dispatchers.Main) {

    /**
     * Hilt generates an implementation of this interface in the SingletonComponent, so each
     * accessor returns whatever binding that component provides for its return type. A return type
     * with no binding there fails the Hilt build rather than at run time.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun fVisitQueueRepository(): FVisitQueueRepository
        fun capturePlanRepository(): CapturePlanRepository
        fun factModuleReportRepository(): FactModuleReportRepository
        fun factElementReportRepository(): FactElementReportRepository
        fun factElementReportDetailRepository(): FactElementReportDetailRepository
        fun placeRepository(): PlaceRepository
        fun placeAttributesRepository(): PlaceAttributesRepository
        fun workPlanRepository(): WorkPlanRepository
        /**
         * The accessor name differs from the property it fills, pendingRescheduleRepository, so
         * searching by the property name alone will not find this accessor.
         */
        fun reprogrammingPlanRepository(): PendingRescheduleRepository
        fun roleRepository(): RoleRepository
        fun captureModuleRepository(): CaptureModuleRepository
        fun precaptureRepository(): PrecaptureRepository
        fun captureElementRepository(): CaptureElementRepository
        fun fVisitRepository(): FVisitRepository
        fun fVisitDetailRepository(): FVisitDetailRepository
        fun workPlanDetailRepository(): WorkPlanDetailRepository
        fun frequencyParametersRepository(): FrequencyParametersRepository
        fun imageRecognitionSceneRepository(): ImageRecognitionSceneRepository
        fun imageRecognitionSectionRepository(): ImageRecognitionSectionRepository
        fun subordinatesRepository(): SubordinatesRepository
        fun trackingActionUserRepository(): TrackingActionUserRepository
        fun errorLoggerRepository(): ErrorLoggerRepository
    }

    /**
     * None of these properties has an initializer, so the compiler requires the init block to
     * assign every one. Adding a repository means adding an accessor to the interface above and an
     * assignment in the init block below. They are var, so code with access to an instance can
     * replace one after construction.
     */
    var fVisitQueueRepository: FVisitQueueRepository
    var capturePlanRepository: CapturePlanRepository
    var factModuleReportRepository: FactModuleReportRepository
    var factElementReportRepository: FactElementReportRepository
    var factElementReportDetailRepository: FactElementReportDetailRepository
    var placeRepository: PlaceRepository
    var placeAttributesRepository: PlaceAttributesRepository
    var workPlanRepository: WorkPlanRepository
    var pendingRescheduleRepository: PendingRescheduleRepository
    var roleRepository: RoleRepository
    var captureModuleRepository: CaptureModuleRepository
    var precaptureRepository: PrecaptureRepository
    var captureElementRepository: CaptureElementRepository
    var fVisitRepository: FVisitRepository
    var fVisitDetailRepository: FVisitDetailRepository
    var workPlanDetailRepository: WorkPlanDetailRepository
    var frequencyParametersRepository: FrequencyParametersRepository
    var imageRecognitionSceneRepository: ImageRecognitionSceneRepository
    var imageRecognitionSectionRepository: ImageRecognitionSectionRepository
    var subordinatesRepository: SubordinatesRepository
    var trackingActionUserRepository: TrackingActionUserRepository
    var errorLoggerRepository: ErrorLoggerRepository

    init {
        // The !! throws NullPointerException if MainApplication.instance is still null, so no
        // CommonRepository or subclass may be constructed before that field has been set.
        val instance = MainApplication.instance!!
        // Looks up the generated entry-point implementation from the application context; each
        // construction of a CommonRepository or subclass repeats this lookup.
        val dependencies = EntryPointAccessors.fromApplication(
            instance.applicationContext,
            RepositoryDependencies::class.java
        )
        // Each assignment calls one accessor once, so every property holds whatever object the
        // singleton graph returned at the moment this instance was built.
        fVisitQueueRepository = dependencies.fVisitQueueRepository()
        capturePlanRepository = dependencies.capturePlanRepository()
        factModuleReportRepository = dependencies.factModuleReportRepository()
        factElementReportRepository = dependencies.factElementReportRepository()
        factElementReportDetailRepository = dependencies.factElementReportDetailRepository()
        placeRepository = dependencies.placeRepository()
        placeAttributesRepository = dependencies.placeAttributesRepository()
        workPlanRepository = dependencies.workPlanRepository()
        pendingRescheduleRepository = dependencies.reprogrammingPlanRepository()
        roleRepository = dependencies.roleRepository()
        captureModuleRepository = dependencies.captureModuleRepository()
        precaptureRepository = dependencies.precaptureRepository()
        captureElementRepository = dependencies.captureElementRepository()
        fVisitRepository = dependencies.fVisitRepository()
        fVisitDetailRepository = dependencies.fVisitDetailRepository()
        workPlanDetailRepository = dependencies.workPlanDetailRepository()
        frequencyParametersRepository = dependencies.frequencyParametersRepository()
        imageRecognitionSceneRepository = dependencies.imageRecognitionSceneRepository()
        imageRecognitionSectionRepository = dependencies.imageRecognitionSectionRepository()
        subordinatesRepository = dependencies.subordinatesRepository()
        trackingActionUserRepository = dependencies.trackingActionUserRepository()
        errorLoggerRepository = dependencies.errorLoggerRepository()
    }

}
