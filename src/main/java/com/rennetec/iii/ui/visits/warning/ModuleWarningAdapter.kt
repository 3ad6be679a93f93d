/*
 * Shows one card per pending capture module in the close-visit warning dialog. Each card has a
 * status icon, a warning title, a module title, an optional progress line and an HTML observations
 * message. setPendingModules replaces the list and redraws everything. onBindViewHolder then
 * builds each piece from the module through private helpers that branch on CaptureModuleType:
 * focus tasks, custom reports and classic modules form one group, and exhibition, promotion and
 * POP material modules form the other. For the second group, a LiveData from VisitDetailViewModel,
 * observed with the given LifecycleOwner, may overwrite the observations text later. Tapping a
 * card asks the listener to open that module and then closes the dialog through its close button.
 */
package com.rennetec.iii.ui.visits.warning

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.CaptureDialogCloseFragmentBinding
import com.rennetec.iii.databinding.CaptureModuleObsrvationCardBinding
import com.rennetec.iii.db.model.CaptureModule.UsableCaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CaptureModuleType.*
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.visits.VisitDetailViewModel
import com.rennetec.iii.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

/**
 * binding belongs to the enclosing dialog and is used here only to click its close button.
 * listener may be null, in which case a tap only closes the dialog.
 */
class ModuleWarningAdapter(val visitDetailViewModel: VisitDetailViewModel,
                           val lifecycleOwner: LifecycleOwner,
                           private val visitRoute: FVisit.VisitRoute,
                           private val binding: CaptureDialogCloseFragmentBinding,
                        private val context: Context,
                        private val listener: ModuleWarningDialogFragment.ModuleWarningListener?)
        : RecyclerView.Adapter<ModuleWarningAdapter.ViewHolder>() {

    /**
     * Empty until setPendingModules is called, so the list shows no cards before then.
     */
    private var pendingModules: List<UsableCaptureModule> = emptyList()

    inner class ViewHolder(val binding: CaptureModuleObsrvationCardBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.capture_module_obsrvation_card,
                parent,
                false
        )
        // The cast holds only while capture_module_obsrvation_card is a data-binding layout that
        // generates CaptureModuleObsrvationCardBinding; otherwise inflation throws
        // ClassCastException.
        return ViewHolder(binding as CaptureModuleObsrvationCardBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = pendingModules[position]



        val (iconId, warningTitleStatus) = getInitIconAndWarningTitle(module)
        // Besides returning the text, this call writes the observations view itself and may
        // register a LiveData observer that rewrites it later.
        val observations = getObservationsMessage(module, position, holder)
        val moduleTitle = getModuleTitle(module)
        // Null only for exhibition, promotion or POP material modules that have neither a current
        // fact nor an exhibition fact, and null hides the progress view.
        val elementsDone = getGeneralModuleProgress(module)

        holder.binding.apply {
            status.setImageResource(iconId)
            warningTitle.text = warningTitleStatus
            moduleName.text = moduleTitle
            if (elementsDone != null){
                elementsDone.let {
                    this.elementsDone.visibility = VISIBLE
                    this.elementsDone.text = it
                }
            } else {
                this.elementsDone.visibility = GONE
            }
            // The listener is called before the close click, so navigation is requested while the
            // dialog still exists; the third argument is true for every card.
            cardElement?.setOnClickListener {
                listener?.goToModuleFromWarning(module, visitRoute, true)
                binding.buttonClose.performClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return pendingModules.size
    }


    fun setPendingModules(pendingModules: List<UsableCaptureModule>) {
        this.pendingModules = pendingModules
        notifyDataSetChanged()
    }

    /**
     * Starts from a warning icon for initiated modules and a danger icon otherwise, then picks the
     * final pair by type. Focus tasks, custom reports and classic modules keep that icon unless
     * their period summary says the module was already answered, which swaps in the done icon but
     * keeps the title. Exhibition-type modules with a valid fact that has a value keep the
     * starting icon. An invalid or empty fact gives the danger icon and the error title. No fact
     * gives the warning icon and a per-type missing title.
     */
    private fun getInitIconAndWarningTitle(module: UsableCaptureModule): Pair<Int, CharSequence> {
        val moduleType = CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId)
        val initiated = isInitiated(module)
        var image = R.drawable.ic_capture_module_warning
        if (!initiated) {
            image = R.drawable.ic_capture_module_danger
        }
        // Snapshot of the starting icon, needed because image is reassigned below and the fallback
        // must not pick up that reassignment.
        val imageFail = image

        // This when is an expression with no else branch, so its branches must cover every
        // CaptureModuleType value; a new type needs a branch here and in the other helpers.
        return when (moduleType) {
            FOCUS_TASK, FOCUS_TASK_PREX, CUSTOM_REPORT, CLASSIC -> {
                var warningTitleStatus = if (initiated) {
                    context.getText(R.string.capture_warning_title_warning)
                } else {
                    context.getText(R.string.capture_warning_title_danger)
                }
                image = module.warningPeriodSummary
                        ?.let { warningPeriodSummary ->
                            if (warningPeriodSummary.wasAlreadyAnswer) {
                                R.drawable.ic_capture_module_done
                            } else {
                                imageFail
                            }
                        } ?: imageFail

                image to warningTitleStatus
            }
            EXHIBITION, PROMOTION, POP_MATERIAL -> {
                if (module.exhibitionFact != null) {
                    val isValid = module.exhibitionIsValid.first

                    // The !! repeats the null check above, because the property cannot be
                    // smart-cast.
                    if (isValid && module.exhibitionFact!!.hasValue) {
                        imageFail to
                                if (initiated) {
                                    context.getText(R.string.capture_warning_title_warning)
                                } else {
                                    context.getText(R.string.capture_warning_title_danger)
                                }
                    } else {
                        R.drawable.ic_capture_module_danger to
                                context.getText(R.string.capture_warning_title_error)
                    }
                } else {
                    // Within this branch the type is always one of the three listed, so the else
                    // only satisfies exhaustiveness.
                    val text = when (CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId)) {
                        EXHIBITION -> context.getText(R.string.capture_warning_title_no_exhibition)
                        PROMOTION -> context.getText(R.string.capture_warning_title_no_promotion)
                        POP_MATERIAL -> context.getText(R.string.capture_warning_title_no_pop_material)
                        else -> ""
                    }
                    R.drawable.ic_capture_module_warning to text
                }
            }
        }
    }

    /**
     * Builds the card title. Focus tasks replace the module description with " subtitle > hint",
     * where hint is the finish title when the task needs finishing and the product description
     * otherwise. For example, typeTitle "Price" and product "Soda" give " Price > Soda", and a
     * null hint leaves only the subtitle. Exhibition-type modules with a fact append " > ", then
     * (for exhibitions only) the location description and " - ", then the type description. All
     * other cases keep the description.
     */
    private fun getModuleTitle(module: UsableCaptureModule): String {
        val moduleType = CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId)

        var title = module.captureModule.moduleDsc
        var subtitle: String = ""
        var hint: String? = null
        when (moduleType) {
            FOCUS_TASK, FOCUS_TASK_PREX -> {
                subtitle = module.focusTaskWithModule?.focusTask?.typeTitle ?: ""

                // needFinished() is compared with true so that a missing focus task counts as not
                // needing to finish.
                hint = if (module.focusTaskWithModule?.focusTask?.needFinished() == true)
                    context.resources.getString(R.string.ir_focus_task_finish_title)
                else
                    module.focusTaskWithModule?.dProduct?.productDsc
                title = hint?.let {
                    " $subtitle > $it"
                } ?: subtitle
            }
            CUSTOM_REPORT, CLASSIC -> {
                title
            }
            EXHIBITION, PROMOTION, POP_MATERIAL -> {
                if (module.exhibitionFact != null) {
                    if (CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId) ==
                            EXHIBITION) {
                        // Concatenating a nullable value turns a missing location description into
                        // the text null, and the template below does the same for a missing type
                        // description.
                        subtitle = module.exhibitionFact?.locationCatalog?.catalogDsc + " - "
                    }
                    hint = module.exhibitionFact?.typeCatalog?.catalogDsc
                    title += " > $subtitle$hint"
                }
            }
        }
        return title
    }

    /**
     * Mensaje largo
     */
    private fun getObservationsMessage(
            module: UsableCaptureModule,
            position: Int,
            holder: ViewHolder
    ): String {
        // Builds the HTML message. Focus tasks, custom reports and classic modules get the
        // progress text followed by the timing text, but an already-answered timing replaces the
        // progress text entirely. Exhibition-type modules with a valid fact get the same
        // combination at once, plus an observer that may later swap in the no-product message. An
        // invalid fact gets that message immediately, and a missing fact gets a per-type missing
        // message.
        var observations = ""
        val moduleType = CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId)

        when (moduleType) {
            FOCUS_TASK, FOCUS_TASK_PREX, CUSTOM_REPORT, CLASSIC -> {
                observations += getProgressObservation(module)

                getTimingObservation(module).let {
                    if (it.second) {
                        observations = it.first
                    } else {
                        observations += it.first
                    }
                }
            }
            EXHIBITION, PROMOTION, POP_MATERIAL -> {
                if (module.exhibitionFact != null) {

                    val isValid = module.exhibitionIsValid.first

                    if (isValid) {

                        // Report and project ids fall back to -1 when there is no current fact.
                        // Each bind adds another observer tied to lifecycleOwner, so values can
                        // arrive after the holder has been recycled for another module.
                        visitDetailViewModel.exhibitionHasValue(
                                module.currentFact?.fModuleReportId ?: -1,
                                module.currentFact?.projectId ?: -1

                        ).observe(lifecycleOwner, Observer {
                            // Writes only when the value is false and the holder still shows this
                            // exact module at this position; the identity check also rejects
                            // values that arrive after setPendingModules swapped the list.
                            if (!it && holder.layoutPosition == position &&
                                    pendingModules.getOrNull(position) === module){
                                val article = CaptureModuleType.getArticle(context,module.captureModule.captureModuleTypeId)
                                val name = CaptureModuleType.getLowerCaseString(context,module.captureModule.captureModuleTypeId)
                                val product = ProductOption.getLowerCaseStringSingular(module.exhibitionIsValid.second, context)
                                // The resource text uses % and $ as placeholders, and replace
                                // substitutes every occurrence. With article "the", name
                                // "promotion" and product "item", "% lacks $" becomes "the
                                // promotion lacks item".
                                observations = context.getText(R.string.capture_warning_message_no_product_available)
                                        .toString()
                                        .replace("%", "$article $name", false)
                                        .replace("$", product,false)
                                Log.e("moduleWarningValues", "$observations en la pos: $position")

                                // Assigning to the view rather than only to the local updates the
                                // card, because by the time this runs the method has already
                                // returned its text.
                                holder.binding.observations.text = HtmlCompat.fromHtml(observations,HtmlCompat.FROM_HTML_MODE_LEGACY)
                            }
                        })


                        observations += getProgressObservation(module)

                        getTimingObservation(module).let {
                            if (it.second) {
                                observations = it.first
                            } else {
                                observations += it.first
                            }
                        }
                    }
                    else{
                        val article = CaptureModuleType.getArticle(context,module.captureModule.captureModuleTypeId)
                        val name = CaptureModuleType.getLowerCaseString(context,module.captureModule.captureModuleTypeId)
                        val product = ProductOption.getLowerCaseStringSingular(module.exhibitionIsValid.second, context)
                        observations = context.getText(R.string.capture_warning_message_no_product_available)
                                .toString()
                                .replace("%", "$article $name", false)
                                .replace("$", product,false)
                    }


                } else {
                    observations = when (CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId)) {
                        EXHIBITION -> context.getText(R.string.capture_warning_message_no_exhibition).toString()
                        PROMOTION -> context.getText(R.string.capture_warning_message_no_promotion).toString()
                        POP_MATERIAL -> context.getText(R.string.capture_warning_message_no_pop_material).toString()
                        else -> ""
                    }
                }
            }
        }

        // FROM_HTML_MODE_LEGACY renders the b tags added by the progress and timing helpers.
        holder.binding.observations.text = HtmlCompat.fromHtml(observations,HtmlCompat.FROM_HTML_MODE_LEGACY)

        return observations
    }


    /**
     * With a current fact, fills the $ of capture_module_progress with "progress/objective", for
     * example "3/5" for progress 3 and objective 5. Without one, exhibition-type modules lacking
     * an exhibition fact return null, and every other module shows "0/" followed by its initial
     * capture element count.
     */
    private fun getGeneralModuleProgress(module: UsableCaptureModule): String? {
        var content: String? = null

            // The let block ends in an assignment and so yields Unit, not null; the run block
            // therefore executes only when currentFact is null.
            module.currentFact
                ?.let { fact ->
                    content = context.getText(R.string.capture_module_progress)
                            .toString()
                            .replace("$", "${fact.progress}/${fact.objective}", false)
                }?: run {
                    val moduleType = CaptureModuleType.valueOfEnum(module.captureModule.captureModuleTypeId)
                    when (moduleType) {
                        EXHIBITION, PROMOTION, POP_MATERIAL -> {
                            if (module.exhibitionFact == null) {
                                // A non-local return from the inline run, which leaves the
                                // function with content still null.
                                return content
                            }
                        }
                        else -> {}
                    }
                    content = context.getText(R.string.capture_module_progress)
                            .toString()
                            .replace("$", "0/${module.initialCaptureElements}", false)
                }
        return content
    }

    /**
     * Número (n) de visitas que quedan para visitar la tienda y recolectar información.
     */
    private fun getTimingObservation(module: UsableCaptureModule): Pair<String, Boolean> {


        // Returns HTML text with a trailing space, paired with whether the period was already
        // answered. A missing summary gives the bold today text. Otherwise the summary's last
        // possible date, or the current date when the id cannot be converted, is formatted as "d
        // MMMM, yyyy" in the default locale. An answered period gives the done text and the bold
        // date. A positive possibleVisits gives the visit count, then the bold before-day text
        // with the date. Zero or fewer visits give the bold today text.
        var wasAlreadyAnswer = false
        var timingObservation = ""

        if (module.warningPeriodSummary ==  null){
            timingObservation = "<b>"+context.getText(R.string.capture_warning_today)+"</b>"
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            // applyPattern replaces "yyyyMMdd" before any formatting, so only "d MMMM, yyyy" is
            // ever used.
            simpleDateFormat.applyPattern("d MMMM, yyyy")
            module.warningPeriodSummary?.let { warningPeriodSummary ->
                val parsedNextDate = simpleDateFormat.format(
                        Utilities.dateIdToDate(warningPeriodSummary.lastPossibleDate) ?: Date()
                )

                timingObservation = when {
                    warningPeriodSummary.wasAlreadyAnswer -> {
                        wasAlreadyAnswer = true
                        context.getText(R.string.capture_warning_done_in_visits).toString() + " " +
                                "<b>$parsedNextDate</b>"
                    }
                    warningPeriodSummary.possibleVisits > 0 -> {
                        context.getText(R.string.capture_warning_in_visits).toString()
                                .replace("$", warningPeriodSummary.possibleVisits.toString(), false) +
                                " " +
                                "<b>" +
                                context.getText(R.string.capture_warning_before_day).toString()
                                        .replace("$", parsedNextDate, false) +
                                "</b>"
                    }
                    else -> {
                        "<b>"+context.getText(R.string.capture_warning_today)+"</b>"
                    }
                }

            }
        }

        return "$timingObservation " to wasAlreadyAnswer
    }

    /**
     * número (n) de elementos  verificables para el módulo:
     * coment por el número de elementos verificables
     */
    private fun getProgressObservation(module: UsableCaptureModule): String {
        // Counts remaining elements and wraps them in the txt1_es, txt2 and txt1_en texts, listing
        // only counts above zero and bolding the incomplete, mandatory and restrictive ones. With
        // a current fact, objective 10, mandatoryObjective 4, progress 6, mandatoryDone 3 and
        // restrictiveLimits 1 give mandatory 1 and optional |6 - 3| - 1 = 2. Without a fact, 8
        // initial elements with 3 mandatory give mandatory 3 and optional 5, while incomplete and
        // restrictive stay 0.
        var observations = ""
        var elementLeft = 0
        var incompleteElements = 0
        var restrictiveElements = 0
        var mandatoryLeft = 0
        var optionalElementLeft = 0

        observations += context.getString(R.string.capture_warning_txt1_es) + " "

        module.currentFact
                ?.let { currentFact ->
                    restrictiveElements = abs((currentFact.restrictiveLimits))
                    mandatoryLeft = abs((currentFact.mandatoryObjective) - (currentFact.mandatoryDone))
                    // Subtracting the restrictive count can make this negative, in which case the
                    // optional line is dropped because only positive counts are shown.
                    optionalElementLeft = abs((abs(currentFact.mandatoryObjective - currentFact.objective)) - (abs(currentFact.mandatoryDone - currentFact.progress))) - restrictiveElements
                    elementLeft = optionalElementLeft
                    incompleteElements = abs(currentFact.incompleteCapture)
                }
                ?: run {
                    mandatoryLeft = module.mandatoryInitialCaptureElements
                    optionalElementLeft = module.initialCaptureElements - mandatoryLeft
                    elementLeft = optionalElementLeft
                }

        if (incompleteElements > 0) {
            observations += "<b>$incompleteElements ${context.getText(R.string.capture_warning_incomplete_elements)}</b> "
        }

        if (mandatoryLeft > 0) {
            observations += "<b>$mandatoryLeft ${context.getText(R.string.capture_warning_mandatory_elements)}</b> "
        }

        if (restrictiveElements > 0) {
            observations += "<b>$restrictiveElements ${context.getText(R.string.capture_warning_restrictive_elements)}</b> "
        }

        if (elementLeft > 0) {
            observations += "$elementLeft ${context.getText(R.string.capture_warning_optional_element)} "
        }

        // Custom reports, matched by comparing the enum index with the raw type id, get a
        // report-specific middle text; every other type gets the generic one.
        observations += if (module.captureModule.captureModuleTypeId == CaptureModuleType.CUSTOM_REPORT.index) {
            context.getText(R.string.capture_warning_txt2_type_report)
        } else {
            context.getText(R.string.capture_warning_txt2)
        }
        observations += " ${context.getText(R.string.capture_warning_txt1_en)} "

        return observations
    }

    /**
     * Return if the module was initiated
     */
    private fun isInitiated(module: UsableCaptureModule): Boolean {

        // A missing fact means not initiated, and any nonzero progress, even negative, means
        // initiated; with zero progress, the fact's metricInitiated flag decides.
        val currentFact: FactModuleReport? = module.currentFact

        if (currentFact == null) {
            return false
        }

        if (currentFact.progress != 0) {
            return true
        }

        if (!currentFact.metricInitiated) {
            return false
        }

        return true
    }


}
